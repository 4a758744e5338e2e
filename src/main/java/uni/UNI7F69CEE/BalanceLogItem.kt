/*
 * Describes one balance log row as a reactive-capable model. The amount appears in several forms
 * (signed, a signed label, cents and absolute yuan), alongside status, time and transaction
 * references.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class BalanceLogItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var logId: Number,
    @JsonNotNull
    open var orderType: String,
    @JsonNotNull
    open var flowDirection: String,
    @JsonNotNull
    open var typeName: String,
    @JsonNotNull
    open var amountSigned: Number,
    @JsonNotNull
    open var amountSignedLabel: String,
    @JsonNotNull
    open var amountCents: Number,
    @JsonNotNull
    open var amountAbsYuan: Number,
    @JsonNotNull
    open var currency: String,
    @JsonNotNull
    open var txTime: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var statusName: String,
    @JsonNotNull
    open var remark: String,
    @JsonNotNull
    open var txNumber: String,
    @JsonNotNull
    open var channelTransactionId: String,
    @JsonNotNull
    open var relatedTxNumber: String,
    @JsonNotNull
    open var errorMessage: String
) : UTSReactiveObject() {
    /**
     * Hands the reactive layer a BalanceLogItemReactiveObject built around this instance and the
     * three flags passed in.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BalanceLogItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
