/*
 * A labelled step paired with its time, which is kept as a plain string rather than a parsed date.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ProgressStep: UTSObject {
    @JsonNotNull
    open var label: String
    @JsonNotNull
    open var time: String
    constructor(label: String, time: String) : super() {
        this.label = label
        this.time = time
    }
}
