/*
 * Shows a fixed user-facing text, the privacy policy constant, on a scrollable page with a tab
 * header on top and a themed, bordered card around the text. setup gathers the theme tokens and
 * the theme mode into three computed style objects. It then returns a render function that reads
 * them, so a change in tokens or mode restyles the page on the next render. Layout, padding and
 * border widths come from the class rules in styles, which are built from styles0 on first use.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesCommonPrivacyPolicy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesCommonPrivacyPolicy) -> Any? = fun(__props: GenPagesCommonPrivacyPolicy): Any? {
            // The non-null assertion throws unless setup runs while a component instance is
            // active, so this must stay the first step of setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommonPrivacyPolicy
            __ins.renderCache;
            // Each computed block below reads tt.value, so it recomputes whenever the token ref
            // changes.
            val tt = useThemeTokens()
            // The page background follows the global theme mode ref rather than the token set, so
            // it updates when that mode changes.
            val pageStyle = computed({
                themeToPageStyle(getThemeModeRef().value)
            }
            )
            // Only the card colors depend on the theme here; the border width, style and radius
            // are fixed in the pp-paper class.
            val paperStyle = computed({
                _uO("backgroundColor" to tt.value.bgCard, "borderColor" to tt.value.borderCard)
            }
            )
            val bodyStyle = computed({
                _uO("color" to tt.value.textMain)
            }
            )
            // The load hook is registered with an empty body, and the page options are ignored.
            onLoad(fun(_: OnLoadOptions){
            }
            )
            // The render function reads each computed value, which makes every render track the
            // theme state.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                return _cE("view", _uM("class" to "pp-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "隐私政策")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "pp-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "pp-inner"), _uA(
                            _cE("view", _uM("class" to "pp-paper", "style" to _nS(paperStyle.value)), _uA(
                                _cE("text", _uM("class" to "pp-body", "style" to _nS(bodyStyle.value)), _tD(unref(PRIVACY_POLICY_ZH)), 5)
                            ), 4),
                            _cE("view", _uM("class" to "pp-bottom-sp"))
                        ))
                    ))
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // lazy merges the class rules once, on first access, while each read of the styles0 getter
        // builds a new map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // padH (16) pads the inner view on its sides and the card on all four sides, and
                // gap (8) is both the inner top padding and every card corner radius.
                val padH = 16
                val gap = 8
                val borderW = 1
                // The page and scroll view use flex 1 1 0% so the scroll area fills the height
                // left under the header, and the inner view has bottom padding 0 because the
                // pp-bottom-sp view adds 24 of space after the card.
                return _uM("pp-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pp-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pp-inner" to _pS(_uM("paddingTop" to gap, "paddingRight" to padH, "paddingBottom" to 0, "paddingLeft" to padH)), "pp-paper" to _pS(_uM("borderTopLeftRadius" to gap, "borderTopRightRadius" to gap, "borderBottomRightRadius" to gap, "borderBottomLeftRadius" to gap, "borderTopWidth" to borderW, "borderRightWidth" to borderW, "borderBottomWidth" to borderW, "borderLeftWidth" to borderW, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to padH, "paddingRight" to padH, "paddingBottom" to padH, "paddingLeft" to padH)), "pp-body" to _pS(_uM("fontSize" to 13, "lineHeight" to "22px")), "pp-bottom-sp" to _pS(_uM("height" to 24)))
            }
    }
}
