/*
 * Wraps one StoredUser as a reactive view. The wrapper subclasses StoredUser so it can stand in
 * anywhere a StoredUser is expected, yet every accessor reads and writes the wrapped raw instance
 * instead of its own inherited fields. Reads pass the raw value through _tRG with the property
 * name and the readonly and shallow flags. Writes are gated by __v_canSet, applied to the raw
 * object, then reported through _tRS with the old and new values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StoredUserReactiveObject : StoredUser, IUTSReactive<StoredUser> {
    /**
     * The StoredUser that actually holds the data; wrappers made by __v_clone share it, so a write
     * through one is seen by all.
     */
    override var __v_raw: StoredUser
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a sibling wrapper over the same raw object with different flags, such as a readonly
     * view of a mutable one, rather than copying the user data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StoredUserReactiveObject {
        return StoredUserReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Returns whatever _tRG yields for the raw id, so this wrapper's readonly and shallow
            // flags decide how the value is handed back; the other six getters follow the same
            // pattern.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently: the raw field
            // stays unchanged and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the raw field is overwritten so that _tRS receives
            // both the previous and the new value.
            var oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            var oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value)
        }
    override var avatar: String
        get() {
            return _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return
            }
            var oldValue = this.__v_raw.avatar
            this.__v_raw.avatar = value
            _tRS(this.__v_raw, "avatar", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            var oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", oldValue, value)
        }
    override var identityVerified: Boolean
        get() {
            return _tRG(this.__v_raw, "identityVerified", this.__v_raw.identityVerified, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("identityVerified")) {
                return
            }
            var oldValue = this.__v_raw.identityVerified
            this.__v_raw.identityVerified = value
            _tRS(this.__v_raw, "identityVerified", oldValue, value)
        }
    override var realName: String
        get() {
            return _tRG(this.__v_raw, "realName", this.__v_raw.realName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("realName")) {
                return
            }
            var oldValue = this.__v_raw.realName
            this.__v_raw.realName = value
            _tRS(this.__v_raw, "realName", oldValue, value)
        }
    override var zslNftKey: String
        get() {
            return _tRG(this.__v_raw, "zslNftKey", this.__v_raw.zslNftKey, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("zslNftKey")) {
                return
            }
            var oldValue = this.__v_raw.zslNftKey
            this.__v_raw.zslNftKey = value
            _tRS(this.__v_raw, "zslNftKey", oldValue, value)
        }
    /**
     * The super call only satisfies StoredUser's required constructor parameters. The inherited
     * fields it fills are snapshots that the overridden accessors never read, so they stop
     * matching once the raw object changes.
     */
    constructor(__v_raw: StoredUser, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, nickname = __v_raw.nickname, avatar = __v_raw.avatar, phone = __v_raw.phone, identityVerified = __v_raw.identityVerified, realName = __v_raw.realName, zslNftKey = __v_raw.zslNftKey) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
