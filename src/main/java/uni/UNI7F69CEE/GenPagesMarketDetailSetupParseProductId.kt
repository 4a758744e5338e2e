package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions

// Reference to the setup-local parseProductId function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal object GenPagesMarketDetailSetupParseProductId : Function1<OnLoadOptions, Number> {
    /**
     * An object, because the result depends only on the load options passed in.
     */
    override operator fun invoke(options: OnLoadOptions): Number {
        return GenPagesMarketDetail.`setup$lambda$34$gen_parseProductId_fn`(options)
    }
}
