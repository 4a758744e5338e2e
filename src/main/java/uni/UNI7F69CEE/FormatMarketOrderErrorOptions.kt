package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

/**
 * 格式化市场订单错误消息的选项
 */
open class FormatMarketOrderErrorOptions (
    /**
     * 是否投资相关
     */
    open var investment: Boolean? = null,
) : UTSObject()
