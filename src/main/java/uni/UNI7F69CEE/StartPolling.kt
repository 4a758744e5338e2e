/*
 * Packs the stop action, the timer-ID holder and the order-book refresh into one no-argument
 * callable for the page helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * ObjectRef is a mutable box, so a timer ID written through it is visible to anything holding the
 * same box.
 */
internal class StartPolling(private val stopPolling: KFunction<Unit>, private val pollTimerId: Ref.ObjectRef<Number?>, private val refreshOrderBook: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMarketSecondaryProduct.setupLambda63GenStartPollingFn(stopPolling, pollTimerId, refreshOrderBook);
    }
}
