/*
 * Describes a channel transaction failure: failed defaults to false, and code and message are
 * required.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChannelTransactionFailure (
    @JsonNotNull
    open var failed: Boolean = false,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var message: String
) : UTSObject()
