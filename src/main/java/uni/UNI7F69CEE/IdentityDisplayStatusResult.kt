package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 认证展示状态
 */
open class IdentityDisplayStatusResult(
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var user: BaseUser
) : UTSObject()
