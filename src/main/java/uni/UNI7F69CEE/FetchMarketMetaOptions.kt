package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

/**
 * Market 元数据请求选项
 */
open class FetchMarketMetaOptions (
    /**
     * 强制刷新
     */
    open var force: Boolean? = null,
    /**
     * 超时时间（毫秒）
     */
    open var timeoutMs: Number? = null,
) : UTSObject()
