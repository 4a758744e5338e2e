/*
 * Shows one secondary-market listing and lets the viewer act on it, depending on ownership, side
 * and status. Setup keeps the listing in the row ref. Computed values derived from row and the
 * current user id decide which action cards the render closure shows. Buying takes two steps:
 * onInstantBuy checks the login, the quantity and the wallet, then opens the pay-password modal,
 * and confirmInstantBuy submits the purchase and reloads the row. The buying and cancelling flags
 * block re-entry and set the button labels. onLoad reads the id and fetches the listing, and
 * onShow runs the market check every time the page appears.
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMarketExchangeDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMarketExchangeDetail) -> Any? = fun(__props: GenPagesMarketExchangeDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketExchangeDetail
            val _cache = __ins.renderCache
            // Starts true, so the first render shows the loading text until onLoad either fetches
            // the listing or rejects the id.
            val loading = ref(true)
            val row = ref<MarketListingPublicRow?>(null)
            // Holds the raw text of the quantity input. It is parsed only when buying, and every
            // successful load resets it to "1".
            val buyQtyStr = ref("1")
            val buying = ref(false)
            val cancelling = ref(false)
            // showPayPwd and payPwd are bound to the PayPasswordModal's visible and password
            // props, so clearing them hides and empties the modal.
            val showPayPwd = ref(false)
            val payPwd = ref("")
            val themeTokens = useThemeTokens()
            // The page style follows themeModeRef, while the colour styles below read themeTokens;
            // each recomputes when its source changes.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            })
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            })
            val brandAccentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            })
            val bgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            })
            // Prefer the user id from the token, fall back to the stored user
            val currentUserId = computed(fun(): String {
                val payload = decodeJwtPayload(getToken())
                if (payload != null && payload.userId != null) {
                    // A token id of " 42 " yields "42". A blank id falls through to the stored
                    // user.
                    val s = (payload.userId as String).trim()
                    if (s.length > 0) {
                        return s
                    }
                }
                val u = getStoredUser()
                // With no usable token id and no stored user the result is "", and isOwn then
                // treats the viewer as a non-owner.
                if (u == null) {
                    return ""
                }
                return u.id.trim()
            })
            // Ownership is an exact string match between the listing's userId and the current id.
            // An empty id never matches, so a viewer with no id never sees the owner cards.
            val isOwn = computed(fun(): Boolean {
                val r = row.value
                if (r == null) {
                    return false
                }
                val uid = currentUserId.value
                if (uid.length == 0) {
                    return false
                }
                return r.userId == uid
            })
            // Someone else's open sell listing can be bought directly
            val canInstantBuy = computed(fun(): Boolean {
                val r = row.value
                if (r == null) {
                    return false
                }
                if (r.side != "sell") {
                    return false
                }
                // Only the "open" and "partial" statuses are buyable. Any other status, or an
                // unknown value, hides the buy card.
                if (r.status != "open" && r.status != "partial") {
                    return false
                }
                // The viewer's own sell listing is excluded, so nobody can buy from themselves.
                return !isOwn.value
            })
            // Ignores side and ownership. The render closure combines it with isOwn to decide
            // whether the cancel card appears, for buy and sell listings alike.
            val isOpen = computed(fun(): Boolean {
                val r = row.value
                if (r == null) {
                    return false
                }
                return r.status == "open" || r.status == "partial"
            })
            // Someone else's open buy listing with quantity left can be sold into
            val canSellIntoBuy = computed(fun(): Boolean {
                val r = row.value
                if (r == null) {
                    return false
                }
                if (r.side != "buy") {
                    return false
                }
                if (isOwn.value) {
                    return false
                }
                if (r.status != "open" && r.status != "partial") {
                    return false
                }
                // A buy listing whose remaining quantity is 0 hides the sell card, even while its
                // status is still open or partial.
                return r.remainingQuantity > 0
            })
            val coverUrl = computed(fun(): String {
                val r = row.value
                if (r == null) {
                    return ""
                }
                return listingCoverUrl(r)
            })
            // Falls back to "0.00" when no listing is loaded; otherwise listingPriceYuan formats
            // the row's price.
            val priceYuan = computed(fun(): String {
                val r = row.value
                if (r == null) {
                    return "0.00"
                }
                return listingPriceYuan(r)
            })
            val sideLabel = computed(fun(): String {
                val r = row.value
                if (r == null) {
                    return ""
                }
                // Any side other than "sell" gets the buy-order label, including unexpected
                // values.
                if (r.side == "sell") {
                    return "卖单"
                }
                return "买单"
            })
            val statusLabel = computed(fun(): String {
                val r = row.value
                if (r == null) {
                    return ""
                }
                return listingStatusLabel(r.status)
            })
            // Sell listings get a priceDown border and every other case a primary border; a null
            // row also takes the primary branch.
            val sidePillStyle = computed(fun(): UTSJSONObject {
                val r = row.value
                val t = themeTokens.value
                if (r != null && r.side == "sell") {
                    return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to t.priceDown)
                }
                return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to t.primary)
            })
            val sideTextStyle = computed(fun(): UTSJSONObject {
                val r = row.value
                val t = themeTokens.value
                if (r != null && r.side == "sell") {
                    return _uO("color" to t.priceDown)
                }
                return _uO("color" to t.primary)
            })
            // Fetches the listing by id. An exception clears row, so the render shows the
            // not-found state instead of stale data. The finally block clears loading on both
            // paths. The quantity resets to "1" only when the fetch succeeds.
            fun loadListing(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    try {
                        row.value = await(getMarketListingById(id))
                        buyQtyStr.value = "1"
                    }
                     catch (e: Exception) {
                        row.value = null
                    }
                     finally {
                        loading.value = false
                    }
                }
                )
            }
            // First buying step: it only validates and opens the modal, and never calls the
            // purchase itself. It returns silently when no listing is loaded or a purchase is
            // already running.
            fun onInstantBuy(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val r = row.value
                    if (r == null || buying.value) {
                        return@w
                    }
                    // A logged-out viewer gets a toast and is sent to the login page before any
                    // quantity check.
                    if (!isLoggedIn()) {
                        uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                        uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                        return@w
                    }
                    val maxQ = r.remainingQuantity
                    // Parses the trimmed input in base 10. With 5 remaining, "3" passes, while
                    // "0", "6" and non-numeric text (NaN) are rejected with the range toast.
                    val qty = parseInt(buyQtyStr.value.trim(), 10)
                    if (isNaN(qty) || qty < 1 || qty > maxQ) {
                        uni_showToast(ShowToastOptions(title = "数量为 1～" + maxQ.toString(10), icon = "none"))
                        return@w
                    }
                    // When the wallet check resolves false, the method stops and the modal stays
                    // closed.
                    val ok = await(ensureWalletReadyForPay())
                    if (!ok) {
                        return@w
                    }
                    // Clears any earlier password before the modal is shown.
                    payPwd.value = ""
                    showPayPwd.value = true
                }
                )
            }
            // The modal's cancel handler. It does nothing while a purchase is in flight, so the
            // modal cannot be dismissed mid-request.
            fun closePayPwd() {
                if (buying.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            // Receives the modal's password updates through onUpdate:password, which keeps payPwd
            // in step with what the user types.
            fun onPayPwdUpdate(v: String) {
                payPwd.value = v
            }
            // Second buying step, triggered by the modal's confirm. The guard on buying makes
            // repeated taps while a request is pending do nothing.
            fun confirmInstantBuy(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val r = row.value
                    if (r == null || buying.value) {
                        return@w
                    }
                    // A blank or whitespace-only password shows a toast and leaves the modal open
                    // with buying still false.
                    val pwd = payPwd.value.trim()
                    if (pwd.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请输入支付密码", icon = "none"))
                        return@w
                    }
                    // Set before the first await. It makes later confirm taps return at the guard,
                    // shows the modal as confirming and stops closePayPwd from closing it.
                    buying.value = true
                    try {
                        // The wallet is checked again at confirm time, not only when the modal
                        // opened.
                        val ok = await(ensureWalletReadyForPay())
                        if (!ok) {
                            // buying is cleared first, so closePayPwd() really closes the
                            // modal and clears the entered password.
                            buying.value = false
                            closePayPwd()
                            return@w
                        }
                        // The trimmed password goes to verifyPayPasswordAndHash, and only the
                        // returned hash is put into the payment body. If this step throws, the
                        // catch shows the error and the modal stays open.
                        val passwordHash = await(verifyPayPasswordAndHash(pwd))
                        // Arguments are positional, so their order must match the
                        // SecondaryMarketPaymentBody constructor. The payment field is normalised
                        // by trimming and lower-casing PAYMENT_FIELD.
                        val body = SecondaryMarketPaymentBody("balance", PAYMENT_FIELD.trim().toLowerCase(), getAppServiceFieldFromMetaCache(), "00", passwordHash, "", r.assetName, null)
                        // The quantity is parsed again from the current input text, and the
                        // listing id comes from the row captured at the start of this call.
                        await(instantBuyFromSellListing(r.id, parseInt(buyQtyStr.value.trim(), 10), body))
                        // closePayPwd() would return early while buying is still set
                        showPayPwd.value = false
                        payPwd.value = ""
                        uni_showToast(ShowToastOptions(title = "买入成功", icon = "success"))
                        // Reloading lets remainingQuantity, the status and the computed action
                        // flags reflect the completed trade.
                        row.value = await(getMarketListingById(r.id))
                    }
                     catch (e: Exception) {
                        // On failure the modal stays open and keeps the entered password, so the
                        // user can confirm again. The toast shows the exception message, or a
                        // generic failure text when there is none.
                        uni_showToast(ShowToastOptions(title = e.message ?: "买入失败", icon = "none"))
                    }
                     finally {
                        // Runs on success and failure alike, so the buttons return to their idle
                        // labels and closePayPwd works again.
                        buying.value = false
                    }
                }
                )
            }
            // Sends the viewer to the sell form with this buy listing's details in the query
            // string. Listings without a positive productId do nothing.
            fun onSellIntoBuy() {
                val r = row.value
                if (r == null || r.productId <= 0) {
                    return
                }
                val parts = UTSArray<String>()
                // For productId 7, id 12, remaining 3 and priceCents 1500 the query starts with
                // "productId=7&buyListingId=12&maxQty=3&latestPriceCents=1500&fixedPriceCents=1500&kind=product".
                // The same price is passed under two keys.
                parts.push("productId=" + r.productId.toString(10))
                parts.push("buyListingId=" + r.id.toString(10))
                parts.push("maxQty=" + r.remainingQuantity.toString(10))
                parts.push("latestPriceCents=" + r.priceCents.toString(10))
                parts.push("fixedPriceCents=" + r.priceCents.toString(10))
                parts.push("kind=product")
                // Only the title and the cover are URL-encoded, because they can contain arbitrary
                // characters; the numeric fields need no encoding. An empty asset name is replaced
                // by a default label.
                parts.push("title=" + encodeURIComponent(if (r.assetName.length > 0) {
                    r.assetName
                } else {
                    "资产"
                }))
                val cover = listingCoverUrl(r)
                // Placeholder covers are not passed on
                if (cover.length > 0 && cover.indexOf("placeholder") < 0) {
                    parts.push("cover=" + encodeURIComponent(cover))
                }
                val q = parts.join("&")
                uni_navigateTo(NavigateToOptions(url = "/pages/market/listing-sell?" + q))
            }
            // Cancels the viewer's own open listing. Unlike onInstantBuy, a logged-out viewer is
            // turned away silently, with no toast or redirect.
            fun onCancel(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val r = row.value
                    if (r == null || cancelling.value) {
                        return@w
                    }
                    if (!isLoggedIn()) {
                        return@w
                    }
                    // Guards against double submission and switches the cancel button label while
                    // the request runs.
                    cancelling.value = true
                    try {
                        await(cancelMarketListing(r.id))
                        uni_showToast(ShowToastOptions(title = "已撤销", icon = "success"))
                        // Reloading the row recomputes isOpen and the other flags, so the cancel
                        // card disappears once the listing is no longer open or partial.
                        row.value = await(getMarketListingById(r.id))
                    }
                     catch (e: Exception) {
                        // The toast shows the exception message when there is one, otherwise a
                        // generic cancel-failure text.
                        uni_showToast(ShowToastOptions(title = e.message ?: "撤销失败", icon = "none"))
                    }
                     finally {
                        cancelling.value = false
                    }
                }
                )
            }
            // The id query value is stringified, trimmed and parsed in base 10. A missing id
            // becomes 0.
            onLoad(fun(options: OnLoadOptions){
                val s = options.get("id")
                val id: Number = if (s != null) {
                    parseInt(("" + s).trim(), 10)
                } else {
                    0
                }
                // A non-positive id skips the fetch and sets the not-found state directly.
                if (id <= 0) {
                    loading.value = false
                    row.value = null
                    return
                }
                loadListing(id)
            }
            )
            // Runs on every show, including when the user returns from the login or sell pages,
            // not just on first load.
            onShow(fun(){
                ensureSecondaryMarketOrExit()
            }
            )
            // Rebuilds the page tree on each render from the refs and computed values above.
            return fun(): Any? {
                val tabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val sectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val sectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val appField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val appButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val payPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                return _cE("view", _uM("class" to "exd-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(tabPageHeader, _uM("title" to "挂单详情")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "exd-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "exd-body"), _uA(
                            if (isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "exd-state"), _uA(
                                    _cE("text", _uM("class" to "exd-state-text", "style" to _nS(textMutedStyle.value)), "加载中…", 4)
                                ))
                            } else if (row.value == null) {
                                _cE("view", _uM("key" to 1, "class" to "exd-state"), _uA(
                                    _cE("text", _uM("class" to "exd-state-text", "style" to _nS(textMutedStyle.value)), "挂单不存在", 4)
                                ))
                            } else {
                                _cE("view", _uM("key" to 2), _uA(
                                    _cV(sectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "exd-hero-row"), _uA(
                                                _cE("image", _uM("class" to "exd-hero-img", "style" to _nS(bgStyle.value), "src" to coverUrl.value, "mode" to "aspectFill"), null, 12, _uA("src")),
                                                _cE("view", _uM("class" to "exd-hero-text"), _uA(
                                                    _cE("view", _uM("class" to "exd-side-pill", "style" to _nS(sidePillStyle.value)), _uA(
                                                        _cE("text", _uM("class" to "exd-side-text", "style" to _nS(sideTextStyle.value)), _tD(sideLabel.value), 5)
                                                    ), 4),
                                                    _cE("text", _uM("class" to "exd-hero-title", "max-lines" to 2, "style" to _nS(textMainStyle.value)), _tD(row.value!!.assetName), 5),
                                                    _cE("text", _uM("class" to "exd-hero-price", "style" to _nS(brandAccentStyle.value)), "¥" + _tD(priceYuan.value), 5),
                                                    _cE("text", _uM("class" to "exd-hero-meta", "style" to _nS(textMutedStyle.value)), " 剩余 " + _tD(row.value!!.remainingQuantity) + " / 挂牌 " + _tD(row.value!!.quantity) + " · " + _tD(statusLabel.value), 5)
                                                ))
                                            ))
                                        )
                                    }), "_" to 1)),
                                    if (isTrue(canInstantBuy.value)) {
                                        // The buy card appears only when canInstantBuy holds. Its
                                        // button starts onInstantBuy, and its label switches while
                                        // buying is set.
                                        _cV(sectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(sectionHeader, _uM("title" to "买入", "variant" to "form", "show-line" to false)),
                                                _cV(appField, _uM("label" to "买入数量"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("input", _uM("class" to "exd-qty-input", "modelValue" to buyQtyStr.value, "onInput" to fun(event: UniInputEvent) {
                                                            // Stores the raw input text without trimming or
                                                            // parsing; onInstantBuy validates it later.
                                                            buyQtyStr.value = event.detail.value
                                                        }, "type" to "number"), null, 40, _uA("modelValue", "onInput"))
                                                    )
                                                }), "_" to 1)),
                                                _cV(appButton, _uM("label" to if (buying.value) {
                                                    "处理中…"
                                                } else {
                                                    "立即买入"
                                                }, "variant" to "primary", "block" to true, "pill" to true, "onClick" to ::onInstantBuy), null, 8, _uA("label"))
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isOwn.value && isOpen.value)) {
                                        // The cancel card appears for the owner's open or partial
                                        // listing on either side, and the button label changes
                                        // while cancelling runs.
                                        _cV(sectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(appButton, _uM("label" to if (cancelling.value) {
                                                    "处理中…"
                                                } else {
                                                    "撤销挂单"
                                                }, "variant" to "outline", "block" to true, "pill" to true, "onClick" to ::onCancel), null, 8, _uA("label"))
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(canSellIntoBuy.value)) {
                                        // The sell card depends only on canSellIntoBuy, and its
                                        // button runs onSellIntoBuy with no login check.
                                        _cV(sectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(appButton, _uM("label" to "卖出给该买单", "variant" to "primary", "block" to true, "pill" to true, "onClick" to ::onSellIntoBuy))
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isOwn.value && row.value!!.side == "sell")) {
                                        // This owner tip for sell listings depends only on
                                        // ownership and side, so it still shows after the listing
                                        // is closed.
                                        _cV(sectionCard, _uM("key" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "exd-tip", "style" to _nS(textMutedStyle.value)), "这是您发布的卖单。撤销后未成交部分将解冻回到可用持仓。", 4)
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isOwn.value && row.value!!.side == "buy")) {
                                        // The matching owner tip for buy listings, again shown
                                        // whatever the status.
                                        _cV(sectionCard, _uM("key" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "exd-tip", "style" to _nS(textMutedStyle.value)), "这是您发布的买单，可随时撤销。", 4)
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                        ))
                    )),
                    _cV(payPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to buying.value, "confirm-text" to "确认买入", "onUpdate:password" to ::onPayPwdUpdate, "onCancel" to ::closePayPwd, "onConfirm" to ::confirmInstantBuy), null, 8, _uA("visible", "password", "confirming"))
                ), 4)
            }
        }
        /**
         * Normalised once, on first access, from styles0. Every class used by the render closure
         * is defined there.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. It is read only through the lazy styles value.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("exd-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exd-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exd-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "exd-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "exd-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "exd-hero-row" to _pS(_uM("flexDirection" to "row")), "exd-hero-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12, "flexShrink" to 0)), "exd-hero-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "exd-side-pill" to _pS(_uM("alignSelf" to "flex-start", "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginBottom" to 6)), "exd-side-text" to _pS(_uM("fontSize" to 11, "fontWeight" to 600)), "exd-hero-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "marginBottom" to 6, "lineHeight" to "22px", "textOverflow" to "ellipsis")), "exd-hero-price" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginBottom" to 4)), "exd-hero-meta" to _pS(_uM("fontSize" to 12)), "exd-qty-input" to _pS(_uM("fontSize" to 14, "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "exd-tip" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits or injections, so it depends only on its query options
         * and shared state.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
