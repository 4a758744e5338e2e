/*
 * Holds one entitlement line of a package as mutable fields. __v_create returns a
 * PackageEntitlementLineReactiveObject over this instance, so reactive reads and writes land on
 * these same fields.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PackageEntitlementLine(
    id: Number,
    name: String,
    provider: String,
    quantity: Number,
    cover: String,
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var provider: String = provider
    @JsonNotNull
    open var quantity: Number = quantity
    @JsonNotNull
    open var cover: String = cover
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PackageEntitlementLineReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
