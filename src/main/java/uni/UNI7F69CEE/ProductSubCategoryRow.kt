/*
 * One product subcategory entry: code, label, icon URL, a numeric level and the parent's code.
 * Every field is marked JsonNotNull, so all five are required and none may be null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ProductSubCategoryRow: UTSObject {
    @JsonNotNull
    open var code: String
    @JsonNotNull
    open var label: String
    @JsonNotNull
    open var iconUrl: String
    @JsonNotNull
    open var level: Number
    @JsonNotNull
    open var parentCode: String
    constructor(code: String, label: String, iconUrl: String, level: Number, parentCode: String) : super() {
        this.code = code
        this.label = label
        this.iconUrl = iconUrl
        this.level = level
        this.parentCode = parentCode
    }
}
