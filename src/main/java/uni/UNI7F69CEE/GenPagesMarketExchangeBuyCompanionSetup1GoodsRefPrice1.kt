/*
 * Stateless function object mapping a goods row to the string from setupGoodsRefPriceFn.
 */
package uni.UNI7F69CEE

object GenPagesMarketExchangeBuyCompanionSetup1GoodsRefPrice1: Function1<HomeProductRow, String> {
    override fun invoke(goods: HomeProductRow): String {
        return GenPagesMarketExchangeBuy.setupGoodsRefPriceFn(goods)
    }
}
