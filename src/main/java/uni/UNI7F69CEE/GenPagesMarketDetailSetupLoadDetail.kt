/*
 * Packages the product id, the nullable product detail ref and a loading flag ref into a
 * zero-argument function returning a UTSPromise, by forwarding them to GenPagesMarketDetail's
 * loadDetail static.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

// Reference to the setup-local loadDetail function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupLoadDetail : Function0<UTSPromise<Unit>> {
    private val productId: Ref<Number>
    private val product: Ref<ProductDetail?>
    private val loading: Ref<Boolean>

    constructor(productId: Ref<Number>, product: Ref<ProductDetail?>, loading: Ref<Boolean>) {
        this.productId = productId
        this.product = product
        this.loading = loading
    }

    /**
     * The static's promise is returned directly, so a caller awaiting it waits on that work
     * itself.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_loadDetail_fn`(productId, product, loading)
    }
}
