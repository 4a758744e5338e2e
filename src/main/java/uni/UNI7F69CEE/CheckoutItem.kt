/*
 * Holds one checkout line as a flat record of product, package, price, quantity, license and
 * market fields, all marked @JsonNotNull; __v_create returns a CheckoutItemReactiveObject built
 * around this same instance, so the wrapper and the record share one set of values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * fromMarket and investmentDepositAvailable default to false, but required parameters follow each
 * of them, so a positional call must still pass them; the defaults only take effect with named
 * arguments.
 */
open class CheckoutItem (
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var packageId: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var priceCents: Number,
    @JsonNotNull
    open var quantity: Number,
    @JsonNotNull
    open var licenseMode: String,
    @JsonNotNull
    open var spec: String,
    @JsonNotNull
    open var sellableQuantity: Number,
    @JsonNotNull
    open var fromMarket: Boolean = false,
    @JsonNotNull
    open var marketCategory: String,
    @JsonNotNull
    open var depositCentsPerUnit: Number,
    @JsonNotNull
    open var channelId: Number,
    @JsonNotNull
    open var platformFeeBps: Number,
    @JsonNotNull
    open var marketLicensePrices: UTSArray<LicensePriceRow>,
    @JsonNotNull
    open var marketLicenseMode: String,
    @JsonNotNull
    open var investmentDepositAvailable: Boolean = false,
    @JsonNotNull
    open var productType: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CheckoutItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
