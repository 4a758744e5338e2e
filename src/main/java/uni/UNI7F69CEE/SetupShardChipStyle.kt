/*
 * Provides a per-shard style callback. Given a shard id, it passes the selection check, the theme
 * tokens and that id to the page's setup function, and returns its JSON object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupShardChipStyle (
  private val shardSelected: KFunction<Boolean>,
  private val tokens: ComputedRef<ThemeTokens>,
) : (Number) -> UTSJSONObject {
  override fun invoke(shardId: Number): UTSJSONObject {
    return GenPagesMarketSecondaryProduct.setupLambda63GenShardChipStyleFn(shardSelected, tokens, shardId)
  }
}
