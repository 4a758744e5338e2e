/*
 * Stateless function object that passes load options and a string array to
 * GenPagesMarketDetail.setupGenReadExternalStringFn and returns its string.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSArray

object GenPagesMarketDetailCompanionSetup1ReadExternalString1: Function2<OnLoadOptions, UTSArray<String>, String> {
    override fun invoke(options: OnLoadOptions, args: UTSArray<String>): String {
        return GenPagesMarketDetail.setupGenReadExternalStringFn(options, args)
    }
}
