/*
 * Function object that stores eleven function references at construction and, on each call, hands
 * all of them plus the Order to one GenPagesOrderList function that builds the BuyRowView. The
 * fields are typed only as KFunction of a return type, so their parameter lists are not checked
 * here. The argument order in invoke must therefore match the order that the target function
 * declares.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesOrderListSetupBuildBuyRowView : (Order) -> BuyRowView {
    private val buildBuyLineViews: KFunction<UTSArray<BuyLineView>>
    private val addressShort: KFunction<String>
    private val buyStatusLabelOf: KFunction<String>
    private val statusPillStyleOf: KFunction<UTSJSONObject>
    private val formatTime: KFunction<String>
    private val orderAmountTextOf: KFunction<String>
    private val canCancelBuy: KFunction<Boolean>
    private val canPayBuy: KFunction<Boolean>
    private val canRefundBuy: KFunction<Boolean>
    private val payPrimaryLabelOf: KFunction<String>
    private val refundLabelOf: KFunction<String>
    /**
     * Each reference is stored once and the instance keeps no other state, so one instance can
     * build rows for any number of orders.
     */
    constructor(buildBuyLineViews: KFunction<UTSArray<BuyLineView>>, addressShort: KFunction<String>, buyStatusLabelOf: KFunction<String>, statusPillStyleOf: KFunction<UTSJSONObject>, formatTime: KFunction<String>, orderAmountTextOf: KFunction<String>, canCancelBuy: KFunction<Boolean>, canPayBuy: KFunction<Boolean>, canRefundBuy: KFunction<Boolean>, payPrimaryLabelOf: KFunction<String>, refundLabelOf: KFunction<String>) {
        this.buildBuyLineViews = buildBuyLineViews
        this.addressShort = addressShort
        this.buyStatusLabelOf = buyStatusLabelOf
        this.statusPillStyleOf = statusPillStyleOf
        this.formatTime = formatTime
        this.orderAmountTextOf = orderAmountTextOf
        this.canCancelBuy = canCancelBuy
        this.canPayBuy = canPayBuy
        this.canRefundBuy = canRefundBuy
        this.payPrimaryLabelOf = payPrimaryLabelOf
        this.refundLabelOf = refundLabelOf
    }
    override fun invoke(order: Order): BuyRowView {
        // Arguments go out in the same order as the constructor parameters, with the Order last.
        return GenPagesOrderList.`setup$lambda$24$gen_buildBuyRowView_fn`(this.buildBuyLineViews, this.addressShort, this.buyStatusLabelOf, this.statusPillStyleOf, this.formatTime, this.orderAmountTextOf, this.canCancelBuy, this.canPayBuy, this.canRefundBuy, this.payPrimaryLabelOf, this.refundLabelOf, order)
    }
}
