/*
 * Runs a service activation when the page loads, then sends the user on to a saved target or the
 * home tab. On load, runActivate sends users who are not logged in to the login page. For
 * logged-in users it awaits ensureServiceActivated and, on success, calls finishNavigation after a
 * short delay. On an exception it stores the error text. The statusText and failed refs connect
 * that async flow to the render closure, which shows the two fallback buttons only after a
 * failure.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesServiceActivate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built lazily on first access. The styles0 getter builds a new map on every read, so this
        // caches the result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var setup: (__props: GenPagesServiceActivate) -> Any = fun(__props: GenPagesServiceActivate): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceActivate
            val _cache = __ins.renderCache
            // Both refs are written by runActivate and read by the render closure, so changing
            // them updates the status line and the buttons.
            val statusText = ref("正在为您开通服务…")
            val failed = ref(false)
            // The theme is read once when setup runs. pageStyle and statusStyle are not recomputed
            // afterwards.
            val tm = getThemeMode()
            val th = getTheme(tm)
            val pageStyle = themeToPageStyle(tm)
            val statusStyle = _uO("color" to th.textMain)
            // Shared by the success path and the "skip" button, so both leave the page the same
            // way.
            fun finishNavigation() {
                val after = consumeLoginRedirectAfter()
                // A null or empty target falls through to the home tab. A non-empty target is
                // tried with redirectTo, and the home tab is still used if that call reports
                // failure.
                if (after != null && after.length > 0) {
                    redirectTo(RedirectToOptions(url = after, fail = fun(_: RedirectToFail){
                        switchTab(SwitchTabOptions(url = "/pages/index/index"))
                    }))
                    // Without this return, the switchTab below would also fire after a redirect.
                    return
                }
                switchTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            // Callers ignore the returned promise. All results are reported through statusText and
            // failed.
            fun runActivate(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 未登录则先去登录。
                    if (!isLoggedIn()) {
                        redirectTo(RedirectToOptions(url = "/pages/login/index"))
                        return@w
                    }
                    // Reset at the start of each attempt, so pressing Retry hides both buttons
                    // until this attempt ends.
                    failed.value = false
                    statusText.value = "正在为您开通服务…"
                    try {
                        await(ensureServiceActivated(null))
                        statusText.value = "开通成功"
                        // The success text stays visible for 400 ms before the page navigates
                        // away.
                        setTimeout(fun(){
                            finishNavigation()
                        }, 400)
                    }
                    catch (e: Exception) {
                        failed.value = true
                        val msg = e.message ?: ""
                        // An exception with a null or empty message shows the generic retry text
                        // instead of a blank line.
                        statusText.value = if (msg.length > 0) msg else "开通失败，请重试"
                    }
                })
            }
            // Activation starts once per page load. Later attempts come only from the Retry
            // button.
            onLoad(fun(_: OnLoadOptions) { runActivate() })
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                return _cE("view", _uM("class" to "svc-page", "style" to _nS(unref(pageStyle))), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "开通服务")),
                    _cE("view", _uM("class" to "svc-body"), _uA(
                        _cE("text", _uM("class" to "svc-status", "style" to statusStyle), _tD(statusText.value), 1 /* TEXT */),
                        if (isTrue(failed.value)) {
                            // Keys 0 and 1 keep the two conditional buttons distinct when failed
                            // toggles. _cC inserts the v-if placeholder when a button is hidden.
                            _cV(_component_AppButton, _uM("key" to 0, "label" to "重试", "variant" to "primary", "block" to "", "onClick" to fun(){ runActivate() }))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(failed.value)) {
                            _cV(_component_AppButton, _uM("key" to 1, "label" to "稍后再说，进入首页", "variant" to "outline", "block" to "", "onClick" to fun(){ finishNavigation() }))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 4 /* STYLE */)
            }
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the "class" values used in the render closure above.
                return _uM("svc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "svc-body" to _pS(_uM("paddingTop" to 32, "paddingRight" to 24, "paddingBottom" to 32, "paddingLeft" to 24, "alignItems" to "center")), "svc-status" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "marginBottom" to 24)))
            }
    }
}
