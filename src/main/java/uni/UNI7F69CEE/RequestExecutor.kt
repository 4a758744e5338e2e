/*
 * Holds a single flag, resolveJson, which stays false unless set.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestExecutor (
    @JsonNotNull
    open var resolveJson: Boolean = false,
) : UTSObject() {
}
