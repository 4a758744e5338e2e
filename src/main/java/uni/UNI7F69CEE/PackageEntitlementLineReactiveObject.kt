/*
 * Routes every property of a PackageEntitlementLine through _tRG on read and _tRS on write,
 * keeping the data on __v_raw. The wrapper holds only that reference plus the readonly, shallow
 * and skip flags. Reads pass the key, the current raw value and two flags to _tRG, and __v_canSet
 * gates each write per key.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PackageEntitlementLineReactiveObject(
    __v_raw: PackageEntitlementLine,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : PackageEntitlementLine(__v_raw.id, __v_raw.name, __v_raw.provider, __v_raw.quantity, __v_raw.cover), IUTSReactive<PackageEntitlementLine> {
    override var __v_raw: PackageEntitlementLine = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Shares __v_raw with the new wrapper, so only the flags differ and writes through either
     * wrapper are visible through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PackageEntitlementLineReactiveObject {
        return PackageEntitlementLineReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write changes nothing and skips _tRS. Otherwise the old value is captured
            // before the raw field is overwritten, so both values can be passed on.
            if (__v_canSet("id")) {
                val oldValue = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", oldValue, value)
            }
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("name")) {
                val oldValue = __v_raw.name
                __v_raw.name = value
                _tRS(__v_raw, "name", oldValue, value)
            }
        }
    override var provider: String
        get() {
            return _tRG(__v_raw, "provider", __v_raw.provider, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("provider")) {
                val oldValue = __v_raw.provider
                __v_raw.provider = value
                _tRS(__v_raw, "provider", oldValue, value)
            }
        }
    override var quantity: Number
        get() {
            return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("quantity")) {
                // Example: changing quantity from 2 to 3 stores 3 on the raw line and calls _tRS
                // with 2 and 3.
                val oldValue = __v_raw.quantity
                __v_raw.quantity = value
                _tRS(__v_raw, "quantity", oldValue, value)
            }
        }
    override var cover: String
        get() {
            return _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("cover")) {
                val oldValue = __v_raw.cover
                __v_raw.cover = value
                _tRS(__v_raw, "cover", oldValue, value)
            }
        }
}
