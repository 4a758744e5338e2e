package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesOrderDetail : Page {
    companion object {
        /**
         * The function returned from setup is the render function, and it returns null, so setup
         * creates no state and this page has no template output.
         */
        var setup: (__props: GenPagesOrderDetail) -> Any = fun(__props: GenPagesOrderDetail): Any {
            return fun(): Any? {
                return null
            }
        }
        /**
         * styles0 builds a new map on every read, so the _nCS result over the single sheet is
         * computed once, on first access, and reused. Code that reads styles0 directly pays for a
         * rebuild each time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Shorthands are written out per side and per corner, for example padding 8/16 as
                // four keys. A radius of 999 on the 56x56 icon is scaled down by the CSS overlap
                // rule to 28, which makes a circle. The 8x8 track dot uses exactly 4 for the same
                // shape. The trio flexGrow 1, flexShrink 1, flexBasis "0%" makes a box fill the
                // space its row or column leaves free. Bare numbers carry no unit, while
                // lineHeight and flexBasis are strings with their unit.
                return _uM("od-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "od-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 32, "paddingBottom" to 32, "paddingLeft" to 32, "alignItems" to "center")), "od-state-text" to _pS(_uM("fontSize" to 14)), "od-result" to _pS(_uM("alignItems" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "marginBottom" to 8)), "od-result-icon" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 10)), "od-result-check" to _pS(_uM("fontSize" to 28, "fontWeight" to 700)), "od-result-msg" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "lineHeight" to "22px")), "od-status" to _pS(_uM("fontSize" to 20, "fontWeight" to 700, "marginBottom" to 8)), "od-meta" to _pS(_uM("fontSize" to 13, "marginBottom" to 4)), "od-countdown" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginTop" to 4)), "od-addr-line" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "marginBottom" to 4)), "od-invest-step" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "od-invest-dot" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 10)), "od-invest-dot-num" to _pS(_uM("fontSize" to 12, "fontWeight" to 600)), "od-invest-texts" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-invest-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 2)), "od-invest-desc" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px")), "od-line-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "od-line-img" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "od-line-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-line-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "od-line-spec" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "od-line-price" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "od-amount-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-amount-label" to _pS(_uM("fontSize" to 14)), "od-amount-value" to _pS(_uM("fontSize" to 16, "fontWeight" to 600)), "od-amount-hint" to _pS(_uM("fontSize" to 12, "marginTop" to 6, "lineHeight" to "18px")), "od-pay-hint" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "marginBottom" to 8)), "od-virtual-text" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-copy-btn" to _pS(_uM("marginTop" to 8)), "od-express-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-express-tracks" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-express-track" to _pS(_uM("flexDirection" to "row", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-express-track-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 6, "marginRight" to 10)), "od-express-track-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-express-track-time" to _pS(_uM("fontSize" to 11, "marginBottom" to 2)), "od-express-track-context" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px")), "od-express-err" to _pS(_uM("fontSize" to 12, "marginTop" to 6)), "od-express-refresh" to _pS(_uM("marginTop" to 8)), "od-progress-step" to _pS(_uM("flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "od-progress-dot" to _pS(_uM("width" to 10, "height" to 10, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginTop" to 5, "marginRight" to 10)), "od-progress-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-progress-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "od-progress-time" to _pS(_uM("fontSize" to 12, "marginTop" to 2)), "od-refund-text" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")), "od-footer-stack" to _pS(_uM("marginTop" to 16)), "od-footer-hint" to _pS(_uM("fontSize" to 13, "textAlign" to "center", "marginBottom" to 12, "lineHeight" to "20px")), "od-actions" to _pS(_uM("marginTop" to 16, "marginBottom" to 8)), "od-action-gap" to _pS(_uM("height" to 12, "width" to "100%")))
            }

        /**
         * With no props declared, every attribute passed to this page falls through to its root
         * element while this stays true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The props map is empty, so propsNeedCastKeys stays empty too. Both would have to change
         * together if props were added.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
