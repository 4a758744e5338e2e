/*
 * Drives a secondary-market product detail page: setup reads a product id and an optional name and
 * image from the page query, then loads the product record, the open sell and buy listings, and
 * the signed-in user's holding quantity into refs that the returned render closure reads. Computed
 * values resolve the title, cover, publisher, prices and the visible listing tab, each falling
 * back from query value to fetched record to a fixed default. onLoad must set productId before any
 * loader runs, because every loader returns early while it is zero or less. Taps on rows and
 * buttons build query strings and navigate to the buy-create, listing-sell, exchange-detail or
 * secondary-product pages.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.isNaN
import io.dcloud.uts.substring
import io.dcloud.uts.encodeURIComponent

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behavior lives in the companion's setup; the constructor only passes the
 * internal instance and renderer through to Page.
 */
open class GenPagesMarketDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the reactive state, registers the onLoad and
        // onShow hooks and returns the render closure, and only that closure re-runs when a ref it
        // read changes.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMarketDetail) -> Any = fun(__props: GenPagesMarketDetail): Any {
            // The !! makes a missing current instance fail at once instead of surfacing later as a
            // null proxy or render cache.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketDetail
            val _cache = __ins.renderCache
            // Null until loadDetail succeeds and set back to null when a fetch fails, so the
            // template shows the not-found state instead of stale data.
            val product = ref<ProductDetail?>(null)
            // Starts true so the skeleton shows before onLoad runs; loadDetail clears it on every
            // path, including its early return for a missing id.
            val loading = ref<Boolean>(true)
            // Kept apart from loading so the order-book panel can show its own loading text while
            // the product card stays on screen.
            val listingsLoading = ref<Boolean>(false)
            // Zero means no valid id; every loader and action checks for a positive value before
            // using it.
            val productId = ref<Number>(0)
            // onLoad assigns this the same parsed value as productId, so the
            // specSkuId-or-productId fallbacks below resolve to the same number once an id is set.
            val specSkuId = ref<Number>(0)
            // Query-supplied name and image; when non-empty after trimming they take precedence
            // over the fetched product's own name and cover.
            val goodsName = ref<String>("")
            val goodsImage = ref<String>("")
            // Smallest positive sell price in cents from the last loadLowestPrice run; 0 hides the
            // lowest-price line.
            val lowestPriceCents = ref<Number>(0)
            // Holding quantity for this product; loadPosition resets it to 0 first, so a
            // logged-out user or a failed fetch reads as having no position.
            val positionQty = ref<Number>(0)
            // Either "sale" or "want", matching the tab values passed to the tab component;
            // activeRows, emptyText and actionLabel test only for "sale" and treat any other value
            // as the buy side.
            val activeTab = ref<String>("sale")
            val saleOrders = ref<UTSArray<OrderListItem>>(_uA())
            val wantOrders = ref<UTSArray<OrderListItem>>(_uA())
            // Theme tokens feed every color computed below; the scroll scrim pairs the header's
            // progress value with the handler bound to the scroll-view, so scrolling the body
            // drives the header's solid-progress prop.
            val themeTokens = useThemeTokens()
            val scrollScrim = useTabHeaderScrollScrim()
            val headerSolidProgress = scrollScrim.headerSolidProgress
            val onHeaderScroll = scrollScrim.onHeaderScroll
            // Reads themeModeRef, which is declared outside this page, so the page style
            // recomputes whenever the theme mode changes.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            // Each style computed returns a fresh object from the current tokens, which _nS
            // normalizes into an inline style when rendering.
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            })
            // The title uses the brand serif family at weight 400, the same weight as the
            // mkt-detail-name class rule.
            val nameStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            })
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            })
            // Every skeleton block shares this one background color.
            val skeletonStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            })
            val lowestPriceStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            })
            val coverStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgSoft)
            })
            // Order rows get an explicit 1px solid border in the card-border color over the soft
            // background.
            val rowStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgSoft, "borderColor" to themeTokens.value.borderCard, "borderWidth" to "1px", "borderStyle" to "solid")
            })
            // Query name first, then the fetched product's name, then a fixed fallback title;
            // trimming means a whitespace-only query value counts as absent.
            val displayTitle = computed(fun(): String {
                val name = goodsName.value.trim()
                if (name.length > 0) {
                    return name
                }
                val p = product.value
                if (p == null) {
                    return "商品详情"
                }
                return p.name
            })
            // Caps the header title at 12 characters: a 15-character title becomes its first 12
            // characters plus an ellipsis, while 12 or fewer pass unchanged.
            val shortTitle = computed(fun(): String {
                val title = displayTitle.value.trim()
                return if (title.length > 12) title.substring(0, 12) + "…" else title
            })
            // Same precedence as displayTitle: query image, then productCoverUrl of the fetched
            // product, then PLACEHOLDER_IMAGE while nothing has loaded.
            val displayCover = computed(fun(): String {
                val img = goodsImage.value.trim()
                if (img.length > 0) {
                    return img
                }
                val p = product.value
                if (p == null) {
                    return PLACEHOLDER_IMAGE
                }
                return productCoverUrl(p)
            })
            val publisherName = computed(fun(): String {
                val p = product.value
                if (p == null) {
                    return ""
                }
                val institution = p.partnerInstitutionName.trim()
                if (institution.length > 0) {
                    return institution
                }
                return p.copyrightOwnerName.trim()
            })
            // Shows "0.00" before the product loads, otherwise the product's priceCents formatted
            // by formatPriceYuan.
            val issuePriceText = computed(fun(): String {
                val p = product.value
                if (p == null) {
                    return "0.00"
                }
                return formatPriceYuan(p.priceCents)
            })
            // Empty for zero or negative values, which is how the template decides to omit the
            // lowest-price line.
            val lowestPriceText = computed(fun(): String {
                if (lowestPriceCents.value <= 0) {
                    return ""
                }
                return formatPriceYuan(lowestPriceCents.value)
            })
            // Drives the sell button's label and the holding checks in onSellTap and
            // handleOrderAction.
            val canSell = computed(fun(): Boolean {
                return positionQty.value > 0
            })
            // Tab labels embed the current list sizes, so with 3 sell listings and no buy listings
            // the tabs show counts 3 and 0.
            val sellCountLabel = computed(fun(): String {
                return "卖单 (" + saleOrders.value.length.toString(10) + ")"
            })
            val buyCountLabel = computed(fun(): String {
                return "买单 (" + wantOrders.value.length.toString(10) + ")"
            })
            // Rows for the selected tab; assigning a new array to saleOrders or wantOrders
            // re-renders the panel through this computed.
            val activeRows = computed(fun(): UTSArray<OrderListItem> {
                if (activeTab.value == "sale") {
                    return saleOrders.value
                }
                return wantOrders.value
            })
            val emptyText = computed(fun(): String {
                if (activeTab.value == "sale") {
                    return "暂无卖单"
                }
                return "暂无买单"
            })
            // Label on each row's button, naming what the current user does with that listing:
            // buying from a sell listing or selling into a buy listing.
            val actionLabel = computed(fun(): String {
                if (activeTab.value == "sale") {
                    return "买入"
                }
                return "卖出"
            })
            // Ignores empty strings so activeTab keeps its last value instead of becoming blank.
            fun gen_onTabChange_fn(value: String) {
                if (value.length > 0) {
                    activeTab.value = value
                }
            }
            val onTabChange = ::gen_onTabChange_fn
            // Turns one listing into a display row: a remainingQuantity of 0 or less becomes 1, so
            // such a row shows "1 份" and carries quantity 1; the time text is createdAt, or
            // updatedAt when createdAt is blank.
            fun gen_mapListingToItem_fn(row: MarketListingPublicRow): OrderListItem {
                val qty: Number = if (row.remainingQuantity > 0) row.remainingQuantity else 1
                val createdAt = row.createdAt.trim()
                val timeText = if (createdAt.length == 0) row.updatedAt.trim() else createdAt
                return OrderListItem(id = row.id, priceLabel = listingPriceYuan(row), qtyLabel = qty.toString(10) + " 份", timeText = timeText, priceCents = row.priceCents, remainingQuantity = qty)
            }
            val mapListingToItem = ::gen_mapListingToItem_fn
            // Keeps the input order, so rows appear in whatever order getOpenMarketListings
            // returned them.
            fun gen_mapListingArray_fn(rows: UTSArray<MarketListingPublicRow>): UTSArray<OrderListItem> {
                val items: UTSArray<OrderListItem> = _uA()
                var i: Number = 0
                while (i < rows.length) {
                    items.push(mapListingToItem(rows[i]))
                    i++
                }
                return items
            }
            val mapListingArray = ::gen_mapListingArray_fn
            // Keeps the smallest positive sell price: for prices [0, 500, 300] the 0 is skipped,
            // 500 is taken because lowest is still 0, then 300 replaces it because it is smaller.
            fun gen_loadLowestPrice_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (productId.value <= 0) {
                        return@w
                    }
                    try {
                        // Same request as loadSaleOrders; with limit 50 and offset 0 the minimum
                        // covers only those first 50 listings.
                        val rows = await(getOpenMarketListings(GetOpenMarketListingsParams(side = "sell", assetType = "product", productId = productId.value, limit = 50, offset = 0)))
                        var lowest: Number = 0
                        var i: Number = 0
                        while (i < rows.length) {
                            val price = rows[i].priceCents
                            // lowest doubles as the not-yet-set marker while it equals 0, which is
                            // why zero and negative prices are skipped rather than allowed to win.
                            if (price > 0 && (numberEquals(lowest, 0) || price < lowest)) {
                                lowest = price
                            }
                            i++
                        }
                        lowestPriceCents.value = lowest
                    } catch (e: Exception) {
                        lowestPriceCents.value = 0
                    }
                })
            }
            val loadLowestPrice = ::gen_loadLowestPrice_fn
            // Replaces saleOrders with the first 50 open sell listings for this product.
            fun gen_loadSaleOrders_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (productId.value <= 0) {
                        return@w
                    }
                    try {
                        val rows = await(getOpenMarketListings(GetOpenMarketListingsParams(side = "sell", assetType = "product", productId = productId.value, limit = 50, offset = 0)))
                        saleOrders.value = mapListingArray(rows)
                    } catch (e: Exception) {
                        saleOrders.value = _uA()
                        showToast(ShowToastOptions(title = e.message ?: "获取卖单失败", icon = "none"))
                    }
                })
            }
            val loadSaleOrders = ::gen_loadSaleOrders_fn
            // Buy-side counterpart of loadSaleOrders, filling wantOrders and using its own
            // fallback toast text.
            fun gen_loadWantOrders_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (productId.value <= 0) {
                        return@w
                    }
                    try {
                        val rows = await(getOpenMarketListings(GetOpenMarketListingsParams(side = "buy", assetType = "product", productId = productId.value, limit = 50, offset = 0)))
                        wantOrders.value = mapListingArray(rows)
                    } catch (e: Exception) {
                        wantOrders.value = _uA()
                        showToast(ShowToastOptions(title = e.message ?: "获取买单失败", icon = "none"))
                    }
                })
            }
            val loadWantOrders = ::gen_loadWantOrders_fn
            // Awaits the three listing loads one after another and clears listingsLoading in
            // finally even if one throws; the sale and want loaders catch their own errors, so a
            // failed sell fetch still lets the buy and price fetches run.
            fun gen_loadOrderBook_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    listingsLoading.value = true
                    try {
                        await(loadSaleOrders())
                        await(loadWantOrders())
                        await(loadLowestPrice())
                    } finally {
                        listingsLoading.value = false
                    }
                })
            }
            val loadOrderBook = ::gen_loadOrderBook_fn
            // Resets the quantity before the early return for a missing id or logged-out user,
            // then reads all holdings and asks findProductHoldingQty for this productId.
            fun gen_loadPosition_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    positionQty.value = 0
                    if (productId.value <= 0 || !isLoggedIn()) {
                        return@w
                    }
                    try {
                        val holdings = await(getMyProductHoldings())
                        positionQty.value = findProductHoldingQty(holdings, productId.value)
                    } catch (e: Exception) {
                        positionQty.value = 0
                    }
                })
            }
            val loadPosition = ::gen_loadPosition_fn
            // With no id it clears product and loading so the template falls through to the
            // not-found state instead of a permanent skeleton; otherwise product gets the fetch
            // result, or null with a toast on error, and finally always ends the skeleton.
            fun gen_loadDetail_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (productId.value <= 0) {
                        product.value = null
                        loading.value = false
                        return@w
                    }
                    loading.value = true
                    try {
                        product.value = await(fetchMarketMallProduct(productId.value))
                    } catch (e: Exception) {
                        product.value = null
                        showToast(ShowToastOptions(title = e.message ?: "获取商品详情失败", icon = "none"))
                    } finally {
                        loading.value = false
                    }
                })
            }
            val loadDetail = ::gen_loadDetail_fn
            // Builds the query for the buy-create page, adding each part only when its value is
            // present; for id 42 with a name and cover known the joined string is
            // spec_sku_id=42&product_id=42&goods_name=…&goods_image=…, with name and image
            // URL-encoded.
            fun gen_buildGoodsQueryParts_fn(): UTSArray<String> {
                val parts: UTSArray<String> = _uA()
                // Falls back to productId when no separate spec id is set.
                val sid: Number = if (specSkuId.value > 0) specSkuId.value else productId.value
                if (sid > 0) {
                    parts.push("spec_sku_id=" + sid.toString(10))
                }
                if (productId.value > 0) {
                    parts.push("product_id=" + productId.value.toString(10))
                }
                val name = displayTitle.value.trim()
                if (name.length > 0) {
                    parts.push("goods_name=" + encodeURIComponent(name))
                }
                val img = displayCover.value.trim()
                if (img.length > 0) {
                    parts.push("goods_image=" + encodeURIComponent(img))
                }
                return parts
            }
            val buildGoodsQueryParts = ::gen_buildGoodsQueryParts_fn
            // Called by both the row tap and its button. On the sale tab it opens the listing's
            // exchange-detail page; on the want tab it starts a sale into that buy listing, which
            // requires a holding.
            fun gen_handleOrderAction_fn(item: OrderListItem) {
                if (item.id > 0 && productId.value > 0) {
                    if (activeTab.value == "sale") {
                        // The listing id, not the product id, identifies the exchange-detail
                        // target.
                        navigateTo(NavigateToOptions(url = "/pages/market/exchange-detail?id=" + item.id.toString(10)))
                        return
                    }
                    if (!canSell.value) {
                        showToast(ShowToastOptions(title = "暂无持仓，无法卖出", icon = "none"))
                        return
                    }
                    // Quantity cap sent to the sell page: the listing's remaining quantity, or the
                    // holding when that is not positive.
                    val maxQty: Number = if (item.remainingQuantity > 0) item.remainingQuantity else positionQty.value
                    val markerParts: UTSArray<String> = _uA()
                    markerParts.push("productId=" + productId.value.toString(10))
                    markerParts.push("buyListingId=" + item.id.toString(10))
                    markerParts.push("maxQty=" + maxQty.toString(10))
                    markerParts.push("latestPriceCents=" + item.priceCents.toString(10))
                    // The buy listing's price goes out as both latest and fixed price, so the sell
                    // form receives that price twice.
                    markerParts.push("fixedPriceCents=" + item.priceCents.toString(10))
                    markerParts.push("kind=product")
                    // The title is encoded because it may contain spaces, & or non-ASCII text; the
                    // numeric parts need no encoding.
                    markerParts.push("title=" + encodeURIComponent(displayTitle.value))
                    val cover = displayCover.value.trim()
                    if (cover.length > 0) {
                        markerParts.push("cover=" + encodeURIComponent(cover))
                    }
                    // lockDays is sent only once the product record has loaded; before that the
                    // sell page receives no lock period.
                    val mp = product.value
                    if (mp != null) {
                        markerParts.push("lockDays=" + mp.secondaryTransferLockDays.toString(10))
                    }
                    // Parts are joined with & after the ?, giving for example
                    // productId=42&buyListingId=9&maxQty=3&latestPriceCents=500&fixedPriceCents=500&kind=product&title=….
                    navigateTo(NavigateToOptions(url = "/pages/market/listing-sell?" + markerParts.join("&")))
                    return
                }
                // Reached when the row has no positive id or the page has no product id.
                showToast(ShowToastOptions(title = "订单参数缺失", icon = "none"))
            }
            val handleOrderAction = ::gen_handleOrderAction_fn
            // Needs a positive spec id after the fallback and a positive productId;
            // buildGoodsQueryParts sends the same ids plus the encoded name and cover.
            fun gen_onBuyWant_fn() {
                val sid: Number = if (specSkuId.value > 0) specSkuId.value else productId.value
                if (sid > 0 && productId.value > 0) {
                    navigateTo(NavigateToOptions(url = "/pages/market/buy-create?" + buildGoodsQueryParts().join("&")))
                    return
                }
                showToast(ShowToastOptions(title = "参数缺失，无法发起求购", icon = "none"))
            }
            val onBuyWant = ::gen_onBuyWant_fn
            // Checks the holding before the id; with no id loadPosition never fetches, canSell is
            // false, and the no-holding toast shows rather than the missing-parameter one.
            fun gen_onSellTap_fn() {
                if (!canSell.value) {
                    showToast(ShowToastOptions(title = "暂无持仓，无法出售", icon = "none"))
                    return
                }
                if (productId.value <= 0) {
                    showToast(ShowToastOptions(title = "参数缺失，无法发起卖单", icon = "none"))
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/market/secondary-product?id=" + productId.value.toString(10)))
            }
            val onSellTap = ::gen_onSellTap_fn
            // Returns the first non-empty decoded value among the given query keys.
            fun gen_readExternalString_fn(options: OnLoadOptions, keys: UTSArray<String>): String {
                // Keys are tried in order, so goods_name beats goodsName; each value is
                // stringified, trimmed and passed through safeDecodeURIComponent, and a key whose
                // decoded result is empty is skipped.
                var i: Number = 0
                while (i < keys.length) {
                    val raw = options[keys[i]]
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
            val readExternalString = ::gen_readExternalString_fn
            // Accepts several alias keys for the id; the first positive integer wins.
            fun gen_parseProductId_fn(options: OnLoadOptions): Number {
                // Order matters: spec_sku_id is tried before product_id and id, and a value that
                // parses to NaN or to zero or less is skipped, so with id "abc" and goods_id "7"
                // the result is 7.
                val keys = _uA("spec_sku_id", "specSkuId", "product_id", "productId", "id", "goods_id")
                var i: Number = 0
                while (i < keys.length) {
                    val raw = options[keys[i]]
                    if (raw != null) {
                        val id = parseInt(("" + raw).trim(), 10)
                        if (!isNaN(id) && id > 0) {
                            return id
                        }
                    }
                    i++
                }
                return 0
            }
            val parseProductId = ::gen_parseProductId_fn
            // Awaits the product first, then the order book, then the position; the skeleton ends
            // once loadDetail finishes, and the order-book panel shows its own loading text after
            // that.
            fun gen_bootstrap_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(loadDetail())
                    await(loadOrderBook())
                    await(loadPosition())
                })
            }
            val bootstrap = ::gen_bootstrap_fn
            // With no usable id it shows a toast and leaves through navigateBackOrHome after 600
            // ms, and none of the loaders run.
            onLoad(fun(options: OnLoadOptions) {
                val id = parseProductId(options)
                if (id <= 0) {
                    showToast(ShowToastOptions(title = "参数错误", icon = "none"))
                    setTimeout(fun() {
                        navigateBackOrHome()
                    }, 600)
                    return
                }
                // The query name and image are read before bootstrap so the header and cover can
                // use them while the product fetch is still running.
                productId.value = id
                specSkuId.value = id
                goodsName.value = readExternalString(options, _uA("goods_name", "goodsName"))
                goodsImage.value = readExternalString(options, _uA("goods_image", "goodsImage"))
                // Not awaited, so onLoad returns while the loads continue.
                bootstrap()
            })
            // Runs each time the page is shown; ensureSecondaryMarketOrExit can end the handler
            // early, and otherwise, with an id set, the position and order book reload without
            // being awaited, so the two run concurrently.
            onShow(fun() {
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
                if (productId.value <= 0) {
                    return
                }
                loadPosition()
                loadOrderBook()
            })
            // Render closure that the framework re-runs whenever a ref or computed it read
            // changes.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_AppHomeStyleTabs = resolveEasyComponent("AppHomeStyleTabs", GenComponentsUiAppHomeStyleTabsClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                // The header floats only once a product exists; until then it gets solid-progress
                // -1, and solid-edge turns on when the scroll progress passes 0.92.
                return _cE("view", _uM("class" to "mkt-detail-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to shortTitle.value, "floating" to (product.value != null), "solid-progress" to (if (product.value != null) unref(headerSolidProgress) else -1), "solid-edge" to (unref(headerSolidProgress) > 0.92)), null, 8, _uA("title", "floating", "solid-progress", "solid-edge")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "mkt-detail-scroll", "show-scrollbar" to false, "onScroll" to unref(onHeaderScroll)), _uA(
                        _cE("view", _uM("class" to "mkt-detail-body"), _uA(
                            if (isTrue(loading.value)) {
                                // Skeleton while loading: one hero block, two button blocks, two
                                // tab blocks and three order placeholders keyed with the osk-
                                // prefix.
                                _cE("view", _uM("key" to 0, "class" to "mkt-detail-skeleton"), _uA(
                                    _cE("view", _uM("class" to "mkt-detail-sk-hero", "style" to _nS(skeletonStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "mkt-detail-sk-actions"), _uA(
                                        _cE("view", _uM("class" to "mkt-detail-sk-btn", "style" to _nS(skeletonStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "mkt-detail-sk-btn", "style" to _nS(skeletonStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "mkt-detail-sk-section"), _uA(
                                        _cE("view", _uM("class" to "mkt-detail-sk-tabs"), _uA(
                                            _cE("view", _uM("class" to "mkt-detail-sk-tab", "style" to _nS(skeletonStyle.value)), null, 4),
                                            _cE("view", _uM("class" to "mkt-detail-sk-tab", "style" to _nS(skeletonStyle.value)), null, 4)
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(3, fun(_item: Number, i: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("view", _uM("class" to "mkt-detail-sk-order", "key" to ("osk-" + i.toString(10))), _uA(
                                                _cE("view", _uM("class" to "mkt-detail-sk-order-main"), _uA(
                                                    _cE("view", _uM("class" to "mkt-detail-sk-line mkt-detail-sk-line--price", "style" to _nS(skeletonStyle.value)), null, 4),
                                                    _cE("view", _uM("class" to "mkt-detail-sk-line mkt-detail-sk-line--qty", "style" to _nS(skeletonStyle.value)), null, 4)
                                                )),
                                                _cE("view", _uM("class" to "mkt-detail-sk-order-btn", "style" to _nS(skeletonStyle.value)), null, 4)
                                            ))
                                        }), 64)
                                    ))
                                ))
                            } else if (product.value == null) {
                                // Reached when loading has ended with no product, either because
                                // there was no id or because the fetch failed.
                                _cE("view", _uM("key" to 1, "class" to "mkt-detail-state"), _uA(
                                    _cE("text", _uM("class" to "mkt-detail-state-text", "style" to _nS(mutedStyle.value)), "商品不存在", 4)
                                ))
                            } else {
                                // Loaded state: the product card, the two action buttons and the
                                // tabbed order book, each in its own SectionCard.
                                _cE("view", _uM("key" to 2), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "mkt-detail-hero"), _uA(
                                                _cE("image", _uM("class" to "mkt-detail-cover", "src" to displayCover.value, "style" to _nS(coverStyle.value), "mode" to "aspectFill"), null, 12, _uA("src")),
                                                _cE("view", _uM("class" to "mkt-detail-info"), _uA(
                                                    _cE("text", _uM("class" to "mkt-detail-name", "max-lines" to 2, "style" to _nS(nameStyle.value)), _tD(displayTitle.value), 5),
                                                    if (publisherName.value.length > 0) {
                                                        // The publisher line renders only when publisherName
                                                        // is non-empty; otherwise a v-if comment node stands
                                                        // in its place.
                                                        _cE("text", _uM("key" to 0, "class" to "mkt-detail-meta", "style" to _nS(mutedStyle.value)), "发行方：" + _tD(publisherName.value), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "mkt-detail-meta", "style" to _nS(mutedStyle.value)), "发行价：¥" + _tD(issuePriceText.value), 5),
                                                    if (lowestPriceText.value.length > 0) {
                                                        // The lowest sell price line appears only after
                                                        // loadLowestPrice found a positive price.
                                                        _cE("text", _uM("key" to 1, "class" to "mkt-detail-lowest", "style" to _nS(lowestPriceStyle.value)), "当前最低卖价：¥" + _tD(lowestPriceText.value), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The buy-request button has no disabled state here; the
                                        // sell button's label switches to the no-holding text, yet
                                        // it stays tappable and onSellTap shows the toast.
                                        return _uA(
                                            _cE("view", _uM("class" to "mkt-detail-actions"), _uA(
                                                _cE("view", _uM("class" to "mkt-detail-btn-wrap"), _uA(
                                                    _cV(_component_AppButton, _uM("label" to "求购", "variant" to "outline", "block" to true, "pill" to true, "onClick" to onBuyWant))
                                                )),
                                                _cE("view", _uM("class" to "mkt-detail-btn-gap")),
                                                _cE("view", _uM("class" to "mkt-detail-btn-wrap"), _uA(
                                                    _cV(_component_AppButton, _uM("label" to (if (canSell.value) "出售" else "暂无持仓"), "variant" to "primary", "block" to true, "pill" to true, "onClick" to onSellTap), null, 8, _uA("label"))
                                                ))
                                            ))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The tab component is controlled: it displays activeTab
                                        // and reports changes through onTabChange.
                                        return _uA(
                                            _cV(_component_AppHomeStyleTabs, _uM("model-value" to activeTab.value, "layout" to "equal", "theme" to "elevated", "tab0-value" to "sale", "tab0-label" to sellCountLabel.value, "tab1-value" to "want", "tab1-label" to buyCountLabel.value, "onUpdate:modelValue" to onTabChange), null, 8, _uA("model-value", "tab0-label", "tab1-label")),
                                            _cE("view", _uM("class" to "mkt-detail-tab-panel"), _uA(
                                                if (isTrue(listingsLoading.value)) {
                                                    // While the order book reloads, this text replaces
                                                    // both lists, including during every onShow refresh.
                                                    _cE("view", _uM("key" to 0, "class" to "mkt-detail-state mkt-detail-state--inline"), _uA(
                                                        _cE("text", _uM("class" to "mkt-detail-state-text", "style" to _nS(mutedStyle.value)), "加载订单…", 4)
                                                    ))
                                                } else if (numberEquals(activeRows.value.length, 0)) {
                                                    // The empty-state text follows the selected tab
                                                    // through emptyText.
                                                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to emptyText.value), null, 8, _uA("title"))
                                                } else {
                                                    _cE("view", _uM("key" to 2), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(activeRows.value, fun(row: OrderListItem, __key: Number, __index: Number, _cached: Any?): Any {
                                                            // Rows are keyed by listing id, and a tap anywhere
                                                            // on the row runs handleOrderAction.
                                                            return _cE("view", _uM("key" to ("ord-" + row.id.toString(10)), "class" to "mkt-detail-order-row", "style" to _nS(rowStyle.value), "onClick" to fun() {
                                                                handleOrderAction(row)
                                                            }), _uA(
                                                                _cE("view", _uM("class" to "mkt-detail-order-main"), _uA(
                                                                    _cE("text", _uM("class" to "mkt-detail-order-price", "style" to _nS(textMainStyle.value)), "¥" + _tD(row.priceLabel), 5),
                                                                    _cE("view", _uM("class" to "mkt-detail-order-meta"), _uA(
                                                                        _cE("text", _uM("class" to "mkt-detail-order-qty", "style" to _nS(mutedStyle.value)), "数量：" + _tD(row.qtyLabel), 5),
                                                                        if (row.timeText.length > 0) {
                                                                            // The time appears only when the listing had a
                                                                            // createdAt or updatedAt value.
                                                                            _cE("text", _uM("key" to 0, "class" to "mkt-detail-order-time", "style" to _nS(mutedStyle.value)), _tD(row.timeText), 5)
                                                                        } else {
                                                                            _cC("v-if", true)
                                                                        }
                                                                    ))
                                                                )),
                                                                _cV(_component_AppButton, _uM("label" to actionLabel.value, "variant" to "outline", "pill" to true, "onClick" to withModifiers(fun() {
                                                                    // The stop modifier keeps the button tap from also
                                                                    // reaching the row's onClick, so handleOrderAction
                                                                    // runs once per tap.
                                                                    handleOrderAction(row)
                                                                }, _uA("stop"))), null, 8, _uA("label", "onClick"))
                                                            ), 12, _uA("onClick"))
                                                        }), 128)
                                                    ))
                                                }
                                            ))
                                        )
                                    }), "_" to 1))
                                ))
                            },
                            _cE("view", _uM("class" to "mkt-detail-scroll-tail"))
                        ))
                    ), 40, _uA("onScroll"))
                ), 4)
            }
        }
        // Built once on first access by normalizing styles0, while styles0 builds a new map each
        // time it is read.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Class rules for the template; sizes are plain numbers unless a unit string such
                // as "100%" or "22px" is given.
                return _uM("mkt-detail-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mkt-detail-skeleton" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "mkt-detail-sk-hero" to _pS(_uM("width" to "100%", "height" to 160, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "mkt-detail-sk-actions" to _pS(_uM("flexDirection" to "row", "marginTop" to 12)), "mkt-detail-sk-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "mkt-detail-sk-section" to _pS(_uM("marginTop" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "mkt-detail-sk-tabs" to _pS(_uM("flexDirection" to "row", "marginBottom" to 16)), "mkt-detail-sk-tab" to _pS(_uM("width" to 70, "height" to 30, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "mkt-detail-sk-order" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)), "mkt-detail-sk-order-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mkt-detail-sk-order-btn" to _pS(_uM("width" to 64, "height" to 30, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "mkt-detail-sk-line" to _pS(_uM("borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "mkt-detail-sk-line--price" to _pS(_uM("width" to 80, "height" to 16, "marginBottom" to 8)), "mkt-detail-sk-line--qty" to _pS(_uM("width" to 120, "height" to 12)), "mkt-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mkt-detail-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "mkt-detail-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 16, "paddingBottom" to 48, "paddingLeft" to 16, "alignItems" to "center")), "mkt-detail-state--inline" to _pS(_uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "mkt-detail-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "mkt-detail-hero" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")), "mkt-detail-cover" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "mkt-detail-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "mkt-detail-name" to _pS(_uM("fontSize" to 16, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginBottom" to 6, "lineHeight" to "22px", "textOverflow" to "ellipsis")), "mkt-detail-meta" to _pS(_uM("fontSize" to 13, "marginBottom" to 4)), "mkt-detail-lowest" to _pS(_uM("fontSize" to 13, "fontWeight" to 600, "marginTop" to 4)), "mkt-detail-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "mkt-detail-btn-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mkt-detail-btn-gap" to _pS(_uM("width" to 12)), "mkt-detail-tab-panel" to _pS(_uM("paddingTop" to 8)), "mkt-detail-order-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)), "mkt-detail-order-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 12)), "mkt-detail-order-price" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginBottom" to 4)), "mkt-detail-order-meta" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "mkt-detail-order-qty" to _pS(_uM("fontSize" to 12)), "mkt-detail-order-time" to _pS(_uM("fontSize" to 11, "marginLeft" to 8)), "mkt-detail-scroll-tail" to _pS(_uM("height" to 24)))
            }
        // Component options: attributes fall through, and the page declares no injections, emits,
        // props or local components.
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
