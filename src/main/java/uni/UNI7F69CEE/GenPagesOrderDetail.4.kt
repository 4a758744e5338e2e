package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesOrderDetail : Page {
    private fun openMarketPayPwd(order: Ref<Order?>, pagePath: String, quickSmsEnabled: ComputedRef<Boolean>, onQuickSms: KFunction0<Unit>, hasPayPwd: ComputedRef<Boolean>, onSetPayPwd: KFunction0<UTSPromise<Unit>>, onPayPwd: KFunction0<UTSPromise<Unit>>) {
        val o = order.value ?: return
        if (!isLoggedIn()) {
            // The return path keeps the order id and payment flags for after login.
            requireLoginRedirect(pagePath + "?id=" + o.id.toString(10) + "&autoPay=1&marketShop=1")
            uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
            return
        }
        // Quick SMS pay takes precedence over the password path; password setup is offered only
        // when none exists.
        if (quickSmsEnabled.value) {
            onQuickSms()
            return
        }
        if (!hasPayPwd.value) {
            onSetPayPwd()
            return
        }
        onPayPwd()
    }
    private fun onQuickSmsCodeUpdate(quickSmsCode: Ref<String>, code: String) {
        quickSmsCode.value = code
    }
    private fun cancelQuickSms(quickSmsSubmitting: Ref<Boolean>, showQuickSms: Ref<Boolean>, quickDepositPending: Ref<QuickDepositPending?>, quickSmsCode: Ref<String>, clearQuickSmsTimer: KFunction0<Unit>, order: Ref<Order?>) {
        // Ignored while a verification is in flight, so the pending deposit and code are not
        // cleared under a running request.
        if (quickSmsSubmitting.value) {
            return
        }
        showQuickSms.value = false
        quickDepositPending.value = null
        quickSmsCode.value = ""
        clearQuickSmsTimer()
        order.value?.let { o ->
            redirectToMarketOrderPending(o.id, "已取消验短，订单待支付")
        }
    }
    // Verifies the quick-pay SMS code for the pending deposit and reloads the order on success.
    private fun confirmQuickSms(quickDepositPending: Ref<QuickDepositPending?>, order: Ref<Order?>, quickSmsSubmitting: Ref<Boolean>, ensureWalletReadyForChannelPay: KFunction0<UTSPromise<Boolean>>, paySel: Ref<PaymentSelectionPayload?>, quickSmsCode: Ref<String>, quickPayBindingTxSn: Ref<String>, showQuickSms: Ref<Boolean>, clearQuickSmsTimer: KFunction0<Unit>, fromPay: Ref<Boolean>, loadOrder: KFunction1<Number, UTSPromise<Unit>>): UTSPromise<Unit> =
        wrapUTSPromise(suspend body@{
            val pending = quickDepositPending.value
            val o = order.value
            // A second tap while submitting does nothing, so the code is never verified twice at
            // once.
            if (pending == null || o == null || quickSmsSubmitting.value) {
                return@body
            }
            // Checked before the submitting flag is set, so a false result leaves the dialog open
            // and the button usable.
            if (!(ensureWalletReadyForChannelPay()).await()) {
                return@body
            }
            quickSmsSubmitting.value = true
            try {
                uni_showLoading(ShowLoadingOptions(title = "确认支付…", mask = true))
                val payload = paySel.value
                // Missing selection fields are sent as empty strings, and the binding serial is
                // trimmed.
                submitQuickMarketPayVerify(o.id, pending, quickSmsCode.value, QuickMarketPayVerifyOptions(payload?.payment_way ?: "", payload?.platform_name ?: "", payload?.sub_app_id ?: "", quickPayBindingTxSn.value.trim())).await()
                uni_hideLoading(null)
                showQuickSms.value = false
                quickDepositPending.value = null
                clearQuickSmsTimer()
                uni_showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                fromPay.value = true
                loadOrder(o.id).await()
            } catch (e: Exception) {
                uni_hideLoading(null)
                uni_showToast(ShowToastOptions(title = e.message ?: "验短失败", icon = "none"))
            } finally{
                // Runs after success and failure alike, so the dialog can be submitted or
                // cancelled again.
                quickSmsSubmitting.value = false
            }
        })
}
