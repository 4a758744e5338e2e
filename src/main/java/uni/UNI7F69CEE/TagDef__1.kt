/*
 * Plain data holder for a tag's key, label and keywords, all non-null strings that subclasses can
 * override.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invalid-override-by-assignment")
open class TagDef__1(
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var keywords: String
) : UTSObject()
