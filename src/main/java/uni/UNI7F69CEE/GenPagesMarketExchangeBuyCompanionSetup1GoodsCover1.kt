/*
 * Stateless function object mapping a goods row to the string returned by setupGoodsCoverFn.
 */
package uni.UNI7F69CEE

object GenPagesMarketExchangeBuyCompanionSetup1GoodsCover1: Function1<HomeProductRow, String> {
    override fun invoke(goods: HomeProductRow): String {
        return GenPagesMarketExchangeBuy.setupGoodsCoverFn(goods)
    }
}
