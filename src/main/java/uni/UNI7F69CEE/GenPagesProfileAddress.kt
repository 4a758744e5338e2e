/*
 * Renders a page listing the user's saved addresses, in one of two modes: management, with edit,
 * delete and set-default actions, or selection, where tapping an entry stores it and navigates
 * away. The setup function builds reactive state (loading flag, list, mode, selected id, window
 * layout), derives theme-based styles from it, defines the handlers, registers the onLoad and
 * onShow hooks, and returns a render function that reads all of this. onLoad checks login, parses
 * the query options into selectMode and selectedId, and starts the first fetch; later onShow calls
 * refetch so that changes made elsewhere appear. Set-default and delete call the service and then
 * await fetchList to reload. A chosen address reaches other pages only through a shared storage
 * key.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup function; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesProfileAddress : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileAddress) -> Any? = fun(__props): Any? {
            // setup runs while the component is being created, so the current instance is expected
            // here; its proxy is cast to this page type.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProfileAddress
            val renderCache = __ins.renderCache
            // Starts true so the first render shows the loading text rather than the empty state
            // before onLoad's fetch has finished.
            val loading = ref(true)
            // The first onShow follows onLoad directly and must not fetch again
            val firstPlainShow = ref(false)
            // Set only from the query options in onLoad; a selectedId of 0 means no entry is
            // highlighted, and onPick overwrites it with the tapped id.
            val selectMode = ref(false)
            val selectedId = ref<Number>(0)
            // fetchList replaces this array as a whole and never mutates it in place; a failed
            // fetch sets it to an empty array.
            val list = ref(UTSArray<Address>())
            val T = useThemeTokens()
            // Read once at setup and again in onLoad; only its safeBottom value is used, for the
            // footer padding.
            val layout = ref(readWindowLayout())
            val screenStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            // Header title that depends only on selectMode, so it changes with the mode without
            // any other code.
            val pageTitle = computed(fun(): String {
                if (selectMode.value) {
                    return "选择地址"
                }
                return "地址管理"
            })
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to T.value.textMain)
            })
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to T.value.textMuted)
            })
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to T.value.primary)
            })
            val dangerStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to T.value.priceDown)
            })
            val defaultTagStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to T.value.primaryLight)
            })
            val defaultTagTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to T.value.primary)
            })
            val tagPillStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to T.value.bgSoft)
            })
            val tagPillTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to T.value.textSoft)
            })
            val hrStyle = computed(fun(): UTSJSONObject {
                return _uO("borderTopColor" to T.value.borderCard)
            })
            val footerStyle = computed(fun(): UTSJSONObject {
                // Bottom padding is 12 plus the safe-area inset, turned into a px string; for
                // example, a safeBottom of 34 gives "46px".
                return _uO("backgroundColor" to T.value.bgCard, "borderTopColor" to T.value.borderCard, "paddingBottom" to (12 + layout.value.safeBottom).toString(10) + "px")
            })
            fun gen_isSelected_fn(a: Address): Boolean {
                // Needs select mode and a positive selectedId, so an id left over in management
                // mode never highlights an entry; numberEquals compares the two values as numbers.
                return selectMode.value && selectedId.value > 0 && numberEquals(selectedId.value, a.id)
            }
            val isSelected = ::gen_isSelected_fn
            fun gen_entryStyle_fn(a: Address): UTSJSONObject {
                // Only the selected entry gets the tinted background and side padding; every other
                // entry gets an empty object and keeps its class style.
                if (isSelected(a)) {
                    return _uO("backgroundColor" to T.value.primaryLight, "borderRadius" to "8px", "paddingLeft" to "8px", "paddingRight" to "8px")
                }
                return _uO()
            }
            val entryStyle = ::gen_entryStyle_fn
            fun gen_fullAddress_fn(a: Address): String {
                // Joins the region text and the trimmed detail with one space, falling back to
                // whichever part is non-empty and then to a placeholder text. For example, an
                // empty region and " 12 Road " give "12 Road". The region string is used as
                // returned and is not trimmed here.
                val region = formatAddressRegionDisplay(a.province, a.city, a.district)
                val detail = a.detail.trim()
                if (region.length > 0 && detail.length > 0) {
                    return region + " " + detail
                }
                if (detail.length > 0) {
                    return detail
                }
                if (region.length > 0) {
                    return region
                }
                return "详细地址未填写"
            }
            val fullAddress = ::gen_fullAddress_fn
            fun gen_phoneMasked_fn(p: String): String {
                // Thin wrapper so the template masks the phone through a single local name.
                return maskPhone(p)
            }
            val phoneMasked = ::gen_phoneMasked_fn
            fun gen_parseSelectMode_fn(options: OnLoadOptions): Boolean {
                // The "mode" option is checked first; each value is turned into a string and
                // trimmed, so " select " also matches. A "mode" with any other value does not end
                // the check and falls through to the "selectMode" key.
                val mode = options["mode"]
                if (mode != null && ("" + mode).trim() == "select") {
                    return true
                }
                val legacy = options["selectMode"]
                return legacy != null && ("" + legacy).trim() == "select"
            }
            val parseSelectMode = ::gen_parseSelectMode_fn
            fun gen_parseSelectedId_fn(options: OnLoadOptions) {
                val raw = options["selectedId"]
                if (raw != null) {
                    // Parsed in base 10 from the trimmed string; only results above zero are
                    // stored, so "0" or "-3" leave selectedId at 0, while "7" sets it to 7.
                    val n = parseInt(("" + raw).trim(), 10)
                    if (n > 0) {
                        selectedId.value = n
                    }
                }
            }
            val parseSelectedId = ::gen_parseSelectedId_fn
            fun gen_fetchList_fn(): UTSPromise<Unit> {
                // loading is set true before the await and cleared in finally, whether the call
                // succeeds or fails. A failure shows the exception message, or a fallback text,
                // and empties the list so the empty state renders. The returned promise lets
                // callers await the reload.
                return wrapUTSPromise(suspend {
                    loading.value = true
                    try {
                        list.value = await(getAddressList())
                    } catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                        list.value = UTSArray()
                    } finally {
                        loading.value = false
                    }
                })
            }
            val fetchList = ::gen_fetchList_fn
            fun gen_onAdd_fn() {
                // Opens the edit page with no id, which is the create path.
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/address-edit"))
            }
            val onAdd = ::gen_onAdd_fn
            fun gen_onEdit_fn(a: Address) {
                // Passes the address id as a base-10 query parameter, which the edit page receives
                // in its load options.
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/address-edit?id=" + a.id.toString(10)))
            }
            val onEdit = ::gen_onEdit_fn
            // Storage key shared with whichever page reads the chosen address; both sides must use
            // the same string for the hand-off to work.
            val SELECTED_ADDRESS_KEY = "cdcee_confirm_selected_address"
            fun gen_emitAddressSelected_fn(a: Address) {
                // All nine address fields are put into one JSON object and written synchronously,
                // so the value is already in storage when onPick navigates away.
                try {
                    val payload = _uO()
                    payload.set("id", a.id)
                    payload.set("name", a.name)
                    payload.set("phone", a.phone)
                    payload.set("province", a.province)
                    payload.set("city", a.city)
                    payload.set("district", a.district)
                    payload.set("detail", a.detail)
                    payload.set("isDefault", a.isDefault)
                    payload.set("tag", a.tag)
                    uni_setStorageSync(SELECTED_ADDRESS_KEY, JSON.stringify(payload))
                } catch (e: Exception) {
                    // Fall back to storing only the id
                    try {
                        // The inner catch discards a second failure, so onPick still navigates
                        // even if nothing could be stored.
                        uni_setStorageSync(SELECTED_ADDRESS_KEY, "" + a.id.toString(10))
                    } catch (e2: Exception) {}
                }
            }
            val emitAddressSelected = ::gen_emitAddressSelected_fn
            fun gen_onPick_fn(a: Address) {
                // In select mode the tap records the id, stores the address and leaves the page;
                // the return keeps it from also opening the editor. In management mode a tap on
                // the entry opens its editor.
                if (selectMode.value) {
                    selectedId.value = a.id
                    emitAddressSelected(a)
                    navigateBackOrHome()
                    return
                }
                onEdit(a)
            }
            val onPick = ::gen_onPick_fn
            fun gen_doSetDefault_fn(a: Address): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // The masked loading overlay blocks further taps while the request runs;
                        // hideLoading is called on both the success and the failure path before
                        // the toast is shown.
                        uni_showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                        await(setDefaultAddress(a.id))
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "已设为默认", icon = "success"))
                        // Reloads so that every entry's isDefault flag matches the server.
                        // fetchList handles its own errors, so the catch below sees failures from
                        // the earlier calls.
                        await(fetchList())
                    } catch (e: Exception) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = e.message ?: "设置失败", icon = "none"))
                    }
                })
            }
            val doSetDefault = ::gen_doSetDefault_fn
            fun gen_onSetDefault_fn(a: Address) {
                // The promise is not awaited; the click handler returns at once and the result is
                // shown only through the loading overlay and the toasts.
                doSetDefault(a)
            }
            val onSetDefault = ::gen_onSetDefault_fn
            fun gen_doDelete_fn(a: Address): UTSPromise<Unit> {
                // Same sequence as doSetDefault: overlay, service call, hide overlay, toast, then
                // an awaited reload, with any failure reported through a toast carrying the
                // exception message.
                return wrapUTSPromise(suspend {
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                        await(deleteAddress(a.id))
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "已删除", icon = "success"))
                        await(fetchList())
                    } catch (e: Exception) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = e.message ?: "删除失败", icon = "none"))
                    }
                })
            }
            val doDelete = ::gen_doDelete_fn
            fun gen_onDelete_fn(a: Address) {
                // The trimmed name goes into the confirm text; a blank name is replaced by a
                // generic label so the message never shows empty quotation marks.
                val who = if (a.name.trim().length > 0) a.name.trim() else "该收货人"
                // The title is empty, so only the content text shows. Only a confirmed dialog
                // calls doDelete; cancelling does nothing.
                uni_showModal(ShowModalOptions(title = "", content = "确定删除「" + who + "」的收货地址？", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        doDelete(a)
                    }
                }))
            }
            val onDelete = ::gen_onDelete_fn
            // Passed to requireLoginRedirect in both lifecycle hooks.
            val PAGE_PATH = "/pages/profile/address"
            onLoad(fun(options: OnLoadOptions) {
                // Layout is read again at load so the footer padding uses the values current at
                // that point.
                layout.value = readWindowLayout()
                // When the login check fails, loading is cleared so the page does not stay on the
                // loading text; the options are not parsed and nothing is fetched.
                if (!requireLoginRedirect(PAGE_PATH)) {
                    loading.value = false
                    return
                }
                selectMode.value = parseSelectMode(options)
                parseSelectedId(options)
                // Not awaited; onLoad returns at once and the render follows the loading flag
                // until the fetch ends.
                fetchList()
            })
            onShow(fun() {
                // The first call only sets the flag. Every later show goes through the login check
                // again and then refetches, so changes made on the edit page appear when returning
                // here.
                if (!firstPlainShow.value) {
                    firstPlainShow.value = true
                    return
                }
                if (!requireLoginRedirect(PAGE_PATH)) {
                    return
                }
                fetchList()
            })
            // Render function; it reads reactive values, so it runs again whenever loading, list,
            // selectMode, selectedId, the theme or the layout changes.
            return fun(): Any? {
                val appIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val tabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val appEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val sectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val sectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val appButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // Root column: header with an add button in its suffix slot, a vertical scroll
                // area for the body, then a fixed footer with a second add button.
                return _cE("view", _uM("class" to "addr-page", "style" to _nS(screenStyle.value)), _uA(
                    _cV(tabPageHeader, _uM("title" to pageTitle.value), _uM("suffix" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "addr-nav-add", "onClick" to onAdd), _uA(
                                _cV(appIcon, _uM("name" to "plus", "size" to 22, "color" to unref(T).primary, "no-margin" to true), null, 8, _uA(
                                    "color"
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "addr-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "addr-body"), _uA(
                            if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
                                // The loading text shows only while loading and the list is empty,
                                // so a reload after a delete or set-default keeps the current
                                // entries visible instead of flashing the loading state.
                                _cE("view", _uM("key" to 0, "class" to "addr-state"), _uA(
                                    _cE("text", _uM("style" to _nS(textMutedStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (numberEquals(list.value.length, 0)) {
                                    // Shown whenever loading has ended and the list is empty,
                                    // which includes a failed fetch, since that clears the list.
                                    _cV(appEmptyState, _uM("key" to 1, "title" to "暂无收货地址", "subtitle" to "点击右上角 + 或下方按钮新增"))
                                } else {
                                    // Non-empty list: one compact card with a header, followed by
                                    // one entry per address.
                                    _cV(sectionCard, _uM("key" to 2, "padding" to "compact", "no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "收货地址", "variant" to "form", "show-line" to false, "inset" to true)),
                                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                                // Keyed by address id so renderList can reuse entry
                                                // nodes across reloads; a tap anywhere on the entry
                                                // that is not stopped by an inner handler goes to
                                                // onPick.
                                                return _cE("view", _uM("key" to item.id, "class" to "addr-entry", "style" to _nS(entryStyle(item)), "onClick" to fun() {
                                                    onPick(item)
                                                }), _uA(
                                                    _cE("view", _uM("class" to "addr-entry-r1"), _uA(
                                                        _cE("view", _uM("class" to "addr-entry-who"), _uA(
                                                            _cE("text", _uM("class" to "addr-name", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(item.name), 5),
                                                            if (item.phone.length > 0) {
                                                                // The phone line is rendered only when the raw phone
                                                                // string is non-empty; the masked value is what is
                                                                // displayed.
                                                                _cE("text", _uM("key" to 0, "class" to "addr-phone", "style" to _nS(textMainStyle.value)), _tD(phoneMasked(item.phone)), 5)
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (isTrue(item.isDefault && !selectMode.value)) {
                                                                // The default badge shows only in management mode
                                                                // and takes precedence over the tag; otherwise a
                                                                // non-empty tag is shown as a pill, and if neither
                                                                // applies nothing is rendered.
                                                                _cE("view", _uM("key" to 1, "class" to "addr-tag-default", "style" to _nS(defaultTagStyle.value)), _uA(
                                                                    _cE("text", _uM("class" to "addr-tag-default-text", "style" to _nS(defaultTagTextStyle.value)), "默认", 4)
                                                                ), 4)
                                                            } else {
                                                                if (item.tag.length > 0) {
                                                                    _cE("view", _uM("key" to 2, "class" to "addr-tag-pill", "style" to _nS(tagPillStyle.value)), _uA(
                                                                        _cE("text", _uM("class" to "addr-tag-pill-text", "style" to _nS(tagPillTextStyle.value)), _tD(item.tag), 5)
                                                                    ), 4)
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            }
                                                        )),
                                                        if (isTrue(!selectMode.value)) {
                                                            // Delete and edit links appear only in management
                                                            // mode. Their "stop" modifier keeps the tap from
                                                            // reaching the entry's own onClick, which would
                                                            // otherwise also run onPick.
                                                            _cE("view", _uM("key" to 0, "class" to "addr-entry-ops"), _uA(
                                                                _cE("text", _uM("class" to "addr-op addr-op-danger", "style" to _nS(dangerStyle.value), "onClick" to withModifiers(fun() {
                                                                    onDelete(item)
                                                                }, _uA(
                                                                    "stop"
                                                                ))), "删除", 12, _uA(
                                                                    "onClick"
                                                                )),
                                                                _cE("text", _uM("class" to "addr-op", "style" to _nS(primaryStyle.value), "onClick" to withModifiers(fun() {
                                                                    onEdit(item)
                                                                }, _uA(
                                                                    "stop"
                                                                ))), "编辑", 12, _uA(
                                                                    "onClick"
                                                                ))
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )),
                                                    _cE("text", _uM("class" to "addr-detail", "style" to _nS(textMutedStyle.value)), _tD(fullAddress(item)), 5),
                                                    if (isTrue(!selectMode.value && !item.isDefault)) {
                                                        // Set-default link only for entries that are not
                                                        // already default, and only in management mode;
                                                        // "stop" again keeps the entry's onPick from firing
                                                        // as well.
                                                        _cE("view", _uM("key" to 0, "class" to "addr-set-def-wrap"), _uA(
                                                            _cE("text", _uM("class" to "addr-set-default", "style" to _nS(primaryStyle.value), "onClick" to withModifiers(fun() {
                                                                onSetDefault(item)
                                                            }, _uA(
                                                                "stop"
                                                            ))), "设为默认", 12, _uA(
                                                                "onClick"
                                                            ))
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (index < list.value.length - 1) {
                                                        _cE("view", _uM("key" to 1, "class" to "addr-hr", "style" to _nS(hrStyle.value)), null, 4)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 12, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                }
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "addr-footer", "style" to _nS(footerStyle.value)), _uA(
                        _cV(appButton, _uM("label" to "新增地址", "variant" to "primary", "block" to true, "pill" to true, "onClick" to onAdd))
                    ), 4)
                ), 4)
            }
        }
        // Built lazily from styles0 on first access, then reused for every instance of the page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Getter that builds a new map on each read; the class names here match those used in the
        // render function.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "addr-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "addr-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "addr-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
                    "addr-nav-add" to _pS(_uM("width" to 36, "height" to 36, "alignItems" to "center", "justifyContent" to "center")),
                    "addr-state" to _pS(_uM("paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40, "alignItems" to "center")),
                    "addr-entry" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)),
                    "addr-entry-r1" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between")),
                    "addr-entry-who" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginRight" to 8)),
                    "addr-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginRight" to 10, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "addr-phone" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginRight" to 8, "marginBottom" to 4)),
                    "addr-tag-default" to _pS(_uM("paddingTop" to 1, "paddingRight" to 8, "paddingBottom" to 1, "paddingLeft" to 8, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginBottom" to 4)),
                    "addr-tag-default-text" to _pS(_uM("fontSize" to 11, "fontWeight" to 600)),
                    "addr-tag-pill" to _pS(_uM("paddingTop" to 1, "paddingRight" to 8, "paddingBottom" to 1, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 4)),
                    "addr-tag-pill-text" to _pS(_uM("fontSize" to 11)),
                    "addr-entry-ops" to _pS(_uM("flexDirection" to "row", "flexShrink" to 0)),
                    "addr-op" to _pS(_uM("fontSize" to 13, "marginLeft" to 14)),
                    "addr-detail" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "marginTop" to 6)),
                    "addr-set-def-wrap" to _pS(_uM("marginTop" to 8)),
                    "addr-set-default" to _pS(_uM("fontSize" to 12)),
                    "addr-hr" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "dashed", "marginTop" to 12)),
                    "addr-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid"))
                )
            }
        // No props, emits, injections or locally registered components; inheritAttrs stays true,
        // so attributes passed to the page are not dropped.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
