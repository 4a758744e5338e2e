/*
 * Adapts a per-row mapper reference into a Function1 that takes a UTSArray of
 * MarketListingPublicRow and returns a UTSArray of OrderListItem via GenPagesMarketDetail's
 * mapListingArray static.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the setup-local mapListingArray function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupMapListingArray : Function1<UTSArray<MarketListingPublicRow>, UTSArray<OrderListItem>> {
    private val mapListingToItem: KFunction<OrderListItem>

    constructor(mapListingToItem: KFunction<OrderListItem>) {
        this.mapListingToItem = mapListingToItem
    }

    /**
     * Passes the stored mapper ahead of the rows; an empty rows array is forwarded like any other.
     */
    override operator fun invoke(rows: UTSArray<MarketListingPublicRow>): UTSArray<OrderListItem> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_mapListingArray_fn`(mapListingToItem, rows)
    }
}
