/*
 * Renders a customer-service page: a themed header, then a scrolling body with a greeting card, a
 * card of two tappable contact rows and a card of fixed FAQ lines. The companion's setup reads the
 * theme tokens, wraps each colour it needs in a computed style object, defines the two tap
 * handlers, and returns a render function that builds the node tree from those values. Because the
 * styles are computed, a theme change updates only the style bindings that read the changed token.
 * Static layout classes come from styles, which merges the styles0 map once, on first use.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page declares no props, emits or injections, so all of its behaviour lives in the
 * companion's setup and style maps.
 */
open class GenPagesProfileService : Page {
    /**
     * Passes the instance and renderer straight to Page; the class itself holds no state.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * These companion fields are the component options: props is an empty map normalized by _nP,
     * and no prop key needs casting.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Runs once per page instance; the handlers and computed styles it creates are captured by
         * the returned render closure, so they are reused across re-renders rather than rebuilt.
         */
        var setup: (__props: GenPagesProfileService) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside an active component setup,
            // because there is then no current instance.
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenPagesProfileService
            val __renderer = __ins.renderCache
            val themeTokens = useThemeTokens()
            // Each computed re-evaluates only when the token it reads changes; for example, a new
            // bgPage value repaints only the page background.
            val pageStyle = computed<UTSJSONObject> {
                _uO(
                    "backgroundColor" to themeTokens.value.bgPage
                )
            }
            val mainTextStyle = computed<UTSJSONObject> {
                _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            val softTextStyle = computed<UTSJSONObject> {
                _uO(
                    "color" to themeTokens.value.textSoft
                )
            }
            val faqTextStyle = computed<UTSJSONObject> {
                _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            val primaryStyle = computed<UTSJSONObject> {
                _uO(
                    "color" to themeTokens.value.primary
                )
            }
            // Only the smart-service row binds this colour, because the last row's svc-row--last
            // class sets borderBottomWidth to 0 and so has no divider to colour.
            val borderStyle = computed<UTSJSONObject> {
                _uO(
                    "borderBottomColor" to themeTokens.value.borderCard
                )
            }
            // Only shows a toast with no icon and returns; it opens no chat.
            val onSmartService = fun(){
                showToast(ShowToastOptions(title = "\u667A\u80FD\u5BA2\u670D\u5373\u5C06\u4E0A\u7EBF", icon = "none"))
            }
            // Dials a fixed number whose digits match the "400-000-0000" label shown in the same
            // row, so a change to one needs the same change in the other.
            val onPhoneCall = fun(){
                makePhoneCall(MakePhoneCallOptions(phoneNumber = "4000000000"))
            }
            // This closure is the render function; it runs again whenever a reactive value it read
            // changes, and it resolves the four child components by name on every run.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                // The trailing 4 on an element is a Vue patch flag that marks its style as the
                // only dynamic binding, so updates diff just that value.
                return _cE("view", _uM("class" to "svc-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "客服中心")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "svc-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "svc-body"), _uA(
                            _cV(_component_SectionCard, _uM("padding" to "compact", "no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The "_" to 1 entry marks each default slot as stable, so a
                                // parent re-render does not force the card to re-render its slot
                                // content.
                                return _uA(
                                    _cE("text", _uM("class" to "svc-hero", "style" to _nS(mainTextStyle.value)), "有问题随时联系", 4),
                                    _cE("text", _uM("class" to "svc-sub", "style" to _nS(softTextStyle.value)), "工作日 9:00–18:00 人工客服；智能客服 7×24 小时", 4)
                                )
                            }), "_" to 1)),
                            _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // On each AppIcon, flag 8 with the list ["color"] marks color as
                                // the only dynamic prop; unref reads primary straight from the
                                // token ref rather than through a computed.
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "快速联系", "variant" to "form", "show-line" to false)),
                                    _cE("view", _uM("class" to "svc-row", "style" to _nS(borderStyle.value), "onClick" to onSmartService), _uA(
                                        _cV(_component_AppIcon, _uM("name" to "information-circle", "size" to 20, "color" to unref(themeTokens).primary, "no-margin" to true), null, 8, _uA(
                                            "color"
                                        )),
                                        _cE("view", _uM("class" to "svc-row-main"), _uA(
                                            _cE("text", _uM("class" to "svc-row-title", "style" to _nS(mainTextStyle.value)), "智能客服", 4),
                                            _cE("text", _uM("class" to "svc-row-sub", "style" to _nS(softTextStyle.value)), "在线问答（即将接入）", 4)
                                        )),
                                        _cE("text", _uM("class" to "svc-row-action", "style" to _nS(primaryStyle.value)), "咨询", 4)
                                    ), 4),
                                    _cE("view", _uM("class" to "svc-row svc-row--last", "onClick" to onPhoneCall), _uA(
                                        _cV(_component_AppIcon, _uM("name" to "phone", "size" to 20, "color" to unref(themeTokens).primary, "no-margin" to true), null, 8, _uA(
                                            "color"
                                        )),
                                        _cE("view", _uM("class" to "svc-row-main"), _uA(
                                            _cE("text", _uM("class" to "svc-row-title", "style" to _nS(mainTextStyle.value)), "电话客服", 4),
                                            _cE("text", _uM("class" to "svc-row-sub", "style" to _nS(softTextStyle.value)), "400-000-0000", 4)
                                        )),
                                        _cE("text", _uM("class" to "svc-row-action", "style" to _nS(primaryStyle.value)), "拨打", 4)
                                    ))
                                )
                            }), "_" to 1)),
                            _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The FAQ lines are fixed text, each styled by faqTextStyle, which
                                // reads the same textMain token as mainTextStyle.
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "常见问题", "variant" to "form", "show-line" to false)),
                                    _cE("text", _uM("class" to "svc-faq", "style" to _nS(faqTextStyle.value)), "· 如何开通钱包？进入「我的」→ 立即开通钱包，按指引完成实名与签约。", 4),
                                    _cE("text", _uM("class" to "svc-faq", "style" to _nS(faqTextStyle.value)), "· 如何充值？钱包页 → 账户充值，支持支付宝等渠道。", 4),
                                    _cE("text", _uM("class" to "svc-faq", "style" to _nS(faqTextStyle.value)), "· 订单待支付？订单管理 → 待付款订单 → 继续支付。", 4)
                                )
                            }), "_" to 1))
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * Built lazily on first read and then cached, so the styles0 getter runs only once through
         * this path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Because this is a getter, every direct read builds a fresh map; callers get the cached
         * copy only by reading styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Setting flexGrow 1, flexShrink 1 and flexBasis 0% lets the page and the scroll
                // view fill the space left along the parent's main axis. svc-row--last is applied
                // together with svc-row and overrides only its bottom border width.
                return _uM("svc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "svc-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "svc-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "svc-hero" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginBottom" to 8)), "svc-sub" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")), "svc-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 4, "paddingBottom" to 14, "paddingLeft" to 4, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")), "svc-row--last" to _pS(_uM("borderBottomWidth" to 0)), "svc-row-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)), "svc-row-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "svc-row-sub" to _pS(_uM("fontSize" to 12, "marginTop" to 4)), "svc-row-action" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "svc-faq" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "marginBottom" to 8)))
            }
    }
}
