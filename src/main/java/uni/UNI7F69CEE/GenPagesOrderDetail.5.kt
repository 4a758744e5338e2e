package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesOrderDetail : Page {

    open fun gen_confirmPwdAction_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val currentOrder = order.value
            // Returns when a submission is already running, which stops double payment from
            // repeated taps.
            if (currentOrder == null || submitting.value) return@w
            val pwd = payPwd.value.trim()
            // Only the length is checked after trimming, not whether the characters are digits.
            if (pwd.length != 6) {
                showToast(ShowToastOptions(title = "请输入 6 位支付密码", icon = "none"))
                return@w
            }
            // Quick channel payments are completed by runMarketChannelPay
            if (pwdMode.value == "quick_channel") {
                showPayPwd.value = false
                await(this@GenPagesOrderDetail.runMarketChannelPay(pwd))
                return@w
            }
            if (!await(this@GenPagesOrderDetail.ensureWalletReadyForChannelPay())) {
                showPayPwd.value = false
                return@w
            }
            // Set only after the wallet check, so the quick channel path and an unready wallet
            // never mark the page as submitting.
            submitting.value = true
            try {
                showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                // Only the returned hash is sent to the refund or payment call, never the typed
                // password.
                val hash = await(verifyPayPasswordAndHash(pwd))
                if (pwdMode.value == "refundDeposit") {
                    await(marketRefundInvestmentDeposit(currentOrder.id, hash))
                    hideLoading(null)
                    showPayPwd.value = false
                    showToast(ShowToastOptions(title = "已提交，到账以支付渠道为准", icon = "none"))
                } else {
                    await(marketPayExistingOrderWithParams(
                        currentOrder.id,
                        MarketOrderPaymentParams(payMethod = "balance", amount = this@GenPagesOrderDetail.marketBalancePayField(), password = hash, goodsName = this@GenPagesOrderDetail.buildGoodsName(currentOrder))
                    ))
                    hideLoading(null)
                    showPayPwd.value = false
                    fromPay.value = true
                    showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                }
                // Reloaded after either branch succeeds, but skipped when a call throws.
                await(this@GenPagesOrderDetail.loadOrder(currentOrder.id))
            }
            catch (e: Exception) {
                hideLoading(null)
                val msg = e.message ?: "操作失败"
                // Errors whose message mentions a password get a dialog offering to set one, and
                // all other errors show as a toast.
                if (msg.indexOf("密码") >= 0) {
                    showModal(ShowModalOptions(
                        title = "支付密码",
                        content = "验证失败，是否前往设置支付密码？",
                        success = fun(res: ShowModalSuccess){
                            if (res.confirm) {
                                this@GenPagesOrderDetail.goSetPayPwd()
                            }
                        }
                    ))
                } else {
                    showToast(ShowToastOptions(title = msg, icon = "none"))
                }
            }
            finally{
                // Always cleared, even after a failure, so the user can retry.
                submitting.value = false
            }
        })
    }
}
