/*
 * Renders a fixed bar across the top of a detail page: a back button, an optional centered
 * one-line title, and either a share button or an invisible placeholder. Setup keeps a cached
 * status-bar height in a ref, reads it again on mount, and turns it into top padding so the
 * 44-high row sits below the status bar. Back emits "back" and then navigates back or home, while
 * share only emits "share". The style table is built once, lazily, from styles0.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsUiDetailHeroTopBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var title: String by `$props`
    open var showShare: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsUiDetailHeroTopBar) -> Any? = fun(__props: GenComponentsUiDetailHeroTopBar): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUiDetailHeroTopBar
            val `$data` = __ins.renderCache
            // Reading the height during setup gives the first render its padding, and reading it
            // again in onMounted picks up any newer cached value.
            val cachedH = ref<Number>(getCachedStatusBarHeight())
            onMounted(fun(){
                cachedH.value = getCachedStatusBarHeight()
            }
            )
            val sbStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // A height of 24 gives "paddingTop" of "24px".
                return _uO("paddingTop" to "" + (cachedH.value).toString(10) + "px")
            }
            )
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The event is emitted before navigateBackOrHome runs, so listeners are notified while
            // the page is still current.
            val onBack = fun(){
                emit("back")
                navigateBackOrHome()
            }
            val onShare = fun(){
                emit("share")
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "dhtb-root", "style" to _nS(sbStyle.value)), _uA(
                    _cE("view", _uM("class" to "dhtb-row"), _uA(
                        _cE("view", _uM("class" to "dhtb-btn", "onClick" to onBack), _uA(
                            _cE("text", _uM("class" to "dhtb-arrow"), "‹")
                        )),
                        if (__ctx.title.length > 0) {
                            // Keys 0 to 3 let the renderer tell the branches apart. With an empty
                            // title, a spacer with the same flex growth fills the middle, so the
                            // right-hand box stays at the right edge.
                            _cE("view", _uM("key" to 0, "class" to "dhtb-title-wrap"), _uA(
                                _cE("text", _uM("class" to "dhtb-title", "max-lines" to 1), _tD(__ctx.title), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "dhtb-spacer"))
                        },
                        if (isTrue(__ctx.showShare)) {
                            _cE("view", _uM("key" to 2, "class" to "dhtb-btn", "onClick" to onShare), _uA(
                                _cE("text", _uM("class" to "dhtb-share"), "⋯")
                            ))
                        } else {
                            // When share is hidden, a fully transparent box of the same 36 by 36
                            // size still takes up space. The title then stays centered between two
                            // equal boxes.
                            _cE("view", _uM("key" to 3, "class" to "dhtb-btn dhtb-btn--ghost"))
                        }
                    ))
                ), 4)
            }
        }
        ;
        /**
         * The normalized table is computed on first access from styles0 and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("dhtb-root" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "zIndex" to 1000, "paddingLeft" to 16, "paddingRight" to 16)), "dhtb-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44)), "dhtb-btn" to _pS(_uM("width" to 36, "height" to 36, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.32)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "dhtb-btn--ghost" to _pS(_uM("opacity" to 0)), "dhtb-arrow" to _pS(_uM("fontSize" to 26, "color" to "#ffffff", "fontWeight" to 700, "marginBottom" to 4)), "dhtb-share" to _pS(_uM("fontSize" to 22, "color" to "#ffffff", "fontWeight" to 700, "marginBottom" to 6)), "dhtb-spacer" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "dhtb-title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "alignItems" to "center", "paddingLeft" to 8, "paddingRight" to 8)), "dhtb-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 700, "textOverflow" to "ellipsis", "color" to "#ffffff", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are declared with no validator.
         */
        var emits: Map<String, Any?> = _uM("back" to null, "share" to null)
        /**
         * If nothing is passed, the title is empty and the share button is hidden.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "showShare" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "showShare"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
