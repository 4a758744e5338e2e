/*
 * Binds the assets detail page's loading flag, detail ref, route holding and product id refs, and
 * a row-mapping function into a no-argument loader. Each call forwards these to
 * GenPagesAssetsDetail.gen_loadDetail_fn and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * The mapper is typed as a KFunction returning HoldingDetailView.
 */
class LoadDetailAdapter (private val loading: Ref<Boolean>, private val detail: Ref<HoldingDetailView?>, private val routeHoldingId: Ref<Number?>, private val routeProductId: Ref<Number?>, private val mapHoldingRow: KFunction<HoldingDetailView>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesAssetsDetail.gen_loadDetail_fn(this.loading, this.detail, this.routeHoldingId, this.routeProductId, this.mapHoldingRow);
    }
}
