/*
 * Carries the home activity reply: whether an activity exists, how the home tab is labelled,
 * styled and imaged, and an optional activity detail.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Extends UTSObject instead of UTSReactiveObject, so it defines no reactive wrapper.
 */
open class MallHomeActivityResponse: UTSObject {
    @JsonNotNull
    open var hasActivity: Boolean
    @JsonNotNull
    open var homeTabLabel: String
    @JsonNotNull
    open var homeTabImageUrl: String
    @JsonNotNull
    open var homeTabStyle: String
    @JsonNotNull
    open var homeTabUseImage: Boolean
    @JsonNotNull
    open var tabLabel: String
    open var activity: MallHomeActivityDetail? = null
    constructor(hasActivity: Boolean = false, homeTabLabel: String, homeTabImageUrl: String, homeTabStyle: String, homeTabUseImage: Boolean = false, tabLabel: String, activity: MallHomeActivityDetail? = null) : super() {
        this.hasActivity = hasActivity
        this.homeTabLabel = homeTabLabel
        this.homeTabImageUrl = homeTabImageUrl
        this.homeTabStyle = homeTabStyle
        this.homeTabUseImage = homeTabUseImage
        this.tabLabel = tabLabel
        this.activity = activity
    }
}
