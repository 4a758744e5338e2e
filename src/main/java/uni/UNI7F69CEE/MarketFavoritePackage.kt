/*
 * Holds a package's id, name, unit price in cents and status, each marked @JsonNotNull. __v_create
 * wraps this same instance in MarketFavoritePackageReactiveObject with the requested flags, so
 * writes through that wrapper land on this object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVALID_CHARACTERS", "UNRESOLVED_REFERENCE", "MUST_BE_INITIALIZED", "UNRESOLVED_REFERENCE", "DEBUG_INFO_LEAKING_THIS")
open class MarketFavoritePackage : UTSReactiveObject {
    constructor(id: Number, name: String, unitPriceCents: Number, status: String) : super() {
        this.id = id
        this.name = name
        this.unitPriceCents = unitPriceCents
        this.status = status
    }
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var unitPriceCents: Number
    @JsonNotNull
    open var status: String
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarketFavoritePackageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
