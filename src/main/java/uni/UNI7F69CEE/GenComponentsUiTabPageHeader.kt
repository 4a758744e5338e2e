/*
 * Renders a tab page header bar: a row with an optional back arrow, a one-line title and a
 * "suffix" slot, drawn over an optional scrim layer. The setup function reads the props, the
 * cached status bar height and the theme tokens, and derives computed classes and inline styles
 * from them. The render function it returns rebuilds the view tree from those computed values.
 * solidProgress chooses the mode: any value of zero or more turns on the scrim layer with a
 * transparent background, while the default -1 uses the theme's card background and border.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * Nested map shape of the style table that styles0 builds and styles normalizes.
 */
internal typealias GenComponentsUiTabPageHeaderStyles = Map<String, Map<String, Map<String, Any>>>

/**
 * Each prop is a property delegated to `$props`, so reads always reflect the values the parent
 * currently passes.
 */
open class GenComponentsUiTabPageHeader : VueComponent {
    open var title: String by `$props`

    open var solidProgress: Number by `$props`

    open var solidEdge: Boolean by `$props`

    open var floating: Boolean by `$props`

    open var showBack: Boolean by `$props`

    open var autoBack: Boolean by `$props`

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // Runs once per instance; everything it creates is captured by the render function it
        // returns.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiTabPageHeader) -> Any = fun(__props: GenComponentsUiTabPageHeader): Any {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenComponentsUiTabPageHeader
            val _cache = instance.renderCache
            val __temp = __props
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Emits "back" before navigating, so the parent's listener still runs when autoBack
            // then leaves the page.
            fun gen_onBackTap_fn() {
                emit("back")
                if (__temp.autoBack) {
                    navigateBackOrHome()
                }
            }
            val onBackTap = ::gen_onBackTap_fn
            // Seeded from the cached height so the first render already has top padding; onMounted
            // reads it again in case the cache changed by then.
            val insets = ref<Number>(getCachedStatusBarHeight())
            val theme = useThemeTokens()
            onMounted(fun() {
                insets.value = getCachedStatusBarHeight()
            })
            // For example, solidProgress 0 or 0.5 gives true, and the default -1 gives false.
            val solidScrim = computed(fun(): Boolean {
                return __temp.solidProgress >= 0
            })
            // Each modifier carries a leading space; floating plus solidEdge yields "
            // tph-root--floating tph-root--edge", which _nC joins after "tph-root".
            val rootClass = computed(fun(): String {
                var cls = ""
                if (__temp.floating) {
                    cls += " tph-root--floating"
                }
                if (__temp.solidEdge) {
                    cls += " tph-root--edge"
                }
                if (solidScrim.value) {
                    cls += " tph-root--scrim"
                }
                return cls
            })
            val rootStyle = computed(fun(): UTSJSONObject {
                val tk = theme.value

                // 状态栏高度加上 HEADER_PAD_BELOW_STATUS 作为顶部内边距。
                val pt = (insets.value + HEADER_PAD_BELOW_STATUS).toString(10) + "px"
                val st = _uO("paddingTop" to pt)
                // In scrim mode the background is cleared so the scrim layer behind the content
                // shows through.
                if (solidScrim.value) {
                    st["backgroundColor"] = "transparent"
                } else {
                    st["backgroundColor"] = tk.bgCard
                    st["borderBottomColor"] = tk.borderCard
                }
                // Runs after the mode branch, so a 1px solid border is set inline even in scrim
                // mode, where the tph-root--scrim class sets the border width to zero.
                if (__temp.solidEdge) {
                    st["borderBottomWidth"] = "1px"
                    st["borderBottomStyle"] = "solid"
                    st["borderBottomColor"] = tk.borderCard
                }
                return st
            })
            // Both the progress and the theme mode feed tabHeaderScrimStyle, so a change in either
            // recomputes the scrim.
            val scrimStyle = computed(fun(): UTSJSONObject {
                // 读 themeModeRef：深浅色切换时蒙层样式随之更新。
                val m = themeModeRef.value
                return tabHeaderScrimStyle(__temp.solidProgress, m)
            })
            val titleStyle = computed(fun(): UTSJSONObject {
                // The inline fontFamily replaces the family given by the tph-title class.
                return _uO("color" to theme.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            })
            val backTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            })
            // Reads only computed refs and props, so any change to them re-renders the header.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("tph-root", rootClass.value)), "style" to _nS(rootStyle.value)), _uA(
                    if (isTrue(solidScrim.value)) {
                        _cE("view", _uM("key" to 0, "class" to "tph-scrim", "style" to _nS(scrimStyle.value)), null, 4)
                    } else {
                        // The comment node holds the slot of the hidden branch so that sibling
                        // positions stay the same.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "tph-content"), _uA(
                        if (isTrue(__ins.showBack)) {
                            _cE("view", _uM("key" to 0, "class" to "tph-back", "onClick" to onBackTap), _uA(
                                _cE("text", _uM("class" to "tph-back-arrow", "style" to _nS(backTextStyle.value)), "\u2039", 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "tph-title", "max-lines" to 1, "style" to _nS(titleStyle.value)), _tD(__ins.title), 5),
                        renderSlot(__ins.`$slots`, "suffix")
                    ))
                ), 6)
            }
        }

        // Normalized once, on first access, from the parsed table in styles0.
        val styles: GenComponentsUiTabPageHeaderStyles by lazy {
            _nCS(_uA(styles0))
        }

        val styles0: GenComponentsUiTabPageHeaderStyles
            get() {
                // The floating class pins the bar to the top at zIndex 999. tph-scrim fills the
                // root absolutely, and tph-content sits above it at zIndex 1.
                return _uM("tph-root" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 12, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "position" to "relative", "zIndex" to 2)), "tph-root--floating" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 999)), "tph-root--scrim" to _pS(_uM("borderBottomWidth" to 0)), "tph-scrim" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0)), "tph-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "position" to "relative", "zIndex" to 1, "minWidth" to 0)), "tph-back" to _pS(_uM("width" to 40, "height" to 40, "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "marginRight" to 2)), "tph-back-arrow" to _pS(_uM("fontSize" to 28, "fontWeight" to 700, "marginBottom" to 2)), "tph-title" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "textOverflow" to "ellipsis")))
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        // "back" is the only event; it takes no payload.
        var emits: Map<String, Any?> = _uM("back" to null)

        // The defaults keep the scrim off (-1) and show a back button that navigates by itself.
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "solidProgress" to _uM("type" to "Number", "default" to -1), "solidEdge" to _uM("type" to "Boolean", "default" to false), "floating" to _uM("type" to "Boolean", "default" to false), "showBack" to _uM("type" to "Boolean", "default" to true), "autoBack" to _uM("type" to "Boolean", "default" to true)))

        // Lists all six props so that incoming values are cast to their declared types.
        var propsNeedCastKeys = _uA("title", "solidProgress", "solidEdge", "floating", "showBack", "autoBack")

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
