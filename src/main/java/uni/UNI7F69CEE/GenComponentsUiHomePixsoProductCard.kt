/*
 * Renders a product card: a cover image with an optional coloured badge, a title, an optional
 * subtitle, and an optional stats row showing a sales count and a price. The card's data arrives
 * through nine props. The setup function turns those props, plus the current theme mode, into
 * computed strings, flags and style objects. It then returns a render function that reads those
 * computed values each time it builds the card. Tapping the outer element emits a "click" event
 * with no arguments, so the parent decides what a tap does.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * The component class. Its prop fields are read straight from `$props`. The static configuration
 * in the companion object lists the prop types and defaults, the single emitted event, and the
 * style sheet.
 */
open class GenComponentsUiHomePixsoProductCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each delegated field returns the value the parent passed, or the default declared in the
     * props map below (for example, an empty string for `name` and 160 for `coverHeight`).
     */
    open var name: String by `$props`
    open var subtitle: String by `$props`
    open var imageUrl: String by `$props`
    open var salesCount: Number by `$props`
    open var priceCents: Number by `$props`
    open var isPackage: Boolean by `$props`
    open var category: String by `$props`
    open var coverHeight: Number by `$props`
    open var compact: Boolean by `$props`
    companion object {
        /**
         * Built lazily, on first access, from the `styles0` map, and then reused for every
         * instance of the card.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each access builds a new map. Each "--compact" key only overrides sizes or
         * spacing. The render function adds it next to its base class when `compact` is true, so
         * the base rules still apply underneath.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("hpp-elev" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "hpp-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "hpp-cover-wrap" to _pS(_uM("position" to "relative", "width" to "100%")), "hpp-cover" to _pS(_uM("width" to "100%")), "hpp-badge" to _pS(_uM("position" to "absolute", "left" to 8, "top" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingLeft" to 6, "paddingRight" to 6, "paddingTop" to 2, "paddingBottom" to 2)), "hpp-badge-text" to _pS(_uM("fontSize" to 10, "fontWeight" to 700)), "hpp-body" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "paddingRight" to 8)), "hpp-name-wrap" to _pS(_uM("width" to "100%", "height" to 36, "overflow" to "hidden", "justifyContent" to "flex-start")), "hpp-name-wrap--compact" to _pS(_uM("height" to 32)), "hpp-name" to _pS(_uM("width" to "100%", "fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "18px", "textOverflow" to "ellipsis")), "hpp-sub-wrap" to _pS(_uM("marginTop" to 2, "overflow" to "hidden")), "hpp-sub-wrap--compact" to _pS(_uM("marginTop" to 2)), "hpp-sub" to _pS(_uM("width" to "100%", "fontSize" to 12, "lineHeight" to "16px", "textOverflow" to "ellipsis")), "hpp-stats" to _pS(_uM("flexDirection" to "row", "marginTop" to 4)), "hpp-stat" to _pS(_uM("marginRight" to 12)), "hpp-stat-label" to _pS(_uM("fontSize" to 11)), "hpp-stat-value" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "marginTop" to 2)), "hpp-card--compact" to _pS(_uM(
                    "borderTopLeftRadius" to 8,
                    "borderTopRightRadius" to 8,
                    "borderBottomRightRadius" to 8,
                    "borderBottomLeftRadius" to 8
                )), "hpp-body--compact" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "paddingRight" to 8)), "hpp-name--compact" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px")), "hpp-sub--compact" to _pS(_uM("fontSize" to 10, "lineHeight" to "14px")), "hpp-stats--compact" to _pS(_uM("marginTop" to 2)), "hpp-stat-label--compact" to _pS(_uM("fontSize" to 9)), "hpp-stat-value--compact" to _pS(_uM("fontSize" to 11, "marginTop" to 1)), "hpp-stat--compact" to _pS(_uM("marginRight" to 6)))
            }
        /**
         * Runs once per component instance with the resolved props. Every value the render
         * function needs is a computed value, so changing a prop or the theme mode updates only
         * what depends on it.
         */
        var setup: (GenComponentsUiHomePixsoProductCard) -> Any? = fun(props: GenComponentsUiHomePixsoProductCard): Any? {
            // The `!!` throws if there is no current instance, so this function only works when
            // the framework calls it during component setup.
            val __ins = getCurrentInstance()!!
            val `proxy` = __ins.proxy as GenComponentsUiHomePixsoProductCard
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Theme colours for the card. They are recomputed when `themeModeRef` changes, and all
            // the colour-bearing style computeds below read from this one value.
            val tokens = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(themeModeRef.value)
            }
            )
            // Trims the URL first. For example, "  a.png " becomes "a.png", while an empty or
            // whitespace-only value falls back to `PLACEHOLDER_IMAGE`, so the image always gets a
            // source.
            val coverSrc = computed<String>(fun(): String {
                val raw = props.imageUrl.trim()
                if (raw.length > 0) {
                    return raw
                }
                return PLACEHOLDER_IMAGE
            }
            )
            // Converts the numeric height to a pixel string: the default 160 gives "160px", and
            // 120.5 gives "120.5px". The `tagBg` colour shows behind the image while it loads or
            // if it fails.
            val coverStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("height" to (props.coverHeight.toString(10) + "px"), "backgroundColor" to tokens.value.tagBg)
            }
            )
            // An empty style object, kept so the outer element always receives a style value.
            val rootStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO()
            }
            )
            val cardStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.cardBg)
            }
            )
            val titleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val subStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val statLabelStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val statValueStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent)
            }
            )
            // Packages never get a badge: the empty string here hides it in the render function.
            // For other cards, only the category is passed, as the fourth argument, with the first
            // three arguments left empty.
            val labelText = computed<String>(fun(): String {
                if (props.isPackage) {
                    return ""
                }
                return getProductCardLabelText("", "", "", props.category)
            }
            )
            // Picks the badge background. Each of four exact label strings maps to its own fixed
            // colour, and any other label uses the theme accent. This value is only used when
            // `labelText` is non-empty, because the badge is not rendered otherwise.
            val badgeStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val lt = labelText.value
                var bg = tokens.value.accent
                if (lt == "商品") {
                    bg = "#c9663a"
                } else if (lt == "项目") {
                    bg = "#6b4f9e"
                } else if (lt == "数据") {
                    bg = "#6b9b87"
                } else if (lt == "IP") {
                    bg = "#1a5f9e"
                }
                return _uO("backgroundColor" to bg)
            }
            )
            val badgeTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.onPrimary)
            }
            )
            // The label for the sales stat. It is empty for packages, which hides the sales pair
            // because that pair needs both a label and a value.
            val statLabelText = computed<String>(fun(): String {
                if (props.isPackage) {
                    return ""
                }
                return cardStatLabel(props.category)
            }
            )
            // Only positive counts produce text. For example, 1200 gives "1200", while 0 or a
            // negative count gives "", which hides the sales pair.
            val statValueText = computed<String>(fun(): String {
                if (props.salesCount > 0) {
                    return "" + props.salesCount.toString(10)
                }
                return ""
            }
            )
            // Packages always show the price slot. Categories accepted by
            // `isInvestmentFinancingCategory` never show a price, even if one is set. Any other
            // card shows the price only when `priceCents` is above zero.
            val showPrice = computed<Boolean>(fun(): Boolean {
                if (props.isPackage) {
                    return true
                }
                if (isInvestmentFinancingCategory(props.category)) {
                    return false
                }
                return props.priceCents > 0
            }
            )
            // The label for the price slot. Packages use a separate wording from ordinary products
            // because their slot shows an item count, not a price.
            val priceLabel = computed<String>(fun(): String {
                if (props.isPackage) {
                    return "在售"
                }
                return "价格"
            }
            )
            // Packages show a fixed count string. A positive `priceCents`, such as 1999, is passed
            // to `formatPriceYuan` and prefixed with the yuan sign. Otherwise the result is "--".
            val priceValue = computed<String>(fun(): String {
                if (props.isPackage) {
                    return "1 款"
                }
                if (props.priceCents > 0) {
                    return "¥" + formatPriceYuan(props.priceCents)
                }
                return "--"
            }
            )
            // `&&` binds tighter than `||`, so this reads as (label and value both present) or
            // `showPrice`. For example, a non-package card with a sales count of 0 and a price of
            // 0 gets false, and the whole stats row is left out.
            val showStats = computed<Boolean>(fun(): Boolean {
                if (props.isPackage) {
                    return showPrice.value
                }
                return statLabelText.value.length > 0 && statValueText.value.length > 0 || showPrice.value
            }
            )
            // Forwards a tap as the "click" event declared in `emits`, passing no payload.
            fun gen_onTap_fn() {
                emit("click")
            }
            val onTap = ::gen_onTap_fn
            // The render function. It reads each computed `.value` during rendering, so a change
            // to any of them triggers a re-render. When `compact` is false, the class list gets an
            // empty string instead of a "--compact" class.
            return fun(): Any? {
                return _cE("view", _uM("class" to "hpp-elev", "style" to _nS(rootStyle.value), "onClick" to onTap), _uA(_cE("view", _uM("class" to _nC(_uA("hpp-card", if (props.compact) {
                    "hpp-card--compact"
                } else {
                    ""
                })), "style" to _nS(cardStyle.value)), _uA(_cE("view", _uM("class" to "hpp-cover-wrap"), _uA(_cE("image", _uM("class" to "hpp-cover", "style" to _nS(coverStyle.value), "src" to coverSrc.value, "mode" to "aspectFill", "lazy-load" to ""), null, 12 /* STYLE, PROPS */, _uA(
                    "src"
                )), if (labelText.value.length > 0) {
                    // The badge is only built when `labelText` is non-empty. Its key of 0
                    // distinguishes it from the placeholder used in the other branch.
                    _cE("view", _uM("key" to 0, "class" to "hpp-badge", "style" to _nS(badgeStyle.value)), _uA(_cE("text", _uM("class" to "hpp-badge-text", "style" to _nS(badgeTextStyle.value)), _tD(labelText.value), 5 /* TEXT, STYLE */)), 4 /* STYLE */)
                } else {
                    // A "v-if" comment node takes the badge's place, so the cover's child list
                    // keeps the same length whether or not the badge is shown.
                    _cC("v-if", true)
                })), _cE("view", _uM("class" to _nC(_uA("hpp-body", if (props.compact) {
                    "hpp-body--compact"
                } else {
                    ""
                }))), _uA(_cE("view", _uM("class" to _nC(_uA("hpp-name-wrap", if (props.compact) {
                    "hpp-name-wrap--compact"
                } else {
                    ""
                }))), _uA(_cE("text", _uM("class" to _nC(_uA("hpp-name", if (props.compact) {
                    "hpp-name--compact"
                } else {
                    ""
                })), "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(`proxy`.name), 7 /* TEXT, CLASS, STYLE */)), 2 /* CLASS */), if (`proxy`.subtitle.length > 0) {
                    // The subtitle block only appears when the subtitle is non-empty, and it is
                    // limited to a single line.
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("hpp-sub-wrap", if (props.compact) {
                        "hpp-sub-wrap--compact"
                    } else {
                        ""
                    }))), _uA(_cE("text", _uM("class" to _nC(_uA("hpp-sub", if (props.compact) {
                        "hpp-sub--compact"
                    } else {
                        ""
                    })), "max-lines" to 1, "style" to _nS(subStyle.value)), _tD(`proxy`.subtitle), 7 /* TEXT, CLASS, STYLE */)), 2 /* CLASS */)
                } else {
                    _cC("v-if", true)
                }, if (isTrue(showStats.value)) {
                    _cE("view", _uM("key" to 1, "class" to _nC(_uA("hpp-stats", if (props.compact) {
                        "hpp-stats--compact"
                    } else {
                        ""
                    }))), _uA(if (isTrue(statLabelText.value.length > 0 && statValueText.value.length > 0)) {
                        // This is the same label-and-value test that `showStats` uses. Both texts
                        // must be non-empty before the sales pair appears.
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("hpp-stat", if (props.compact) {
                            "hpp-stat--compact"
                        } else {
                            ""
                        }))), _uA(_cE("text", _uM("class" to _nC(_uA("hpp-stat-label", if (props.compact) {
                            "hpp-stat-label--compact"
                        } else {
                            ""
                        })), "style" to _nS(statLabelStyle.value)), _tD(statLabelText.value), 7 /* TEXT, CLASS, STYLE */), _cE("text", _uM("class" to _nC(_uA("hpp-stat-value", if (props.compact) {
                            "hpp-stat-value--compact"
                        } else {
                            ""
                        })), "style" to _nS(statValueStyle.value)), _tD(statValueText.value), 7 /* TEXT, CLASS, STYLE */)), 2 /* CLASS */)
                    } else {
                        _cC("v-if", true)
                    }, if (isTrue(showPrice.value)) {
                        // The price pair shares the stat classes and colour styles with the sales
                        // pair. Only its text comes from `priceLabel` and `priceValue`.
                        _cE("view", _uM("key" to 1, "class" to _nC(_uA("hpp-stat", if (props.compact) {
                            "hpp-stat--compact"
                        } else {
                            ""
                        }))), _uA(_cE("text", _uM("class" to _nC(_uA("hpp-stat-label", if (props.compact) {
                            "hpp-stat-label--compact"
                        } else {
                            ""
                        })), "style" to _nS(statLabelStyle.value)), _tD(priceLabel.value), 7 /* TEXT, CLASS, STYLE */), _cE("text", _uM("class" to _nC(_uA("hpp-stat-value", if (props.compact) {
                            "hpp-stat-value--compact"
                        } else {
                            ""
                        })), "style" to _nS(statValueStyle.value)), _tD(priceValue.value), 7 /* TEXT, CLASS, STYLE */)), 2 /* CLASS */)
                    } else {
                        _cC("v-if", true)
                    }), 2 /* CLASS */)
                } else {
                    _cC("v-if", true)
                }), 2 /* CLASS */)), 6 /* CLASS, STYLE */)), 4 /* STYLE */)
            }
        }
        ;
        /**
         * Attributes that are not declared as props are passed through to the outer element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event. It is the one `onTap` emits.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Declares the nine props with their types and defaults. Text props default to empty, the
         * numbers default to 0 except `coverHeight`, which defaults to 160, and the flags default
         * to false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "subtitle" to _uM("type" to "String", "default" to ""), "imageUrl" to _uM("type" to "String", "default" to ""), "salesCount" to _uM("type" to "Number", "default" to 0), "priceCents" to _uM("type" to "Number", "default" to 0), "isPackage" to _uM("type" to "Boolean", "default" to false), "category" to _uM("type" to "String", "default" to ""), "coverHeight" to _uM("type" to "Number", "default" to 160), "compact" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Lists all nine declared props, one entry for each prop.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "subtitle",
            "imageUrl",
            "salesCount",
            "priceCents",
            "isPackage",
            "category",
            "coverHeight",
            "compact"
        )
        /**
         * No child components are registered, so the render tree only uses the built-in tags
         * "view", "image" and "text".
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
