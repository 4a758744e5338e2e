package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 授权模式单价输入（分）
 */
open class LicensePriceInput (
    @JsonNotNull
    open var licenseMode: String,
    @JsonNotNull
    open var unitPriceCents: Number,
) : UTSObject()
