/*
 * Runs a wallet enrollment signing page: it reads a stored signing URL, tries to open it in the
 * system browser, and falls back to an in-app web-view when it can't. The setup closure holds five
 * refs (signUrl, loadError, awaitingConfirm, useEmbeddedWebview, syncing) that the lifecycle hooks
 * and button handlers write, and the render function reads them to pick a confirm panel, an
 * embedded web-view or an error panel. Wallet status is re-checked through
 * syncWalletOpenEnrollmentAfterSign on show, on unload, on back and on the confirm button. onLoad
 * must store signUrl first, since the on-show sync and the reopen button rely on it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page bound to the setup closure below; the constructor only forwards the component instance and
 * renderer to Page.
 */
open class GenPagesProfileWalletEnrollWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesProfileWalletEnrollWebview) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val `$instance` = __ins.proxy as GenPagesProfileWalletEnrollWebview
            val `$renderCache` = __ins.renderCache
            val signUrl = ref("")
            val loadError = ref("")
            val awaitingConfirm = ref(false)
            val useEmbeddedWebview = ref(false)
            val syncing = ref(false)
            // themeState is read once here; the computed styles below derive their colours from
            // it, and the page style is rebuilt from the same state.
            val themeState = getThemeMode()
            val theme = getTheme(themeState)
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeState)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            }
            )
            val textMutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.textMuted)
            }
            )
            val primaryStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.primaryLight, "borderColor" to theme.primary)
            }
            )
            // Leaving the page always goes through navigateBackOrHome rather than a plain back
            // call.
            fun gen_finishBack_fn() {
                navigateBackOrHome()
            }
            val finishBack = ::gen_finishBack_fn
            // Starts a status sync, then leaves in finally, so the user exits whether the sync
            // resolves or rejects.
            fun gen_onBack_fn() {
                syncWalletOpenEnrollmentAfterSign().`finally`(fun(){
                    finishBack()
                }
                )
            }
            val onBack = ::gen_onBack_fn
            // Handler for the confirm button: it syncs status behind a masked loading dialog, then
            // either goes to the wallet page, hands off to navigateWalletByOpenStatus, or reports
            // that signing isn't detected yet.
            fun gen_onConfirmDone_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A sync already in flight makes further taps return at once, so overlapping
                    // requests are never started.
                    if (syncing.value) {
                        return@w
                    }
                    syncing.value = true
                    try {
                        showLoading(ShowLoadingOptions(title = "同步状态中…", mask = true))
                        val status = await(syncWalletOpenEnrollmentAfterSign())
                        hideLoading(null)
                        if (status.open_state == "opened") {
                            showToast(ShowToastOptions(title = "签约成功", icon = "success"))
                            // The 500 ms delay leaves the success toast on screen before
                            // redirectTo replaces this page.
                            setTimeout(fun(){
                                redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                            }
                            , 500)
                            return@w
                        }
                        // A true result means navigateWalletByOpenStatus already handled the
                        // status, so the not-detected toast is skipped.
                        if (await(navigateWalletByOpenStatus(status))) {
                            return@w
                        }
                        showToast(ShowToastOptions(title = "尚未检测到签约完成", icon = "none"))
                    }
                     catch (e: Exception) {
                        hideLoading(null)
                        // Shows the exception's own message, or a generic failure text when it has
                        // none.
                        showToast(ShowToastOptions(title = e.message ?: "同步失败", icon = "none"))
                    }
                     finally {
                        // Runs on every exit path, including the early returns above, so the
                        // button works again after each attempt.
                        syncing.value = false
                    }
                }
                )
            }
            val onConfirmDone = ::gen_onConfirmDone_fn
            // Prefers the URL held by this page when it has non-blank content after trimming (the
            // untrimmed value is what gets used), else re-reads it through
            // readWalletEnrollSignFullUrl.
            fun gen_openEnrollAgain_fn() {
                val url = if (signUrl.value.trim().length > 0) {
                    signUrl.value
                }
                 else {
                    readWalletEnrollSignFullUrl()
                }
                if (url.isEmpty()) {
                    showToast(ShowToastOptions(title = "签约地址已失效，请返回重试", icon = "none"))
                    return
                }
                // When the browser can't be opened, the page switches to the embedded web-view and
                // clears the error instead of failing.
                if (!openWalletEnrollExternally(url)) {
                    useEmbeddedWebview.value = true
                    loadError.value = ""
                    showToast(ShowToastOptions(title = "无法打开系统浏览器，已切换应用内签约", icon = "none"))
                    return
                }
                // Success shows the confirm panel and clears the embedded and error states so only
                // that panel applies.
                awaitingConfirm.value = true
                useEmbeddedWebview.value = false
                loadError.value = ""
            }
            val openEnrollAgain = ::gen_openEnrollAgain_fn
            // Three outcomes on load: the platform rule selects embedded mode, the external open
            // succeeds and the confirm panel shows, or it fails and only an error text is set.
            fun gen_tryOpenExternalOnLoad_fn(url: String) {
                if (!shouldUseExternalFlowForWalletEnroll()) {
                    useEmbeddedWebview.value = true
                    return
                }
                if (openWalletEnrollExternally(url)) {
                    awaitingConfirm.value = true
                    return
                }
                // With awaitingConfirm and useEmbeddedWebview both false, render falls to the
                // error panel showing this text plus a reopen button, since signUrl is already
                // set.
                loadError.value = "无法打开系统浏览器，请稍后重试"
            }
            val tryOpenExternalOnLoad = ::gen_tryOpenExternalOnLoad_fn
            // Silent background check: an empty signUrl (load not done or no URL found) skips it,
            // only an opened state produces feedback, and errors are swallowed by the empty catch.
            fun gen_syncEnrollmentOnShow_fn() {
                if (signUrl.value.isEmpty()) {
                    return
                }
                syncWalletOpenEnrollmentAfterSign().then(fun(status: WalletOpenStatus) {
                    if (status.open_state == "opened") {
                        showToast(ShowToastOptions(title = "钱包已开通", icon = "success"))
                        // The promise returned here is not awaited or checked; navigation is left
                        // entirely to that helper.
                        navigateWalletByOpenStatus(status)
                    }
                }
                ).`catch`(fun(){
                }
                )
            }
            val syncEnrollmentOnShow = ::gen_syncEnrollmentOnShow_fn
            // If requireLoginRedirect returns false, nothing is stored, so render shows the error
            // panel with its default text and no reopen button.
            onLoad(fun(options: OnLoadOptions){
                if (!requireLoginRedirect("/pages/profile/wallet-enroll-webview")) {
                    return
                }
                val fullUrl = readWalletEnrollSignFullUrl()
                // A missing URL leaves signUrl empty, which also disables the on-show sync and
                // hides the reopen button.
                if (fullUrl.isEmpty()) {
                    loadError.value = "未找到签约地址，请返回短信验证页重试"
                    return
                }
                // Stored before the open attempt so openEnrollAgain and the on-show sync can use
                // it whichever path tryOpenExternalOnLoad takes.
                signUrl.value = fullUrl
                tryOpenExternalOnLoad(fullUrl)
            }
            )
            onShow(fun() {
                syncEnrollmentOnShow()
            }
            )
            // Fire-and-forget sync on leaving; the result is ignored and rejections are swallowed.
            onUnload(fun() {
                syncWalletOpenEnrollmentAfterSign().`catch`(fun(){
                }
                )
            }
            )
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_web_view = resolveComponent("web-view")
                // The branches are checked in order: awaitingConfirm wins, then embedded mode with
                // a non-empty URL, else the error panel; keys 0, 1 and 2 let the renderer tell the
                // three branches apart.
                return _cE("view", _uM("class" to "we-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "协议签约")),
                    if (isTrue(awaitingConfirm.value)) {
                        _cE("view", _uM("key" to 0, "class" to "we-confirm"), _uA(
                            _cE("view", _uM("class" to "we-icon", "style" to _nS(primaryStyle.value)), null, 4),
                            _cE("text", _uM("class" to "we-title", "style" to _nS(textMainStyle.value)), "请在浏览器中完成签约", 4),
                            _cE("text", _uM("class" to "we-sub", "style" to _nS(textMutedStyle.value)), "已为您打开中金协议签署页。签署完成后返回本应用，点击下方按钮同步状态。", 4),
                            _cE("view", _uM("class" to "we-actions"), _uA(
                                _cV(_component_AppButton, _uM("label" to "我已完成签约", "variant" to "primary", "block" to true, "pill" to true, "onClick" to onConfirmDone)),
                                _cE("view", _uM("class" to "we-action-gap")),
                                _cV(_component_AppButton, _uM("label" to "重新打开签约页", "variant" to "outline", "block" to true, "pill" to true, "onClick" to openEnrollAgain))
                            ))
                        ))
                    }
                     else if (isTrue(useEmbeddedWebview.value && signUrl.value.length > 0)) {
                        // Embedded mode needs both the flag and a URL; the flag alone falls
                        // through to the error panel.
                        _cE("view", _uM("key" to 1, "class" to "we-web-wrap"), _uA(
                            _cE("text", _uM("class" to "we-fallback-hint", "style" to _nS(textMutedStyle.value)), "系统浏览器不可用，已切换为应用内签约页", 4),
                            _cV(_component_web_view, _uM("src" to signUrl.value, "class" to "we-web"), null, 8, _uA(
                                "src"
                            ))
                        ))
                    }
                     else {
                        _cE("view", _uM("key" to 2, "class" to "we-empty"), _uA(
                            _cE("text", _uM("class" to "we-empty-text", "style" to _nS(textMutedStyle.value)), _tD(if (loadError.value.length > 0) {
                                loadError.value
                            }
                            else {
                                "签约地址无效，请返回重试"
                            }
                            ), 5),
                            if (signUrl.value.length > 0) {
                                _cV(_component_AppButton, _uM("key" to 0, "label" to "重新打开签约页", "variant" to "primary", "block" to true, "onClick" to openEnrollAgain))
                            }
                            else {
                                _cC("v-if", true)
                            },
                            _cV(_component_AppButton, _uM("label" to "返回", "variant" to "outline", "block" to true, "onClick" to onBack))
                        ))
                    }
                ), 4)
            }
        }
        /**
         * Normalized once on first access from the raw styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Getter builds a fresh map on each access; styles caches the normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // we-icon's 999 radius on a 72 by 72 box draws a circle, whose fill and border
                // colours come from primaryStyle at render time.
                return _uM("we-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "we-confirm" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center", "justifyContent" to "center")), "we-icon" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginBottom" to 20)), "we-title" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "textAlign" to "center", "marginBottom" to 12)), "we-sub" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "textAlign" to "center", "maxWidth" to 320, "marginBottom" to 28)), "we-actions" to _pS(_uM("width" to "100%")), "we-action-gap" to _pS(_uM("height" to 12)), "we-web-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "we-fallback-hint" to _pS(_uM("fontSize" to 12, "textAlign" to "center", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "we-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "we-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "we-empty-text" to _pS(_uM("fontSize" to 14, "marginBottom" to 16, "textAlign" to "center")))
            }
    }
}
