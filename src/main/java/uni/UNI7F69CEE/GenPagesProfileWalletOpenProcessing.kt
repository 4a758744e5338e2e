/*
 * Renders a wallet-opening page shown while the agreement signing is still in progress, with
 * buttons to go back, resume enrollment, or re-check the opening status. The companion's setup
 * builds theme-derived style objects and two async handlers, then returns a render closure that
 * binds them to the buttons. Both handlers share one refreshing flag, which keeps them from
 * running at the same time and switches the refresh button's label while a request is in flight.
 * Class styles come from the static styles0 table, normalized once through the lazy styles
 * property.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.withSlotCtx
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
 * Page subclass whose constructor only forwards the component instance and renderer to Page; all
 * behaviour lives in the companion's setup, styles and option fields.
 */
open class GenPagesProfileWalletOpenProcessing : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function, so the refs and computed
         * values it creates live as long as that closure.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileWalletOpenProcessing) -> Any? = fun(__props: GenPagesProfileWalletOpenProcessing): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileWalletOpenProcessing
            val __renderer = __ins.renderCache
            // Shared busy flag: while true, a second tap on either async button returns at once,
            // and the refresh button reads it to pick its label.
            val refreshing = ref(false)
            // The theme is read once at setup, so the computed styles below only recompute if the
            // values they read are reactive.
            val themeMode = getThemeMode()
            val theme = getTheme(themeMode)
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeMode)
            }
            )
            val titleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            }
            )
            val subStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.textMuted)
            }
            )
            fun gen_goBack_fn() {
                navigateBackOrHome()
            }
            val goBack = ::gen_goBack_fn
            // Restores the enrollment session and moves to the SMS enrollment page; a null session
            // leaves the user here with a toast instead.
            fun gen_continueEnroll_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returning early here, before the flag is set, means an overlapping tap
                    // neither starts a second request nor resets the flag owned by the running
                    // one.
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        val session = await(restoreWalletEnrollSession(true))
                        if (session != null) {
                            navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open-enroll-sms"))
                        } else {
                            showToast(ShowToastOptions(title = "暂时无法恢复签约", icon = "none"))
                        }
                    } finally{
                        // The flag is cleared in finally so a rejected await cannot leave both
                        // buttons locked.
                        refreshing.value = false
                    }
                })
            }
            val continueEnroll = ::gen_continueEnroll_fn
            // Re-syncs enrollment, reads the open status and lets navigateWalletByOpenStatus
            // decide whether to navigate; its boolean result selects which toast, if any, is
            // shown.
            fun gen_refreshStatus_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        // The sync is awaited before the status query, so the status is read only
                        // after the sync has finished.
                        await(syncWalletOpenEnrollmentAfterSign())
                        val status = await(getWalletOpenStatus())
                        // When this resolves true, the toast is chosen by open_state; states other
                        // than the two checked below show no toast.
                        val opened = await(navigateWalletByOpenStatus(status))
                        if (!opened) {
                            showToast(ShowToastOptions(title = "状态已更新", icon = "success"))
                        } else if (status.open_state == "pending_enrollment") {
                            showToast(ShowToastOptions(title = "尚未完成签约", icon = "none"))
                        } else if (status.open_state == "processing") {
                            showToast(ShowToastOptions(title = "仍在处理，请稍后再试", icon = "none"))
                        }
                    } catch (e: Exception) {
                        // Any exception from the three awaited calls ends here, showing its
                        // message or a fixed fallback when the message is null.
                        showToast(ShowToastOptions(title = e?.message ?: "查询失败", icon = "none"))
                    } finally{
                        refreshing.value = false
                    }
                })
            }
            val refreshStatus = ::gen_refreshStatus_fn
            val render: () -> Any = fun(): Any {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // The page root takes pageStyle as an inline style, and the card content is passed
                // through the default slot.
                return _cE("view", _uM("class" to "wp-page", "style" to _nS(pageStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to "钱包开通")), _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The refresh button's label is the only dynamic prop, so its vnode carries
                    // patch flag 8 with "label" as the dynamic prop list, and only that prop is
                    // diffed on re-render.
                    return _uA(_cE("text", _uM("class" to "wp-title", "style" to _nS(titleStyle.value)), "签约确认中", 4), _cE("text", _uM("class" to "wp-sub", "style" to _nS(subStyle.value)), "开户申请已提交，请在中金签约页完成协议签署；签署完成后可刷新状态。", 4), _cE("text", _uM("class" to "wp-tip", "style" to _nS(subStyle.value)), "· 若尚未完成签约，请点击「继续签约」", 4), _cE("text", _uM("class" to "wp-tip", "style" to _nS(subStyle.value)), "· 如有疑问，可联系平台客服", 4), _cE("view", _uM("class" to "wp-actions"), _uA(_cV(_component_AppButton, _uM("label" to "返回", "variant" to "outline", "block" to "", "pill" to "", "onClick" to goBack)), _cV(_component_AppButton, _uM("label" to "继续签约", "variant" to "outline", "block" to "", "pill" to "", "onClick" to continueEnroll)), _cV(_component_AppButton, _uM("label" to (if (refreshing.value) "刷新中…" else "刷新状态"), "variant" to "primary", "block" to "", "pill" to "", "onClick" to refreshStatus), null, 8, _uA(
                        "label"
                    )))))
                }
                ), "_" to 1))), 4)
            }
            ;
            return render
        }
        /**
         * The normalized style map is built on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each read, so reading it elsewhere does not share the
         * cached result held in styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wp-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "wp-title" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginBottom" to 8)), "wp-sub" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "marginBottom" to 12)), "wp-tip" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "marginBottom" to 4)), "wp-actions" to _pS(_uM("marginTop" to 16)))
            }
        /**
         * The remaining option fields are empty defaults: no props, injections, emits or locally
         * registered components, since child components are resolved inside render.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
