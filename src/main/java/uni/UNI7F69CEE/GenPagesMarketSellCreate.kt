/*
 * Provides a page for listing one product the user holds for sale on the secondary market. onLoad
 * reads a product id from the page options, then loadData fetches the product, the user's holding
 * quantity and the market holding row that decides tradability. The user types a price; onSubmit
 * checks login, id, tradability and price before opening the pay-password modal, and confirmPayPwd
 * verifies the password and then posts the listing through createMarketListing. The refs loading,
 * submitting and payPwdChecking are shared busy flags that the handlers check first, so
 * overlapping requests are refused. The render function picks a loading, form or invalid-product
 * view from these refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose whole behaviour lives in the companion's setup closure; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesMarketSellCreate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built lazily from styles0 on first access and then reused, so the map that the styles0
         * getter builds is converted only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Static component options: the page declares no props, emits, injections or local
         * components, so these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Creates the page's reactive state and handlers once per instance, registers the
         * lifecycle hooks, and returns the render closure that reads that state on every render.
         */
        var setup: (__props: GenPagesMarketSellCreate) -> Any? = fun(__props: GenPagesMarketSellCreate): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketSellCreate
            val _cache = __ins.renderCache
            // Zero means no valid id; loadData, onSubmit and the render branches all treat a value
            // of 0 or less as nothing to sell.
            var productId = ref<Number>(0)
            // Null both before loading and after a failed load; a null value sends the render
            // function to the invalid-product view.
            var product = ref(null as ProductDetail?)
            var loading = ref(false)
            var submitting = ref(false)
            var holdingQty = ref<Number>(0)
            // Defaults to true and stays true when no market holding row matches the product, so
            // only an explicit false from the server blocks selling.
            var secondaryMarketTradable = ref(true)
            // Raw text from the price input, kept as typed; it is converted with yuanInputToCents
            // each time a price is needed, not stored as a number.
            var priceYuan = ref("")
            var showPayPwd = ref(false)
            var payPwd = ref("")
            var payPwdChecking = ref(false)
            var themeTokens = useThemeTokens()
            // Each style below is a computed over the theme tokens, so a theme switch restyles the
            // page without the handlers doing anything.
            val themeStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val mutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val valueStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            }
            )
            val inputWrapDynamicStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard)
            }
            )
            val footerDynamicStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            val bodyDynamicStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            // Returns an empty string while no product is loaded, so the image src binding always
            // receives a string.
            val assetCoverUrl = computed<String>(fun(): String {
                val current = product.value
                if (current == null) {
                    return ""
                }
                return productCoverUrl(current)
            }
            )
            // Preview of the entered price; any result of yuanInputToCents that is zero or
            // negative is shown as "0.00" rather than formatted, so invalid input never shows as a
            // negative amount.
            val priceDisplay = computed<String>(fun(): String {
                val cents = yuanInputToCents(priceYuan.value)
                if (cents <= 0) {
                    return "0.00"
                }
                return formatPriceYuan(cents)
            }
            )
            // Thin wrapper so the template can format the product's reference price with the same
            // formatter as the entered price.
            fun gen_formatPrice_fn(cents: Number): String {
                return formatPriceYuan(cents)
            }
            val formatPrice = ::gen_formatPrice_fn
            // Loads everything the form needs in sequence: product detail, then the user's
            // holdings, then the market holdings. Each step is awaited, so a failure in any of
            // them skips the rest and lands in the catch.
            fun gen_loadData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Nothing to fetch without a positive id; loading is left untouched in this
                    // case.
                    if (productId.value <= 0) {
                        return@w
                    }
                    loading.value = true
                    try {
                        val result = await(loadProductWithFallback(productId.value, true))
                        product.value = result.detail
                        val holdings = await(getMyProductHoldings())
                        holdingQty.value = findProductHoldingQty(holdings, productId.value)
                        // Reset before the scan so a result from an earlier load cannot carry over
                        // when the product has no market row this time.
                        secondaryMarketTradable.value = true
                        val marketHoldings = await(getMyMarketProductHoldings())
                        // The market holding row of this product decides whether it may be listed
                        run {
                            var i: Number = 0
                            while (i < marketHoldings.length) {
                                val holdingProduct = marketHoldings[i].product
                                // numberEquals is used for the id comparison; the first matching
                                // row decides and the scan stops there.
                                if (holdingProduct != null && numberEquals(holdingProduct.id, productId.value)) {
                                    secondaryMarketTradable.value = holdingProduct.secondaryMarketTradable
                                    break
                                }
                                i++
                            }
                        }
                        // These warnings do not stop the page from showing; onSubmit enforces the
                        // tradability rule again when the user tries to submit.
                        if (!secondaryMarketTradable.value) {
                            uni_showToast(ShowToastOptions(title = "该商品未开放二级市场交易", icon = "none"))
                        }
                        if (holdingQty.value <= 0) {
                            uni_showToast(ShowToastOptions(title = "暂无该商品可售持仓", icon = "none"))
                        }
                    } catch (e: Exception) {
                        // Clearing the product switches the view to the invalid-product state,
                        // even if only the later holdings calls failed.
                        product.value = null
                        uni_showToast(ShowToastOptions(title = e.message ?: "获取商品详情失败", icon = "none"))
                    } finally {
                        // Runs on success and failure alike, so the loading view cannot get stuck.
                        loading.value = false
                    }
                })
            }
            val loadData = ::gen_loadData_fn
            // Cancel is ignored while the password is being checked or the listing is being sent,
            // so the modal stays open until that request finishes. A real close also wipes the
            // typed password.
            fun gen_closePayPwd_fn() {
                if (payPwdChecking.value || submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            val closePayPwd = ::gen_closePayPwd_fn
            fun gen_onPayPwdUpdate_fn(value: String) {
                payPwd.value = value
            }
            val onPayPwdUpdate = ::gen_onPayPwdUpdate_fn
            // Gate run before the password modal opens. Order matters: busy flags first so a
            // double tap is a no-op, then login (which redirects), then id, tradability and price;
            // only when all pass does showPayPwd become true.
            fun gen_onSubmit_fn() {
                if (submitting.value || loading.value || payPwdChecking.value) {
                    return
                }
                if (!isLoggedIn()) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                    return
                }
                if (productId.value <= 0) {
                    return
                }
                if (!secondaryMarketTradable.value) {
                    uni_showToast(ShowToastOptions(title = "该商品未开放二级市场交易", icon = "none"))
                    return
                }
                // For example, if yuanInputToCents returns 0 for the typed text, the toast fires
                // and the modal stays closed.
                val priceCents = yuanInputToCents(priceYuan.value)
                if (priceCents <= 0) {
                    uni_showToast(ShowToastOptions(title = "请输入有效的卖出价格", icon = "none"))
                    return
                }
                showPayPwd.value = true
            }
            val onSubmit = ::gen_onSubmit_fn
            // Second step of selling. It verifies the password, then creates the listing. On a
            // wrong password only payPwdChecking is reset and the modal stays open with the typed
            // password, so the user can retry.
            fun gen_confirmPayPwd_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Guards against a second confirm tap while either request is in flight.
                    if (payPwdChecking.value || submitting.value) {
                        return@w
                    }
                    // Whitespace is trimmed before both the empty check and the check request, so
                    // a password of only spaces counts as empty.
                    val pwd = payPwd.value.trim()
                    if (pwd.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请输入支付密码", icon = "none"))
                        return@w
                    }
                    payPwdChecking.value = true
                    try {
                        await(checkPayPassword(pwd))
                    } catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = "支付密码错误", icon = "none"))
                        payPwdChecking.value = false
                        return@w
                    }
                    // The modal closes and the password is cleared before the listing request.
                    // payPwdChecking is deliberately left true until the finally block, so the
                    // modal's confirming state and the cancel guard hold during submission.
                    showPayPwd.value = false
                    payPwd.value = ""
                    submitting.value = true
                    try {
                        // The price is re-read from priceYuan here, so it reflects the input at
                        // confirm time, not at the moment onSubmit opened the modal.
                        val body = CreateListingBody("sell", "product", productId.value, 0, 1, yuanInputToCents(priceYuan.value), "manual", UTSArray<Number>(), null)
                        await(createMarketListing(body))
                        uni_showToast(ShowToastOptions(title = "发布成功", icon = "success"))
                        // The 800 ms delay lets the success toast be seen before the page leaves.
                        setTimeout(fun(){
                            navigateBackOrHome()
                        }
                        , 800)
                    } catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "发布失败", icon = "none"))
                    } finally {
                        // Both flags are cleared whether the listing succeeded or failed,
                        // re-enabling the submit button and the modal.
                        payPwdChecking.value = false
                        submitting.value = false
                    }
                })
            }
            val confirmPayPwd = ::gen_confirmPayPwd_fn
            // Tries several option names in a fixed order and returns the first one whose value
            // parses to a positive base-10 integer, or 0 if none does. For example, with
            // product_id absent and productId " 42 ", the first key is skipped as null, and the
            // second is trimmed and parsed to 42, which is returned.
            fun gen_parseProductIdFromOptions_fn(options: OnLoadOptions): Number {
                val keys = _uA("product_id", "productId", "spec_sku_id", "specSkuId")
                // The first key holding a positive integer wins
                run {
                    var i: Number = 0
                    while (i < keys.length) {
                        val raw = options[keys[i]]
                        if (raw == null) {
                            i++
                            continue
                        }
                        // The value is concatenated onto a string first, so non-string option
                        // values are parsed through their text form.
                        val parsed = parseInt(("" + raw).trim(), 10)
                        // A NaN or non-positive result (such as "0") does not end the search; the
                        // next key is tried.
                        if (!isNaN(parsed) && parsed > 0) {
                            return parsed
                        }
                        i++
                    }
                }
                return 0
            }
            val parseProductIdFromOptions = ::gen_parseProductIdFromOptions_fn
            // Entry point for the page. A logged-out user is sent to login and an unusable id
            // sends the user back; only a valid id is stored and triggers loadData.
            onLoad(fun(options: OnLoadOptions){
                if (!isLoggedIn()) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    // The redirect is delayed 500 ms so the toast is visible first; the return
                    // means no id is read for a logged-out user.
                    setTimeout(fun(){
                        uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                    }
                    , 500)
                    return
                }
                val numericId = parseProductIdFromOptions(options)
                if (numericId <= 0) {
                    uni_showToast(ShowToastOptions(title = "参数错误，无法创建卖单", icon = "none"))
                    // Leaves the page after 600 ms, since the form cannot work without an id.
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 600)
                    return
                }
                productId.value = numericId
                // The returned promise is not awaited; progress is reported through the loading
                // ref instead.
                loadData()
            }
            )
            // Runs on every show, including returning from another page, so the secondary-market
            // check is repeated each time; the early return is the only branch, leaving the call's
            // own effects as all that happens here.
            onShow(fun(){
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
            }
            )
            // Render closure. The body shows exactly one of three keyed views: loading text, the
            // product and price form, or an invalid-product message. The footer and pay-password
            // modal sit outside the scroll view.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                return _cE("view", _uM("class" to "scc-page", "style" to _nS(themeStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "创建卖单")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "scc-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "scc-body"), _uA(
                            if (isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "scc-state"), _uA(
                                    _cE("text", _uM("class" to "scc-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                ))
                            } else if (isTrue(productId.value > 0 && product.value != null)) {
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "商品信息", "variant" to "form", "show-line" to false)),
                                                _cE("view", _uM("class" to "scc-asset-row"), _uA(
                                                    _cE("image", _uM("class" to "scc-asset-cover", "src" to assetCoverUrl.value, "mode" to "aspectFill", "style" to _nS(bodyDynamicStyle.value)), null, 12, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "scc-asset-info"), _uA(
                                                        _cE("text", _uM("class" to "scc-asset-title", "max-lines" to 2, "style" to _nS(textMainStyle.value)), _tD(product.value!!.name), 5),
                                                        _cE("text", _uM("class" to "scc-asset-meta", "style" to _nS(mutedStyle.value)), "参考价 ¥" + _tD(formatPrice(product.value!!.priceCents)), 5),
                                                        _cE("text", _uM("class" to "scc-asset-meta", "style" to _nS(mutedStyle.value)), "可售持仓：" + _tD(holdingQty.value) + " 份", 5)
                                                    ))
                                                ))
                                            )
                                        }
                                        ),
                                        "_" to 1
                                    )),
                                    _cV(_component_SectionCard, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "卖单信息", "variant" to "form", "show-line" to false)),
                                                _cE("view", _uM("class" to "scc-form-row"), _uA(
                                                    _cE("text", _uM("class" to "scc-label", "style" to _nS(mutedStyle.value)), "卖出价格", 4),
                                                    _cE("view", _uM("class" to "scc-input-wrap", "style" to _nS(inputWrapDynamicStyle.value)), _uA(
                                                        _cE("text", _uM("class" to "scc-prefix", "style" to _nS(textMainStyle.value)), "¥", 4),
                                                        _cE("input", _uM("class" to "scc-input", "modelValue" to priceYuan.value, "onInput" to fun(`$event`: UniInputEvent){
                                                            priceYuan.value = `$event`.detail.value
                                                        }
                                                        , "type" to "digit", "placeholder" to "请输入卖出单价"), null, 40, _uA(
                                                            "modelValue",
                                                            "onInput"
                                                        ))
                                                    ), 4)
                                                )),
                                                _cE("view", _uM("class" to "scc-meta-row"), _uA(
                                                    _cE("text", _uM("class" to "scc-meta-label", "style" to _nS(mutedStyle.value)), "挂牌价格", 4),
                                                    _cE("text", _uM("class" to "scc-meta-value", "style" to _nS(textMainStyle.value)), "¥" + _tD(priceDisplay.value), 5)
                                                )),
                                                _cE("view", _uM("class" to "scc-meta-row"), _uA(
                                                    _cE("text", _uM("class" to "scc-meta-label", "style" to _nS(mutedStyle.value)), "预计收入（单份）", 4),
                                                    _cE("text", _uM("class" to "scc-meta-value", "style" to _nS(valueStyle.value)), "¥" + _tD(priceDisplay.value), 5)
                                                ))
                                            )
                                        }
                                        ),
                                        "_" to 1
                                    ))
                                ), 64)
                            } else {
                                _cE("view", _uM("key" to 2, "class" to "scc-state"), _uA(
                                    _cE("text", _uM("class" to "scc-state-text", "style" to _nS(mutedStyle.value)), "商品信息无效", 4)
                                ))
                            },
                            _cE("view", _uM("class" to "scc-scroll-tail"))
                        ))
                    )),
                    if (isTrue(productId.value > 0 && product.value != null)) {
                        _cE("view", _uM("key" to 0, "class" to "scc-footer", "style" to _nS(footerDynamicStyle.value)), _uA(
                            _cV(_component_AppButton, _uM("label" to if (submitting.value) "提交中…" else "提交卖单", "variant" to "primary", "block" to true, "pill" to true, "disabled" to (submitting.value || loading.value), "onClick" to onSubmit), null, 8, _uA(
                                "label",
                                "disabled"
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to (payPwdChecking.value || submitting.value), "onUpdate:password" to onPayPwdUpdate, "onCancel" to closePayPwd, "onConfirm" to confirmPayPwd), null, 8, _uA(
                        "visible",
                        "password",
                        "confirming"
                    ))
                ), 4)
            }
        }
        /**
         * Getter that builds a new style map on each access; the lazy styles property above caches
         * the converted result. scc-scroll-tail is an empty block with a height of 88 at the end
         * of the scrolled content.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("scc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "scc-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "scc-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "scc-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "scc-state-text" to _pS(_uM("fontSize" to 14)), "scc-asset-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "scc-asset-cover" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "scc-asset-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "scc-asset-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "scc-asset-meta" to _pS(_uM("fontSize" to 12, "marginBottom" to 2)), "scc-form-row" to _pS(_uM("marginBottom" to 12)), "scc-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 6)), "scc-input-wrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "scc-prefix" to _pS(_uM("fontSize" to 14, "marginRight" to 4)), "scc-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "scc-meta-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10)), "scc-meta-label" to _pS(_uM("fontSize" to 13)), "scc-meta-value" to _pS(_uM("fontSize" to 16, "fontWeight" to 600)), "scc-scroll-tail" to _pS(_uM("height" to 88)), "scc-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
    }
}
