/*
 * Wraps an OrderListItem and sends each property access to the wrapped raw item. A read passes the
 * stored value and the readonly and shallow flags to _tRG and returns its result. A write is
 * dropped when __v_canSet refuses the key; otherwise it goes to the raw item first, and then _tRS
 * is called with the key, the old value and the new one. Every clone shares the raw item.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the OrderListItem constructor are never read back through this class;
 * each property below goes to __v_raw instead.
 */
class OrderListItemReactiveObject(
    __v_raw: OrderListItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : OrderListItem(__v_raw.id, __v_raw.priceLabel, __v_raw.qtyLabel, __v_raw.timeText, __v_raw.priceCents, __v_raw.remainingQuantity), IUTSReactive<OrderListItem> {
    override var __v_raw: OrderListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_skip = __v_skip
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
    }
    /**
     * Only the three flags change; __v_raw is passed through as the same reference, so the clone
     * edits the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderListItemReactiveObject {
        return OrderListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write changes nothing and does not call _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the assignment, because _tRS needs the replaced value as well as the
            // new one.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var priceLabel: String
        get() {
            return _tRG(__v_raw, "priceLabel", __v_raw.priceLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priceLabel")) {
                return
            }
            val oldValue = __v_raw.priceLabel
            __v_raw.priceLabel = value
            _tRS(__v_raw, "priceLabel", oldValue, value)
        }
    override var qtyLabel: String
        get() {
            return _tRG(__v_raw, "qtyLabel", __v_raw.qtyLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("qtyLabel")) {
                return
            }
            val oldValue = __v_raw.qtyLabel
            __v_raw.qtyLabel = value
            _tRS(__v_raw, "qtyLabel", oldValue, value)
        }
    override var timeText: String
        get() {
            return _tRG(__v_raw, "timeText", __v_raw.timeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeText")) {
                return
            }
            val oldValue = __v_raw.timeText
            __v_raw.timeText = value
            _tRS(__v_raw, "timeText", oldValue, value)
        }
    override var priceCents: Number
        get() {
            return _tRG(__v_raw, "priceCents", __v_raw.priceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priceCents")) {
                return
            }
            val oldValue = __v_raw.priceCents
            __v_raw.priceCents = value
            _tRS(__v_raw, "priceCents", oldValue, value)
        }
    override var remainingQuantity: Number
        get() {
            return _tRG(__v_raw, "remainingQuantity", __v_raw.remainingQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remainingQuantity")) {
                return
            }
            // For example, lowering remainingQuantity from 5 to 4 stores 4 on the raw item and
            // calls _tRS(raw, "remainingQuantity", 5, 4).
            val oldValue = __v_raw.remainingQuantity
            __v_raw.remainingQuantity = value
            _tRS(__v_raw, "remainingQuantity", oldValue, value)
        }
}
