/*
 * Holds one shop order as a mutable record that the reactive layer can wrap. Every property is
 * open so MarketShopOrderDTOReactiveObject can override it, and __v_create hands this instance to
 * that wrapper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MarketShopOrderDTO(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var total_cents: Number,
    @JsonNotNull
    open var commercial_flow: String,
    @JsonNotNull
    open var workflow_stage: String,
    @JsonNotNull
    open var deposit_total_cents: Number,
    @JsonNotNull
    open var deposit_channel_tx_id: String,
    @JsonNotNull
    open var refund_mode: String,
    @JsonNotNull
    open var requires_shipping: Boolean = false) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarketShopOrderDTOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
