/*
 * Holds a chosen payment option's value, label, field, payment way, platform name and sub app id
 * as a reactive object that can produce its own proxy.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PaymentSelectionPayload (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var field: String,
    @JsonNotNull
    open var payment_way: String,
	@JsonNotNull
    open var platform_name: String,
	@JsonNotNull
    open var sub_app_id: String
) : UTSReactiveObject() {
    /**
     * The proxy wraps this instance itself, so writes made through the proxy land on these same
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PaymentSelectionPayloadReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
