package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 试卷练习路由 query 用的 id 集合
 */
open class CrawlIdBag (
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var activityId: Number,
    @JsonNotNull
    open var albumId: Number,
    @JsonNotNull
    open var institutionId: Number,
    @JsonNotNull
    open var packageId: Number
) : UTSObject()
