/*
 * Function object taking a cart id and an optional JSON object, which may be null and is passed
 * through as is. Each call forwards ten captured values, followed by cartId and json, to
 * gen_handleMarketChannelPayment_fn and returns its Boolean. The captured values are refs,
 * callbacks and one Kotlin ObjectRef.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3

/**
 * quickSmsTimer is a kotlin.jvm.internal.Ref.ObjectRef, not a reactive Ref. It is a plain mutable
 * box shared with the creator: a value stored in its element by either side is seen by the other,
 * but the change triggers no reactivity.
 */
internal class HandleMarketChannelPaymentAdapter(private val paySel: Ref<PaymentSelectionPayload>, private val marketBalancePayField: KFunction1<PaymentSelectionPayload, String>, private val quickDepositPending: Ref<QuickDepositPending?>, private val quickMarketOrderId: Ref<String>, private val quickSmsCode: Ref<String>, private val quickSmsCountdown: Ref<Number>, private val showQuickSmsPopup: Ref<Boolean>, private val clearQuickSmsTimer: KFunction0<Unit>, private val quickSmsTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val showChannelPayFail: KFunction3<String?, QuickDepositPending?, String, Unit>): (cartId: Number, json: UTSJSONObject?) -> Boolean {
    override fun invoke(cartId: Number, json: UTSJSONObject?): Boolean {
        return gen_handleMarketChannelPayment_fn(paySel, marketBalancePayField, quickDepositPending, quickMarketOrderId, quickSmsCode, quickSmsCountdown, showQuickSmsPopup, clearQuickSmsTimer, quickSmsTimer, showChannelPayFail, cartId, json)
    }
}
