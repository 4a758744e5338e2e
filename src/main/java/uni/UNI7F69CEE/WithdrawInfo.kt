/*
 * Groups withdrawal settings: three string fields plus withdrawFeeFixedCents and withdrawFeeBps as
 * numbers, all marked @JsonNotNull.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WithdrawInfo(
    @JsonNotNull
    var canWithdraw: String,
    @JsonNotNull
    var minWithdraw: String,
    @JsonNotNull
    var withdrawFeeFixedCents: Number,
    @JsonNotNull
    var withdrawFeeBps: Number,
    @JsonNotNull
    var withdrawServiceMoney: String
) : UTSObject()
