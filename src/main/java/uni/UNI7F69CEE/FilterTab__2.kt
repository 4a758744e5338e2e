package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 我的资产页筛选标签：value 为筛选键（all / unused / used），label 为展示名
 */
open class FilterTab__2(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
