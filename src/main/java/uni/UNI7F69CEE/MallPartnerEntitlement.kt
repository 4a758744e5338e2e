/*
 * Holds one partner entitlement: its id, name, provider, and its total and remaining quantities.
 * It can build a reactive wrapper of itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MallPartnerEntitlement: UTSReactiveObject {
    /**
     * Hands this instance to MallPartnerEntitlementReactiveObject with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MallPartnerEntitlementReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var provider: String
    @JsonNotNull
    open var totalQuantity: Number
    @JsonNotNull
    open var remainingQuantity: Number
    /**
     * Values are stored as given; nothing here compares remainingQuantity with totalQuantity or
     * checks for negative values.
     */
    constructor(id: Number, name: String, provider: String, totalQuantity: Number, remainingQuantity: Number) : super() {
        this.id = id
        this.name = name
        this.provider = provider
        this.totalQuantity = totalQuantity
        this.remainingQuantity = remainingQuantity
    }
}
