/*
 * Renders a fixed demo page of shared UI components, with no props, events or data of its own. The
 * companion holds the page's registration data and style table. setup runs once per page instance,
 * builds a computed page style from the current theme mode, and returns a render function. Each
 * render resolves the components by name and lays out a page header above a vertical scroll area
 * holding four section cards, each filled through its default slot. All text, prices and icon
 * names are literals, so only the theme-driven style can vary between renders.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDevComponentsSpike : Page {
    /**
     * The framework creates the page with its component instance and renderer name, and both pass
     * straight to the Page base constructor.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        // Inject, emits, props and cast keys all start empty, so the page takes no inputs from a
        // parent and declares no events.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built lazily from styles0 on first access and then kept, so the styles0 getter runs once
        // here rather than on every read of styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each direct read builds a fresh table mapping the four class names used in
        // the render tree to their declarations.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexGrow 1 and flexShrink 1 with basis 0% make csp-page and csp-scroll take the
                // space their siblings leave, so the scroll area fills the height under the
                // header. The scroll area also gets 8 padding top and bottom and 16 left and
                // right.
                return _uM(
                    "csp-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "csp-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)),
                    "csp-input" to _pS(_uM("fontSize" to 15, "width" to "100%")),
                    "csp-icon-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12))
                )
            }
        // The parameter is never read, because the page has no props.
        var setup = fun(__props: GenPagesDevComponentsSpike): Any {
            // The !! throws if no component instance is current, so setup may only run while the
            // framework is setting up this page.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDevComponentsSpike
            val _cache = __ins.renderCache
            // Wrapping the style in computed caches it, and it is recomputed only when reactive
            // state read during the last evaluation changes.
            val _tmp_pageStyle = computed(fun(): Any {
                return themeToPageStyle(
                    getThemeMode()
                )
            }
            )
            // The returned closure is the render function. It runs on every re-render and captures
            // the computed style from setup.
            return fun(): Any {
                // Each component is looked up by its tag name together with its component class on
                // every render.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_ProductCard = resolveEasyComponent("ProductCard", GenComponentsUiProductCardClass)
                val _component_ProductCardGrid = resolveEasyComponent("ProductCardGrid", GenComponentsUiProductCardGridClass)
                val _component_HomeTabMenuCell = resolveEasyComponent("HomeTabMenuCell", GenComponentsUiHomeTabMenuCellClass)
                val _component_HomeTabMenuGrid = resolveEasyComponent("HomeTabMenuGrid", GenComponentsUiHomeTabMenuGridClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_WalletOpenCta = resolveEasyComponent("WalletOpenCta", GenComponentsUiWalletOpenCtaClass)
                // Reading .value here makes the render depend on the computed style, so a theme
                // change that alters it re-renders the root view.
                return _cE("view", _uM("class" to "csp-page", "style" to _nS(_tmp_pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "组件 Spike")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "csp-scroll"), _uA(
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The first card holds a section header, three button variants
                            // (primary block, outline block, compact outline) and a field whose
                            // default slot holds a plain input.
                            return _uA(
                                _cV(_component_SectionHeader, _uM("title" to "板块标题", "show-more" to "")),
                                _cV(_component_AppButton, _uM("label" to "主按钮 primary", "block" to "", "pill" to "")),
                                _cV(_component_AppButton, _uM("label" to "描边 outline", "variant" to "outline", "block" to "", "pill" to "")),
                                _cV(_component_AppButton, _uM("label" to "列表小钮 compact", "variant" to "outline", "size" to "compact", "pill" to "")),
                                _cV(_component_AppField, _uM("label" to "示例字段"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("input", _uM("class" to "csp-input", "placeholder" to "内凹输入"))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The second card holds two product cards in a grid, both with
                            // grid-span half. Only the first sets show-tag and tag-text, and the
                            // second has a longer name.
                            return _uA(
                                _cV(_component_SectionHeader, _uM("title" to "商品卡 glass", "variant" to "banner", "show-more" to "")),
                                _cV(_component_ProductCardGrid, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ProductCard, _uM("product-id" to 1, "name" to "示例商品 A", "image-url" to "", "price-cents" to 19900, "grid-span" to "half", "show-tag" to "", "tag-text" to "权益包")),
                                        _cV(_component_ProductCard, _uM("product-id" to 2, "name" to "示例商品 B 较长标题演示", "image-url" to "", "price-cents" to 8800, "grid-span" to "half"))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The third card holds a menu grid with three cells, and only the last
                            // is flagged is-placeholder.
                            return _uA(
                                _cV(_component_SectionHeader, _uM("title" to "首页菜单格", "variant" to "banner")),
                                _cV(_component_HomeTabMenuGrid, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_HomeTabMenuCell, _uM("label" to "市场", "icon-name" to "list")),
                                        _cV(_component_HomeTabMenuCell, _uM("label" to "发现", "icon-name" to "search")),
                                        _cV(_component_HomeTabMenuCell, _uM("label" to "敬请期待", "icon-name" to "tag", "is-placeholder" to ""))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The fourth card uses compact padding. It holds a horizontal,
                            // vertically centred row of three icons styled by csp-icon-row,
                            // followed by a block wallet call-to-action.
                            return _uA(
                                _cE("view", _uM("class" to "csp-icon-row"), _uA(
                                    _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 20)),
                                    _cV(_component_AppIcon, _uM("name" to "arrows-right-left", "size" to 20, "soft" to "")),
                                    _cV(_component_AppIcon, _uM("name" to "user-circle", "size" to 24))
                                )),
                                _cV(_component_WalletOpenCta, _uM("label" to "开通钱包", "block" to ""))
                            )
                        }
                        ), "_" to 1))
                    ))
                ), 4)
            }
        }
    }
}
