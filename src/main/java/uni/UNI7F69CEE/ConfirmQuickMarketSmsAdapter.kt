/*
 * Wraps eleven captured refs and callbacks in a zero-argument function object. Each invoke passes
 * them unchanged, in constructor order, to gen_confirmQuickMarketSms_fn and returns the promise
 * that function yields. The Ref objects themselves are stored, not their current values. The
 * callee therefore works against whatever state the refs hold at call time, and any writes it
 * makes are visible to every other holder of the same refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3

/**
 * The constructor only stores references and copies nothing, so the creator and this adapter share
 * the same Ref and callback instances.
 */
internal class ConfirmQuickMarketSmsAdapter(private val quickDepositPending: Ref<QuickDepositPending?>, private val quickMarketOrderId: Ref<String>, private val quickSmsSubmitting: Ref<Boolean>, private val ensureWalletReadyForChannelPay: KFunction0<UTSPromise<Boolean>>, private val paySel: Ref<PaymentSelectionPayload>, private val quickSmsCode: Ref<String>, private val quickPayBindingTxSn: Ref<String>, private val showQuickSmsPopup: Ref<Boolean>, private val clearQuickSmsTimer: KFunction0<Unit>, private val finishMarketCheckoutSuccess: KFunction1<Number, UTSPromise<Unit>>, private val showChannelPayFail: KFunction3<String?, QuickDepositPending?, String, Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_confirmQuickMarketSms_fn(quickDepositPending, quickMarketOrderId, quickSmsSubmitting, ensureWalletReadyForChannelPay, paySel, quickSmsCode, quickPayBindingTxSn, showQuickSmsPopup, clearQuickSmsTimer, finishMarketCheckoutSuccess, showChannelPayFail)
    }
}
