/*
 * Describes one withdrawal option: a name, an arrival type, fees in cents for personal, individual
 * business and enterprise, and an arrival message, all non-null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WithdrawOptionMeta(
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var arrival_type: String,
    @JsonNotNull
    var personal_fee_cents: Number,
    @JsonNotNull
    var individual_business_fee_cents: Number,
    @JsonNotNull
    var enterprise_fee_cents: Number,
    @JsonNotNull
    var estimated_arrival_message: String
) : UTSObject()
