/*
 * Holds one address record of nine required fields. Through __v_create the reactive system wraps
 * this instance in an AddressReactiveObject, whose accessors read and write this object directly.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Address : UTSReactiveObject {
    @JsonNotNull
    open var id: Number

    @JsonNotNull
    open var name: String

    @JsonNotNull
    open var phone: String

    @JsonNotNull
    open var province: String

    @JsonNotNull
    open var city: String

    @JsonNotNull
    open var district: String

    @JsonNotNull
    open var detail: String

    @JsonNotNull
    open var isDefault: Boolean

    @JsonNotNull
    open var tag: String
    /**
     * isDefault defaults to false but comes before tag, which has no default, so leaving it out
     * needs a named tag argument. For example, Address(1, "n", "p", "pr", "c", "d", "x", tag =
     * "home") gives isDefault false.
     */
    constructor(id: Number, name: String, phone: String, province: String, city: String, district: String, detail: String, isDefault: Boolean = false, tag: String) : super() {
        this.id = id
        this.name = name
        this.phone = phone
        this.province = province
        this.city = city
        this.district = district
        this.detail = detail
        this.isDefault = isDefault
        this.tag = tag
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
