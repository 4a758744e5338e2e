package uni.UNI7F69CEE

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's state, handlers and render function are all created inside the companion's setup
 * closure, so they live once per page instance rather than as class members.
 */
open class GenPagesProfileCopyrightRegisterAuth: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenPagesProfileCopyrightRegisterAuth) -> Any? = fun(__props: GenPagesProfileCopyrightRegisterAuth): Any? {
        // The non-null assertion means setup must run while a component instance is current; if
        // none is current, it throws before any state is created.
        val __ins = getCurrentInstance()!!;
        val _ctx = __ins.proxy as GenPagesProfileCopyrightRegisterAuth
        val _cache = __ins.renderCache;
        
        // 页面：版权登记授权说明，勾选同意后进入 copyright-register-webview。
        val agreed = ref(false);
        // Starts true so that the loading text, not the placeholder rows, shows on first render;
        // only onLoad's early exit or loadAccount's finally block sets it back to false.
        val userLoading = ref(true);
        // Set while a navigation is in flight; it both relabels and disables the button and makes
        // goWebview ignore repeated taps.
        val entering = ref(false);
        // 当前账号脱敏信息（最小字段）
        val accountId = ref("");
        val accountNickname = ref("");
        val accountPhoneMasked = ref("");
        
        // The computed styles below read themeTokens.value, so a change of tokens recolours the
        // page without any explicit refresh.
        val themeTokens = useThemeTokens();
        
