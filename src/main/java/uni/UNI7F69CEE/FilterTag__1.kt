package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 专辑详情商品分类标签：key 为商品分类（"all" 为全部），label 为展示名
 */
open class FilterTag__1(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
