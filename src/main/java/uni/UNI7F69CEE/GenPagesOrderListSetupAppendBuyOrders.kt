/*
 * Function object that captures the buyOrders Ref once and forwards that Ref, with each incoming
 * rows array, to a GenPagesOrderList function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesOrderListSetupAppendBuyOrders : (UTSArray<Order>) -> Unit {
    private val buyOrders: Ref<UTSArray<Order>>
    constructor(buyOrders: Ref<UTSArray<Order>>) {
        this.buyOrders = buyOrders
    }
    override fun invoke(rows: UTSArray<Order>) {
        GenPagesOrderList.`setup$lambda$24$gen_appendBuyOrders_fn`(this.buyOrders, rows)
    }
}
