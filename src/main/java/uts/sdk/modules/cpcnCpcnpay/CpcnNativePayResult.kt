/*
 * Result object that both pay functions resolve with. message has no default, and every
 * construction shown sets invoked to true.
 */
package uts.sdk.modules.cpcnCpcnpay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CpcnNativePayResult(
    @JsonNotNull
    open var success: Boolean = false,
    @JsonNotNull
    open var cancelled: Boolean = false,
    @JsonNotNull
    open var message: String,
    @JsonNotNull
    open var invoked: Boolean = false
) : UTSObject()
