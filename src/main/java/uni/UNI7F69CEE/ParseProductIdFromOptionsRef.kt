/*
 * Stateless singleton returning the Number that the page's parser derives from the given load
 * options.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions

object ParseProductIdFromOptionsRef: (OnLoadOptions) -> Number {
    override fun invoke(p0: OnLoadOptions): Number {
        return GenPagesMarketSell.`setup$lambda$34$gen_parseProductIdFromOptions_fn`(p0)
    }
}
