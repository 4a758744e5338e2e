/*
 * Holds three strings marked JsonNotNull: realName, realIdCard and zslNftKey.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IdentityStatusSource(
    @JsonNotNull
    open var realName: String,
    @JsonNotNull
    open var realIdCard: String,
    @JsonNotNull
    open var zslNftKey: String
) : UTSObject()
