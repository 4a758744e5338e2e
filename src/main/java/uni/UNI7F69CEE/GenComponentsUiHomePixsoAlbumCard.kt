/*
 * Renders a tappable album card: a cover image, a one-line name, an optional theme line, and a row
 * with the goods count and starting price, all coloured from theme tokens. The class reads and
 * writes its seven props through accessors on `$props`. The companion's `setup` builds computed
 * values from those props and from `themeModeRef` via `getPixsoHomeTokens`, then returns a render
 * closure that reads them. Tapping the outer view emits `click`. The companion also holds the
 * static style table, the prop declarations with defaults, and the emits list.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenComponentsUiHomePixsoAlbumCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop accessor casts the raw `$props` entry straight to its declared type, so the casts
     * assume the runtime has filled unset props from the defaults declared in `props` below.
     */
    open var name: String
        get() {
            return this.`$props`["name"] as String
        }
        set(value) {
            this.`$props`["name"] = value
        }
    open var theme: String
        get() {
            return this.`$props`["theme"] as String
        }
        set(value) {
            this.`$props`["theme"] = value
        }
    open var coverUrl: String
        get() {
            return this.`$props`["coverUrl"] as String
        }
        set(value) {
            this.`$props`["coverUrl"] = value
        }
    /**
     * Only counts above zero are displayed; the default 0 hides the goods stat entirely.
     */
    open var goodsCount: Number
        get() {
            return this.`$props`["goodsCount"] as Number
        }
        set(value) {
            this.`$props`["goodsCount"] = value
        }
    /**
     * Passed to `formatPriceYuan`. Values of zero or below, including the default 0, hide the
     * price stat.
     */
    open var minPriceCents: Number
        get() {
            return this.`$props`["minPriceCents"] as Number
        }
        set(value) {
            this.`$props`["minPriceCents"] = value
        }
    /**
     * Becomes the cover's pixel height; the default 112 turns into "112px" in `coverStyle`.
     */
    open var coverHeight: Number
        get() {
            return this.`$props`["coverHeight"] as Number
        }
        set(value) {
            this.`$props`["coverHeight"] = value
        }
    /**
     * When true, both the theme line and the whole stats row are dropped, leaving only the cover
     * and the name.
     */
    open var titleOnly: Boolean
        get() {
            return this.`$props`["titleOnly"] as Boolean
        }
        set(value) {
            this.`$props`["titleOnly"] = value
        }
    companion object {
        /**
         * Runs once per instance. The computed values re-evaluate when the props or `themeModeRef`
         * change, and the returned closure rebuilds the element tree from their current values on
         * each render.
         */
        var setup: (__props: GenComponentsUiHomePixsoAlbumCard) -> Any? = { __props: GenComponentsUiHomePixsoAlbumCard ->
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUiHomePixsoAlbumCard
            val __renderCache = __ins.renderCache
            val tokens = computed(fun(): PixsoHomeTokens {
                // Reading `themeModeRef.value` inside a computed makes every token-based style
                // below follow theme switches without extra watchers.
                return getPixsoHomeTokens(themeModeRef.value)
            }
            )
            val coverSrc = computed(fun(): String {
                // Trimming first means a whitespace-only URL such as "  " counts as empty and
                // falls back to `PLACEHOLDER_IMAGE`, rather than giving the image a blank src.
                val trimmed = __props.coverUrl.trim()
                if (trimmed.length > 0) {
                    return trimmed
                }
                return PLACEHOLDER_IMAGE
            }
            )
            val coverStyle = computed(fun(): UTSJSONObject {
                // For example, `coverHeight` 112 gives height "112px". The `tagBg` colour fills
                // the cover box behind the image.
                return _uO("height" to (__props.coverHeight.toString(10) + "px"), "backgroundColor" to tokens.value.tagBg)
            }
            )
            val elevStyle = computed(fun(): UTSJSONObject {
                // Always an empty object, so the outer view carries no inline style of its own.
                return _uO()
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.cardBg)
            }
            )
            val nameStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent)
            }
            )
            val showTheme = computed(fun(): Boolean {
                // The theme line needs both conditions. With `titleOnly` false and theme "  ", the
                // trimmed length is 0, so the line is hidden.
                return !__props.titleOnly && __props.theme.trim().length > 0
            }
            )
            val goodsText = computed(fun(): String {
                // Renders the count in base 10. The empty string for zero or negative counts is
                // the signal the render checks to omit the goods stat.
                return if (__props.goodsCount > 0) "" + __props.goodsCount.toString(10) else ""
            }
            )
            val priceText = computed(fun(): String {
                // For example, `minPriceCents` 1990 is handed to `formatPriceYuan` and prefixed
                // with ¥. A value of 0 yields "", which removes the price stat.
                return if (__props.minPriceCents > 0) "¥" + formatPriceYuan(__props.minPriceCents) else ""
            }
            )
            val onTap = fun(){
                // Emits with no payload, so a parent that needs to know which album was tapped
                // must bind that itself.
                __ins.emit("click")
            }
            val render = {
                _cE("view", _uM("class" to "hpa-elev", "style" to _nS(elevStyle.value), "onClick" to onTap), _uA(
                    _cE("view", _uM("class" to "hpa-card", "style" to _nS(cardStyle.value)), _uA(
                        _cE("image", _uM("class" to "hpa-cover", "style" to _nS(coverStyle.value), "src" to coverSrc.value, "mode" to "aspectFill", "lazy-load" to ""), null, 12, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "hpa-body"), _uA(
                            _cE("text", _uM("class" to "hpa-name", "max-lines" to 1, "style" to _nS(nameStyle.value)), _tD(__ctx.name), 5),
                            if (isTrue(showTheme.value)) {
                                // The keys 0 and 1 tell apart the conditional siblings inside the
                                // body, so the renderer can patch each one on its own when its
                                // condition flips.
                                _cE("text", _uM("key" to 0, "class" to "hpa-theme", "max-lines" to 1, "style" to _nS(mutedStyle.value)), _tD(__ctx.theme), 5)
                            } else {
                                // A comment node takes the place of the hidden element, so the
                                // positions of the following siblings stay the same between
                                // renders.
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(!__props.titleOnly)) {
                                // The stats row depends only on `titleOnly`. It can therefore
                                // render with no children when both the count and the price are
                                // empty.
                                _cE("view", _uM("key" to 1, "class" to "hpa-stats"), _uA(
                                    if (goodsText.value.length > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "hpa-stat"), _uA(
                                            _cE("text", _uM("class" to "hpa-stat-label", "style" to _nS(mutedStyle.value)), "商品", 4),
                                            _cE("text", _uM("class" to "hpa-stat-value", "style" to _nS(accentStyle.value)), _tD(goodsText.value), 5)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (priceText.value.length > 0) {
                                        _cE("view", _uM("key" to 1, "class" to "hpa-stat"), _uA(
                                            _cE("text", _uM("class" to "hpa-stat-label", "style" to _nS(mutedStyle.value)), "起价", 4),
                                            _cE("text", _uM("class" to "hpa-stat-value", "style" to _nS(accentStyle.value)), _tD(priceText.value), 5)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 4)
                ), 4)
            }
            render
        }
        var inheritAttrs = true
        /**
         * Built once on first access by normalizing `styles0`. Later reads reuse the cached map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each read builds a new map, but in this file it is only read through the lazy
                // `styles` above. Every corner radius is 8, and `hpa-card` clips its content, so
                // the cover follows the rounded corners.
                return _uM("hpa-elev" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "hpa-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "hpa-cover" to _pS(_uM("width" to "100%")), "hpa-body" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "paddingRight" to 8)), "hpa-name" to _pS(_uM("width" to "100%", "fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "18px", "textOverflow" to "ellipsis")), "hpa-theme" to _pS(_uM("width" to "100%", "marginTop" to 0, "fontSize" to 12, "lineHeight" to "15px", "textOverflow" to "ellipsis")), "hpa-stats" to _pS(_uM("flexDirection" to "row", "marginTop" to 4)), "hpa-stat" to _pS(_uM("marginRight" to 12)), "hpa-stat-label" to _pS(_uM("fontSize" to 11)), "hpa-stat-value" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "marginTop" to 2)))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These defaults make an unconfigured card show the placeholder cover at 112px, an empty
         * name, and no theme or stats.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "theme" to _uM("type" to "String", "default" to ""), "coverUrl" to _uM("type" to "String", "default" to ""), "goodsCount" to _uM("type" to "Number", "default" to 0), "minPriceCents" to _uM("type" to "Number", "default" to 0), "coverHeight" to _uM("type" to "Number", "default" to 112), "titleOnly" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Lists every declared prop, so each one is cast through the accessors above.
         */
        var propsNeedCastKeys = _uA(
            "name",
            "theme",
            "coverUrl",
            "goodsCount",
            "minPriceCents",
            "coverHeight",
            "titleOnly"
        )
        /**
         * Declares `click` as the component's only event, matching the single emit in `onTap`.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
