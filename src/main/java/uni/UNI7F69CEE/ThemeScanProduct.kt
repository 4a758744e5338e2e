/*
 * Record of a product as six non-null strings: its name, institution, publisher and creator names,
 * category and subCategory.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invalid-override-by-assignment")
open class ThemeScanProduct(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var institution: String,
    @JsonNotNull
    open var publisherName: String,
    @JsonNotNull
    open var creatorName: String,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var subCategory: String
) : UTSObject()
