/*
 * Text-style companion to the chip style. It holds the theme tokens and the is-selected predicate,
 * and forwards them with the shard row to GenPagesMarketListingSell, returning its style object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMarketListingSellShardChipTextStyle(private val tokens: ComputedRef<ThemeTokens>, private val isShardSelected: KFunction<Boolean>): (ProductShardRow) -> UTSJSONObject {
    override fun invoke(row: ProductShardRow): UTSJSONObject {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_shardChipTextStyle_fn`(tokens, isShardSelected, row)
    }
}
