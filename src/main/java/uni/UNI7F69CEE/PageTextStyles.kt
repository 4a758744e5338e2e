/*
 * Groups four computed style objects for title, muted, price and link text. Unlike the package
 * classes it extends UTSObject, so it has no reactive wrapper, and each field holds the
 * ComputedRef itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PageTextStyles(
    titleStyle: ComputedRef<UTSJSONObject>,
    mutedStyle: ComputedRef<UTSJSONObject>,
    priceStyle: ComputedRef<UTSJSONObject>,
    linkStyle: ComputedRef<UTSJSONObject>,
) : UTSObject() {
    @JsonNotNull
    open var titleStyle: ComputedRef<UTSJSONObject> = titleStyle
    @JsonNotNull
    open var mutedStyle: ComputedRef<UTSJSONObject> = mutedStyle
    @JsonNotNull
    open var priceStyle: ComputedRef<UTSJSONObject> = priceStyle
    @JsonNotNull
    open var linkStyle: ComputedRef<UTSJSONObject> = linkStyle
}
