/*
 * Drives a page where a signed-in user creates a buy order for one product on the secondary
 * market, paying an advance from wallet balance. The companion `setup` holds all page state as
 * reactive refs. `onLoad` reads the product id and fetches the product. Computed values turn the
 * raw price and quantity text into a subtotal, a fee and a net amount. Submitting takes two steps:
 * `onSubmit` validates the input and opens the pay-password modal, then `confirmPayPwd` hashes the
 * password and creates the listing. The `submitting` and `payPwdChecking` flags block a second
 * request from starting while one is still running.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page instance only forwards its constructor arguments; the companion's `setup` and `styles`
 * supply all behavior and appearance.
 */
open class GenPagesMarketBuyCreate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It builds the state, computed values and handlers,
        // registers lifecycle hooks, and returns the render function as a closure over all of
        // them.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMarketBuyCreate) -> Any = fun(__props): Any {
            // The non-null assertion means `setup` must run while a component instance is being
            // created, or it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketBuyCreate
            val _cache = __ins.renderCache
            // Zero means no valid product; the load, submit and render paths all treat any value
            // of zero or below as absent.
            val productId = ref<Number>(0)
            // Stays null until `loadProduct` succeeds and goes back to null when a load fails,
            // which switches the render to its invalid-product state.
            val product = ref<ProductDetail?>(null)
            val loading = ref(false)
            val submitting = ref(false)
            // Both inputs are kept as raw text and parsed again on every read, so half-typed or
            // empty values are allowed here.
            val priceYuan = ref("")
            val quantityStr = ref("1")
            // The modal's visibility, the typed password, and a busy flag that stays set from the
            // wallet check until the listing request ends.
            val showPayPwd = ref(false)
            val payPwd = ref("")
            val payPwdChecking = ref(false)
            val themeTokens = useThemeTokens()
            // Reads the shared `themeModeRef` rather than `themeTokens`, so the page background
            // follows the global mode directly.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            // Each style object is rebuilt only when `themeTokens` changes and is passed to
            // elements as an inline style.
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            }
            )
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            val elevatedStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            // Stays empty until a product is loaded, so the cover image has no source while the
            // product is null.
            val coverUrl = computed(fun(): String {
                val p = product.value
                if (p == null) {
                    return ""
                }
                return productCoverUrl(p)
            }
            )
            val publisherName = computed(fun(): String {
                val p = product.value
                if (p == null) {
                    return "发行方"
                }
                val partner = p.partnerInstitutionName.trim()
                if (partner.length > 0) {
                    return partner
                }
                val copyright = p.copyrightOwnerName.trim()
                if (copyright.length > 0) {
                    return copyright
                }
                return "发行方"
            }
            )
            // Multiplies the unit price in cents by the integer quantity. For example, a unit of
            // 1250 and a quantity of "3" give 3750. A quantity that is not a number or is below 1,
            // or a unit of zero or less, gives 0. `parseInt` reads leading digits only, so "2.7"
            // counts as 2.
            val subtotalCents = computed(fun(): Number {
                val unit = yuanInputToCents(priceYuan.value)
                var qty = parseInt(quantityStr.value.trim(), 10)
                if (isNaN(qty) || qty < 1) {
                    qty = 0
                }
                return if (unit > 0 && qty >= 1) unit * qty else 0
            }
            )
            // Returns the fixed text for zero or less without calling the formatter.
            val totalYuan = computed(fun(): String {
                if (subtotalCents.value <= 0) {
                    return "0.00"
                }
                return formatPriceYuan(subtotalCents.value)
            }
            )
            // A missing product or a fee rate of zero or less both count as no fee.
            val feeBps = computed(fun(): Number {
                val p = product.value
                if (p == null) {
                    return 0
                }
                return if (p.platformFeeBps > 0) p.platformFeeBps else 0
            }
            )
            // A fee applies only when there is both a positive rate and a positive subtotal; this
            // flag also decides whether the fee rows render.
            val hasFee = computed(fun(): Boolean {
                return feeBps.value > 0 && subtotalCents.value > 0
            }
            )
            // Fee in basis points of the subtotal; at least one cent once a fee applies
            val feeCents = computed(fun(): Number {
                if (!hasFee.value) {
                    return 0
                }
                // With a subtotal of 3750 and 250 bps, 3750 × 250 / 10000 = 93.75, which floors to
                // 93. With a subtotal of 30 and 10 bps the result floors to 0, and the next line
                // raises it to 1.
                val fee = Math.floor((subtotalCents.value * feeBps.value) / 10000)
                return if (fee > 0) fee else 1
            }
            )
            val feeYuan = computed(fun(): String {
                return formatPriceYuan(feeCents.value)
            }
            )
            // The estimated amount the seller receives. For example, 3750 − 93 = 3657. The max
            // keeps the result from going negative, and with no fee it equals the subtotal.
            val netYuan = computed(fun(): String {
                return formatPriceYuan(Math.max(0, subtotalCents.value - feeCents.value))
            }
            )
            // Does nothing without a positive id. While the request runs, `loading` shows the
            // loading state and disables the submit button. On failure the product is cleared and
            // the error message, or a default text, is shown as a toast.
            fun gen_loadProduct_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (productId.value <= 0) {
                        return@w
                    }
                    loading.value = true
                    try {
                        val r = await(loadProductWithFallback(productId.value, true))
                        product.value = r.detail
                    }
                     catch (e: Exception) {
                        product.value = null
                        showToast(ShowToastOptions(title = e.message ?: "获取商品详情失败", icon = "none"))
                    }
                     finally {
                        loading.value = false
                    }
                }
                )
            }
            val loadProduct = ::gen_loadProduct_fn
            // Ignored while the password is being checked or the listing is being created, so the
            // modal cannot be dismissed in the middle of a request. A real close also clears the
            // typed password.
            fun gen_closePayPwd_fn() {
                if (payPwdChecking.value || submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            val closePayPwd = ::gen_closePayPwd_fn
            // Receives each password edit from the modal, which acts as its two-way binding.
            fun gen_onPayPwdUpdate_fn(next: String) {
                payPwd.value = next
            }
            val onPayPwdUpdate = ::gen_onPayPwdUpdate_fn
            // First stage of submission. It checks, in order, that no request is running, that the
            // user is logged in (otherwise it redirects to login), that the id is valid, that the
            // price is positive and that the quantity is a whole number of at least 1. It then
            // waits for the wallet check. Only after all of this does it open the password modal;
            // it never creates the listing itself.
            fun gen_onSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value || loading.value || payPwdChecking.value) {
                        return@w
                    }
                    if (!isLoggedIn()) {
                        showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                        navigateTo(NavigateToOptions(url = "/pages/login/index"))
                        return@w
                    }
                    if (productId.value <= 0) {
                        return@w
                    }
                    val priceCents = yuanInputToCents(priceYuan.value)
                    if (priceCents <= 0) {
                        showToast(ShowToastOptions(title = "请输入有效的求购价格", icon = "none"))
                        return@w
                    }
                    // The same parse that `subtotalCents` uses; here an invalid value stops
                    // submission with a toast instead of turning into zero.
                    val qty = parseInt(quantityStr.value.trim(), 10)
                    if (isNaN(qty) || qty < 1) {
                        showToast(ShowToastOptions(title = "请输入有效的数量", icon = "none"))
                        return@w
                    }
                    // A false result ends submission here without any toast from this function.
                    val walletReady = await(ensureWalletReadyForPay())
                    if (!walletReady) {
                        return@w
                    }
                    showPayPwd.value = true
                }
                )
            }
            val onSubmit = ::gen_onSubmit_fn
            // Second stage, started from the modal's confirm event. An empty password is rejected
            // with a toast. Otherwise the wallet is checked again, the password is verified and
            // hashed, and the buy listing is created.
            fun gen_confirmPayPwd_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (payPwdChecking.value || submitting.value) {
                        return@w
                    }
                    val pwd = payPwd.value.trim()
                    if (pwd.length == 0) {
                        showToast(ShowToastOptions(title = "请输入支付密码", icon = "none"))
                        return@w
                    }
                    // Set before the first await, so a second confirm tap returns at the guard
                    // above. The early return just below has to clear it by hand, because the
                    // `finally` block has not been entered yet.
                    payPwdChecking.value = true
                    val walletReady = await(ensureWalletReadyForPay())
                    if (!walletReady) {
                        payPwdChecking.value = false
                        showPayPwd.value = false
                        return@w
                    }
                    // From here the `finally` block resets both flags on success and on failure.
                    submitting.value = true
                    try {
                        // If this call throws, the modal stays open with the password still filled
                        // in. If the listing call below throws, the modal has already closed and
                        // the password has been cleared.
                        val pwdHash = await(verifyPayPasswordAndHash(pwd))
                        showPayPwd.value = false
                        payPwd.value = ""
                        // The quantity is read again from the current field text when the user
                        // confirms.
                        val qty = parseInt(quantityStr.value.trim(), 10)
                        val p = product.value
                        // The payment description is the product name plus a fixed suffix, or the
                        // suffix alone when the name is empty.
                        val payExtraName = if (p != null && p.name.length > 0) {
                            p.name + "买单预付款"
                        } else {
                            "买单预付款"
                        }
                        // Pays from the balance with the password hash. `PAYMENT_FIELD` is trimmed
                        // and lowercased before it is sent.
                        val paymentBody = SecondaryMarketPaymentBody("balance", PAYMENT_FIELD.trim().toLowerCase(), BASE_PRODUCT_SERVICE_FIELD, "00", pwdHash, "", payExtraName, null)
                        // A "buy" listing of type "product" for the current id. The price is the
                        // unit price converted from the input again, not the subtotal, and the
                        // last field carries the payment body.
                        val body = CreateListingBody("buy", "product", productId.value, 0, qty, yuanInputToCents(priceYuan.value), "manual", UTSArray<Number>(), paymentBody)
                        await(createMarketListing(body))
                        showToast(ShowToastOptions(title = "发布成功", icon = "success"))
                        // Navigation back runs 800 ms after the success toast is shown.
                        setTimeout(fun(){
                            navigateBackOrHome()
                        }
                        , 800)
                    }
                     catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "发布失败", icon = "none"))
                    }
                     finally {
                        payPwdChecking.value = false
                        submitting.value = false
                    }
                }
                )
            }
            val confirmPayPwd = ::gen_confirmPayPwd_fn
            // First positive id found among the accepted query keys, else 0
            fun gen_parseProductIdFromOptions_fn(options: OnLoadOptions): Number {
                // Keys are checked in this order and the first positive integer wins. For example,
                // with `spec_sku_id` set to "abc" and `id` set to "42", the result is 42.
                val keys = _uA("spec_sku_id", "specSkuId", "product_id", "productId", "id")
                var i: Number = 0
                while (i < keys.length) {
                    val raw = options[keys[i]]
                    if (raw != null) {
                        // Concatenating with an empty string turns any query value into text
                        // before it is trimmed and parsed.
                        val n = parseInt(("" + raw).trim(), 10)
                        if (!isNaN(n) && n > 0) {
                            return n
                        }
                    }
                    i++
                }
                return 0
            }
            val parseProductIdFromOptions = ::gen_parseProductIdFromOptions_fn
            // A user who is not logged in gets a toast and a redirect to login after 500 ms. A
            // missing id gets a toast and goes back after 600 ms. Otherwise the id is stored and
            // the product load starts without being awaited.
            onLoad(fun(options: OnLoadOptions) {
                if (!isLoggedIn()) {
                    showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    setTimeout(fun(){
                        navigateTo(NavigateToOptions(url = "/pages/login/index"))
                    }
                    , 500)
                    return
                }
                val id = parseProductIdFromOptions(options)
                if (id <= 0) {
                    showToast(ShowToastOptions(title = "参数错误，无法创建买单", icon = "none"))
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 600)
                    return
                }
                productId.value = id
                loadProduct()
            }
            )
            // Calls the market availability check each time the page is shown; the early return is
            // the hook's only other statement.
            onShow(fun() {
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
            }
            )
            // Renders one of three body states: loading, the product with its form, or an
            // invalid-product message. It also renders the footer button and the password modal.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                return _cE("view", _uM("class" to "bcc-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "创建买单")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "bcc-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "bcc-body"), _uA(
                            if (isTrue(loading.value)) {
                                // Shown while the product request is running, taking priority over
                                // both other states.
                                _cE("view", _uM("key" to 0, "class" to "bcc-state"), _uA(
                                    _cE("text", _uM("class" to "bcc-state-text", "style" to _nS(textMutedStyle.value)), "加载商品信息…", 4)
                                ))
                            } else if (isTrue(productId.value > 0 && product.value != null)) {
                                // The branch condition ensures `product.value` is non-null, which
                                // the `!!` on the title relies on.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "商品信息", "variant" to "form", "show-line" to false)),
                                            _cE("view", _uM("class" to "bcc-asset-row"), _uA(
                                                _cE("image", _uM("class" to "bcc-asset-cover", "src" to coverUrl.value, "mode" to "aspectFill", "style" to _nS(elevatedStyle.value)), null, 12, _uA("src")),
                                                _cE("view", _uM("class" to "bcc-asset-info"), _uA(
                                                    _cE("text", _uM("class" to "bcc-asset-title", "max-lines" to 2, "style" to _nS(textMainStyle.value)), _tD(product.value!!.name), 5),
                                                    _cE("text", _uM("class" to "bcc-asset-meta", "style" to _nS(textMutedStyle.value)), "发行方：" + _tD(publisherName.value), 5)
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "求购信息", "variant" to "form", "show-line" to false)),
                                            _cE("view", _uM("class" to "bcc-form-row"), _uA(
                                                _cE("text", _uM("class" to "bcc-label", "style" to _nS(textMutedStyle.value)), "求购价格", 4),
                                                _cE("view", _uM("class" to "bcc-input-wrap", "style" to _nS(inputStyle.value)), _uA(
                                                    _cE("text", _uM("class" to "bcc-prefix", "style" to _nS(textMainStyle.value)), "¥", 4),
                                                    _cE("input", _uM("class" to "bcc-input", "modelValue" to priceYuan.value, "onInput" to fun(e: UniInputEvent){
                                                        priceYuan.value = e.detail.value
                                                    }
                                                    , "type" to "digit", "placeholder" to "请输入求购单价"), null, 40, _uA("modelValue", "onInput"))
                                                ), 4)
                                            )),
                                            _cE("view", _uM("class" to "bcc-form-row"), _uA(
                                                _cE("text", _uM("class" to "bcc-label", "style" to _nS(textMutedStyle.value)), "求购数量", 4),
                                                _cE("view", _uM("class" to "bcc-input-wrap", "style" to _nS(inputStyle.value)), _uA(
                                                    _cE("input", _uM("class" to "bcc-input", "modelValue" to quantityStr.value, "onInput" to fun(e: UniInputEvent){
                                                        quantityStr.value = e.detail.value
                                                    }
                                                    , "type" to "number", "placeholder" to "请输入数量"), null, 40, _uA("modelValue", "onInput"))
                                                ), 4)
                                            )),
                                            _cE("view", _uM("class" to "bcc-total-row"), _uA(
                                                _cE("text", _uM("class" to "bcc-label", "style" to _nS(textMutedStyle.value)), "订单价格", 4),
                                                _cE("text", _uM("class" to "bcc-total", "style" to _nS(accentStyle.value)), "¥" + _tD(totalYuan.value), 5)
                                            )),
                                            if (isTrue(hasFee.value)) {
                                                _cE("view", _uM("key" to 0, "class" to "bcc-meta-row"), _uA(
                                                    _cE("text", _uM("class" to "bcc-meta-label", "style" to _nS(textMutedStyle.value)), "预计卖方实得", 4),
                                                    _cE("text", _uM("class" to "bcc-meta-value", "style" to _nS(textMainStyle.value)), "¥" + _tD(netYuan.value), 5)
                                                ))
                                            } else {
                                                // A comment placeholder stands in for a hidden
                                                // `v-if` branch, keeping sibling positions stable.
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(hasFee.value)) {
                                                _cE("view", _uM("key" to 1, "class" to "bcc-meta-row"), _uA(
                                                    _cE("text", _uM("class" to "bcc-meta-label", "style" to _nS(textMutedStyle.value)), "成交手续费", 4),
                                                    _cE("text", _uM("class" to "bcc-meta-value", "style" to _nS(textMainStyle.value)), "¥" + _tD(feeYuan.value), 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }
                                    ), "_" to 1))
                                ), 64)
                            } else {
                                _cE("view", _uM("key" to 2, "class" to "bcc-state"), _uA(
                                    _cE("text", _uM("class" to "bcc-state-text", "style" to _nS(textMutedStyle.value)), "商品信息无效", 4)
                                ))
                            },
                            _cE("view", _uM("class" to "bcc-scroll-tail"))
                        ))
                    )),
                    if (isTrue(productId.value > 0 && product.value != null)) {
                        _cE("view", _uM("key" to 0, "class" to "bcc-footer", "style" to _nS(cardStyle.value)), _uA(
                            _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                                "提交中…"
                            } else {
                                "提交订单"
                            }
                            , "variant" to "primary", "block" to true, "pill" to true, "disabled" to (submitting.value || loading.value), "onClick" to onSubmit), null, 8, _uA("label", "disabled"))
                        ), 4)
                    } else {
                        // The password modal that follows is always rendered. Its `confirming`
                        // state is true while either busy flag is set, and it routes edits, cancel
                        // and confirm to the handlers above.
                        _cC("v-if", true)
                    },
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to (payPwdChecking.value || submitting.value), "onUpdate:password" to onPayPwdUpdate, "onCancel" to closePayPwd, "onConfirm" to confirmPayPwd), null, 8, _uA("visible", "password", "confirming"))
                ), 4)
            }
        }
        // Built once on first access by normalizing `styles0`.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // A getter that builds a new map on every access; here it is read only through the lazy
        // `styles`.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `bcc-scroll-tail` adds 88 units of space at the end of the scroll content.
                // `bcc-footer` draws a top border whose color comes from `cardStyle`.
                return _uM("bcc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcc-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcc-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "bcc-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "bcc-state-text" to _pS(_uM("fontSize" to 14)), "bcc-asset-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "bcc-asset-cover" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "bcc-asset-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "bcc-asset-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "bcc-asset-meta" to _pS(_uM("fontSize" to 12)), "bcc-form-row" to _pS(_uM("marginBottom" to 12)), "bcc-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 6)), "bcc-input-wrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "bcc-prefix" to _pS(_uM("fontSize" to 14, "marginRight" to 4)), "bcc-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "bcc-total-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 4)), "bcc-total" to _pS(_uM("fontSize" to 18, "fontWeight" to 700)), "bcc-meta-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8)), "bcc-meta-label" to _pS(_uM("fontSize" to 13)), "bcc-meta-value" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "bcc-scroll-tail" to _pS(_uM("height" to 88)), "bcc-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
        // The page declares no props, emits, injections or locally registered components; child
        // components are resolved in the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
