package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOrderDetail : Page {
    open fun setupLambda76_gen_loadOrder_fn(
        loading: Ref<Boolean>,
        order: Ref<Order?>,
        startPaymentCountdown: () -> Unit,
        loadExpressTracking: () -> UTSPromise<Unit>,
        canRepay: ComputedRef<Boolean>,
        loadBalanceForPay: () -> UTSPromise<Unit>,
        showPaySection: ComputedRef<Boolean>,
        quickPayState: QuickPayBankCardsState,
        stopPaymentCountdown: () -> Unit,
        id: Number
    ): UTSPromise<Unit> {
        return wrapUTSPromise {
            loading.value = true
            try {
                order.value = await(getOrderDetail(id))
                // The countdown starts for every loaded order and is stopped in the else branch
                // once the order turns out not to be repayable.
                startPaymentCountdown()
                val ord = order.value
                if (ord != null && ord.expressTrackingNo.length > 0) {
                    // Neither this call nor loadBalanceForPay below is awaited, so loading clears
                    // before they finish and their failures never reach this catch.
                    loadExpressTracking()
                }
                if (canRepay.value) {
                    loadBalanceForPay()
                    if (USE_BASE_PAYMENT && showPaySection.value) {
                        quickPayState.loadQuickPayCards()
                    }
                } else {
                    stopPaymentCountdown()
                }
            }
            catch (e: Exception) {
                // On failure the order is cleared rather than left holding the previous result.
                order.value = null
                showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
            } finally{
                loading.value = false
            }
        }
    }

    open fun setupLambda76_gen_buildGoodsName_fn(order: Order): String {
        // Only the first line is named, e.g. title "Tea" with quantity 2 gives "Tea×2"; an order
        // with no lines and id 42 gives "订单42".
        return if (numberEquals(order.lines.length, 0)) {
            "订单" + order.id.toString(10)
        } else {
            val first = order.lines[0]
            first.title + "×" + first.quantity.toString(10)
        }
    }

    open fun setupLambda76_gen_closePayPwd_fn(visible: Ref<Boolean>, smsVisible: Ref<Boolean>, pwd: Ref<String>): Unit {
        // Resets only once the dialog is hidden; while it is visible nothing is cleared.
        if (visible.value) {
            return
        }
        smsVisible.value = false
        pwd.value = ""
    }

    open fun setupLambda76_gen_onPayPwdUpdate_fn(pwd: Ref<String>, value: String): Unit {
        pwd.value = value
    }

    open fun setupLambda76_gen_goSetPayPwd_fn(closeAll: () -> Unit): Unit {
        closeAll()
        navigateTo(NavigateToOptions(url = "/pages/profile/set-pay-pwd"))
    }

    open fun setupLambda76_gen_openRefundDepositPwd_fn(enabled: ComputedRef<Boolean>, purpose: Ref<String>, pwd: Ref<String>, visible: Ref<Boolean>): Unit {
        if (!enabled.value) {
            return
        }
        // Purpose and an empty pwd are set before the dialog becomes visible.
        purpose.value = "refundDeposit"
        pwd.value = ""
        visible.value = true
    }

    open fun setupLambda76_gen_openQuickMarketSms_fn(pending: Ref<QuickDepositPending?>, smsCode: Ref<String>, countdownSec: Ref<Number>, smsVisible: Ref<Boolean>, onFinish: () -> Unit, timerId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, orderId: Number, payload: UTSJSONObject, payField: String): Boolean {
        val prepared = parseQuickDepositPrepare(payload, QuickDepositParseOptions(payField = payField))
        // An unparsable payload changes no state and returns false, so the caller falls through to
        // the outcome handling.
        if (null == prepared) {
            return false
        }
        pending.value = prepared
        smsCode.value = ""
        countdownSec.value = quickDepositSmsCountdownSec(payload)
        smsVisible.value = true
        // onFinish runs before timerId.element is overwritten with the new interval.
        onFinish()
        // Count the SMS countdown down once a second
        timerId.element = setInterval({
            // The interval is never cleared here; once the count reaches zero, onFinish runs on
            // every tick.
            if (countdownSec.value > 0) {
                countdownSec.value = countdownSec.value - 1
            } else {
                onFinish()
            }
        }, 1000)
        return true
    }

    open fun setupLambda76_gen_handleMarketChannelPayResult_fn(openQuickMarketSms: (orderId: Number, payment: UTSJSONObject?, payField: String) -> Boolean, loadOrder: (orderId: Number) -> UTSPromise<Unit>, showChannelPayFail: (msg: String) -> Unit, orderId: Number, payment: UTSJSONObject?, payField: String): UTSPromise<Unit> {
        return wrapUTSPromise {
            // A null payment skips the SMS step; a true result ends handling here.
            if (null != payment && openQuickMarketSms(orderId, payment, payField)) {
                return@wrapUTSPromise
            }
            val query = _uO()
            query.set("id", orderId)
            val outcome = resolveMarketChannelPayOutcome(query, payment)
            when (outcome.kind) {
                "launched" -> {
                    redirectTo(RedirectToOptions(url = outcome.url))
                    return@wrapUTSPromise
                }
                "missing_params" -> {
                    showToast(ShowToastOptions(title = "支付参数不完整，请重试或更换支付方式", icon = "none"))
                    await(loadOrder(orderId))
                    return@wrapUTSPromise
                }
                "failed" -> {
                    showChannelPayFail(if (outcome.message.length > 0) outcome.message else "交易失败")
                    await(loadOrder(orderId))
                    return@wrapUTSPromise
                }
                "order_pending" -> {
                    redirectToMarketOrderPending(orderId, outcome.message)
                    return@wrapUTSPromise
                }
            }

            // Any outcome kind not matched above just reloads the order.
            await(loadOrder(orderId))
        }
    }

}
