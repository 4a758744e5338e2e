/*
 * Stateless singleton passing load options and a string array to the page's reader, and returning
 * that reader's String result.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSArray

object ReadExternalStringRef: (OnLoadOptions, UTSArray<String>) -> String {
    override fun invoke(p0: OnLoadOptions, p1: UTSArray<String>): String {
        return GenPagesMarketSell.`setup$lambda$34$gen_readExternalString_fn`(p0, p1)
    }
}
