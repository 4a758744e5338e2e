/*
 * Binds the page's order ref to the static goRefundPage helper of GenPagesOrderDetail, giving a
 * zero-argument callback.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local goRefundPage function.
internal class SetupGoRefundPage : FunctionReferenceImpl, Function0<Unit> {
    private val order: Ref<Order>
    constructor(order: Ref<Order>) : super(0, Intrinsics.Kotlin::class.java, "gen_goRefundPage_fn", "setup\$lambda\$76\$gen_goRefundPage_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.order = order
    }
    override fun invoke() {
        // The helper receives the ref itself, so it reads whichever order the ref holds when the
        // callback fires.
        GenPagesOrderDetail.`setup$lambda$76$gen_goRefundPage_fn`(this@SetupGoRefundPage.order)
    }
}
