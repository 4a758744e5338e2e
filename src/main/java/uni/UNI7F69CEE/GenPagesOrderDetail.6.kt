package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Helper functions behind the order detail page's cancel, refund, product, buy-again,
// copy and navigation actions, and the handler that reads the page options on load.
open class GenPagesOrderDetail : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var setupDoCancel = fun(orderRef: Ref<Order?>, submittingRef: Ref<Boolean>, loadOrder: KFunction1<Number, UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                val order = orderRef.value ?: return@wrapUTSPromise
                // Guard against double submission; the flag is cleared in finally on every path,
                // including failures.
                if (submittingRef.value == true) {
                    return@wrapUTSPromise
                }
                submittingRef.value = true
                try {
                    uni_showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                    val result = cancelLinkedShopPaymentFlow(order.id, order.paymentRef).await()
                    if (linkedPaymentCancelOk(result)) {
                        // Clear the pending-pay marker only after a confirmed cancel, so a failed
                        // cancel keeps it.
                        clearMarketOrderPayPending(order.id)
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "已取消", icon = "success"))
                        // Reload runs inside the try, so a failing reload shows its message in the
                        // catch toast even though the cancel succeeded.
                        loadOrder(order.id).await()
                    } else {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "取消失败，请稍后重试", icon = "none"))
                    }
                } catch (e: Exception) {
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = e.message ?: "取消失败", icon = "none"))
                } finally {
                    submittingRef.value = false
                }
            }
        }
        var setupOnCancelTap = fun(doCancel: KFunction0<UTSPromise<Unit>>) {
            uni_showModal(ShowModalOptions(title = "取消订单", content = "确定取消该订单吗？", success = { res: ShowModalSuccess ->
                if (res.confirm) {
                    // The returned promise is not awaited; doCancel handles its own errors and
                    // loading state.
                    doCancel()
                }
            }))
        }
        var setupGoRefundPage = fun(orderRef: Ref<Order?>) {
            val order = orderRef.value ?: return
            uni_navigateTo(NavigateToOptions(url = "/pages/order/refund?id=" + order.id.toString(10) + "&marketShop=1"))
        }
        var setupGoProduct = fun(line: OrderLine) {
            // A product id wins over a package id; a line with neither does nothing.
            if (line.productId > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + line.productId.toString(10)))
                return
            }
            if (line.packageId > 0) {
                uni_showToast(ShowToastOptions(title = "请在首页活动或商城选购权益包", icon = "none"))
            }
        }
        var setupHandleBuyAgain = fun(orderRef: Ref<Order?>, buyAgain: KFunction1<OrderLine, Unit>) {
            val order = orderRef.value
            if (order == null || numberEquals(order.lines.length, 0)) {
                return
            }
            // Buy again uses only the first order line.
            buyAgain(order.lines[0])
        }
        var setupCopyVirtualInfo = fun(orderRef: Ref<Order?>) {
            val order = orderRef.value ?: return
            uni_setClipboardData(SetClipboardDataOptions(data = order.virtualInfo, success = {
                uni_showToast(ShowToastOptions(title = "已复制", icon = "success"))
            }))
        }
        var setupGoOrderList = fun(pendingOnly: Ref<Boolean>) {
            // redirectTo replaces this page, so going back does not return to the order detail.
            val url = if (pendingOnly.value == true) "/pages/order/list?status=pending" else "/pages/order/list"
            uni_redirectTo(RedirectToOptions(url = url))
        }
        var setupGoHome = fun() {
            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
        }
        private fun handleOnLoad(fromPay: Ref<Boolean>, autoPay: Ref<Boolean>, marketShop: Ref<Boolean>, fromPayAbort: Ref<Boolean>, productIdRef: Ref<String>, path: String, submitting: Ref<Boolean>, orderRef: Ref<Order?>, loadOrder: KFunction1<Number, UTSPromise<Unit>>, canRepay: ComputedRef<Boolean>, showPrimaryPayButton: ComputedRef<Boolean>, openMarketPayPwd: KFunction0<Unit>, options: OnLoadOptions) {
            val idParam = options.get("id")
            // A missing id gives 0, which takes the no-order branch below; " 42 " parses to 42.
            val orderId: Number = if (idParam != null) parseInt(("" + idParam).trim(), 10) else 0
            val fromParam = options.get("from")
            fromPay.value = fromParam != null && "" + fromParam == "pay"
            val autoPayParam = options.get("autoPay")
            // Accepts "1" or "true" in any letter case, so "TRUE" enables it and "yes" does not.
            autoPay.value = autoPayParam != null && ("" + autoPayParam == "1" || "" + autoPayParam.toLowerCase() == "true")
            val marketShopParam = options.get("marketShop")
            // A missing marketShop option counts as true; only a present value other than "1" or
            // "true" in any case turns it off, so "?marketShop=0" gives false.
            marketShop.value = marketShopParam == null || (("" + marketShopParam == "1" || "" + marketShopParam.toLowerCase() == "true"))
            val fromPayAbortParam = options.get("fromPayAbort")
            fromPayAbort.value = fromPayAbortParam != null && ("" + fromPayAbortParam == "1" || "" + fromPayAbortParam.toLowerCase() == "true")
            if (fromPayAbort.value == true) {
                uni_showToast(ShowToastOptions(title = "已取消本次支付，请重新选择支付方式", icon = "none"))
            }
            options.get("productId")?.let { productIdRef.value = (("" + it).trim()) }
            // The return path always carries marketShop=1 and drops from, autoPay and
            // fromPayAbort, so those are lost across a login redirect.
            if (!requireLoginRedirect(path + "?id=" + orderId.toString(10) + "&marketShop=1")) {
                submitting.value = false
                return
            }
            if (orderId > 0) {
                wrapUTSPromise {
                    loadOrder(orderId).await()
                    if (autoPay.value == true && canRepay.value == true && showPrimaryPayButton.value == true) {
                        // Clear autoPay before opening the password prompt so the automatic prompt
                        // fires at most once per load.
                        autoPay.value = false
                        openMarketPayPwd()
                    }
                }
            } else {
                submitting.value = false
                orderRef.value = null
            }
        }
    }
}
