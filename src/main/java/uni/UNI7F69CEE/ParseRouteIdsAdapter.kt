/*
 * Creates a page-load callback that hands the load options, together with the holding and product
 * id refs, to GenPagesAssetsDetail.gen_parseRouteIds_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

/**
 * Both refs are nullable numbers, the same types that LoadDetailAdapter takes.
 */
class ParseRouteIdsAdapter (private val routeHoldingId: Ref<Number?>, private val routeProductId: Ref<Number?>): Function1<OnLoadOptions, Unit> {
    override fun invoke(options: OnLoadOptions) {
        return GenPagesAssetsDetail.gen_parseRouteIds_fn(this.routeHoldingId, this.routeProductId, options);
    }
}
