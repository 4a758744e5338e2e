/*
 * A stateless singleton: one shared instance exposes parseProductIdFromOptions as a function value
 * that takes the load options.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions

internal object GenPagesMarketBuyCreateParseProductIdFromOptions: (OnLoadOptions) -> Number {
    override fun invoke(options: OnLoadOptions): Number {
        return GenPagesMarketBuyCreate.parseProductIdFromOptions(options)
    }
}
