/*
 * Stateless function object that passes the given order id to gen_handleUnpaidOrderPrompt_fn and
 * returns the promise it produces.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal class HandleUnpaidOrderPromptAdapter: (orderId: String) -> UTSPromise<Unit> {
    override fun invoke(orderId: String): UTSPromise<Unit> {
        return gen_handleUnpaidOrderPrompt_fn(orderId)
    }
}
