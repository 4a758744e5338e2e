package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 物流跟踪视图模型
 */
open class ExpressTrackingView (
    @JsonNotNull
    open var company: String,
    @JsonNotNull
    open var number: String,
    @JsonNotNull
    open var state: String,
    @JsonNotNull
    open var ischeck: String,
    @JsonNotNull
    open var tracks: UTSArray<ExpressTrack>,
) : UTSObject()
