/*
 * Holds the order ref and the goProduct callback, and on each invocation passes both to the
 * GenPagesOrderDetail helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleBuyAgain(private val order: Ref<Order>, private val goProduct: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_handleBuyAgain_fn`(order, goProduct)
    }
}
