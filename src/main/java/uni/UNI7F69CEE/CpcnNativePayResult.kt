package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 唤起原生收银台后的返回。
 */
open class CpcnNativePayResult (
    @JsonNotNull
    open var success: Boolean = false,
    @JsonNotNull
    open var cancelled: Boolean = false,
    @JsonNotNull
    open var message: String,
    /** 是否已调起过原生支付 */
    @JsonNotNull
    open var invoked: Boolean = false
) : UTSObject()
