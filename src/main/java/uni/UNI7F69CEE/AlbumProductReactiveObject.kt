/*
 * Wraps an existing AlbumProduct so that reads and writes of its six fields go through the uni-app
 * reactive helpers, while the values themselves stay in the wrapped raw object. Each getter passes
 * the raw object, the field key, the current raw value and the readonly and shallow flags to _tRG
 * and returns its result. Each setter first asks __v_canSet, then saves the old raw value, writes
 * the new one into the raw object and reports both values to _tRS. Every wrapper made from one raw
 * product, including clones, reads and writes that same object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw field values go to the AlbumProduct constructor only because that constructor requires
 * them; the overridden properties below always read and write __v_raw, not those inherited values.
 */
class AlbumProductReactiveObject(__v_raw: AlbumProduct, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AlbumProduct(__v_raw.id, __v_raw.name, __v_raw.unitPriceCents, __v_raw.category, __v_raw.status, __v_raw.imageUrl), IUTSReactive<AlbumProduct> {
    override var __v_raw: AlbumProduct;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The new wrapper holds the same raw reference, so a readonly clone and a writable clone of
     * one product see each other's writes at once.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AlbumProductReactiveObject {
        return AlbumProductReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet returns false, the assignment is dropped without error: the raw
            // object keeps its old value and _tRS is never called.
            if (this.__v_canSet("id") === false) {
                return;
            }
            // The old value must be read before the write on the next line; reading it afterwards
            // would hand _tRS the new value twice, e.g. changing id from 3 to 5 would be reported
            // as 5 to 5.
            val _rawValue = __v_raw.id;
            this.__v_raw.id = value;
            _tRS(__v_raw, "id", _rawValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("name") === false) {
                return;
            }
            val _rawValue = __v_raw.name;
            this.__v_raw.name = value;
            _tRS(__v_raw, "name", _rawValue, value);
        }
    override var unitPriceCents: Number
        get() {
            return _tRG(__v_raw, "unitPriceCents", __v_raw.unitPriceCents, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("unitPriceCents") === false) {
                return;
            }
            val _rawValue = __v_raw.unitPriceCents;
            this.__v_raw.unitPriceCents = value;
            _tRS(__v_raw, "unitPriceCents", _rawValue, value);
        }
    override var category: String
        get() {
            return _tRG(__v_raw, "category", __v_raw.category, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("category") === false) {
                return;
            }
            val _rawValue = __v_raw.category;
            this.__v_raw.category = value;
            _tRS(__v_raw, "category", _rawValue, value);
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("status") === false) {
                return;
            }
            val _rawValue = __v_raw.status;
            this.__v_raw.status = value;
            _tRS(__v_raw, "status", _rawValue, value);
        }
    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("imageUrl") === false) {
                return;
            }
            val _rawValue = __v_raw.imageUrl;
            this.__v_raw.imageUrl = value;
            _tRS(__v_raw, "imageUrl", _rawValue, value);
        }
    /**
     * The four constructor arguments are kept as given; to get another readonly, shallow or skip
     * combination over the same product, use __v_clone rather than changing these fields.
     */
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
