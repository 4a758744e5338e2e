package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * AppHomeStyleTabs 的一个选项
 */
open class AppHomeStyleTabItem (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()
