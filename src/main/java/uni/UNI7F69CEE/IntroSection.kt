package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 关于我们：平台介绍的一段
 */
open class IntroSection (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var body: String
) : UTSObject()
