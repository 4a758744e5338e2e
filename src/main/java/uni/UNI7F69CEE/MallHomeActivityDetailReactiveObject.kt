/*
 * Wraps a MallHomeActivityDetail so that property reads and writes go through the reactive helpers
 * and not through fields of its own. The wrapper keeps the original object in __v_raw along with
 * three flags. Each getter hands _tRG the raw object, the property name, the raw value and the
 * readonly and shallow flags, and returns its result. Each setter first asks __v_canSet, then
 * writes the raw object and passes the old and new values to _tRS. Clones share one raw object, so
 * a change made through any of them shows in all.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass constructor receives the raw object's current values only to fill its parameters.
 * Every property is overridden with accessors that use __v_raw, so those copied values are not
 * what reads return.
 */
class MallHomeActivityDetailReactiveObject(
    __v_raw: MallHomeActivityDetail,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : MallHomeActivityDetail(__v_raw.id, __v_raw.homeTabLabel, __v_raw.titleText, __v_raw.titleHtml, __v_raw.titleImageUrl, __v_raw.description, __v_raw.detailHtml, __v_raw.startsAt, __v_raw.endsAt, __v_raw.status, __v_raw.productSource, __v_raw.productDynamicCriteria, __v_raw.productsTotal, __v_raw.productsHasMore, __v_raw.products, __v_raw.packages), IUTSReactive<MallHomeActivityDetail> {

    /**
     * This is the object all sixteen overridden properties read from and write to, so the data
     * lives only here.
     */
    override var __v_raw: MallHomeActivityDetail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The parameters share the property names, so the this qualifier is needed to store them in
     * the properties rather than reassign the parameters.
     */
    init {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }

    /**
     * Passes the existing __v_raw, not this wrapper, so a clone never wraps a wrapper and stays
     * bound to the same underlying object. For example, a readonly clone's getter returns an id
     * written through the writable original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallHomeActivityDetailReactiveObject = MallHomeActivityDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)

    // Each property reads through _tRG and writes the raw object, then notifies via _tRS.
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns before touching __v_raw, so the
            // value stays unchanged and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, because reading it afterwards
            // would hand _tRS the new value twice. For example, setting id from 3 to 7 stores 7
            // and calls _tRS(__v_raw, "id", 3, 7).
            val oldValue = __v_raw.id
            __v_raw.id = value
            // The write happens before _tRS, so anything that reads __v_raw during or after the
            // notification sees the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var homeTabLabel: String
        get() = _tRG(__v_raw, "homeTabLabel", __v_raw.homeTabLabel, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("homeTabLabel")) {
                return
            }
            val oldValue = __v_raw.homeTabLabel
            __v_raw.homeTabLabel = value
            _tRS(__v_raw, "homeTabLabel", oldValue, value)
        }
    override var titleText: String
        get() = _tRG(__v_raw, "titleText", __v_raw.titleText, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("titleText")) {
                return
            }
            val oldValue = __v_raw.titleText
            __v_raw.titleText = value
            _tRS(__v_raw, "titleText", oldValue, value)
        }
    override var titleHtml: String
        get() = _tRG(__v_raw, "titleHtml", __v_raw.titleHtml, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("titleHtml")) {
                return
            }
            val oldValue = __v_raw.titleHtml
            __v_raw.titleHtml = value
            _tRS(__v_raw, "titleHtml", oldValue, value)
        }
    override var titleImageUrl: String
        get() = _tRG(__v_raw, "titleImageUrl", __v_raw.titleImageUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("titleImageUrl")) {
                return
            }
            val oldValue = __v_raw.titleImageUrl
            __v_raw.titleImageUrl = value
            _tRS(__v_raw, "titleImageUrl", oldValue, value)
        }
    override var description: String
        get() = _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var detailHtml: String
        get() = _tRG(__v_raw, "detailHtml", __v_raw.detailHtml, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("detailHtml")) {
                return
            }
            val oldValue = __v_raw.detailHtml
            __v_raw.detailHtml = value
            _tRS(__v_raw, "detailHtml", oldValue, value)
        }
    override var startsAt: String
        get() = _tRG(__v_raw, "startsAt", __v_raw.startsAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("startsAt")) {
                return
            }
            val oldValue = __v_raw.startsAt
            __v_raw.startsAt = value
            _tRS(__v_raw, "startsAt", oldValue, value)
        }
    override var endsAt: String
        get() = _tRG(__v_raw, "endsAt", __v_raw.endsAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("endsAt")) {
                return
            }
            val oldValue = __v_raw.endsAt
            __v_raw.endsAt = value
            _tRS(__v_raw, "endsAt", oldValue, value)
        }
    override var status: String
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var productSource: String
        get() = _tRG(__v_raw, "productSource", __v_raw.productSource, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("productSource")) {
                return
            }
            val oldValue = __v_raw.productSource
            __v_raw.productSource = value
            _tRS(__v_raw, "productSource", oldValue, value)
        }
    /**
     * This is the only nullable property: null is passed to _tRG as the raw value and reported to
     * _tRS as an old or new value like any other.
     */
    override var productDynamicCriteria: UTSJSONObject?
        get() = _tRG(__v_raw, "productDynamicCriteria", __v_raw.productDynamicCriteria, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("productDynamicCriteria")) {
                return
            }
            val oldValue = __v_raw.productDynamicCriteria
            __v_raw.productDynamicCriteria = value
            _tRS(__v_raw, "productDynamicCriteria", oldValue, value)
        }
    override var productsTotal: Number
        get() = _tRG(__v_raw, "productsTotal", __v_raw.productsTotal, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("productsTotal")) {
                return
            }
            val oldValue = __v_raw.productsTotal
            __v_raw.productsTotal = value
            _tRS(__v_raw, "productsTotal", oldValue, value)
        }
    override var productsHasMore: Boolean
        get() = _tRG(__v_raw, "productsHasMore", __v_raw.productsHasMore, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("productsHasMore")) {
                return
            }
            val oldValue = __v_raw.productsHasMore
            __v_raw.productsHasMore = value
            _tRS(__v_raw, "productsHasMore", oldValue, value)
        }
    /**
     * Assigning products replaces the whole array reference in __v_raw. Changing elements of the
     * array the getter returns does not run this setter.
     */
    override var products: UTSArray<MallHomeActivityProduct>
        get() = _tRG(__v_raw, "products", __v_raw.products, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("products")) {
                return
            }
            val oldValue = __v_raw.products
            __v_raw.products = value
            _tRS(__v_raw, "products", oldValue, value)
        }
    /**
     * Every constructor property needs an override like this one. Without it, reads and writes
     * would use the superclass copy taken at construction instead of __v_raw, and _tRG and _tRS
     * would never be called for it.
     */
    override var packages: UTSArray<MallHomeActivityPackage>
        get() = _tRG(__v_raw, "packages", __v_raw.packages, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("packages")) {
                return
            }
            // The replaced array reference is kept as oldValue, so _tRS receives the array that
            // was swapped out alongside the new one.
            val oldValue = __v_raw.packages
            __v_raw.packages = value
            _tRS(__v_raw, "packages", oldValue, value)
        }
}
