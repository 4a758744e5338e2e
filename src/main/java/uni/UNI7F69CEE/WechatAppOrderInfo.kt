/*
 * Holds the fields of a WeChat app payment request as non-null strings; `package` is backquoted
 * because it is a Kotlin keyword.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WechatAppOrderInfo(
    @JsonNotNull
    var appid: String,
    @JsonNotNull
    var partnerid: String,
    @JsonNotNull
    var prepayid: String,
    @JsonNotNull
    var `package`: String,
    @JsonNotNull
    var noncestr: String,
    @JsonNotNull
    var timestamp: String,
    @JsonNotNull
    var sign: String
) : UTSObject()
