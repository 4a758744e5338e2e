package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 获取缓存
 */
internal open class PeekResult (
    open var value: Any? = null,
    @JsonNotNull
    open var isStale: Boolean = false
) : UTSObject()
