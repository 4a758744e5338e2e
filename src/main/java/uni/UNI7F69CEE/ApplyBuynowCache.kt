/*
 * Binds a cache key, a string converter and two reactive refs once, so each call passes only the
 * id to GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ApplyBuynowCache(private val TEMP_BUYNOW_KEY: String, private val asCacheStr: KFunction<String>, private val routeSpec: Ref<String>, private val fromMarket: Ref<Boolean>): Function1<Number, Unit> {
    override fun invoke(id: Number) {
        return GenPagesOrderConfirm.gen_applyBuynowCache_fn(this.TEMP_BUYNOW_KEY, this.asCacheStr, this.routeSpec, this.fromMarket, id)
    }
}
