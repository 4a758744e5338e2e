/*
 * Exposes the static copyVirtualInfo helper of GenPagesOrderDetail as a zero-argument callback
 * bound to the page's order ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local copyVirtualInfo function.
internal class SetupCopyVirtualInfo : FunctionReferenceImpl, Function0<Unit> {
    private val order: Ref<Order>
    constructor(order: Ref<Order>) : super(0, Intrinsics.Kotlin::class.java, "gen_copyVirtualInfo_fn", "setup\$lambda\$76\$gen_copyVirtualInfo_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.order = order
    }
    override fun invoke() {
        // The helper gets the ref, not a snapshot of it, so it works on whichever order the ref
        // holds when the callback fires.
        GenPagesOrderDetail.`setup$lambda$76$gen_copyVirtualInfo_fn`(this@SetupCopyVirtualInfo.order)
    }
}
