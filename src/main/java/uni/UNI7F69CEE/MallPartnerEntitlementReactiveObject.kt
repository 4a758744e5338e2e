/*
 * Wraps a MallPartnerEntitlement so that access to its five fields goes through the uni-app
 * reactive helpers. Each getter passes the raw object, the field name, its raw value and the
 * readonly and shallow flags to _tRG. Each setter asks __v_canSet, writes into __v_raw, then
 * passes the old and new values to _tRS.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MallPartnerEntitlementReactiveObject: MallPartnerEntitlement, IUTSReactive<MallPartnerEntitlement> {
    /**
     * The wrapped entitlement and the only store these accessors use: every getter reads from it
     * and every setter writes to it.
     */
    override var __v_raw: MallPartnerEntitlement
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: MallPartnerEntitlement, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, name = __v_raw.name, provider = __v_raw.provider, totalQuantity = __v_raw.totalQuantity, remainingQuantity = __v_raw.remainingQuantity) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw object with the given flags, so wrappers made
     * this way share one set of values rather than copies.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallPartnerEntitlementReactiveObject {
        return MallPartnerEntitlementReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the setter returns without touching __v_raw and without
            // calling _tRS; each setter below repeats this guard for its own field name.
            if (!this.__v_canSet("id")) {
                return
            }
            val `old` = this.__v_raw.id;
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", `old`, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val `old` = this.__v_raw.name;
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", `old`, value)
        }
    override var provider: String
        get() {
            return _tRG(this.__v_raw, "provider", this.__v_raw.provider, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("provider")) {
                return
            }
            val `old` = this.__v_raw.provider;
            this.__v_raw.provider = value
            _tRS(this.__v_raw, "provider", `old`, value)
        }
    override var totalQuantity: Number
        get() {
            return _tRG(this.__v_raw, "totalQuantity", this.__v_raw.totalQuantity, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("totalQuantity")) {
                return
            }
            val `old` = this.__v_raw.totalQuantity;
            this.__v_raw.totalQuantity = value
            _tRS(this.__v_raw, "totalQuantity", `old`, value)
        }
    override var remainingQuantity: Number
        get() {
            return _tRG(this.__v_raw, "remainingQuantity", this.__v_raw.remainingQuantity, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("remainingQuantity")) {
                return
            }
            // Captured before the assignment so _tRS gets both values: lowering remainingQuantity
            // from 10 to 9 passes old 10 and value 9.
            val `old` = this.__v_raw.remainingQuantity;
            this.__v_raw.remainingQuantity = value
            _tRS(this.__v_raw, "remainingQuantity", `old`, value)
        }
}
