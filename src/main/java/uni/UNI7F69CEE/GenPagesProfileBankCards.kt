/*
 * Shows the signed-in user's active wallet bank cards in a pull-to-refresh list and lets them add
 * a card, set a default or unbind one. Card data flows from fetchActiveWalletBankCards into
 * rawCards, through the bankRows computed into masked display rows, and then into the render
 * function. The loading, refreshing and busyCardId refs are shared between the action handlers and
 * the template: they gate repeated calls and pick which view state is drawn. Every successful
 * mutation is followed by loadList, so the list is refetched rather than patched locally.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._pS
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup function; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesProfileBankCards : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the reactive state, handlers and onShow hook,
        // then returns the render closure that reads them on every re-render.
        var setup: (__props: GenPagesProfileBankCards) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileBankCards
            val _cache = __ins.renderCache
            // Captured once at setup, so every guard below and both template branches see the same
            // value for the page's lifetime.
            val useBasePayment = USE_BASE_PAYMENT
            val loading = ref(false)
            val refreshing = ref(false)
            // Zero means no card operation is running; any positive id blocks new set-default or
            // unbind requests until the running one clears it in its finally block.
            val busyCardId = ref<Number>(0)
            // Holds server items as fetched; the template never reads it directly, only through
            // bankRows.
            val rawCards = ref<UTSArray<BankCardItem>>(_uA())
            val themeTokens = useThemeTokens()
            // Unlike the other styles, this one derives from themeModeRef rather than themeTokens,
            // so the page background follows the mode switch itself.
            val themeStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary)
            }
            )
            val priceDownStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.priceDown)
            }
            )
            val primarySoftStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary, "backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            // Rebuilds the display rows whenever rawCards is replaced; an empty rawCards yields an
            // empty array, which the template shows as the empty state.
            val bankRows = computed(fun(): UTSArray<BankCardRow> {
                val out = _uA<BankCardRow>()
                var i: Number = 0
                while(i < rawCards.value.length){
                    val item = rawCards.value[i]
                    // The raw account number is never handed to the template; only its maskCardNo
                    // form and the resolved bank name are kept on the row.
                    out.push(BankCardRow(id = item.id, bankName = resolveBankDisplayName(item), cardNoMasked = maskCardNo(item.bankAccountNumber), isDefault = item.isDefault))
                    i++
                }
                return out
            }
            )
            // Fetches the list and swallows failures: on error rawCards is cleared and a toast
            // shows the exception message or a fallback text, so callers awaiting it never see a
            // rejection.
            val loadList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returning here leaves rawCards and loading unchanged, so a logged-out user
                    // keeps whatever list was last loaded.
                    if (!useBasePayment || !isLoggedIn()) {
                        return@w
                    }
                    loading.value = true
                    try {
                        // Replacing the whole array, not mutating it, is what triggers bankRows to
                        // recompute.
                        rawCards.value = await(fetchActiveWalletBankCards(null))
                    }
                    catch (e: Exception) {
                        // Clearing on failure shows the empty state instead of a stale list next
                        // to the error toast.
                        rawCards.value = _uA()
                        showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    }
                    finally {
                        // Runs on both paths, so the loading branch of the template cannot stay
                        // stuck after an error.
                        loading.value = false
                    }
                })
            }
            // Bound to the scroll-view's refresher event; refreshing drives refresher-triggered,
            // so the pull indicator stays open until this finishes.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Drops a second pull while one is still in flight.
                    if (refreshing.value || !useBasePayment) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        // Because loadList also sets loading, the list is swapped for the loading
                        // text during a pull refresh, then redrawn.
                        await(loadList())
                    } finally {
                        refreshing.value = false
                    }
                })
            }
            // Redirects to login when signed out; otherwise opens the add-card page, and if
            // navigation fails shows a "coming soon" style toast instead.
            val onAddCard = fun(){
                if (!isLoggedIn()) {
                    // Passes this page's own route so the login flow can return here.
                    requireLoginRedirect("/pages/profile/bank-cards")
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/profile/bank-card-add", fail = fun(_: NavigateToFail){
                    showToast(ShowToastOptions(title = "添加银行卡功能即将上线", icon = "none"))
                }
            ))
            }
            // Example: tapping "set default" on card 7 sets busyCardId to 7; a tap on any other
            // action before the request finishes returns early, and busyCardId goes back to 0 only
            // after the refetch or the error toast.
            val onSetDefault = fun(cardId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Guard relies on real card ids being positive.
                    if (busyCardId.value > 0) {
                        return@w
                    }
                    // Set before the first await so a rapid second tap sees the lock.
                    busyCardId.value = cardId
                    try {
                        await(setDefaultWalletBankCard(cardId))
                        showToast(ShowToastOptions(title = "已设为默认", icon = "success"))
                        // Refetches rather than flipping isDefault locally, so the default tag
                        // comes from server state.
                        await(loadList())
                    }
                    catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"))
                    } finally {
                        // Released after loadList, so the lock covers the refetch as well as the
                        // mutation.
                        busyCardId.value = 0
                    }
                })
            }
            // Performs the unbind without checking busyCardId itself; callers are expected to go
            // through onUnbind, which does that check before the confirmation dialog.
            val doUnbind = fun(cardId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Claims the lock only after the user confirms, so another action could start
                    // between opening the dialog and confirming.
                    busyCardId.value = cardId
                    try {
                        await(unbindWalletBankCard(cardId))
                        showToast(ShowToastOptions(title = "已解绑", icon = "success"))
                        // A successful unbind removes the row only via this refetch; if the
                        // refetch fails, loadList clears the list and shows its own toast.
                        await(loadList())
                    }
                    catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "解绑失败", icon = "none"))
                    } finally {
                        busyCardId.value = 0
                    }
                })
            }
            // Asks for confirmation, with the bank name and masked number in the message, before
            // calling doUnbind; a cancelled dialog does nothing.
            val onUnbind = fun(row: BankCardRow){
                if (busyCardId.value > 0) {
                    return
                }
                // Only the masked number appears in the dialog, matching what the row displays.
                showModal(ShowModalOptions(title = "解绑银行卡", content = "确定解绑「" + row.bankName + "」" + row.cardNoMasked + "？", success = fun(res){
                    if (res.confirm) {
                        // Fire-and-forget: errors are handled inside doUnbind, so the returned
                        // promise is not awaited.
                        doUnbind(row.id)
                    }
                }
            ))
            }
            // Reloads on every show, not just on first mount, so returning from the add-card page
            // refreshes the list.
            onShow(fun(){
                if (!isLoggedIn()) {
                    requireLoginRedirect("/pages/profile/bank-cards")
                    return
                }
                // When the base payment flag is off the template shows the disabled notice, so
                // there is nothing to fetch.
                if (!useBasePayment) {
                    return
                }
                // Not awaited; loadList reports its own failures by toast.
                loadList()
            }
            )
            // Render closure: it resolves the shared UI components and builds the header, the
            // scrollable body and the optional footer from the current refs.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // The scroll-view's refresher is wired to onRefresh, and refreshing.value is
                // passed back so the pull indicator reflects the request.
                return _cE("view", _uM("class" to "bcs-page", "style" to _nS(themeStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to "银行卡管理")), _cE("scroll-view", _uM("direction" to "vertical", "class" to "bcs-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(_cE("view", _uM("class" to "bcs-body"), _uA(
                    if (isTrue(!unref(useBasePayment))) {
                        _cE("view", _uM("key" to 0, "class" to "bcs-state"), _uA(_cE("text", _uM("class" to "bcs-state-text", "style" to _nS(textMutedStyle.value)), "当前未启用基座支付，银行卡管理不可用。", 4)))
                    } else if (isTrue(loading.value)) {
                        _cE("view", _uM("key" to 1, "class" to "bcs-state"), _uA(_cE("text", _uM("class" to "bcs-state-text", "style" to _nS(textMutedStyle.value)), "加载中…", 4)))
                    } else if (numberEquals(bankRows.value.length, 0)) {
                        _cV(_component_AppEmptyState, _uM("key" to 2, "title" to "暂无可用银行卡", "subtitle" to "添加并激活后，将显示在此列表"))
                    } else {
                        // Rows are keyed by card id, so a refetch that reorders or drops cards
                        // updates the right nodes.
                        _cE("view", _uM("key" to 3), _uA(_cE(Fragment, null, RenderHelpers.renderList(bankRows.value, fun(row, index, __index, _cached): Any {
                            // Only the first card (index 0) gets no-margin-top, so the list starts
                            // flush with the body padding while later cards keep their spacing.
                            return _cV(_component_SectionCard, _uM("key" to row.id, "padding" to "compact", "no-margin-top" to numberEquals(index, 0)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "bcs-card-top"), _uA(
                                        _cE("view", _uM("class" to "bcs-card-text"), _uA(
                                            _cE("text", _uM("class" to "bcs-card-name", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(row.bankName), 5),
                                            _cE("text", _uM("class" to "bcs-card-no", "style" to _nS(textMutedStyle.value)), _tD(row.cardNoMasked), 5)
                                        )),
                                        if (isTrue(row.isDefault)) {
                                            // The default card shows a tag instead of the
                                            // set-default action; the two are mutually exclusive
                                            // on isDefault.
                                            _cE("text", _uM("key" to 0, "class" to "bcs-default-tag", "style" to _nS(primarySoftStyle.value)), "默认", 4)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "bcs-actions"), _uA(
                                        if (isTrue(!row.isDefault)) {
                                            // Visible only on non-default cards; taps while
                                            // busyCardId is set are ignored inside onSetDefault.
                                            _cE("text", _uM("key" to 0, "class" to "bcs-action", "style" to _nS(primaryStyle.value), "onClick" to fun(){
                                                onSetDefault(row.id)
                                            }
                                            ), "设为默认", 12, _uA("onClick"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "bcs-action bcs-action--danger", "style" to _nS(priceDownStyle.value), "onClick" to fun(){
                                            onUnbind(row)
                                        }
                                        ), "解绑", 12, _uA("onClick"))
                                    ))
                                )
                            }
                            ), "_" to 2), 1032, _uA("no-margin-top"))
                        }
                        ), 128)))
                    }
                , _cE("view", _uM("class" to "bcs-scroll-tail")))))
                , 40, _uA("refresher-triggered")), if (isTrue(unref(useBasePayment))) {
                    // The add button sits outside the scroll-view, so it stays fixed below the
                    // list; it is hidden together with the list when base payment is off.
                    _cE("view", _uM("key" to 0, "class" to "bcs-footer", "style" to _nS(cardStyle.value)), _uA(_cV(_component_AppButton, _uM("label" to "添加银行卡", "variant" to "primary", "block" to true, "pill" to true, "onClick" to onAddCard))), 4)
                } else {
                    _cC("v-if", true)
                }), 4)
            }
            
        }
        // Lazily normalises styles0 once, so the map built by the styles0 getter is not rebuilt on
        // each access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
        _uA(
            styles0
        )
    )
        }
        // Class names here match the class attributes in the render closure; fontSize and padding
        // numbers are plain style units, and lineHeight is the only entry given with an explicit
        // px string.
        val styles0: Map<String, Map<String, Map<String, Any>>>
	get() {
		return _uM(
				"bcs-page" to _pS(
					_uM(
						"flexGrow" to 1,
						"flexShrink" to 1,
						"flexBasis" to "0%"
					)
				),
				"bcs-scroll" to _pS(
					_uM(
						"flexGrow" to 1,
						"flexShrink" to 1,
						"flexBasis" to "0%"
					)
				),
				"bcs-body" to _pS(
					_uM(
						"paddingTop" to 8,
						"paddingRight" to 16,
						"paddingBottom" to 16,
						"paddingLeft" to 16
					)
				),
				"bcs-state" to _pS(
					_uM(
						"paddingTop" to 48,
						"paddingRight" to 24,
						"paddingBottom" to 48,
						"paddingLeft" to 24,
						"alignItems" to "center"
					)
				),
				"bcs-state-text" to _pS(
					_uM(
						"fontSize" to 14,
						"marginBottom" to 8
					)
				),
				"bcs-card-top" to _pS(
					_uM(
						"flexDirection" to "row",
						"justifyContent" to "space-between",
						"alignItems" to "center",
						"marginBottom" to 10
					)
				),
				"bcs-card-name" to _pS(
					_uM(
						"fontSize" to 14,
						"fontWeight" to 600,
						"marginBottom" to 4,
						"lineHeight" to "20px",
						"textOverflow" to "ellipsis"
					)
				),
				"bcs-card-no" to _pS(
					_uM("fontSize" to 13)
				),
				"bcs-default-tag" to _pS(
					_uM(
						"fontSize" to 11,
						"paddingTop" to 2,
						"paddingRight" to 8,
						"paddingBottom" to 2,
						"paddingLeft" to 8,
						"borderTopLeftRadius" to 8,
						"borderTopRightRadius" to 8,
						"borderBottomRightRadius" to 8,
						"borderBottomLeftRadius" to 8
					)
				),
				"bcs-actions" to _pS(
					_uM("flexDirection" to "row")
				),
				"bcs-action" to _pS(
					_uM(
						"fontSize" to 13,
						"marginRight" to 16
					)
				),
				"bcs-scroll-tail" to _pS(
					_uM("height" to 88)
				),
				"bcs-footer" to _pS(
					_uM(
						"paddingTop" to 12,
						"paddingRight" to 16,
						"paddingBottom" to 12,
						"paddingLeft" to 16,
						"borderTopWidth" to 1,
						"borderTopStyle" to "solid"
					)
				)
			)
	}
        // Component options left at their defaults: no injections, emits or props, and inherited
        // attributes pass through to the root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        // Empty because child components are resolved by name inside the render closure rather
        // than registered here.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
