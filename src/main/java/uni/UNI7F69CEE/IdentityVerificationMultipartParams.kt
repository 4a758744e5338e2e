/*
 * Holds four strings marked JsonNotNull for multipart identity verification: realName, realIdCard,
 * idFrontPath and idBackPath.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IdentityVerificationMultipartParams(
    @JsonNotNull
    open var realName: String,
    @JsonNotNull
    open var realIdCard: String,
    @JsonNotNull
    open var idFrontPath: String,
    @JsonNotNull
    open var idBackPath: String
) : UTSObject()
