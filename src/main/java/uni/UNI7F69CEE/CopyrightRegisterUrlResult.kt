/*
 * Wraps one non-null url string in a UTSObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CopyrightRegisterUrlResult (
    @JsonNotNull
    open var url: String
) : UTSObject() {
}
