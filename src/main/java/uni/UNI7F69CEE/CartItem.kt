/*
 * Holds one cart line, with product, price, quantity, spec and market fields such as
 * depositCentsPerUnit and platformFeeBps, as an object the uni-app reactive runtime can wrap.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only fromMarket has a default (false); every other field must be passed, and all are marked
 * non-null for JSON.
 */
open class CartItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var productId: String,
    @JsonNotNull
    open var productName: String,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var quantity: Number,
    @JsonNotNull
    open var spec: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var fromMarket: Boolean = false,
    @JsonNotNull
    open var marketCategory: String,
    @JsonNotNull
    open var depositCentsPerUnit: Number,
    @JsonNotNull
    open var platformFeeBps: Number,
    @JsonNotNull
    open var channelId: Number,
    @JsonNotNull
    open var licenseMode: String,
    @JsonNotNull
    open var marketLicenseMode: String,
) : UTSReactiveObject() {
    /**
     * Returns a CartItemReactiveObject built around this instance and the three given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CartItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
