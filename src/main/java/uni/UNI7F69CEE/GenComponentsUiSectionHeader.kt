/*
 * Renders a section header row with an optional accent bar and title text on the left, and an
 * optional chevron on the right that can navigate and emit "more". The props feed computed values
 * that read theme tokens from useThemeTokens, so the render function returned by setup reflects
 * changes to either. The class names built by rootClass match the keys of styles0, which the
 * companion compiles once into styles. A tap on the chevron navigates only when moreUrl is
 * non-empty, then emits "more" every time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsUiSectionHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    
    /**
     * Every prop is delegated to $props, so its value and default come from the companion's props
     * table rather than from this class.
     */
    open var title: String by `$props`
    
    open var variant: String by `$props`
    
    open var showLine: Boolean by `$props`
    
    open var showMore: Boolean by `$props`
    
    open var moreUrl: String by `$props`
    
    open var `inset`: Boolean by `$props`
    
    open var padded: Boolean by `$props`
    
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiSectionHeader) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiSectionHeader
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = useThemeTokens()
            val hasMore = computed(fun(): Boolean {
                // The chevron shows if either flag applies, for example showMore false with a
                // non-empty moreUrl still gives true.
                return props.showMore || props.moreUrl.length > 0
            })
            val chevronColor = computed(fun(): String {
                // The banner variant uses the softer text token for the chevron, and every other
                // variant uses the primary colour.
                if (props.variant == "banner") {
                    return t.value.textSoft
                }
                return t.value.primary
            })
            val rootClass = computed(fun(): String {
                // Modifiers are appended in a fixed order, for example banner with inset true and
                // padded false gives "shdr-root shdr-root--banner shdr-root--inset".
                var c = if (props.variant == "banner") "shdr-root shdr-root--banner" else "shdr-root"
                if (props.`inset`) {
                    c += " shdr-root--inset"
                }
                if (props.padded) {
                    c += " shdr-root--padded"
                }
                return c
            })
            val rootStyle = computed(fun(): Any {
                // Returns an empty object, so the root gets no inline style and its look comes
                // only from the class rules.
                return _uO()
            })
            val lineStyle = computed(fun(): Any {
                return _uO("backgroundColor" to t.value.primary)
            })
            val textStyle = computed(fun(): Any {
                var isBanner = props.variant == "banner"
                // Only the size depends on variant, 18px for banner and 15px for any other value.
                // The inline font family is applied on top of the one set in the shdr-text rule.
                return _uO("color" to t.value.textMain, "fontSize" to (if (isBanner) "18px" else "15px"), "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            })
            fun gen_onMoreTap_fn() {
                // Navigation is skipped for an empty url, but the event below is still emitted, so
                // a parent can handle the tap when it sets only showMore.
                if (props.moreUrl.length > 0) {
                    navigateTo(NavigateToOptions(url = props.moreUrl))
                }
                emit("more")
            }
            val onMoreTap = ::gen_onMoreTap_fn
            return fun(): Any? {
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                return _cE("view", _uM("class" to _nC(_uA("shdr-root", rootClass.value)), "style" to _nS(rootStyle.value)), _uA(
                    _cE("view", _uM("class" to "shdr-title-row"), _uA(
                        if (isTrue(_ctx.showLine)) {
                            // Key 0 together with the comment node in the else branch keeps the
                            // title text in the same child position whether or not the line is
                            // shown.
                            _cE("view", _uM("key" to 0, "class" to "shdr-line", "style" to _nS(lineStyle.value)), null, 4)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "shdr-text", "style" to _nS(textStyle.value)), _tD(_ctx.title), 5)
                    )),
                    if (isTrue(hasMore.value)) {
                        // Exists only while hasMore is true, so the tap handler cannot fire when
                        // there is neither a url nor showMore.
                        _cE("view", _uM("key" to 0, "class" to "shdr-more", "onClick" to onMoreTap), _uA(
                            _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to chevronColor.value, "no-margin" to true), null, 8, _uA("color"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 6)
            }
        }
        
        /**
         * Built lazily on first access from styles0, so the style maps are compiled only once for
         * all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("shdr-root" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 12)), "shdr-root--banner" to _pS(_uM("marginBottom" to 14)), "shdr-root--inset" to _pS(_uM("marginBottom" to 10)), "shdr-root--padded" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 14)), "shdr-title-row" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)), "shdr-line" to _pS(_uM("width" to 3, "height" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "shdr-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "shdr-more" to _pS(_uM("flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 8)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event this component emits, the "more" event raised by onMoreTap.
         */
        var emits: Map<String, Any?> = _uM("more" to null)
        /**
         * Defaults mean a header with no variant given is drawn as a banner, with the accent line
         * on and the chevron hidden.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "variant" to _uM("type" to "String", "default" to "banner"), "showLine" to _uM("type" to "Boolean", "default" to true), "showMore" to _uM("type" to "Boolean", "default" to false), "moreUrl" to _uM("type" to "String", "default" to ""), "inset" to _uM("type" to "Boolean", "default" to false), "padded" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "title",
            "variant",
            "showLine",
            "showMore",
            "moreUrl",
            "inset",
            "padded"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
