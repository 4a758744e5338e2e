/*
 * A pending quick deposit, keyed by a transaction number and a payment serial, with the amount in
 * cents and two field names. It extends UTSReactiveObject instead of UTSObject, so the framework
 * can ask it for a reactive view.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class QuickDepositPending: UTSReactiveObject {
    @JsonNotNull
    open var txNumber: String
    @JsonNotNull
    open var paymentTxSn: String
    @JsonNotNull
    open var amountCents: Number
    @JsonNotNull
    open var field: String
    @JsonNotNull
    open var serviceField: String
    constructor(txNumber: String, paymentTxSn: String, amountCents: Number, field: String, serviceField: String) : super() {
        this.txNumber = txNumber
        this.paymentTxSn = paymentTxSn
        this.amountCents = amountCents
        this.field = field
        this.serviceField = serviceField
    }
    /**
     * Wraps this same instance rather than a copy, so writes through the returned view land in
     * this object. The three flags are passed on unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return QuickDepositPendingReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
