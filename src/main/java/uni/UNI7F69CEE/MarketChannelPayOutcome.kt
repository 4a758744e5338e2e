/*
 * Carries a channel payment outcome: a kind, a URL and a message, all marked non-null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketChannelPayOutcome (
    @JsonNotNull
    open var kind: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var message: String,
) : UTSObject()
