/*
 * Holds an entry page's imageUrl, title, description, link and durationSeconds as a plain
 * UTSObject; the constructor takes all five, and unlike the reactive classes here it has no
 * __v_create.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EntryPage: UTSObject {


    @JsonNotNull
    open var imageUrl: String
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var description: String
    @JsonNotNull
    open var link: String
    @JsonNotNull
    open var durationSeconds: Number
    constructor(imageUrl: String, title: String, description: String, link: String, durationSeconds: Number) {
        this.imageUrl = imageUrl
        this.title = title
        this.description = description
        this.link = link
        this.durationSeconds = durationSeconds
    }
}
