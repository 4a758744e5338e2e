/*
 * Callback that pairs the computed theme tokens and the selected id ref with a goods row, passing
 * all three to setupPickRowStyleFn and returning the resulting JSON style object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GenPagesMarketExchangeBuyCompanionSetup1PickRowStyle1: Function1<HomeProductRow, UTSJSONObject> {
    val tokens: ComputedRef<ThemeTokens>
    val selectedId: Ref<Number>
    constructor(tokens: ComputedRef<ThemeTokens>, selectedId: Ref<Number>) {
        this.tokens = tokens
        this.selectedId = selectedId
    }
    override fun invoke(goods: HomeProductRow): UTSJSONObject {
        return GenPagesMarketExchangeBuy.setupPickRowStyleFn(this.tokens, this.selectedId, goods)
    }
}
