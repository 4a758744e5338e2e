/*
 * Passes one shared ObjectRef holding a Number to the clearing helper on every call.
 */
package uni.UNI7F69CEE

internal class ClearQuickSmsTimerFn(private val quickSmsTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        GenPagesProfileRecharge.setupLambda25GenClearQuickSmsTimerFn(this.`quickSmsTimer`)
    }
}
