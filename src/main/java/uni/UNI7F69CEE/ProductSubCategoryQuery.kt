/*
 * Optional filters for a subcategory lookup; the parent category and the channel id may each stay
 * null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

open class ProductSubCategoryQuery: UTSObject {
    open var parentCategory: String? = null
    open var channelId: Number? = null
    constructor(parentCategory: String? = null, channelId: Number? = null) : super() {
        this.parentCategory = parentCategory
        this.channelId = channelId
    }
}
