/*
 * Wraps one required string field, tx_sn, in a UTSObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UploadCredentialsResponse(
    @JsonNotNull
    var tx_sn: String
) : UTSObject()
