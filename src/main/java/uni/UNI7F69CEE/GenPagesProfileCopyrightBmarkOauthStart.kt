/*
 * Starts an OAuth authorization-code sign-in with PKCE for this page and shows the partner's
 * authorize page in a web-view. When the page loads, `startOAuth` checks login, gets a client id
 * through `resolveClientId`, and generates a verifier, state and challenge. It saves them with
 * `savePkceSession` and then builds the authorize URL. Two refs connect the async flow and the
 * render function: `hint` holds the loading text, and `authorizeUrl` chooses what is drawn. While
 * `authorizeUrl` is empty, a header and the hint are shown; once it is set, the web-view replaces
 * them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state, handlers and render function are all created inside the companion's
 * `setup`.
 */
open class GenPagesProfileCopyrightBmarkOauthStart : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        // Built lazily once from `styles0` and then reused; the keys match the class names used by
        // the render function.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // A getter, so it builds a new map on every access; `styles` reads it a single time.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "boas-page" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%"
                        )
                    ),
                    "boas-web" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "width" to "100%"
                        )
                    ),
                    "boas-loading" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%"
                        )
                    ),
                    "boas-loading-body" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "alignItems" to "center",
                            "justifyContent" to "center",
                            "paddingTop" to 32,
                            "paddingRight" to 32,
                            "paddingBottom" to 32,
                            "paddingLeft" to 32
                        )
                    ),
                    "boas-hint" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "textAlign" to "center"
                        )
                    )
                )
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance, creates the reactive state, registers the load hook and
        // returns the render function.
        var setup: (__props: GenPagesProfileCopyrightBmarkOauthStart) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenPagesProfileCopyrightBmarkOauthStart
            @Suppress("UNUSED_VARIABLE") val _cache = __ins.renderCache
            // An empty string means the URL is not ready yet; render switches on its length, not
            // on null.
            val authorizeUrl = ref("")
            // Overwritten by `resolveClientId` and `startOAuth` as the flow progresses; it is
            // visible only while `authorizeUrl` is empty.
            val hint = ref("正在准备授权页…")
            val themeTokens = useThemeTokens()
            // Recomputed whenever `themeModeRef` changes, so the page background follows the
            // theme.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            val hintStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            })
            // Configured auth host without trailing slashes
            val authHostBase = fun(): String {
                var base = BMARK_OAUTH_AUTH_HOST__1.trim()
                while (base.endsWith("/")) {
                    base = base.substring(0 as Number, (base.length - 1) as Number)
                }
                return base
            }
            // Percent-encodes every query value separately; the challenge method is always
            // declared as S256, and scope comes from `BMARK_OAUTH_SCOPE`.
            val buildAuthorizeUrl = fun(clientId: String, redirectUri: String, state: String, codeChallenge: String): String {
                val base = authHostBase()
                val query = _uA<String>(
                    "response_type=" + encodeURIComponent("code"),
                    "client_id=" + encodeURIComponent(clientId),
                    "redirect_uri=" + encodeURIComponent(redirectUri),
                    "scope=" + encodeURIComponent(BMARK_OAUTH_SCOPE),
                    "state=" + encodeURIComponent(state),
                    "code_challenge=" + encodeURIComponent(codeChallenge),
                    "code_challenge_method=" + encodeURIComponent("S256")
                )
                // The parameters are joined in a fixed order, e.g. base +
                // "/oauth/authorize?response_type=code&client_id=...&code_challenge_method=S256".
                return base + "/oauth/authorize?" + query.join("&")
            }
            // Uses the current user's id as client_id, falling back to the stored user
            val resolveClientId = fun(): UTSPromise<String> {
                // Any exception from `fetchCurrentUser` is swallowed, so a network or parse
                // failure falls through to the stored user instead of rejecting.
                return wrapUTSPromise(suspend w@{
                    var clientId = ""
                    try {
                        hint.value = "正在获取账号信息…"
                        if (isLoggedIn()) {
                            val user = await(fetchCurrentUser())
                            clientId = user.userId.trim()
                        }
                    }
                    catch (e: Exception) {
                    }
                    // Reached when the user is not logged in, the fetch failed, or the id was
                    // blank; the result can still be "", and the caller must check it.
                    if (clientId.length == 0) {
                        val storedUser = getStoredUser()
                        if (storedUser != null) {
                            clientId = storedUser.id.trim()
                        }
                    }
                    return@w clientId
                })
            }
            val startOAuth = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Login gate: the toast appears at once, and navigation to the login page is
                    // deferred by 400 ms.
                    if (!isLoggedIn()) {
                        uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                        setTimeout(fun(){
                            uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                        }, 400)
                        return@w
                    }
                    val clientId = await(resolveClientId())
                    // Without a client id, no session is created and `authorizeUrl` stays empty;
                    // confirming the modal leaves through `navigateBackOrHome`.
                    if (clientId.length == 0) {
                        uni_showModal(ShowModalOptions(title = "无法发起授权", content = "当前账号缺少用户标识，无法作为 OAuth client_id 使用。", showCancel = false, success = fun(_: ShowModalSuccess){
                            navigateBackOrHome()
                        }))
                        return@w
                    }
                    val redirectUri = oAuthRedirectUri
                    // An empty configured redirect URI stops the flow the same way, before any
                    // PKCE values exist.
                    if (redirectUri.length == 0) {
                        uni_showModal(ShowModalOptions(title = "未配置回调地址", content = "缺少 OAuth redirect_uri 配置。", showCancel = false, success = fun(_: ShowModalSuccess){
                            navigateBackOrHome()
                        }))
                        return@w
                    }
                    try {
                        hint.value = "正在加载合作方授权页…"
                        // Earlier PKCE values are cleared before new ones are generated, so the
                        // stored session only ever reflects this attempt.
                        clearPkceSession()
                        val codeVerifier = generateCodeVerifier()
                        val state = randomOAuthState()
                        // The challenge is derived from the verifier generated just above, so
                        // these two must come from the same call sequence.
                        val codeChallenge = generateCodeChallenge(codeVerifier)
                        // Saved before `authorizeUrl` is set, because setting it renders the
                        // web-view; the verifier, state and client id must already be stored when
                        // the authorize page loads.
                        savePkceSession(codeVerifier, state, clientId)
                        authorizeUrl.value = buildAuthorizeUrl(clientId, redirectUri, state, codeChallenge)
                    }
                    catch (e: Exception) {
                        uni_showModal(ShowModalOptions(title = "初始化失败", content = "生成安全参数失败，请稍后重试。", showCancel = false, success = fun(_: ShowModalSuccess){
                            navigateBackOrHome()
                        }))
                    }
                })
            }
            // The returned promise is not awaited; errors inside it are handled by the modals
            // above.
            onLoad(fun(_: OnLoadOptions){
                startOAuth()
            }
            )
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                return _cE("view", _uM("class" to "boas-page", "style" to _nS(pageStyle.value)), _uA(
                    if (authorizeUrl.value.length > 0) {
                        _cV(_component_web_view, _uM("key" to 0, "src" to authorizeUrl.value, "class" to "boas-web"), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "boas-loading"), _uA(
                            _cV(_component_TabPageHeader, _uM("title" to "版权登记授权")),
                            _cE("view", _uM("class" to "boas-loading-body"), _uA(
                                _cE("text", _uM("class" to "boas-hint", "style" to _nS(hintStyle.value)), _tD(hint.value), 5)
                            ))
                        ))
                    }
                ), 4)
            }
        }
        
    }
}
