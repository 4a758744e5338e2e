/*
 * A page shell that wraps caller content in a scrollable, themed layout with a back arrow, an
 * optional logo, a "header" slot, a width-limited form area holding the default slot, and a link
 * home. Setup keeps three refs (status bar height, form width, minimum height) that start from
 * cached or fixed values and are re-read once in onMounted. Computed style objects read those refs
 * and the theme refs, so the render function picks up their changes. Four absolutely placed,
 * rounded views sit behind the content and take their colours from the theme mode.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenComponentsUiAuthShell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both props read and write through `$props`, so they follow the parent's bindings, with
     * defaults set in the companion's props map.
     */
    open var showBrand: Boolean by `$props`
    open var compact: Boolean by `$props`
    companion object {
        var setup: (props: GenComponentsUiAuthShell) -> Any? = fun(props: GenComponentsUiAuthShell): Any? {
            // getCurrentInstance only gives an instance while setup is running, so the `!!` throws
            // if this lambda is called any other way.
            val insState = getCurrentInstance()!!
            // The proxy is used for showBrand and `$slots` in the render function, while compact
            // is read from the props parameter; both read the same prop store.
            val instanceProxy = insState.proxy as GenComponentsUiAuthShell
            val _cache = insState.renderCache
            val theme = useThemeTokens()
            val statusBarReactive = ref(getCachedStatusBarHeight())
            // These defaults apply until onMounted runs and stay in place if the cached window
            // sizes fail the checks below.
            val logicalW = ref<Number>(328)
            val logicalH = ref<Number>(700)
            onMounted(fun(){
                // The status bar height is read again at mount, overwriting the value taken during
                // setup; nothing here updates it after that.
                statusBarReactive.value = getCachedStatusBarHeight()
                // Form width follows the window width minus both side paddings, never below 280
                val w = getCachedWindowWidth()
                // A width of zero or less, such as when no size has been cached yet, leaves the
                // form width at its default of 328.
                if (w > 0) {
                    // For example, with a width of 390.5 and a side pad of 24, this gives
                    // floor(342.5) = 342.
                    val available = Math.floor(w - AUTH_SIDE_PAD * 2)
                    // A 300-wide window with a pad of 24 gives 252, which is raised to 280, so the
                    // form can be wider than the space between the paddings.
                    logicalW.value = if (available > 280) available else 280
                }
                val h = getCachedWindowHeight()
                // A height of 812 becomes the minimum height, but a height of 560, or any height
                // up to 600, keeps the default of 700.
                if (h > 600) {
                    logicalH.value = h
                }
            })
            val pageStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgPage, "flex" to 1)
            })
            val scrollPadStyle = computed(fun(): UTSJSONObject {
                // The top padding is the status bar height plus a fixed gap, written as a base-10
                // string. Because the ref is read inside computed, a change at mount updates the
                // padding.
                val topPx = (statusBarReactive.value + HEADER_PAD_BELOW_STATUS).toString(10)
                val minHeightPx = logicalH.value.toString(10)
                return _uO("paddingTop" to "" + topPx + "px", "paddingLeft" to "" + AUTH_SIDE_PAD.toString(10) + "px", "paddingRight" to "" + AUTH_SIDE_PAD.toString(10) + "px", "minHeight" to "" + minHeightPx + "px")
            })
            // This width string sizes the form view that holds the default slot, and alignSelf
            // centres it in the content column.
            val lp = computed(fun(): UTSJSONObject {
                val fw = logicalW.value.toString(10)
                return _uO("width" to "" + fw + "px", "alignSelf" to "center")
            })
            // Reading the theme mode ref inside computed makes each blob colour follow mode
            // changes. Only the exact value "dark" picks the dark colour; every other value gets
            // the light one.
            val blobTerra = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (getThemeModeRef().value == "dark") "rgba(240,138,74,0.18)" else "rgba(224,90,32,0.16)")
            })
            val blobSage = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (getThemeModeRef().value == "dark") "rgba(45,92,80,0.35)" else "rgba(45,92,80,0.12)")
            })
            val blobSageSoft = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (getThemeModeRef().value == "dark") "rgba(45,92,80,0.28)" else "rgba(45,92,80,0.14)")
            })
            val blobWarm = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (getThemeModeRef().value == "dark") "rgba(240,138,74,0.14)" else "rgba(224,90,32,0.12)")
            })
            val backStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            })
            val homeStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textSoft)
            })
            // Both click handlers only pass the tap on to the shared navigation helpers, and
            // neither takes the event.
            val onBack = fun(){
                navigateBackOrHome()
            }
            val onGoHome = fun(){
                goHomeTab()
            }
            // The render function reads only the computed values and props, so any change to them
            // triggers a re-render. The trailing 4 and 2 are Vue patch flags that mark a dynamic
            // style or class. The brand block is built only when showBrand is true and otherwise
            // leaves a v-if comment node. The header slot renders above the form, and the default
            // slot renders inside it.
            return fun(): Any? {
                return _cE("view", _uM("class" to "ashell-page", "style" to _nS(pageStyle.value)), _uA(
                    _cE("scroll-view", _uM("class" to "ashell-scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "ashell-stage", "style" to _nS(scrollPadStyle.value)), _uA(
                            _cE("view", _uM("class" to "ashell-blob ashell-blob--a", "style" to _nS(blobTerra.value)), null, 4),
                            _cE("view", _uM("class" to "ashell-blob ashell-blob--b", "style" to _nS(blobSage.value)), null, 4),
                            _cE("view", _uM("class" to "ashell-blob ashell-blob--c", "style" to _nS(blobSageSoft.value)), null, 4),
                            _cE("view", _uM("class" to "ashell-blob ashell-blob--d", "style" to _nS(blobWarm.value)), null, 4),
                            _cE("view", _uM("class" to "ashell-content"), _uA(
                                _cE("view", _uM("class" to "ashell-nav"), _uA(
                                    _cE("view", _uM("class" to "ashell-back", "onClick" to onBack), _uA(
                                        _cE("text", _uM("class" to "ashell-back-arrow", "style" to _nS(backStyle.value)), "‹", 4)
                                    ))
                                )),
                                if (isTrue(instanceProxy.showBrand)) _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                    "ashell-brand-wrap",
                                    if (props.compact) {
                                        "ashell-brand-wrap--compact"
                                    } else {
                                        ""
                                    }
                                ))), _uA(
                                    _cE("image", _uM("class" to _nC(_uA(
                                        "ashell-logo",
                                        if (props.compact) {
                                            "ashell-logo--compact"
                                        } else {
                                            ""
                                        }
                                    )), "src" to "/static/brand/logo.png", "mode" to "aspectFit"), null, 2)
                                ), 2) else _cC("v-if", true),
                                renderSlot(instanceProxy.`$slots`, "header"),
                                _cE("view", _uM("class" to "ashell-form", "style" to _nS(lp.value)), _uA(
                                    renderSlot(instanceProxy.`$slots`, "default")
                                ), 4),
                                _cE("view", _uM("class" to "ashell-home-link", "onClick" to onGoHome), _uA(
                                    _cE("text", _uM("class" to "ashell-home-link-text", "style" to _nS(homeStyle.value)), "返回首页", 4)
                                )),
                                _cE("view", _uM("class" to "ashell-safe"))
                            ))
                        ), 4)
                    ))
                ), 4)
            }
        }
        /**
         * The merged style sheet is built from styles0 on first access and cached for the
         * companion's lifetime.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each read of this getter builds a new map, but styles calls it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A radius of 999 turns each blob into a circle or oval. Negative offsets push the
                // blobs partly past the stage edges, and the stage's hidden overflow clips them.
                // The compact classes shrink the logo from 88 to 76 and its margins from 40/32 to
                // 28/24.
                return _uM("ashell-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ashell-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "rgba(0,0,0,0)")), "ashell-stage" to _pS(_uM("position" to "relative", "overflow" to "hidden")), "ashell-blob" to _pS(_uM("position" to "absolute")), "ashell-blob--a" to _pS(_uM("width" to 420, "height" to 380, "left" to -48, "top" to -180, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "ashell-blob--b" to _pS(_uM("width" to 300, "height" to 300, "left" to 200, "top" to -140, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "ashell-blob--c" to _pS(_uM("width" to 360, "height" to 320, "left" to -80, "bottom" to -160, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "ashell-blob--d" to _pS(_uM("width" to 280, "height" to 280, "right" to -60, "bottom" to -120, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "ashell-content" to _pS(_uM("position" to "relative", "width" to "100%", "alignItems" to "center")), "ashell-nav" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 36, "marginLeft" to -8, "marginBottom" to 4, "width" to "100%")), "ashell-back" to _pS(_uM("width" to 40, "height" to 40, "alignItems" to "center", "justifyContent" to "center")), "ashell-back-arrow" to _pS(_uM("fontSize" to 30, "fontWeight" to 700, "lineHeight" to "36px")), "ashell-brand-wrap" to _pS(_uM("width" to "100%", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 40, "marginBottom" to 32)), "ashell-brand-wrap--compact" to _pS(_uM("marginTop" to 28, "marginBottom" to 24)), "ashell-logo" to _pS(_uM("width" to 88, "height" to 88, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "ashell-logo--compact" to _pS(_uM("width" to 76, "height" to 76, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "ashell-form" to _pS(_uM("flexDirection" to "column", "alignItems" to "stretch")), "ashell-home-link" to _pS(_uM("marginTop" to 20, "paddingTop" to 4, "paddingBottom" to 4, "alignItems" to "center", "justifyContent" to "center")), "ashell-home-link-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px")), "ashell-safe" to _pS(_uM("height" to 64)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * showBrand defaults to true and compact to false when the parent omits them.
         */
        var props = _nP(_uM("showBrand" to _uM("type" to "Boolean", "default" to true), "compact" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Both props are listed here so that their incoming values are cast to Boolean.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showBrand",
            "compact"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
