/*
 * Runs the order confirmation page: on load it reads the route query and builds the checkout items
 * from cart lines, a rights package or a single product. It then fetches the wallet balance, a
 * default shipping address and the quick-pay cards. Reactive refs kept inside setup hold all of
 * this state, and computed values derive the total, the payment route and whether submitting is
 * allowed. Submitting branches by payment. Balance opens the pay-password dialog and then pays in
 * one call. A quick card asks for the password and then an SMS code. Other channels create the
 * order and pass the reply to handleMarketChannelPayment. Storage keys carry the buy-now snapshot
 * and the picked address between this page and the pages it opens.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// 确认订单：商品（购物车、立即购买、权益包）、收货地址、授权方式、支付方式（余额 / 快捷卡 / 渠道）、
// 备注与合计；提交后进入订单详情。
open class GenPagesOrderConfirm : Page {
    /**
     * Only passes the component instance and renderer on to Page; the page keeps no state in
     * fields, since every ref lives in the setup closure below.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderConfirm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderConfirm
            val _cache = __ins.renderCache
            // The product page stashes its snapshot here before it opens this page.
            val TEMP_BUYNOW_KEY = "temp_buynow"
            // Set while the address book is open to pick an address for this checkout.
            val ADDRESS_PICK_KEY = "cdcee_confirm_address_pick"
            // The address book writes the picked address here (JSON, or a bare id).
            val ADDRESS_PICK_SELECTED_KEY = "cdcee_confirm_selected_address"
            // True while a loader is fetching items. The render then shows the loading text
            // instead of the empty state, and canSubmit stays false.
            val loading = ref(false)
            // The checkout lines that every total, rule and checkout request reads. The loaders
            // replace the whole array, and the licence picker changes the price and mode of its
            // entries in place.
            val items = ref<UTSArray<CheckoutItem>>(UTSArray())
            // Ids of the cart lines being checked out, narrowed after loading to those still found
            // in the cart. dropCheckedOutCartLines empties it, so a second success cannot remove
            // the same lines again.
            val cartIds = ref<UTSArray<String>>(UTSArray())
            // Set from market=1 in the route. The buy-now snapshot or a loader can later switch it
            // on, but nothing here ever switches it back off.
            val fromMarket = ref(false)
            // True when any item is a physical product. It decides whether the address card shows,
            // whether submitting asks for an address and whether an address id goes with the
            // order.
            val requiresShipping = ref(false)
            val selectedAddress = ref<Address?>(null)
            val remark = ref("")
            // The spec shown for a product bought now: the route's spec, or the snapshot's spec
            // when the route gives none.
            val routeSpec = ref("")
            // The licence mode in force. It starts from the route's licenseMode and is overwritten
            // by gen_selectCheckoutLicenseMode_fn, possibly with "" when no offered mode fits,
            // which then makes the user pick.
            val selectedLicenseMode = ref("")
            val marketPackageEntitlements = ref<UTSArray<PackageEntitlementLine>>(UTSArray())
            // The six-digit pay password as typed into the dialog. It is cleared whenever the
            // dialog closes or a password is rejected.
            val payPwd = ref("")
            val showPayPwd = ref(false)
            // Re-entry guard for every submit path. While it is true, closePayPwd is ignored and
            // the checkout functions return at once.
            val submitting = ref(false)
            // The last full selection the payment picker emitted (field, platform, payment way,
            // sub app id). It stays null until the picker emits one, and isMarketBalancePay reads
            // null as balance.
            val paySel = ref<PaymentSelectionPayload?>(null)
            // The encoded value of the picker row. It changes before the selection payload
            // follows, so isMarketBalancePay reads it first.
            val selectedPayMethod = ref("")
            // Shared quick-pay card state: the list of cards, the chosen card's binding serial and
            // a loading flag. The serial is sent with every quick-card checkout and SMS
            // verification.
            val quickPayState = createQuickPayBankCardsState()
            val quickPayCards = quickPayState.quickPayCards
            val quickPayBindingTxSn = quickPayState.quickPayBindingTxSn
            val quickPayCardsLoading = quickPayState.quickPayCardsLoading
            // The SMS code typed into the quick-pay dialog, the seconds left before a resend, and
            // the hint naming the phone the code went to.
            val quickSmsCode = ref("")
            val quickSmsCountdown = ref<Number>(0)
            val quickSmsHint = ref("")
            // Interval id of the SMS countdown; null when none runs.
            val quickSmsTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // These flags and the pending payment drive the SMS dialog. They are set together in
            // handleMarketChannelPayment and cleared together on success, on a pending order or on
            // cancel.
            val showQuickSmsPopup = ref(false)
            val quickSmsSubmitting = ref(false)
            val quickDepositPending = ref<QuickDepositPending?>(null)
            // The order a quick-card payment waits on for its SMS code ("" when none).
            val quickMarketOrderId = ref("")
            // Available wallet balance in cents. It is only meaningful once walletStatusKind is
            // non-empty.
            val balanceCents = ref<Number>(0)
            // The wallet status of the summary; "" until it is loaded.
            val walletStatusKind = ref("")
            // Starts as true so a checkout without IP-digital items is never blocked;
            // refreshIpDigitalTradeAllowed sets the real value after the items load.
            val ipDigitalTradeAllowed = ref(true)
            val themeTokens = useThemeTokens()
            // Page background and colours follow the global theme mode and are recomputed when it
            // changes.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            // Text styles derived from the theme tokens. The render picks among them, for example
            // the accent style for the active licence option.
            val pageTextStyles = createPageTextStyles(themeTokens)
            val textStyle = pageTextStyles.titleStyle
            val mutedStyle = pageTextStyles.mutedStyle
            val accentStyle = pageTextStyles.linkStyle
            val priceStyle = pageTextStyles.priceStyle
            val coverBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            val footerStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            // Every route into this page comes from the market (market=1); a plain mall product
            // that the market did not answer for goes the mall-order way.
            val useMarketCheckout = computed<Boolean>(fun(): Boolean {
                return fromMarket.value || items.value.some(fun(it: CheckoutItem): Boolean {
                    return it.fromMarket
                })
            }
            )
            // One project bought on the market for a deposit per unit.
            val isMarketInvestmentCheckout = computed<Boolean>(fun(): Boolean {
                // Exactly one market item is required. A cart with two lines is never an
                // investment checkout, even if one of them is a project.
                if (!useMarketCheckout.value || !numberEquals(items.value.length, 1)) {
                    return false
                }
                val item = items.value[0]
                // Example: productId 8 in an investment category with depositCentsPerUnit 5000
                // gives true. The same product with a deposit of 0 is priced as an ordinary line.
                return item.productId > 0 && isInvestmentFinancingCategory(item.marketCategory) && item.depositCentsPerUnit > 0
            }
            )
            // The item's own flag from the product detail. When it is false, onSubmitTap stops
            // with a toast before any payment starts.
            val investmentDepositAvailable = computed<Boolean>(fun(): Boolean {
                return isMarketInvestmentCheckout.value && items.value[0].investmentDepositAvailable
            }
            )
            // True when any market item is in an IP-digital licence category. Only then does the
            // NFT-key check decide whether submitting is allowed.
            val isIpDigitalMarketCheckout = computed<Boolean>(fun(): Boolean {
                return useMarketCheckout.value && items.value.some(fun(it: CheckoutItem): Boolean {
                    return isIpDigitalLicenseCategory(it.marketCategory)
                })
            }
            )
            // The licence modes offered, taken from the first item that has licence prices. The
            // list is empty for cart lines and packages, whose licence prices are always empty.
            val licenseCheckoutOptions = computed<UTSArray<MarketLicensePriceOption>>(fun(): UTSArray<MarketLicensePriceOption> {
                return gen_licenseOptionsOf_fn(items.value)
            }
            )
            // The picker shows for one licensed product bought on the market.
            val showLicenseModePicker = computed<Boolean>(fun(): Boolean {
                return useMarketCheckout.value && numberEquals(items.value.length, 1) && licenseCheckoutOptions.value.length > 0
            }
            )
            // Example: lines at 1200 cents × 2 and 500 cents × 1 give 2900. In an investment
            // checkout, a deposit of 5000 per unit at quantity 1 gives 5000.
            val totalCents = computed<Number>(fun(): Number {
                return gen_checkoutTotalCents_fn(items.value, isMarketInvestmentCheckout.value)
            }
            )
            // An empty status means the balance is not known yet, or the last fetch failed.
            val balanceReady = computed<Boolean>(fun(): Boolean {
                return walletStatusKind.value.length > 0
            }
            )
            // False while the status is unknown, so the wallet hint only shows once a status has
            // actually been loaded.
            val walletNotOpened = computed<Boolean>(fun(): Boolean {
                return balanceReady.value && !isWalletReadyForChannelPay(walletStatusKind.value)
            }
            )
            // Balance is the default choice, until another row of the picker is chosen (its
            // value tells at once; the selection payload follows it).
            val isMarketBalancePay = computed<Boolean>(fun(): Boolean {
                if (!useMarketCheckout.value) {
                    return false
                }
                if (selectedPayMethod.value.length > 0) {
                    return selectedPayMethod.value == encodePaymentMethodValue("balance")
                }
                val sel = paySel.value
                // The field is compared trimmed and lower-cased, so " Balance " also counts as
                // balance.
                return sel == null || sel.field.trim().toLowerCase() == "balance"
            }
            )
            // A quick card is any selection whose platform and payment way isQuickRechargePay
            // accepts. It is never true for balance, so the quick-card branch and the balance
            // branch exclude each other.
            val isMarketQuickChannelPay = computed<Boolean>(fun(): Boolean {
                val sel = paySel.value
                return useMarketCheckout.value && !isMarketBalancePay.value && sel != null && isQuickRechargePay(sel.platform_name, sel.payment_way)
            }
            )
            // Example: balance 1000 against a total of 2900 gives true. While the balance is
            // unknown this stays false, which is why onSubmitTap loads the balance first.
            val balanceInsufficient = computed<Boolean>(fun(): Boolean {
                return balanceReady.value && balanceCents.value < totalCents.value
            }
            )
            // It does not check the address, licence mode or payment choice. onSubmitTap checks
            // those after the tap and explains what is missing.
            val canSubmit = computed<Boolean>(fun(): Boolean {
                return !loading.value && !submitting.value && items.value.length > 0
            }
            )
            // The button reads "提交中…" while submitting, "支付保证金" for an investment checkout, and
            // "提交订单" otherwise.
            val submitLabel = computed<String>(fun(): String {
                if (submitting.value) {
                    return "提交中…"
                }
                return if (isMarketInvestmentCheckout.value) "支付保证金" else "提交订单"
            }
            )
            // Companion functions are held as KFunction values so they can be handed to the
            // helpers below, which cast them back to plain function types before calling them.
            val asCacheStr = ::gen_asCacheStr_fn
            val toLicensePriceInput = ::setupLambda79GenToLicensePriceInputFn
            val marketBalancePayField = ::setupLambda79GenMarketBalancePayFieldFn
            // Formats cents as a yuan label through centsToYuanLabel. The line prices, the licence
            // options, the footer total and the insufficient-balance message all use it.
            fun gen_priceLabel_fn(price: Number): String {
                return centsToYuanLabel(price)
            }
            val priceLabel = ::gen_priceLabel_fn
            // A blank cover falls back to PLACEHOLDER_IMAGE; any other cover is resolved through
            // resolveMarketUrl.
            fun gen_lineCover_fn(item: CheckoutItem): String {
                val src = item.cover.trim()
                return if (src.length > 0) resolveMarketUrl(src) else PLACEHOLDER_IMAGE
            }
            val lineCover = ::gen_lineCover_fn
            // "¥12.00 × 2"; an investment line shows its deposit per unit.
            fun gen_linePriceSummary_fn(item: CheckoutItem): String {
                val unit = if (isMarketInvestmentCheckout.value) item.depositCentsPerUnit else item.priceCents
                return priceLabel(unit) + " × " + item.quantity.toString(10)
            }
            val linePriceSummary = ::gen_linePriceSummary_fn
            // Returns "" when the item has no mode, so the render skips the row. A mode that
            // labelLicenseMode cannot name is shown as it is.
            fun gen_lineLicenseLabel_fn(item: CheckoutItem): String {
                val mode = item.licenseMode.trim()
                if (mode.length == 0) {
                    return ""
                }
                val label = labelLicenseMode(mode)
                return "授权方式：" + (if (label.length > 0) label else mode)
            }
            val lineLicenseLabel = ::gen_lineLicenseLabel_fn
            // These one-line locals bind this page's refs into the companion helpers, so the
            // render and the other handlers can call them without arguments.
            fun gen_clearQuickSmsTimer_local(): Unit {
                gen_clearQuickSmsTimer_fn(quickSmsTimer)
            }
            val clearQuickSmsTimer = ::gen_clearQuickSmsTimer_local
            fun gen_closePayPwd_local(): Unit {
                gen_closePayPwd_fn(submitting, showPayPwd, payPwd)
            }
            val closePayPwd = ::gen_closePayPwd_local
            fun gen_clearBuynowCache_local(): Unit {
                gen_clearBuynowCache_fn(TEMP_BUYNOW_KEY)
            }
            val clearBuynowCache = ::gen_clearBuynowCache_local
            fun gen_applyBuynowCache_local(id: Number): Unit {
                gen_applyBuynowCache_fn(TEMP_BUYNOW_KEY, asCacheStr, routeSpec, fromMarket, id)
            }
            val applyBuynowCache = ::gen_applyBuynowCache_local
            // Stores the trimmed mode and then reprices every licensed item in place. It runs when
            // an option is tapped and after each load, through
            // gen_applyLicenseModeToCheckoutItem_fn.
            fun gen_selectCheckoutLicenseMode_fn(mode: String): Unit {
                selectedLicenseMode.value = mode.trim()
                gen_repriceForLicenseMode_fn(items.value, licenseCheckoutOptions.value, mode)
            }
            val selectCheckoutLicenseMode = ::gen_selectCheckoutLicenseMode_fn
            // Given an item key such as "p12", this resolves that item's licence mode using the
            // current selection.
            fun gen_applyLicenseModeToCheckoutItem_local(itemId: String): Unit {
                gen_applyLicenseModeToCheckoutItem_fn(items, selectedLicenseMode, toLicensePriceInput, selectCheckoutLicenseMode, itemId)
            }
            val applyLicenseModeToCheckoutItem = ::gen_applyLicenseModeToCheckoutItem_local
            // IP-digital goods can only be traded by users holding the NFT key.
            fun gen_refreshIpDigitalTradeAllowed_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Outside IP-digital checkouts the flag is reset to true, so a stale false
                    // from an earlier load cannot block submitting.
                    if (!isIpDigitalMarketCheckout.value) {
                        ipDigitalTradeAllowed.value = true
                        return@w
                    }
                    try {
                        // A failed lookup counts as not allowed, so an error blocks the IP-digital
                        // checkout instead of letting it through.
                        ipDigitalTradeAllowed.value = await(hasUserZslNftKey())
                    }
                    catch (e: Exception) {
                        ipDigitalTradeAllowed.value = false
                    }
                })
            }
            val refreshIpDigitalTradeAllowed = ::gen_refreshIpDigitalTradeAllowed_fn
            // Fills balanceCents and walletStatusKind. onLoad and onShow start it without waiting;
            // the submit paths wait for it.
            fun gen_loadBalance_local(): UTSPromise<Unit> {
                return setupLambda79GenLoadBalanceFn(balanceCents, walletStatusKind)
            }
            val loadBalance = ::gen_loadBalance_local
            fun gen_loadDefaultAddressIfShipping_local(): UTSPromise<Unit> {
                return setupLambda79GenLoadDefaultAddressIfShippingFn(requiresShipping, selectedAddress)
            }
            val loadDefaultAddressIfShipping = ::gen_loadDefaultAddressIfShipping_local
            // Example: cartIds "a,%20b,a" decodes to "a, b,a" and yields ["a", "b"]. Blank parts
            // and repeated ids are dropped, and the first occurrence keeps its place.
            fun gen_parseCartIds_fn(options: OnLoadOptions): UTSArray<String> {
                val raw = safeDecodeURIComponent(options["cartIds"] ?: "")
                val ids = UTSArray<String>()
                for (part in raw.split(",")) {
                    val id = part.trim()
                    if (id.length > 0 && !ids.includes(id)) {
                        ids.push(id)
                    }
                }
                return ids
            }
            val parseCartIds = ::gen_parseCartIds_fn
            // qty=3 → 3; missing, zero, negative or not a number → 1; fractions are cut.
            fun gen_parseQty_fn(options: OnLoadOptions): Number {
                // parseInt stops at the first character that is not a digit, so "2.9" gives 2 and
                // "abc" gives NaN, which becomes 1.
                val n = parseInt(options["qty"] ?: "", 10)
                if (isNaN(n) || n < 1) {
                    return 1
                }
                return n
            }
            val parseQty = ::gen_parseQty_fn
            // Returns null for text that is not a JSON object, for an id of 0 or less and for a
            // parse error. isDefault is true only for a literal true.
            fun gen_parseSelectedAddressJson_fn(json: String): Address? {
                try {
                    val o = JSON.parse(json) as? UTSJSONObject ?: return null
                    val str = ::gen_asAddrStr_fn
                    val id = asInt(o.get("id"))
                    if (id <= 0) {
                        return null
                    }
                    return Address(id = id, name = str(o.get("name")), phone = str(o.get("phone")), province = str(o.get("province")), city = str(o.get("city")), district = str(o.get("district")), detail = str(o.get("detail")), isDefault = o.get("isDefault") == true, tag = str(o.get("tag")))
                }
                catch (e: Exception) {
                    return null
                }
            }
            val parseSelectedAddressJson = ::gen_parseSelectedAddressJson_fn
            // On show: the address picked on the address book, if a pick was started here. Back
            // without a pick, the chosen address is checked against the book again (it may have
            // been edited or deleted there).
            fun gen_reloadSelectedAddress_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val pick = getStorageSync(ADDRESS_PICK_KEY)
                    // When no pick is pending, only a missing address is filled with the default.
                    // An address that is already chosen is left exactly as it is.
                    if (pick != "1") {
                        if (requiresShipping.value && selectedAddress.value == null) {
                            await(loadDefaultAddressIfShipping())
                        }
                        return@w
                    }
                    // Both keys are removed before the value is used, so a later onShow does not
                    // apply the same pick again.
                    removeStorageSync(ADDRESS_PICK_KEY)
                    val stored = getStorageSync(ADDRESS_PICK_SELECTED_KEY)
                    removeStorageSync(ADDRESS_PICK_SELECTED_KEY)
                    val raw = (if (stored is String) stored else "").trim()
                    // A JSON object with a usable id is taken as it is, without asking the server.
                    // Any other text falls through to the lookup below.
                    if (raw.startsWith("{")) {
                        val parsed = parseSelectedAddressJson(raw)
                        if (parsed != null) {
                            selectedAddress.value = parsed
                            return@w
                        }
                    }
                    try {
                        val list = await(getAddressList())
                        // Example: raw "42" looks up id 42. A blank raw looks up the current
                        // address's id, or 0 when there is none, which matches nothing and so
                        // falls back to the default or first address.
                        val wanted: Number = if (raw.length > 0 && !raw.startsWith("{")) parseInt(raw, 10) else (selectedAddress.value?.id ?: 0)
                        val found = list.find(fun(a: Address): Boolean {
                            return numberEquals(a.id, wanted)
                        })
                        if (found != null) {
                            selectedAddress.value = found
                        } else {
                            // An empty address list leaves no address chosen. Submitting then
                            // sends the user back to the address book.
                            selectedAddress.value = list.find(fun(a: Address): Boolean {
                                return a.isDefault
                            }) ?: (if (list.length > 0) list[0] else null)
                        }
                    }
                    catch (e: Exception) {}
                })
            }
            val reloadSelectedAddress = ::gen_reloadSelectedAddress_fn
            // The pick flag is set before navigating so that the next onShow knows a pick was
            // started here. A stale selection is removed so that only what the address book writes
            // this time is read.
            fun gen_goSelectAddress_fn(): Unit {
                setStorageSync(ADDRESS_PICK_KEY, "1")
                removeStorageSync(ADDRESS_PICK_SELECTED_KEY)
                val current = selectedAddress.value
                // The current id is passed as selectedId when there is one, so the address book
                // can mark it.
                navigateTo(NavigateToOptions(url = "/pages/profile/address?mode=select" + (if (current != null && current.id > 0) "&selectedId=" + current.id.toString(10) else "")))
            }
            val goSelectAddress = ::gen_goSelectAddress_fn
            // Returns 0 when nothing is shipped, so a virtual order carries no address even if one
            // was chosen.
            fun gen_deliveryAddressId_fn(): Number {
                val a = selectedAddress.value
                return if (requiresShipping.value && a != null) a.id else 0
            }
            val deliveryAddressId = ::gen_deliveryAddressId_fn
            fun gen_goRecharge_fn(): Unit {
                navigateTo(NavigateToOptions(url = "/pages/profile/recharge"))
            }
            val goRecharge = ::gen_goRecharge_fn
            fun gen_goWalletOpen_fn(): Unit {
                navigateTo(NavigateToOptions(url = WALLET_OPEN_URL))
            }
            val goWalletOpen = ::gen_goWalletOpen_fn
            fun gen_goSetPayPwd_fn(): Unit {
                closePayPwd()
                navigateTo(NavigateToOptions(url = "/pages/profile/set-pay-pwd"))
            }
            val goSetPayPwd = ::gen_goSetPayPwd_fn
            // Refreshes the wallet status and balance, then lets the wallet prompt decide: an
            // unopened or disabled wallet cannot pay.
            fun gen_ensureWalletReadyForChannelPay_fn(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    await(loadBalance())
                    val status = if (walletStatusKind.value.length > 0) walletStatusKind.value else "not_opened"
                    return@w promptIfWalletNotReadyForChannelPay(status)
                })
            }
            val ensureWalletReadyForChannelPay = ::gen_ensureWalletReadyForChannelPay_fn
            fun gen_showChannelPayFail_local(msg: String): Unit {
                setupLambda79GenShowChannelPayFailFn(isMarketInvestmentCheckout, msg)
            }
            val showChannelPayFail = ::gen_showChannelPayFail_local
            fun gen_assertMarketCheckoutAvailability_local(): UTSPromise<Unit> {
                return gen_assertMarketCheckoutAvailability_fn(isMarketInvestmentCheckout, items)
            }
            val assertMarketCheckoutAvailability = ::gen_assertMarketCheckoutAvailability_local
            fun gen_buildMarketCheckoutLines_local(): UTSArray<MarketCheckoutLine> {
                return gen_buildMarketCheckoutLines_fn(items)
            }
            val buildMarketCheckoutLines = ::gen_buildMarketCheckoutLines_local
            fun gen_marketCheckoutGoodsName_local(): String {
                return setupLambda79GenMarketCheckoutGoodsNameFn(items)
            }
            val marketCheckoutGoodsName = ::gen_marketCheckoutGoodsName_local
            // The cart lines that became an order leave the cart.
            fun gen_dropCheckedOutCartLines_fn(): Unit {
                // The ids are copied and the ref is cleared before the removals start. Each
                // removal runs on its own, and its result and any error are ignored, so a failed
                // removal does not affect the order flow.
                val ids = cartIds.value
                cartIds.value = UTSArray()
                for (id in ids) {
                    removeCartItem(id).then(fun(_ok: Boolean) {}, fun(_e: Any?) {})
                }
            }
            val dropCheckedOutCartLines = ::gen_dropCheckedOutCartLines_fn
            // An order that waits for payment: to its detail page to pay, or later from the list.
            fun gen_handleUnpaidOrderPrompt_fn(orderId: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The pending-payment count is invalidated because a new unpaid order now
                    // exists.
                    invalidatePendingPaymentCount()
                    showModal(ShowModalOptions(title = "订单待支付", content = "订单已创建，尚未完成支付，可在订单详情中继续支付。", confirmText = "去支付", cancelText = "稍后支付", success = fun(res: ShowModalSuccess) {
                        if (res.confirm) {
                            // redirectTo replaces this page, so going back from the order detail
                            // or list does not return to this checkout.
                            redirectTo(RedirectToOptions(url = "/pages/order/detail?id=" + orderId + "&marketShop=1"))
                        } else {
                            redirectTo(RedirectToOptions(url = "/pages/order/list?status=pending"))
                        }
                    }))
                })
            }
            val handleUnpaidOrderPrompt = ::gen_handleUnpaidOrderPrompt_fn
            // Paid: the cart lines go, then the order's page.
            fun gen_finishMarketCheckoutSuccess_fn(orderId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    dropCheckedOutCartLines()
                    invalidatePendingPaymentCount()
                    showToast(ShowToastOptions(title = if (isMarketInvestmentCheckout.value) "保证金已支付" else "支付成功", icon = "success"))
                    // The redirect waits 600 ms so the success toast can be seen first.
                    setTimeout(fun() {
                        redirectTo(RedirectToOptions(url = "/pages/order/detail?id=" + orderId.toString(10) + "&from=pay&marketShop=1"))
                    }, 600)
                    return@w
                })
            }
            val finishMarketCheckoutSuccess = ::gen_finishMarketCheckoutSuccess_fn
            fun gen_startQuickSmsCountdown_fn(seconds: Number): Unit {
                // Any earlier timer is cleared first so two intervals never tick together.
                // Example: 60 counts down one per second, and once it reaches 0 the interval
                // clears itself on its next tick.
                clearQuickSmsTimer()
                quickSmsCountdown.value = seconds
                quickSmsTimer.element = setInterval(fun() {
                    if (quickSmsCountdown.value > 0) {
                        quickSmsCountdown.value = quickSmsCountdown.value - 1
                    } else {
                        clearQuickSmsTimer()
                    }
                }, 1000)
            }
            val startQuickSmsCountdown = ::gen_startQuickSmsCountdown_fn
            // What the checkout answered with its payment: a quick card asks for its SMS code, a
            // channel payment goes to the page that waits for it. False when there is nothing to
            // continue with (the order then waits on its own page).
            fun gen_handleMarketChannelPayment_fn(orderId: Number, json: UTSJSONObject?): Boolean {
                // The order already exists whatever path follows, so the cart lines are removed
                // first.
                dropCheckedOutCartLines()
                val sel = paySel.value
                // The SMS path starts when the reply asks for SMS confirmation or looks like a
                // quick-deposit prepare response. Other replies go to
                // resolveMarketChannelPayOutcome.
                if (json != null && (json.getBoolean("need_sms_confirm") == true || isQuickDepositPrepareResponse(json))) {
                    // The pay field is the selection's own field unless it is blank or "balance",
                    // in which case the wallet's field is used.
                    val field = if (sel != null && sel.field.trim().length > 0 && sel.field.trim().toLowerCase() != "balance") sel.field.trim() else marketBalancePayField()
                    var pending = parseQuickDepositPrepare(json, QuickDepositParseOptions(amountCents = totalCents.value, field = field, serviceField = BASE_PRODUCT_SERVICE_FIELD))
                    if (pending == null) {
                        // When parseQuickDepositPrepare gives nothing, the pending payment is
                        // built from the raw reply. Example: tx_number "T1" with no payment_tx_sn
                        // uses "T1" for both, and an amount_cents of 0 falls back to totalCents.
                        val tx = gen_asCacheStr_fn(json.get("tx_number")).trim()
                        val sn = gen_asCacheStr_fn(json.get("payment_tx_sn")).trim()
                        if (tx.length > 0) {
                            val cents = asInt(json.get("amount_cents"))
                            pending = QuickDepositPending(tx, if (sn.length > 0) sn else tx, if (cents > 0) cents else totalCents.value, field, BASE_PRODUCT_SERVICE_FIELD)
                        }
                    }
                    if (pending != null) {
                        quickDepositPending.value = pending
                        // The order id is kept as text for the SMS confirmation and for the unpaid
                        // prompt if the dialog is cancelled.
                        quickMarketOrderId.value = orderId.toString(10)
                        quickSmsCode.value = ""
                        val phone = gen_asCacheStr_fn(json.get("phone")).trim()
                        quickSmsHint.value = if (phone.length > 0) "验证码已发送至银行预留手机号 " + phone else "验证码已发送至银行预留手机号"
                        val sec = asInt(json.get("sms_countdown"))
                        // The reply's sms_countdown is used when it is positive; otherwise
                        // quickDepositSmsCountdownSec reads the countdown from the reply.
                        startQuickSmsCountdown(if (sec > 0) sec else quickDepositSmsCountdownSec(json))
                        showQuickSmsPopup.value = true
                        return true
                    }
                }
                // The outcome kinds handled here are launched (go to the waiting URL), paid,
                // failed and order_pending. Any other kind returns false.
                val outcome = resolveMarketChannelPayOutcome(_uO("id" to orderId), json)
                if (outcome.kind == "launched") {
                    redirectTo(RedirectToOptions(url = outcome.url))
                    return true
                }
                if (outcome.kind == "paid") {
                    finishMarketCheckoutSuccess(orderId)
                    return true
                }
                if (outcome.kind == "failed") {
                    showChannelPayFail(if (outcome.message.length > 0) outcome.message else "交易失败")
                    // A failed payment still leaves the order, so after the failure dialog the
                    // user is sent to the pending order with no message.
                    redirectToMarketOrderPending(orderId, "")
                    return true
                }
                if (outcome.kind == "order_pending") {
                    redirectToMarketOrderPending(orderId, outcome.message)
                    return true
                }
                // Returning false tells gen_marketChannelCheckout_fn to show the unpaid-order
                // prompt instead.
                return false
            }
            val handleMarketChannelPayment = ::gen_handleMarketChannelPayment_fn
            // Balance payment after the pay password: the order is made and paid in one step.
            fun gen_runMarketCheckout_fn(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The submitting flag is set before the wallet check, which awaits, so a
                    // second confirm during that wait returns here.
                    if (submitting.value) {
                        return@w
                    }
                    submitting.value = true
                    val ready = await(ensureWalletReadyForChannelPay())
                    // When the wallet is not ready, the prompt from
                    // promptIfWalletNotReadyForChannelPay is left to guide the user, and the
                    // dialog and password are reset.
                    if (!ready) {
                        submitting.value = false
                        showPayPwd.value = false
                        payPwd.value = ""
                        return@w
                    }
                    try {
                        showLoading(ShowLoadingOptions(title = "支付中…", mask = true))
                        // Throws with a reason when an item is no longer on sale or is short on
                        // stock. The catch below then shows that reason through
                        // showChannelPayFail.
                        await(assertMarketCheckoutAvailability())
                        val hash = await(verifyPayPasswordAndHash(value))
                        // The password is verified and hashed first. One marketCheckout call in
                        // balance mode then both creates and pays the order, so success goes
                        // straight to finishMarketCheckoutSuccess.
                        val res = await(marketCheckout(MarketCheckoutParams(lines = buildMarketCheckoutLines(), remark = remark.value.trim(), paymentPassHash = hash, goodsName = marketCheckoutGoodsName(), deliveryAddressId = deliveryAddressId(), paymentMode = "balance", payField = marketBalancePayField())))
                        hideLoading(null)
                        showPayPwd.value = false
                        payPwd.value = ""
                        await(finishMarketCheckoutSuccess(res.orderId))
                    }
                    catch (e: Exception) {
                        hideLoading(null)
                        val msg = exceptionMessage(e, "支付失败")
                        // The "set a pay password" text is checked before the plain "密码" match
                        // because it also contains "密码". In that case the dialog closes and the
                        // set-password page is offered instead of a retry.
                        if (msg.indexOf("设置支付密码") >= 0) {
                            showPayPwd.value = false
                            payPwd.value = ""
                            showModal(ShowModalOptions(title = "尚未设置支付密码", content = "余额支付需先设置 6 位支付密码", cancelText = "取消", confirmText = "去设置", success = fun(res: ShowModalSuccess) {
                                if (res.confirm) {
                                    goSetPayPwd()
                                }
                            }))
                        } else if (msg.indexOf("密码") >= 0) {
                            // a wrong password: the dialog stays for another try
                            payPwd.value = ""
                            showToast(ShowToastOptions(title = msg, icon = "none"))
                        } else {
                            showPayPwd.value = false
                            payPwd.value = ""
                            showChannelPayFail(msg)
                        }
                    }
                    finally {
                        // Runs after every path, including an early failure, so the submit button
                        // and dialog become usable again.
                        submitting.value = false
                    }
                })
            }
            val runMarketCheckout = ::gen_runMarketCheckout_fn
            // A mall order (no market): made with the chosen pay type. Balance pays at once with
            // the pay password just checked; other pay types leave the order waiting for payment.
            fun gen_doSubmitMallOrder_fn(payTypeCode: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        showLoading(ShowLoadingOptions(title = "提交中…", mask = true))
                        // Any pay type other than "balance" is sent as a channel order with that
                        // type as its pay field.
                        val balance = payTypeCode == "balance"
                        val sel = paySel.value
                        val hash = if (balance) await(hashPayPassword(payPwd.value.trim())) else ""
                        // The binding serial is sent only when the selection is a quick card; for
                        // every other pay type it is "".
                        val res = await(marketCheckout(MarketCheckoutParams(lines = buildMarketCheckoutLines(), remark = remark.value.trim(), paymentPassHash = hash, goodsName = marketCheckoutGoodsName(), deliveryAddressId = deliveryAddressId(), paymentMode = if (balance) "balance" else "channel", payField = if (balance) marketBalancePayField() else payTypeCode, paymentWay = sel?.payment_way, platformName = sel?.platform_name, subAppId = sel?.sub_app_id, bindingTxSn = if (isQuickRechargePay(sel?.platform_name ?: "", sel?.payment_way ?: "")) quickPayBindingTxSn.value.trim() else "")))
                        hideLoading(null)
                        showPayPwd.value = false
                        payPwd.value = ""
                        // A balance order is paid at once. Any other order only exists unpaid, so
                        // the cart lines are dropped and the unpaid prompt follows.
                        if (balance) {
                            await(finishMarketCheckoutSuccess(res.orderId))
                        } else {
                            dropCheckedOutCartLines()
                            await(handleUnpaidOrderPrompt(res.orderId.toString(10)))
                        }
                    }
                    catch (e: Exception) {
                        hideLoading(null)
                        // A failed submit goes through showChannelPayFail, which can offer opening
                        // the wallet or recharging.
                        showChannelPayFail(exceptionMessage(e, "下单失败"))
                    }
                    finally {
                        submitting.value = false
                    }
                })
            }
            val doSubmitMallOrder = ::gen_doSubmitMallOrder_fn
            // Channel payment without a pay password: the order is made and handed to the channel.
            fun gen_submitChannelCheckout_fn(): UTSPromise<Unit> {
                return gen_marketChannelCheckout_fn(submitting, paySel, quickPayBindingTxSn, "", assertMarketCheckoutAvailability, marketBalancePayField, buildMarketCheckoutLines, remark, marketCheckoutGoodsName, deliveryAddressId, handleMarketChannelPayment, handleUnpaidOrderPrompt, showChannelPayFail)
            }
            fun gen_onSubmitTap_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The checks run in a fixed order and the first one that fails stops the tap:
                    // trade permission, deposit availability, licence mode, address, then the
                    // payment-specific checks.
                    if (!canSubmit.value) {
                        return@w
                    }
                    if (isIpDigitalMarketCheckout.value && !ipDigitalTradeAllowed.value) {
                        showToast(ShowToastOptions(title = IP_DIGITAL_TRADE_BLOCK_MESSAGE, icon = "none"))
                        return@w
                    }
                    if (isMarketInvestmentCheckout.value && !investmentDepositAvailable.value) {
                        showToast(ShowToastOptions(title = "该项目暂不可认购", icon = "none"))
                        return@w
                    }
                    if (showLicenseModePicker.value && selectedLicenseMode.value.trim().length == 0) {
                        showToast(ShowToastOptions(title = "请选择授权方式", icon = "none"))
                        return@w
                    }
                    // A missing address shows a toast and opens the address book in pick mode; the
                    // pick is applied in onShow when the user comes back.
                    if (requiresShipping.value && selectedAddress.value == null) {
                        showToast(ShowToastOptions(title = "请选择收货地址", icon = "none"))
                        goSelectAddress()
                        return@w
                    }
                    if (isMarketBalancePay.value) {
                        // When the balance is unknown it is fetched once more. If it is still
                        // unknown afterwards, the tap stops rather than risk paying against an
                        // unknown balance.
                        if (!balanceReady.value) {
                            await(loadBalance())
                        }
                        if (!balanceReady.value) {
                            showToast(ShowToastOptions(title = "余额加载失败，请稍后重试", icon = "none"))
                            return@w
                        }
                        if (walletNotOpened.value) {
                            showModal(ShowModalOptions(title = "请先开通钱包", content = "余额支付需先开通支付钱包", cancelText = "取消", confirmText = "去开通", success = fun(res: ShowModalSuccess) {
                                if (res.confirm) {
                                    goWalletOpen()
                                }
                            }))
                            return@w
                        }
                        if (balanceInsufficient.value) {
                            // Both the available balance and the amount due are formatted through
                            // priceLabel; confirming opens the recharge page.
                            showModal(ShowModalOptions(title = "余额不足", content = "可用余额 " + priceLabel(balanceCents.value) + "，本单需支付 " + priceLabel(totalCents.value) + "，请先充值", cancelText = "取消", confirmText = "去充值", success = fun(res: ShowModalSuccess) {
                                if (res.confirm) {
                                    goRecharge()
                                }
                            }))
                            return@w
                        }
                        // Only the password dialog opens here. The payment itself runs in
                        // gen_confirmPayPwd_fn when the dialog is confirmed.
                        payPwd.value = ""
                        showPayPwd.value = true
                        return@w
                    }
                    if (useMarketCheckout.value) {
                        // Non-balance market payments also need an opened wallet. When it is not
                        // ready, the wallet prompt is left to handle the user.
                        val ready = await(ensureWalletReadyForChannelPay())
                        if (!ready) {
                            return@w
                        }
                        val sel = paySel.value
                        if (sel == null) {
                            showToast(ShowToastOptions(title = "请选择支付方式", icon = "none"))
                            return@w
                        }
                        // A quick-card selection without a usable card stops here. Other
                        // selections pass this check according to validateQuickPayCard.
                        if (!quickPayState.validateQuickPayCard(sel.platform_name, sel.payment_way)) {
                            return@w
                        }
                        // a quick card needs the pay password first; other channels go at once
                        if (isMarketQuickChannelPay.value) {
                            payPwd.value = ""
                            showPayPwd.value = true
                            return@w
                        }
                        // A channel that is not a quick card is checked out with an empty password
                        // hash.
                        await(gen_submitChannelCheckout_fn())
                        return@w
                    }
                    // A mall order (not a market checkout) always goes through the password
                    // dialog, whatever pay type is chosen.
                    payPwd.value = ""
                    showPayPwd.value = true
                })
            }
            val onSubmitTap = ::gen_onSubmitTap_fn
            // Binds every ref and handler the password confirmation may need, because it can end
            // in a balance checkout, a mall order or a channel checkout.
            fun gen_confirmPayPwd_local(): UTSPromise<Unit> {
                return gen_confirmPayPwd_fn(items, submitting, payPwd, closePayPwd, useMarketCheckout, isMarketBalancePay, runMarketCheckout, doSubmitMallOrder, ensureWalletReadyForChannelPay, paySel, quickPayState, quickPayBindingTxSn, assertMarketCheckoutAvailability, marketBalancePayField, buildMarketCheckoutLines, remark, marketCheckoutGoodsName, deliveryAddressId, handleMarketChannelPayment, handleUnpaidOrderPrompt, showChannelPayFail)
            }
            // Each of these handlers writes one child component's two-way update straight into its
            // ref.
            fun gen_onPayPwdUpdate_local(v: String): Unit {
                setupLambda79GenOnPayPwdUpdateFn(payPwd, v)
            }
            fun gen_onPayMethodUpdate_local(v: String): Unit {
                setupLambda79GenOnPayMethodUpdateFn(selectedPayMethod, v)
            }
            fun gen_onQuickPayBindingUpdate_local(v: String): Unit {
                setupLambda79GenOnQuickPayBindingUpdateFn(quickPayBindingTxSn, v)
            }
            fun gen_onPaymentSelection_local(payload: PaymentSelectionPayload): Unit {
                setupLambda79GenOnPaymentSelectionFn(paySel, payload)
            }
            fun gen_onQuickSmsCodeUpdate_local(v: String): Unit {
                setupLambda79GenOnQuickSmsCodeUpdateFn(quickSmsCode, v)
            }
            // The SMS code of a quick-card payment. The bank settles it later: the order then
            // waits on its own page; a wrong code keeps the dialog for another try.
            fun gen_confirmQuickMarketSms_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val pending = quickDepositPending.value
                    // The order id is stored as text, so it is parsed back here. A blank or
                    // non-numeric id, a missing pending payment or a check already running returns
                    // quietly.
                    val orderId = parseInt(quickMarketOrderId.value, 10)
                    if (pending == null || isNaN(orderId) || orderId <= 0 || quickSmsSubmitting.value) {
                        return@w
                    }
                    if (quickSmsCode.value.trim().length == 0) {
                        showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                        return@w
                    }
                    quickSmsSubmitting.value = true
                    try {
                        showLoading(ShowLoadingOptions(title = "确认支付…", mask = true))
                        val sel = paySel.value
                        // The selection's payment way, platform and sub app id go with the code,
                        // along with the card's trimmed binding serial.
                        await(submitQuickMarketPayVerify(orderId, pending, quickSmsCode.value, QuickMarketPayVerifyOptions(sel?.payment_way ?: "", sel?.platform_name ?: "", sel?.sub_app_id ?: "", quickPayBindingTxSn.value.trim())))
                        hideLoading(null)
                        showQuickSmsPopup.value = false
                        quickDepositPending.value = null
                        clearQuickSmsTimer()
                        await(finishMarketCheckoutSuccess(orderId))
                    }
                    catch (e: Exception) {
                        hideLoading(null)
                        val msg = exceptionMessage(e, "验证失败")
                        // A message containing "处理中" or "失效" means the code can no longer settle
                        // here, so the dialog state is cleared and the user is sent to the pending
                        // order. Any other message keeps the dialog for another try.
                        if (msg.indexOf("处理中") >= 0 || msg.indexOf("失效") >= 0) {
                            showQuickSmsPopup.value = false
                            quickDepositPending.value = null
                            quickMarketOrderId.value = ""
                            clearQuickSmsTimer()
                            redirectToMarketOrderPending(orderId, msg)
                        } else {
                            showToast(ShowToastOptions(title = msg, icon = "none"))
                        }
                    }
                    finally {
                        quickSmsSubmitting.value = false
                    }
                })
            }
            val confirmQuickMarketSms = ::gen_confirmQuickMarketSms_fn
            // Closing the SMS dialog leaves the order unpaid: the unpaid-order prompt follows.
            fun gen_onQuickSmsCancel_fn(): Unit {
                if (quickSmsSubmitting.value) {
                    return
                }
                // The order id is read before gen_cancelQuickSms_fn clears it; otherwise the
                // unpaid prompt would have nothing to point to.
                val orderId = quickMarketOrderId.value
                gen_cancelQuickSms_fn(quickSmsSubmitting, showQuickSmsPopup, quickDepositPending, quickSmsCode, clearQuickSmsTimer, quickSmsCountdown, quickMarketOrderId)
                if (orderId.length > 0) {
                    handleUnpaidOrderPrompt(orderId)
                }
            }
            val onQuickSmsCancel = ::gen_onQuickSmsCancel_fn
            // Only updates the ref; the remark is trimmed when the order is sent.
            fun gen_onRemarkInput_fn(e: UniInputEvent): Unit {
                remark.value = e.detail.value
            }
            val onRemarkInput = ::gen_onRemarkInput_fn
            // Every loader fills the items the same way, then the address, the IP check and the
            // payment options follow.
            fun gen_afterItemsLoaded_fn(): Unit {
                // Neither step is awaited, so the address and the quick-pay cards can arrive after
                // the items are shown.
                loadDefaultAddressIfShipping()
                setupLambda79GenLoadQuickPayIfNeededFn(isMarketInvestmentCheckout, quickPayState)
            }
            onLoad(fun(options: OnLoadOptions) {
                // The query is rebuilt with each value encoded, so that after a login redirect the
                // user comes back to the same checkout with the same parameters.
                val query = UTSArray<String>()
                options.forEach(fun(v: String?, k: String) {
                    query.push(k + "=" + encodeURIComponent(v ?: ""))
                })
                // When a login is required, the page stops here and loads nothing.
                if (!requireLoginRedirect("/pages/order/confirm" + (if (query.length > 0) "?" + query.join("&") else ""))) {
                    return
                }
                fromMarket.value = (options["market"] ?: "") == "1"
                routeSpec.value = safeDecodeURIComponent(options["spec"] ?: "").trim()
                val routeLicenseMode = safeDecodeURIComponent(options["licenseMode"] ?: "").trim()
                selectedLicenseMode.value = routeLicenseMode
                // The balance fetch starts without waiting, so the balance line can show "--"
                // until it arrives.
                loadBalance()
                val ids = parseCartIds(options)
                val packageId = parseInt(options["packageId"] ?: "", 10)
                val productId = parseInt(options["productId"] ?: "", 10)
                // Cart ids take precedence over packageId, and packageId over productId. Example:
                // a route with both cartIds and productId checks out the cart.
                if (ids.length > 0) {
                    cartIds.value = ids
                    setupLambda79GenLoadCartCheckoutFn(loading, cartIds, items, requiresShipping, applyLicenseModeToCheckoutItem, refreshIpDigitalTradeAllowed, fromMarket, ids).then(fun(_v: Unit) {
                        gen_afterItemsLoaded_fn()
                    })
                } else if (!isNaN(packageId) && packageId > 0) {
                    setupLambda79GenLoadPackageFn(loading, marketPackageEntitlements, fromMarket, requiresShipping, items, packageId, parseQty(options)).then(fun(_v: Unit) {
                        gen_afterItemsLoaded_fn()
                    })
                } else if (!isNaN(productId) && productId > 0) {
                    // The buy-now snapshot is applied before the product loads, so the item is
                    // built with the snapshot's spec and market flag.
                    applyBuynowCache(productId)
                    setupLambda79GenLoadProductFn(loading, fromMarket, requiresShipping, items, routeSpec, applyLicenseModeToCheckoutItem, refreshIpDigitalTradeAllowed, clearBuynowCache, productId, parseQty(options), routeLicenseMode).then(fun(_v: Unit) {
                        gen_afterItemsLoaded_fn()
                    })
                } else {
                    showToast(ShowToastOptions(title = "没有要结算的商品", icon = "none"))
                }
            }
            )
            // Back from the address book, the recharge or the wallet pages: the picked address and
            // the balance are read again.
            onShow(fun() {
                reloadSelectedAddress()
                // The balance is refetched only if it was loaded before. The first fetch belongs
                // to onLoad, and a failed one is retried at submit time instead.
                if (balanceReady.value) {
                    loadBalance()
                }
            }
            )
            onUnload(fun() {
                // Stops the SMS countdown so its interval does not keep running after the page
                // closes.
                clearQuickSmsTimer()
            }
            )
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_PaymentMethodSelect = resolveEasyComponent("PaymentMethodSelect", GenComponentsUiPaymentMethodSelectClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                val _component_QuickPaySmsModal = resolveEasyComponent("QuickPaySmsModal", GenComponentsUiQuickPaySmsModalClass)
                // The address is read once per render, so the null check and the fields below see
                // the same value.
                val address = selectedAddress.value
                return _cE("view", _uM("class" to "oc-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "确认订单")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "oc-scroll", "show-scrollbar" to false), _uA(
                        if (isTrue(numberEquals(items.value.length, 0))) {
                            if (isTrue(loading.value)) {
                                _cE("text", _uM("key" to 0, "class" to "oc-loading", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                            } else {
                                _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "没有可结算的商品", "subtitle" to "商品可能已下架或已从购物车移除", "action-label" to "返回", "onAction" to fun() {
                                    navigateBackOrHome()
                                }))
                            }
                        } else {
                            _cE("view", _uM("key" to 2), _uA(
                                if (isTrue(requiresShipping.value)) {
                                    _cV(_component_SectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "oc-addr", "onClick" to goSelectAddress), _uA(
                                                if (address != null) {
                                                    _cE("view", _uM("key" to 0, "class" to "oc-addr-main"), _uA(
                                                        _cE("text", _uM("class" to "oc-addr-name", "style" to _nS(textStyle.value)), _tD(address.name) + "  " + _tD(maskPhone(address.phone)), 1),
                                                        _cE("text", _uM("class" to "oc-addr-detail", "style" to _nS(mutedStyle.value)), _tD(formatAddressRegionDisplay(address.province, address.city, address.district)) + " " + _tD(address.detail), 1)
                                                    ))
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "oc-addr-empty", "style" to _nS(accentStyle.value)), "请添加收货地址", 4)
                                                },
                                                _cE("text", _uM("class" to "oc-addr-arrow", "style" to _nS(mutedStyle.value)), "›", 4)
                                            ), 8, _uA("onClick"))
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "商品清单", "variant" to "form", "show-line" to false)),
                                        _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item: CheckoutItem, idx: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("view", _uM("key" to "oc-line-" + idx.toString(10), "class" to "oc-line"), _uA(
                                                _cE("image", _uM("class" to "oc-line-cover", "src" to lineCover(item), "mode" to "aspectFill", "style" to _nS(coverBgStyle.value)), null, 12, _uA("src")),
                                                _cE("view", _uM("class" to "oc-line-info"), _uA(
                                                    _cE("text", _uM("class" to "oc-line-name", "style" to _nS(textStyle.value)), _tD(item.name), 5),
                                                    if (item.spec.trim().length > 0) {
                                                        _cE("text", _uM("key" to 0, "class" to "oc-line-spec", "style" to _nS(mutedStyle.value)), _tD(item.spec), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (lineLicenseLabel(item).length > 0) {
                                                        _cE("text", _uM("key" to 1, "class" to "oc-line-spec", "style" to _nS(mutedStyle.value)), _tD(lineLicenseLabel(item)), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "oc-line-price", "style" to _nS(priceStyle.value)), _tD(linePriceSummary(item)), 5)
                                                ))
                                            ))
                                        }
                                        ), 128),
                                        if (marketPackageEntitlements.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "oc-ents"), _uA(
                                                _cE("text", _uM("class" to "oc-ents-title", "style" to _nS(mutedStyle.value)), "包含权益", 4),
                                                _cE(Fragment, null, RenderHelpers.renderList(marketPackageEntitlements.value, fun(ent: PackageEntitlementLine, idx: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("text", _uM("key" to "oc-ent-" + idx.toString(10), "class" to "oc-ent", "style" to _nS(textStyle.value)), _tD(ent.name) + " ×" + _tD(ent.quantity), 1)
                                                }
                                                ), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }
                                ), "_" to 1)),
                                if (isTrue(showLicenseModePicker.value)) {
                                    _cV(_component_SectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "授权方式", "variant" to "form", "show-line" to false)),
                                            _cE(Fragment, null, RenderHelpers.renderList(licenseCheckoutOptions.value, fun(opt: MarketLicensePriceOption, idx: Number, __index: Number, _cached: Any?): Any {
                                                // An option is active when its mode equals the
                                                // selected mode exactly. Tapping an option reprices
                                                // the items and changes the footer total.
                                                val active = selectedLicenseMode.value == opt.mode
                                                return _cE("view", _uM("key" to "oc-lic-" + idx.toString(10), "class" to "oc-lic", "style" to _nS(_uO("borderColor" to if (active) themeTokens.value.primary else themeTokens.value.borderCard)), "onClick" to fun() {
                                                    selectCheckoutLicenseMode(opt.mode)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "oc-lic-label", "style" to _nS(if (active) accentStyle.value else textStyle.value)), (if (active) "● " else "○ ") + _tD(opt.label), 5),
                                                    _cE("text", _uM("class" to "oc-lic-price", "style" to _nS(priceStyle.value)), _tD(priceLabel(opt.unitPriceCents)), 5)
                                                ), 12, _uA("onClick"))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(isMarketInvestmentCheckout.value)) {
                                    _cV(_component_SectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "oc-note", "style" to _nS(mutedStyle.value)), "本次支付项目保证金，签约后再支付项目款；签约前可申请解冻。", 4)
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "支付方式", "variant" to "form", "show-line" to false)),
                                        _cV(_component_PaymentMethodSelect, _uM("modelValue" to selectedPayMethod.value, "showBalanceOption" to useMarketCheckout.value, "balanceDisplay" to (if (balanceReady.value) formatPriceYuan(balanceCents.value) else "--"), "balanceOnly" to isMarketInvestmentCheckout.value, "serviceField" to unref(BASE_PRODUCT_SERVICE_FIELD), "quickPayCards" to unref(quickPayCards), "quickPayBindingTxSn" to unref(quickPayBindingTxSn), "quickPayLoading" to unref(quickPayCardsLoading), "onUpdate:modelValue" to ::gen_onPayMethodUpdate_local, "onUpdate:quickPayBindingTxSn" to ::gen_onQuickPayBindingUpdate_local, "onSelection" to ::gen_onPaymentSelection_local), null, 8, _uA(
                                            "modelValue",
                                            "showBalanceOption",
                                            "balanceDisplay",
                                            "balanceOnly",
                                            "serviceField",
                                            "quickPayCards",
                                            "quickPayBindingTxSn",
                                            "quickPayLoading"
                                        )),
                                        if (isTrue(walletNotOpened.value)) {
                                            _cE("text", _uM("key" to 0, "class" to "oc-wallet-hint", "style" to _nS(accentStyle.value), "onClick" to goWalletOpen), "钱包未开通，点击开通（余额与在线支付需先开通）", 12, _uA("onClick"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "订单备注", "variant" to "form", "show-line" to false)),
                                        _cE("input", _uM("class" to "oc-remark", "modelValue" to remark.value, "onInput" to onRemarkInput, "maxlength" to "200", "placeholder" to "选填，可告知商家特殊要求", "style" to _nS(textStyle.value)), null, 44, _uA("modelValue", "onInput"))
                                    )
                                }
                                ), "_" to 1))
                            ))
                        },
                        _cE("view", _uM("class" to "oc-scroll-tail"))
                    )),
                    _cE("view", _uM("class" to "oc-footer", "style" to _nS(footerStyle.value)), _uA(
                        _cE("view", _uM("class" to "oc-total"), _uA(
                            _cE("text", _uM("class" to "oc-total-lab", "style" to _nS(mutedStyle.value)), if (isMarketInvestmentCheckout.value) "保证金：" else "合计：", 1),
                            _cE("text", _uM("class" to "oc-total-val", "style" to _nS(priceStyle.value)), _tD(priceLabel(totalCents.value)), 5)
                        )),
                        _cV(_component_AppButton, _uM("label" to submitLabel.value, "variant" to "primary", "pill" to true, "disabled" to !canSubmit.value, "onClick" to onSubmitTap), null, 8, _uA("label", "disabled"))
                    ), 4),
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to submitting.value, "footer-link" to "尚未设置支付密码？去设置", "onUpdate:password" to ::gen_onPayPwdUpdate_local, "onCancel" to closePayPwd, "onConfirm" to ::gen_confirmPayPwd_local, "onFooterLink" to goSetPayPwd), null, 8, _uA(
                        "visible",
                        "password",
                        "confirming"
                    )),
                    _cV(_component_QuickPaySmsModal, _uM("visible" to showQuickSmsPopup.value, "code" to quickSmsCode.value, "countdownSec" to quickSmsCountdown.value, "hint" to quickSmsHint.value, "confirmText" to "确认支付", "confirming" to quickSmsSubmitting.value, "maskClosable" to false, "onUpdate:code" to ::gen_onQuickSmsCodeUpdate_local, "onCancel" to onQuickSmsCancel, "onConfirm" to confirmQuickMarketSms), null, 8, _uA(
                        "visible",
                        "code",
                        "countdownSec",
                        "hint",
                        "confirming"
                    ))
                ), 4)
            }
        }
        // ---- page functions: the loaders, payment steps and rules the setup above wires ----

        // A JSON value of the buy-now snapshot as text: "" for null, numbers in decimal.
        fun gen_asCacheStr_fn(v: Any?): String {
            // Example: 12 gives "12", true gives "true", and an object or array gives "". This
            // lets the snapshot's id and fromMarket be read whether they were stored as text or as
            // values.
            if (v == null) {
                return ""
            }
            if (v is String) {
                return v
            }
            if (v is Number || v is Boolean) {
                return v.toString(10)
            }
            return ""
        }
        // A JSON value of the picked address as text: "" for null, numbers in decimal.
        fun gen_asAddrStr_fn(v: Any?): String {
            // Delegates to gen_asCacheStr_fn, so an address field holding a number or boolean is
            // shown as text.
            return gen_asCacheStr_fn(v)
        }
        // The product page's buy-now snapshot of this product (same id): the spec it chose when
        // the route has none, and whether it came from the market.
        @Suppress("UNCHECKED_CAST")
        fun gen_applyBuynowCache_fn(TEMP_BUYNOW_KEY: String, asCacheStr: KFunction<String>, routeSpec: Ref<String>, fromMarket: Ref<Boolean>, id: Number): Unit {
            val raw = getStorageSync(TEMP_BUYNOW_KEY)
            // A missing, non-text or blank snapshot is ignored. The route alone then decides the
            // spec and the market flag.
            if (raw !is String || raw.trim().length == 0) {
                return
            }
            try {
                val obj = JSON.parse(raw) as? UTSJSONObject ?: return
                // The KFunction is cast to a plain function type so it can be called with one
                // argument.
                val str = asCacheStr as (Any?) -> String
                val cachedId = parseInt(str(obj.get("id")), 10)
                // Example: a stored id "15" against product 15 matches. A snapshot for another
                // product is left alone and changes nothing.
                if (isNaN(cachedId) || !numberEquals(cachedId, id)) {
                    return
                }
                val spec = str(obj.get("spec")).trim()
                if (routeSpec.value.trim().length == 0 && spec.length > 0) {
                    routeSpec.value = spec
                }
                // Matches both a stored boolean true and the text "true", because
                // gen_asCacheStr_fn turns the boolean into "true".
                if (str(obj.get("fromMarket")) == "true") {
                    fromMarket.value = true
                }
            }
            catch (e: Exception) {}
        }
        fun gen_clearBuynowCache_fn(TEMP_BUYNOW_KEY: String): Unit {
            // Called only after the product has loaded successfully, so a failed load keeps the
            // snapshot for another try.
            removeStorageSync(TEMP_BUYNOW_KEY)
        }
        // The key an item goes by: "p<productId>" or "k<packageId>".
        fun gen_checkoutItemKey_fn(item: CheckoutItem): String {
            // Example: packageId 7 gives "k7", and productId 12 with no package gives "p12". A
            // package id always takes precedence.
            return if (item.packageId > 0) "k" + item.packageId.toString(10) else "p" + item.productId.toString(10)
        }
        // Licence price rows as prices to buy at: modes trimmed, blank modes, prices ≤ 0 and
        // repeated modes left out, in row order.
        fun setupLambda79GenToLicensePriceInputFn(arr: UTSArray<LicensePriceRow>): UTSArray<LicensePriceInput> {
            // Example: rows (" a ", 100), ("a", 200), ("", 50), ("b", 0) give only ("a", 100). The
            // first row for a mode wins.
            val out = UTSArray<LicensePriceInput>()
            val seen = UTSArray<String>()
            for (row in arr) {
                val mode = row.licenseMode.trim()
                if (mode.length == 0 || row.unitPriceCents <= 0 || seen.includes(mode)) {
                    continue
                }
                seen.push(mode)
                out.push(LicensePriceInput(licenseMode = mode, unitPriceCents = row.unitPriceCents))
            }
            return out
        }
        // The licence modes on offer: those of the first item that has licence prices.
        fun gen_licenseOptionsOf_fn(items: UTSArray<CheckoutItem>): UTSArray<MarketLicensePriceOption> {
            val out = UTSArray<MarketLicensePriceOption>()
            for (item in items) {
                // Each item's rows are cleaned the same way as for the checkout. An item with no
                // usable rows is skipped.
                val inputs = setupLambda79GenToLicensePriceInputFn(item.marketLicensePrices)
                if (numberEquals(inputs.length, 0)) {
                    continue
                }
                for (row in inputs) {
                    val label = labelLicenseMode(row.licenseMode)
                    out.push(MarketLicensePriceOption(row.licenseMode, if (label.length > 0) label else row.licenseMode, row.unitPriceCents))
                }
                // The loop stops after the first item with options, so options from later items
                // never mix in.
                break
            }
            return out
        }
        // Puts the mode on the items that have licence prices, at that mode's unit price; a mode
        // that is not on offer (or none) leaves their price as it was.
        fun gen_repriceForLicenseMode_fn(items: UTSArray<CheckoutItem>, options: UTSArray<MarketLicensePriceOption>, mode: String): Unit {
            // Only items with licence prices change; a blank mode is still written to them, and
            // their price is left as it was.
            val m = mode.trim()
            val option = options.find(fun(o: MarketLicensePriceOption): Boolean {
                return o.mode == m
            })
            for (item in items) {
                if (numberEquals(item.marketLicensePrices.length, 0)) {
                    continue
                }
                item.licenseMode = m
                item.marketLicenseMode = m
                if (option != null) {
                    // Example: options ("a", 990) and ("b", 1990) with mode "b" set the unit price
                    // to 1990. The total then follows, because totalCents reads priceCents.
                    item.priceCents = option.unitPriceCents
                }
            }
        }
        // Gives the item its licence mode: the one picked, else the item's own, when it is on
        // offer; the only one when just one is; otherwise none yet (the user picks).
        @Suppress("UNCHECKED_CAST")
        fun gen_applyLicenseModeToCheckoutItem_fn(items: Ref<UTSArray<CheckoutItem>>, selectedLicenseMode: Ref<String>, toLicensePriceInput: KFunction<UTSArray<LicensePriceInput>>, selectCheckoutLicenseMode: KFunction<Unit>, itemId: String): Unit {
            val item = items.value.find(fun(it: CheckoutItem): Boolean {
                return gen_checkoutItemKey_fn(it) == itemId
            }) ?: return
            // The cast lets the KFunction be called on the item's raw licence rows.
            val inputs = (toLicensePriceInput as (UTSArray<LicensePriceRow>) -> UTSArray<LicensePriceInput>)(item.marketLicensePrices)
            if (numberEquals(inputs.length, 0)) {
                return
            }
            var mode = ""
            // Preference order: the mode already selected on the page, then the item's market
            // mode, then its licence mode. The first one that is on offer is used.
            for (wanted in _uA(selectedLicenseMode.value.trim(), item.marketLicenseMode.trim(), item.licenseMode.trim())) {
                if (wanted.length > 0 && inputs.some(fun(i: LicensePriceInput): Boolean {
                    return i.licenseMode == wanted
                })) {
                    mode = wanted
                    break
                }
            }
            // Example: only "a" is offered and nothing was chosen, so "a" is used. With two modes
            // offered and nothing chosen, "" is passed and the user must pick.
            if (mode.length == 0 && numberEquals(inputs.length, 1)) {
                mode = inputs[0].licenseMode
            }
            (selectCheckoutLicenseMode as (String) -> Unit)(mode)
        }
        // What the checkout costs in cents: unit price × quantity per line (an investment
        // checkout pays the deposit per unit instead).
        fun gen_checkoutTotalCents_fn(items: UTSArray<CheckoutItem>, investment: Boolean): Number {
            var total: Number = 0
            for (item in items) {
                val unit = if (investment) item.depositCentsPerUnit else item.priceCents
                // Each unit price is rounded before it is multiplied. Example: 999.6 × 3 gives
                // 1000 × 3 = 3000.
                total = total + Math.round(unit) * item.quantity
            }
            return total
        }
        // One checkout line per item: a package line or a product line with its licence mode.
        fun gen_buildMarketCheckoutLines_fn(items: Ref<UTSArray<CheckoutItem>>): UTSArray<MarketCheckoutLine> {
            val lines = UTSArray<MarketCheckoutLine>()
            for (item in items.value) {
                val isPackage = item.packageId > 0
                // Package lines send productId 0 and no licence mode. Product lines send packageId
                // 0 and their trimmed mode.
                lines.push(MarketCheckoutLine(lineType = if (isPackage) "package" else "product", productId = if (isPackage) 0 else item.productId, packageId = if (isPackage) item.packageId else 0, quantity = item.quantity, licenseMode = if (isPackage) "" else item.licenseMode.trim()))
            }
            return lines
        }
        // A cart line as a checkout item (cart prices are in yuan).
        fun gen_checkoutItemFromCart_fn(row: CartItem): CheckoutItem {
            val pid = parseInt(row.productId, 10)
            // Example: a cart price of 12.5 yuan becomes 1250 cents. A quantity of 0 or less
            // becomes 1, a blank type becomes "virtual", and cart items never carry licence
            // prices.
            return CheckoutItem(productId = if (isNaN(pid)) 0 else pid, packageId = 0, name = row.productName, cover = row.cover, priceCents = Math.round(row.price * 100), quantity = if (row.quantity > 0) row.quantity else 1, licenseMode = row.licenseMode.trim(), spec = row.spec, sellableQuantity = 0, fromMarket = row.fromMarket, marketCategory = row.marketCategory, depositCentsPerUnit = row.depositCentsPerUnit, channelId = row.channelId, platformFeeBps = row.platformFeeBps, marketLicensePrices = UTSArray(), marketLicenseMode = row.marketLicenseMode.trim(), investmentDepositAvailable = false, productType = if (row.type.trim().length > 0) row.type.trim() else "virtual")
        }
        // A product as a checkout item: quantity kept within what is sellable (one unit of a
        // project bought for a deposit), goods are shipped.
        fun gen_checkoutItemFromProduct_fn(d: ProductDetail, quantity: Number, licenseMode: String, spec: String, fromMarket: Boolean): CheckoutItem {
            val category = if (d.marketCategory.trim().length > 0) d.marketCategory.trim() else d.category.trim()
            // Example: a quantity of 5 with 3 sellable gives 3. A sellable quantity of 0 puts no
            // cap on it, and a project with a deposit is fixed at 1.
            var qty: Number = if (quantity < 1) 1 else quantity
            if (d.sellableQuantity > 0 && qty > d.sellableQuantity) {
                qty = d.sellableQuantity
            }
            if (isInvestmentFinancingCategory(category) && d.depositCents > 0) {
                qty = 1
            }
            // Only a category whose primary catalog is "goods" becomes physical and needs
            // shipping. Every other category is virtual.
            return CheckoutItem(productId = d.id, packageId = 0, name = d.name, cover = productCoverUrl(d), priceCents = d.priceCents, quantity = qty, licenseMode = licenseMode.trim(), spec = spec, sellableQuantity = d.sellableQuantity, fromMarket = fromMarket, marketCategory = category, depositCentsPerUnit = d.depositCents, channelId = d.marketCurChannel, platformFeeBps = d.platformFeeBps, marketLicensePrices = d.marketLicensePrices, marketLicenseMode = licenseMode.trim(), investmentDepositAvailable = d.investmentDepositAvailable, productType = if (toPrimaryCatalog(category) == "goods") "physical" else "virtual")
        }
        // The selected cart lines (in the order of ids) become the items; goods among them need
        // an address.
        @Suppress("UNCHECKED_CAST")
        fun setupLambda79GenLoadCartCheckoutFn(loading: Ref<Boolean>, cartIds: Ref<UTSArray<String>>, items: Ref<UTSArray<CheckoutItem>>, requiresShipping: Ref<Boolean>, applyLicenseModeToCheckoutItem: KFunction<Unit>, refreshIpDigitalTradeAllowed: KFunction<UTSPromise<Unit>>, fromMarket: Ref<Boolean>, ids: UTSArray<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                loading.value = true
                try {
                    val rows = await(getCartList())
                    val list = UTSArray<CheckoutItem>()
                    val found = UTSArray<String>()
                    // Items follow the order of the ids. Ids no longer in the cart are skipped,
                    // and cartIds keeps only those found, so only those leave the cart after
                    // paying.
                    for (id in ids) {
                        val row = rows.find(fun(r: CartItem): Boolean {
                            return r.id == id
                        }) ?: continue
                        found.push(id)
                        list.push(gen_checkoutItemFromCart_fn(row))
                    }
                    cartIds.value = found
                    items.value = list
                    requiresShipping.value = list.some(fun(it: CheckoutItem): Boolean {
                        return it.productType == "physical"
                    })
                    if (list.some(fun(it: CheckoutItem): Boolean {
                        return it.fromMarket
                    })) {
                        // A single market line is enough to turn the whole checkout into a market
                        // checkout.
                        fromMarket.value = true
                    }
                    if (numberEquals(list.length, 0)) {
                        showToast(ShowToastOptions(title = "购物车商品已失效，请重新选择", icon = "none"))
                    }
                    // Licence modes are resolved only after items holds the new list, because the
                    // resolver looks each item up there by its key.
                    for (item in list) {
                        (applyLicenseModeToCheckoutItem as (String) -> Unit)(gen_checkoutItemKey_fn(item))
                    }
                    await((refreshIpDigitalTradeAllowed as () -> UTSPromise<Unit>)())
                }
                catch (e: Exception) {
                    // A failed load empties the items, so the empty state shows and nothing can be
                    // submitted.
                    items.value = UTSArray()
                    showToast(ShowToastOptions(title = exceptionMessage(e, "加载失败"), icon = "none"))
                }
                finally {
                    loading.value = false
                }
            })
        }
        // The product bought now, loaded from the market (else the mall) with the given quantity and
        // licence mode. The product page's snapshot is used up then.
        @Suppress("UNCHECKED_CAST")
        fun setupLambda79GenLoadProductFn(loading: Ref<Boolean>, fromMarket: Ref<Boolean>, requiresShipping: Ref<Boolean>, items: Ref<UTSArray<CheckoutItem>>, routeSpec: Ref<String>, applyLicenseModeToCheckoutItem: KFunction<Unit>, refreshIpDigitalTradeAllowed: KFunction<UTSPromise<Unit>>, clearBuynowCache: KFunction<Unit>, productId: Number, quantity: Number, licenseMode: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                loading.value = true
                try {
                    // fromMarket only says where to look first; the reply tells where the product
                    // was actually found.
                    val res = await(loadProductWithFallback(productId, fromMarket.value))
                    if (res.fromMarket) {
                        fromMarket.value = true
                    }
                    // The item is built after fromMarket may have been updated, so a product found
                    // on the market is marked as a market item.
                    val item = gen_checkoutItemFromProduct_fn(res.detail, quantity, licenseMode, routeSpec.value, fromMarket.value)
                    items.value = _uA(item)
                    requiresShipping.value = item.productType == "physical"
                    (applyLicenseModeToCheckoutItem as (String) -> Unit)(gen_checkoutItemKey_fn(item))
                    await((refreshIpDigitalTradeAllowed as () -> UTSPromise<Unit>)())
                    (clearBuynowCache as () -> Unit)()
                }
                catch (e: Exception) {
                    items.value = UTSArray()
                    showToast(ShowToastOptions(title = exceptionMessage(e, "商品加载失败"), icon = "none"))
                }
                finally {
                    loading.value = false
                }
            })
        }
        // A rights package: one package line (quantity within what is left) and its entitlements.
        fun setupLambda79GenLoadPackageFn(loading: Ref<Boolean>, marketPackageEntitlements: Ref<UTSArray<PackageEntitlementLine>>, fromMarket: Ref<Boolean>, requiresShipping: Ref<Boolean>, items: Ref<UTSArray<CheckoutItem>>, packageIdRaw: Number, quantityRaw: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                loading.value = true
                try {
                    val pkg = await(fetchMallPackagePublic(packageIdRaw))
                    // A quantity below 1 becomes 1 and a fraction is floored, so 2.7 gives 2. It
                    // is then capped at the remaining quantity when that is positive.
                    var qty: Number = if (quantityRaw < 1) 1 else Math.floor(quantityRaw)
                    if (pkg.remainingQuantity > 0 && qty > pkg.remainingQuantity) {
                        qty = pkg.remainingQuantity
                    }
                    // The cover is coverUrl, else the first image, else "", which lineCover turns
                    // into the placeholder.
                    val cover = if (pkg.coverUrl.trim().length > 0) pkg.coverUrl else (if (pkg.imageUrls.length > 0) pkg.imageUrls[0] else "")
                    // A package always counts as a market checkout and is never shipped.
                    fromMarket.value = true
                    requiresShipping.value = false
                    marketPackageEntitlements.value = pkg.entitlements
                    items.value = _uA(CheckoutItem(productId = 0, packageId = pkg.id, name = pkg.name, cover = cover, priceCents = pkg.priceCents, quantity = qty, licenseMode = "", spec = "", sellableQuantity = pkg.remainingQuantity, fromMarket = true, marketCategory = "package", depositCentsPerUnit = 0, channelId = 0, platformFeeBps = 0, marketLicensePrices = UTSArray(), marketLicenseMode = "", investmentDepositAvailable = false, productType = "virtual"))
                }
                catch (e: Exception) {
                    items.value = UTSArray()
                    showToast(ShowToastOptions(title = exceptionMessage(e, "权益包加载失败"), icon = "none"))
                }
                finally {
                    loading.value = false
                }
            })
        }
        // The default address (else the first) when goods are shipped and none is chosen yet.
        fun setupLambda79GenLoadDefaultAddressIfShippingFn(requiresShipping: Ref<Boolean>, selectedAddress: Ref<Address?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!requiresShipping.value || selectedAddress.value != null) {
                    return@w
                }
                try {
                    val list = await(getAddressList())
                    // Checked again after the await, because the user may have picked an address
                    // while the list was loading.
                    if (selectedAddress.value != null) {
                        return@w
                    }
                    selectedAddress.value = list.find(fun(a: Address): Boolean {
                        return a.isDefault
                    }) ?: (if (list.length > 0) list[0] else null)
                }
                catch (e: Exception) {}
            })
        }
        // Available balance and wallet status; a failed fetch leaves the status unknown ("").
        fun setupLambda79GenLoadBalanceFn(balanceCents: Ref<Number>, walletStatusKind: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val ws = await(fetchWalletSummaryWithStatus())
                    balanceCents.value = ws.availableCents
                    // A blank status from the server is stored as "not_opened", so balanceReady
                    // becomes true and the wallet prompt applies.
                    walletStatusKind.value = if (ws.status.trim().length > 0) ws.status.trim() else "not_opened"
                }
                catch (e: Exception) {
                    // The balance keeps its earlier value; only the status shows that it is stale.
                    walletStatusKind.value = ""
                }
            })
        }
        // Quick-pay cards are loaded unless the checkout is a deposit (balance only).
        fun setupLambda79GenLoadQuickPayIfNeededFn(isMarketInvestmentCheckout: ComputedRef<Boolean>, quickPayState: QuickPayBankCardsState): Unit {
            if (isMarketInvestmentCheckout.value) {
                return
            }
            // Cards are loaded only when a non-balance payment is possible.
            quickPayState.loadQuickPayCards()
        }
        // Before paying: each product or package is still on sale with enough left (rejects with
        // the reason); a deposit is still open for the project.
        fun gen_assertMarketCheckoutAvailability_fn(isMarketInvestmentCheckout: ComputedRef<Boolean>, items: Ref<UTSArray<CheckoutItem>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                for (item in items.value) {
                    if (item.packageId > 0) {
                        val pkg = await(fetchMallPackagePublic(item.packageId))
                        // A blank package status counts as on sale; any other status rejects the
                        // line.
                        if (pkg.status.trim().length > 0 && pkg.status.trim() != "on_sale") {
                            throw UTSError("「" + item.name + "」已下架")
                        }
                        // Example: 2 units wanted with 1 left rejects the line. A remaining
                        // quantity of 0 rejects any line.
                        if (pkg.remainingQuantity < item.quantity) {
                            throw UTSError("「" + item.name + "」库存不足")
                        }
                        continue
                    }
                    // A product line without a valid id cannot be checked out.
                    if (item.productId <= 0) {
                        throw UTSError("商品信息有误，请返回重新下单")
                    }
                    if (isMarketInvestmentCheckout.value) {
                        // The project is reloaded from the market so that the deposit check uses
                        // current data instead of what was loaded with the page.
                        val res = await(loadProductWithFallback(item.productId, true))
                        if (!res.detail.investmentDepositAvailable) {
                            throw UTSError("该项目暂不可认购")
                        }
                    }
                }
            })
        }
        // Balance payments settle under the wallet's pay field.
        fun setupLambda79GenMarketBalancePayFieldFn(): String {
            // The wallet's pay field, trimmed and lower-cased. Balance payments use it, and so do
            // channel payments whose selection is blank or "balance".
            return PAYMENT_FIELD.trim().toLowerCase()
        }
        // "名称×2", or "名称等3件商品" for several lines.
        fun setupLambda79GenMarketCheckoutGoodsNameFn(items: Ref<UTSArray<CheckoutItem>>): String {
            val list = items.value
            if (numberEquals(list.length, 0)) {
                // With no items, the goods name falls back to "商城订单".
                return "商城订单"
            }
            val first = list[0]
            if (numberEquals(list.length, 1)) {
                // Example: one line "茶叶" with quantity 2 gives "茶叶×2"; three lines starting with
                // "茶叶" give "茶叶等3件商品".
                return first.name + "×" + first.quantity.toString(10)
            }
            return first.name + "等" + list.length.toString(10) + "件商品"
        }
        /**
         * These setters only write the emitted value into the ref; any checks happen where the
         * values are used.
         */
        fun setupLambda79GenOnPayMethodUpdateFn(selectedPayMethod: Ref<String>, method: String): Unit {
            selectedPayMethod.value = method
        }
        fun setupLambda79GenOnPayPwdUpdateFn(payPwd: Ref<String>, `val`: String): Unit {
            payPwd.value = `val`
        }
        fun setupLambda79GenOnPaymentSelectionFn(paySel: Ref<PaymentSelectionPayload?>, payload: PaymentSelectionPayload): Unit {
            paySel.value = payload
        }
        fun setupLambda79GenOnQuickPayBindingUpdateFn(quickPayBindingTxSn: Ref<String>, `val`: String): Unit {
            quickPayBindingTxSn.value = `val`
        }
        fun setupLambda79GenOnQuickSmsCodeUpdateFn(quickSmsCode: Ref<String>, `val`: String): Unit {
            quickSmsCode.value = `val`
        }
        // A payment that did not go through: a missing wallet leads to opening it, a short
        // balance to recharging; anything else is shown as it came.
        fun setupLambda79GenShowChannelPayFailFn(isMarketInvestmentCheckout: ComputedRef<Boolean>, msg: String): Unit {
            // The error is first made friendlier. The wallet check below runs on the raw message,
            // and the balance check on the friendlier text.
            val text = friendlyWalletPayError(msg)
            // The dialog title says "认购失败" for an investment checkout and "支付失败" otherwise.
            val title = if (isMarketInvestmentCheckout.value) "认购失败" else "支付失败"
            if (isWalletNotFoundError(msg)) {
                showModal(ShowModalOptions(title = title, content = "余额与在线支付需先开通支付钱包", cancelText = "取消", confirmText = "去开通", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        navigateTo(NavigateToOptions(url = WALLET_OPEN_URL))
                    }
                }))
                return
            }
            if (text.indexOf("余额不足") >= 0) {
                showModal(ShowModalOptions(title = title, content = "余额不足，请先充值", cancelText = "取消", confirmText = "去充值", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        navigateTo(NavigateToOptions(url = "/pages/profile/recharge"))
                    }
                }))
                return
            }
            // Any other error is shown in a single-button dialog, with a generic retry text when
            // the friendlier text is empty.
            showModal(ShowModalOptions(title = title, content = if (text.length > 0) text else "支付失败，请稍后重试", showCancel = false, confirmText = "知道了"))
        }
        fun gen_clearQuickSmsTimer_fn(quickSmsTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>): Unit {
            // The id is cleared after it is stopped, so calling this again does nothing.
            val id = quickSmsTimer.element
            if (id != null) {
                clearInterval(id)
                quickSmsTimer.element = null
            }
        }
        // Ignored while the code is being checked.
        @Suppress("UNCHECKED_CAST")
        fun gen_cancelQuickSms_fn(quickSmsSubmitting: Ref<Boolean>, showQuickSmsPopup: Ref<Boolean>, quickDepositPending: Ref<QuickDepositPending?>, quickSmsCode: Ref<String>, clearQuickSmsTimer: KFunction<Unit>, quickSmsCountdown: Ref<Number>, quickMarketOrderId: Ref<String>): Unit {
            // While a code is being verified, cancelling is ignored so the result is not lost.
            if (quickSmsSubmitting.value) {
                return
            }
            showQuickSmsPopup.value = false
            quickDepositPending.value = null
            quickSmsCode.value = ""
            (clearQuickSmsTimer as () -> Unit)()
            // The countdown is zeroed along with the timer, so a reopened dialog does not show a
            // stale count.
            quickSmsCountdown.value = 0
            quickMarketOrderId.value = ""
        }
        // Ignored while a payment is being submitted.
        fun gen_closePayPwd_fn(submitting: Ref<Boolean>, showPayPwd: Ref<Boolean>, payPwd: Ref<String>): Unit {
            // While a payment runs, the dialog stays open and the password is kept.
            if (submitting.value) {
                return
            }
            showPayPwd.value = false
            payPwd.value = ""
        }
        // Makes the order and hands it to the chosen channel (a quick card with its binding
        // serial and the pay-password hash); what comes back goes to handleMarketChannelPayment,
        // else the order waits for payment.
        @Suppress("UNCHECKED_CAST")
        fun gen_marketChannelCheckout_fn(submitting: Ref<Boolean>, paySel: Ref<PaymentSelectionPayload?>, quickPayBindingTxSn: Ref<String>, passHash: String, assertMarketCheckoutAvailability: KFunction<UTSPromise<Unit>>, marketBalancePayField: KFunction<String>, buildMarketCheckoutLines: KFunction<UTSArray<MarketCheckoutLine>>, remark: Ref<String>, marketCheckoutGoodsName: KFunction<String>, deliveryAddressId: KFunction<Number>, handleMarketChannelPayment: KFunction<Boolean>, handleUnpaidOrderPrompt: KFunction<UTSPromise<Unit>>, showChannelPayFail: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The selection is read once, so the field, quick check and request all use the
                // same choice even if the picker changes during the awaits.
                if (submitting.value) {
                    return@w
                }
                val sel = paySel.value
                submitting.value = true
                try {
                    showLoading(ShowLoadingOptions(title = "提交订单…", mask = true))
                    await((assertMarketCheckoutAvailability as () -> UTSPromise<Unit>)())
                    // The same rule as in handleMarketChannelPayment: a blank or "balance" field
                    // falls back to the wallet's pay field.
                    val field = if (sel != null && sel.field.trim().length > 0 && sel.field.trim().toLowerCase() != "balance") sel.field.trim() else (marketBalancePayField as () -> String)()
                    val quick = sel != null && isQuickRechargePay(sel.platform_name, sel.payment_way)
                    val res = await(marketCheckout(MarketCheckoutParams(lines = (buildMarketCheckoutLines as () -> UTSArray<MarketCheckoutLine>)(), remark = remark.value.trim(), paymentPassHash = passHash, goodsName = (marketCheckoutGoodsName as () -> String)(), deliveryAddressId = (deliveryAddressId as () -> Number)(), paymentMode = "channel", payField = field, paymentWay = sel?.payment_way ?: "", platformName = sel?.platform_name ?: "", subAppId = sel?.sub_app_id ?: "", bindingTxSn = if (quick) quickPayBindingTxSn.value.trim() else "")))
                    hideLoading(null)
                    // The reply's payment object decides the next step. When nothing is handled,
                    // the order is left waiting for payment and the unpaid prompt shows.
                    val handled = (handleMarketChannelPayment as (Number, UTSJSONObject?) -> Boolean)(res.orderId, res.payment)
                    if (!handled) {
                        await((handleUnpaidOrderPrompt as (String) -> UTSPromise<Unit>)(res.orderId.toString(10)))
                    }
                }
                catch (e: Exception) {
                    // The spinner is hidden before the failure dialog, so the dialog is not
                    // covered.
                    hideLoading(null)
                    (showChannelPayFail as (String) -> Unit)(exceptionMessage(e, "下单失败"))
                }
                finally {
                    submitting.value = false
                }
            })
        }
        // After the pay password: a market checkout pays by balance at once, or (quick card) the
        // password's hash goes with the card payment; a mall order is made with its pay type.
        @Suppress("UNCHECKED_CAST")
        fun gen_confirmPayPwd_fn(items: Ref<UTSArray<CheckoutItem>>, submitting: Ref<Boolean>, payPwd: Ref<String>, closePayPwd: KFunction<Unit>, useMarketCheckout: ComputedRef<Boolean>, isMarketBalancePay: ComputedRef<Boolean>, runMarketCheckout: KFunction<UTSPromise<Unit>>, doSubmitMallOrder: KFunction<UTSPromise<Unit>>, ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, paySel: Ref<PaymentSelectionPayload?>, quickPayState: QuickPayBankCardsState, quickPayBindingTxSn: Ref<String>, assertMarketCheckoutAvailability: KFunction<UTSPromise<Unit>>, marketBalancePayField: KFunction<String>, buildMarketCheckoutLines: KFunction<UTSArray<MarketCheckoutLine>>, remark: Ref<String>, marketCheckoutGoodsName: KFunction<String>, deliveryAddressId: KFunction<Number>, handleMarketChannelPayment: KFunction<Boolean>, handleUnpaidOrderPrompt: KFunction<UTSPromise<Unit>>, showChannelPayFail: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Ignored while another payment runs or when there is nothing to buy.
                if (submitting.value || numberEquals(items.value.length, 0)) {
                    return@w
                }
                val pwd = payPwd.value.trim()
                // Only the length of the trimmed password is checked here. Example: "12345" shows
                // a toast and nothing is sent.
                if (pwd.length != 6) {
                    showToast(ShowToastOptions(title = "请输入 6 位支付密码", icon = "none"))
                    return@w
                }
                // Balance in a market checkout goes to runMarketCheckout, which checks the wallet
                // and verifies the password itself.
                if (useMarketCheckout.value && isMarketBalancePay.value) {
                    await((runMarketCheckout as (String) -> UTSPromise<Unit>)(pwd))
                    return@w
                }
                val sel = paySel.value
                // The quick-card check repeats here because the card may have changed while the
                // dialog was open.
                if (sel != null && !quickPayState.validateQuickPayCard(sel.platform_name, sel.payment_way)) {
                    return@w
                }
                // The wallet is checked before the password is verified. When it is not ready, the
                // dialog closes.
                val ready = await((ensureWalletReadyForChannelPay as () -> UTSPromise<Boolean>)())
                if (!ready) {
                    (closePayPwd as () -> Unit)()
                    return@w
                }
                val hash: String
                try {
                    // A rejected password clears the input and keeps the dialog open for another
                    // try.
                    hash = await(verifyPayPasswordAndHash(pwd))
                }
                catch (e: Exception) {
                    payPwd.value = ""
                    showToast(ShowToastOptions(title = exceptionMessage(e, "支付密码错误"), icon = "none"))
                    return@w
                }
                if (!useMarketCheckout.value) {
                    // A mall order pays by balance when there is no selection or its field is
                    // "balance"; otherwise the selection's field is its pay type.
                    val payType = if (sel == null || sel.field.trim().toLowerCase() == "balance") "balance" else sel.field.trim()
                    await((doSubmitMallOrder as (String) -> UTSPromise<Unit>)(payType))
                    return@w
                }
                (closePayPwd as () -> Unit)()
                await(gen_marketChannelCheckout_fn(submitting, paySel, quickPayBindingTxSn, hash, assertMarketCheckoutAvailability, marketBalancePayField, buildMarketCheckoutLines, remark, marketCheckoutGoodsName, deliveryAddressId, handleMarketChannelPayment, handleUnpaidOrderPrompt, showChannelPayFail))
            })
        }
        /**
         * The page's style rules, merged once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to its style properties; the render refers to these classes
                // by name.
                return _uM("oc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "oc-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "oc-loading" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "paddingTop" to 40)), "oc-addr" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "oc-addr-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "oc-addr-name" to _pS(_uM("fontSize" to 15, "fontWeight" to 700, "marginBottom" to 4)), "oc-addr-detail" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px")), "oc-addr-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "paddingTop" to 6, "paddingBottom" to 6)), "oc-addr-arrow" to _pS(_uM("fontSize" to 20, "marginLeft" to 8)), "oc-line" to _pS(_uM("flexDirection" to "row", "paddingTop" to 8, "paddingBottom" to 8)), "oc-line-cover" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "oc-line-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "space-between")), "oc-line-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "lines" to 2)), "oc-line-spec" to _pS(_uM("fontSize" to 12, "marginTop" to 2)), "oc-line-price" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "marginTop" to 4)), "oc-ents" to _pS(_uM("paddingTop" to 6)), "oc-ents-title" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "oc-ent" to _pS(_uM("fontSize" to 13, "marginBottom" to 2)), "oc-lic" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "marginBottom" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "oc-lic-label" to _pS(_uM("fontSize" to 14)), "oc-lic-price" to _pS(_uM("fontSize" to 14, "fontWeight" to 700)), "oc-note" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")), "oc-wallet-hint" to _pS(_uM("marginTop" to 10, "fontSize" to 13, "lineHeight" to "20px")), "oc-remark" to _pS(_uM("fontSize" to 14, "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "oc-scroll-tail" to _pS(_uM("height" to 88)), "oc-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")), "oc-total" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "oc-total-lab" to _pS(_uM("fontSize" to 14)), "oc-total-val" to _pS(_uM("fontSize" to 20, "fontWeight" to 700)))
            }
        /**
         * Component options: no props, emits, injections or child registrations of its own. The
         * child components are resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
