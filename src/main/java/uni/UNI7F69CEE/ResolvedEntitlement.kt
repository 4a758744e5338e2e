/*
 * Describes one resolved entitlement by its numeric id, name, provider and cover string.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResolvedEntitlement (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var provider: String,
    @JsonNotNull
    open var cover: String,
) : UTSObject() {
}
