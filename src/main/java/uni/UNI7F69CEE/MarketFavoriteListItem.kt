/*
 * A favorite entry: target kind and id, optional product or package details, and an unavailable
 * flag defaulting to false.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MarketFavoriteListItem (
    @JsonNotNull
    open var target: String,
    @JsonNotNull
    open var targetId: Number,
    open var product: MarketFavoriteProduct? = null,
    open var packageItem: MarketFavoritePackage? = null,
    @JsonNotNull
    open var unavailable: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Wraps this very item as the raw object of a new reactive wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarketFavoriteListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
