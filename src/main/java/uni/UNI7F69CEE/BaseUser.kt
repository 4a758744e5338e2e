/*
 * User profile record holding identity, role and identity-document file ids, each property marked
 * JsonNotNull, that can be turned into a reactive wrapper through `__v_create`.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull

/**
 * identityVerified is the only parameter with a default value, false, so callers may omit it;
 * every other field must be supplied, including the two file ids as Number.
 */
open class BaseUser(userId: String, name: String, realName: String, avatar: String, gender: String, age: Number, role: String, identityVerified: Boolean = false, realIdCard: String, zslNftKey: String, defaultRole: String, identityFrontFileId: Number, identityBackFileId: Number): io.dcloud.uniapp.vue.UTSReactiveObject() {
    @JsonNotNull
    open var userId: String = userId
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var realName: String = realName
    @JsonNotNull
    open var avatar: String = avatar
    @JsonNotNull
    open var gender: String = gender
    @JsonNotNull
    open var age: Number = age
    @JsonNotNull
    open var role: String = role
    @JsonNotNull
    open var identityVerified: Boolean = identityVerified
    @JsonNotNull
    open var realIdCard: String = realIdCard
    @JsonNotNull
    open var zslNftKey: String = zslNftKey
    @JsonNotNull
    open var defaultRole: String = defaultRole
    @JsonNotNull
    open var identityFrontFileId: Number = identityFrontFileId
    @JsonNotNull
    open var identityBackFileId: Number = identityBackFileId
    init {
        this.userId = userId
        this.name = name
        this.realName = realName
        this.avatar = avatar
        this.gender = gender
        this.age = age
        this.role = role
        this.identityVerified = identityVerified
        this.realIdCard = realIdCard
        this.zslNftKey = zslNftKey
        this.defaultRole = defaultRole
        this.identityFrontFileId = identityFrontFileId
        this.identityBackFileId = identityBackFileId
    }
    /**
     * Returns a BaseUserReactiveObject built over this instance with the three given flags, so
     * reads and writes through it act on this same object.
     */
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
        return uni.UNI7F69CEE.BaseUserReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
