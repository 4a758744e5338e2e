/*
 * Wraps product loading as a function of a product id, so the page can hold it as a plain function
 * value. The constructor captures the page's state refs and the callbacks for spec setup, click
 * reporting, favorite and digital-license refresh, and related loading. Each call forwards all of
 * them, plus the id, to GenPagesProductDetail.genLoadProductFn and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class LoadProductFn(private val loading: Ref<Boolean>, private val fromMarket: Ref<Boolean>, private val product: Ref<ProductDetail?>, private val quantity: Ref<Number>, private val initSelectedSpecs: (ProductDetail) -> Unit, private val selectedLicenseMode: Ref<String>, private val fireProductClickReport: (Number) -> UTSPromise<Unit>, private val refreshFavoriteState: () -> UTSPromise<Unit>, private val refreshIpDigitalAllowed: () -> UTSPromise<Unit>, private val loadRelated: (Number) -> UTSPromise<Unit>) : (Number) -> UTSPromise<Unit> {
    /**
     * Nothing is cached between calls, so every id starts a fresh delegate call.
     */
    override fun invoke(id: Number): UTSPromise<Unit> {
        return GenPagesProductDetail.genLoadProductFn(loading = this.loading, fromMarket = this.fromMarket, product = this.product, quantity = this.quantity, initSelectedSpecs = this.initSelectedSpecs, selectedLicenseMode = this.selectedLicenseMode, fireProductClickReport = this.fireProductClickReport, refreshFavoriteState = this.refreshFavoriteState, refreshIpDigitalAllowed = this.refreshIpDigitalAllowed, loadRelated = this.loadRelated, id = id)
    }
}
