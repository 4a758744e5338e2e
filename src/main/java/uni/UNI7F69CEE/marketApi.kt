/*
 * Wraps the secondary-market endpoints in promises and supplies the formatting and lookup helpers
 * that listing and holding pages use. Every call goes through requestMarketApi with a path, a
 * method and a needAuth flag. Reads are GETs, several passing dedupe = false; writes are POSTs
 * with a UTSJSONObject body. List answers become typed rows by stringifying the list (or items)
 * array and parsing it back with a TypeToken, which yields an empty array when the field is
 * absent. Access checks read the cached market meta, and ensureSecondaryMarketOrExit loads that
 * meta on demand.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Secondary market (二级市场) API and helpers: market products, open buy/sell listings, one listing,
// my holdings and the holding check; placing and cancelling listings, buying from a sell listing,
// selling into a buy listing, product search, my shards and holdings. List endpoints answer {list: [...]}.

// Side filter of the trading hall (全部 / 卖单 / 买单).
open class SideTab(
    open var key: String,
    open var label: String
) : UTSObject()

// The secondary market is open when the cached market meta says so (closed until the meta is loaded).
fun supportsSecondaryMarketAccess(): Boolean {
    val meta = getCachedMarketMeta() ?: return false
    return meta.secondaryMarketEnabled
}

// Only IP digital licences (IP 数字授权) are traded on the secondary market.
fun supportsSecondaryMarketTrading(category: String): Boolean {
    return toPrimaryCatalog(category) == "ip"
}

// Every unit of the holding has been used to exercise rights.
fun isHoldingFullyExercised(item: HoldingListItem): Boolean {
    // A holding with a total of 0 never counts as fully exercised, even though 0 >= 0.
    return item.quantityTotal > 0 && item.quantityRightsExercised >= item.quantityTotal
}

// A holding can be put up for sale while some units are available.
fun canSellProductHolding(qtyAvailable: Number): Boolean {
    return qtyAvailable > 0
}

// Cover of a listing: its asset image, else the placeholder.
fun listingCoverUrl(row: MarketListingPublicRow?): String {
    if (row == null) {
        return PLACEHOLDER_IMAGE
    }
    val url = resolveMarketUrl(row.assetImageUrl)
    // An empty resolved URL also falls back to the placeholder image.
    return if (url.length > 0) url else PLACEHOLDER_IMAGE
}

// What a listing trades: 套餐 for a package, else 商品.
fun listingAssetTypeLabel(row: MarketListingPublicRow): String {
    return if (row.assetType == "package") "套餐" else "商品"
}

// Unit price of a listing in yuan without the ¥ sign ("0.00" without a listing).
fun listingPriceYuan(row: MarketListingPublicRow?): String {
    if (row == null) {
        return "0.00"
    }
    return formatPriceYuan(row.priceCents)
}

// Share of the listing still open, 0..100: remaining 3 of 8 gives 37.5.
fun listingRemainPercent(row: MarketListingPublicRow): Number {
    // Guards the division against a zero quantity. The clamp caps an over-reported remainder: 10
    // of 8 would give 125, which becomes 100.
    if (row.quantity <= 0) {
        return 0
    }
    val pct = row.remainingQuantity / row.quantity * 100
    return Math.min(100, Math.max(0, pct))
}

// Query string of a listing filter: unset fields are left out.
private fun marketListingsQuery(params: GetOpenMarketListingsParams): String {
    val parts = UTSArray<String>()
    val side = params.side
    // Strings must be non-empty and ids above 0 to be sent, while limit and offset are sent
    // whenever set, 0 included. For example, side "sell", productId 5 and limit 20 give
    // side=sell&productId=5&limit=20.
    if (side != null && side.length > 0) {
        parts.push("side=" + encodeURIComponent(side))
    }
    val assetType = params.assetType
    if (assetType != null && assetType.length > 0) {
        parts.push("assetType=" + encodeURIComponent(assetType))
    }
    val productId = params.productId
    if (productId != null && productId > 0) {
        parts.push("productId=" + toString(productId, 10))
    }
    val packageId = params.packageId
    if (packageId != null && packageId > 0) {
        parts.push("packageId=" + toString(packageId, 10))
    }
    val limit = params.limit
    if (limit != null) {
        parts.push("limit=" + toString(limit, 10))
    }
    val offset = params.offset
    if (offset != null) {
        parts.push("offset=" + toString(offset, 10))
    }
    return parts.join("&")
}

// One page of secondary-market products with their prices and order-book depth.
fun getSecondaryMarketProducts(limit: Number, offset: Number): UTSPromise<UTSArray<SecondaryMarketProductRow>> {
    return wrapUTSPromise(suspend w@{
        val path = "/api/v1/market/secondary-products?limit=" + toString(limit, 10) + "&offset=" + toString(offset, 10)
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = false)))
        // The stringify-then-parse round trip turns the generic array into typed rows; a missing
        // list becomes an empty array, and a null parse result also falls back to empty.
        return@w JSON.parse<UTSArray<SecondaryMarketProductRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<SecondaryMarketProductRow>>() {}.type) ?: UTSArray()
    })
}

// Open (and partly filled) listings, filtered by side, asset type and product or package.
fun getOpenMarketListings(params: GetOpenMarketListingsParams): UTSPromise<UTSArray<MarketListingPublicRow>> {
    return wrapUTSPromise(suspend w@{
        val q = marketListingsQuery(params)
        // Without any filter the path carries no "?".
        val path = "/api/v1/market/listings" + (if (q.length > 0) "?" + q else "")
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = false, dedupe = false)))
        return@w JSON.parse<UTSArray<MarketListingPublicRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<MarketListingPublicRow>>() {}.type) ?: UTSArray()
    })
}

// One listing in any state; rejects with 挂单不存在 when there is none.
fun getMarketListingById(id: Number): UTSPromise<MarketListingPublicRow?> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/listings/" + toString(id, 10), method = "GET", needAuth = false, dedupe = false)))
        // The whole response object is the listing itself, not a list wrapper.
        return@w JSON.parse<MarketListingPublicRow>(JSON.stringify(data), object : TypeToken<MarketListingPublicRow>() {}.type)
    })
}

// The signed-in user's secondary-market holdings, one row per product.
fun fetchMySecondaryMarketHoldings(): UTSPromise<UTSArray<HoldingListItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/holdings", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<UTSArray<HoldingListItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<HoldingListItem>>() {}.type) ?: UTSArray()
    })
}

// Whether the signed-in user holds any unit of the product (asked before selling into a buy listing).
fun userHasSecondaryMarketProductHolding(productId: Number): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/holdings/check?productId=" + toString(productId, 10), method = "GET", needAuth = true, dedupe = false)))
        // A response without the hasHolding flag counts as no holding.
        return@w data.getBoolean("hasHolding") ?: false
    })
}

// Body of createMarketListing. Sell: the shard serial numbers offered (quantity is their count).
// Buy: quantity at unitPriceCents, paid in advance (frozen) from the balance with the payment body.
open class CreateListingBody(
    open var side: String,
    open var assetType: String,
    open var productId: Number,
    open var packageId: Number,
    open var quantity: Number,
    open var unitPriceCents: Number,
    open var pricingMode: String,
    open var shardIds: UTSArray<Number>,
    open var payment: SecondaryMarketPaymentBody?
) : UTSObject()

// Text of a listing status (open, partly filled, filled, cancelled); an unknown status as it is.
fun listingStatusLabel(status: String): String {
    if (status == "open") {
        return "挂单中"
    }
    if (status == "partial") {
        return "部分成交"
    }
    if (status == "filled") {
        return "已成交"
    }
    if (status == "cancelled") {
        return "已撤销"
    }
    return status
}

// When the cached meta says the secondary market is closed: toast and leave the page (false).
// Before the meta is loaded the page stays, and leaves once the loaded meta says closed.
fun ensureSecondaryMarketOrExit(): Boolean {
    if (getCachedMarketMeta() == null) {
        // The check is repeated after the meta loads. The function still returns true at once, so
        // the page carries on until that later check decides.
        ensureMarketMetaLoaded().then(fun(_u: Unit) {
            if (!supportsSecondaryMarketAccess()) {
                uni_showToast(ShowToastOptions(title = "二级市场暂未开放", icon = "none"))
                navigateBackOrHome()
            }
        })
        return true
    }
    if (supportsSecondaryMarketAccess()) {
        return true
    }
    uni_showToast(ShowToastOptions(title = "二级市场暂未开放", icon = "none"))
    // The 600 ms delay leaves the toast visible before the page navigates away.
    setTimeout(fun() {
        navigateBackOrHome()
    }, 600)
    return false
}

// The payment body as the backend reads it (null fields left out).
private fun secondaryPaymentJson(p: SecondaryMarketPaymentBody?): UTSJSONObject? {
    if (p == null) {
        return null
    }
    return _uO("mode" to p.mode, "field" to p.field, "serviceField" to p.serviceField, "paymentWay" to p.paymentWay, "paymentPassHash" to p.paymentPassHash, "txNumber" to p.txNumber, "goodsName" to p.goodsName, "channelParams" to p.channelParams)
}

// Places a buy or sell listing; resolves with the new listing. Rejects with the backend's reason
// (price outside the band, shard locked or not held, 余额不足, 支付密码错误, ...).
fun createMarketListing(body: CreateListingBody): UTSPromise<UTSJSONObject?> {
    return wrapUTSPromise(suspend w@{
        // A null payment, as for a sell listing without one, gives a null payment entry. shardIds
        // and pricingMode are sent as given whichever side is placed.
        val payload = _uO("side" to body.side, "assetType" to body.assetType, "productId" to body.productId, "packageId" to body.packageId, "quantity" to body.quantity, "unitPriceCents" to body.unitPriceCents, "pricingMode" to body.pricingMode, "shardIds" to body.shardIds, "payment" to secondaryPaymentJson(body.payment))
        return@w await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/listings", method = "POST", body = payload, needAuth = true)))
    })
}

// Cancels the user's own open listing (its shards are free again / its frozen amount goes back).
fun cancelMarketListing(id: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Sends an empty object as the body rather than none; the response content is ignored.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/listings/" + toString(id, 10) + "/cancel", method = "POST", body = _uO(), needAuth = true)))
        return@w Unit
    })
}

// Buys qty units of another user's sell listing, paid from the balance (pay-password hash in the
// payment body); resolves with the trade and the payment.
fun instantBuyFromSellListing(listingId: Number, qty: Number, payment: SecondaryMarketPaymentBody): UTSPromise<SecondaryMarketBuyResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/listings/" + toString(listingId, 10) + "/buy", method = "POST", body = _uO("quantity" to qty, "payment" to secondaryPaymentJson(payment)), needAuth = true)))
        // The trade and the payment are each read from their own key of the response.
        return@w SecondaryMarketBuyResult(data.getJSON("trade"), data.getJSON("payment"))
    })
}

// Sells the chosen shards (serial numbers, qty of them) into another user's buy listing at its
// price; resolves with the trade.
fun sellIntoBuyListing(buyListingId: Number, qty: Number, shardIds: UTSArray<Number>, payField: String): UTSPromise<UTSJSONObject?> {
    return wrapUTSPromise(suspend w@{
        // Unlike buying, selling sends no payment body, only the payField string.
        return@w await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/listings/" + toString(buyListingId, 10) + "/sell", method = "POST", body = _uO("quantity" to qty, "shardIds" to shardIds, "payField" to payField), needAuth = true)))
    })
}

// Tradable market products whose name has the keyword (all of them for an empty keyword), at
// most limit; priceCents is the latest trade price.
fun searchMarketProducts(keyword: String, limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
    return wrapUTSPromise(suspend w@{
        // The keyword is trimmed before encoding, so "  tea " searches for "tea", and a blank
        // keyword becomes empty.
        val path = "/api/v1/market/products/search?keyword=" + encodeURIComponent(keyword.trim()) + "&limit=" + toString(limit, 10)
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = false, dedupe = false)))
        return@w JSON.parse<UTSArray<HomeProductRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<HomeProductRow>>() {}.type) ?: UTSArray()
    })
}

// The signed-in user's shards of a product by serial number (shardId), with when each was
// acquired (transferredAt) and a note on the product's T+N lock days.
fun listMyProductShards(productId: Number): UTSPromise<ProductShardListResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/shards?productId=" + toString(productId, 10), method = "GET", needAuth = true, dedupe = false)))
        // This endpoint answers with items rather than list; a missing note becomes an empty
        // string.
        val items = JSON.parse<UTSArray<ProductShardRow>>(JSON.stringify(data.getArray("items") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<ProductShardRow>>() {}.type) ?: UTSArray()
        return@w ProductShardListResult(items, data.getString("note") ?: "")
    })
}

// The signed-in user's product holdings: available (free of listings and T+N locks) and locked units.
fun getMyProductHoldings(): UTSPromise<UTSArray<UserProductHoldingRow>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/holdings/products", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<UTSArray<UserProductHoldingRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<UserProductHoldingRow>>() {}.type) ?: UTSArray()
    })
}

// The same holdings with exercised units and the product edge (name, prices, category, lock days).
fun getMyMarketProductHoldings(): UTSPromise<UTSArray<MarketProductHoldingRow>> {
    return wrapUTSPromise(suspend w@{
        // This uses the same path as getMyProductHoldings but parses into the wider row type; each
        // function sends its own request.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/holdings/products", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<UTSArray<MarketProductHoldingRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<MarketProductHoldingRow>>() {}.type) ?: UTSArray()
    })
}

// Available units of the product among the holdings (0 when none).
fun findProductHoldingQty(holdings: UTSArray<UserProductHoldingRow>, productId: Number): Number {
    // Adds up every row of the product, so two rows with 2 and 3 available give 5.
    var qty: Number = 0
    for (h in holdings) {
        if (numberEquals(h.productId, productId)) {
            qty = qty + h.quantityAvailable
        }
    }
    return qty
}

// The holding with the id when one is given (> 0), else the holding of the product; null if none.
fun findHoldingByIdOrProduct(rows: UTSArray<MarketProductHoldingRow>, holdingId: Number, productId: Number): MarketProductHoldingRow? {
    // The id search runs first. When no row matches the id, the search falls through to the
    // product search, which returns the first row whose product matches; rows without a product
    // are skipped.
    if (holdingId > 0) {
        for (r in rows) {
            if (numberEquals(r.id, holdingId)) {
                return r
            }
        }
    }
    if (productId > 0) {
        for (r in rows) {
            val p = r.product
            if (p != null && numberEquals(p.id, productId)) {
                return r
            }
        }
    }
    return null
}
