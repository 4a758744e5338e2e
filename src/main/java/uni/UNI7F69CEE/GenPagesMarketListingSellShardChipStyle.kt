/*
 * Builds the style object for a shard chip. It carries the theme tokens and the can-select and
 * is-selected predicates, and forwards them with the row to GenPagesMarketListingSell.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMarketListingSellShardChipStyle(private val tokens: ComputedRef<ThemeTokens>, private val canSelectShard: KFunction<Boolean>, private val isShardSelected: KFunction<Boolean>): (ProductShardRow) -> UTSJSONObject {
    override fun invoke(row: ProductShardRow): UTSJSONObject {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_shardChipStyle_fn`(tokens, canSelectShard, isShardSelected, row)
    }
}
