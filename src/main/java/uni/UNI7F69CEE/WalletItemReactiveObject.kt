/*
 * Wraps a WalletItem so that every property read and write goes through the uni-app reactivity
 * hooks. Each getter hands the raw field value and the readonly and shallow flags to _tRG and
 * returns what it gives back. Each setter first asks __v_canSet, then writes the new value into
 * the shared raw object and reports the key, old value and new value to _tRS. All state lives in
 * __v_raw, so wrappers built over the same raw item see each other's writes.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives the raw item's current values only to fill WalletItem's constructor. The
 * overridden properties below never use those copies; they read and write __v_raw instead.
 */
class WalletItemReactiveObject(
    __v_raw: WalletItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : WalletItem(__v_raw.id, __v_raw.user_id, __v_raw.field, __v_raw.balance, __v_raw.available_balance, __v_raw.locked_balance, __v_raw.enabled, __v_raw.open_state, __v_raw.enrollment_status, __v_raw.enrollment_phone, __v_raw.enrollment_apply_no, __v_raw.sign_url, __v_raw.state, __v_raw.bankCards), IUTSReactive<WalletItem> {
    /**
     * This is the wrapped item that every accessor reaches. It has no initializer here, so the
     * init block must assign it.
     */
    override var __v_raw: WalletItem
    /**
     * The readonly and shallow flags are passed into every _tRG call. How they change the returned
     * value is decided there, not in this class.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * __v_skip is stored and copied by __v_clone, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * Builds a second wrapper over the same raw object with different flags, for example a
     * readonly view of an editable item. Writes through either wrapper land on the same
     * WalletItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WalletItemReactiveObject {
        return WalletItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows this getter and setter pattern. The key string given to each
     * hook is the property's own name, so a renamed property needs its string changed to match.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently and the raw item
            // keeps its value.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both sides of the change.
            // Read afterwards, it would equal the new value.
            val __v_old = __v_raw.id
            __v_raw.id = value
            // This runs only after the raw field already holds the new value.
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var user_id: String
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_id")) {
                return
            }
            val __v_old = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", __v_old, value)
        }
    override var field: String
        get() {
            return _tRG(__v_raw, "field", __v_raw.field, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("field")) {
                return
            }
            val __v_old = __v_raw.field
            __v_raw.field = value
            _tRS(__v_raw, "field", __v_old, value)
        }
    override var balance: Number
        get() {
            return _tRG(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("balance")) {
                return
            }
            val __v_old = __v_raw.balance
            __v_raw.balance = value
            _tRS(__v_raw, "balance", __v_old, value)
        }
    override var available_balance: Number
        get() {
            return _tRG(__v_raw, "available_balance", __v_raw.available_balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("available_balance")) {
                return
            }
            val __v_old = __v_raw.available_balance
            __v_raw.available_balance = value
            _tRS(__v_raw, "available_balance", __v_old, value)
        }
    override var locked_balance: Number
        get() {
            return _tRG(__v_raw, "locked_balance", __v_raw.locked_balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locked_balance")) {
                return
            }
            val __v_old = __v_raw.locked_balance
            __v_raw.locked_balance = value
            _tRS(__v_raw, "locked_balance", __v_old, value)
        }
    override var enabled: Boolean
        get() {
            return _tRG(__v_raw, "enabled", __v_raw.enabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("enabled")) {
                return
            }
            val __v_old = __v_raw.enabled
            __v_raw.enabled = value
            _tRS(__v_raw, "enabled", __v_old, value)
        }
    override var open_state: String
        get() {
            return _tRG(__v_raw, "open_state", __v_raw.open_state, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("open_state")) {
                return
            }
            val __v_old = __v_raw.open_state
            __v_raw.open_state = value
            _tRS(__v_raw, "open_state", __v_old, value)
        }
    override var enrollment_status: String
        get() {
            return _tRG(__v_raw, "enrollment_status", __v_raw.enrollment_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("enrollment_status")) {
                return
            }
            val __v_old = __v_raw.enrollment_status
            __v_raw.enrollment_status = value
            _tRS(__v_raw, "enrollment_status", __v_old, value)
        }
    override var enrollment_phone: String
        get() {
            return _tRG(__v_raw, "enrollment_phone", __v_raw.enrollment_phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("enrollment_phone")) {
                return
            }
            val __v_old = __v_raw.enrollment_phone
            __v_raw.enrollment_phone = value
            _tRS(__v_raw, "enrollment_phone", __v_old, value)
        }
    override var enrollment_apply_no: String
        get() {
            return _tRG(__v_raw, "enrollment_apply_no", __v_raw.enrollment_apply_no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("enrollment_apply_no")) {
                return
            }
            val __v_old = __v_raw.enrollment_apply_no
            __v_raw.enrollment_apply_no = value
            _tRS(__v_raw, "enrollment_apply_no", __v_old, value)
        }
    override var sign_url: String
        get() {
            return _tRG(__v_raw, "sign_url", __v_raw.sign_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sign_url")) {
                return
            }
            val __v_old = __v_raw.sign_url
            __v_raw.sign_url = value
            _tRS(__v_raw, "sign_url", __v_old, value)
        }
    override var state: String
        get() {
            return _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("state")) {
                return
            }
            val __v_old = __v_raw.state
            __v_raw.state = value
            _tRS(__v_raw, "state", __v_old, value)
        }
    /**
     * Only replacing the whole list goes through this setter. Pushing into or removing from the
     * returned array does not reach the _tRS call here.
     */
    override var bankCards: UTSArray<BankCardItem>
        get() {
            return _tRG(__v_raw, "bankCards", __v_raw.bankCards, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bankCards")) {
                return
            }
            val __v_old = __v_raw.bankCards
            __v_raw.bankCards = value
            _tRS(__v_raw, "bankCards", __v_old, value)
        }
    /**
     * This block runs after the WalletItem constructor, so __v_raw and the flags are still unset
     * during that constructor. All four must be assigned here before any accessor is used.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
