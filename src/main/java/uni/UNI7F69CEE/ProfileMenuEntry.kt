/*
 * One profile menu item made of four required JsonNotNull strings: key, label, icon and url. They
 * are open vars, so they can be changed after construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ProfileMenuEntry: UTSObject {
    @JsonNotNull
    open var key: String
    @JsonNotNull
    open var label: String
    @JsonNotNull
    open var icon: String
    @JsonNotNull
    open var url: String
    constructor(key: String, label: String, icon: String, url: String) : super() {
        this.key = key
        this.label = label
        this.icon = icon
        this.url = url
    }
}
