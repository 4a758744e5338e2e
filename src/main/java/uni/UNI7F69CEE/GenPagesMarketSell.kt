/*
 * Drives a sell screen where the user fills an open buy order for a product they hold. On load it
 * reads a product id and some display strings from the page options. It then fetches the open buy
 * listings for that product and the user's holdings, turns the listings into selectable rows and
 * preselects the first one. Computed values derive the shown name, cover, price and expected
 * income from the selected row, falling back to the page options. Submitting opens a pay-password
 * modal, whose confirm checks the password before creating a sell listing. The loading,
 * payPwdChecking and submitting flags are shared across these steps so actions cannot overlap.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's state and behaviour live in the companion's setup function; the constructor only
 * passes the instance and renderer on to Page.
 */
open class GenPagesMarketSell : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Builds the reactive state, the lifecycle hooks and the handlers once per page instance,
        // then returns the render function; that function runs again whenever a ref or computed
        // value it reads changes.
        var setup: (__props: GenPagesMarketSell) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketSell
            val _cache = __ins.renderCache
            // Product whose buy orders are listed; 0 means not yet known, and loadWantList does
            // nothing while it is not positive.
            val productId = ref<Number>(0)
            val goodsName = ref<String>("")
            val goodsImage = ref<String>("")
            val specValue = ref<String>("")
            // Raw yuan text from the page options; it only affects the price shown when no
            // selected buy order has a positive price of its own.
            val perPrice = ref<String>("")
            val loading = ref(false)
            val submitting = ref(false)
            // Quantity of this product the user holds, taken from the holdings call; the sell
            // quantity is capped by it, and a value of 0 blocks submitting.
            val holdingQty = ref<Number>(0)
            val wantRows = ref<UTSArray<WantRow>>(UTSArray())
            // Id of the chosen buy-order row; 0 means nothing is selected.
            val selectedWantId = ref<Number>(0)
            val showPayPwd = ref(false)
            val payPwd = ref("")
            // True while the password is being verified; it stays true through submission and is
            // reset in confirmPayPwd's finally block.
            val payPwdChecking = ref(false)
            val themeTokens = useThemeTokens()
            // Recomputed whenever the global theme mode changes, so the page background follows
            // the theme without a reload.
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val titleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val mutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val accentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            }
            )
            val elevatedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            val cardStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            // Depends only on the held quantity, not on the buy-order list; it is true whenever
            // the user holds at least one unit, even if no buy orders were found.
            val hasWant = computed<Boolean>(fun(): Boolean {
                return holdingQty.value > 0
            }
            )
            // Linear search of the loaded rows for the selected id; it returns null when nothing
            // is selected or when the id is missing from the current list, for example after a
            // reload replaced the rows.
            val selectedWant = computed<WantRow?>(fun(): WantRow? {
                val id = selectedWantId.value
                if (id <= 0) {
                    return null
                }
                var i: Number = 0
                while(i < wantRows.value.length){
                    if (numberEquals(wantRows.value[i].id, id)) {
                        return wantRows.value[i]
                    }
                    i++
                }
                return null
            }
            )
            // Fallback order: the selected order's asset name, then the goods name from the page
            // options, then fixed placeholder text.
            val selectedWantName = computed<String>(fun(): String {
                val w = selectedWant.value
                if (w != null && w.assetName.length > 0) {
                    return w.assetName
                }
                if (goodsName.value.length > 0) {
                    return goodsName.value
                }
                return "商品名称"
            }
            )
            // Same fallback order as the name: the order's cover, then the image from the page
            // options, then PLACEHOLDER_IMAGE.
            val selectedCoverUrl = computed<String>(fun(): String {
                val w = selectedWant.value
                if (w != null && w.coverUrl.length > 0) {
                    return w.coverUrl
                }
                if (goodsImage.value.length > 0) {
                    return goodsImage.value
                }
                return PLACEHOLDER_IMAGE
            }
            )
            val specDisplay = computed<String>(fun(): String {
                // An empty result hides the spec line in the render function.
                if (specValue.value.length > 0) {
                    return specValue.value
                }
                return ""
            }
            )
            // Per-unit price passed in as yuan text, converted to whole cents
            val perPriceCents = computed<Number>(fun(): Number {
                // Blank or whitespace-only text gives 0.
                val s = perPrice.value.trim()
                if (s.length == 0) {
                    return 0
                }
                val n = parseFloat(s)
                if (isTruthy(UTSNumber.isFinite(n)) && n > 0) {
                    // Rounds to thousandths of a yuan, then truncates to cents: "9.99" gives 9990
                    // / 10 = 999, and "12.345" gives 12345 / 10 = 1234.5, floored to 1234.
                    return Math.floor(Math.round(n * 1000) / 10)
                }
                return 0
            }
            )
            // A selected order with a positive price wins over the option price; if both are 0,
            // displayPrice shows a dash and submission falls back to 1 cent.
            val displayPriceCents = computed<Number>(fun(): Number {
                val w = selectedWant.value
                if (w != null && w.priceCents > 0) {
                    return w.priceCents
                }
                return perPriceCents.value
            }
            )
            val displayPrice = computed<String>(fun(): String {
                val c = displayPriceCents.value
                if (c > 0) {
                    return formatPriceYuan(c)
                }
                return "—"
            }
            )
            // Uses the option price, not the buy order's price, times the held quantity, or times
            // 1 when nothing is held; "9.99" with 3 held gives 999 * 3 = 2997 cents.
            val estimatedIncome = computed<String>(fun(): String {
                val priceCents = perPriceCents.value
                if (priceCents <= 0) {
                    return "0.00"
                }
                val qty = if (holdingQty.value > 0) (holdingQty.value)
                 else 1
                return formatPriceYuan(priceCents * qty)
            }
            )
            // Total for the selected buy order, capped at the quantity held
            val selectedTotal = computed<String>(fun(): String {
                // Quantity comes from the order, or 1 if its quantity is not positive, then is
                // capped at the holding. An order for 5 at 250 cents with 3 held gives 3 * 250 =
                // 750 cents. With nothing held the cap makes q = 0, and the result is "0.00".
                val w = selectedWant.value
                if (w == null) {
                    return "0.00"
                }
                var q: Number
                if (w.qty > 0) {
                    q = w.qty
                } else {
                    q = 1
                }
                if (q >= holdingQty.value) {
                    q = holdingQty.value
                }
                if (q > 0 && w.priceCents > 0) {
                    return formatPriceYuan(w.priceCents * q)
                }
                return "0.00"
            }
            )
            // Needs a selected row, a positive holding and no load in progress; the footer button
            // and onSubmit both check it.
            val canSubmit = computed<Boolean>(fun(): Boolean {
                return selectedWantId.value > 0 && hasWant.value && !loading.value
            }
            )
            // Highlights the selected row with the elevated background, and gives every other row
            // the card background.
            fun wantRowStyle(id: Number): UTSJSONObject {
                val t = themeTokens.value
                return _uO("backgroundColor" to if (numberEquals(selectedWantId.value, id)) {
                    t.bgElevatedSoft
                } else {
                    t.bgCard
                }
)
            }
            fun selectWant(id: Number) {
                selectedWantId.value = id
            }
            // When remainingQuantity is not positive, the listing's total quantity is used
            // instead. The row gets the yuan price twice, with and without the "¥" prefix, plus
            // the raw cents used for totals and submission.
            fun mapListingToWantRow(row: MarketListingPublicRow): WantRow {
                val remaining = if (row.remainingQuantity > 0) {
                    row.remainingQuantity
                } else {
                    row.quantity
                }
                val priceYuan = listingPriceYuan(row)
                return WantRow(row.id, "¥" + priceYuan, priceYuan, row.priceCents, remaining, "" + remaining.toString(10), row.assetName, listingCoverUrl(row))
            }
            // Both requests run one after the other inside a single try, so a failure in either
            // one clears the rows, the selection and the holding together and shows the error
            // message in a toast.
            val loadWantList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend task@{
                    if (productId.value <= 0) {
                        return@task
                    }
                    loading.value = true
                    try {
                        // Only the first 50 open buy listings for this product are requested; no
                        // further pages are fetched.
                        val rows = await(getOpenMarketListings(GetOpenMarketListingsParams(side = "buy", assetType = "product", productId = productId.value, limit = 50, offset = 0)))
                        val holdings = await(getMyProductHoldings())
                        holdingQty.value = findProductHoldingQty(holdings, productId.value)
                        val mapped = UTSArray<WantRow>()
                        var i: Number = 0
                        while(i < rows.length){
                            mapped.push(mapListingToWantRow(rows[i]))
                            i++
                        }
                        wantRows.value = mapped
                        // Preselects the first row, so after a successful load a selection exists
                        // whenever any row exists.
                        if (mapped.length > 0) {
                            selectedWantId.value = mapped[0].id
                        } else {
                            selectedWantId.value = 0
                        }
                    }
                     catch (e: Exception) {
                        // Resets the holding too, which makes hasWant false and keeps submission
                        // disabled until a later load succeeds.
                        wantRows.value = UTSArray<WantRow>()
                        selectedWantId.value = 0
                        holdingQty.value = 0
                        showToast(ShowToastOptions(icon = "none", title = e.message ?: "获取买单失败"))
                    } finally{
                        // Runs on success and failure alike, so the loading placeholder and the
                        // button's disabled state never stay stuck.
                        loading.value = false
                    }
                }
)
            }
            fun closePayPwd() {
                // The modal cannot be dismissed while a check or a submission is in flight, which
                // keeps the flags and the visible state in step.
                if (payPwdChecking.value || submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            fun onPayPwdUpdate(value: String) {
                payPwd.value = value
            }
            // Does not submit anything itself. It checks the guards and opens the password modal;
            // the sale happens in confirmPayPwd.
            fun onSubmit() {
                if (submitting.value || loading.value || payPwdChecking.value) {
                    return
                }
                if (!canSubmit.value) {
                    // When submission is blocked, the toast asks the user to pick a buy order if
                    // they hold the product, and otherwise says the product is not in their
                    // holdings.
                    val msg = if (hasWant.value) {
                        "请选择买单"
                    } else {
                        "当前持仓中无该产品，无法卖出"
                    }
                    showToast(ShowToastOptions(icon = "none", title = msg))
                    return
                }
                showPayPwd.value = true
            }
            val confirmPayPwd = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend task@{
                    // Guards against a second confirm tap while the first one is still running.
                    if (payPwdChecking.value || submitting.value) {
                        return@task
                    }
                    val pwd = payPwd.value.trim()
                    if (pwd.length == 0) {
                        showToast(ShowToastOptions(icon = "none", title = "请输入支付密码"))
                        return@task
                    }
                    val w = selectedWant.value
                    if (w == null) {
                        showToast(ShowToastOptions(icon = "none", title = "请选择买单"))
                        return@task
                    }
                    // Set before the await, so the modal reports it is confirming and closePayPwd
                    // refuses to close it during the check.
                    payPwdChecking.value = true
                    try {
                        await(checkPayPassword(pwd))
                    }
                     catch (err: Exception) {
                        showToast(ShowToastOptions(icon = "none", title = "支付密码错误"))
                        payPwdChecking.value = false
                        return@task
                    }
                    // The modal closes and the typed password is cleared before the listing is
                    // created; submitting keeps the button showing its in-progress label.
                    showPayPwd.value = false
                    payPwd.value = ""
                    submitting.value = true
                    try {
                        // Sell the buy order's quantity, limited to the holding, at least one
                        var sellQty: Number = if (w.qty > 0) {
                            w.qty
                        } else {
                            1
                        }
                        // An order for 5 with 3 held sells 3. If the holding reads 0 here, the cap
                        // gives 0 and the next check raises it back to 1.
                        if (sellQty > holdingQty.value) {
                            sellQty = holdingQty.value
                        }
                        if (sellQty < 1) {
                            sellQty = 1
                        }
                        // The unit price is the selected order's price when positive, else the
                        // option price, else 1 cent. The listing is always a manual-priced sell
                        // with package id 0.
                        val formData = CreateListingBody(side = "sell", assetType = "product", productId = productId.value, packageId = 0, quantity = sellQty, unitPriceCents = if (displayPriceCents.value > 0) {
                            displayPriceCents.value
                        } else {
                            1
                        }
, pricingMode = "manual", UTSArray<Number>(), null)
                        await(createMarketListing(formData))
                        showToast(ShowToastOptions(icon = "success", title = "提交出售成功"))
                        // The delay lets the success toast show before the page leaves.
                        setTimeout(fun(){
                            navigateBackOrHome()
                        }
                        , 800)
                    }
                     catch (err: Exception) {
                        showToast(ShowToastOptions(icon = "none", title = err.message ?: "提交失败"))
                    } finally{
                        // Runs whether or not the listing was created, so a failed submission
                        // leaves the page ready for another try.
                        payPwdChecking.value = false
                        submitting.value = false
                    }
                }
)
            }
            // Keys are tried in order, so the spec SKU keys win over the product id keys. The
            // first value that parses to a positive integer is used; for example spec_sku_id "abc"
            // is skipped and productId "42" gives 42. It returns 0 when no key qualifies.
            fun parseProductIdFromOptions(options: OnLoadOptions): Number {
                val specKeys = _uA(
                    "spec_sku_id",
                    "specSkuId",
                    "product_id",
                    "productId"
                )
                var i: Number = 0
                while(i < specKeys.length){
                    val raw = options.get(specKeys[i])
                    if (raw != null) {
                        val parsed = parseInt(("" + raw).trim(), 10)
                        if (!isNaN(parsed) && parsed > 0) {
                            return parsed
                        }
                    }
                    i++
                }
                return 0
            }
            // Returns the first key whose trimmed value, after passing through
            // safeDecodeURIComponent, is non-empty; it returns an empty string when none is.
            fun readExternalString(options: OnLoadOptions, keys: UTSArray<String>): String {
                var i: Number = 0
                while(i < keys.length){
                    val raw = options.get(keys[i])
                    if (raw != null) {
                        val decoded = safeDecodeURIComponent(("" + raw).trim())
                        if (decoded.length > 0) {
                            return decoded
                        }
                    }
                    i++
                }
                return ""
            }
            onLoad(fun(options: OnLoadOptions){
                // The login check comes first, so nothing is parsed or fetched for a logged-out
                // user; the short delay lets the toast show before navigating to the login page.
                if (!isLoggedIn()) {
                    showToast(ShowToastOptions(icon = "none", title = "请先登录"))
                    setTimeout(fun(){
                        navigateTo(NavigateToOptions(url = "/pages/login/index"))
                    }
                    , 500)
                    return
                }
                val pid = parseProductIdFromOptions(options)
                // Without a valid id the page shows an error and leaves after 600 ms, and
                // productId stays 0.
                if (pid <= 0) {
                    showToast(ShowToastOptions(icon = "none", title = "参数错误，无法卖出"))
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 600)
                    return
                }
                productId.value = pid
                // The name, image, spec and price from the options are only fallbacks for display;
                // the server's buy-order rows take precedence for name, cover and price.
                goodsName.value = readExternalString(options, _uA(
                    "goods_name",
                    "goodsName"
                ))
                goodsImage.value = readExternalString(options, _uA(
                    "goods_image",
                    "goodsImage"
                ))
                specValue.value = readExternalString(options, _uA(
                    "spec_value",
                    "specValue"
                ))
                perPrice.value = readExternalString(options, _uA(
                    "per_price",
                    "perPrice"
                ))
                // Not awaited: onLoad returns at once, and the loading flag drives the placeholder
                // until the request settles.
                loadWantList()
            }
            )
            // Runs each time the page becomes visible, not only after the first load.
            onShow(fun(){
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
            }
            )
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                // The footer stays outside the scroll-view, so it is always visible.
                return _cE("view", _uM("class" to "ms-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "卖出")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "ms-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "ms-body"), _uA(
                            _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "买单信息", "variant" to "form", "show-line" to false)),
                                    _cE("view", _uM("class" to "ms-asset-row"), _uA(
                                        _cE("image", _uM("class" to "ms-asset-cover", "style" to _nS(elevatedStyle.value), "src" to selectedCoverUrl.value, "mode" to "aspectFill"), null, 12, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "ms-asset-info"), _uA(
                                            _cE("text", _uM("class" to "ms-asset-title", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(selectedWantName.value), 5),
                                            if (specDisplay.value.length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "ms-asset-meta", "style" to _nS(mutedStyle.value)), "规格：" + _tD(specDisplay.value), 5)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("text", _uM("class" to "ms-asset-meta", "style" to _nS(mutedStyle.value)), "来源：示例商城", 4)
                                        ))
                                    ))
                                )
                            }
), "_" to 1)),
                            if (isTrue(loading.value)) {
                                _cV(_component_SectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "ms-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                    )
                                }
), "_" to 1))
                            } else if (numberEquals(wantRows.value.length, 0)) {
                                _cV(_component_SectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "ms-state-text", "style" to _nS(mutedStyle.value)), "暂无可成交的买单", 4)
                                    )
                                }
), "_" to 1))
                            } else {
                                _cV(_component_SectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "选择买单", "variant" to "form", "show-line" to false)),
                                        _cE(Fragment, null, RenderHelpers.renderList(wantRows.value, fun(row, __key, __index, _cached): Any {
                                            // Tapping a row only changes selectedWantId; every
                                            // computed value that depends on the selection updates
                                            // from that.
                                            return _cE("view", _uM("key" to row.id, "class" to "ms-want-row", "style" to _nS(wantRowStyle(row.id)), "onClick" to fun(){
                                                selectWant(row.id)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "ms-want-label", "style" to _nS(titleStyle.value)), _tD(row.label), 5),
                                                _cE("text", _uM("class" to "ms-want-qty", "style" to _nS(mutedStyle.value)), "数量 " + _tD(row.qtyText), 5)
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        }
), 128)
                                    )
                                }
), "_" to 1))
                            },
                            if (isTrue(hasWant.value && selectedWant.value != null)) {
                                _cV(_component_SectionCard, _uM("key" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "卖出信息", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "ms-meta-row"), _uA(
                                            _cE("text", _uM("class" to "ms-meta-label", "style" to _nS(mutedStyle.value)), "卖出单价", 4),
                                            _cE("text", _uM("class" to "ms-meta-value", "style" to _nS(accentStyle.value)), "¥" + _tD(selectedWant.value!!.priceDisplay), 5)
                                        )),
                                        _cE("view", _uM("class" to "ms-meta-row"), _uA(
                                            _cE("text", _uM("class" to "ms-meta-label", "style" to _nS(mutedStyle.value)), "预计收入", 4),
                                            _cE("text", _uM("class" to "ms-meta-value", "style" to _nS(titleStyle.value)), "¥" + _tD(selectedTotal.value), 5)
                                        ))
                                    )
                                }
), "_" to 1))
                            } else if (isTrue(hasWant.value && perPriceCents.value > 0)) {
                                _cV(_component_SectionCard, _uM("key" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "卖出信息", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "ms-meta-row"), _uA(
                                            _cE("text", _uM("class" to "ms-meta-label", "style" to _nS(mutedStyle.value)), "卖出单价", 4),
                                            _cE("text", _uM("class" to "ms-meta-value", "style" to _nS(accentStyle.value)), "¥" + _tD(displayPrice.value), 5)
                                        )),
                                        _cE("view", _uM("class" to "ms-meta-row"), _uA(
                                            _cE("text", _uM("class" to "ms-meta-label", "style" to _nS(mutedStyle.value)), "预计收入", 4),
                                            _cE("text", _uM("class" to "ms-meta-value", "style" to _nS(titleStyle.value)), "¥" + _tD(estimatedIncome.value), 5)
                                        ))
                                    )
                                }
), "_" to 1))
                            } else if (isTrue(!loading.value && productId.value > 0)) {
                                _cV(_component_SectionCard, _uM("key" to 5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "ms-state-text", "style" to _nS(mutedStyle.value)), "当前持仓中无该产品，无法完成卖出", 4)
                                    )
                                }
), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "ms-scroll-tail"))
                        ))
                    )),
                    _cE("view", _uM("class" to "ms-footer", "style" to _nS(cardStyle.value)), _uA(
                        _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                            "提交中…"
                        } else {
                            "提交卖出"
                        }, "variant" to "primary", "block" to true, "pill" to true, "disabled" to (submitting.value || loading.value || !canSubmit.value), "onClick" to ::onSubmit), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4),
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to (payPwdChecking.value || submitting.value), "onUpdate:password" to ::onPayPwdUpdate, "onCancel" to ::closePayPwd, "onConfirm" to confirmPayPwd), null, 8, _uA(
                        "visible",
                        "password",
                        "confirming"
                    ))
                ), 4)
            }
        }
        // Built lazily the first time it is used, from the rule map that styles0 returns, then
        // reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names all use the ms- prefix that the render function refers to;
                // ms-scroll-tail reserves empty space at the end of the scroll content.
                return _uM("ms-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ms-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ms-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "ms-asset-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "ms-asset-cover" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "ms-asset-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "ms-asset-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "ms-asset-meta" to _pS(_uM("fontSize" to 12)), "ms-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "ms-want-row" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)), "ms-want-label" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4)), "ms-want-qty" to _pS(_uM("fontSize" to 12)), "ms-meta-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 10)), "ms-meta-label" to _pS(_uM("fontSize" to 13)), "ms-meta-value" to _pS(_uM("fontSize" to 16, "fontWeight" to 600)), "ms-scroll-tail" to _pS(_uM("height" to 88)), "ms-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
        // The page declares no props, emits, injections or local components; the child components
        // are looked up by name in the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
