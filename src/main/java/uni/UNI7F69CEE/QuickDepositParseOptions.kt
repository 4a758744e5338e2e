/*
 * Inputs for a quick deposit parse step. Only field is required and JsonNotNull. amountCents,
 * moneyYuan and serviceField default to null, so callers pass only the ones they have.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class QuickDepositParseOptions: UTSObject {
    open var amountCents: Number? = null
    open var moneyYuan: String? = null
    @JsonNotNull
    open var field: String
    open var serviceField: String? = null
    constructor(amountCents: Number? = null, moneyYuan: String? = null, field: String, serviceField: String? = null) : super() {
        this.amountCents = amountCents
        this.moneyYuan = moneyYuan
        this.field = field
        this.serviceField = serviceField
    }
}
