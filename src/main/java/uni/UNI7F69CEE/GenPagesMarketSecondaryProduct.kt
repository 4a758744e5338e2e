/*
 * Refs in setup hold the product row, the user's holding, the trade form and the modal state, and
 * computeds derive the takeable orders, labels and styles from them. onLoad reads the id, and load
 * pages through the product list to find the row and then loads holdings. refreshOrderBook then
 * replaces the row's book, and onShow starts a poll that onHide and onUnload stop. Trades run
 * through onSubmit, the pay-password modal (confirmMarketBuy) or the shard picker (sellToOrder).
 * Each holds submitting while it runs and reloads the page when anything went through.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 二级市场行情交易页（pages/market/secondary-product?id=）：一个商品的盘口（显示期间轮询刷新）、我的持仓、
 * 买入（市价 / 限价，吃卖单，支付密码）与卖出（卖给买单并选择序列号、市价卖出、限价挂卖单），标出自己的挂单。
 */
open class GenPagesMarketSecondaryProduct : Page {
    /**
     * The framework builds the page with its internal instance and renderer, and all behaviour
     * comes from setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Shared by every instance of the page: the setup function, the helper bodies that setup's
     * wrappers call with its refs, the constants and the style sheet.
     */
    companion object {
        /**
         * Runs once per page instance and returns the render function. Every ref below lives in
         * this closure, so the companion helpers only see the refs passed to them.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMarketSecondaryProduct) -> Any? = fun(__props: GenPagesMarketSecondaryProduct): Any? {
            // The `!!` throws when this runs outside a component's setup, which is the only place
            // the framework calls it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketSecondaryProduct
            val _cache = __ins.renderCache
            // Market products are looked up page by page in the product list, this many at a time.
            val PRODUCT_PAGE: Number = 50
            // 0 stands for no valid id. load, refreshOrderBook, loadHoldings and sellableShards
            // all return early for it.
            val productId = ref<Number>(0)
            // Starts as the empty row so the template can read fields before the first load; its
            // productId 0 selects the loading or not-found state.
            val product = ref<SecondaryMarketProductRow>(emptyProductRow(0))
            // True at the start so the first render shows the loading text rather than the
            // not-found text.
            val loading = ref(true)
            val loadingHolding = ref(false)
            // Also a lock: refreshOrderBook returns while it is true, so a poll tick cannot
            // overlap a refresh that is still running.
            val refreshingOrderBook = ref(false)
            val holdingAvailable = ref<Number>(0)
            val holdingLocked = ref<Number>(0)
            // "buy" or "sell". buyMode and sellMode are kept apart, each "market" or "limit", so
            // switching tabs keeps each tab's choice.
            val activeTab = ref("buy")
            val buyMode = ref("market")
            val sellMode = ref("market")
            // The limit price in yuan exactly as typed; every use converts it with
            // yuanInputToCents.
            val limitPrice = ref("")
            // The raw quantity text; qty below parses it, so the field may hold anything the
            // keyboard allows.
            val qtyText = ref("1")
            // Blocks a second trade while one runs and disables the buttons and modal confirm.
            // Each action clears it in finally, even on failure.
            val submitting = ref(false)
            val showPayPwd = ref(false)
            val payPwd = ref("")
            // "market" or "limit", set when the pay-password modal opens. confirmMarketBuy reads
            // it rather than buyMode, so changing the mode while the modal is open does not change
            // the buy being confirmed.
            val pendingBuyAction = ref("")
            // The buy listing the shard picker sells into; the empty row with id 0 whenever the
            // picker is closed.
            val pendingBuyOrder = ref<MarketListingPublicRow>(emptyListingRow())
            // How many serial numbers the picker must end with; toggleShard refuses to pick more
            // than this.
            val pendingSellQuantity = ref<Number>(0)
            val selectableShards = ref<UTSArray<ProductShardRow>>(UTSArray<ProductShardRow>())
            // Always replaced by a new array when it changes (see toggleShard and
            // closeShardPicker) rather than edited in place.
            val selectedShardIDs = ref<UTSArray<Number>>(UTSArray<Number>())
            val showShardPicker = ref(false)
            val loadingShards = ref(false)
            // One box for the polling timer, shared by startPolling and stopPolling.
            val pollTimerId = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // Theme colours; every style computed below re-runs when the tokens change.
            val tokens = useThemeTokens()
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            // The text styles shared with other pages; the four names below alias its entries.
            val pageTextStyles = createPageTextStyles(tokens)
            val textMainStyle = pageTextStyles.titleStyle
            val mutedStyle = pageTextStyles.mutedStyle
            val accentStyle = pageTextStyles.priceStyle
            val primaryStyle = pageTextStyles.linkStyle
            // The sell side of the book and its prices use the price-down colour; the buy side
            // uses the primary link colour.
            val sellPriceStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.priceDown)
            })
            val coverStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            })
            val inputStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgInput, "borderColor" to tokens.value.borderCard)
            })
            val ownTagStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.primary, "borderColor" to tokens.value.primary)
            })
            // A fixed translucent black behind the shard picker sheet, whatever the theme.
            val maskStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to "rgba(0,0,0,0.45)")
            })
            val sheetStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgCard)
            })
            // The signed-in user's id: from the token, else the stored user; "" for a guest.
            val currentUserID = computed<String>(fun(): String {
                // payload.userId may not be a string, so `"" +` turns it into one before trimming.
                // An id that is blank after trimming falls through to the stored user.
                val payload = decodeJwtPayload(getToken())
                if (payload != null && payload.userId != null) {
                    val s = ("" + payload.userId).trim()
                    if (s.length > 0) {
                        return s
                    }
                }
                // No token id and no stored user gives "", which isOwnOrder treats as a guest
                // owning nothing.
                val u = getStoredUser()
                if (u == null) {
                    return ""
                }
                return u.id.trim()
            })
            // The quantity typed, as a whole number (0 when it is not one).
            val qty = computed<Number>(fun(): Number {
                // parseInt reads the leading digits: "3.7" gives 3, "12abc" gives 12, "abc" gives
                // NaN and so 0, and "-5" gives -5 and so 0. requireTradeInput rejects anything
                // below 1.
                val n = parseInt(qtyText.value.trim(), 10)
                if (isNaN(n) || n < 0) {
                    return 0
                }
                return n
            })
            // A listing is the user's own when its owner is the signed-in user; a guest owns none.
            fun gen_isOwnOrder_fn(row: MarketListingPublicRow): Boolean {
                val uid = currentUserID.value
                if (uid.length == 0) {
                    return false
                }
                // Listing owners and the current id compare as strings, so both sides need the
                // same textual form of the id.
                return row.userId == uid
            }
            val isOwnOrder = ::gen_isOwnOrder_fn
            // Fen → "¥x.xx" (1999 → "¥19.99").
            fun gen_money_fn(fen: Number): String {
                return centsToYuanLabel(fen)
            }
            val money = ::gen_money_fn
            // Earlier listing first: ISO times compare by their instant, unparseable ones as text.
            fun gen_compareCreatedAt_fn(a: String, b: String): Number {
                // Date.parse gives NaN for text it cannot read. The millisecond difference is used
                // only when both parse; otherwise the raw strings are compared, which keeps the
                // sort total.
                val ta = Date.parse(a)
                val tb = Date.parse(b)
                if (!isNaN(ta) && !isNaN(tb)) {
                    return ta - tb
                }
                if (a < b) {
                    return -1
                }
                if (a > b) {
                    return 1
                }
                return 0
            }
            val compareCreatedAt = ::gen_compareCreatedAt_fn
            // Other users' sell orders with units left, cheapest first, then the earliest.
            val buyableSellOrders = computed<UTSArray<MarketListingPublicRow>>(fun(): UTSArray<MarketListingPublicRow> {
                // Own listings are left out because the user cannot take them, and rows with
                // nothing left would give a zero take.
                val out = UTSArray<MarketListingPublicRow>()
                for (row in product.value.sellOrders) {
                    if (row.remainingQuantity > 0 && !isOwnOrder(row)) {
                        out.push(row)
                    }
                }
                // Example: prices 120, 100, 100 sort to the earlier 100, then the later 100, then
                // 120. The cheapest is taken first by confirmMarketBuy and shown as the lowest
                // price in the buy hint.
                out.sort(fun(a: MarketListingPublicRow, b: MarketListingPublicRow): Number {
                    if (!numberEquals(a.priceCents, b.priceCents)) {
                        return a.priceCents - b.priceCents
                    }
                    return compareCreatedAt(a.createdAt, b.createdAt)
                })
                return out
            })
            // Other users' buy orders with units left, the highest bid first, then the earliest.
            val sellableBuyOrders = computed<UTSArray<MarketListingPublicRow>>(fun(): UTSArray<MarketListingPublicRow> {
                val out = UTSArray<MarketListingPublicRow>()
                for (row in product.value.buyOrders) {
                    if (row.remainingQuantity > 0 && !isOwnOrder(row)) {
                        out.push(row)
                    }
                }
                // Descending by price (b minus a): bids 90, 110, 110 become the earlier 110, the
                // later 110, then 90, which is the order marketSell fills them.
                out.sort(fun(a: MarketListingPublicRow, b: MarketListingPublicRow): Number {
                    if (!numberEquals(a.priceCents, b.priceCents)) {
                        return b.priceCents - a.priceCents
                    }
                    return compareCreatedAt(a.createdAt, b.createdAt)
                })
                return out
            })
            // The order book as shown: at most five rows a side, best price first.
            val sellRows = computed<UTSArray<MarketListingPublicRow>>(fun(): UTSArray<MarketListingPublicRow> {
                // Unlike the takeable lists, these rows keep own listings, which are marked in the
                // view, and are not re-sorted. They show the first five in the order the product
                // row or refreshOrderBook supplied.
                return product.value.sellOrders.slice(0, 5)
            })
            val buyRows = computed<UTSArray<MarketListingPublicRow>>(fun(): UTSArray<MarketListingPublicRow> {
                return product.value.buyOrders.slice(0, 5)
            })
            // The band a limit price must sit in: ±10% around the latest price.
            val priceBandHint = computed<String>(fun(): String {
                // No latest price (0 or less) shows no hint. Example: latest 1999 gives
                // floor(1799.1) = 1799 and ceil(2198.9) = 2199, so the hint reads ¥17.99～¥21.99,
                // rounding outward so both ends stay inside the band.
                val latest = product.value.latestPriceCents
                if (latest <= 0) {
                    return ""
                }
                return "限价范围 " + money(Math.floor(latest * 9 / 10)) + "～" + money(Math.ceil(latest * 11 / 10))
            })
            // The button reads "处理中…" while any trade runs, otherwise it names the tab and mode,
            // such as 限价买入 or 市价卖出.
            val submitLabel = computed<String>(fun(): String {
                if (submitting.value) {
                    return "处理中…"
                }
                if (activeTab.value == "buy") {
                    return if (buyMode.value == "limit") "限价买入" else "市价买入"
                }
                return if (sellMode.value == "limit") "挂单卖出" else "市价卖出"
            })
            // The mode of the tab shown, with a drop-down mark, since tapping it opens
            // openModeSelect.
            val modeLabel = computed<String>(fun(): String {
                val mode = if (activeTab.value == "buy") buyMode.value else sellMode.value
                return if (mode == "limit") "限价 ▾" else "市价 ▾"
            })
            // Decides whether the limit price input and the band hint appear.
            val currentMode = computed<String>(fun(): String {
                return if (activeTab.value == "buy") buyMode.value else sellMode.value
            })
            // Units the sell orders of others offer in all.
            val buyableQuantity = computed<Number>(fun(): Number {
                // Example: others' sell orders with 3 and 2 units left give 5. onSubmit computes
                // the same total to cap a market buy.
                var n: Number = 0
                for (row in buyableSellOrders.value) {
                    n = n + row.remainingQuantity
                }
                return n
            })
            // The available and locked units of this product the user holds.
            fun gen_loadHoldings_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A guest or a missing id zeroes both figures instead of calling the holdings
                    // API.
                    val pid = productId.value
                    if (!isLoggedIn() || pid <= 0) {
                        holdingAvailable.value = 0
                        holdingLocked.value = 0
                        return@w
                    }
                    loadingHolding.value = true
                    try {
                        // Locked units are summed over every returned row of this product. The
                        // available figure comes from findProductHoldingQty on the same rows.
                        val rows = await(getMyProductHoldings())
                        var locked: Number = 0
                        for (h in rows) {
                            if (numberEquals(h.productId, pid)) {
                                locked = locked + h.quantityLocked
                            }
                        }
                        holdingAvailable.value = findProductHoldingQty(rows, pid)
                        holdingLocked.value = locked
                    } catch (e: Exception) {
                        // the figures shown before stay
                    } finally {
                        loadingHolding.value = false
                    }
                })
            }
            val loadHoldings = ::gen_loadHoldings_fn
            // The product with its order book (from the market product list), then my holding of it.
            fun gen_load_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without an id there is nothing to fetch; loading is cleared so the not-found
                    // state shows.
                    val pid = productId.value
                    if (pid <= 0) {
                        loading.value = false
                        return@w
                    }
                    loading.value = true
                    try {
                        var found: SecondaryMarketProductRow? = null
                        var offset: Number = 0
                        // Walks the product list PRODUCT_PAGE rows at a time until the id is found
                        // or a short page marks the end. Example: with 120 products, offsets 0, 50
                        // and 100 are read and the third page of 20 stops the loop. An empty page
                        // stops it too.
                        while (found == null) {
                            val page = await(getSecondaryMarketProducts(PRODUCT_PAGE, offset))
                            for (row in page) {
                                if (numberEquals(row.productId, pid)) {
                                    found = row
                                    break
                                }
                            }
                            if (page.length < PRODUCT_PAGE) {
                                break
                            }
                            offset = offset + page.length
                        }
                        // Not found gives the empty row, so the view shows the
                        // not-open-for-trading state.
                        if (found != null) {
                            product.value = found
                        } else {
                            product.value = emptyProductRow(0)
                        }
                    } catch (e: Exception) {
                        // A failed request keeps whatever product row was shown before and only
                        // reports the message.
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    } finally {
                        loading.value = false
                    }
                    // Runs after finally, even when loading the product failed; loadHoldings
                    // catches its own errors.
                    await(loadHoldings())
                })
            }
            val load = ::gen_load_fn
            fun gen_refreshOrderBook_fn(): UTSPromise<Unit> {
                // The body lives in the companion, which gets the refs it needs; the same holds
                // for the other wrappers here.
                return GenPagesMarketSecondaryProduct.setupLambda63GenRefreshOrderBookFn(productId, refreshingOrderBook, product)
            }
            val refreshOrderBook = ::gen_refreshOrderBook_fn
            fun gen_stopPolling_fn() {
                GenPagesMarketSecondaryProduct.setupLambda63GenStopPollingFn(pollTimerId)
            }
            val stopPolling = ::gen_stopPolling_fn
            // onShow starts it; the timer box it fills is the one stopPolling clears.
            val startPolling = StartPolling(stopPolling, pollTimerId, refreshOrderBook)
            fun gen_requireTradeInput_fn(): Boolean {
                return GenPagesMarketSecondaryProduct.setupLambda63GenRequireTradeInputFn(qty)
            }
            val requireTradeInput = ::gen_requireTradeInput_fn
            // value is "market" or "limit" and becomes pendingBuyAction once the wallet is ready.
            fun gen_openBuyPayPwd_fn(value: String): UTSPromise<Unit> {
                return GenPagesMarketSecondaryProduct.setupLambda63GenOpenBuyPayPwdFn(pendingBuyAction, showPayPwd, value)
            }
            val openBuyPayPwd = ::gen_openBuyPayPwd_fn
            // Closing is refused while a payment runs.
            fun gen_closePayPwd_fn() {
                if (submitting.value) {
                    return
                }
                showPayPwd.value = false
                // Clearing the typed password means the modal opens empty next time.
                payPwd.value = ""
            }
            val closePayPwd = ::gen_closePayPwd_fn
            fun gen_onPayPwdUpdate_fn(value: String) {
                payPwd.value = value
            }
            val onPayPwdUpdate = ::gen_onPayPwdUpdate_fn
            // A balance payment with the pay-password hash; the key marks one taking of one listing.
            fun gen_buildBalancePayment_fn(payPwd: String, idempotencyKey: String): SecondaryMarketPaymentBody {
                return SecondaryMarketPaymentBody("balance", PAYMENT_FIELD.trim().toLowerCase(), getAppServiceFieldFromMetaCache(), "00", payPwd, idempotencyKey, "", null)
            }
            val buildBalancePayment = ::gen_buildBalancePayment_fn
            // The serial numbers of qty of my shards of the product that may be sold now (active, not
            // listed, past the product's T+N lock), lowest first; fewer when fewer are free.
            fun gen_availableShardIDs_fn(qty: Number): UTSPromise<UTSArray<Number>> {
                // The rows come sorted by serial number, so the first qty are taken. Example: free
                // shards 7, 9, 12 and 15 with qty 3 give [7, 9, 12]; with only 7 and 9 free it
                // gives [7, 9], which the callers reject.
                return wrapUTSPromise(suspend w@{
                    val rows = await(GenPagesMarketSecondaryProduct.sellableShards(productId.value))
                    val ids = UTSArray<Number>()
                    for (row in rows) {
                        // Checked before each push, so a qty of 0 returns an empty list.
                        if (ids.length >= qty) {
                            break
                        }
                        ids.push(row.shardId)
                    }
                    return@w ids
                })
            }
            val availableShardIDs = ::gen_availableShardIDs_fn
            // Empties the shard picker and forgets the buy order it was for.
            fun gen_closeShardPicker_fn() {
                // Resetting the order to id 0 and the quantity to 0 also makes a stale
                // confirmShardSelection close the picker instead of selling.
                showShardPicker.value = false
                pendingBuyOrder.value = emptyListingRow()
                pendingSellQuantity.value = 0
                selectableShards.value = UTSArray<ProductShardRow>()
                selectedShardIDs.value = UTSArray<Number>()
            }
            val closeShardPicker = ::gen_closeShardPicker_fn
            fun gen_sellToOrder_fn(listing: MarketListingPublicRow, shardIds: UTSArray<Number>): UTSPromise<Unit> {
                return GenPagesMarketSecondaryProduct.setupLambda63GenSellToOrderFn(requireTradeInput, qty, holdingAvailable, submitting, closeShardPicker, load, listing, shardIds)
            }
            val sellToOrder = ::gen_sellToOrder_fn
            fun gen_placeLimitSell_fn(): UTSPromise<Unit> {
                return GenPagesMarketSecondaryProduct.setupLambda63GenPlaceLimitSellFn(limitPrice, submitting, availableShardIDs, qty, productId, load)
            }
            val placeLimitSell = ::gen_placeLimitSell_fn
            fun gen_shardSelected_fn(shardID: Number): Boolean {
                return GenPagesMarketSecondaryProduct.setupLambda63GenShardSelectedFn(selectedShardIDs, shardID)
            }
            val shardSelected = ::gen_shardSelected_fn
            // After the pay password: buys qty units from the cheapest sell orders of others (a limit
            // buy only those at or under the limit, the rest placed as a buy order at the limit price),
            // then reloads the page.
            fun gen_confirmMarketBuy_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A confirm tapped again while a buy runs is ignored.
                    if (submitting.value) {
                        return@w
                    }
                    val pwd = payPwd.value.trim()
                    // An empty password only warns; the modal stays open.
                    if (pwd.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请输入支付密码", icon = "none"))
                        return@w
                    }
                    val want = qty.value
                    val limitMode = pendingBuyAction.value == "limit"
                    // Only a limit buy has a price bound, so market mode uses 0 and the price
                    // check below never breaks the loop.
                    val limitCents: Number = if (limitMode) yuanInputToCents(limitPrice.value) else 0
                    // Checked again here because onSubmit's checks ran before the modal opened. An
                    // invalid quantity or price now closes the modal without buying.
                    if (want < 1 || (limitMode && limitCents <= 0)) {
                        closePayPwd()
                        return@w
                    }
                    // The book may change while the modal is open; the orders seen at confirmation are taken.
                    val orders = buyableSellOrders.value.slice()
                    submitting.value = true
                    var bought: Number = 0
                    var placed: Number = 0
                    var failed = ""
                    try {
                        // A failed verification throws before any listing is touched. bought stays
                        // 0, so the toast shows only the message.
                        val hash = await(verifyPayPasswordAndHash(pwd))
                        for (row in orders) {
                            // Orders run cheapest first. In limit mode the first price above the
                            // limit ends the walk, because every later order costs at least as
                            // much.
                            if (bought >= want) {
                                break
                            }
                            if (limitMode && row.priceCents > limitCents) {
                                break
                            }
                            // Example: want 5 with orders of 3 at 100 and 4 at 110 takes 3, then
                            // min(2, 4) = 2, and bought reaches 5.
                            val take = Math.min(want - bought, row.remainingQuantity)
                            if (take <= 0) {
                                continue
                            }
                            // The key joins "SP", the current milliseconds and the listing id, so
                            // each taken listing gets its own key and a later attempt gets a new
                            // one.
                            val body = buildBalancePayment(hash, "SP" + Date.now().toString(10) + "-" + row.id.toString(10))
                            body.goodsName = product.value.name
                            await(instantBuyFromSellListing(row.id, take, body))
                            bought = bought + take
                        }
                        // Only a limit buy leaves a remainder on the book. Example: want 5 with 2
                        // units at or under the limit buys 2 and places a buy listing of 3 at
                        // limitCents with the same password hash.
                        if (limitMode && bought < want) {
                            val body = buildBalancePayment(hash, "SP" + Date.now().toString(10) + "-buy")
                            body.goodsName = product.value.name
                            await(createMarketListing(CreateListingBody("buy", "product", productId.value, 0, want - bought, limitCents, "manual", UTSArray<Number>(), body)))
                            placed = want - bought
                        }
                    } catch (e: Exception) {
                        // Purchases already made stand; bought counts only the takes whose request
                        // completed before the failure.
                        failed = e.message ?: "买入失败"
                    } finally {
                        submitting.value = false
                    }
                    if (failed.length > 0) {
                        // A wrong password keeps the modal open for another try.
                        uni_showToast(ShowToastOptions(title = if (bought > 0) "已买入 " + bought.toString(10) + " 份；" + failed else failed, icon = "none"))
                        // When some units were bought, the flow goes on to close the modal and
                        // reload so the new holding shows.
                        if (bought <= 0) {
                            return@w
                        }
                    } else if (bought > 0 && placed > 0) {
                        uni_showToast(ShowToastOptions(title = "买入 " + bought.toString(10) + " 份，其余 " + placed.toString(10) + " 份已挂买单", icon = "none"))
                    } else if (bought > 0) {
                        uni_showToast(ShowToastOptions(title = "买入成功", icon = "success"))
                    } else if (placed > 0) {
                        uni_showToast(ShowToastOptions(title = "已挂买单", icon = "success"))
                    } else {
                        uni_showToast(ShowToastOptions(title = "暂无可买卖单", icon = "none"))
                    }
                    // Reached after success, after a partial failure, or when nothing could be
                    // taken, and the page is reloaded each time.
                    closePayPwd()
                    await(load())
                })
            }
            val confirmMarketBuy = ::gen_confirmMarketBuy_fn
            // Sells qty units at once into the highest buy orders of others, with the lowest free
            // serial numbers, then reloads the page.
            fun gen_marketSell_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without a loaded product there is nothing to sell into.
                    if (submitting.value || product.value.productId <= 0) {
                        return@w
                    }
                    val want = qty.value
                    // A copy of the bids as they stand now, so the loop is not affected by a
                    // refresh that lands while the sale runs.
                    val orders = sellableBuyOrders.value.slice()
                    var depth: Number = 0
                    for (row in orders) {
                        depth = depth + row.remainingQuantity
                    }
                    if (depth <= 0) {
                        uni_showToast(ShowToastOptions(title = "暂无可卖出的买单", icon = "none"))
                        return@w
                    }
                    // The sale is refused rather than partly filled. Example: bids totalling 4
                    // with want 5 show 买盘可卖 4 份.
                    if (want > depth) {
                        uni_showToast(ShowToastOptions(title = "买盘可卖 " + depth.toString(10) + " 份", icon = "none"))
                        return@w
                    }
                    submitting.value = true
                    var sold: Number = 0
                    try {
                        // The serial numbers are checked before any sale, so either enough free
                        // shards exist or nothing is sold.
                        val ids = await(availableShardIDs(want))
                        if (ids.length < want) {
                            // This return still runs the finally that clears submitting, and with
                            // sold 0 the page is not reloaded.
                            uni_showToast(ShowToastOptions(title = if (ids.length > 0) "满足锁定期的序列号仅 " + ids.length.toString(10) + " 个" else "暂无满足锁定期的可出售序列号", icon = "none"))
                            return@w
                        }
                        for (row in orders) {
                            if (sold >= want) {
                                break
                            }
                            val take = Math.min(want - sold, row.remainingQuantity)
                            // Each bid gets the next run of serial numbers. Example: want 5 over
                            // bids of 3 and 4 sends ids[0..3) to the first and ids[3..5) to the
                            // second.
                            await(sellIntoBuyListing(row.id, take, ids.slice(sold, sold + take), PAYMENT_FIELD))
                            sold = sold + take
                        }
                        uni_showToast(ShowToastOptions(title = "卖出成功", icon = "success"))
                    } catch (e: Exception) {
                        val msg = e.message ?: "卖出失败"
                        // A failure after some bids were filled reports how many units already
                        // sold before the message.
                        uni_showToast(ShowToastOptions(title = if (sold > 0) "已卖出 " + sold.toString(10) + " 份；" + msg else msg, icon = "none"))
                    } finally {
                        submitting.value = false
                    }
                    // Reloads only when some units sold; a sale that failed before any unit keeps
                    // the page as it was.
                    if (sold > 0) {
                        await(load())
                    }
                })
            }
            val marketSell = ::gen_marketSell_fn
            // The picker's confirm: exactly the quantity asked, then a last confirmation with the price.
            fun gen_confirmShardSelection_fn() {
                // Does nothing unless the picker is open, for example when confirm is tapped as
                // the picker closes.
                if (!showShardPicker.value) {
                    return
                }
                val order = pendingBuyOrder.value
                val need = pendingSellQuantity.value
                // A picker without a target order or quantity is stale, so it is closed.
                if (order.id <= 0 || need <= 0) {
                    closeShardPicker()
                    return
                }
                val ids = selectedShardIDs.value.slice()
                // Fewer or more than the quantity is refused with the exact count needed.
                if (!numberEquals(ids.length, need)) {
                    uni_showToast(ShowToastOptions(title = "请选择 " + need.toString(10) + " 个序列号", icon = "none"))
                    return
                }
                // The order and ids are captured before the modal, so later picker changes do not
                // alter the sale. Only the confirm button calls sellToOrder, whose promise is not
                // awaited here.
                uni_showModal(ShowModalOptions(title = "确认卖出", content = "以 " + money(order.priceCents) + " × " + need.toString(10) + " 份卖给该买单", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        sellToOrder(order, ids)
                    }
                }))
            }
            val confirmShardSelection = ::gen_confirmShardSelection_fn
            // These callables are built from the refs they need; the template calls them as
            // functions (onSellTab(), tabStyle("buy"), toggleShard(id) and so on).
            val onSellTab = SetupOnSellTab(activeTab, loadHoldings)
            val onSubmit = SetupOnSubmit(requireTradeInput, activeTab, buyMode, openBuyPayPwd, limitPrice, buyableSellOrders, qty, holdingAvailable, sellMode, marketSell, placeLimitSell)
            val openModeSelect = SetupOpenModeSelect(activeTab, buyMode, sellMode)
            val ownOrderStyle = SetupOwnOrderStyle(isOwnOrder, tokens)
            val selectBuyOrder = SetupSelectBuyOrder(activeTab, sellMode, submitting, isOwnOrder, limitPrice, money, requireTradeInput, qty, holdingAvailable, pendingBuyOrder, pendingSellQuantity, selectedShardIDs, showShardPicker, loadingShards, productId, selectableShards, closeShardPicker)
            val shardChipStyle = SetupShardChipStyle(shardSelected, tokens)
            val shardChipTextStyle = ShardChipTextStyle(shardSelected, tokens)
            val tabStyle = TabStyle(activeTab, tokens)
            val tabTextStyle = TabTextStyle(activeTab, tokens)
            val toggleShard = ToggleShard(selectedShardIDs, pendingSellQuantity)
            // Tapping a sell order of another user: buy at its price (a limit buy at that price).
            fun pickSellOrder(row: MarketListingPublicRow) {
                if (isOwnOrder(row)) {
                    uni_showToast(ShowToastOptions(title = "这是您自己的卖单", icon = "none"))
                    return
                }
                activeTab.value = "buy"
                buyMode.value = "limit"
                // The limit is filled in yuan from the order's price, so confirming a limit buy
                // takes this order and any cheaper ones, and places any remainder as a buy order
                // at that price.
                limitPrice.value = formatPriceYuan(row.priceCents)
            }
            // Unlike the sell tab, switching to buy does not reload holdings, since a buy does not
            // depend on them.
            fun onBuyTab() {
                activeTab.value = "buy"
            }
            onLoad(fun(options: OnLoadOptions) {
                // Example: "12" gives 12, while "abc", "-3" or a missing id give 0, which shows
                // the not-found state without any request.
                val raw = options.get("id")
                val id: Number = if (raw != null) parseInt(("" + raw).trim(), 10) else 0
                productId.value = if (isNaN(id) || id <= 0) 0 else id
                if (productId.value <= 0) {
                    loading.value = false
                    return
                }
                // The product list carries the best five orders a side; the whole book follows.
                load().then(fun(_u: Unit) {
                    // Chained after load because refreshOrderBook does nothing until product holds
                    // this id.
                    refreshOrderBook()
                })
            })
            // The book is polled only while the page is shown.
            onShow(fun() {
                // When ensureSecondaryMarketOrExit returns false, the page neither reloads
                // holdings nor starts polling.
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
                // On later shows the holding is fetched again. On the first show the product is
                // usually still loading, and load fetches holdings itself.
                if (product.value.productId > 0) {
                    loadHoldings()
                }
                // Ticks that fire before the product loads return early in refreshOrderBook.
                startPolling()
            })
            onHide(fun() {
                stopPolling()
            })
            onUnload(fun() {
                stopPolling()
            })
            // The render function reads the refs on each run, so any change to them redraws the
            // page.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                // One read of the product row for this render; the slot closures below use it.
                val p = product.value
                // Root view whose style follows the theme mode.
                return _cE("view", _uM("class" to "sp-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to if (p.name.length > 0) p.name else "行情交易"), null, 8, _uA("title")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "sp-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "sp-body"), _uA(
                            if (isTrue(loading.value && p.productId <= 0)) {
                                _cE("view", _uM("key" to 0, "class" to "sp-state"), _uA(
                                    _cE("text", _uM("class" to "sp-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                ))
                            } else if (p.productId <= 0) {
                                _cE("view", _uM("key" to 1, "class" to "sp-state"), _uA(
                                    _cE("text", _uM("class" to "sp-state-text", "style" to _nS(mutedStyle.value)), "该商品不存在或未开放交易", 4)
                                ))
                            } else {
                                _cE("view", _uM("key" to 2), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "sp-hero"), _uA(
                                                _cE("image", _uM("class" to "sp-cover", "style" to _nS(coverStyle.value), "src" to resolveMarketUrl(p.imageUrl), "mode" to "aspectFill"), null, 12, _uA("src")),
                                                _cE("view", _uM("class" to "sp-hero-text"), _uA(
                                                    _cE("text", _uM("class" to "sp-name", "max-lines" to 2, "style" to _nS(textMainStyle.value)), _tD(p.name), 5),
                                                    _cE("text", _uM("class" to "sp-latest", "style" to _nS(accentStyle.value)), "最新价 " + _tD(money(p.latestPriceCents)), 5),
                                                    _cE("text", _uM("class" to "sp-meta", "style" to _nS(mutedStyle.value)), "基准价 " + _tD(money(p.baselinePriceCents)) + " · 今日成交 " + _tD(p.todayTradeQuantity) + " 份", 5)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "sp-holding"), _uA(
                                                _cE("text", _uM("class" to "sp-holding-label", "style" to _nS(mutedStyle.value)), "我的持仓", 4),
                                                if (isTrue(isLoggedIn())) {
                                                    _cE("text", _uM("key" to 0, "class" to "sp-holding-value", "style" to _nS(textMainStyle.value)), "可用 " + _tD(holdingAvailable.value) + " 份 · 锁定 " + _tD(holdingLocked.value) + " 份", 5)
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "sp-holding-value", "style" to _nS(mutedStyle.value)), "登录后查看持仓", 4)
                                                }
                                            ))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "sp-book-head"), _uA(
                                                _cE("text", _uM("class" to "sp-book-title", "style" to _nS(textMainStyle.value)), "盘口", 4),
                                                _cE("text", _uM("class" to "sp-book-note", "style" to _nS(mutedStyle.value)), "卖 " + _tD(p.sellRemainingQuantity) + " 份 · 买 " + _tD(p.buyRemainingQuantity) + " 份", 5),
                                                _cE("text", _uM("class" to "sp-book-refresh", "style" to _nS(primaryStyle.value), "onClick" to fun() {
                                                    refreshOrderBook()
                                                }), if (refreshingOrderBook.value) "刷新中" else "刷新", 13, _uA("onClick"))
                                            )),
                                            _cE("text", _uM("class" to "sp-side-title", "style" to _nS(sellPriceStyle.value)), "卖盘", 4),
                                            if (numberEquals(sellRows.value.length, 0)) {
                                                _cE("text", _uM("key" to 0, "class" to "sp-book-empty", "style" to _nS(mutedStyle.value)), "暂无卖单", 4)
                                            } else {
                                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(sellRows.value, fun(row, index, __index, _cached): Any {
                                                    // Tapping a sell row prefills a limit buy at its
                                                    // price; own rows only toast. ownOrderStyle(row,
                                                    // true) highlights own rows.
                                                    return _cE("view", _uM("key" to row.id, "class" to "sp-book-row", "style" to _nS(ownOrderStyle(row, true)), "onClick" to fun() {
                                                        pickSellOrder(row)
                                                    }), _uA(
                                                        _cE("text", _uM("class" to "sp-book-level", "style" to _nS(mutedStyle.value)), "卖" + _tD(index + 1), 5),
                                                        _cE("text", _uM("class" to "sp-book-price", "style" to _nS(sellPriceStyle.value)), _tD(money(row.priceCents)), 5),
                                                        _cE("text", _uM("class" to "sp-book-qty", "style" to _nS(textMainStyle.value)), _tD(row.remainingQuantity) + " 份", 5),
                                                        if (isTrue(isOwnOrder(row))) {
                                                            _cE("text", _uM("key" to 0, "class" to "sp-own-tag", "style" to _nS(ownTagStyle.value)), "我的", 4)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ), 12, _uA("onClick"))
                                                }), 128)
                                            },
                                            _cE("text", _uM("class" to "sp-side-title", "style" to _nS(primaryStyle.value)), "买盘", 4),
                                            if (numberEquals(buyRows.value.length, 0)) {
                                                _cE("text", _uM("key" to 2, "class" to "sp-book-empty", "style" to _nS(mutedStyle.value)), "暂无买单", 4)
                                            } else {
                                                _cE(Fragment, _uM("key" to 3), RenderHelpers.renderList(buyRows.value, fun(row, index, __index, _cached): Any {
                                                    // Tapping a buy row starts a direct sale into it
                                                    // through the shard picker.
                                                    return _cE("view", _uM("key" to row.id, "class" to "sp-book-row", "style" to _nS(ownOrderStyle(row, true)), "onClick" to fun() {
                                                        selectBuyOrder(row)
                                                    }), _uA(
                                                        _cE("text", _uM("class" to "sp-book-level", "style" to _nS(mutedStyle.value)), "买" + _tD(index + 1), 5),
                                                        _cE("text", _uM("class" to "sp-book-price", "style" to _nS(primaryStyle.value)), _tD(money(row.priceCents)), 5),
                                                        _cE("text", _uM("class" to "sp-book-qty", "style" to _nS(textMainStyle.value)), _tD(row.remainingQuantity) + " 份", 5),
                                                        if (isTrue(isOwnOrder(row))) {
                                                            _cE("text", _uM("key" to 0, "class" to "sp-own-tag", "style" to _nS(ownTagStyle.value)), "我的", 4)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ), 12, _uA("onClick"))
                                                }), 128)
                                            }
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "sp-tabs"), _uA(
                                                _cE("view", _uM("class" to "sp-tab", "style" to _nS(tabStyle("buy")), "onClick" to fun() {
                                                    onBuyTab()
                                                }), _uA(
                                                    _cE("text", _uM("class" to "sp-tab-text", "style" to _nS(tabTextStyle("buy"))), "买入", 4)
                                                ), 12, _uA("onClick")),
                                                _cE("view", _uM("class" to "sp-tab", "style" to _nS(tabStyle("sell")), "onClick" to fun() {
                                                    onSellTab()
                                                }), _uA(
                                                    _cE("text", _uM("class" to "sp-tab-text", "style" to _nS(tabTextStyle("sell"))), "卖出", 4)
                                                ), 12, _uA("onClick"))
                                            )),
                                            _cE("view", _uM("class" to "sp-form-row"), _uA(
                                                _cE("text", _uM("class" to "sp-form-label", "style" to _nS(mutedStyle.value)), "委托方式", 4),
                                                _cE("text", _uM("class" to "sp-mode", "style" to _nS(primaryStyle.value), "onClick" to fun() {
                                                    openModeSelect()
                                                }), _tD(modeLabel.value), 13, _uA("onClick"))
                                            )),
                                            if (currentMode.value == "limit") {
                                                _cE("view", _uM("key" to 0, "class" to "sp-form-row"), _uA(
                                                    _cE("text", _uM("class" to "sp-form-label", "style" to _nS(mutedStyle.value)), "限价（元）", 4),
                                                    _cE("input", _uM("class" to "sp-input", "style" to _nS(inputStyle.value), "modelValue" to limitPrice.value, "onInput" to fun(event: UniInputEvent) {
                                                        limitPrice.value = event.detail.value
                                                    }, "type" to "digit", "placeholder" to "请输入单价"), null, 44, _uA("modelValue", "onInput"))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (currentMode.value == "limit" && priceBandHint.value.length > 0) {
                                                _cE("text", _uM("key" to 1, "class" to "sp-hint", "style" to _nS(mutedStyle.value)), _tD(priceBandHint.value), 5)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "sp-form-row"), _uA(
                                                _cE("text", _uM("class" to "sp-form-label", "style" to _nS(mutedStyle.value)), "数量（份）", 4),
                                                _cE("input", _uM("class" to "sp-input", "style" to _nS(inputStyle.value), "modelValue" to qtyText.value, "onInput" to fun(event: UniInputEvent) {
                                                    qtyText.value = event.detail.value
                                                }, "type" to "number", "placeholder" to "请输入数量"), null, 44, _uA("modelValue", "onInput"))
                                            )),
                                            if (activeTab.value == "buy") {
                                                _cE("text", _uM("key" to 2, "class" to "sp-hint", "style" to _nS(mutedStyle.value)), "可买 " + _tD(buyableQuantity.value) + " 份" + (if (buyableSellOrders.value.length > 0) " · 最低卖价 " + money(buyableSellOrders.value[0].priceCents) else ""), 5)
                                            } else {
                                                _cE("text", _uM("key" to 3, "class" to "sp-hint", "style" to _nS(mutedStyle.value)), "可卖 " + _tD(holdingAvailable.value) + " 份 · 点选买盘中的买单可选序列号直接卖出", 5)
                                            },
                                            _cV(_component_AppButton, _uM("label" to submitLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to fun() {
                                                onSubmit()
                                            }), null, 8, _uA("label", "disabled"))
                                        )
                                    }), "_" to 1))
                                ))
                            }
                        ))
                    )),
                    if (isTrue(showShardPicker.value)) {
                        _cE("view", _uM("key" to 0, "class" to "sp-mask", "style" to _nS(maskStyle.value)), _uA(
                            _cE("view", _uM("class" to "sp-sheet", "style" to _nS(sheetStyle.value)), _uA(
                                _cV(_component_SectionHeader, _uM("title" to "选择出售序列号", "variant" to "form", "show-line" to false)),
                                _cE("view", _uM("class" to "sp-sheet-order", "style" to _nS(ownOrderStyle(pendingBuyOrder.value, false))), _uA(
                                    _cE("text", _uM("class" to "sp-hint", "style" to _nS(textMainStyle.value)), "卖给买单 " + _tD(money(pendingBuyOrder.value.priceCents)) + " · 请选择 " + _tD(pendingSellQuantity.value) + " 个（已选 " + _tD(selectedShardIDs.value.length) + "）", 5)
                                ), 4),
                                if (isTrue(loadingShards.value)) {
                                    _cE("text", _uM("key" to 0, "class" to "sp-hint", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                } else if (numberEquals(selectableShards.value.length, 0)) {
                                    _cE("text", _uM("key" to 1, "class" to "sp-hint", "style" to _nS(mutedStyle.value)), "暂无满足锁定期的可出售序列号", 4)
                                } else {
                                    _cE("view", _uM("key" to 2, "class" to "sp-chips"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(selectableShards.value, fun(shard, index, __index, _cached): Any {
                                            // Tapping a chip picks or drops that serial number, up
                                            // to pendingSellQuantity.
                                            return _cE("view", _uM("key" to shard.shardId, "class" to "sp-chip", "style" to _nS(shardChipStyle(shard.shardId)), "onClick" to fun() {
                                                toggleShard(shard.shardId)
                                            }), _uA(
                                                _cE("text", _uM("class" to "sp-chip-text", "style" to _nS(shardChipTextStyle(shard.shardId))), "#" + _tD(shard.shardId), 5)
                                            ), 12, _uA("onClick"))
                                        }), 128)
                                    ))
                                },
                                _cE("view", _uM("class" to "sp-sheet-actions"), _uA(
                                    _cE("view", _uM("class" to "sp-sheet-btn"), _uA(
                                        _cV(_component_AppButton, _uM("label" to "取消", "variant" to "outline", "block" to true, "pill" to true, "onClick" to closeShardPicker))
                                    )),
                                    _cE("view", _uM("class" to "sp-sheet-btn"), _uA(
                                        _cV(_component_AppButton, _uM("label" to if (submitting.value) "处理中…" else "确认卖出", "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to confirmShardSelection), null, 8, _uA("label", "disabled"))
                                    ))
                                ))
                            ), 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to submitting.value, "confirm-text" to "确认买入", "onUpdate:password" to onPayPwdUpdate, "onCancel" to closePayPwd, "onConfirm" to confirmMarketBuy), null, 8, _uA("visible", "password", "confirming"))
                ), 4)
            }
        }
        // Poll cadence of the order book while the page is shown.
        private val POLL_INTERVAL_MS: Number = 3000
        // How many open listings a side the order book refresh fetches.
        private val ORDER_BOOK_LIMIT: Number = 50
        // A product row with nothing loaded (productId 0 shows the not-found state).
        private fun emptyProductRow(productId: Number): SecondaryMarketProductRow {
            // Every number 0, every text empty and both book sides empty.
            return SecondaryMarketProductRow(productId, "", "", "", 0, 0, 0, 0, 0, 0, 0, UTSArray<MarketListingPublicRow>(), UTSArray<MarketListingPublicRow>())
        }
        // No listing (id 0): the shard picker's target when it is closed.
        private fun emptyListingRow(): MarketListingPublicRow {
            // Every number 0 (id included) and every text empty.
            return MarketListingPublicRow(0, "", "", "", "", "", 0, 0, 0, 0, 0, "", "", "", "")
        }
        // When a shard was acquired (transfer, else creation, else update time); 0 when none parses.
        private fun shardAcquiredAt(row: ProductShardRow): Number {
            // Tried in this order, and the first non-blank value that parses wins. Example: a
            // blank transferredAt with a parseable createdAt uses createdAt.
            for (raw in _uA(row.transferredAt, row.createdAt, row.updatedAt)) {
                val t = raw.trim()
                if (t.length > 0) {
                    val ms = Date.parse(t)
                    if (!isNaN(ms)) {
                        return ms
                    }
                }
            }
            // 0 makes sellableShards skip the shard as if it were still locked.
            return 0
        }
        // My shards of the product that may be sold now: active (not listed, not exercised) and past
        // the product's T+N lock (5 days when the product does not say), lowest serial number first.
        internal fun sellableShards(productId: Number): UTSPromise<UTSArray<ProductShardRow>> {
            return wrapUTSPromise(suspend w@{
                val out = UTSArray<ProductShardRow>()
                if (productId <= 0) {
                    return@w out
                }
                // A product detail with 0 or more lock days overrides the 5-day default; a missing
                // detail or a negative value keeps 5.
                var lockDays: Number = 5
                val detail = await(fetchMarketMallProduct(productId))
                if (detail != null && detail.secondaryTransferLockDays >= 0) {
                    lockDays = detail.secondaryTransferLockDays
                }
                val res = await(listMyProductShards(productId))
                val now = Date.now()
                for (row in res.items) {
                    // Only active shards are free; any other status is skipped.
                    if (row.status != "active") {
                        continue
                    }
                    val acquired = shardAcquiredAt(row)
                    // Example: with 5 lock days the wait is 432000000 ms, so a shard acquired 4
                    // days ago is skipped and one acquired 6 days ago is kept.
                    if (acquired <= 0 || now - acquired < lockDays * 86400000) {
                        continue
                    }
                    out.push(row)
                }
                // Ascending serial numbers let availableShardIDs take the lowest free ones by
                // slicing from the front.
                out.sort(fun(a: ProductShardRow, b: ProductShardRow): Number {
                    return a.shardId - b.shardId
                })
                return@w out
            })
        }
        // Switches to the sell tab with my holding freshly loaded.
        fun setupLambda63GenOnSellTabFn(activeTab: Ref<String>, loadHoldings: KFunction<UTSPromise<Unit>>) {
            // The tab switches at once; the holdings reload runs without being awaited and updates
            // the figures when it returns.
            activeTab.value = "sell"
            (loadHoldings as () -> UTSPromise<Unit>)()
        }
        // The trade button: checks the input, then a buy opens the pay password (market: the sell
        // orders must cover the quantity; limit: a price is needed) and a sell runs at market or
        // places a limit sell order, within the available holding.
        fun setupLambda63GenOnSubmitFn(requireTradeInput: KFunction<Boolean>, activeTab: Ref<String>, buyMode: Ref<String>, openBuyPayPwd: KFunction<UTSPromise<Unit>>, limitPrice: Ref<String>, buyableSellOrders: ComputedRef<UTSArray<MarketListingPublicRow>>, qty: ComputedRef<Number>, holdingAvailable: Ref<Number>, sellMode: Ref<String>, marketSell: KFunction<UTSPromise<Unit>>, placeLimitSell: KFunction<UTSPromise<Unit>>) {
            if (!(requireTradeInput as () -> Boolean)()) {
                return
            }
            // Read after requireTradeInput, so q is at least 1 from here on.
            val q = qty.value
            if (activeTab.value == "buy") {
                if (buyMode.value == "limit") {
                    // A limit buy does not need depth, because whatever cannot be taken at or
                    // under the limit becomes a buy order.
                    if (yuanInputToCents(limitPrice.value) <= 0) {
                        uni_showToast(ShowToastOptions(title = "请输入限价", icon = "none"))
                        return
                    }
                    (openBuyPayPwd as (String) -> UTSPromise<Unit>)("limit")
                    return
                }
                // A market buy needs enough of others' units. Example: depth 4 with q 5 shows 卖盘可买
                // 4 份 and opens nothing.
                var depth: Number = 0
                for (row in buyableSellOrders.value) {
                    depth = depth + row.remainingQuantity
                }
                if (depth <= 0) {
                    uni_showToast(ShowToastOptions(title = "暂无可买卖单", icon = "none"))
                    return
                }
                if (q > depth) {
                    uni_showToast(ShowToastOptions(title = "卖盘可买 " + depth.toString(10) + " 份", icon = "none"))
                    return
                }
                (openBuyPayPwd as (String) -> UTSPromise<Unit>)("market")
                return
            }
            // Both sell modes are capped by the available holding; locked units do not count.
            if (q > holdingAvailable.value) {
                uni_showToast(ShowToastOptions(title = if (holdingAvailable.value > 0) "可卖 " + holdingAvailable.value.toString(10) + " 份" else "暂无可卖持仓", icon = "none"))
                return
            }
            if (sellMode.value == "limit") {
                (placeLimitSell as () -> UTSPromise<Unit>)()
            } else {
                (marketSell as () -> UTSPromise<Unit>)()
            }
        }
        // Remembers which buy (market / limit) waits for the pay password and opens it, once the
        // wallet can pay.
        fun setupLambda63GenOpenBuyPayPwdFn(pendingBuyAction: Ref<String>, showPayPwd: Ref<Boolean>, value: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // When the wallet is not ready for payment, nothing is remembered and the modal
                // stays shut.
                val ok = await(ensureWalletReadyForPay())
                if (!ok) {
                    return@w
                }
                pendingBuyAction.value = value
                showPayPwd.value = true
            })
        }
        // Picks market or limit for the tab shown (the modal's confirm is 限价, its cancel 市价).
        fun setupLambda63GenOpenModeSelectFn(activeTab: Ref<String>, buyMode: Ref<String>, sellMode: Ref<String>) {
            val buying = activeTab.value == "buy"
            // Confirm selects limit and cancel selects market; any response without confirm
            // selects market. The text explains each mode for the tab shown.
            uni_showModal(ShowModalOptions(title = "委托方式", content = if (buying) "市价：按最低卖价立即买入；限价：不高于限价的卖单立即成交，其余挂买单" else "市价：按最高买价立即卖出；限价：按限价挂卖单", confirmText = "限价", cancelText = "市价", success = fun(res: ShowModalSuccess) {
                val mode = if (res.confirm) "limit" else "market"
                if (buying) {
                    buyMode.value = mode
                } else {
                    sellMode.value = mode
                }
            }))
        }
        // A row of the book: own listings are marked when own is asked for (they cannot be taken).
        fun setupLambda63GenOwnOrderStyleFn(isOwnOrder: KFunction<Boolean>, tokens: ComputedRef<ThemeTokens>, listing: MarketListingPublicRow, own: Boolean): UTSJSONObject {
            val t = tokens.value
            // Own rows are marked only when own is true, and every other row gets transparent
            // colours.
            if (own && (isOwnOrder as (MarketListingPublicRow) -> Boolean)(listing)) {
                return _uO("backgroundColor" to t.accentSoft, "borderColor" to t.primary)
            }
            return _uO("backgroundColor" to "transparent", "borderColor" to "transparent")
        }
        // A limit sell: lists qty of my free serial numbers at the limit price (within the band the
        // backend checks), then reloads the page.
        fun setupLambda63GenPlaceLimitSellFn(limitPrice: Ref<String>, submitting: Ref<Boolean>, availableShardIDs: KFunction<UTSPromise<UTSArray<Number>>>, qty: ComputedRef<Number>, productId: Ref<Number>, load: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (submitting.value) {
                    return@w
                }
                // The price is re-read and checked here, even though onSubmit did not check it for
                // a sell.
                val cents = yuanInputToCents(limitPrice.value)
                if (cents <= 0) {
                    uni_showToast(ShowToastOptions(title = "请输入限价", icon = "none"))
                    return@w
                }
                val q = qty.value
                submitting.value = true
                var placed = false
                try {
                    // Taking the lowest free serial numbers means the listing uses only shards
                    // past their lock.
                    val ids = await((availableShardIDs as (Number) -> UTSPromise<UTSArray<Number>>)(q))
                    // Too few free serial numbers lists nothing. The return still runs finally,
                    // and placed stays false, so the page is not reloaded.
                    if (ids.length < q) {
                        uni_showToast(ShowToastOptions(title = if (ids.length > 0) "满足锁定期的序列号仅 " + ids.length.toString(10) + " 个" else "暂无满足锁定期的可出售序列号", icon = "none"))
                        return@w
                    }
                    // A sell listing carries the chosen serial numbers and no payment body, unlike
                    // a buy listing.
                    await(createMarketListing(CreateListingBody("sell", "product", productId.value, 0, q, cents, "manual", ids, null)))
                    placed = true
                    uni_showToast(ShowToastOptions(title = "挂单成功", icon = "success"))
                } catch (e: Exception) {
                    uni_showToast(ShowToastOptions(title = e.message ?: "挂单失败", icon = "none"))
                } finally {
                    submitting.value = false
                }
                // Reloads only after a listing was placed.
                if (placed) {
                    await((load as () -> UTSPromise<Unit>)())
                }
            })
        }
        // The open sell and buy orders of the product again (best price first), with the depth and
        // best prices they give.
        fun setupLambda63GenRefreshOrderBookFn(productId: Ref<Number>, refreshingOrderBook: Ref<Boolean>, product: Ref<SecondaryMarketProductRow>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val pid = productId.value
                // Nothing to refresh until the product itself is loaded.
                if (pid <= 0 || refreshingOrderBook.value || !numberEquals(product.value.productId, pid)) {
                    return@w
                }
                refreshingOrderBook.value = true
                try {
                    // Both sides are fetched one after the other, and either failure leaves the
                    // whole book as it was.
                    val sells = await(getOpenMarketListings(GetOpenMarketListingsParams(side = "sell", assetType = "product", productId = pid, limit = ORDER_BOOK_LIMIT, offset = 0)))
                    val buys = await(getOpenMarketListings(GetOpenMarketListingsParams(side = "buy", assetType = "product", productId = pid, limit = ORDER_BOOK_LIMIT, offset = 0)))
                    val p = product.value
                    // The product may have changed while the requests ran, so the book is applied
                    // only if the row still has the same id.
                    if (!numberEquals(p.productId, pid)) {
                        return@w
                    }
                    // Depth per side is the sum of units left. Example: sells with 2 and 3 left
                    // give 5.
                    var sellQty: Number = 0
                    for (row in sells) {
                        sellQty = sellQty + row.remainingQuantity
                    }
                    var buyQty: Number = 0
                    for (row in buys) {
                        buyQty = buyQty + row.remainingQuantity
                    }
                    // The row is rebuilt rather than edited, so every computed reading
                    // product.value re-runs. Each side's best price is its first row's price, or 0
                    // when that side is empty.
                    product.value = SecondaryMarketProductRow(p.productId, p.name, p.description, p.imageUrl, p.latestPriceCents, p.baselinePriceCents, if (sells.length > 0) sells[0].priceCents else 0, if (buys.length > 0) buys[0].priceCents else 0, sellQty, buyQty, p.todayTradeQuantity, sells, buys)
                } catch (e: Exception) {
                    // the book shown stays until the next poll
                } finally {
                    refreshingOrderBook.value = false
                }
            })
        }
        // A trade needs a signed-in user and a whole quantity of at least 1.
        fun setupLambda63GenRequireTradeInputFn(qty: ComputedRef<Number>): Boolean {
            if (!isLoggedIn()) {
                uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                // A guest is sent to the login page as well as warned.
                uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                return false
            }
            if (qty.value < 1) {
                uni_showToast(ShowToastOptions(title = "请输入正确的数量", icon = "none"))
                return false
            }
            return true
        }
        // Tapping a buy order of another user: sell to it at its price, up to what it still asks
        // for, choosing the serial numbers in the shard picker (only those past their lock).
        fun setupLambda63GenSelectBuyOrderFn(activeTab: Ref<String>, sellMode: Ref<String>, submitting: Ref<Boolean>, isOwnOrder: KFunction<Boolean>, limitPrice: Ref<String>, money: KFunction<String>, requireTradeInput: KFunction<Boolean>, qty: ComputedRef<Number>, holdingAvailable: Ref<Number>, pendingBuyOrder: Ref<MarketListingPublicRow>, pendingSellQuantity: Ref<Number>, selectedShardIDs: Ref<UTSArray<Number>>, showShardPicker: Ref<Boolean>, loadingShards: Ref<Boolean>, productId: Ref<Number>, selectableShards: Ref<UTSArray<ProductShardRow>>, closeShardPicker: KFunction<Unit>, value: MarketListingPublicRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (submitting.value) {
                    return@w
                }
                if ((isOwnOrder as (MarketListingPublicRow) -> Boolean)(value)) {
                    uni_showToast(ShowToastOptions(title = "这是您自己的买单", icon = "none"))
                    return@w
                }
                // The form switches to market sell and the order's price is filled in before the
                // later checks, so it changes even when the sale is refused.
                activeTab.value = "sell"
                sellMode.value = "market"
                limitPrice.value = formatPriceYuan(value.priceCents)
                if (!(requireTradeInput as () -> Boolean)()) {
                    return@w
                }
                // Example: qty 5 and an order still asking for 3 give 3; a qty of 2 gives 2.
                val q = Math.min(qty.value, value.remainingQuantity)
                if (q <= 0) {
                    return@w
                }
                // The holding must cover the sale before the picker opens.
                if (holdingAvailable.value < q) {
                    uni_showToast(ShowToastOptions(title = if (holdingAvailable.value > 0) "可卖 " + holdingAvailable.value.toString(10) + " 份" else "暂无可卖持仓", icon = "none"))
                    return@w
                }
                // The picker's state is set and shown before the shards load, so the sheet opens
                // with its loading text.
                pendingBuyOrder.value = value
                pendingSellQuantity.value = q
                selectedShardIDs.value = UTSArray<Number>()
                selectableShards.value = UTSArray<ProductShardRow>()
                showShardPicker.value = true
                loadingShards.value = true
                try {
                    // A failed load closes the picker again after the toast.
                    selectableShards.value = await(sellableShards(productId.value))
                } catch (e: Exception) {
                    uni_showToast(ShowToastOptions(title = e.message ?: "序列号加载失败", icon = "none"))
                    (closeShardPicker as () -> Unit)()
                    return@w
                } finally {
                    loadingShards.value = false
                }
                // With too few free serial numbers the picker stays open with a toast, and
                // confirmShardSelection cannot reach the count.
                if (selectableShards.value.length < q) {
                    uni_showToast(ShowToastOptions(title = "以 " + (money as (Number) -> String)(value.priceCents) + " 卖出需 " + q.toString(10) + " 个满足锁定期的序列号", icon = "none"))
                }
            })
        }
        // Sells the chosen serial numbers into the buy order at its price, then reloads the page.
        fun setupLambda63GenSellToOrderFn(requireTradeInput: KFunction<Boolean>, qty: ComputedRef<Number>, holdingAvailable: Ref<Number>, submitting: Ref<Boolean>, closeShardPicker: KFunction<Unit>, load: KFunction<UTSPromise<Unit>>, listing: MarketListingPublicRow, shardIds: UTSArray<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Checked again because time passes between the picker and the confirm modal.
                if (submitting.value || !(requireTradeInput as () -> Boolean)()) {
                    return@w
                }
                val n = shardIds.length
                // The count must be at least 1 and within both the typed quantity and what the
                // order still asks for.
                if (n < 1 || n > qty.value || n > listing.remainingQuantity) {
                    uni_showToast(ShowToastOptions(title = "请选择要出售的序列号", icon = "none"))
                    return@w
                }
                if (n > holdingAvailable.value) {
                    uni_showToast(ShowToastOptions(title = "可卖 " + holdingAvailable.value.toString(10) + " 份", icon = "none"))
                    return@w
                }
                submitting.value = true
                var sold = false
                try {
                    await(sellIntoBuyListing(listing.id, n, shardIds, PAYMENT_FIELD))
                    sold = true
                } catch (e: Exception) {
                    uni_showToast(ShowToastOptions(title = e.message ?: "卖出失败", icon = "none"))
                } finally {
                    submitting.value = false
                }
                // On failure the picker stays open with its selection for another try; on success
                // it closes and the page reloads.
                if (sold) {
                    (closeShardPicker as () -> Unit)()
                    uni_showToast(ShowToastOptions(title = "卖出成功", icon = "success"))
                    await((load as () -> UTSPromise<Unit>)())
                }
            })
        }
        // A shard chip: bordered in the primary colour when chosen.
        fun setupLambda63GenShardChipStyleFn(shardSelected: KFunction<Boolean>, tokens: ComputedRef<ThemeTokens>, shardId: Number): UTSJSONObject {
            val t = tokens.value
            if ((shardSelected as (Number) -> Boolean)(shardId)) {
                return _uO("backgroundColor" to t.accentSoft, "borderColor" to t.primary)
            }
            return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to t.borderCard)
        }
        /**
         * Picked chips show bold primary text, the rest the main text colour.
         */
        fun setupLambda63GenShardChipTextStyleFn(shardSelected: KFunction<Boolean>, tokens: ComputedRef<ThemeTokens>, shardID: Number): UTSJSONObject? {
            val t = tokens.value
            if ((shardSelected as (Number) -> Boolean)(shardID)) {
                return _uO("color" to t.primary, "fontWeight" to "700")
            }
            return _uO("color" to t.textMain)
        }
        // Whether the serial number is among those chosen (numbers compare by value).
        fun setupLambda63GenShardSelectedFn(selectedShardIDs: Ref<UTSArray<Number>>, shardID: Number): Boolean {
            return selectedShardIDs.value.findIndex(fun(id: Number): Boolean {
                return numberEquals(id, shardID)
            }) >= 0
        }
        // Refreshes the order book now and then every POLL_INTERVAL_MS, replacing a running poll.
        fun setupLambda63GenStartPollingFn(stopPolling: KFunction<Unit>, pollTimerId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, refreshOrderBook: KFunction<UTSPromise<Unit>>) {
            (stopPolling as () -> Unit)()
            val refresh = refreshOrderBook as () -> UTSPromise<Unit>
            // One refresh now, so the book does not wait a full interval.
            refresh()
            pollTimerId.element = setInterval(fun() {
                refresh()
            }, POLL_INTERVAL_MS)
        }
        /**
         * With no poll running this only sets the box to null.
         */
        fun setupLambda63GenStopPollingFn(pollTimerId: kotlin.jvm.internal.Ref.ObjectRef<Number?>) {
            val id = pollTimerId.element
            if (id != null) {
                clearInterval(id)
            }
            pollTimerId.element = null
        }
        // The buy / sell tab: underlined in the primary colour when active.
        fun setupLambda63GenTabStyleFn(activeTab: Ref<String>, tokens: ComputedRef<ThemeTokens>, tabKey: String): UTSJSONObject? {
            val t = tokens.value
            return _uO("borderBottomColor" to if (activeTab.value == tabKey) t.primary else "transparent")
        }
        /**
         * The active tab's label is bold in the primary colour, the other muted.
         */
        fun setupLambda63GenTabTextStyleFn(activeTab: Ref<String>, tokens: ComputedRef<ThemeTokens>, tabKey: String): UTSJSONObject? {
            val t = tokens.value
            if (activeTab.value == tabKey) {
                return _uO("color" to t.primary, "fontWeight" to "700")
            }
            return _uO("color" to t.textMuted)
        }
        // Chooses or drops a serial number; no more than the quantity being sold may be chosen.
        fun setupLambda63GenToggleShardFn(selectedShardIDs: Ref<UTSArray<Number>>, pendingSellQuantity: Ref<Number>, shardID: Number) {
            val cur = selectedShardIDs.value
            val idx = cur.findIndex(fun(id: Number): Boolean {
                return numberEquals(id, shardID)
            })
            // A picked id is dropped from a copy. Example: [7, 9, 12] toggling 9 becomes [7, 12].
            if (idx >= 0) {
                val next = cur.slice()
                next.splice(idx, 1)
                selectedShardIDs.value = next
                return
            }
            // Example: with 2 to sell and [7, 9] picked, tapping 12 only shows the 最多选择 2 个序列号
            // toast.
            if (cur.length >= pendingSellQuantity.value) {
                uni_showToast(ShowToastOptions(title = "最多选择 " + pendingSellQuantity.value.toString(10) + " 个序列号", icon = "none"))
                return
            }
            val next = cur.slice()
            next.push(shardID)
            selectedShardIDs.value = next
        }
        /**
         * Built once on first use from styles0 by the framework's style normaliser.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so it builds a new map on every read; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sp-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "sp-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "sp-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "sp-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "sp-state-text" to _pS(_uM("fontSize" to 14)), "sp-hero" to _pS(_uM("flexDirection" to "row")), "sp-cover" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12, "flexShrink" to 0)), "sp-hero-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "sp-name" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "marginBottom" to 6, "lineHeight" to "22px")), "sp-latest" to _pS(_uM("fontSize" to 17, "fontWeight" to 700, "marginBottom" to 4)), "sp-meta" to _pS(_uM("fontSize" to 12)), "sp-holding" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 12)), "sp-holding-label" to _pS(_uM("fontSize" to 13)), "sp-holding-value" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)), "sp-book-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)), "sp-book-title" to _pS(_uM("fontSize" to 15, "fontWeight" to 700, "marginRight" to 8)), "sp-book-note" to _pS(_uM("fontSize" to 12, "flexGrow" to 1)), "sp-book-refresh" to _pS(_uM("fontSize" to 13)), "sp-side-title" to _pS(_uM("fontSize" to 12, "fontWeight" to 600, "marginTop" to 6, "marginBottom" to 4)), "sp-book-empty" to _pS(_uM("fontSize" to 12, "paddingTop" to 4, "paddingBottom" to 4)), "sp-book-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "sp-book-level" to _pS(_uM("fontSize" to 12, "width" to 36)), "sp-book-price" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "flexGrow" to 1)), "sp-book-qty" to _pS(_uM("fontSize" to 13, "marginRight" to 6)), "sp-own-tag" to _pS(_uM("fontSize" to 10, "paddingTop" to 1, "paddingRight" to 4, "paddingBottom" to 1, "paddingLeft" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "sp-tabs" to _pS(_uM("flexDirection" to "row", "marginBottom" to 10)), "sp-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to 8, "paddingBottom" to 8, "borderBottomWidth" to 2, "borderBottomStyle" to "solid")), "sp-tab-text" to _pS(_uM("fontSize" to 15)), "sp-form-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)), "sp-form-label" to _pS(_uM("fontSize" to 13, "width" to 84)), "sp-mode" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "sp-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "sp-hint" to _pS(_uM("fontSize" to 12, "marginBottom" to 10, "lineHeight" to "18px")), "sp-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "justifyContent" to "flex-end")), "sp-sheet" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16)), "sp-sheet-order" to _pS(_uM("paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "marginBottom" to 8)), "sp-chips" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 12)), "sp-chip" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "marginRight" to 8, "marginBottom" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)), "sp-chip-text" to _pS(_uM("fontSize" to 13)), "sp-sheet-actions" to _pS(_uM("flexDirection" to "row")), "sp-sheet-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 4, "marginRight" to 4)))
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are resolved in the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
