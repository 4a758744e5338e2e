/*
 * Carries window height, status bar and safe bottom values as three non-null numbers.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WindowLayout(
    @JsonNotNull
    var windowHeight: Number,
    @JsonNotNull
    var statusBar: Number,
    @JsonNotNull
    var safeBottom: Number
) : UTSObject()
