/*
 * Turns a market holding row into a holding detail view by passing the row, together with the
 * captured gain-percentage and category-label functions, to
 * GenPagesAssetsDetail.gen_mapHoldingRow_fn.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

class MapHoldingRowAdapter (private val priceGainPct: KFunction<Number>, private val categoryLabelOf: KFunction<String>): Function1<MarketProductHoldingRow, HoldingDetailView> {
    override fun invoke(row: MarketProductHoldingRow): HoldingDetailView {
        return GenPagesAssetsDetail.gen_mapHoldingRow_fn(this.priceGainPct, this.categoryLabelOf, row);
    }
}
