/*
 * Wraps one MallPartnerInstitutionSummary so the reactive runtime sees every access to its eight
 * fields. Each getter hands the raw object, the field's key, its current value and the readonly
 * and shallow flags to _tRG, and returns what that gives back. Each setter first asks __v_canSet,
 * then writes the raw object and reports the key with its old and new value to _tRS. The flags are
 * fixed per view, and __v_clone makes another view over the same raw object, so every view of one
 * summary reads and writes the same data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a MallPartnerInstitutionSummary: reads and writes go through __v_raw.
 */
class MallPartnerInstitutionSummaryReactiveObject: MallPartnerInstitutionSummary, IUTSReactive<MallPartnerInstitutionSummary> {
    override var __v_raw: MallPartnerInstitutionSummary
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call fills the base class's own fields with the raw values of this moment. Every
     * property below is overridden to use __v_raw, so those copies are never read through the
     * properties, and later writes to the raw object still show.
     */
    constructor(__v_raw: MallPartnerInstitutionSummary, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, name = __v_raw.name, imageUrl = __v_raw.imageUrl, category = __v_raw.category, isCertified = __v_raw.isCertified, goodsCount = __v_raw.goodsCount, contact = __v_raw.contact, introduction = __v_raw.introduction) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw instead of copying it; only the three flags differ, so a readonly
     * clone and a writable view of one summary stay in step.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallPartnerInstitutionSummaryReactiveObject {
        return MallPartnerInstitutionSummaryReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The raw field is read on every access and passed in beside the object and key; the
            // result of _tRG is returned, not the field itself. The other getters follow the same
            // pattern.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without any error and the raw
            // object keeps its value.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both; swapping these two
            // lines would report the new value as the old one. The other setters keep this order.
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
    override var category: String
        get() {
            return _tRG(this.__v_raw, "category", this.__v_raw.category, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("category")) {
                return
            }
            val `old` = this.__v_raw.category
            this.__v_raw.category = value
            _tRS(this.__v_raw, "category", `old`, value)
        }
    override var isCertified: Boolean
        get() {
            return _tRG(this.__v_raw, "isCertified", this.__v_raw.isCertified, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isCertified")) {
                return
            }
            val `old` = this.__v_raw.isCertified
            this.__v_raw.isCertified = value
            _tRS(this.__v_raw, "isCertified", `old`, value)
        }
    override var goodsCount: Number
        get() {
            return _tRG(this.__v_raw, "goodsCount", this.__v_raw.goodsCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goodsCount")) {
                return
            }
            val `old` = this.__v_raw.goodsCount
            this.__v_raw.goodsCount = value
            _tRS(this.__v_raw, "goodsCount", `old`, value)
        }
    override var contact: String
        get() {
            return _tRG(this.__v_raw, "contact", this.__v_raw.contact, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("contact")) {
                return
            }
            val `old` = this.__v_raw.contact
            this.__v_raw.contact = value
            _tRS(this.__v_raw, "contact", `old`, value)
        }
    override var introduction: String
        get() {
            return _tRG(this.__v_raw, "introduction", this.__v_raw.introduction, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("introduction")) {
                return
            }
            val `old` = this.__v_raw.introduction
            this.__v_raw.introduction = value
            _tRS(this.__v_raw, "introduction", `old`, value)
        }
}
