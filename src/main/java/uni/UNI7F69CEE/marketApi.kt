package uni.UNI7F69CEE

import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

// Secondary market (二级市场) API and helpers: market products, open buy/sell listings, one listing,
// my holdings and the holding check. List endpoints answer {list: [...]}.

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
        return@w JSON.parse<UTSArray<SecondaryMarketProductRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<SecondaryMarketProductRow>>() {}.type) ?: UTSArray()
    })
}

// Open (and partly filled) listings, filtered by side, asset type and product or package.
fun getOpenMarketListings(params: GetOpenMarketListingsParams): UTSPromise<UTSArray<MarketListingPublicRow>> {
    return wrapUTSPromise(suspend w@{
        val q = marketListingsQuery(params)
        val path = "/api/v1/market/listings" + (if (q.length > 0) "?" + q else "")
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = false, dedupe = false)))
        return@w JSON.parse<UTSArray<MarketListingPublicRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<MarketListingPublicRow>>() {}.type) ?: UTSArray()
    })
}

// One listing in any state; rejects with 挂单不存在 when there is none.
fun getMarketListingById(id: Number): UTSPromise<MarketListingPublicRow?> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/listings/" + toString(id, 10), method = "GET", needAuth = false, dedupe = false)))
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
        return@w data.getBoolean("hasHolding") ?: false
    })
}
