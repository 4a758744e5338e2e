/*
 * Renders the "About us" page: an app header, the logo with the app name and version, a
 * collapsible platform introduction, a contact list, two tappable links and a footer. Everything
 * happens in `setup`, which builds reactive state, theme-derived style objects and event handlers,
 * then returns a render function that the framework calls again whenever the state or theme it
 * reads changes. The version text starts at "1.0.0" and is replaced once `onLoad` fires with a
 * value read from the app base info. The static class styles live in the companion object and are
 * normalised once, on first use.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesProfileAboutus : Page {
    /**
     * Only passes the instance and renderer to `Page`; all per-page state is created inside
     * `setup`, not in fields.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Component options the framework reads from the class: the setup function, the style sheet
     * and empty declarations for props, emits and injections.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileAboutus) -> Any? = fun(__props): Any? {
            // The non-null assertion depends on `setup` being called by the framework while an
            // instance is current; calling it directly would throw.
            val __ins = getCurrentInstance()!!
            val _instance = __ins.proxy as GenPagesProfileAboutus
            val _cache = __ins.renderCache
            // Fixed list of four title/body sections that the render function iterates; its order
            // decides which section stays visible when the introduction is collapsed, because only
            // the first one is shown then.
            val intro = _uA(
                IntroSection(
                    title = "开放合作",
                    body = "“成交”APP致力于发布开放合作愿景，通过启动优质文化IP联合运营计划，面向文博、文旅、文创等领域广发“英雄帖”，邀请IP持有方、开发方及运营方等全产业链主体加入成为联合运营官，以联合开发、生态共创、价值共享的模式持续壮大成都版权交易“朋友圈”。"
                ),
                IntroSection(
                    title = "交易平台",
                    body = "“成交”APP作为示例公司打造的核心载体，构建了涵盖文化版权、文化数据与文化商品的全交易场景矩阵。平台依托确权存证技术底层支撑，实现交易秒级确认与数据可信留痕，形成了“创作—确权—交易—运营”的版权闭环服务体系，有效打通版权价值转化的“最后一公里”。"
                ),
                IntroSection(
                    title = "版权服务",
                    body = "“成交”APP提供从确权、监测、取证到维权的全链路保障。平台不仅直连版权局提供登记服务，还发布并实施《文化IP版权交易与行权规范》团体标准，首创非遗IP纹样价值评估系统，解决无形资产“估值难、定价乱”痛点，为IP授权交易提供标准化、合规化支撑。"
                ),
                IntroSection(
                    title = "未来展望",
                    body = "在成都“十五五”规划指引下，“成交”APP将全力服务文创产业高质量发展。围绕到2030年文创产业总规模突破6000亿元的目标，平台将积极融入“1+5+N”园区空间布局，助力打造“10分钟文创产业协作圈”，推动本土优质文化IP走向全国、扬帆出海，为成都建设全国重要的文化创意中心和文创产业集聚地注入强劲动能。"
                )
            )
            // Starts collapsed; `toggleIntro` flips it and the render function reads it to decide
            // which intro sections to show and which toggle label to use.
            val introExpanded = ref(false)
            // Shown as "v" plus this value; it holds the placeholder "1.0.0" until the `onLoad`
            // handler overwrites it, so the first frame can show the placeholder.
            val appVersion = ref("1.0.0")
            // Every computed style below reads `theme.value`, so a theme change recomputes them
            // and re-renders the page.
            val theme = useThemeTokens()
            // Reads `themeModeRef` rather than the local `theme`, so the page root follows that
            // shared mode value directly.
            val themeStyle = computed(fun(): Any {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            // The 28 matches the `fontSize` of the `about-hero-title` class in the style sheet
            // below.
            val titleStyle = computed(fun(): Any {
                return brandSerifTitleStyle(theme.value.textMain, 28)
            }
            )
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to theme.value.textMain
                )
            }
            )
            // Despite its name, this style is applied to each intro section's title, not to the
            // version line, which uses `textSoftStyle`.
            val versionStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to theme.value.primary,
                    "fontFamily" to BRAND_SERIF_FAMILY,
                    "fontWeight" to 400
                )
            }
            )
            val textSoftStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to theme.value.textSoft
                )
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to theme.value.primary
                )
            }
            )
            val logoWrapStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to theme.value.bgElevatedSoft
                )
            }
            )
            val dividerStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "borderBottomColor" to theme.value.divider
                )
            }
            )
            // This and `toggleIconColor` both resolve to the theme's primary colour. Icons take a
            // plain colour prop rather than a style object, which is why these string values exist
            // alongside the style objects.
            val primaryColor = computed(fun(): String {
                return theme.value.primary
            }
            )
            val toggleIconColor = computed(fun(): String {
                return theme.value.primary
            }
            )
            val textSoftColor = computed(fun(): String {
                return theme.value.textSoft
            }
            )
            /* 解析版本号，形如「版本名 (版本号)」；获取失败时回退为 1.0.0。 */
            fun resolveAppVersion(): String {
                // Any exception from reading the base info is swallowed, and the code falls
                // through to the "1.0.0" return.
                try {
                    val info = uni_getAppBaseInfo(null)
                    val av = info.appVersion
                    // Concatenating with an empty string turns a non-string value into text before
                    // trimming, so a value made only of spaces counts as missing.
                    val name = if (av != null) ("" + av).trim() else ""
                    val bc = info.appVersionCode
                    val code = if (bc != null) ("" + bc).trim() else ""
                    // For example, appVersion "2.3.1" with appVersionCode 231 gives "2.3.1 (231)",
                    // which the page shows as "v2.3.1 (231)". A code without a name is ignored.
                    if (name.length > 0 && code.length > 0) {
                        return "${name} (${code})"
                    }
                    if (name.length > 0) {
                        return name
                    }
                } catch (e: Exception) {
                }
                // Reached when the name is empty or blank, whether or not a version code exists,
                // or after an exception.
                return "1.0.0"
            }
            fun toggleIntro() {
                // Only flips the flag; the render function reacts to it, showing all sections and
                // the collapse label when true.
                introExpanded.value = !introExpanded.value
            }
            // 相关链接点击：用户协议、隐私政策，其余提示暂未开通
            fun onLinkClick(key: String) {
                // Matching is by exact string. Only the two keys passed by the link rows navigate;
                // any other key shows the "not yet available" toast.
                if (key == "user-agreement") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/common/user-agreement"))
                    return
                }
                if (key == "privacy") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/common/privacy-policy"))
                    return
                }
                uni_showToast(ShowToastOptions(title = "相关链接暂未开通", icon = "none"))
            }
            // The version is resolved when the page loads, not during setup, so the placeholder
            // may show until this handler runs.
            onLoad(fun(_: OnLoadOptions) {
                appVersion.value = resolveAppVersion()
            }
            )
            // Called by the framework on each render; it reads the reactive refs and computed
            // values, so those become dependencies that trigger re-rendering.
            return fun(): Any? {
                // Child components are resolved by name with the generated class as the component
                // to use, on every render call.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // Only the root's `style` is dynamic here, so only the theme page style is
                // re-applied on updates.
                return _cE("view", _uM("class" to "about-page", "style" to _nS(themeStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "关于我们")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "about-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "about-body"), _uA(
                            _cE("view", _uM("class" to "about-hero"), _uA(
                                _cE("view", _uM("class" to "about-logo-wrap", "style" to _nS(logoWrapStyle.value)), _uA(
                                    _cE("image", _uM("class" to "about-logo", "src" to "/static/brand/logo.png", "mode" to "aspectFit"))
                                ), 4 /* STYLE */),
                                _cE("text", _uM("class" to "about-hero-title", "style" to _nS(titleStyle.value)), "成交", 4 /* STYLE */),
                                _cE("text", _uM("class" to "about-hero-version", "style" to _nS(textSoftStyle.value)), "v" + _tD(appVersion.value), 5 /* TEXT, STYLE */)
                            )),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Slot content for the introduction card, made of a section
                                // header, the list of intro sections and the expand/collapse
                                // toggle.
                                return _uA<Any>(
                                    _cV(_component_SectionHeader, _uM("variant" to "form", "title" to "平台介绍", "show-line" to false)),
                                    _cE("view", _uM("class" to "about-section-body"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(intro, fun(section, __key_MINI_APP, __index, _cached): Any {
                                            return _cE("view", _uM("key" to __key_MINI_APP), _uA(
                                                if (isTrue(introExpanded.value || numberEquals(__key_MINI_APP, 0))) {
                                                    _cE(
                                                        "text",
                                                        _uM(
                                                            "key" to 0,
                                                            "class" to "about-intro-sub",
                                                            "style" to _nS(versionStyle.value)
                                                        ),
                                                        _tD(section.title),
                                                        5 /* TEXT, STYLE */
                                                    )
                                                } else {
                                                    // A comment placeholder stands in for the hidden
                                                    // title, so each section's child list keeps the same
                                                    // two slots and the framework can patch it in place.
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(introExpanded.value || numberEquals(__key_MINI_APP, 0))) {
                                                    _cE(
                                                        "text",
                                                        _uM(
                                                            "key" to 1,
                                                            "class" to "about-paragraph",
                                                            "style" to _nS(textMainStyle.value)
                                                        ),
                                                        _tD(section.body),
                                                        5 /* TEXT, STYLE */
                                                    )
                                                } else {
                                                    // Same placeholder for the hidden body, keeping the
                                                    // second slot in place when the section is
                                                    // collapsed.
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }), 64 /* STABLE_FRAGMENT */),
                                        _cE("view", _uM("class" to "about-intro-toggle", "onClick" to ::toggleIntro), _uA(
                                            _cE("text", _uM("class" to "about-intro-toggle-text", "style" to _nS(primaryStyle.value)), _tD(if (introExpanded.value) {
                                                "收起"
                                            } else {
                                                "展开全部"
                                            }), 5 /* TEXT, STYLE */),
                                            _cV(_component_AppIcon, _uM("name" to "chevron-down", "size" to 16, "color" to toggleIconColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            ))
                                        ))
                                    ))
                                )
                            }), "_" to 1 /* STABLE */)),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Slot content for the contact card: five icon-and-text rows with
                                // fixed strings, where only the icon colour and text style depend
                                // on the theme.
                                return _uA<Any>(
                                    _cV(_component_SectionHeader, _uM("variant" to "form", "title" to "联系我们", "show-line" to false)),
                                    _cE("view", _uM("class" to "about-list"), _uA(
                                        _cE("view", _uM("class" to "about-list-item"), _uA(
                                            _cV(_component_AppIcon, _uM("name" to "building-office", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            )),
                                            _cE("text", _uM("class" to "about-list-text", "style" to _nS(textMainStyle.value)), "公司：示例公司 / 示例机构", 4 /* STYLE */)
                                        )),
                                        _cE("view", _uM("class" to "about-list-item"), _uA(
                                            _cV(_component_AppIcon, _uM("name" to "map-pin", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            )),
                                            _cE("text", _uM("class" to "about-list-text", "style" to _nS(textMainStyle.value)), "地址：示例市示例路1号", 4 /* STYLE */)
                                        )),
                                        _cE("view", _uM("class" to "about-list-item"), _uA(
                                            _cV(_component_AppIcon, _uM("name" to "phone", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            )),
                                            _cE("text", _uM("class" to "about-list-text", "style" to _nS(textMainStyle.value)), "电话：000-00000000 / 000-00000001", 4 /* STYLE */)
                                        )),
                                        _cE("view", _uM("class" to "about-list-item"), _uA(
                                            _cV(_component_AppIcon, _uM("name" to "globe-alt", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            )),
                                            _cE("text", _uM("class" to "about-list-text", "style" to _nS(textMainStyle.value)), "网址：www.company.example", 4 /* STYLE */)
                                        )),
                                        _cE("view", _uM("class" to "about-list-item"), _uA(
                                            _cV(_component_AppIcon, _uM("name" to "globe-alt", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            )),
                                            _cE("text", _uM("class" to "about-list-text", "style" to _nS(textMainStyle.value)), "网址：www.company-net.example", 4 /* STYLE */)
                                        ))
                                    ))
                                )
                            }), "_" to 1 /* STABLE */)),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Slot content for the links card: two rows that route through
                                // `onLinkClick` with the keys it recognises.
                                return _uA<Any>(
                                    _cV(_component_SectionHeader, _uM("variant" to "form", "title" to "相关链接", "show-line" to false)),
                                    _cE("view", _uM("class" to "about-link-list"), _uA(
                                        _cE("view", _uM("class" to "about-link-item", "style" to _nS(dividerStyle.value), "onClick" to fun(){
                                            // A new closure is created each render, which is why
                                            // `onClick` is listed as a dynamic prop to patch.
                                            onLinkClick("user-agreement")
                                        }), _uA(
                                            _cE("view", _uM("class" to "about-link-left"), _uA(
                                                _cV(_component_AppIcon, _uM("name" to "check-circle", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                    "color"
                                                )),
                                                _cE("text", _uM("class" to "about-link-text", "style" to _nS(textMainStyle.value)), "用户协议", 4 /* STYLE */)
                                            )),
                                            _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            ))
                                        ), 12 /* STYLE, PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "about-link-item", "onClick" to fun(){
                                            // Same handler with the "privacy" key. This row has no
                                            // inline style, so only its props are patched.
                                            onLinkClick("privacy")
                                        }), _uA(
                                            _cE("view", _uM("class" to "about-link-left"), _uA(
                                                _cV(_component_AppIcon, _uM("name" to "check-circle", "size" to 16, "color" to primaryColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                    "color"
                                                )),
                                                _cE("text", _uM("class" to "about-link-text", "style" to _nS(textMainStyle.value)), "隐私政策", 4 /* STYLE */)
                                            )),
                                            _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                "color"
                                            ))
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    ))
                                )
                            }), "_" to 1 /* STABLE */)),
                            _cE("view", _uM("class" to "about-footer"), _uA(
                                _cE("text", _uM("class" to "about-footer-text", "style" to _nS(textSoftStyle.value)), "蜀ICP备00000000号-1", 4 /* STYLE */),
                                _cE("text", _uM("class" to "about-footer-text", "style" to _nS(textSoftStyle.value)), "Copyright © 2022 示例公司", 4 /* STYLE */),
                                _cE("text", _uM("class" to "about-footer-text", "style" to _nS(textSoftStyle.value)), "All Rights Reserved", 4 /* STYLE */)
                            ))
                        ))
                    ))
                ), 4 /* STYLE */)
            }
        }
        // `lazy` builds the normalised sheet on first access and then reuses it for every later
        // access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a new map; `styles` reads it only once, inside its lazy
        // initialiser.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class-name to declaration map. `about-page` and `about-scroll` use flex 1 1 0%
                // so the scroll area fills the height left under the header, and `about-link-item`
                // sets a 1px solid bottom border whose colour comes from `dividerStyle`.
                return _uM("about-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "about-hero" to _pS(_uM("alignItems" to "center", "marginTop" to 8, "marginBottom" to 12)), "about-logo-wrap" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 88, "width" to 88, "marginBottom" to 8)), "about-logo" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 80, "width" to 80)), "about-hero-title" to _pS(_uM("fontSize" to 28, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginBottom" to 4)), "about-hero-version" to _pS(_uM("fontSize" to 13)), "about-section-body" to _pS(_uM("marginTop" to 8)), "about-intro-sub" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginTop" to 10, "marginBottom" to 4)), "about-paragraph" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")), "about-intro-toggle" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "about-intro-toggle-text" to _pS(_uM("fontSize" to 12, "marginRight" to 4)), "about-list" to _pS(_uM("marginTop" to 8)), "about-list-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "about-list-text" to _pS(_uM("fontSize" to 13, "marginLeft" to 8, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-link-list" to _pS(_uM("marginTop" to 4)), "about-link-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")), "about-link-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-link-text" to _pS(_uM("fontSize" to 14, "marginLeft" to 8)), "about-footer" to _pS(_uM("alignItems" to "center", "marginTop" to 16, "paddingBottom" to 16)), "about-footer-text" to _pS(_uM("fontSize" to 12, "marginTop" to 4, "textAlign" to "center")))
            }
        // Attributes not declared as props fall through to the root element.
        var inheritAttrs = true
        // No injections, emits or props are declared, so the page takes no input from a parent
        // component.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        // Empty because no props are declared that would need type casting.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // Empty because child components are resolved by name in the render function rather than
        // registered here.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
