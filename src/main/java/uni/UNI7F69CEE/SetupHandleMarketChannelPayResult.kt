/*
 * Captures three callbacks and forwards them, together with the code, optional result object and
 * message supplied at call time, to a GenPagesOrderDetail helper that returns a promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupHandleMarketChannelPayResult(private val openQuickMarketSms: KFunction<Boolean>, private val loadOrder: KFunction<UTSPromise<Unit>>, private val showChannelPayFail: KFunction<Unit>): (Number, UTSJSONObject?, String) -> UTSPromise<Unit> {
    /**
     * The result may be null and is passed through as is; the returned promise is the helper's
     * own.
     */
    override fun invoke(code: Number, result: UTSJSONObject?, message: String): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_handleMarketChannelPayResult_fn`(openQuickMarketSms, loadOrder, showChannelPayFail, code, result, message)
    }
}
