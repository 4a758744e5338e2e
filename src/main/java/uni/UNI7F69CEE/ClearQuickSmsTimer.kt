/*
 * Captures the nullable timer handle in a shared, mutable ObjectRef box and forwards that box on
 * each call.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.Ref

class ClearQuickSmsTimer(private val quickSmsTimer: Ref.ObjectRef<Number?>): Function0<Unit> {
    override fun invoke() {
        return GenPagesOrderConfirm.gen_clearQuickSmsTimer_fn(this.quickSmsTimer)
    }
}
