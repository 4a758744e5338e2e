/*
 * Wraps a MallPartnerPackage for the reactive runtime. Getters pass the raw object, the key, the
 * current value and the view's readonly and shallow flags to _tRG. Setters check __v_canSet, write
 * the raw field and report the old and new value to _tRS. Views made by __v_create or __v_clone
 * all point at one raw package, so they share its data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a MallPartnerPackage: reads and writes go through __v_raw.
 */
class MallPartnerPackageReactiveObject: MallPartnerPackage, IUTSReactive<MallPartnerPackage> {
    override var __v_raw: MallPartnerPackage
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values given to super are a snapshot that the overridden properties never read; reads
     * and writes always go to __v_raw.
     */
    constructor(__v_raw: MallPartnerPackage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, name = __v_raw.name, imageUrl = __v_raw.imageUrl, unitPriceCents = __v_raw.unitPriceCents) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the new view keeps the same raw package.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallPartnerPackageReactiveObject {
        return MallPartnerPackageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns quietly and leaves the raw field as it was.
            if (!this.__v_canSet("id")) {
                return
            }
            // Reading the old price before storing the new one lets _tRS report the change, for
            // example from 1999 to 2499 cents.
            val `old` = this.__v_raw.id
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
            val `old` = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", `old`, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("imageUrl")) {
                return
            }
            val `old` = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", `old`, value)
        }
    override var unitPriceCents: Number
        get() {
            return _tRG(this.__v_raw, "unitPriceCents", this.__v_raw.unitPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unitPriceCents")) {
                return
            }
            val `old` = this.__v_raw.unitPriceCents
            this.__v_raw.unitPriceCents = value
            _tRS(this.__v_raw, "unitPriceCents", `old`, value)
        }
}
