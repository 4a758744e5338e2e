/*
 * Tag definition keyed by code instead of key, with its label and keywords as non-null strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invalid-override-by-assignment")
open class ThemeTagDef(
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var keywords: String
) : UTSObject()
