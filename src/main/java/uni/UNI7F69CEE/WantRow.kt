package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * priceCents and priceDisplay, and qty and qtyText, are separate fields, and nothing here keeps
 * each pair in step.
 */
open class WantRow(@JsonNotNull
var id: Number, @JsonNotNull
var label: String, @JsonNotNull
var priceDisplay: String, @JsonNotNull
var priceCents: Number, @JsonNotNull
var qty: Number, @JsonNotNull
var qtyText: String, @JsonNotNull
var assetName: String, @JsonNotNull
var coverUrl: String) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged.
     */
    override fun __v_create(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return WantRowReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
