package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 交易流水页筛选标签：key 为 all / in / out，label 为展示名
 */
open class TabItem__1(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
