/*
 * Wraps the static timer-clearing helper of GenPagesOrderDetail as a zero-argument callback. The
 * callback is bound to one mutable slot that holds the timer handle.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Callable reference to the order detail setup's local clearQuickSmsTimer function.
internal class SetupClearQuickSmsTimer : FunctionReferenceImpl, Function0<Unit> {
    /**
     * Ref.ObjectRef is a mutable box, so the helper can read or replace the stored handle, and any
     * holder of the same box sees the change. The stored handle may be null.
     */
    private val quickSmsTimer: Ref.ObjectRef<Number?>
    constructor(quickSmsTimer: Ref.ObjectRef<Number?>) : super(0, Intrinsics.Kotlin::class.java, "gen_clearQuickSmsTimer_fn", "setup\$lambda\$76\$gen_clearQuickSmsTimer_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0) {
        this.quickSmsTimer = quickSmsTimer
    }
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_clearQuickSmsTimer_fn`(this.quickSmsTimer)
    }
}
