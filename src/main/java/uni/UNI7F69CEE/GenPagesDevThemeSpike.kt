/*
 * Shows a developer page that previews theme colors and lets the user switch the theme mode or
 * open a page-crawl page. The setup function takes theme tokens from useThemeTokens and the mode
 * from themeModeRef. Each color lookup is wrapped in a computed value. The render function it
 * returns lays these values as inline styles over the fixed class styles in styles0. The toggle
 * button calls toggleThemeMode and toasts the label of the mode it returns, and later renders read
 * the computed values again.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only passes the component instance and renderer on to Page, so all page behavior
 * lives in the companion's styles and setup.
 */
open class GenPagesDevThemeSpike : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Lazy, so styles0 is read only once, on first access, and the result of _nCS over it is
        // kept for every later read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter rather than a stored value, so each read builds a new map. These classes set
        // only layout, sizes and the white swatch label. Theme colors come from the inline styles
        // built in setup.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("dev-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "dev-title" to _pS(_uM("fontSize" to 22, "fontWeight" to 700, "marginBottom" to 8)), "dev-sub" to _pS(_uM("fontSize" to 14, "marginBottom" to 16)), "dev-swatch-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 16)), "dev-swatch" to _pS(_uM("width" to 100, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12)), "dev-swatch-label" to _pS(_uM("fontSize" to 12, "color" to "#ffffff")), "dev-card" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "dev-card-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "marginBottom" to 8)), "dev-card-muted" to _pS(_uM("fontSize" to 13, "marginBottom" to 16)), "dev-btn" to _pS(_uM("height" to 44, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8)), "dev-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 700)))
            }
        // These component options are left empty: no props, injections, emitted events or child
        // components are declared.
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Must run while a component is being set up, because getCurrentInstance()!! throws if
        // there is no current instance.
        var setup = fun(__props: GenPagesDevThemeSpike): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDevThemeSpike
            val __cache = __ins.renderCache
            // Every color style below reads tokens.value inside its computed, so they all share
            // one token source, while label and pageStyle read themeModeRef.value directly.
            val tokens = useThemeTokens()
            val label = computed(fun(): String {
                return themeLabel(themeModeRef.value)
            }
            )
            val pageStyle = computed(fun(): Any {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val primarySwatchStyle = computed(fun(): Any {
                return _uO("backgroundColor" to tokens.value.primary)
            }
            )
            // The card swatch and the card container both use cardStyle, so they always show the
            // same background and border colors.
            val cardStyle = computed(fun(): Any {
                return _uO("backgroundColor" to tokens.value.bgCard, "borderColor" to tokens.value.borderCard)
            }
            )
            val titleStyle = computed(fun(): Any {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val mutedStyle = computed(fun(): Any {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val buttonStyle = computed(fun(): Any {
                return _uO("backgroundColor" to tokens.value.primary)
            }
            )
            val buttonTextStyle = computed(fun(): Any {
                return _uO("color" to tokens.value.onPrimary)
            }
            )
            // The toast text comes from the mode that toggleThemeMode returns, not from a second
            // read of themeModeRef.
            fun onToggle() {
                val next = toggleThemeMode()
                showToast(ShowToastOptions(title = themeLabel(next), icon = "none"))
            }
            // Opens the page-crawl page with a fixed absolute path.
            fun onGoCrawl() {
                navigateTo(NavigateToOptions(url = "/pages/dev/page-crawl"))
            }
            // Each render reads every computed .value again, so the inline styles match the theme
            // at render time. titleStyle is reused for the title, the card swatch label and the
            // card title, and on the swatch label it overrides the white color from its class.
            return fun(): Any? {
                return _cE("view", _uM("class" to "dev-page", "style" to _nS(pageStyle.value)), _uA(
                    _cE("text", _uM("class" to "dev-title", "style" to _nS(titleStyle.value)), "主题 Spike", 4),
                    _cE("text", _uM("class" to "dev-sub", "style" to _nS(mutedStyle.value)), "当前：" + _tD(label.value), 5),
                    _cE("view", _uM("class" to "dev-swatch-row"), _uA(
                        _cE("view", _uM("class" to "dev-swatch", "style" to _nS(primarySwatchStyle.value)), _uA(
                            _cE("text", _uM("class" to "dev-swatch-label"), "主色")
                        ), 4),
                        _cE("view", _uM("class" to "dev-swatch", "style" to _nS(cardStyle.value)), _uA(
                            _cE("text", _uM("class" to "dev-swatch-label", "style" to _nS(titleStyle.value)), "卡片", 4)
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "dev-card", "style" to _nS(cardStyle.value)), _uA(
                        _cE("text", _uM("class" to "dev-card-title", "style" to _nS(titleStyle.value)), "莫兰迪示例卡片", 4),
                        _cE("text", _uM("class" to "dev-card-muted", "style" to _nS(mutedStyle.value)), "副文字与边框随主题切换", 4),
                        _cE("view", _uM("class" to "dev-btn", "style" to _nS(buttonStyle.value), "onClick" to ::onToggle), _uA(
                            _cE("text", _uM("class" to "dev-btn-text", "style" to _nS(buttonTextStyle.value)), "切换主题", 4)
                        ), 4),
                        _cE("view", _uM("class" to "dev-btn", "style" to _nS(buttonStyle.value), "onClick" to ::onGoCrawl), _uA(
                            _cE("text", _uM("class" to "dev-btn-text", "style" to _nS(buttonTextStyle.value)), "页面巡航", 4)
                        ), 4)
                    ), 4)
                ), 4)
            }
        }
        ;
    }
}
