package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 批量爬虫的路由过滤选项，默认全 false。
 */
open class CrawlFilterOptions (
    @JsonNotNull
    open var includeParam: Boolean = false,
    @JsonNotNull
    open var includeAuth: Boolean = false,
    @JsonNotNull
    open var includeRisk: Boolean = false
) : UTSObject()
