package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 批量爬虫运行状态快照（摘要视图）
 */
open class CrawlRunnerSnapshot (
    @JsonNotNull
    open var running: Boolean = false,
    @JsonNotNull
    open var done: Boolean = false,
    @JsonNotNull
    open var index: Number,
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var currentPath: String,
    @JsonNotNull
    open var currentLabel: String,
    @JsonNotNull
    open var statusText: String,
    @JsonNotNull
    open var openedOk: Number,
    @JsonNotNull
    open var navFail: Number,
    @JsonNotNull
    open var errorCount: Number
) : UTSObject()
