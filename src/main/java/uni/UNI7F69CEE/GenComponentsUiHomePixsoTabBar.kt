/*
 * Renders a fixed bottom tab bar with four tabs, highlights the tab whose id equals the activeId
 * prop, and calls switchTab when a different tab is tapped. setup builds computed values from
 * shared reactive refs (theme mode, custom home label, bottom safe-area inset) and theme tokens.
 * It returns a render function that reads those computed values and the per-item helpers on every
 * render. In light mode each tab shows a bitmap image; in any other mode it shows an AppIcon
 * tinted with token colours. The static class styles in the companion combine with inline computed
 * styles on the wrap, bar and row views.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.*

open class GenComponentsUiHomePixsoTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Compared with TabItem.id to choose the highlighted tab; defaults to "home" through the props
    // declaration below.
    open var activeId: String by `$props`
    companion object {
        /**
         * Runs once per instance; the helpers read __props.activeId at call time, so each
         * re-render reflects the current prop value.
         */
        var setup = fun(__props: GenComponentsUiHomePixsoTabBar): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUiHomePixsoTabBar
            val _cache = __ins.renderCache
            val tokens = useThemeTokens()
            // The array order sets the left-to-right slot order. icon and iconSelected are used
            // only in light mode, and iconName only in the AppIcon branch.
            val tabs = _uA<TabItem>(TabItem(id = "home", pagePath = "/pages/index/index", label = "首页", iconName = "home", icon = "/static/home.svg", iconSelected = "/static/home_selected.svg"), TabItem(id = "category", pagePath = "/pages/discover/index", label = "发现", iconName = "discover", icon = "/static/category.svg", iconSelected = "/static/category_selected.svg"), TabItem(id = "market", pagePath = "/pages/market/index", label = "市集", iconName = "market", icon = "/static/market.svg", iconSelected = "/static/market_selected.svg"), TabItem(id = "profile", pagePath = "/pages/profile/index", label = "我的", iconName = "profile", icon = "/static/my.svg", iconSelected = "/static/my_selected.svg"))
            // True only for the exact string "light"; every other theme mode value renders the
            // AppIcon branch.
            val isLight = computed<Boolean>(fun(): Boolean {
                return themeModeRef.value == "light"
            })
            // A non-blank custom label replaces the label of the home tab
            val tabItems = computed<UTSArray<TabItem>>(fun(): UTSArray<TabItem> {
                val raw = homeFirstTabLabelRef.value
                val trimmed = raw.trim()
                // A whitespace-only label such as "   " trims to empty, so the default array is
                // returned as it is and no copy is made.
                if (trimmed.length == 0) {
                    return tabs
                }
                // A new array is built instead of editing tabs, so the default label is still
                // there when the custom label goes blank again. For example, raw " Feed " gives a
                // home item labelled "Feed", and the other three items are pushed as the same
                // objects.
                val o = UTSArray<TabItem>()
                run {
                    var i: Number = 0
                    while (i < tabs.length) {
                        val item = tabs[i]
                        if (item.id == "home") {
                            o.push(TabItem(id = item.id, pagePath = item.pagePath, label = trimmed, iconName = item.iconName, icon = item.icon, iconSelected = item.iconSelected))
                        } else {
                            o.push(item)
                        }
                        i++
                    }
                }
                return o
            }
            )
            val outerWrapStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Works with position fixed from the hpft-wrap class to set the stacking order of
                // the whole bar.
                return _uO("zIndex" to HOME_PIXSO_TAB_BAR_Z_INDEX)
            }
            )
            val surfaceStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = tokens.value
                // The inset number becomes a pixel string, so 34 gives "34px". Because the ref and
                // the tokens are read inside the computed, a change to either one recomputes the
                // style.
                return _uO("backgroundColor" to t.tabbarBg, "borderTopColor" to t.tabbarBorder, "paddingBottom" to (tabBarSafeBottomRef.value.toString(10) + "px"))
            }
            )
            val rowStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Fixed content height. The bar's safe-area padding and its 1px top border are
                // added outside this row.
                return _uO("height" to (HOME_PIXSO_TAB_BAR_INNER_HEIGHT.toString(10) + "px"))
            }
            )
            // The single test for the active tab; the icon source, icon colour, label colour,
            // label class and tap guard all depend on it.
            val isActive = fun(item: TabItem): Boolean {
                return __props.activeId == item.id
            }
            val bitmapIconSrc = fun(item: TabItem): String {
                return if (isActive(item)) {
                    item.iconSelected
                } else {
                    item.icon
                }
            }
            // Feeds only the AppIcon branch; the bitmap branch gets its selected look from
            // iconSelected.
            val iconColor = fun(item: TabItem): String {
                val t = tokens.value
                return if (isActive(item)) {
                    t.tabbarSelected
                } else {
                    t.tabbarInactive
                }
            }
            // Uses the same token pair as iconColor, so the label and the icon change colour
            // together.
            val labelStyle = fun(item: TabItem): UTSJSONObject {
                val t = tokens.value
                return _uO("color" to (if (isActive(item)) {
                    t.tabbarSelected
                } else {
                    t.tabbarInactive
                }))
            }
            val onTab = fun(item: TabItem) {
                // Tapping the tab that is already active returns early, so no switchTab call is
                // made for the current page.
                if (isActive(item)) {
                    return
                }
                // No success or fail callbacks are passed, so the result of the navigation is
                // ignored.
                switchTab(SwitchTabOptions(url = item.pagePath))
            }
            onMounted(fun(){
                // Called once per mounted instance, after the view exists.
                refreshTabBarLayout()
            }
            )
            return fun(): Any? {
                // Resolved on each render call and used only in the non-light branch.
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                return _cE("view", _uM("class" to "hpft-wrap", "style" to _nS(outerWrapStyle.value)), _uA(
                    _cE("view", _uM("class" to "hpft-bar", "style" to _nS(surfaceStyle.value)), _uA(
                        _cE("view", _uM("class" to "hpft-row", "style" to _nS(rowStyle.value)), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabItems.value, fun(item, __key, __index, _cached): Any {
                                // Each slot's click handler captures its own item, so onTab gets
                                // the TabItem of the tapped slot.
                                return _cE("view", _uM("key" to __key, "class" to "hpft-slot", "onClick" to fun(){
                                    onTab(item)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "hpft-item"), _uA(
                                        _cE("view", _uM("class" to "hpft-icon-wrap"), _uA(
                                            if (isTrue(isLight.value)) {
                                                // Keys 0 and 1 tell the two branches apart, so a
                                                // theme change replaces the node instead of patching
                                                // it. Patch flag 8 marks src as the only dynamic
                                                // prop.
                                                _cE("image", _uM("key" to 0, "class" to "hpft-icon-img", "src" to bitmapIconSrc(item), "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                // name and color are listed as the dynamic props;
                                                // size 22 and no-margin stay fixed.
                                                _cV(_component_AppIcon, _uM("key" to 1, "name" to item.iconName, "size" to 22, "color" to iconColor(item), "no-margin" to true), null, 8, _uA(
                                                    "name",
                                                    "color"
                                                ))
                                            }
                                        )),
                                        _cE("text", _uM("class" to _nC(if (isActive(item)) {
                                            "hpft-label hpft-label--active"
                                        } else {
                                            "hpft-label"
                                        }), "style" to _nS(labelStyle(item))), _tD(item.label), 7)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ), 4)
                    ), 4)
                ), 4)
            }
        }
        /**
         * Normalised once, on first access, from the map that styles0 returns.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // hpft-slot uses flexGrow 1 with flexBasis 0%, so the four slots split the row
                // width equally.
                return _uM("hpft-wrap" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "flexDirection" to "column", "alignItems" to "stretch", "overflow" to "visible")), "hpft-bar" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "overflow" to "visible")), "hpft-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 2, "paddingRight" to 2, "overflow" to "visible")), "hpft-slot" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible")), "hpft-item" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible")), "hpft-icon-wrap" to _pS(_uM("width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 2)), "hpft-icon-img" to _pS(_uM("width" to 24, "height" to 24)), "hpft-label" to _pS(_uM("fontSize" to 10, "lineHeight" to "12px", "fontWeight" to 600)), "hpft-label--active" to _pS(_uM("fontWeight" to 600)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With no activeId passed, the home tab is highlighted.
         */
        var props = _nP(_uM("activeId" to _uM("type" to "String", "default" to "home")))
        /**
         * activeId is the only prop listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "activeId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
