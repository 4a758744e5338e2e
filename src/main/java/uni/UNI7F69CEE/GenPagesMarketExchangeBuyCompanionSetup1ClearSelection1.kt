/*
 * Zero-argument callback that holds the selected id and selected goods refs and, when invoked,
 * passes both to GenPagesMarketExchangeBuy.setupClearSelectionFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class GenPagesMarketExchangeBuyCompanionSetup1ClearSelection1: Function0<Unit> {
    val selectedId: Ref<Number>
    val selectedGoods: Ref<HomeProductRow>
    constructor(selectedId: Ref<Number>, selectedGoods: Ref<HomeProductRow>) {
        this.selectedId = selectedId
        this.selectedGoods = selectedGoods
    }
    override fun invoke() {
        return GenPagesMarketExchangeBuy.setupClearSelectionFn(this.selectedId, this.selectedGoods)
    }
}
