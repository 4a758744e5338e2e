/*
 * Carries one payment option's value, label, pay field, payment way and implementation name, each
 * marked JsonNotNull.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PaymentOptionFilterInput (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var payField: String,
    @JsonNotNull
    open var paymentWay: String,
    @JsonNotNull
    open var implementationName: String
) : UTSObject()
