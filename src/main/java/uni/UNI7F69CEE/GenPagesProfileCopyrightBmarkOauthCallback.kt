/*
 * Handles the return leg of an OAuth authorization-code flow with PKCE. On page load it reads
 * code, state and error from the query, checks them against a stored PKCE session, exchanges the
 * code for a token, confirms the user with a userinfo call, then redirects to the register
 * webview. The setup function owns reactive refs for title, detail, trace lines, back-button
 * visibility and an exchange lock. It passes them into handleOAuthCallback, which writes progress
 * and failures back into them. The render function only reads those refs, so every outcome reaches
 * the screen through them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.text.trim

open class GenPagesProfileCopyrightBmarkOauthCallback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Builds the per-instance reactive state and binds the companion helpers to it. It
        // registers the onLoad hook and returns the render closure that the page calls on each
        // update.
        var setup: (__props: GenPagesProfileCopyrightBmarkOauthCallback) -> Any? = fun(__props: GenPagesProfileCopyrightBmarkOauthCallback): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileCopyrightBmarkOauthCallback
            val _cache = __ins.renderCache
            val pageTitle = ref("正在完成授权…")
            val pageDetail = ref("")
            val traceLines = ref<UTSArray<String>>(UTSArray<String>())
            val showBackBtn = ref(false)
            // Set true only after every pre-check passes and reset on each later failure path. On
            // success it stays true because the page is replaced by the redirect.
            val exchangeLock = ref(false)
            val themeTokens = useThemeTokens()
            // Re-evaluates whenever the theme mode ref changes. Title and detail colours follow
            // the theme tokens in the same way.
            val pageStyle = computed<Any?>(fun(): Any? {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            val titleStyle = computed<Any>(fun(): Any {
                return _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            )
            val detailStyle = computed<Any>(fun(): Any {
                return _uO(
                    "color" to themeTokens.value.textMuted
                )
            }
            )
            // Closes over traceLines and timePrefix, so handleOAuthCallback can log with a single
            // string argument.
            val pushTrace = fun(s: String){
                pushTraceLine(traceLines, ::timePrefix, s)
            }
            val collectParams = fun(options: OnLoadOptions): OAuthParams {
                return collectOAuthParams(::readOption, options)
            }
            val goBack = fun(){
                goBackFn()
            }
            // The promise returned by handleOAuthCallback is not awaited here. Failures inside it
            // surface only through the refs it sets.
            onLoad(fun(options: OnLoadOptions){
                pushTrace("回调页 onLoad")
                handleOAuthCallback(exchangeLock, pushTrace, collectParams, pageTitle, pageDetail, showBackBtn, options)
            }
            )
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // Each conditional branch carries its own key (0, 1, 2) so that it stays distinct
                // from its siblings. When a condition is false, a v-if placeholder stands in its
                // place.
                return _cE("view", _uM("class" to "boac-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "授权完成")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "boac-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "boac-body"), _uA(
                            _cE("text", _uM("class" to "boac-title", "style" to _nS(titleStyle.value)), _tD(pageTitle.value), 5),
                            if (pageDetail.value.length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "boac-detail", "style" to _nS(detailStyle.value)), _tD(pageDetail.value), 5)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (traceLines.value.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "boac-trace"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(traceLines.value, fun(s: String, __key: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("text", _uM("key" to __key, "class" to "boac-trace-line", "style" to _nS(detailStyle.value)), _tD(s), 5)
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(showBackBtn.value)) {
                                _cV(_component_AppButton, _uM("key" to 2, "label" to "返回", "variant" to "outline", "block" to true, "pill" to true, "onClick" to goBack))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 4)
            }
        }
        ;
        // Formats the local clock as zero-padded HH:MM:SS. For example, 9 h 5 min 7 s produces
        // "09:05:07", while 14 h stays "14".
        private fun timePrefix(): String {
            val d = Date()
            var hh = d.getHours().toString(10)
            var mm = d.getMinutes().toString(10)
            var ss = d.getSeconds().toString(10)
            if (d.getHours() < 10) {
                hh = "0" + d.getHours().toString(10)
            }
            if (d.getMinutes() < 10) {
                mm = "0" + d.getMinutes().toString(10)
            }
            if (d.getSeconds() < 10) {
                ss = "0" + d.getSeconds().toString(10)
            }
            return "${hh}:${mm}:${ss}"
        }
        // Adds a timestamped line to the on-page trace. It does nothing when
        // isBmarkOAuthSilentLog() returns true.
        private fun pushTraceLine(traceLines: Ref<UTSArray<String>>, timePrefix: () -> String, line: String) {
            if (isBmarkOAuthSilentLog()) {
                return
            }
            // Works on a copy and assigns it back, so the ref receives a new array instead of
            // being mutated in place.
            val next = traceLines.value.slice()
            next.push("${timePrefix()} ${line}")
            // keep only the most recent 32 lines
            if (next.length > 32) {
                // With 33 entries, slice(1) drops the oldest line and leaves exactly 32.
                traceLines.value = next.slice(next.length - 32)
            } else {
                traceLines.value = next
            }
        }
        // Returns "" for an absent key. Otherwise it stringifies the raw value, trims it, and
        // passes it through safeDecodeURIComponent.
        private fun readOption(options: OnLoadOptions, key: String): String {
            val raw = options.get(key)
            if (raw == null) {
                return ""
            }
            return safeDecodeURIComponent("${raw}".trim())
        }
        // Maps the four query keys to OAuthParams. Because readOption turns missing keys into
        // empty strings, callers test length rather than null.
        private fun collectOAuthParams(readOption: (OnLoadOptions, String) -> String, options: OnLoadOptions): OAuthParams {
            return OAuthParams(code = readOption(options, "code"), state = readOption(options, "state"), error = readOption(options, "error"), errorDescription = readOption(options, "error_description"))
        }
        // Runs the checks in a fixed order: lock, provider error, missing code, state against the
        // session, verifier, clientId, redirect URI. The first failing check sets a title and
        // detail, shows the back button and returns. Only after all checks pass is the lock taken
        // and the token exchange started.
        fun handleOAuthCallback(exchangeLock: Ref<Boolean>, pushTrace: (String) -> Unit, collectParams: (OnLoadOptions) -> OAuthParams, pageTitle: Ref<String>, pageDetail: Ref<String>, showBackBtn: Ref<Boolean>, options: OnLoadOptions): UTSPromise<Unit> {
            return wrapUTSPromise {
                if (exchangeLock.value) {
                    pushTrace("跳过：换票进行中")
                    return@wrapUTSPromise
                }
                val params = collectParams(options)
                val code = params.code
                val state = params.state
                val oauthError = params.error
                val oauthErrorDescription = params.errorDescription
                // Logs only whether a code is present, never its value. The error string is logged
                // as received.
                pushTrace("回调：code=" + (if (code.length > 0) {
                    "有"
                }
                 else {
                    "无"
                }
                ) + " err=" + (if (oauthError.length > 0) {
                    oauthError
                }
                else {
                    "无"
                }
                ))
                // Tested before the generic error branch so that a user cancellation gets its own
                // message instead of the failure text.
                if (oauthError == "access_denied") {
                    pageTitle.value = "已取消授权"
                    pageDetail.value = "您可返回后重新尝试进入版权登记。"
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                if (oauthError.length > 0) {
                    pageTitle.value = "授权失败"
                    // Combines error and description when both exist; with only an error it shows
                    // the bare error string.
                    pageDetail.value = if (oauthErrorDescription.length > 0) {
                        "${oauthError}：${oauthErrorDescription}"
                    } else {
                        oauthError
                    }
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                if (code.length == 0) {
                    pageTitle.value = "缺少授权码"
                    pageDetail.value = "当前未携带 code，请从版权登记入口重新发起授权。"
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                val session = readPkceSession()
                // Both sides must be non-empty and equal. An empty URL state with an empty session
                // state therefore fails instead of matching "" to "".
                if (state.length == 0 || session.state.length == 0 || state != session.state) {
                    pageTitle.value = "安全校验失败"
                    pageDetail.value = "state 不匹配或已过期，请重新发起授权。"
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                if (session.verifier.length == 0) {
                    pageTitle.value = "会话已失效"
                    pageDetail.value = "未找到 PKCE 会话，请重新进入版权登记。"
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                if (session.clientId.length == 0) {
                    pageTitle.value = "会话已失效"
                    pageDetail.value = "未找到 OAuth client_id，请重新进入版权登记。"
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                val redirectUri = getOAuthRedirectUri()
                if (redirectUri.length == 0) {
                    pageTitle.value = "配置错误"
                    pageDetail.value = "缺少 redirect_uri。"
                    showBackBtn.value = true
                    return@wrapUTSPromise
                }
                // Taken before the first await, so a second onLoad during the exchange returns at
                // the top check.
                exchangeLock.value = true
                pageTitle.value = "正在换取令牌…"
                pageDetail.value = ""
                pushTrace("开始 exchangeAuthorizationCode")
                try {
                    val token = await(exchangeAuthorizationCode(session.clientId, code, redirectUri, session.verifier))
                    // The call can resolve with an error field set. That case is treated as a
                    // failure, and the description is preferred over the error code.
                    if (token.error.length > 0) {
                        pageTitle.value = "获取令牌失败"
                        pageDetail.value = if (token.errorDescription.length > 0) {
                            token.errorDescription
                        }
                        else {
                            token.error
                        }
                        showBackBtn.value = true
                        exchangeLock.value = false
                        return@wrapUTSPromise
                    }
                    // The token is trimmed first, so a whitespace-only access_token counts as
                    // missing.
                    val accessToken = token.accessToken.trim()
                    if (accessToken.length == 0) {
                        pageTitle.value = "获取令牌失败"
                        pageDetail.value = "响应中未包含 access_token。"
                        showBackBtn.value = true
                        exchangeLock.value = false
                        return@wrapUTSPromise
                    }
                    pageTitle.value = "正在校验用户信息…"
                    // The inner try keeps userinfo failures apart from exchange failures, so the
                    // message says the token was obtained. Only whether this call throws matters;
                    // its result is not used.
                    try {
                        await(fetchBmarkOAuthUserinfo(accessToken))
                    }
                    catch (userErr: Exception) {
                        pageTitle.value = "令牌已获取，校验用户信息失败"
                        pageDetail.value = userErr.message ?: "校验失败"
                        showBackBtn.value = true
                        exchangeLock.value = false
                        return@wrapUTSPromise
                    }
                    // The PKCE session is cleared only on this success path; every failure leaves
                    // it in place. The register URL is URL-encoded and passed as the url query
                    // parameter of the webview page.
                    clearPkceSession()
                    pushTrace("授权成功，跳转登记页")
                    val h5 = encodeURIComponent(COPYRIGHT_REGISTER_H5_URL__1)
                    redirectTo(RedirectToOptions(url = "/pages/profile/copyright-register-webview?url=" + h5))
                }
                catch (e: Exception) {
                    exchangeLock.value = false
                    pageTitle.value = "换取令牌失败"
                    pageDetail.value = e.message ?: "请检查网络或联系管理员。"
                    showBackBtn.value = true
                }
            }
        }
        // Delegates to navigateBackOrHome, used as the back button's click handler.
        private fun goBackFn() {
            navigateBackOrHome()
        }
        // Normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a fresh map on each read. Page and scroll view grow to fill the available height,
        // and the keys match the class names used in the render function.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("boac-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "boac-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "boac-body" to _pS(_uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "boac-title" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginBottom" to 12)), "boac-detail" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "marginBottom" to 16)), "boac-trace" to _pS(_uM("marginBottom" to 16)), "boac-trace-line" to _pS(_uM("fontSize" to 11, "lineHeight" to "18px", "marginBottom" to 4)))
            }
        // Standard component options. This page declares no props, emits, injections or local
        // components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
