/*
 * Runs a page where a logged-in user searches market products, picks one, enters a unit price and
 * a quantity, and publishes a buy listing paid from the account balance. Data flows from runSearch
 * into searchResults, from selectGoods into selectedId and selectedGoods, which reveal the
 * selected-goods card, the form and the footer, and from the price and quantity text into
 * derivedTotal. Submitting happens in two steps: onSubmit validates the inputs and the wallet and
 * then only opens the pay-password modal, and confirmPayPwd verifies the password and creates the
 * listing. The searchSeq counter discards stale search replies, and the payPwdChecking and
 * submitting flags lock the modal while a request runs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose behaviour lives in the companion's setup function; the class itself adds
 * no members.
 */
open class GenPagesMarketExchangeBuy : Page {
    /**
     * Passes the component instance and renderer straight to Page; all state is created later in
     * setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMarketExchangeBuy) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketExchangeBuy
            val _cache = __ins.renderCache
            val themeTokens = useThemeTokens()
            val keyword = ref("")
            val searchResults = ref<UTSArray<HomeProductRow>>(UTSArray())
            val searchLoading = ref(false)
            val searched = ref(false)
            // Holds 0 while nothing is selected; every gate in this page, from the form and footer
            // to onSubmit and confirmPayPwd, tests for a value above 0.
            val selectedId = ref<Number>(0)
            val selectedGoods = ref<HomeProductRow?>(null)
            // Raw text from the price input in yuan; it is turned into cents by yuanInputToCents
            // wherever a number is needed, so the field itself never holds a number.
            val priceYuan = ref("")
            // Starts at "1" so the quantity field is already valid when the form first appears; it
            // stays a string and is parsed with parseInt in base 10 each time it is used.
            val quantityStr = ref("1")
            val submitting = ref(false)
            // showPayPwd controls the modal's visibility, payPwd holds the typed password, and
            // payPwdChecking covers the wallet check inside confirmPayPwd.
            val showPayPwd = ref(false)
            val payPwd = ref("")
            val payPwdChecking = ref(false)
            // Recomputes the page-level style object whenever the global themeModeRef changes, and
            // that object is applied to the root view.
            val themeCss = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            // Each computed below maps one or two theme tokens into an inline style object;
            // because they read themeTokens.value, they re-evaluate when the tokens change, and
            // templates use them by role instead of by colour.
            val headerTabStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val subTitleTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val hintMessageStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            }
            )
            val sectionActionLinkStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary)
            }
            )
            val searchInputWrapStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard)
            }
            )
            val statusBoxStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            val resultsCardStyle = computed(fun(): UTSJSONObject {
                return _uO("borderColor" to themeTokens.value.borderCard)
            }
            )
            val selectGoodsImgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            // Estimates the total for display only. If yuanInputToCents returns 1250 and
            // quantityStr is "3", the result is formatPriceYuan(3750). Text that does not parse,
            // or a quantity below 1, makes q 0, and a price of 0 or less also falls through, so
            // either case shows "0.00" instead of a negative or NaN total.
            val derivedTotal = computed(fun(): String {
                val cents = yuanInputToCents(priceYuan.value)
                val qty = parseInt(quantityStr.value.trim(), 10)
                val q = if ((isNaN(qty) || (qty < 1))) {
                    0
                }
                 else {
                    qty
                }
                if (cents > 0 && q >= 1) {
                    return formatPriceYuan(cents * q)
                }
                return "0.00"
            }
            )
            // Returns the trimmed image URL, or PLACEHOLDER_IMAGE when the URL is blank or only
            // whitespace, so every image element gets a non-empty src.
            fun goodsCover(item: HomeProductRow): String {
                val url = item.imageUrl.trim()
                if (url.length > 0) {
                    return url
                }
                return PLACEHOLDER_IMAGE
            }
            // Formats the product's own listed price in cents for the "参考价" reference line; it is
            // unrelated to the price the user types.
            fun goodsRefPrice(item: HomeProductRow): String {
                return formatPriceYuan(item.priceCents)
            }
            // Shades the row whose goodsId equals selectedId with bgElevatedSoft and gives every
            // other row bgCard; the comparison uses numberEquals, not ==.
            fun pickRowStyle(item: HomeProductRow): UTSJSONObject {
                val active = numberEquals(selectedId.value, item.goodsId)
                return _uO("backgroundColor" to if (active) themeTokens.value.bgElevatedSoft else themeTokens.value.bgCard)
            }
            // Raised by every search, so only the latest one may change the results.
            var searchSeq: Number = 0
            // Searches products by the current keyword. It first requires login and otherwise
            // shows a toast and opens the login page. It then marks loading, records that a search
            // has happened, clears any selection because the old pick may not be in the new list,
            // and stamps the request with a fresh searchSeq value.
            fun runSearch(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isLoggedIn()) {
                        uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                        uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                        return@w
                    }
                    // Setting searched here is what later allows the "not found" message; before
                    // the first search, an empty result list renders as an empty list view.
                    searchLoading.value = true
                    searched.value = true
                    selectedId.value = 0
                    selectedGoods.value = null
                    searchSeq++
                    val seq = searchSeq
                    try {
                        // The keyword is sent as typed, without trimming, together with 80 as the
                        // second argument. If search A takes seq 1 and search B takes seq 2, a
                        // late reply to A fails the check below and is dropped, so B's results
                        // stay.
                        val list = await(searchMarketProducts(keyword.value, 80))
                        if (!numberEquals(seq, searchSeq)) {
                            return@w
                        }
                        searchResults.value = list
                    }
                     catch (e: Exception) {
                        // A failure from a superseded search is ignored too, so it neither wipes
                        // the newer results nor shows a toast.
                        if (!numberEquals(seq, searchSeq)) {
                            return@w
                        }
                        searchResults.value = UTSArray()
                        uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    }
                     finally {
                        // Only the latest search clears the loading flag; otherwise an older
                        // request that finishes first would hide the spinner while the newer one
                        // is still running.
                        if (numberEquals(seq, searchSeq)) {
                            searchLoading.value = false
                        }
                    }
                })
            }
            // Uses goodsId when positive and falls back to id. If both are 0 or below, the tap is
            // ignored and any earlier selection stays. A positive value in selectedId reveals the
            // selected card, the form and the submit footer.
            fun selectGoods(item: HomeProductRow) {
                val gid = if (item.goodsId > 0) {
                    item.goodsId
                }
                 else {
                    item.id
                }
                if (gid <= 0) {
                    return
                }
                selectedId.value = gid
                selectedGoods.value = item
            }
            // Resets only the selection and leaves priceYuan and quantityStr as they were, so
            // picking another product shows the previously typed price and quantity again.
            fun clearSelection() {
                selectedId.value = 0
                selectedGoods.value = null
            }
            // Refuses to close while the wallet check or the listing request is running, so the
            // modal cannot be dismissed mid-request. On close it also clears the typed password so
            // it is not shown again next time.
            fun closePayPwd() {
                if (payPwdChecking.value || submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            // Bound to the modal's update:password event, which together with the password prop
            // gives the modal two-way binding on payPwd.
            fun onPayPwdUpdate(v: String) {
                payPwd.value = v
            }
            // Checks, in order, login, a selection, a price above 0 cents, a whole-number quantity
            // of at least 1, and wallet readiness. Only when all pass does it open the
            // pay-password modal; it sends nothing itself. A missing login redirects without a
            // toast, and a wallet that is not ready ends here without any change to this page.
            fun onSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isLoggedIn()) {
                        uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                        return@w
                    }
                    val gid = selectedId.value
                    if (gid <= 0) {
                        return@w
                    }
                    val cents = yuanInputToCents(priceYuan.value)
                    if (cents <= 0) {
                        uni_showToast(ShowToastOptions(title = "请输入有效单价", icon = "none"))
                        return@w
                    }
                    val qty = parseInt(quantityStr.value.trim(), 10)
                    if (isNaN(qty) || qty < 1) {
                        uni_showToast(ShowToastOptions(title = "数量至少为 1", icon = "none"))
                        return@w
                    }
                    // The wallet is checked before the modal opens, and confirmPayPwd checks it
                    // again later because time may pass while the user types the password.
                    val ready = await(ensureWalletReadyForPay())
                    if (!ready) {
                        return@w
                    }
                    showPayPwd.value = true
                })
            }
            // Does the actual submission. Re-entry is blocked while either flag is set, so a
            // second tap on confirm during a request does nothing. A blank or whitespace-only
            // password shows a toast and leaves the modal open.
            fun confirmPayPwd(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (payPwdChecking.value || submitting.value) {
                        return@w
                    }
                    val gid = selectedId.value
                    if (gid <= 0) {
                        return@w
                    }
                    val p = payPwd.value.trim()
                    if (p.isEmpty()) {
                        uni_showToast(ShowToastOptions(title = "请输入支付密码", icon = "none"))
                        return@w
                    }
                    payPwdChecking.value = true
                    // If the wallet is no longer ready, the checking flag is dropped and the modal
                    // is closed directly instead of through closePayPwd, whose guard would still
                    // see payPwdChecking as true.
                    val ready = await(ensureWalletReadyForPay())
                    if (!ready) {
                        payPwdChecking.value = false
                        showPayPwd.value = false
                        return@w
                    }
                    // Both flags are raised before the password is verified. This blocks confirm
                    // and cancel and shows the modal as confirming until finally resets them.
                    submitting.value = true
                    try {
                        // verifyPayPasswordAndHash yields the hash that goes into the payment
                        // body. If it throws, control jumps to the catch, the modal stays open and
                        // the typed password is kept for another try.
                        val hash = await(verifyPayPasswordAndHash(p))
                        // Price and quantity are read again from the current input text at this
                        // point instead of being reused from onSubmit.
                        val c = yuanInputToCents(priceYuan.value)
                        val q = parseInt(quantityStr.value.trim(), 10)
                        val g = selectedGoods.value
                        // The goods name falls back to "商品" when no selected row exists or its
                        // name is empty, and the prepay suffix is then appended to build
                        // goodsName.
                        val gname = if (g != null && g.name.length > 0) {
                            g.name
                        }
                         else {
                            "商品"
                        }
                        // Pays from balance. The field value comes from PAYMENT_FIELD trimmed and
                        // lowercased, no transaction number is set, and only the password hash,
                        // not the password, is sent.
                        val paymentData = SecondaryMarketPaymentBody(mode = "balance", field = PAYMENT_FIELD.trim().toLowerCase(), serviceField = BASE_PRODUCT_SERVICE_FIELD, paymentWay = "00", paymentPassHash = hash, txNumber = "", goodsName = gname + "买单预付款", channelParams = null)
                        // productId is whatever selectGoods stored, which is goodsId or the id
                        // fallback. packageId 0 and an empty shardIds array go with the product
                        // asset type and manual pricing.
                        val payload = CreateListingBody(side = "buy", assetType = "product", productId = selectedId.value, packageId = 0, quantity = q, unitPriceCents = c, pricingMode = "manual", shardIds = UTSArray<Number>(), payment = paymentData)
                        // The modal closes and the password is cleared only after
                        // createMarketListing resolves; a rejection skips these lines and goes to
                        // the catch.
                        await(createMarketListing(payload))
                        showPayPwd.value = false
                        payPwd.value = ""
                        uni_showToast(ShowToastOptions(title = "买单已发布", icon = "success"))
                        // Navigation back, or home, runs 500 ms after the success toast is shown.
                        setTimeout(fun() {
                            navigateBackOrHome()
                        }
                        , 500)
                    }
                     catch (e: Exception) {
                        // Shows the exception's own message, or the "提交失败" fallback when it has
                        // none; the modal stays open.
                        uni_showToast(ShowToastOptions(title = e.message ?: "提交失败", icon = "none"))
                    }
                     finally {
                        // Runs on success, failure and errors alike, so the modal's confirming
                        // state and the footer label never stay stuck after a request.
                        payPwdChecking.value = false
                        submitting.value = false
                    }
                })
            }
            // Runs on every show of the page, including returning from another page. When
            // ensureSecondaryMarketOrExit returns false, nothing else runs; otherwise a missing
            // login triggers a toast and a redirect to the login page.
            onShow(fun() {
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
                if (!isLoggedIn()) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                    return
                }
            }
            )
            // The render function, re-run by the framework when any ref it reads changes. It
            // resolves the UI components by name on each run and builds the header, the scrolling
            // body, the optional footer and the pay-password modal.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                // The root view takes themeCss as its inline style, so a theme switch restyles the
                // whole page.
                return _cE("view", _uM("class" to "exb-page", "style" to _nS(themeCss.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "发布买单")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "exb-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "exb-body"), _uA(
                            _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "搜索商品", "variant" to "form", "show-line" to false)),
                                    _cE("view", _uM("class" to "exb-search-row"), _uA(
                                        _cE("input", _uM("class" to "exb-search-input", "style" to _nS(resultsCardStyle.value), "modelValue" to keyword.value, "onInput" to fun(e: UniInputEvent){
                                            // Copies each input event into keyword. Pressing
                                            // confirm on the keyboard and tapping the search
                                            // button both call runSearch.
                                            keyword.value = e.detail.value
                                        }, "type" to "text", "placeholder" to "输入名称关键词", "onConfirm" to ::runSearch), null, 44, _uA(
                                            "modelValue",
                                            "onInput"
                                        )),
                                        _cV(_component_AppButton, _uM("label" to "搜索", "variant" to "outline", "onClick" to ::runSearch))
                                    )),
                                    if (searchLoading.value) {
                                        // While a search is in flight this loading text replaces
                                        // the list, so results from the previous search are
                                        // hidden, not cleared, until the new ones arrive.
                                        _cE("view", _uM("key" to 0, "class" to "exb-state"), _uA(
                                            _cE("text", _uM("class" to "exb-state-text", "style" to _nS(subTitleTextStyle.value)), "加载中…", 4)
                                        ))
                                    }
                                     else {
                                        // Shown only after at least one search returned nothing;
                                        // before any search, the empty list branch renders
                                        // instead.
                                        if (searched.value && numberEquals(searchResults.value.length, 0)) {
                                            _cE("view", _uM("key" to 1, "class" to "exb-state"), _uA(
                                                _cE("text", _uM("class" to "exb-state-text", "style" to _nS(subTitleTextStyle.value)), "未找到商品，请调整关键词", 4)
                                            ))
                                        }
                                         else {
                                            // One row per result, keyed by index. Tapping a row
                                            // calls selectGoods, and the background comes from
                                            // pickRowStyle so the chosen row stands out.
                                            _cE("view", _uM("key" to 2, "class" to "exb-result-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(searchResults.value, fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to index, "class" to "exb-pick-row", "style" to _nS(pickRowStyle(item)), "onClick" to fun(){
                                                        selectGoods(item)
                                                    }), _uA(
                                                        _cE("image", _uM("class" to "exb-pick-img", "style" to _nS(selectGoodsImgStyle.value), "src" to goodsCover(item), "mode" to "aspectFill"), null, 12, _uA(
                                                            "src"
                                                        )),
                                                        _cE("view", _uM("class" to "exb-pick-info"), _uA(
                                                            _cE("text", _uM("class" to "exb-pick-name", "max-lines" to 2, "style" to _nS(headerTabStyle.value)), _tD(item.name), 5),
                                                            _cE("text", _uM("class" to "exb-pick-sub", "style" to _nS(subTitleTextStyle.value)), "参考价 ¥" + _tD(goodsRefPrice(item)), 5)
                                                        ))
                                                    ), 12, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        }
                                    }
                                )
                            }
                            ), "_" to 1)),
                            if (isTrue(selectedId.value > 0 && selectedGoods.value != null)) {
                                // Requires both a positive selectedId and a non-null
                                // selectedGoods, which is what makes the non-null assertions on
                                // selectedGoods inside this card hold.
                                _cV(_component_SectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "已选商品", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "exb-asset-row"), _uA(
                                            _cE("image", _uM("class" to "exb-asset-cover", "style" to _nS(selectGoodsImgStyle.value), "src" to goodsCover(selectedGoods.value!!), "mode" to "aspectFill"), null, 12, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "exb-asset-info"), _uA(
                                                _cE("text", _uM("class" to "exb-asset-title", "max-lines" to 2, "style" to _nS(headerTabStyle.value)), _tD(selectedGoods.value!!.name), 5),
                                                _cE("text", _uM("class" to "exb-asset-meta", "style" to _nS(subTitleTextStyle.value)), "参考价 ¥" + _tD(goodsRefPrice(selectedGoods.value!!)), 5)
                                            )),
                                            _cE("text", _uM("class" to "exb-reselect", "style" to _nS(sectionActionLinkStyle.value), "onClick" to fun(){
                                                // Clearing the selection hides this card, the form
                                                // card and the footer in one step, because all three
                                                // depend on selectedId.
                                                clearSelection()
                                            }), "更换", 4)
                                        ))
                                    )
                                }
                                ), "_" to 1))
                            }
                             else {
                                _cC("v-if", true)
                            },
                            if (selectedId.value > 0) {
                                // The form depends only on selectedId being positive; its inputs
                                // write raw text into priceYuan and quantityStr, and derivedTotal
                                // follows them live.
                                _cV(_component_SectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "求购信息", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "exb-form-row"), _uA(
                                            _cE("text", _uM("class" to "exb-label", "style" to _nS(subTitleTextStyle.value)), "意向单价", 4),
                                            _cE("view", _uM("class" to "exb-input-wrap", "style" to _nS(searchInputWrapStyle.value)), _uA(
                                                _cE("text", _uM("class" to "exb-prefix", "style" to _nS(headerTabStyle.value)), "¥", 4),
                                                _cE("input", _uM("class" to "exb-input", "modelValue" to priceYuan.value, "onInput" to fun(e: UniInputEvent){
                                                    // The digit keyboard still lets any text through;
                                                    // non-numeric input is handled later by
                                                    // yuanInputToCents and by the checks in onSubmit.
                                                    priceYuan.value = e.detail.value
                                                }, "type" to "digit", "placeholder" to "请输入单价"), null, 40, _uA(
                                                    "modelValue",
                                                    "onInput"
                                                ))
                                            ), 4)
                                        )),
                                        _cE("view", _uM("class" to "exb-form-row"), _uA(
                                            _cE("text", _uM("class" to "exb-label", "style" to _nS(subTitleTextStyle.value)), "求购数量", 4),
                                            _cE("view", _uM("class" to "exb-input-wrap", "style" to _nS(searchInputWrapStyle.value)), _uA(
                                                _cE("input", _uM("class" to "exb-input", "modelValue" to quantityStr.value, "onInput" to fun(e: UniInputEvent){
                                                    // Stored as typed; a blank or non-numeric value
                                                    // makes derivedTotal show "0.00" and makes onSubmit
                                                    // reject the quantity.
                                                    quantityStr.value = e.detail.value
                                                }, "type" to "number", "placeholder" to "份数"), null, 40, _uA(
                                                    "modelValue",
                                                    "onInput"
                                                ))
                                            ), 4)
                                        )),
                                        _cE("view", _uM("class" to "exb-total-row"), _uA(
                                            _cE("text", _uM("class" to "exb-label", "style" to _nS(subTitleTextStyle.value)), "意向总额（估算）", 4),
                                            _cE("text", _uM("class" to "exb-total", "style" to _nS(hintMessageStyle.value)), "¥" + _tD(derivedTotal.value), 5)
                                        ))
                                    )
                                }
                                ), "_" to 1))
                            }
                             else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "exb-scroll-tail"))
                        ))
                    )),
                    if (selectedId.value > 0) {
                        // The footer sits outside the scroll view, and the exb-scroll-tail spacer
                        // of 88 leaves room for it. The label switches to "提交中…" while submitting
                        // is true, though tapping still runs onSubmit.
                        _cE("view", _uM("key" to 0, "class" to "exb-footer", "style" to _nS(statusBoxStyle.value)), _uA(
                            _cV(_component_AppButton, _uM("label" to if (submitting.value) "提交中…" else "提交买单", "variant" to "primary", "block" to true, "pill" to true, "onClick" to ::onSubmit), null, 8, _uA(
                                "label"
                            ))
                        ), 4)
                    }
                     else {
                        // When nothing is selected, a comment node takes the footer's place. The
                        // modal that follows shows confirming whenever either lock flag is set and
                        // sends cancel to closePayPwd and confirm to confirmPayPwd.
                        _cC("v-if", true)
                    },
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to (payPwdChecking.value || submitting.value), "onUpdate:password" to ::onPayPwdUpdate, "onCancel" to ::closePayPwd, "onConfirm" to ::confirmPayPwd), null, 8, _uA(
                        "visible",
                        "password",
                        "confirming"
                    ))
                ), 4)
            }
        }
        /**
         * Normalized once, on first access, from styles0; every later read reuses the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new class-to-style map on every access, which is why styles caches the
         * normalized result; each key matches a class used in the render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "exb-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "exb-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "exb-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)),
                    "exb-search-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)),
                    "exb-search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "marginRight" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "exb-state" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "alignItems" to "center")),
                    "exb-state-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")),
                    "exb-result-list" to _pS(_uM("width" to "100%")),
                    "exb-pick-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)),
                    "exb-pick-img" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)),
                    "exb-pick-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "exb-pick-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "exb-pick-sub" to _pS(_uM("fontSize" to 12)),
                    "exb-asset-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "exb-asset-cover" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)),
                    "exb-asset-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "exb-asset-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "exb-asset-meta" to _pS(_uM("fontSize" to 12)),
                    "exb-reselect" to _pS(_uM("fontSize" to 13, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "flexShrink" to 0)),
                    "exb-form-row" to _pS(_uM("marginBottom" to 12)),
                    "exb-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 6)),
                    "exb-input-wrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "exb-prefix" to _pS(_uM("fontSize" to 14, "marginRight" to 4)),
                    "exb-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "exb-total-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 4)),
                    "exb-total" to _pS(_uM("fontSize" to 18, "fontWeight" to 700)),
                    "exb-scroll-tail" to _pS(_uM("height" to 88)),
                    "exb-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid"))
                )
            }
        /**
         * Attributes from a parent fall through to the root view; the empty maps below declare no
         * injections, emitted events, props or local components for this page.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
