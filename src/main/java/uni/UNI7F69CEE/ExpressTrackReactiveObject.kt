/*
 * Wraps an ExpressTrack so that reads and writes of time, context and status go through the
 * reactive hooks rather than plain fields. Each getter passes the raw value and the readonly and
 * shallow flags to _tRG. Each setter first asks __v_canSet, then writes the raw object and passes
 * the old and new values to _tRS. The accessors always read __v_raw, not the values handed to the
 * superclass constructor.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ExpressTrackReactiveObject(__v_raw: ExpressTrack, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ExpressTrack(__v_raw.time, __v_raw.context, __v_raw.status), IUTSReactive<ExpressTrack> {
    override var __v_raw: ExpressTrack;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a new wrapper over the same raw object with other flags, so writes through either
     * wrapper change the same ExpressTrack.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ExpressTrackReactiveObject {
        return ExpressTrackReactiveObject(this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var time: String
        get() {
            return _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("time")) {
                return
            }
            // The old value is read before the write so _tRS receives both; context and status
            // follow the same order.
            val oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(this.__v_raw, "time", oldValue, value)
        }
    override var context: String
        get() {
            return _tRG(this.__v_raw, "context", this.__v_raw.context, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("context")) {
                return
            }
            val oldValue = this.__v_raw.context
            this.__v_raw.context = value
            _tRS(this.__v_raw, "context", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
