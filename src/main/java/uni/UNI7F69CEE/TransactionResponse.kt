/*
 * Holds one transaction's fields as a UTSObject. channel_params is the only nullable field and
 * defaults to null, so it can be left out; every other field is required and marked @JsonNotNull.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class TransactionResponse(
    @JsonNotNull
    var transaction_id: String,
    @JsonNotNull
    var transaction_amount: Number,
    @JsonNotNull
    var transaction_currency: String,
    var channel_params: UTSJSONObject? = null,
    @JsonNotNull
    var deposit_phase: String,
    @JsonNotNull
    var tx_number: String,
    @JsonNotNull
    var smsCountdownSec: Number,
    @JsonNotNull
    var feeCents: Number,
    @JsonNotNull
    var paymentTxSn: String,
    @JsonNotNull
    var bindingId: String
) : UTSObject()
