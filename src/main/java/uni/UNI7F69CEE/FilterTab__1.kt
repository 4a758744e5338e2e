package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 机构列表页筛选标签：value 为机构分类，label 为展示名
 */
open class FilterTab__1(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
