/*
 * Builds a style callback that takes a listing and a flag. It forwards them along with the
 * ownership check and the theme tokens, and returns the callee's JSON object unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupOwnOrderStyle (
  private val isOwnOrder: KFunction<Boolean>,
  private val tokens: ComputedRef<ThemeTokens>,
) : (MarketListingPublicRow, Boolean) -> UTSJSONObject {
  override fun invoke(listing: MarketListingPublicRow, own: Boolean): UTSJSONObject {
    return GenPagesMarketSecondaryProduct.setupLambda63GenOwnOrderStyleFn(isOwnOrder, tokens, listing, own)
  }
}
