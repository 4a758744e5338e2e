/*
 * Maps a market listing row to a style object. It keeps the remaining-percentage function and the
 * home tokens computed ref, and hands both with the row to GenPagesMarketIndex.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMarketIndexRemainFillStyle(private val remainPctOfListing: KFunction<Number>, private val tokens: ComputedRef<PixsoHomeTokens>): (MarketListingPublicRow) -> UTSJSONObject {
    override fun invoke(row: MarketListingPublicRow): UTSJSONObject {
        return GenPagesMarketIndex.`setup$lambda$51$gen_remainFillStyle_fn`(remainPctOfListing, tokens, row)
    }
}