        // 页面根容器主题样式
        val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            // Unlike the other styles, this one is derived from the theme mode ref through
            // themeToPageStyle, not from themeTokens.
            return themeToPageStyle(getThemeModeRef().value);
        })
        
        
        
        val primaryStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("color" to themeTokens.value.primary);
        })
        
        
        val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("color" to themeTokens.value.textMain);
        })
        
        
        val textSoftStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("color" to themeTokens.value.textSoft);
        })
        
        
        val textMainRowStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("color" to themeTokens.value.textMain);
        })
        
        
        val accountsDividerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("borderTopColor" to themeTokens.value.divider);
        })
        
        
        val rowDividerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("borderTopColor" to themeTokens.value.divider);
        })
        
        
        val onPrimaryStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("color" to themeTokens.value.onPrimary);
        })
        
        
        
        
        // —— 展示型计算（供模板绑定，不承载排序/布局逻辑）——
        val accountIdText = computed<String>(fun(): String {
            // An empty ID shows a dash, so the row never renders blank; nicknameText and phoneText
            // follow the same rule.
            return if (accountId.value.length > 0) {
                accountId.value
            } else {
                "—"
            }
        })
        
        
        val nicknameText = computed<String>(fun(): String {
            return if (accountNickname.value.length > 0) {
                accountNickname.value
            } else {
                "—"
            }
        })
        
        
        val phoneText = computed<String>(fun(): String {
            return if (accountPhoneMasked.value.length > 0) {
                accountPhoneMasked.value
            } else {
                "—"
            }
        })
        
        
        val buttonLabel = computed<String>(fun(): String {
            // Only entering decides the label; agreed affects the button's disabled state, not its
            // text.
            return if (entering.value) {
                "准备中…"
            } else {
                "同意并进入登记"
            }
        })
        
        
        // 勾选框外观随选中态变化
        val checkboxStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
            // A ticked box is filled and bordered with the primary colour, while an unticked box
            // uses bgSoft with a borderCard border.
            if (agreed.value) {
                return _uO("backgroundColor" to themeTokens.value.primary, "borderColor" to themeTokens.value.primary);
            }
            return _uO("backgroundColor" to themeTokens.value.bgSoft, "borderColor" to themeTokens.value.borderCard);
        })
        
        
        // 手机号脱敏：11 位号码保留前 3 后 4。
        fun maskPhone(raw: String): String {
            // Input is trimmed first, so an input made only of spaces gives the dash, the same as
            // an empty string.
            val phone = raw.trim();
            if (phone.length == 0) {
                return "—";
            }
            // For example, "13812345678" keeps "138", skips indices 3–6 and keeps substring(7) =
            // "5678", which gives "138****5678".
            if (phone.length == 11) {
                return phone.substring(0, 3) + "****" + phone.substring(7);
            }
            // Any other length of 7 or more keeps 2 characters at each end, so "12345678" becomes
            // "12***78"; note that 11 is caught by the branch above first.
            if (phone.length >= 7) {
                return phone.substring(0, 2) + "***" + phone.substring(phone.length - 2);
            }
            // Strings of 1 to 6 characters are fully hidden, so a 5-character input gives "***".
            return "***";
        }
        
        
        fun toggleAgreed() {
            // Flips the consent flag; the tick mark, the checkbox colours and the button's
            // disabled state all follow from it.
            agreed.value = !agreed.value;
        }
        
        
        // 用本地缓存的用户信息补全尚为空的字段。
        fun applyStoredUser() {
            // Fills only fields that are still empty, so it never overwrites values that
            // loadAccount has already set from the server; a null cache leaves everything
            // unchanged.
            val storedUser = getStoredUser();
            if (storedUser == null) {
                return;
            }
            if (accountId.value.length == 0 && storedUser.id.length > 0) {
                accountId.value = storedUser.id;
            }
            if (accountNickname.value.length == 0 && storedUser.nickname.length > 0) {
                accountNickname.value = storedUser.nickname;
            }
            if (accountPhoneMasked.value.length == 0 && storedUser.phone.length > 0) {
                accountPhoneMasked.value = maskPhone(storedUser.phone);
            }
        }
        
        
        fun loadAccount(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Set to true again here so that a repeat call shows the loading text until the
                // finally block clears it.
                userLoading.value = true;
                // Applied before the network call so that cached values are in place even if the
                // fetch fails or is slow.
                applyStoredUser();
                try {
                    // Suspends until fetchCurrentUser settles; if it throws an Exception, control
                    // goes to the catch block and the remaining assignments are skipped.
                    val user = await(fetchCurrentUser());
                    val userId = user.userId.trim();
                    // A blank server ID does not clear an ID that was already filled from the
                    // cache.
                    if (userId.length > 0) {
                        accountId.value = userId;
                    }
                    val name = user.name.trim();
                    // Unlike the ID, the nickname is always replaced; a blank name falls back to
                    // the trimmed userId.
                    accountNickname.value = if (name.length > 0) {
                        name;
                    } else {
                        userId;
                    };
                    // The cache is read again here, and a non-empty cached phone takes priority
                    // for the masked phone value.
                    val storedUser = getStoredUser();
                    val phoneRaw = if (storedUser != null && storedUser.phone.length > 0) {
                        storedUser.phone;
                    } else {
                        userId;
                    };
                    accountPhoneMasked.value = maskPhone(phoneRaw);
                }
                catch (e: Exception) {
                // 接口失败时用本地缓存兜底
                applyStoredUser();
                }
                finally {
                    // Runs on both success and failure, so the loading text always gives way to
                    // the account rows.
                    userLoading.value = false;
                }
            })
        }
        
        
        // 未登录先提示；未同意或正在进入时不跳转。
        fun goWebview() {
            // The checks run in order: login, then consent, then the in-flight flag; only the
            // first shows a toast, and the other two return silently.
            if (!isLoggedIn()) {
                showToast(ShowToastOptions(title = "请先登录", icon = "none"));
                return;
            }
            // The button is also disabled when not agreed or while entering, so these two checks
            // repeat that rule for taps that still reach the handler.
            if (!agreed.value) {
                return;
            }
            if (entering.value) {
                return;
            }
            // Set before navigateTo so that a second tap during the transition is dropped by the
            // check above.
            entering.value = true;
            // complete runs whether the navigation succeeds or fails, so entering is always reset
            // and the button becomes usable again.
            navigateTo(NavigateToOptions(url = "/pages/profile/copyright-register-webview", complete = fun(_: AsyncApiResult) {
                entering.value = false;
            }));
        }
        onLoad(fun(_: OnLoadOptions) {
            // When requireLoginRedirect returns false, the account is not loaded; userLoading is
            // cleared so that the rows show dashes instead of a loading line that never ends.
            if (!requireLoginRedirect("/pages/profile/copyright-register-auth")) {
                userLoading.value = false
                return
            }
            // The returned promise is not awaited; the page renders at once, and the refs update
            // it as loadAccount progresses.
            loadAccount()
        })
        // The render function is rebuilt on each render pass and reads the computed .value fields,
        // so changes to those refs trigger a re-render.
        val __returned__ = fun(): Any? {
        val TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
        val SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
        val AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
        // The root view applies pageStyle, so the whole page background follows the theme mode.
        return _cE("view", _uM("class" to "cra-page", "style" to _nS(pageStyle.value)), _uA(
                _cV(TabPageHeader, _uM("title" to "版权服务")),
                _cE("scroll-view", _uM("direction" to "vertical", "class" to "cra-scroll", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "cra-content"), _uA(
                        _cV(SectionCard, _uM("no-margin-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "cra-info-title", "style" to _nS(primaryStyle.value)), "授权信息", 4),
                                _cE("text", _uM("class" to "cra-body", "style" to _nS(textMainStyle.value)), " 为向您提供版权登记服务，需要跳转至合作方网站（cdcee.bmark.cn）。该网站由第三方运营，请您在跳转前充分阅读其说明，并知悉该步骤将使用当前账号在合作方处完成相关登记流程。 ", 4),
                                if (isTrue(userLoading.value)) {
                                    // The keys 0 and 1 tell the loading branch and the
                                    // account-rows branch apart, so switching userLoading replaces
                                    // one subtree with the other.
                                    _cE("view", _uM("key" to 0, "class" to "cra-loading"), _uA(
                                        _cE("text", _uM("class" to "cra-loading-text", "style" to _nS(textSoftStyle.value)), "加载账号信息…", 4)
                                    ))
                                } else {
                                    // Each of the three rows pairs a fixed label with the computed
                                    // text value, so an empty field shows a dash.
                                    _cE("view", _uM("key" to 1, "class" to "cra-accounts", "style" to _nS(accountsDividerStyle.value)), _uA(
                                        _cE("view", _uM("class" to "cra-row", "style" to _nS(rowDividerStyle.value)), _uA(
                                            _cE("text", _uM("class" to "cra-label", "style" to _nS(textSoftStyle.value)), "账号ID", 4),
                                            _cE("text", _uM("class" to "cra-value", "style" to _nS(textMainRowStyle.value)), _tD(accountIdText.value), 5)
                                        ), 4),
                                        _cE("view", _uM("class" to "cra-row", "style" to _nS(rowDividerStyle.value)), _uA(
                                            _cE("text", _uM("class" to "cra-label", "style" to _nS(textSoftStyle.value)), "昵称", 4),
                                            _cE("text", _uM("class" to "cra-value", "style" to _nS(textMainRowStyle.value)), _tD(nicknameText.value), 5)
                                        ), 4),
                                        _cE("view", _uM("class" to "cra-row", "style" to _nS(rowDividerStyle.value)), _uA(
                                            _cE("text", _uM("class" to "cra-label", "style" to _nS(textSoftStyle.value)), "手机号", 4),
                                            _cE("text", _uM("class" to "cra-value", "style" to _nS(textMainRowStyle.value)), _tD(phoneText.value), 5)
                                        ), 4)
                                    ), 4)
                                }
                            )
                        }), "_" to 1)),
                        _cE("view", _uM("class" to "cra-footer"), _uA(
                            _cE("view", _uM("class" to "cra-agree", "onClick" to ::toggleAgreed), _uA(
                                _cE("view", _uM("class" to "cra-checkbox", "style" to _nS(checkboxStyle.value)), _uA(
                                    if (isTrue(agreed.value)) {
                                        // The tick uses onPrimary so that it stays readable
                                        // against the primary fill that checkboxStyle gives when
                                        // agreed is true.
                                        _cE("text", _uM("key" to 0, "class" to "cra-checkbox-tick", "style" to _nS(onPrimaryStyle.value)), "✓", 4)
                                    } else {
                                        // When agreed is false, a comment node takes the place of
                                        // the tick, keeping the checkbox's child list the same
                                        // shape.
                                        _cC("v-if", true)
                                    }
                                ), 4),
                                _cE("text", _uM("class" to "cra-agree-text", "style" to _nS(textMainStyle.value)), "我已阅读并同意上述说明", 4)
                            )),
                            _cV(AppButton, _uM("label" to buttonLabel.value, "variant" to "primary", "block" to "", "disabled" to (!agreed.value || entering.value), "onClick" to ::goWebview), null, 8, _uA("label", "disabled"))
                        ))
                    ))
                ))
            ), 4)
        }
        
        // setup returns the render function itself; the page calls it for each render pass.
        return __returned__
}

        // The class-level component options below are fixed empty defaults: the page declares no
        // props, emits, injections or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once, on first access, from styles0; later reads reuse the same merged map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        // A getter, so each call builds a new map; styles reads it only once, through the lazy
        // delegate.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names match the "cra-*" classes used in the render function; numeric sizes
                // have no unit, while line heights are given as "px" strings.
                return _uM(
            "cra-page" to _pS(_uM(
                "flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%"
            )),
            "cra-scroll" to _pS(_uM(
                "flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%"
            )),
            "cra-content" to _pS(_uM(
                "paddingTop" to 8,
                "paddingRight" to 16,
                "paddingBottom" to 24,
                "paddingLeft" to 16
            )),
            "cra-info-title" to _pS(_uM(
                "fontSize" to 16,
                "fontWeight" to 700,
                "marginBottom" to 10
            )),
            "cra-body" to _pS(_uM(
                "fontSize" to 14,
                "lineHeight" to "22px",
                "marginBottom" to 16
            )),
            "cra-loading" to _pS(_uM(
                "paddingTop" to 8,
                "paddingRight" to 0,
                "paddingBottom" to 8,
                "paddingLeft" to 0
            )),
            "cra-loading-text" to _pS(_uM(
                "fontSize" to 13
            )),
            "cra-accounts" to _pS(_uM(
                "marginTop" to 8,
                "paddingTop" to 12,
                "borderTopWidth" to 1,
                "borderTopStyle" to "dashed"
            )),
            "cra-row" to _pS(_uM(
                "flexDirection" to "row",
                "alignItems" to "flex-start",
                "justifyContent" to "space-between",
                "paddingTop" to 12,
                "paddingRight" to 0,
                "paddingBottom" to 12,
                "paddingLeft" to 0,
                "borderTopWidth" to 1,
                "borderTopStyle" to "dashed"
            )),
            "cra-label" to _pS(_uM(
                "width" to 72,
                "fontSize" to 13,
                "flexShrink" to 0
            )),
            "cra-value" to _pS(_uM(
                "flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%",
                "fontSize" to 13,
                "fontWeight" to 600,
                "textAlign" to "right"
            )),
            "cra-footer" to _pS(_uM(
                "paddingTop" to 16,
                "paddingRight" to 0,
                "paddingBottom" to 0,
                "paddingLeft" to 0
            )),
            "cra-agree" to _pS(_uM(
                "flexDirection" to "row",
                "alignItems" to "center",
                "marginBottom" to 16
            )),
            "cra-checkbox" to _pS(_uM(
                "width" to 20,
                "height" to 20,
                "borderTopLeftRadius" to 4,
                "borderTopRightRadius" to 4,
                "borderBottomRightRadius" to 4,
                "borderBottomLeftRadius" to 4,
                "borderTopWidth" to 1,
                "borderRightWidth" to 1,
                "borderBottomWidth" to 1,
                "borderLeftWidth" to 1,
                "borderTopStyle" to "solid",
                "borderRightStyle" to "solid",
                "borderBottomStyle" to "solid",
                "borderLeftStyle" to "solid",
                "alignItems" to "center",
                "justifyContent" to "center",
                "marginRight" to 10
            )),
            "cra-checkbox-tick" to _pS(_uM(
                "fontSize" to 12,
                "fontWeight" to 700
            )),
            "cra-agree-text" to _pS(_uM(
                "flexGrow" to 1,
                "flexShrink" to 1,
                "flexBasis" to "0%",
                "fontSize" to 14,
                "lineHeight" to "20px"
            ))
                )
            }
    }
}
