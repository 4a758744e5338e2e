/*
 * Wraps one BaseUser so that each of its thirteen properties is read through _tRG and written
 * through a guarded setter that updates the raw object and then calls _tRS. Values live only in
 * __v_raw; the overrides never read the values handed to the BaseUser constructor. __v_clone
 * builds another wrapper with different readonly, shallow and skip flags around the same raw
 * object, so writes through either wrapper change the same data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a BaseUser: reads are tracked through _tRG, writes are forwarded to the raw object and reported through _tRS.
class BaseUserReactiveObject(__v_raw: BaseUser, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): BaseUser(__v_raw.userId, __v_raw.name, __v_raw.realName, __v_raw.avatar, __v_raw.gender, __v_raw.age, __v_raw.role, __v_raw.identityVerified, __v_raw.realIdCard, __v_raw.zslNftKey, __v_raw.defaultRole, __v_raw.identityFrontFileId, __v_raw.identityBackFileId), IUTSReactive<BaseUser> {
    /**
     * Every getter and setter below reads or writes this object; it is a var, so assigning another
     * BaseUser redirects all accessors at once.
     */
    override var __v_raw: BaseUser = __v_raw
    /**
     * Passes this.__v_raw rather than this, so the new wrapper sits directly on the raw object
     * instead of wrapping a wrapper; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BaseUserReactiveObject {
        return BaseUserReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userId: String
        get() {
            // Reads the current raw value and hands it to _tRG with the key and this wrapper's
            // readonly and shallow flags; what _tRG returns is what the caller gets.
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            // When __v_canSet refuses the key, the setter returns without writing or reporting, so
            // a refused assignment is dropped silently and no error is raised.
            if (!__v_canSet("userId")) {
                return
            }
            // Captured before the assignment, because afterwards __v_raw.userId already holds
            // newValue and _tRS would get the same value twice.
            val oldValue = __v_raw.userId
            __v_raw.userId = newValue
            // Reported after the raw write, so the raw object already holds the new value when
            // _tRS runs; the key string must equal the property name.
            _tRS(__v_raw, "userId", oldValue, newValue)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("name")) {
                return
            }
            // Setting name from "a" to "b" stores "b" in __v_raw.name, then calls _tRS(__v_raw,
            // "name", "a", "b").
            val oldValue = __v_raw.name
            __v_raw.name = newValue
            _tRS(__v_raw, "name", oldValue, newValue)
        }
    override var realName: String
        get() {
            return _tRG(__v_raw, "realName", __v_raw.realName, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("realName")) {
                return
            }
            val oldValue = __v_raw.realName
            __v_raw.realName = newValue
            _tRS(__v_raw, "realName", oldValue, newValue)
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = newValue
            _tRS(__v_raw, "avatar", oldValue, newValue)
        }
    override var gender: String
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = newValue
            _tRS(__v_raw, "gender", oldValue, newValue)
        }
    override var age: Number
        get() {
            // Numbers such as age and the two file ids pass through _tRG and _tRS the same way as
            // strings, with no conversion or range check here.
            return _tRG(__v_raw, "age", __v_raw.age, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("age")) {
                return
            }
            val oldValue = __v_raw.age
            __v_raw.age = newValue
            _tRS(__v_raw, "age", oldValue, newValue)
        }
    override var role: String
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("role")) {
                return
            }
            val oldValue = __v_raw.role
            __v_raw.role = newValue
            _tRS(__v_raw, "role", oldValue, newValue)
        }
    override var identityVerified: Boolean
        get() {
            return _tRG(__v_raw, "identityVerified", __v_raw.identityVerified, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("identityVerified")) {
                return
            }
            // The setter never compares old and new values, so assigning the current value again
            // still writes it and calls _tRS.
            val oldValue = __v_raw.identityVerified
            __v_raw.identityVerified = newValue
            _tRS(__v_raw, "identityVerified", oldValue, newValue)
        }
    override var realIdCard: String
        get() {
            return _tRG(__v_raw, "realIdCard", __v_raw.realIdCard, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("realIdCard")) {
                return
            }
            val oldValue = __v_raw.realIdCard
            __v_raw.realIdCard = newValue
            _tRS(__v_raw, "realIdCard", oldValue, newValue)
        }
    override var zslNftKey: String
        get() {
            return _tRG(__v_raw, "zslNftKey", __v_raw.zslNftKey, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("zslNftKey")) {
                return
            }
            val oldValue = __v_raw.zslNftKey
            __v_raw.zslNftKey = newValue
            _tRS(__v_raw, "zslNftKey", oldValue, newValue)
        }
    override var defaultRole: String
        get() {
            return _tRG(__v_raw, "defaultRole", __v_raw.defaultRole, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("defaultRole")) {
                return
            }
            val oldValue = __v_raw.defaultRole
            __v_raw.defaultRole = newValue
            _tRS(__v_raw, "defaultRole", oldValue, newValue)
        }
    override var identityFrontFileId: Number
        get() {
            return _tRG(__v_raw, "identityFrontFileId", __v_raw.identityFrontFileId, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("identityFrontFileId")) {
                return
            }
            val oldValue = __v_raw.identityFrontFileId
            __v_raw.identityFrontFileId = newValue
            _tRS(__v_raw, "identityFrontFileId", oldValue, newValue)
        }
    override var identityBackFileId: Number
        get() {
            return _tRG(__v_raw, "identityBackFileId", __v_raw.identityBackFileId, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("identityBackFileId")) {
                return
            }
            val oldValue = __v_raw.identityBackFileId
            __v_raw.identityBackFileId = newValue
            // A property added to BaseUser needs its own override here, or its reads and writes go
            // to the inherited member and skip _tRG and _tRS.
            _tRS(__v_raw, "identityBackFileId", oldValue, newValue)
        }
}
