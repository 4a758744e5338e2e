/*
 * Holds a delivery address as six required string fields (name, phone, province, city, district,
 * detail). It wraps itself in an OrderAddressReactiveObject when a reactive view is created.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderAddress(@JsonNotNull open var name: String, @JsonNotNull open var phone: String, @JsonNotNull open var province: String, @JsonNotNull open var city: String, @JsonNotNull open var district: String, @JsonNotNull open var detail: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderAddressReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
