package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNNECESSARY_NOT_NULL_ASSERTION")
open class GenPagesIndexIndex: Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Registered in the constructor so the drawer-open message is posted on every show, not
        // only the first one.
        onShow(::__onShow)
    }

    open fun onBack(e: UniCustomEvent) {
        // The drawer closes only when the reported index is exactly 0. A missing or non-numeric
        // "current" makes the cast throw rather than being skipped.
        if ((e["current"] as Number).toDouble() == 0.0) {
            this.postMessage(ActionInterface(ACTION_CLOSE_DRAWER))
        }
    }
    open fun onSwiperChange(e: UniCustomEvent) {
        // The index is read from the event detail, unlike onBack, which reads "current" from the
        // event itself. It is stored as a Double.
        this.currentIndex = (e.detail["current"] as Number).toDouble()
    }
    /**
     * This is backed by the app window's config rather than a field. It reads null when there is
     * no window or no config.
     */
    open var page: Page??
    @Suppress("USELESS_CAST")
    get(): Page?? = this.`$getAppWindow`()?.__uniConfig?.pageInstance as Page??
    set(value) {
        // When the window or its config is null, the assignment is silently dropped.
        this.`$getAppWindow`()?.__uniConfig?.pageInstance = value as Page??
    }
    /**
     * This always reads "page". Writes are accepted and ignored.
     */
    open var mpType: String
    get() = "page"
    set(value) {}
    open var onPullDownRefresh = createLifeCycleHooks("onPullDownRefresh", PAGE_HOOKS)
    open var onReachBottom = createLifeCycleHooks("onReachBottom", PAGE_HOOKS)
    open var onPageScroll = createLifeCycleHooks("onPageScroll", PAGE_HOOKS)
    open var onShareAppMessage = createLifeCycleHooks("onShareAppMessage", PAGE_HOOKS)
    open var onShareTimeline = createLifeCycleHooks("onShareTimeline", PAGE_HOOKS)
    /**
     * Pairs with onBack: showing the page opens the drawer, and backing out at index 0 closes it.
     */
    open fun __onShow() {
        this.postMessage(ActionInterface(ACTION_OPEN_DRAWER))
    }
    open var drawerWidth: String = "w-300"
    open var currentIndex: Number = 0
    open var bannerStripHeight: Number = 0
    open var bannerCardWidth: Number = 1
    open var bannerCardHeight: Number = 0
    open var bannerCarouselWidth: Number = 0
    open var bannerCarouselHeight: Number = 0
    open var bannerGap: Number = 0
    open var bannerSidePad: Number = 0
    open var bannerChunkView: Number = 1
    /**
     * Percentage strings are kept as text so they can be bound straight into style values.
     */
    open var bannerChunkHeight: String = "0%"
    open var bannerChunkPage: Number = 1
    /**
     * This is a flex shorthand of grow 0, shrink 0, basis 0%, so the block takes no space until it
     * is recomputed.
     */
    open var bannerBlockFlex: String = "0 0 0%"
    open var bannerSidePadPct: String = "0%"
    open var bannerControlledCurrent: Number = 0
    open var bannerAutoplay: Boolean = false
    open var bannerLimitDuration: Number = 0
    open var bannerHomeBlockMaxHeightPx: Number = 534
    open var bannerFitMaxWidthPx: Number = 0
    open var bannerCapHeightProbePx: Number = 0
    /**
     * Grow 1, shrink 1, basis 0%: while productsFlex holds the same value, the two sections split
     * the free height evenly.
     */
    open var surpriseFlex: String = "1 1 0%"
    open var productsFlex: String = "1 1 0%"
    open var bannerCardInlineStyle: Any? = null
    open var bannerList: UTSArray<HomeBannerItem> = utsArrayOf<HomeBannerItem>()
    open var homeCollectionItems: UTSArray<HomeBannerItem> = utsArrayOf<HomeBannerItem>()
    open var homeSurpriseItems: UTSArray<HomeSectionItem> = utsArrayOf<HomeSectionItem>()
    open var homeProductItems: UTSArray<HomeSectionItem> = utsArrayOf<HomeSectionItem>()
    companion object {
        var inheritAttrs: Boolean = true
        // Empty maps mean the page injects nothing and emits no events.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, so there are no keys that need casting.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        // Setup returns false and exposes no setup state, so all state lives in the fields above.
        var setup: (props: GenPagesIndexIndex) -> Any = {
            _: GenPagesIndexIndex ->
            false
        }
        // This is built once, on first access. styles0 creates fresh maps on every read, so other
        // code should go through styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each flex entry is spelled out as flexGrow, flexShrink and flexBasis. "1 1 0%"
                // here matches the surpriseFlex default.
                return _uM("home-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "home-scroll-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "home-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "home-block" to _pS(_uM("width" to "100%")), "home-block--menu" to _pS(_uM("paddingTop" to 4, "paddingBottom" to 4)), "home-hero" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "hidden", "paddingBottom" to 0)), "home-hero-bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%")), "home-hero-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "hidden", "zIndex" to 1)), "home-hero-card-stage" to _pS(_uM("position" to "relative", "width" to "100%", "backgroundColor" to "rgba(0,0,0,0)")), "home-hero-card-stage--single" to _pS(_uM("alignItems" to "center")), "home-banner-carousel" to _pS(_uM("width" to "100%", "overflow" to "hidden", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "home-banner-carousel--single" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center")), "home-banner-carousel-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "home-banner-card" to _pS(_uM("overflow" to "hidden", "position" to "relative", "flexShrink" to 0)), "home-banner-card--active" to _pS(_uM("opacity" to 1)), "home-banner-card--side" to _pS(_uM("opacity" to 0.7)), "home-banner-card--single" to _pS(_uM("marginTop" to 0)), "home-banner-dots" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 5, "paddingBottom" to 1)), "home-banner-dot" to _pS(_uM("marginLeft" to 3, "marginRight" to 3, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "home-menu-strip" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "paddingRight" to 16)), "home-menu-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "home-menu-area" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 12, "paddingLeft" to 16, "paddingRight" to 16)), "home-menu-line" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "home-menu-line--gap" to _pS(_uM("marginTop" to 6)), "home-menu-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 5, "marginRight" to 5)), "home-menu-cover" to _pS(_uM("width" to "100%", "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 6, "paddingRight" to 6)), "home-menu-cover-icon" to _pS(_uM("width" to 24, "height" to 24)), "home-menu-cover-text" to _pS(_uM("fontSize" to 12, "fontWeight" to 600, "marginTop" to 4, "textAlign" to "center", "textOverflow" to "ellipsis")), "home-section" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "width" to "100%")), "home-pixso-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "home-pixso-head-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "home-pixso-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "home-pixso-head-title" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "home-pixso-head-more" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "home-pixso-head-more-text" to _pS(_uM("fontSize" to 14, "marginRight" to 2)), "home-pixso-head-more-icon" to _pS(_uM("width" to 16, "height" to 16)), "home-collection-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "home-section--hscroll" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "home-hscroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "home-hscroll-row" to _pS(_uM("flexDirection" to "row", "paddingBottom" to 4)), "home-hscroll-cell" to _pS(_uM("flexShrink" to 0)), "home-section--collection" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "home-collection-row" to _pS(_uM("flexDirection" to "row", "paddingBottom" to 4)), "home-collection-cell" to _pS(_uM("flexShrink" to 0)), "home-section--more" to _pS(_uM("paddingBottom" to 20, "paddingLeft" to 16, "paddingRight" to 16)), "home-more-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "home-more-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "home-product-grid" to _pS(_uM("flexDirection" to "column")), "home-product-grid-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "home-product-grid-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "home-product-grid-cell--last" to _pS(_uM("marginRight" to 0)), "home-state" to _pS(_uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0, "alignItems" to "center")), "home-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
