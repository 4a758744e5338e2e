/*
 * Function object capturing the buyOrders Ref and forwarding it, with each orderId, to a
 * GenPagesOrderList function that returns an Order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesOrderListSetupFindBuyOrder : (Number) -> Order {
    private val buyOrders: Ref<UTSArray<Order>>
    constructor(buyOrders: Ref<UTSArray<Order>>) {
        this.buyOrders = buyOrders
    }
    override fun invoke(orderId: Number): Order {
        return GenPagesOrderList.`setup$lambda$24$gen_findBuyOrder_fn`(this.buyOrders, orderId)
    }
}
