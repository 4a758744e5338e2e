package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 发现页主题格子：mode 为 "sub"（子分类）、"catalog"（一级目录）或主题词（其余）
 */
open class DiscoverThemeChip(
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
