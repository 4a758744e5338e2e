/*
 * Holds a license mode and unit price in cents as a reactive object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LicensePriceRow(
    @JsonNotNull
    open var licenseMode: String,
    @JsonNotNull
    open var unitPriceCents: Number
): UTSReactiveObject() {
    /**
     * Hands the framework a LicensePriceRowReactiveObject wrapping this row with the requested
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LicensePriceRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
