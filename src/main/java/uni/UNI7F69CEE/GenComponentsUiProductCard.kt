/*
 * Renders a tappable product card: a cover image with an optional tag badge, then a panel with a
 * name clamped to two lines, a price row and an optional institution line. The setup function
 * turns the props and the theme tokens into computed class, style and text values, and returns a
 * render function that reads them. Any change to a prop or to the theme recomputes those values
 * and redraws the card. A tap emits "click" with the product id. The companion holds the static
 * style sheet, the prop declarations with their defaults, and the single declared event.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Each prop field below is delegated to `$props`, so reading it returns the value the parent
 * passed, or the default declared in the companion's props map.
 */
open class GenComponentsUiProductCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * This value is the only payload of the "click" event, and it is 0 when the parent passes
     * none.
     */
    open var productId: Number by `$props`

    open var name: String by `$props`

    open var imageUrl: String by `$props`

    open var priceCents: Number by `$props`

    open var institution: String by `$props`

    open var showTag: Boolean by `$props`

    open var tagText: String by `$props`

    open var surface: String by `$props`

    open var gridSpan: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiProductCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiProductCard
            val _cache = __ins.renderCache
            var props = __props
            // Every style computed below reads theme.value, so swapping the theme tokens restyles
            // the card without remounting it.
            var theme = useThemeTokens()
            var resolvedImage = computed(fun(): String {
                // Whitespace is trimmed before the length test, so "  " becomes "" and falls back
                // to PLACEHOLDER_IMAGE, while " a.png " is used as "a.png".
                var trimmed = props.imageUrl.trim()
                if (trimmed.length > 0) {
                    return trimmed
                }
                return PLACEHOLDER_IMAGE
            }
            )
            var formattedPrice = computed(fun(): String {
                // The rendered price is this string placed after a fixed "¥" glyph; the prop
                // itself is passed unchanged to formatPriceYuan.
                return formatPriceYuan(props.priceCents)
            }
            )
            // Builds the modifier classes from two props; for example, surface "glass" with
            // gridSpan "half" gives "pcard-root pcard-root--glass pcard-root--half".
            var rootClass = computed(fun(): String {
                var cls = "pcard-root"
                if (props.surface == "glass") {
                    cls = cls + " pcard-root--glass"
                }
                // gridSpan can match at most one of these two checks, so at most one width class
                // is added; any other value adds none and leaves the width to the base rule.
                if (props.gridSpan == "half") {
                    cls = cls + " pcard-root--half"
                }
                if (props.gridSpan == "third") {
                    cls = cls + " pcard-root--third"
                }
                return cls
            }
            )
            // The root and the info panel both take surfaceRaised, so the info area blends into
            // the card while the cover wrapper shows bgSoft behind the image.
            var rootStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.surfaceRaised)
            }
            )
            var coverBg = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgSoft)
            }
            )
            var infoStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.surfaceRaised)
            }
            )
            var tagBadgeStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.accent)
            }
            )
            var tagTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textInverse)
            }
            )
            var titleStyle = computed(fun(): UTSJSONObject {
                // The inline fontFamily and fontWeight are applied on top of the pcard-name class
                // rule, so the brand serif constant sets the title font.
                return _uO("color" to theme.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            var priceStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            var priceAccentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.brandAccent)
            }
            )
            var institutionStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textSoft)
            }
            )
            // Tapping the card emits "click" with the product id
            fun onCardTap() {
                // The product id goes out at the moment of the tap, so the parent always receives
                // the current prop value.
                __ins.emit("click", props.productId)
            }
            // The render function reads the computed values on each run, which subscribes the
            // redraw to them.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "pcard-root",
                    rootClass.value
                )), "style" to _nS(rootStyle.value), "onClick" to ::onCardTap), _uA(
                    _cE("view", _uM("class" to "pcard-cover-wrap", "style" to _nS(coverBg.value)), _uA(
                        _cE("image", _uM("class" to "pcard-cover", "src" to resolvedImage.value, "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                            "src"
                        )),
                        if (isTrue(_ctx.showTag)) {
                            // When showTag is false, the comment node in the else branch keeps the
                            // cover wrapper's child list the same length, so toggling the badge
                            // does not shift the image node.
                            _cE("view", _uM("key" to 0, "class" to "pcard-tag", "style" to _nS(tagBadgeStyle.value)), _uA(
                                _cE("text", _uM("class" to "pcard-tag-text", "style" to _nS(tagTextStyle.value)), _tD(_ctx.tagText), 5)
                            ), 4)
                        } else {
                            // Placeholder node that stands in for the hidden badge.
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cE("view", _uM("class" to "pcard-info", "style" to _nS(infoStyle.value)), _uA(
                        _cE("view", _uM("class" to "pcard-name-wrap"), _uA(
                            _cE("text", _uM("class" to "pcard-name", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(_ctx.name), 5)
                        )),
                        _cE("view", _uM("class" to "pcard-price-row"), _uA(
                            _cE("text", _uM("class" to "pcard-price-unit", "style" to _nS(priceStyle.value)), "¥", 4),
                            _cE("text", _uM("class" to "pcard-price", "style" to _nS(priceAccentStyle.value)), _tD(formattedPrice.value), 5)
                        )),
                        if (_ctx.institution.length > 0) {
                            // Unlike imageUrl, the institution is not trimmed, so a string of
                            // spaces still renders this row; only an empty string hides it.
                            _cE("view", _uM("key" to 0, "class" to "pcard-inst-wrap"), _uA(
                                _cE("text", _uM("class" to "pcard-inst", "max-lines" to 1, "style" to _nS(institutionStyle.value)), _tD(_ctx.institution), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                ), 6)
            }
        }

        /**
         * Normalized once, on first access, from styles0 and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * The getter builds a new map on each read, which is why styles caches its result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pcard-root" to _pS(_uM("marginBottom" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "pcard-root--half" to _pS(_uM("width" to "47%", "marginRight" to 8)), "pcard-root--third" to _pS(_uM("width" to "30%", "marginRight" to 8)), "pcard-cover-wrap" to _pS(_uM("height" to 140, "overflow" to "hidden", "position" to "relative")), "pcard-cover" to _pS(_uM("width" to "100%", "height" to "100%")), "pcard-tag" to _pS(_uM("position" to "absolute", "left" to 8, "top" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingLeft" to 6, "paddingRight" to 6, "paddingTop" to 2, "paddingBottom" to 2)), "pcard-tag-text" to _pS(_uM("fontSize" to 10, "fontWeight" to 700)), "pcard-info" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 10, "paddingLeft" to 10, "paddingRight" to 10)), "pcard-name-wrap" to _pS(_uM("width" to "100%", "height" to 36, "overflow" to "hidden", "justifyContent" to "flex-start")), "pcard-name" to _pS(_uM("width" to "100%", "fontSize" to 13, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "18px", "textOverflow" to "ellipsis")), "pcard-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to 4)), "pcard-price-unit" to _pS(_uM("fontSize" to 12, "fontWeight" to 700, "marginRight" to 2)), "pcard-price" to _pS(_uM("fontSize" to 16, "fontWeight" to 700)), "pcard-inst-wrap" to _pS(_uM("marginTop" to 2, "overflow" to "hidden")), "pcard-inst" to _pS(_uM("width" to "100%", "fontSize" to 11, "lineHeight" to "15px", "textOverflow" to "ellipsis")))
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * "click" is the only event declared for this component.
         */
        var emits: Map<String, Any?> = _uM("click" to null)

        /**
         * With these defaults an unconfigured card gets both the glass and the half-width classes,
         * shows no tag, and displays a price built from 0 cents.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("productId" to _uM("type" to "Number", "default" to 0), "name" to _uM("type" to "String", "default" to ""), "imageUrl" to _uM("type" to "String", "default" to ""), "priceCents" to _uM("type" to "Number", "default" to 0), "institution" to _uM("type" to "String", "default" to ""), "showTag" to _uM("type" to "Boolean", "default" to false), "tagText" to _uM("type" to "String", "default" to "热门"), "surface" to _uM("type" to "String", "default" to "glass"), "gridSpan" to _uM("type" to "String", "default" to "half")))

        /**
         * Lists all nine declared props, matching the keys of the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("productId", "name", "imageUrl", "priceCents", "institution", "showTag", "tagText", "surface", "gridSpan")

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
