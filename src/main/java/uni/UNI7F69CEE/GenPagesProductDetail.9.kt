package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

// Product detail page: the style table and the static component options held by the companion.
open class GenPagesProductDetail : Page {
    /**
     * The renderer defaults to "app-uvue" when the caller names none.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String = "app-uvue") : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        var props = _nP(_uM())
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
        @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER") 
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
            val styles = _uM<String, Map<String, Map<String, Any>>>()
            // flexGrow 1, flexShrink 1 and flexBasis 0% together fill the remaining space along
            // the parent's main axis. Entries below repeat this trio for the same effect.
            styles["pd-page"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            styles["pd-scroll"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            styles["pd-content"] = _pS(_uM("width" to "100%"))
            styles["pd-state"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 32, "paddingRight" to 32, "paddingBottom" to 32, "paddingLeft" to 32))
            styles["pd-state-text"] = _pS(_uM("fontSize" to 14))
            styles["pd-skeleton"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%"))
            styles["pd-sk-hero"] = _pS(_uM("width" to "100%"))
            styles["pd-sk-base"] = _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16))
            styles["pd-sk-section"] = _pS(_uM("marginTop" to 10, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16))
            // pd-sk-line fixes only height, radius and spacing. The --lg, --md, --sm and --full
            // entries below supply the width, and --lg also raises the height from 16 to 22.
            styles["pd-sk-line"] = _pS(_uM("height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 12))
            styles["pd-sk-line--lg"] = _pS(_uM("width" to "60%", "height" to 22))
            styles["pd-sk-line--md"] = _pS(_uM("width" to "40%"))
            styles["pd-sk-line--sm"] = _pS(_uM("width" to "25%"))
            styles["pd-sk-line--full"] = _pS(_uM("width" to "100%"))
            styles["pd-hero"] = _pS(_uM("width" to "100%", "position" to "relative", "overflow" to "hidden"))
            // Absolute positioning inside pd-hero, which is relative and clips overflow, means the
            // image adds nothing to the hero's height. The hero's height must be set some other
            // way.
            styles["pd-hero-img"] = _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%"))
            styles["pd-base"] = _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 18, "paddingBottom" to 8, "marginTop" to 8))
            styles["pd-name"] = _pS(_uM("fontSize" to 20, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "28px", "textOverflow" to "ellipsis"))
            styles["pd-tag-row"] = _pS(_uM("flexDirection" to "row", "marginTop" to 10))
            styles["pd-tag"] = _pS(_uM("fontSize" to 12, "paddingLeft" to 10, "paddingRight" to 10, "paddingTop" to 3, "paddingBottom" to 3, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4))
            styles["pd-tag-accent"] = _pS(_uM("fontWeight" to 600))
            styles["pd-price-row"] = _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "marginTop" to 14))
            styles["pd-price"] = _pS(_uM("fontSize" to 24, "fontWeight" to 700))
            styles["pd-meta-row"] = _pS(_uM("flexDirection" to "row", "marginTop" to 10))
            styles["pd-meta"] = _pS(_uM("fontSize" to 12, "marginRight" to 16))
            styles["pd-type-tag"] = _pS(_uM("marginLeft" to 8, "marginBottom" to 4, "paddingLeft" to 8, "paddingRight" to 8, "paddingTop" to 2, "paddingBottom" to 2, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "fontSize" to 11))
            styles["pd-original-price"] = _pS(_uM("marginLeft" to 8, "marginBottom" to 4, "fontSize" to 13))
            styles["pd-spec-row"] = _pS(_uM("marginBottom" to 12))
            styles["pd-spec-label"] = _pS(_uM("fontSize" to 13, "marginBottom" to 8))
            styles["pd-spec-values"] = _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap"))
            styles["pd-spec-chip"] = _pS(_uM("paddingLeft" to 12, "paddingRight" to 12, "paddingTop" to 6, "paddingBottom" to 6, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "marginBottom" to 8))
            styles["pd-spec-chip-text"] = _pS(_uM("fontSize" to 13))
            styles["pd-seg"] = _pS(_uM("marginBottom" to 10))
            styles["pd-video"] = _pS(_uM("width" to "100%", "height" to 200, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8))
            styles["pd-negotiate"] = _pS(_uM("marginTop" to 10))
            styles["pd-negotiate-title"] = _pS(_uM("fontSize" to 22, "fontWeight" to 700))
            styles["pd-negotiate-sub"] = _pS(_uM("marginTop" to 4, "fontSize" to 12))
            styles["pd-invest-status"] = _pS(_uM("marginTop" to 8))
            // A radius of 999 is larger than half of any badge height, so the corners give a full
            // pill shape whatever the text size.
            styles["pd-invest-badge"] = _pS(_uM("alignSelf" to "flex-start", "paddingLeft" to 10, "paddingRight" to 10, "paddingTop" to 4, "paddingBottom" to 4, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginBottom" to 6))
            styles["pd-invest-badge-text"] = _pS(_uM("fontSize" to 12, "fontWeight" to 600))
            styles["pd-invest-hint"] = _pS(_uM("fontSize" to 12, "marginBottom" to 8))
            styles["pd-invest-step"] = _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 12))
            styles["pd-invest-step-num"] = _pS(_uM("width" to 22, "fontSize" to 14, "fontWeight" to 700, "marginRight" to 8))
            styles["pd-invest-step-body"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            styles["pd-invest-step-title"] = _pS(_uM("fontSize" to 14, "fontWeight" to 600))
            styles["pd-invest-step-desc"] = _pS(_uM("marginTop" to 2, "fontSize" to 12, "lineHeight" to "18px"))
            styles["pd-body"] = _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16))
            // The negative marginTop pulls the count up by 10 into the gap left by the element
            // above it.
            styles["pd-count"] = _pS(_uM("fontSize" to 13, "marginTop" to -10, "marginBottom" to 12, "textAlign" to "right"))
            styles["pd-info-row"] = _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 8, "paddingBottom" to 8))
            styles["pd-info-label"] = _pS(_uM("fontSize" to 13))
            styles["pd-info-value"] = _pS(_uM("fontSize" to 14, "fontWeight" to 600))
            styles["pd-info-row--tags"] = _pS(_uM("alignItems" to "flex-start"))
            // Tags wrap onto several rows and each tag carries marginTop 4, so this marginTop -4
            // cancels the first row's gap. The first row then lines up with the label at a net
            // offset of 0, while later rows keep a 4 gap.
            styles["pd-info-tags"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "flex-end", "marginTop" to -4, "marginLeft" to 12))
            styles["pd-info-tag"] = _pS(_uM("fontSize" to 12, "paddingTop" to 3, "paddingBottom" to 3, "paddingLeft" to 9, "paddingRight" to 9, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 4, "marginLeft" to 6))
            styles["pd-step-hint"] = _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "marginTop" to 10))
            styles["pd-license-row"] = _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginBottom" to 8))
            styles["pd-license-radio"] = _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12))
            // With an 8 by 8 box, the 999 radius on every corner makes this a circle.
            styles["pd-license-radio-dot"] = _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999))
            styles["pd-license-meta"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"))
            styles["pd-license-mode"] = _pS(_uM("fontSize" to 14, "fontWeight" to 600))
            styles["pd-license-price"] = _pS(_uM("fontSize" to 16, "fontWeight" to 700))
            styles["pd-qty-row"] = _pS(_uM("flexDirection" to "row", "alignItems" to "center"))
            styles["pd-qty-btn"] = _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center"))
            styles["pd-qty-btn-text"] = _pS(_uM("fontSize" to 18, "fontWeight" to 700))
            // minWidth 24 with centred text keeps the value's slot from changing size as the
            // number of digits changes, so the buttons on either side stay put.
            styles["pd-qty-val"] = _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginLeft" to 16, "marginRight" to 16, "minWidth" to 24, "textAlign" to "center"))
            styles["pd-desc"] = _pS(_uM("fontSize" to 14, "lineHeight" to "22px"))
            styles["pd-desc-blocks"] = _pS(_uM("width" to "100%"))
            styles["pd-desc-para"] = _pS(_uM("marginBottom" to 10))
            styles["pd-desc-rich"] = _pS(_uM("width" to "100%"))
            styles["pd-rich"] = _pS(_uM("width" to "100%"))
            styles["pd-grid"] = _pS(_uM("flexDirection" to "column"))
            styles["pd-grid-row"] = _pS(_uM("flexDirection" to "row", "marginBottom" to 8))
            styles["pd-grid-cell"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8))
            // Grid cells carry marginRight 8 as spacing between them. The last cell resets it to 0
            // so the row ends flush with the container's edge.
            styles["pd-grid-cell--last"] = _pS(_uM("marginRight" to 0))
            styles["pd-hscroll"] = _pS(_uM("width" to "100%", "flexDirection" to "row"))
            styles["pd-hscroll-row"] = _pS(_uM("flexDirection" to "row", "paddingBottom" to 4))
            // flexShrink 0 keeps each cell at its own width in the horizontal row, so overflow
            // scrolls instead of squeezing the cells.
            styles["pd-hscroll-cell"] = _pS(_uM("flexShrink" to 0))
            // The card width matches the 220 of pd-act-cover. overflow hidden clips the cover's
            // square corners to the card's radius of 8.
            styles["pd-act-card"] = _pS(_uM("width" to 220, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden"))
            styles["pd-act-cover"] = _pS(_uM("width" to 220, "height" to 120))
            styles["pd-act-body"] = _pS(_uM("paddingLeft" to 12, "paddingRight" to 12, "paddingTop" to 10, "paddingBottom" to 12))
            styles["pd-act-badge"] = _pS(_uM("alignSelf" to "flex-start", "paddingLeft" to 8, "paddingRight" to 8, "height" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 6))
            styles["pd-act-badge-text"] = _pS(_uM("fontSize" to 11, "fontWeight" to 600))
            // A height of 40 is exactly two lines at the title's lineHeight of 20, so with
            // overflow hidden at most two lines of title show on a card.
            styles["pd-act-title-wrap"] = _pS(_uM("height" to 40, "overflow" to "hidden"))
            styles["pd-act-title"] = _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "20px", "textOverflow" to "ellipsis"))
            // A height of 16 matches one line at the description's lineHeight of 16, so only a
            // single line shows. Changing either lineHeight without this height shows or clips a
            // partial line.
            styles["pd-act-desc-wrap"] = _pS(_uM("height" to 16, "marginTop" to 4, "overflow" to "hidden"))
            styles["pd-act-desc"] = _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "textOverflow" to "ellipsis"))
            // pd-footer is fixed over the bottom edge, so the end of the scroll content needs this
            // 110 of blank space to clear it.
            styles["pd-scroll-tail"] = _pS(_uM("height" to 110))
            // Fixed with left and right at 0, the footer spans the full width over the bottom of
            // the page regardless of scroll position.
            styles["pd-footer"] = _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 10, "paddingBottom" to 10, "borderTopWidth" to 1, "borderTopStyle" to "solid"))
            styles["pd-footer-side"] = _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to 8))
            styles["pd-footer-side-btn"] = _pS(_uM("width" to 52, "alignItems" to "center", "justifyContent" to "center"))
            styles["pd-footer-side-label"] = _pS(_uM("marginTop" to 2, "fontSize" to 10))
            // flexGrow 1 with flexBasis 0% gives the action area all the row width left after
            // pd-footer-side.
            styles["pd-footer-cta"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            return styles
        }
    }
}
