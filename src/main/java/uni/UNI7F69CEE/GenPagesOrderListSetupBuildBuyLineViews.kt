/*
 * Function object holding a lineCover function reference and passing it, with each lines array, to
 * a GenPagesOrderList function that returns the BuyLineView array.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesOrderListSetupBuildBuyLineViews : (UTSArray<OrderLine>) -> UTSArray<BuyLineView> {
    private val lineCover: KFunction<String>
    constructor(lineCover: KFunction<String>) {
        this.lineCover = lineCover
    }
    override fun invoke(lines: UTSArray<OrderLine>): UTSArray<BuyLineView> {
        return GenPagesOrderList.`setup$lambda$24$gen_buildBuyLineViews_fn`(this.lineCover, lines)
    }
}
