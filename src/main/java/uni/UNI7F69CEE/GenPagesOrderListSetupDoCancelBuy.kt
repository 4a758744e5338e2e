/*
 * Function object capturing the buyOrders Ref; each call forwards that Ref, the orderId and
 * ord_code to a GenPagesOrderList function and returns its UTSPromise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesOrderListSetupDoCancelBuy : (Number, String) -> UTSPromise<Unit> {
    private val buyOrders: Ref<UTSArray<Order>>
    constructor(buyOrders: Ref<UTSArray<Order>>) {
        this.buyOrders = buyOrders
    }
    override fun invoke(orderId: Number, ord_code: String): UTSPromise<Unit> {
        return GenPagesOrderList.`setup$lambda$24$gen_doCancelBuy_fn`(this.buyOrders, orderId, ord_code)
    }
}
