/*
 * Renders one tappable hero banner card from props: a cover image stretched over the card, a dark
 * gradient across the lower part, and a title with an optional subtitle pinned to the bottom.
 * Setup derives the cover URL, the wrapper's inline size style, the text class names and whether
 * the subtitle shows, all as computed values, and the returned render function reads them on each
 * render. A tap anywhere on the card emits "click" with no arguments. The companion holds the
 * class-keyed style table, the declared props with their defaults, and the emitted event list.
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * Each prop accessor delegates to `$props`, so reads always reflect the current prop values rather
 * than a copy taken at construction.
 */
open class GenComponentsUiHomeHeroBannerSlide : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var subtitle: String by `$props`
    open var imageUrl: String by `$props`
    open var theme: String by `$props`
    open var cardHeight: Number by `$props`
    open var cardRadius: Number by `$props`
    open var horizontalPad: Number by `$props`
    open var compact: Boolean by `$props`
    companion object {
        /**
         * Setup runs once per instance; the computed values below re-evaluate when the props they
         * read change, and the returned closure is the render function.
         */
        var setup = fun(__props: GenComponentsUiHomeHeroBannerSlide): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiHomeHeroBannerSlide
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The cover URL always goes through homeActivityBannerCoverUrl rather than using
            // imageUrl directly.
            val coverUrl = computed(fun(): String {
                return homeActivityBannerCoverUrl(__props.imageUrl)
            }
            )
            // With the defaults (height 168, radius 8, pad 0) this yields height "168px", width
            // "100%" and borderRadius "8px". A pad of 12 adds marginLeft and marginRight of
            // "12px". Zero or negative pads add no margins.
            val wrapStyle = computed(fun(): UTSJSONObject {
                val pad = __props.horizontalPad
                val base = _uO("height" to __props.cardHeight.toString(10) + "px", "width" to "100%", "borderRadius" to __props.cardRadius.toString(10) + "px")
                if (pad > 0) {
                    base["marginLeft"] = pad.toString(10) + "px"
                    base["marginRight"] = pad.toString(10) + "px"
                }
                return base
            }
            )
            // In compact mode both classes apply, and the modifier rule only overrides fontSize
            // (17 to 14), so color, weight and ellipsis still come from the base class.
            val titleCls = computed(fun(): String {
                return if (__props.compact) {
                    "hhbs-title hhbs-title--compact"
                } else {
                    "hhbs-title"
                }
            }
            )
            val subtitleCls = computed(fun(): String {
                return if (__props.compact) {
                    "hhbs-subtitle hhbs-subtitle--compact"
                } else {
                    "hhbs-subtitle"
                }
            }
            )
            // Compact mode always hides the subtitle. Otherwise a whitespace-only subtitle such as
            // "  " trims to length 0 and is hidden too.
            val showSubtitle = computed(fun(): Boolean {
                return if (__props.compact) {
                    false
                } else {
                    __props.subtitle.trim().length > 0
                }
            }
            )
            // The event name matches the one declared in `emits`.
            fun gen_onTap_fn() {
                emit("click")
            }
            val onTap = ::gen_onTap_fn
            return fun(): Any? {
                // The handler sits on the root view, so the image, overlay and text all trigger
                // it. The image, overlay and copy block are absolutely positioned in the
                // relatively positioned wrapper, which clips them through overflow hidden.
                return _cE("view", _uM("class" to "hhbs-wrap", "style" to _nS(wrapStyle.value), "onClick" to onTap), _uA(
                    _cE("image", _uM("class" to "hhbs-bg", "src" to coverUrl.value, "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                        "src"
                    )),
                    _cE("view", _uM("class" to "hhbs-overlay-bottom")),
                    _cE("view", _uM("class" to "hhbs-copy"), _uA(
                        _cE("text", _uM("class" to _nC(titleCls.value), "max-lines" to 1), _tD(_ctx.title), 3),
                        if (isTrue(showSubtitle.value)) {
                            // Key 0 identifies this conditional branch so it can be told apart
                            // from the placeholder used when it is hidden.
                            _cE("text", _uM("key" to 0, "class" to _nC(subtitleCls.value), "max-lines" to 1), _tD(_ctx.subtitle), 3)
                        } else {
                            // A "v-if" comment node keeps the slot occupied when the subtitle is
                            // hidden.
                            _cC("v-if", true)
                        }
                    ))
                ), 4)
            }

        }
        /**
         * The style table is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * This getter returns a newly built map on every call.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "hhbs-wrap" to _pS(_uM("width" to "100%", "overflow" to "hidden", "position" to "relative")),
                    "hhbs-bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%")),
                    "hhbs-overlay-bottom" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to "55%", "backgroundImage" to "linear-gradient(to top, rgba(18, 12, 8, 0.72) 0%, rgba(18, 12, 8, 0.28) 55%, rgba(0, 0, 0, 0) 100%)")),
                    "hhbs-copy" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 16, "zIndex" to 2)),
                    "hhbs-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 700, "color" to "#ffffff", "textOverflow" to "ellipsis")),
                    "hhbs-title--compact" to _pS(_uM("fontSize" to 14)),
                    "hhbs-subtitle" to _pS(_uM("fontSize" to 13, "color" to "rgba(255,255,255,0.88)", "marginTop" to 6, "textOverflow" to "ellipsis")),
                    "hhbs-subtitle--compact" to _pS(_uM("fontSize" to 11, "marginTop" to 4))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Defaults: empty strings for title, subtitle and imageUrl, "heritage" for theme, 168 and
         * 8 for height and radius, 0 for horizontal padding, and false for compact.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "subtitle" to _uM("type" to "String", "default" to ""), "imageUrl" to _uM("type" to "String", "default" to ""), "theme" to _uM("type" to "String", "default" to "heritage"), "cardHeight" to _uM("type" to "Number", "default" to 168), "cardRadius" to _uM("type" to "Number", "default" to 8), "horizontalPad" to _uM("type" to "Number", "default" to 0), "compact" to _uM("type" to "Boolean", "default" to false)))
        /**
         * All eight declared props are listed here.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "subtitle",
            "imageUrl",
            "theme",
            "cardHeight",
            "cardRadius",
            "horizontalPad",
            "compact"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
