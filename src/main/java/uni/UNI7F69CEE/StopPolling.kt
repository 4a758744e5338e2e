/*
 * Wraps the timer-ID box in a no-argument callable that forwards it to the page helper.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.Ref

internal class StopPolling(private val pollTimerId: Ref.ObjectRef<Number?>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMarketSecondaryProduct.setupLambda63GenStopPollingFn(pollTimerId);
    }
}
