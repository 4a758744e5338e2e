/*
 * Holds a favorited product's id, name, image URL, unit and latest prices in cents, status and
 * category, each marked @JsonNotNull. __v_create returns a MarketFavoriteProductReactiveObject
 * over this very instance, so writes through that wrapper change this object's fields.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVALID_CHARACTERS", "UNRESOLVED_REFERENCE", "MUST_BE_INITIALIZED", "UNRESOLVED_REFERENCE", "DEBUG_INFO_LEAKING_THIS")
open class MarketFavoriteProduct : UTSReactiveObject {
    /**
     * The constructor has no defaults, so callers must supply all seven values.
     */
    constructor(id: Number, name: String, imageUrl: String, unitPriceCents: Number, latestPriceCents: Number, status: String, category: String) : super() {
        this.id = id
        this.name = name
        this.imageUrl = imageUrl
        this.unitPriceCents = unitPriceCents
        this.latestPriceCents = latestPriceCents
        this.status = status
        this.category = category
    }
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var imageUrl: String
    @JsonNotNull
    open var unitPriceCents: Number
    @JsonNotNull
    open var latestPriceCents: Number
    @JsonNotNull
    open var status: String
    @JsonNotNull
    open var category: String
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarketFavoriteProductReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
