/*
 * Describes a product spec as a name with a list of string values, and __v_create wraps the
 * instance in a ProductSpecReactiveObject with the given flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ProductSpec (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var values: UTSArray<String>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductSpecReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
