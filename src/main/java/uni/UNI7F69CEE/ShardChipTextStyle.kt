/*
 * Bundles a shard-selection predicate and the theme-token computed ref into a one-argument
 * callable that maps a shard ID to an optional style object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ShardChipTextStyle(private val shardSelected: KFunction<Boolean>, private val tokens: ComputedRef<ThemeTokens>): Function1<Number, UTSJSONObject?> {
    override fun invoke(shardID: Number): UTSJSONObject? {
        // The captured function and ref objects are passed, not their values, so the helper reads
        // the current state on each call.
        return GenPagesMarketSecondaryProduct.setupLambda63GenShardChipTextStyleFn(shardSelected, tokens, shardID);
    }
}
