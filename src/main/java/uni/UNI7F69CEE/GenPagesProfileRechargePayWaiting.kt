/*
 * Runs a page that waits on a payment identified by a transaction number, polls that payment's
 * order status and shows one of five cards: pending, success, failed, timeout or error. onLoad
 * reads the number, an optional return order id, the amount and native-payment hints from the page
 * options. It then starts polling and, after a short delay, may launch a native payment; every
 * outcome of a launched payment is followed by one more status query. A 3 s poll and a 1 s
 * countdown share one start time, so the local deadline survives onHide clearing both intervals
 * and onShow recreating them. A shared flag lets only the first result reported through
 * handleSuccess or handleFailed take effect.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives entirely in the companion's setup closure; the constructor only
 * passes the instance and renderer to Page.
 */
open class GenPagesProfileRechargePayWaiting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Setup builds all page state as locals captured by the helper closures below, registers
         * the lifecycle hooks, and returns the render function that re-reads the refs on each
         * render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileRechargePayWaiting) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileRechargePayWaiting
            val _cache = __ins.renderCache
            // The theme mode is read once at setup, so the computed styles below do not follow a
            // mode change made while this page is open.
            val themeMode: String = getThemeMode()
            val theme: ThemeTokens = getTheme(themeMode)
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeMode)
            }
            )
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            }
            )
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMuted)
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.primary, "fontWeight" to "600")
            }
            )
            // Filled in onLoad from the page options; an empty value after trimming puts the page
            // into the error state and no polling starts.
            val txNumber = ref("")
            val returnOrderId = ref("")
            // Stays 0 unless onLoad parses a positive integer, and 0 hides the amount row in the
            // pending card.
            val amountCents = ref<Number>(0)
            val isMarketShop = ref(false)
            val nativePayType = ref("")
            // URL-supplied auth code, decoded in onLoad; launchNativePayIfNeeded overwrites it
            // when the stored channel params carry their own qr_auth_code.
            val nativeQrAuthCode = ref("") // 已 decode 的 qr_auth_code
            // Drives the render branch; the values used are "pending", "success", "failed",
            // "timeout" and "error", and anything other than the first four shows the pending
            // card.
            val status = ref("pending")
            val errorMessage = ref("")
            val successMessage = ref("")
            val failedMessage = ref("")
            // Initial text shown until the first countdown tick, one second after polling starts,
            // replaces it with the computed remaining time.
            val countdown = ref("5:00")
            // Interval handles are kept so stopPolling and onHide can clear them; null means no
            // interval is running.
            var pollTimer: Number? = null
            var countdownTimer: Number? = null
            // Set once on the first startPolling and never reset, so the pending TTL check and the
            // countdown both measure from the first start, not from the latest onShow.
            var startedAtMs: Number = 0
            // Set by the first handleSuccess or handleFailed call; later results from overlapping
            // polls, the countdown or a native-payment callback are then ignored.
            var isProcessingResult = false
            // Guards the modal callback so a second confirmed dialog does not send a second cancel
            // request.
            var cancelConfirmed = false
            // Set just before the native payment is requested; it stays false if the auth code or
            // pay type is missing or the plugin is unavailable.
            var nativeLaunched = false
            val amountYuanText = computed(fun(): String {
                if (amountCents.value <= 0) {
                    return ""
                }
                return (centsToYuan(amountCents.value)).toFixed(2)
            }
            )
            // An em dash stands in when the number is blank, so the pending row never renders
            // empty.
            val txNumberDisplay = computed(fun(): String {
                val t = txNumber.value.trim()
                return if (t.length > 0) t else "—"
            }
            )
            // Clears both intervals and nulls the handles, so calling it twice or with nothing
            // running does nothing.
            fun stopPolling() {
                if (pollTimer != null) {
                    clearInterval(pollTimer!!)
                    pollTimer = null
                }
                if (countdownTimer != null) {
                    clearInterval(countdownTimer!!)
                    countdownTimer = null
                }
            }
            // Marks the result as handled before stopping timers, so a poll that resolves later
            // returns at its own isProcessingResult check.
            fun handleSuccess() {
                if (isProcessingResult) {
                    return
                }
                isProcessingResult = true
                stopPolling()
                status.value = "success"
                successMessage.value = "充值到账可能有几秒延迟，返回钱包查看最新余额"
                showToast(ShowToastOptions(title = "支付成功", icon = "success"))
            }
            // With timeout true the message is dropped and the timeout card shows fixed text;
            // otherwise the trimmed message is used, and a blank one such as "  " falls back to
            // the default failure text.
            fun handleFailed(msg: String, timeout: Boolean) {
                if (isProcessingResult) {
                    return
                }
                isProcessingResult = true
                stopPolling()
                if (timeout == true) {
                    status.value = "timeout"
                    return
                }
                status.value = "failed"
                val m = msg.trim()
                failedMessage.value = if (m.length > 0) m else "支付未完成或已取消"
            }
            fun handleTimeoutLocal() {
                handleFailed("支付超时", true)
            }
            // One status query: it skips work once a result is handled or the number is blank,
            // applies the local deadline before querying, and leaves the page pending when no
            // order comes back or the status is neither success nor failure, so the next tick
            // retries.
            fun pollOnce(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isProcessingResult) {
                        return@w
                    }
                    val tx = txNumber.value.trim()
                    if (tx.length == 0) {
                        return@w
                    }
                    // Example: if the TTL constant is 300000 ms and polling started at T, any poll
                    // at T+300000 or later times out locally without a network call.
                    if (startedAtMs > 0 && Date.now() - startedAtMs >= PENDING_PAYMENT_TTL_MS) {
                        handleTimeoutLocal()
                        return@w
                    }
                    val order = queryPaymentOrderByTxNumber(tx).await()
                    if (order == null) {
                        return@w
                    }
                    if (isPaymentOrderSuccess(order.status)) {
                        handleSuccess()
                        return@w
                    }
                    if (isPaymentOrderFailed(order.status)) {
                        // A failed order may still show the timeout card when
                        // isPaymentOrderTimeoutFailure reports it as a timeout.
                        val timedOut = isPaymentOrderTimeoutFailure(order)
                        handleFailed(order.error_message, timedOut)
                        return@w
                    }
                })
            }
            // Stops existing intervals first, so a call from onShow after onLoad does not stack a
            // second pair of timers.
            fun startPolling() {
                stopPolling()
                if (status.value != "pending") {
                    return
                }
                if (startedAtMs <= 0) {
                    startedAtMs = Date.now()
                }
                // Queries once immediately, because the first interval tick only fires 3 s later.
                pollOnce()
                pollTimer = setInterval(fun(){
                    pollOnce()
                }
                , 3000)
                countdownTimer = setInterval(fun(){
                    // Remaining time comes from the shared start time, so after a hide and show
                    // the countdown resumes at the true value instead of restarting.
                    val remaining = paymentCountdownRemainingMsFromStart(startedAtMs)
                    countdown.value = formatPaymentCountdown(remaining)
                    if (remaining <= 0 && !isProcessingResult) {
                        handleTimeoutLocal()
                    }
                }
                , 1000)
            }
            // Bound to the pending card's confirm button; it triggers one extra query outside the
            // 3 s schedule without waiting for it.
            fun onManualCheck() {
                if (status.value != "pending") {
                    return
                }
                pollOnce()
            }
            fun onCancel() {
                if (status.value != "pending") {
                    return
                }
                // The number is captured before the dialog opens, and the callback uses this copy.
                val tx = txNumber.value.trim()
                showModal(ShowModalOptions(title = "取消支付", content = "确定要取消本次支付吗？", cancelText = "继续支付", confirmText = "确定取消", success = fun(res: ShowModalSuccess): Unit {
                    if (res.confirm != true) {
                        return
                    }
                    // Only the first confirmed cancellation is handled
                    if (cancelConfirmed) {
                        return
                    }
                    cancelConfirmed = true
                    if (tx.length > 0) {
                        // The cancel request is not awaited; the page switches to the failed card
                        // at once whatever the request returns.
                        cancelMyPaymentOrderByTxNumberSafe(tx)
                    }
                    stopPolling()
                    status.value = "failed"
                    failedMessage.value = "您已取消本次支付"
                }
                ))
            }
            // Chooses the exit route. Example: oid "123" with marketShop gives
            // "/pages/order/detail?id=123&from=pay&market=1", oid "123" alone gives the plain
            // detail URL, and a blank oid goes to the wallet page; redirectTo replaces this page.
            fun goWallet() {
                val oid = returnOrderId.value.trim()
                if (oid.length > 0) {
                    if (isMarketShop.value == true) {
                        redirectTo(RedirectToOptions(url = "/pages/order/detail?id=" + oid + "&from=pay&market=1"))
                        return
                    }
                    redirectTo(RedirectToOptions(url = "/pages/order/detail?id=" + oid))
                    return
                }
                redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
            }
            // Gathers an auth code and pay type, preferring the stored pending deposit's channel
            // params and falling back to the URL values, then requests the native payment only
            // when both are non-empty and the plugin is available.
            fun launchNativePayIfNeeded(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (nativeLaunched) {
                        return@w
                    }
                    var authCode = ""
                    var payType = nativePayType.value.trim()
                    val pending = readDepositPayPending()
                    // Missing or blank raw params skip parsing, so only the URL-supplied values
                    // are used.
                    if (pending != null && pending.rawChannelParams.trim().length > 0) {
                        try {
                            val ch = JSON.parse(pending.rawChannelParams) as UTSJSONObject
                            val qr = ch.get("qr_auth_code")
                            if (qr != null) {
                                // A string code is trimmed; any other JSON value is serialized so
                                // the native call still receives a string.
                                authCode = if (UTSAndroid.`typeof`(qr) == "string") (qr as String).trim() else JSON.stringify(qr)
                                nativeQrAuthCode.value = authCode
                            }
                            // A pay type given in the URL wins; the channel params are consulted
                            // only when it is blank, first redirect_pay.pay_type, then
                            // platform_name.
                            if (payType.length == 0) {
                                val redirectPay = ch.get("redirect_pay") as UTSJSONObject?
                                if (redirectPay != null) {
                                    payType = ("" + (redirectPay.get("pay_type") ?: "").toString(10)).trim()
                                }
                                if (payType.length == 0) {
                                    // platform_name is lower-cased, so "WeChat", "wxpay" and
                                    // "alipay" match; any other name leaves the pay type blank and
                                    // no launch happens.
                                    val plat = ("" + (ch.get("platform_name") ?: "").toString(10)).trim().toLowerCase()
                                    if (plat == "wechat" || plat == "wxpay")
                                        payType = CPCN_PAY_TYPE_WECHAT
                                    else if (plat == "alipay")
                                        payType = CPCN_PAY_TYPE_ALIPAY
                                }
                                nativePayType.value = payType
                            }
                        }
                         catch (e: Exception) {}
                    }
                    if (authCode.length == 0) {
                        authCode = nativeQrAuthCode.value.trim()
                    }
                    if (authCode.length == 0 || payType.length == 0) {
                        return@w
                    }
                    if (!isCpcnPayNativePluginAvailable()) {
                        showToast(ShowToastOptions(title = cpcnPayPluginMissingMessage(), icon = "none", duration = 3500))
                        return@w
                    }
                    // Set before awaiting, so a second call while the request is in flight returns
                    // at the guard.
                    nativeLaunched = true
                    console.log("[cpcn wait] launch payType=" + payType + ", authCode.length=" + authCode.length)
                    try {
                        // Each branch ends with pollOnce, so the page state always follows the
                        // server's order status rather than the native result alone.
                        val res = requestNativePayment(authCode, payType).await()
                        if (res.success) {
                            pollOnce()
                            return@w
                        }
                        if (res.cancelled) {
                            showToast(ShowToastOptions(title = "已取消支付", icon = "none"))
                            pollOnce()
                            return@w
                        }
                        var failMsg = if (res.message.length > 0) res.message else "支付调起失败"
                        // On iOS the message gains a note that the order will be checked on
                        // return, and the toast stays up longer.
                        if (isIosAppRuntime()) {
                            failMsg = failMsg + "，返回后将自动查单"
                            showToast(ShowToastOptions(title = failMsg, icon = "none", duration = 2500))
                        } else {
                            showToast(ShowToastOptions(title = failMsg, icon = "none"))
                        }
                        pollOnce()
                    }
                     catch (e: Exception) {
                        showToast(ShowToastOptions(title = "支付调起失败", icon = "none"))
                        pollOnce()
                    }
                })
            }
            // Each lookup chain takes the first key present, e.g. a tx_number key wins even when
            // transaction_id is also given.
            onLoad(fun(options: OnLoadOptions){
                var tx: String? = null
                if (options.get("tx_number") != null) {
                    tx = (options.get("tx_number") as String?)
                } else if (options.get("transaction_id") != null) {
                    tx = (options.get("transaction_id") as String?)
                } else {
                    tx = (options.get("tx") as String?)
                }
                txNumber.value = (if (tx != null) ("" + tx).trim() else "")
                var retUrl: String? = null
                if (options.get("return_order_id") != null)
                    retUrl = (options.get("return_order_id") as String?)
                else if (options.get("order_id") != null)
                    retUrl = (options.get("order_id") as String?)
                else
                    retUrl = (options.get("orderId") as String?)
                returnOrderId.value = (if (retUrl != null) ("" + retUrl).trim() else "")
                // Example: "1999" parses to 1999 and is stored; "abc" gives NaN and "0" gives 0,
                // and both leave amountCents at 0.
                val amt = parseInt(if (options.get("amount_cents") != null) ("" + (options.get("amount_cents") as String)).trim() else "", 10)
                if (!isNaN(amt) && amt > 0)
                    amountCents.value = amt
                val ms = options.get("marketShop")
                // Only the exact value "1" counts as true; "true" or "yes" leave the flag false.
                isMarketShop.value = ms != null && ("" + ms) == "1"
                val nativeFlag = options.get("native")
                // The native pay type and auth code are read only when native is "1", so without
                // it launchNativePayIfNeeded relies on stored channel params alone.
                if (nativeFlag != null && ("" + nativeFlag) == "1") {
                    val pt = options.get("payType")
                    nativePayType.value = if (pt != null) "" + pt else ""
                    val qr = options.get("qrAuthCode")
                    if (qr != null) {
                        try {
                            // If decoding throws, for example on a malformed percent sequence, the
                            // raw value is stored instead.
                            val decoded = decodeURIComponent("" + qr)
                            nativeQrAuthCode.value = (decoded ?: "")
                        }
                         catch (e: Exception) {
                            nativeQrAuthCode.value = ("" + qr)
                        }
                    }
                }
                // A blank number means nothing can be queried, so the error card is shown and
                // neither polling nor the native launch is started.
                if (txNumber.value.length == 0) {
                    status.value = "error"
                    errorMessage.value = "缺少交易单号，无法查询支付状态"
                    return
                }
                startPolling()
                // Native payment is launched after a short, platform-dependent delay
                setTimeout(fun(){
                    launchNativePayIfNeeded()
                }
                , if (isIosAppRuntime()) 450 else 300)
            }
            )
            onShow(fun(){
                // Each return to the page runs one query, which also applies the local deadline.
                // The intervals cleared in onHide are recreated here, keeping the original start
                // time.
                if (status.value == "pending" && txNumber.value.length > 0) {
                    startPolling()
                }
            }
            )
            // Only the intervals are cleared; isProcessingResult and startedAtMs are kept so a
            // later onShow resumes the same attempt.
            onHide(fun(){
                if (pollTimer != null) {
                    clearInterval(pollTimer!!)
                    pollTimer = null
                }
                if (countdownTimer != null) {
                    clearInterval(countdownTimer!!)
                    countdownTimer = null
                }
            }
            )
            // Final teardown; stopPolling clears both intervals so no timer callback touches this
            // page after it is gone.
            onUnload(fun(){
                stopPolling()
            }
            )
            // Render function: each status has its own SectionCard key (0 to 4), so switching
            // status replaces the card instead of patching the previous one.
            return fun(): Any? {
                var TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                var AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                var SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                return _cE("view", _uM<String, Any?>("class" to "wait-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(TabPageHeader, _uM("title" to "等待支付")),
                    if (status.value == "error") {
                        _cV(SectionCard, _uM("key" to 0), _uM<String, Any?>("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "wait-text", "style" to _nS(textMainStyle.value)), _tD(errorMessage.value), 5),
                                _cE("text", _uM("class" to "wait-sub", "style" to _nS(textMutedStyle.value)), "请稍后返回钱包查看最新余额", 4),
                                _cV(AppButton, _uM("label" to "返回钱包", "block" to "", "pill" to "", "class" to "wait-action", "onClick" to ::goWallet))
                            )
                        }
                        ), "_" to 1))
                    } else if (status.value == "success") {
                        _cV(SectionCard, _uM("key" to 1), _uM<String, Any?>("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "wait-text", "style" to _nS(textMainStyle.value)), "支付成功", 4),
                                _cE("text", _uM("class" to "wait-sub", "style" to _nS(textMutedStyle.value)), _tD(successMessage.value), 5),
                                _cV(AppButton, _uM("label" to "返回钱包", "block" to "", "pill" to "", "class" to "wait-action", "onClick" to ::goWallet))
                            )
                        }
                        ), "_" to 1))
                    } else if (status.value == "timeout") {
                        _cV(SectionCard, _uM("key" to 2), _uM<String, Any?>("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "wait-text", "style" to _nS(textMainStyle.value)), "支付已超时", 4),
                                _cE("text", _uM("class" to "wait-sub", "style" to _nS(textMutedStyle.value)), "订单已自动取消，请重新发起支付", 4),
                                _cV(AppButton, _uM("label" to "返回钱包", "block" to "", "pill" to "", "class" to "wait-action", "onClick" to ::goWallet))
                            )
                        }
                        ), "_" to 1))
                    } else if (status.value == "failed") {
                        _cV(SectionCard, _uM("key" to 3), _uM<String, Any?>("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "wait-text", "style" to _nS(textMainStyle.value)), "支付未完成", 4),
                                _cE("text", _uM("class" to "wait-sub", "style" to _nS(textMutedStyle.value)), _tD(failedMessage.value), 5),
                                _cV(AppButton, _uM("label" to "返回钱包", "block" to "", "pill" to "", "class" to "wait-action", "onClick" to ::goWallet))
                            )
                        }
                        ), "_" to 1))
                    } else {
                        // The pending card is the fallback for any status other than the four
                        // above.
                        _cV(SectionCard, _uM("key" to 4), _uM<String, Any?>("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "wait-row"), _uA(
                                    _cE("text", _uM("class" to "wait-label", "style" to _nS(textMutedStyle.value)), "交易单号", 4),
                                    _cE("text", _uM("class" to "wait-value", "style" to _nS(textMainStyle.value)), _tD(txNumberDisplay.value), 5)
                                )
                                ),
                                if (amountYuanText.value.length > 0) {
                                    // Shown only when amountYuanText is non-empty, that is when a
                                    // positive amount came from the page options.
                                    _cE("view", _uM("key" to 0, "class" to "wait-row"), _uA(
                                        _cE("text", _uM("class" to "wait-label", "style" to _nS(textMutedStyle.value)), "支付金额", 4),
                                        _cE("text", _uM("class" to "wait-value amount", "style" to _nS(textMainStyle.value)), "¥" + _tD(amountYuanText.value), 5)
                                    )
                                    )
                                } else _cC("v-if", true),
                                _cE("view", _uM("class" to "wait-row"), _uA(
                                    _cE("text", _uM("class" to "wait-label", "style" to _nS(textMutedStyle.value)), "剩余时间", 4),
                                    _cE("text", _uM("class" to "wait-value countdown", "style" to _nS(primaryStyle.value)), _tD(countdown.value), 5)
                                )
                                ),
                                _cE("text", _uM("class" to "wait-hint", "style" to _nS(textMutedStyle.value)), "支付完成后页面会自动跳转，请勿离开本页", 4),
                                _cV(AppButton, _uM("label" to "我已完成支付", "block" to "", "pill" to "", "class" to "wait-action", "onClick" to ::onManualCheck)),
                                _cV(AppButton, _uM("label" to "取消支付", "variant" to "outline", "block" to "", "pill" to "", "class" to "wait-action", "onClick" to ::onCancel))
                            )
                        }
                        ), "_" to 1))
                    }
                ), 4)
            }
        }
        /**
         * Lazily normalizes styles0 once, on first access, for the page's stylesheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The wait-value entry holds a base style under the empty key plus entries for the
         * combined classes "wait-value amount" and "wait-value countdown" used in the pending
         * card.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wait-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "wait-text" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginBottom" to 8)), "wait-sub" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "marginBottom" to 16)), "wait-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "wait-label" to _pS(_uM("fontSize" to 13)), "wait-value" to _uM("" to _uM("fontSize" to 14, "fontWeight" to 600), ".amount" to _uM("fontSize" to 16), ".countdown" to _uM("fontSize" to 17)), "wait-hint" to _pS(_uM("fontSize" to 12, "marginTop" to 12, "marginRight" to 0, "marginBottom" to 4, "marginLeft" to 0, "lineHeight" to "17px")), "wait-action" to _pS(_uM("marginTop" to 8)))
            }
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
