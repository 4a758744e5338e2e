package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

/**
 * 按 id 查询商城活动的返回
 */
open class MallActivityByIdResponse (
    open var activity: MallHomeActivityDetail? = null,
) : UTSObject()
