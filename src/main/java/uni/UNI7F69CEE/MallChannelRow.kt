package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A mall channel of the home menu; code is the catalog key it stands for ("data", "ip", ...).
 */
open class MallChannelRow (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var name: String,
) : UTSObject()
