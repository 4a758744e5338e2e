package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 发现页机构筛选标签：value 为机构分类，label 为展示名
 */
open class FilterTab(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
