package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 机构主页商品分类标签：value 为一级目录（"all" 为全部）
 */
open class GoodsTabItem(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
