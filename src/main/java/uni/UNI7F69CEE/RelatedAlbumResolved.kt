/*
 * A reactive record of one related album, including its lowest price in cents.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RelatedAlbumResolved (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var theme: String,
    @JsonNotNull
    open var coverUrl: String,
    @JsonNotNull
    open var goodsCount: Number,
    @JsonNotNull
    open var minPriceCents: Number,
) : UTSReactiveObject() {
    /**
     * Returns a wrapper over this instance with the given readonly, shallow and skip flags; the
     * wrapper's accessors read and write this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RelatedAlbumResolvedReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
