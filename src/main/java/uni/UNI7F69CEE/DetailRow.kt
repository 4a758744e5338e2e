package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 交易详情页的一行：key 唯一（列表渲染的 key），label 为字段名，value 为展示值
 */
open class DetailRow(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
