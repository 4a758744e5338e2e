/*
 * Gives an ExerciseApplicationRow a tracked view: a wrapper that keeps the original row in __v_raw
 * and overrides all eight properties so that they read and write that row. Getters return what
 * _tRG yields for the raw value, field name and the readonly and shallow flags. Setters check
 * __v_canSet, store the value on the raw row and then pass the old and new values to _tRS.
 * ExerciseApplicationRow.__v_create builds the wrapper, and __v_clone rebuilds it with other flags
 * over the same row.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST")
class ExerciseApplicationRowReactiveObject: ExerciseApplicationRow, IUTSReactive<ExerciseApplicationRow> {
    override var __v_raw: ExerciseApplicationRow
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass needs all eight values, so the raw row's current ones are forwarded; after
     * that the accessors read __v_raw on every call, so a later change made directly on the raw
     * row also shows through the wrapper.
     */
    constructor(__v_raw: ExerciseApplicationRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.productId, __v_raw.quantity, __v_raw.description, __v_raw.status, __v_raw.shardIds, __v_raw.imageUrls, __v_raw.reviewRemark) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share the one raw row, so only the flags differ between wrappers, never the data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ExerciseApplicationRowReactiveObject {
        return ExerciseApplicationRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    // Reads and writes are routed through the raw object so the reactivity system can track them.
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write is dropped without error, and the raw row's id and _tRS are left
            // untouched.
            if (!this.__v_canSet("id")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.id;
            targetRaw.id = value;
            _tRS(targetRaw, "id", oldValue, value);
        }
    override var productId: Number
        get() {
            return _tRG(this.__v_raw, "productId", this.__v_raw.productId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("productId")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.productId;
            targetRaw.productId = value;
            _tRS(targetRaw, "productId", oldValue, value);
        }
    override var quantity: Number
        get() {
            return _tRG(this.__v_raw, "quantity", this.__v_raw.quantity, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("quantity")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.quantity;
            targetRaw.quantity = value;
            _tRS(targetRaw, "quantity", oldValue, value);
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.description;
            targetRaw.description = value;
            _tRS(targetRaw, "description", oldValue, value);
        }
    override var status: String
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.status;
            targetRaw.status = value;
            _tRS(targetRaw, "status", oldValue, value);
        }
    override var shardIds: UTSArray<Number>
        get() {
            // Returns what _tRG yields for the raw row's list; changing its elements in place does
            // not run the setter below, which runs only when a whole list is assigned.
            return _tRG(this.__v_raw, "shardIds", this.__v_raw.shardIds, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("shardIds")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.shardIds;
            // This replaces the list reference on the raw row while oldValue still points at the
            // previous list, so _tRS gets both lists, for example [1, 2] and [1, 2, 3].
            targetRaw.shardIds = value;
            _tRS(targetRaw, "shardIds", oldValue, value);
        }
    override var imageUrls: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "imageUrls", this.__v_raw.imageUrls, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("imageUrls")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.imageUrls;
            targetRaw.imageUrls = value;
            _tRS(targetRaw, "imageUrls", oldValue, value);
        }
    override var reviewRemark: String
        get() {
            return _tRG(this.__v_raw, "reviewRemark", this.__v_raw.reviewRemark, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("reviewRemark")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.reviewRemark;
            targetRaw.reviewRemark = value;
            // Assigning "Approved" over "Blurry photo" stores "Approved" on the raw row and passes
            // ("reviewRemark", "Blurry photo", "Approved") to _tRS.
            _tRS(targetRaw, "reviewRemark", oldValue, value);
        }
}
