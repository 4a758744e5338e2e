package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page whose style table is held in the companion object, so it belongs to the class rather than
 * to each instance.
 */
open class GenPagesProfileIdentityVerify : Page {
    /**
     * Binds this page to an existing component instance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * No-argument form, kept alongside the instance-bound constructor.
     */
    constructor() : super() {}
    companion object {
        /**
         * Must be assigned before any read; reading it unassigned throws
         * UninitializedPropertyAccessException.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        lateinit var setup: (GenPagesProfileIdentityVerify) -> Any?

        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Built on first access to styles and then reused, so getStyles0 runs at most once per
            // process and every instance of this page shares the result.
            _nCS(
                _uA(
                    GenPagesProfileIdentityVerify.getStyles0()
                )
            )
        }

        /**
         * True lets attributes that are not declared as props pass through to the page's root
         * element.
         */
        open var inheritAttrs = true
        /**
         * Empty, so this page declares no injected values.
         */
        open var inject = _uM<String, Map<String, Any?>>()
        /**
         * Empty, so this page declares no events.
         */
        open var emits = _uM<String, Any?>()
        /**
         * No props are declared, so there is nothing for propsNeedCastKeys to list.
         */
        open var props = _nP(_uM<String, Any?>())
        open var propsNeedCastKeys = _uA<String>();
        /**
         * Empty, so no child components are registered locally here.
         */
        open var components = _uM<String, CreateVueComponent>()
        /**
         * Two boxes at 47% leave 6% of the row for their two 8-unit right margins, so they fit
         * only while the row is at least about 267 wide (16 / 0.06). At a 300-wide row each box is
         * 141, and 141 + 8 + 141 + 8 = 298.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            // Keys are style class names and values are that class's declarations. The vertical
            // padding of 4 and horizontal padding of 0 repeat across iv-input, iv-picker-like,
            // iv-picker-ph and iv-expiry-row, so changing one changes how it lines up against the
            // others.
            return _uM(
                "iv-page" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "iv-scroll" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "iv-body" to _pS(
                    _uM(
                        "paddingTop" to 8,
                        "paddingRight" to 16,
                        "paddingBottom" to 24,
                        "paddingLeft" to 16
                    )
                ),
                "iv-identity-placeholder" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "paddingTop" to 8,
                        "paddingRight" to 8,
                        "paddingBottom" to 8,
                        "paddingLeft" to 8
                    )
                ),
                "iv-status-ico-wrap" to _pS(
                    _uM(
                        "alignItems" to "center",
                        "marginBottom" to 12
                    )
                ),
                "iv-status-ico" to _pS(
                    _uM(
                        "fontSize" to 48
                    )
                ),
                "iv-status-title" to _pS(
                    _uM(
                        "fontSize" to 18,
                        "fontWeight" to 600,
                        "textAlign" to "center",
                        "marginBottom" to 8
                    )
                ),
                "iv-status-desc" to _pS(
                    _uM(
                        "fontSize" to 13,
                        "lineHeight" to "20px",
                        "textAlign" to "center",
                        "marginBottom" to 16
                    )
                ),
                "iv-status-meta" to _pS(
                    _uM(
                        "paddingTop" to 8,
                        "paddingRight" to 0,
                        "paddingBottom" to 16,
                        "paddingLeft" to 0
                    )
                ),
                "iv-status-meta-line" to _pS(
                    _uM(
                        "fontSize" to 13,
                        "lineHeight" to "22px"
                    )
                ),
                "iv-tail-btn" to _pS(
                    _uM(
                        "marginTop" to 8
                    )
                ),
                "iv-intro-title" to _pS(
                    _uM(
                        "fontSize" to 20,
                        "fontWeight" to 700,
                        "marginBottom" to 8
                    )
                ),
                "iv-intro-sub" to _pS(
                    _uM(
                        "fontSize" to 13,
                        "lineHeight" to "20px",
                        "marginBottom" to 12
                    )
                ),
                "iv-input" to _pS(
                    _uM(
                        "fontSize" to 14,
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-picker-like" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-picker-text" to _pS(
                    _uM(
                        "fontSize" to 14
                    )
                ),
                "iv-picker-arrow" to _pS(
                    _uM(
                        "fontSize" to 18
                    )
                ),
                "iv-picker-ph" to _pS(
                    _uM(
                        "fontSize" to 14,
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-expiry-row" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-expiry-picker-wrap" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "iv-longterm-chip" to _pS(
                    _uM(
                        "marginLeft" to 8,
                        "paddingTop" to 4,
                        "paddingRight" to 10,
                        "paddingBottom" to 4,
                        "paddingLeft" to 10,
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopLeftRadius" to 12,
                        "borderTopRightRadius" to 12,
                        "borderBottomRightRadius" to 12,
                        "borderBottomLeftRadius" to 12,
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "iv-longterm-chip-text" to _pS(
                    _uM(
                        "fontSize" to 12
                    )
                ),
                "iv-photo-row" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "justifyContent" to "flex-start"
                    )
                ),
                "iv-photo-box" to _pS(
                    _uM(
                        "width" to "47%",
                        "marginRight" to 8,
                        "height" to 100,
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "dashed",
                        "borderRightStyle" to "dashed",
                        "borderBottomStyle" to "dashed",
                        "borderLeftStyle" to "dashed",
                        "borderTopLeftRadius" to 8,
                        "borderTopRightRadius" to 8,
                        "borderBottomRightRadius" to 8,
                        "borderBottomLeftRadius" to 8,
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "overflow" to "hidden"
                    )
                ),
                "iv-photo-img" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to 100
                    )
                ),
                "iv-verified-hint" to _pS(
                    _uM(
                        "fontSize" to 12,
                        "marginBottom" to 8,
                        "lineHeight" to "18px"
                    )
                ),
                "iv-tail" to _pS(
                    _uM(
                        "height" to 24
                    )
                )
            )
        }
    }
}
