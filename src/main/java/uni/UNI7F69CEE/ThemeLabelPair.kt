package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 子分类 code 与展示名
 */
open class ThemeLabelPair(
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
