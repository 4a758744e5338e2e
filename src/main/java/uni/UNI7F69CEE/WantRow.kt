/*
 * WantRow is a row record that keeps price and quantity both as numbers and as display texts. As a
 * reactive object, it builds its own wrapper when made reactive.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WantRow(@JsonNotNull
open var id: Number, @JsonNotNull
open var label: String, @JsonNotNull
open var priceDisplay: String, @JsonNotNull
open var priceCents: Number, @JsonNotNull
open var qty: Number, @JsonNotNull
open var qtyText: String, @JsonNotNull
open var assetName: String, @JsonNotNull
open var coverUrl: String) : UTSReactiveObject() {
    /**
     * Returns a WantRowReactiveObject over this same row, passing the three flags through
     * unchanged.
     */
    override fun __v_create(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return WantRowReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
