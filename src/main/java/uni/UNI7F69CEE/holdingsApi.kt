/*
 * Loads the signed-in user's market holdings. The assets endpoint is called through
 * requestMarketApi with auth, and its list field is converted into typed HoldingListItem values;
 * holdingRowProduct reads the product of one row.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

// Holdings as the 我的资产 page (pages/profile/virtual) and the holding detail (pages/assets/detail) read
// them. List endpoints answer {list: [...]}.

// The product a holding is of (null for a holding without its product).
fun holdingRowProduct(row: MarketProductHoldingRow): HoldingEdgesProduct? {
    return row.product
}

// The signed-in user's assets for the 我的资产 list, the most recently acquired first.
fun fetchMyMarketAssetListItems(): UTSPromise<UTSArray<HoldingListItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/assets", method = "GET", needAuth = true, dedupe = false)))
        // A missing list becomes an empty array. The stringify/parse round trip is what turns the
        // loose JSON into HoldingListItem objects through the gson type token.
        return@w JSON.parse<UTSArray<HoldingListItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<HoldingListItem>>() {}.type) ?: UTSArray()
    })
}
