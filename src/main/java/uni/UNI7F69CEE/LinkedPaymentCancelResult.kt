package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 指明是否已撤销支付与/或小铺。
 */
open class LinkedPaymentCancelResult (
    @JsonNotNull
    open var payment: Boolean = false,
    @JsonNotNull
    open var shop: Boolean = false,
) : UTSObject()
