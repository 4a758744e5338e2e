/*
 * Binds the active-tab ref and theme tokens so a tab key alone produces that tab's optional text
 * style object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class TabTextStyle(private val activeTab: Ref<String>, private val tokens: ComputedRef<ThemeTokens>): Function1<String, UTSJSONObject?> {
    override fun invoke(tabKey: String): UTSJSONObject? {
        return GenPagesMarketSecondaryProduct.setupLambda63GenTabTextStyleFn(activeTab, tokens, tabKey);
    }
}
