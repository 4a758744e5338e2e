/*
 * Builds the account settings page: a setup function wires reactive state, theme-derived styles
 * and action handlers, then returns a render function that lays out three cards of rows followed
 * by logout and delete-account buttons and the app version. Lifecycle hooks feed the data: onLoad
 * runs a login guard before reading the storage size and the stored user, while onShow rereads the
 * user and refreshes the token each time the page appears. Destructive actions pass through a
 * confirm modal first, and account deletion holds the shared submitting flag so repeated taps are
 * ignored while its request runs. Styles are a class-name map normalized once on first use.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * A Page subclass whose behaviour comes entirely from companion members the framework reads:
 * setup, styles and the option maps.
 */
open class GenPagesProfileSettings : Page {
    /**
     * Forwards the component instance and renderer to Page and adds no state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    /**
     * Static members that the framework reads to build and render this page.
     */
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and handlers in closures,
         * registers the lifecycle hooks, and returns the render function that reads them. Every
         * handler below is a local function exposed through a function reference so the render
         * tree can bind it as an onClick value.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesProfileSettings) -> Any? = fun(__props: GenPagesProfileSettings): Any? {
            // getCurrentInstance only returns an instance while setup is running, so this line
            // must stay synchronous at the top of setup; the !! throws if it is called anywhere
            // else.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileSettings
            val _cache = __ins.renderCache
            // The same path goes to requireLoginRedirect from the load guard, from logout and from
            // account deletion.
            val SETTING_PATH = "/pages/profile/settings"
            val tokens = useThemeTokens()
            // Set only by doDeleteAccount for the length of the delete request. onLogout and
            // onDeleteAccount return early while it is true, but neither one sets it.
            val submitting = ref<Boolean>(false)
            // Stays empty until refreshCacheSize runs, and becomes empty again if reading the
            // storage info throws.
            val cacheSizeText = ref<String>("")
            // Both labels start with the same placeholder text that loadUserBrief falls back to,
            // so the page shows nothing stale before the user is read.
            val nicknameLabel = ref<String>("未设置")
            val maskedPhone = ref<String>("未绑定")
            // Depends on themeModeRef directly rather than on tokens, so the page background
            // follows the mode even if the tokens are derived elsewhere.
            val pageStyleObj = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            // Each of these computeds wraps one theme token in a style object that the render
            // passes through _nS. It recomputes whenever tokens changes, for example after
            // onToggleTheme.
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            })
            val textMutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            })
            val brandAccentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent)
            })
            val dividerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("borderBottomColor" to tokens.value.divider)
            })
            // Kept as a bare string because AppIcon receives its colour as a prop, not as a style
            // object.
            val textSoftColor = computed<String>(fun(): String {
                return tokens.value.textSoft
            })
            // Only "dark" maps to the dark label; "light" and any other value show the light
            // label.
            val themeLabel = computed<String>(fun(): String {
                return when (themeModeRef.value) {
                    "dark" -> "深色"
                    else -> "浅色"
                }
            })
            // Returns the platform's appVersion when it is a non-empty string. A null or empty
            // value, or an exception from getAppBaseInfo, gives the fixed "1.0.0".
            fun gen_getAppVersion_fn(): String {
                try {
                    val appVersion = getAppBaseInfo(null).appVersion
                    if (appVersion != null && appVersion.length > 0) {
                        return appVersion
                    }
                }
                 catch (e: Exception) {}
                return "1.0.0"
            }
            val getAppVersion = ::gen_getAppVersion_fn
            // Reads no reactive value, so the computed keeps its first result for the whole life
            // of the page.
            val appVersionStr = computed<String>(fun(): String {
                return getAppVersion()
            })
            // Copies the stored user into the two display refs. With no stored user both refs go
            // back to their placeholders, so after a logout elsewhere the next onShow clears any
            // stale values.
            fun gen_loadUserBrief_fn() {
                val user = getStoredUser()
                if (user == null) {
                    nicknameLabel.value = "未设置"
                    maskedPhone.value = "未绑定"
                    return
                }
                nicknameLabel.value = if (user.nickname.length > 0) {
                    user.nickname
                } else {
                    "未设置"
                }
                // Trimmed before the length test, so whitespace-only input counts as unbound. An
                // 11-character "13812345678" keeps its first 3 and last 4 characters and becomes
                // "138****5678". At exactly 7 characters, "1234567" becomes "123****4567", and the
                // mask hides nothing. Lengths 1 to 6 are shown unmasked.
                val rawPhone = user.phone.trim()
                if (rawPhone.length >= 7) {
                    val masked = rawPhone.substring(0, 3) + "****" + rawPhone.substring(rawPhone.length - 4)
                    maskedPhone.value = masked
                } else if (rawPhone.length > 0) {
                    maskedPhone.value = rawPhone
                } else {
                    maskedPhone.value = "未绑定"
                }
            }
            val loadUserBrief = ::gen_loadUserBrief_fn
            // Only an exact "light" switches to dark; "dark" or any unexpected value switches to
            // light.
            fun gen_onToggleTheme_fn() {
                val next = if (themeModeRef.value == "light") {
                    "dark"
                } else {
                    "light"
                }
                setThemeMode(next)
                // The toast text is chosen from next, the requested mode, and not by reading
                // themeModeRef again after setThemeMode.
                showToast(ShowToastOptions(title = if (next == "dark") {
                    "已切换深色"
                } else {
                    "已切换浅色"
                }, icon = "none"))
            }
            val onToggleTheme = ::gen_onToggleTheme_fn
            // Each go* handler pushes one fixed route with navigateTo; goAddress takes its URL
            // from the shared PROFILE_ADDRESS_URL constant.
            fun gen_goInfo_fn() {
                navigateTo(NavigateToOptions(url = "/pages/profile/info"))
            }
            val goInfo = ::gen_goInfo_fn
            fun gen_goSetPayPwd_fn() {
                navigateTo(NavigateToOptions(url = "/pages/profile/set-pay-pwd"))
            }
            val goSetPayPwd = ::gen_goSetPayPwd_fn
            fun gen_goSetLoginPwd_fn() {
                navigateTo(NavigateToOptions(url = "/pages/profile/set-login-pwd"))
            }
            val goSetLoginPwd = ::gen_goSetLoginPwd_fn
            fun gen_goAddress_fn() {
                navigateTo(NavigateToOptions(url = PROFILE_ADDRESS_URL))
            }
            val goAddress = ::gen_goAddress_fn
            fun gen_goAbout_fn() {
                navigateTo(NavigateToOptions(url = "/pages/profile/aboutus"))
            }
            val goAbout = ::gen_goAbout_fn
            fun gen_goPageCrawl_fn() {
                navigateTo(NavigateToOptions(url = "/pages/dev/page-crawl"))
            }
            val goPageCrawl = ::gen_goPageCrawl_fn
            // Floors the storage size before formatting, so a currentSize of 123.7 is shown as
            // "123 KB". Any exception leaves the row's value empty instead of failing the caller.
            fun gen_refreshCacheSize_fn() {
                try {
                    val info = getStorageInfoSync()
                    val size = Math.floor(info.currentSize)
                    cacheSizeText.value = size.toString(10) + " KB"
                }
                 catch (e: Exception) {
                    cacheSizeText.value = ""
                }
            }
            val refreshCacheSize = ::gen_refreshCacheSize_fn
            fun gen_onClearCache_fn() {
                // All of the work happens inside success when confirm is true; cancelling leaves
                // storage untouched.
                showModal(ShowModalOptions(title = "清除缓存", content = "将清除本地缓存（不含登录态与主题设置），确定继续吗？", success = { res: ShowModalSuccess ->
                    if (res.confirm) {
                        // Entries that survive the clear: login state and theme setting
                        val ACCOUNT_KEYS = _uA(
                            "cdcee_token",
                            "cdcee_user",
                            "app-x-theme-mode"
                        )
                        // A snapshot of the entries to keep. It must be filled before
                        // clearStorageSync, because after the clear there is nothing left to read.
                        val keepEntries = _uO()
                        run {
                            var i: Number = 0
                            while (i < ACCOUNT_KEYS.length) {
                                val key = ACCOUNT_KEYS[i]
                                // A read that throws is skipped, so that key is not kept and is
                                // lost by the clear; a null value is also not kept.
                                try {
                                    val v = getStorageSync(key)
                                    if (v != null) {
                                        keepEntries[key] = v
                                    }
                                }
                                 catch (e: Exception) {}
                                i++
                            }
                        }
                        // Removes every key. Only the three keys listed above are written back
                        // afterwards.
                        clearStorageSync()
                        run {
                            var i: Number = 0
                            while (i < ACCOUNT_KEYS.length) {
                                val k = ACCOUNT_KEYS[i]
                                // Only keys that were captured are rewritten. Write failures are
                                // swallowed, so a key can still end up missing without any error
                                // being shown.
                                val v = keepEntries[k]
                                if (v != null) {
                                    try {
                                        setStorageSync(k, v)
                                    }
                                     catch (e: Exception) {}
                                }
                                i++
                            }
                        }
                        // Recomputes the size after the clear and restore, so the row shows the
                        // remaining size.
                        refreshCacheSize()
                        showToast(ShowToastOptions(title = "已清除", icon = "success"))
                    }
                }))
            }
            val onClearCache = ::gen_onClearCache_fn
            fun gen_onLogout_fn() {
                // The early return only blocks logout while a delete request is in flight; this
                // handler never sets the flag itself.
                if (submitting.value) {
                    return
                }
                showModal(ShowModalOptions(title = "退出登录", content = "确定要退出当前账号吗？", confirmText = "退出", success = { res: ShowModalSuccess ->
                    if (res.confirm) {
                        // The order is logout, then the toast, then the redirect call with this
                        // page's path. The boolean that requireLoginRedirect returns is not used
                        // here.
                        logout()
                        showToast(ShowToastOptions(title = "已退出", icon = "success"))
                        requireLoginRedirect(SETTING_PATH)
                    }
                }))
            }
            val onLogout = ::gen_onLogout_fn
            // Returns a promise that resolves once the request has finished and the flag has been
            // reset. Failures are turned into a toast, so the promise does not carry the error.
            fun gen_doDeleteAccount_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The check and the set both happen before the first await, so a second call
                    // made while the request is pending sees true and returns at once.
                    if (submitting.value) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        // mask = true blocks touches on the page while the loading overlay is up.
                        showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                        // A rejected deleteAccount promise jumps straight to the catch, so logout
                        // and the success toast run only after deletion succeeds.
                        await(deleteAccount())
                        hideLoading(null)
                        logout()
                        showToast(ShowToastOptions(title = "账号已注销", icon = "success"))
                        // The redirect is scheduled 800 ms after the success toast. The finally
                        // block has already reset submitting by the time the timer fires.
                        setTimeout(fun(){
                            requireLoginRedirect(SETTING_PATH)
                        }, 800)
                    }
                     catch (e: Exception) {
                        hideLoading(null)
                        // Uses the exception's message when one is present and the fixed failure
                        // text otherwise. The loading overlay is hidden first on this path as
                        // well.
                        showToast(ShowToastOptions(title = (if (e.message != null) {
                            e.message!!
                        } else {
                            "注销失败"
                        }), icon = "none"))
                    } finally {
                        // Runs on success and on failure, so the buttons are never left locked
                        // once the request ends.
                        submitting.value = false
                    }
                })
            }
            val doDeleteAccount = ::gen_doDeleteAccount_fn
            // Only opens the confirm dialog; the request itself is started in doDeleteAccount once
            // the user confirms.
            fun gen_onDeleteAccount_fn() {
                if (submitting.value) {
                    return
                }
                showModal(ShowModalOptions(title = "注销账号", content = "注销后账号将无法恢复，所有持仓和数据将被清除。确定继续吗？", confirmText = "确认注销", confirmColor = "#e5484d", success = { res: ShowModalSuccess ->
                    if (res.confirm) {
                        // The returned promise is not awaited, because doDeleteAccount handles its
                        // own errors and flag.
                        doDeleteAccount()
                    }
                }))
            }
            val onDeleteAccount = ::gen_onDeleteAccount_fn
            // If requireLoginRedirect returns false, loading stops before any storage or user
            // read.
            onLoad(fun(_: OnLoadOptions){
                if (!requireLoginRedirect(SETTING_PATH)) {
                    return
                }
                refreshCacheSize()
                loadUserBrief()
            }
            )
            // Any failure of refreshToken is swallowed, so a failed refresh never surfaces on this
            // page.
            fun gen_refreshTokenOnShow_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(refreshToken())
                    }
                     catch (e: Exception) {}
                })
            }
            val refreshTokenOnShow = ::gen_refreshTokenOnShow_fn
            // Runs on every appearance, including a return from the info page, so the nickname and
            // phone rows are reread. Unlike onLoad, it runs no login guard, and the token refresh
            // is not awaited.
            onShow(fun(){
                loadUserBrief()
                refreshTokenOnShow()
            }
            )
            // The render function, re-run by the framework whenever a ref or computed it reads
            // changes.
            return fun(): Any? {
                // Components are resolved by name here on each render, which is why the components
                // option below stays empty.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // The root fills the page and carries the theme background, with the header and a
                // vertical scroll area holding the cards and the tail buttons.
                return _cE("view", _uM("class" to "set-page", "style" to _nS(pageStyleObj.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "设置")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "set-scroll"), _uA(
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The account card. Rows with an onClick open a sub-page, while the
                            // phone row is display-only. The trailing numbers are Vue patch flags
                            // marking dynamic style (4), dynamic text plus style (5) and the props
                            // listed after the flag (8).
                            return _uA(
                                _cE("text", _uM("class" to "set-label", "style" to _nS(textMutedStyle.value)), "账号与安全", 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value), "onClick" to goInfo), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "个人信息", 4),
                                    _cE("view", _uM("class" to "set-row-r"), _uA(
                                        _cE("text", _uM("class" to "set-row-value", "style" to _nS(textMutedStyle.value)), _tD(nicknameLabel.value), 5),
                                        _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value)), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "登录手机", 4),
                                    _cE("text", _uM("class" to "set-row-value", "style" to _nS(textMutedStyle.value)), _tD(maskedPhone.value), 5)
                                ), 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value), "onClick" to goSetLoginPwd), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "登录密码", 4),
                                    _cE("view", _uM("class" to "set-row-r"), _uA(
                                        _cE("text", _uM("class" to "set-row-value", "style" to _nS(brandAccentStyle.value)), "去修改", 4),
                                        _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value), "onClick" to goSetPayPwd), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "支付密码", 4),
                                    _cE("view", _uM("class" to "set-row-r"), _uA(
                                        _cE("text", _uM("class" to "set-row-value", "style" to _nS(brandAccentStyle.value)), "去设置", 4),
                                        _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "set-row set-row--last", "onClick" to goAddress), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "收货地址", 4),
                                    _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                        "color"
                                    ))
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The appearance card has a single row whose tap toggles the theme;
                            // its value text comes from themeLabel.
                            return _uA(
                                _cE("text", _uM("class" to "set-label", "style" to _nS(textMutedStyle.value)), "外观", 4),
                                _cE("view", _uM("class" to "set-row set-row--last", "onClick" to onToggleTheme), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "主题模式", 4),
                                    _cE("view", _uM("class" to "set-row-r"), _uA(
                                        _cE("text", _uM("class" to "set-row-value", "style" to _nS(textMutedStyle.value)), _tD(themeLabel.value), 5),
                                        _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                            "color"
                                        ))
                                    ))
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The general card. The language value is fixed text, and the
                            // clear-cache row shows cacheSizeText from refreshCacheSize.
                            return _uA(
                                _cE("text", _uM("class" to "set-label", "style" to _nS(textMutedStyle.value)), "通用", 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value)), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "语言", 4),
                                    _cE("text", _uM("class" to "set-row-value", "style" to _nS(textMutedStyle.value)), "简体中文", 4)
                                ), 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value), "onClick" to goAbout), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "关于我们", 4),
                                    _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                        "color"
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "set-row", "style" to _nS(dividerStyle.value), "onClick" to goPageCrawl), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "开发·页面巡航", 4),
                                    _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to textSoftColor.value, "no-margin" to true), null, 8, _uA(
                                        "color"
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "set-row set-row--last", "onClick" to onClearCache), _uA(
                                    _cE("text", _uM("class" to "set-row-text", "style" to _nS(textMainStyle.value)), "清除缓存", 4),
                                    _cE("text", _uM("class" to "set-row-value", "style" to _nS(textMutedStyle.value)), _tD(cacheSizeText.value), 5)
                                ))
                            )
                        }), "_" to 1)),
                        _cE("view", _uM("class" to "set-tail"), _uA(
                            _cV(_component_AppButton, _uM("label" to "退出登录", "variant" to "outline", "block" to true, "pill" to true, "onClick" to onLogout)),
                            _cV(_component_AppButton, _uM("label" to "注销账号", "variant" to "ghost", "block" to true, "pill" to true, "class" to "set-danger-btn", "onClick" to onDeleteAccount)),
                            _cE("text", _uM("class" to "set-version", "style" to _nS(textMutedStyle.value)), "v" + _tD(appVersionStr.value), 5)
                        ))
                    ))
                ), 4)
            }
        }

        /**
         * Normalized from styles0 once, on first access, and then reused.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * A getter, so every read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "set-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "set-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)),
                    "set-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 8, "paddingLeft" to 4)),
                    "set-sub" to _pS(_uM("fontSize" to 12, "marginBottom" to 4, "paddingLeft" to 4)),
                    "set-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 14, "paddingRight" to 4, "paddingBottom" to 14, "paddingLeft" to 4, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")),
                    "set-row--last" to _pS(_uM("borderBottomWidth" to 0)),
                    "set-row-text" to _pS(_uM("fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "set-row-r" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "set-row-value" to _pS(_uM("fontSize" to 14, "marginRight" to 4)),
                    "set-tail" to _pS(_uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)),
                    "set-danger-btn" to _pS(_uM("marginTop" to 12)),
                    "set-version" to _pS(_uM("fontSize" to 12, "textAlign" to "center", "marginTop" to 16))
                )
            }

        /**
         * Attributes passed by a parent fall through to the root element.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inheritAttrs = true

        /**
         * The page injects nothing, emits no events and declares no props, so these maps stay
         * empty.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inject: Map<String, Map<String, Any?>> = _uM()

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var emits: Map<String, Any?> = _uM()

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = _nP(_uM())

        /**
         * Empty because there are no props to cast.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var propsNeedCastKeys: UTSArray<String> = _uA()

        /**
         * Empty because the render resolves its components itself through resolveEasyComponent.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
