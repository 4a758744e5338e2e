/*
 * Function object that captures the page size, the offset Ref, the appendBuyOrders reference and
 * the has-more Ref, then forwards all four to a GenPagesOrderList function and returns its
 * UTSPromise of a Number.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesOrderListSetupFetchBuyServerPage : () -> UTSPromise<Number> {
    private val pageSize: Number
    /**
     * Held as a Ref rather than a plain Number, so changes the called function makes persist
     * across calls.
     */
    private val buyOffset: Ref<Number>
    private val appendBuyOrders: KFunction<Unit>
    private val buyServerHasMore: Ref<Boolean>
    constructor(pageSize: Number, buyOffset: Ref<Number>, appendBuyOrders: KFunction<Unit>, buyServerHasMore: Ref<Boolean>) {
        this.pageSize = pageSize
        this.buyOffset = buyOffset
        this.appendBuyOrders = appendBuyOrders
        this.buyServerHasMore = buyServerHasMore
    }
    override fun invoke(): UTSPromise<Number> {
        return GenPagesOrderList.`setup$lambda$24$gen_fetchBuyServerPage_fn`(this.pageSize, this.buyOffset, this.appendBuyOrders, this.buyServerHasMore)
    }
}
