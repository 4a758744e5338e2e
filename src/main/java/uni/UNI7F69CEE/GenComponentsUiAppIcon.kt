/*
 * Maps an icon name to one text glyph and shows it centered in a square box whose side is the size
 * prop. Setup reads the five props and the theme tokens and derives the class, color, glyph and
 * two style objects as computed values. It returns a render function that reads those values, so a
 * prop or theme change flows through them into the next render. The glyph's font size may be
 * nudged per name while its line height stays at the box size.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * Icon component that renders a named icon as a unicode glyph.
 */
open class GenComponentsUiAppIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Each prop is read from the component's props, declared with its type and default in the
     * props map below.
     */
    open var name: String by `$props`
    open var size: Number by `$props`
    open var color: String by `$props`
    open var noMargin: Boolean by `$props`
    open var soft: Boolean by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiAppIcon) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiAppIcon
            val _cache = __ins.renderCache

            val themeTokens = useThemeTokens()

            // Some glyphs render visually smaller or larger than others, so their font size is adjusted
            fun gen_glyphFontSize_fn(n: String, s: Number): Number {
                // Example: wallet at size 20 gives 22 and settings at 20 gives 18; any other name
                // returns s unchanged.
                if (n == "wallet") {
                    return s + 2
                }
                if (n == "settings") {
                    return s - 2
                }
                return s
            }
            val glyphFontSize = ::gen_glyphFontSize_fn

            // Branches are tested top down and the first match wins; several names share one
            // glyph, such as list and order, and an unknown or empty name, including the default
            // empty name, falls through to a bullet.
            fun gen_glyphForName_fn(n: String): String {
                return when {
                    n == "chevron-right" -> "›"
                    n == "chevron-left" -> "‹"
                    n == "arrow-left" -> "‹"
                    n == "arrow-right" -> "›"
                    n == "user-circle" -> "☺"
                    n == "check-circle" -> "✓"
                    n == "information-circle" -> "ⓘ"
                    n == "clock" -> "◷"
                    n == "arrows-right-left" -> "⇄"
                    n == "list" -> "≡"
                    n == "search" || n == "magnifying-glass" -> "⌕"
                    n == "heart" -> "♡"
                    n == "heart-filled" -> "♥"
                    n == "tag" -> "◆"
                    n == "home" -> "⌂"
                    n == "discover" -> "◎"
                    n == "market" -> "⇄"
                    n == "profile" -> "☺"
                    n == "phone" -> "☎"
                    n == "trash" -> "✕"
                    n == "close" -> "✕"
                    n == "plus" -> "+"
                    n == "minus" -> "−"
                    n == "settings" -> "⚙"
                    n == "bell" -> "◔"
                    n == "wallet" -> "▧"
                    n == "package" -> "◳"
                    n == "order" -> "≡"
                    n == "cart" -> "🎒"
                    n == "star" -> "☆"
                    n == "card" -> "▭"
                    n == "credit-card" -> "▭"
                    n == "banknotes" -> "¥"
                    n == "shield" -> "⛑"
                    n == "id-card" -> "▦"
                    n == "pin" -> "✦"
                    n == "chart" -> "◐"
                    n == "folder" -> "▣"
                    n == "info" -> "ⓘ"
                    n == "copyright" -> "©"
                    n == "lock" -> "◐"
                    n == "medal" -> "✦"
                    else -> "•"
                }
            }
            val glyphForName = ::gen_glyphForName_fn

            val noMarginClass = computed(fun(): String {
                // When noMargin is false this returns an empty string, so the class list then
                // holds the base wrap class plus an empty entry.
                if (__props.noMargin) {
                    return "aico-wrap--nomargin"
                }
                return ""
            })
            // An explicit color wins, otherwise the theme's soft or main text color
            val colorValue = computed(fun(): String {
                // Any non-empty color string is used as given, with no check that it is a valid
                // color; with color empty and soft true the result is textSoft from the theme
                // tokens.
                if (__props.color.length > 0) {
                    return __props.color
                }
                if (__props.soft) {
                    return themeTokens.value.textSoft
                }
                return themeTokens.value.textMain
            })
            val glyph = computed(fun(): String {
                return glyphForName(__props.name)
            })
            val wrapStyle = computed(fun(): Any {
                // A size of zero or below falls back to 18, so size 0 gives an 18px by 18px box;
                // glyphStyle repeats this fallback, and the two must stay in step.
                val s: Number = if (__props.size > 0) {
                    __props.size
                } else {
                    18
                }
                return _uO(
                    "width" to (s.toString(10) + "px"),
                    "height" to (s.toString(10) + "px")
                )
            })
            val glyphStyle = computed(fun(): Any {
                val s: Number = if (__props.size > 0) {
                    __props.size
                } else {
                    18
                }
                // Line height uses the unadjusted size so the glyph stays vertically centered in
                // the box; for wallet at size 20 this gives fontSize 22px and lineHeight 20px.
                return _uO(
                    "fontSize" to (glyphFontSize(__props.name, s).toString(10) + "px"),
                    "color" to colorValue.value,
                    "lineHeight" to (s.toString(10) + "px")
                )
            })
            return fun(): Any? {
                // The outer view carries the wrap classes and the square size, and its single text
                // child shows the glyph with the computed font size and color.
                return _cE("view", _uM("class" to _nC(_uA("aico-wrap", noMarginClass.value)), "style" to _nS(wrapStyle.value)), _uA(
                    _cE("text", _uM("class" to "aico-glyph", "style" to _nS(glyphStyle.value)), _tD(glyph.value), 5)
                ), 6)
            }
        }

        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }

        /**
         * A getter, so each read builds a new map; aico-wrap centers its child on both axes, and
         * the no-margin rule sets all four margins to zero.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "aico-wrap" to _pS(
                        _uM(
                            "alignItems" to "center",
                            "justifyContent" to "center"
                        )
                    ),
                    "aico-wrap--nomargin" to _pS(
                        _uM(
                            "marginTop" to 0,
                            "marginRight" to 0,
                            "marginBottom" to 0,
                            "marginLeft" to 0
                        )
                    ),
                    "aico-glyph" to _pS(
                        _uM(
                            "textAlign" to "center"
                        )
                    )
                )
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * These defaults match the fallbacks in setup: size 18, empty name and color, and both
         * flags false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "Number", "default" to 18), "color" to _uM("type" to "String", "default" to ""), "noMargin" to _uM("type" to "Boolean", "default" to false), "soft" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Lists all five props, in the same order as the props map.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "size",
            "color",
            "noMargin",
            "soft"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
