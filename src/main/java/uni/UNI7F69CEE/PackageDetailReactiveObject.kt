/*
 * Wraps a PackageDetail so that every property read and write goes through the hooks _tRG and
 * _tRS, while the data itself stays on the wrapped raw object. Each getter passes the raw object,
 * the property key, its current value and the readonly and shallow flags to _tRG, and returns
 * whatever that call gives back. Each setter first asks __v_canSet about that key, then saves the
 * old value, writes the new one to the raw object and passes both to _tRS, in that order. The
 * wrapper stores only the raw reference and three flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values handed to the superclass constructor only fill the inherited fields. Every property
 * is overridden to use __v_raw, so no accessor here reads those copies.
 */
class PackageDetailReactiveObject(
    __v_raw: PackageDetail,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : PackageDetail(__v_raw.id, __v_raw.name, __v_raw.description, __v_raw.priceCents, __v_raw.totalQuantity, __v_raw.remainingQuantity, __v_raw.status, __v_raw.imageUrls, __v_raw.coverUrl, __v_raw.entitlements), IUTSReactive<PackageDetail> {
    override var __v_raw: PackageDetail = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a second wrapper over the same raw object with different flags, so a write through
     * either wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PackageDetailReactiveObject {
        return PackageDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the assignment is dropped with no error and _tRS is
            // not called; the same check guards every setter below.
            if (__v_canSet("id")) {
                // The old value must be read before the write; for example, renaming from "A" to
                // "B" passes oldValue "A" and value "B" to _tRS.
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
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("description")) {
                val oldValue = __v_raw.description
                __v_raw.description = value
                _tRS(__v_raw, "description", oldValue, value)
            }
        }
    override var priceCents: Number
        get() {
            return _tRG(__v_raw, "priceCents", __v_raw.priceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("priceCents")) {
                val oldValue = __v_raw.priceCents
                __v_raw.priceCents = value
                _tRS(__v_raw, "priceCents", oldValue, value)
            }
        }
    override var totalQuantity: Number
        get() {
            return _tRG(__v_raw, "totalQuantity", __v_raw.totalQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("totalQuantity")) {
                val oldValue = __v_raw.totalQuantity
                __v_raw.totalQuantity = value
                _tRS(__v_raw, "totalQuantity", oldValue, value)
            }
        }
    override var remainingQuantity: Number
        get() {
            return _tRG(__v_raw, "remainingQuantity", __v_raw.remainingQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("remainingQuantity")) {
                val oldValue = __v_raw.remainingQuantity
                // Example: lowering stock from 5 to 4 leaves oldValue at 5, stores 4 on the raw
                // object, then calls _tRS with 5 and 4.
                __v_raw.remainingQuantity = value
                _tRS(__v_raw, "remainingQuantity", oldValue, value)
            }
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("status")) {
                val oldValue = __v_raw.status
                __v_raw.status = value
                _tRS(__v_raw, "status", oldValue, value)
            }
        }
    /**
     * The setter only runs when the whole array is replaced; pushing into the array returned by
     * the getter does not pass through it.
     */
    override var imageUrls: UTSArray<String>
        get() {
            return _tRG(__v_raw, "imageUrls", __v_raw.imageUrls, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("imageUrls")) {
                val oldValue = __v_raw.imageUrls
                __v_raw.imageUrls = value
                _tRS(__v_raw, "imageUrls", oldValue, value)
            }
        }
    override var coverUrl: String
        get() {
            return _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("coverUrl")) {
                val oldValue = __v_raw.coverUrl
                __v_raw.coverUrl = value
                _tRS(__v_raw, "coverUrl", oldValue, value)
            }
        }
    override var entitlements: UTSArray<PackageEntitlementLine>
        get() {
            return _tRG(__v_raw, "entitlements", __v_raw.entitlements, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("entitlements")) {
                val oldValue = __v_raw.entitlements
                __v_raw.entitlements = value
                _tRS(__v_raw, "entitlements", oldValue, value)
            }
        }
}
