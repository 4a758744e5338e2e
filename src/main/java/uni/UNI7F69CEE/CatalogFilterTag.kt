/*
 * Plain data record for a catalog filter tag, with every field a non-null String for JSON.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CatalogFilterTag (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var subCategory: String,
    @JsonNotNull
    open var keywords: String
) : UTSObject()
