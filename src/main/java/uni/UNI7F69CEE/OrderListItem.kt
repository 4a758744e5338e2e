/*
 * Holds one order-list row: id, display labels, time text, price in cents and remaining quantity.
 * __v_create wraps this instance in an OrderListItemReactiveObject that carries the requested
 * flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderListItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var priceLabel: String,
    @JsonNotNull
    open var qtyLabel: String,
    @JsonNotNull
    open var timeText: String,
    @JsonNotNull
    open var priceCents: Number,
    @JsonNotNull
    open var remainingQuantity: Number
) : UTSReactiveObject() {
    /**
     * The wrapper holds this very instance as its raw object, so writes made through it land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
