/*
 * One-argument callback that holds the selected id and selected goods refs and passes them, with
 * the chosen goods row, to setupSelectGoodsFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class GenPagesMarketExchangeBuyCompanionSetup1SelectGoods1: Function1<HomeProductRow, Unit> {
    val selectedId: Ref<Number>
    val selectedGoods: Ref<HomeProductRow>
    constructor(selectedId: Ref<Number>, selectedGoods: Ref<HomeProductRow>) {
        this.selectedId = selectedId
        this.selectedGoods = selectedGoods
    }
    override fun invoke(goods: HomeProductRow) {
        return GenPagesMarketExchangeBuy.setupSelectGoodsFn(this.selectedId, this.selectedGoods, goods)
    }
}
