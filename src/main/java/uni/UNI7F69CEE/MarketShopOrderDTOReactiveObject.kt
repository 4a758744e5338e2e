/*
 * Wraps a MarketShopOrderDTO so that each field read and write goes through the reactive helpers,
 * while the data itself stays in the wrapped raw object. Reads pass the raw value, the field name
 * and the readonly and shallow flags to _tRG. Writes ask __v_canSet first, then store into the raw
 * object and report the old and new values to _tRS. Several wrappers can share one raw object, as
 * __v_clone shows, so a write through one wrapper is seen through the others.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the superclass constructor fill the parent's own storage, which the
 * overriding accessors below never read; field data comes from __v_raw.
 */
class MarketShopOrderDTOReactiveObject(__v_raw: MarketShopOrderDTO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MarketShopOrderDTO(
    __v_raw.id,
    __v_raw.status,
    __v_raw.total_cents,
    __v_raw.commercial_flow,
    __v_raw.workflow_stage,
    __v_raw.deposit_total_cents,
    __v_raw.deposit_channel_tx_id,
    __v_raw.refund_mode,
    __v_raw.requires_shipping), IUTSReactive<MarketShopOrderDTO> {
    /**
     * Assigned in the init block after the superclass constructor has run; every accessor reads
     * and writes through it.
     */
    override var __v_raw: MarketShopOrderDTO
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw object with the given flags, so both wrappers share
     * one set of fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarketShopOrderDTOReactiveObject {
        return MarketShopOrderDTOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the setter returns quietly: the raw value is left unchanged
            // and _tRS is not called. The same guard opens each setter below.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write so that _tRS can be given the value being replaced.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var status: String
        get() = _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            // For example, changing status from "paid" to "refunded" reports the key "status" with
            // "paid" as the old value and "refunded" as the new one.
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var total_cents: Number
        get() = _tRG(this.__v_raw, "total_cents", this.__v_raw.total_cents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("total_cents")) {
                return
            }
            val oldValue = this.__v_raw.total_cents
            this.__v_raw.total_cents = value
            _tRS(this.__v_raw, "total_cents", oldValue, value)
        }
    override var commercial_flow: String
        get() = _tRG(this.__v_raw, "commercial_flow", this.__v_raw.commercial_flow, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("commercial_flow")) {
                return
            }
            val oldValue = this.__v_raw.commercial_flow
            this.__v_raw.commercial_flow = value
            _tRS(this.__v_raw, "commercial_flow", oldValue, value)
        }
    override var workflow_stage: String
        get() = _tRG(this.__v_raw, "workflow_stage", this.__v_raw.workflow_stage, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("workflow_stage")) {
                return
            }
            val oldValue = this.__v_raw.workflow_stage
            this.__v_raw.workflow_stage = value
            _tRS(this.__v_raw, "workflow_stage", oldValue, value)
        }
    override var deposit_total_cents: Number
        get() = _tRG(this.__v_raw, "deposit_total_cents", this.__v_raw.deposit_total_cents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("deposit_total_cents")) {
                return
            }
            val oldValue = this.__v_raw.deposit_total_cents
            this.__v_raw.deposit_total_cents = value
            _tRS(this.__v_raw, "deposit_total_cents", oldValue, value)
        }
    override var deposit_channel_tx_id: String
        get() = _tRG(this.__v_raw, "deposit_channel_tx_id", this.__v_raw.deposit_channel_tx_id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("deposit_channel_tx_id")) {
                return
            }
            val oldValue = this.__v_raw.deposit_channel_tx_id
            this.__v_raw.deposit_channel_tx_id = value
            _tRS(this.__v_raw, "deposit_channel_tx_id", oldValue, value)
        }
    override var refund_mode: String
        get() = _tRG(this.__v_raw, "refund_mode", this.__v_raw.refund_mode, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("refund_mode")) {
                return
            }
            val oldValue = this.__v_raw.refund_mode
            this.__v_raw.refund_mode = value
            _tRS(this.__v_raw, "refund_mode", oldValue, value)
        }
    override var requires_shipping: Boolean
        get() = _tRG(this.__v_raw, "requires_shipping", this.__v_raw.requires_shipping, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("requires_shipping")) {
                return
            }
            val oldValue = this.__v_raw.requires_shipping
            this.__v_raw.requires_shipping = value
            _tRS(this.__v_raw, "requires_shipping", oldValue, value)
        }
    /**
     * Runs after the superclass constructor, so __v_raw and the flags are set only once the
     * parent's copies are in place.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
