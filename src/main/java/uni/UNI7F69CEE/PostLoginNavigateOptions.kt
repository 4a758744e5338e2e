package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

/** 登录后跳转可选项 */
open class PostLoginNavigateOptions(
    var delayMs: Number? = null,
    var clearStack: Boolean? = null,
    var authFlow: String? = null
): UTSObject() {}
