package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/*
 * Market order payment flows: channel payment, balance payment and the
 * resume-or-repay decision.
 */
open class GenPagesOrderDetail : Page {

	companion object {
		fun setupLambda76GenRunMarketChannelPayFn(orderRef: Ref<Order?>, submitting: Ref<Boolean>, ensureWalletReadyForChannelPay: () -> UTSPromise<Boolean>, paySel: Ref<PaymentSelectionPayload?>, quickPayState: QuickPayBankCardsState, isMarketQuickChannelPay: ComputedRef<Boolean>, marketBalancePayField: () -> String, buildGoodsName: (order: Order) -> String, quickPayBindingTxSn: Ref<String>, showPayPwd: Ref<Boolean>, handleMarketChannelPayResult: (orderId: String, paymentRef: String, settlementField: String) -> UTSPromise<Unit>, showChannelPayFail: (msg: String) -> Unit, pwd: String): UTSPromise<Unit> {
			return wrapUTSPromise(suspend fn@{
				val o = orderRef.value
				if (o == null) {
					return@fn
				}
				if (submitting.value) {
					return@fn
				}
				val canPay = await(ensureWalletReadyForChannelPay())
				if (!canPay) {
					return@fn
				}
				val cardSel = paySel.value
				// With no selection, the card check is skipped and bank key, channel code and sub
				// app id are sent empty.
				if (cardSel != null) {
					val cardOk = quickPayState.validateQuickPayCard(cardSel.platform_name, cardSel.payment_way)
					if (!cardOk) {
						return@fn
					}
				}
				// Stays empty unless quick channel pay verified a password, so other channels send
				// an empty hash.
				var pwdForApi = ""
				if (isMarketQuickChannelPay.value) {
					val p = pwd.trim()
					// Length is checked after trimming, so " 123456 " passes as "123456".
					if (p.length != 6) {
						uni_showToast(ShowToastOptions(
							title = "请输入6位支付密码",
							icon = "none"
						))
						return@fn
					}
					try {
						pwdForApi = await(verifyPayPasswordAndHash(p))
					}
					catch (e: Exception) {
						uni_showToast(ShowToastOptions(
							title = "支付密码错误",
							icon = "none"
						))
						return@fn
					}
				}
				// The busy flag is set only after every check passes, so the early returns above
				// leave it untouched and the finally always clears it. The guard above stops a
				// second tap while a payment is in flight.
				submitting.value = true
				try {
					uni_showLoading(ShowLoadingOptions(
						title = "支付中…",
						mask = true
					))
					// Use the selected field unless it is empty or "balance"; otherwise fall back to the market balance field
					val settlementField = if (cardSel != null && cardSel.field.trim().length > 0 && cardSel.field.trim() != "balance") {
						cardSel.field.trim()
					} else {
						marketBalancePayField()
					}
					val goodsName = buildGoodsName(o)
					val bankKey = if (cardSel != null) {
						cardSel.payment_way
					} else {
						""
					}
					val platformName = if (cardSel != null) {
						cardSel.platform_name
					} else {
						""
					}
					val subAppId = if (cardSel != null) {
						cardSel.sub_app_id
					} else {
						""
					}
					// The bound-card serial is sent only for quick channel pay; other channels
					// send an empty string.
					val txSnSend = if (isMarketQuickChannelPay.value) {
						quickPayBindingTxSn.value.trim()
					} else {
						""
					}
					val payParams = MarketOrderPaymentParams(
						paymentType = "channel",
						field = settlementField,
						paymentHash = pwdForApi,
						goodsName = goodsName,
						bankKey = bankKey,
						channelCode = platformName,
						subAppId = subAppId,
						txSnSend = txSnSend
					)
					val pr = await(marketPayExistingOrderWithParams(o.id, payParams))
					uni_hideLoading(null)
					// The password sheet closes only after the order call succeeds; on failure it
					// stays open so the user can retry.
					showPayPwd.value = false
					await(handleMarketChannelPayResult(pr.orderId, pr.payment, settlementField))
				}
				catch (err: Exception) {
					// Loading is hidden here too because a throw from the order call skips the
					// hide above.
					uni_hideLoading(null)
					val msg = exceptionMessage(err, "支付失败")
					showChannelPayFail(msg)
				}
				finally {
					submitting.value = false
				}
			})
		}

		fun setupLambda76GenStartMarketChannelPayFlowFn(ensureWalletReadyForChannelPay: () -> UTSPromise<Boolean>, isMarketQuickChannelPay: ComputedRef<Boolean>, pwdMode: Ref<String>, showPayPwd: Ref<Boolean>, runMarketChannelPay: (payPassword: String) -> UTSPromise<Unit>): UTSPromise<Unit> {
			return wrapUTSPromise(suspend fn@{
				val canPay = await(ensureWalletReadyForChannelPay())
				if (!canPay) {
					return@fn
				}
				// Quick channel pay needs a password, so the sheet opens in "quick_channel" mode
				// and pays from there; other channels pay at once with no password.
				if (isMarketQuickChannelPay.value) {
					pwdMode.value = "quick_channel"
					showPayPwd.value = true
					return@fn
				}
				await(runMarketChannelPay(""))
			})
		}

		fun setupLambda76GenStartMarketBalancePayFlowFn(ensureWalletReadyForChannelPay: () -> UTSPromise<Boolean>, pwdMode: Ref<String>, showPayPwd: Ref<Boolean>): UTSPromise<Unit> {
			return wrapUTSPromise(suspend fn@{
				val canPay = await(ensureWalletReadyForChannelPay())
				if (!canPay) {
					return@fn
				}
				pwdMode.value = "balance"
				showPayPwd.value = true
			})
		}

		fun setupLambda76GenTryResumeOrRepayFn(orderRef: Ref<Order?>, isMarketQuickChannelPay: ComputedRef<Boolean>, firstAction: () -> UTSPromise<Unit>, secondAction: () -> UTSPromise<Unit>) {
			val o = orderRef.value
			if (o == null) {
				return
			}
			// An existing payment is resumed first; a new one starts only if nothing opened.
			val opened = resumeMarketOrderPayment(o.id, o.paymentRef)
			if (opened) {
				return
			}
			if (!isMarketQuickChannelPay.value) {
				firstAction()
			}
			else {
				secondAction()
			}
		}
	}
}
