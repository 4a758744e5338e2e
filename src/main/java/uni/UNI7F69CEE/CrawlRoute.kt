package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 批量爬虫的路由条目
 */
open class CrawlRoute (
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var kind: String,
    @JsonNotNull
    open var query: String,
    @JsonNotNull
    open var tier: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
