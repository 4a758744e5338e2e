/*
 * Wraps a LicensePriceRow so that reads and writes of its two fields pass through reactive
 * tracking. Each getter passes the raw value to _tRG along with the readonly and shallow flags.
 * Each setter checks __v_canSet, writes to the raw row, then calls _tRS with the old and new
 * values. Field values live only in __v_raw.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LicensePriceRowReactiveObject(
    override var __v_raw: LicensePriceRow,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): LicensePriceRow(__v_raw.licenseMode, __v_raw.unitPriceCents), IUTSReactive<LicensePriceRow> {
    override var __v_isReadonly: Boolean = __v_isReadonly
        get() = field
        set(value) {
            field = value
        }
    override var __v_isShallow: Boolean = __v_isShallow
        get() = field
        set(value) {
            field = value
        }
    override var __v_skip: Boolean = __v_skip
        get() = field
        set(value) {
            field = value
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LicensePriceRowReactiveObject {
        // The clone reuses the same __v_raw, so writes through either wrapper change one row.
        return LicensePriceRowReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var licenseMode: String
        get() = _tRG(__v_raw, "licenseMode", __v_raw.licenseMode, __v_isReadonly, __v_isShallow)
        set(value) {
            // When the field may not be set, the write is dropped silently.
            if (!__v_canSet("licenseMode")) {
                return
            }
            // The old value is read before the write so that _tRS receives both values.
            val oldValue = __v_raw.licenseMode
            __v_raw.licenseMode = value
            _tRS(__v_raw, "licenseMode", oldValue, value)
        }
    override var unitPriceCents: Number
        get() = _tRG(__v_raw, "unitPriceCents", __v_raw.unitPriceCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unitPriceCents")) {
                return
            }
            val oldValue = __v_raw.unitPriceCents
            __v_raw.unitPriceCents = value
            _tRS(__v_raw, "unitPriceCents", oldValue, value)
        }
}
