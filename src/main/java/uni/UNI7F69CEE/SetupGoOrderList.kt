/*
 * Exposes the static goOrderList helper of GenPagesOrderDetail as a zero-argument callback bound
 * to the fromPayAbort ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local goOrderList function.
internal class SetupGoOrderList : FunctionReferenceImpl, Function0<Unit> {
    /**
     * Kept as a ref, so the helper gets the flag's value as it stands when the callback runs, not
     * when the callback was built.
     */
    private val fromPayAbort: Ref<Boolean>
    constructor(fromPayAbort: Ref<Boolean>) : super(0, Intrinsics.Kotlin::class.java, "gen_goOrderList_fn", "setup\$lambda\$76\$gen_goOrderList_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.fromPayAbort = fromPayAbort
    }
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_goOrderList_fn`(this.fromPayAbort)
    }
}
