/*
 * A uni-app page that loads the signed-in user's holdings, filters them by whether they are fully
 * exercised, and shows them as cards in a scroll view that grows 20 rows at a time. setup builds
 * the reactive state and theme-based styles, and registers onShow to call loadList. loadList sends
 * a signed-out user to login; otherwise it fetches the holdings and resets paging. filteredRows
 * turns the holdings and the active filter into display rows, displayRows takes the first
 * visibleCount of them, and reaching the bottom of the scroll view raises visibleCount. Each card
 * can copy its summary text or open the holding detail page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * A Page subclass whose behaviour lives wholly in the companion's setup function and style tables;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesProfileVirtual : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance. It creates the state and closures, registers onShow,
         * and returns the render function the framework calls on each re-render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileVirtual) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileVirtual
            val _cache = __ins.renderCache
            // PAGE_SHOW is both the first window size and the step for each scroll-to-bottom. With
            // 45 filtered rows the window goes 20, 40, 60, and at 60 all 45 rows are shown, so
            // displayHasMore turns false.
            val PAGE_SHOW: Number = 20
            // Passed to requireLoginRedirect as this page's own route when no user is logged in.
            val VIR_PATH = "/pages/profile/virtual"
            val codeLabel = "核销码"
            // activeFilter holds one of the filterTabs values. Any value other than "used" or
            // "unused" matches neither exclusion test in filteredRows, so it acts like "all".
            val activeFilter = ref<String>("all")
            val loading = ref<Boolean>(false)
            // visibleCount caps how many filtered rows are rendered. loadList and selectFilter
            // reset it, and loadMoreDisplay raises it.
            val visibleCount = ref<Number>(PAGE_SHOW)
            val holdings = ref<UTSArray<HoldingListItem>>(UTSArray<HoldingListItem>())
            val tokens = useThemeTokens()
            val filterTabs = _uA(
                FilterTab__2(value = "all", label = "全部"),
                FilterTab__2(value = "unused", label = "未使用"),
                FilterTab__2(value = "used", label = "已使用")
            ) as UTSArray<FilterTab__2>
            // pageStyle reads themeModeRef, while the other computed styles read tokens; each one
            // recomputes only when its own source changes.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            val mainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            })
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            })
            val bgElevatedSoftStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            })
            val dividerStyle = computed(fun(): UTSJSONObject {
                return _uO("borderTopColor" to tokens.value.divider)
            })
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.primary, "borderColor" to tokens.value.borderCard)
            })
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgCard, "borderBottomColor" to tokens.value.borderCard)
            })
            // Called once per tab at render time. The active tab gets the primary background with
            // onPrimary text; the other tabs get bgSoft with muted text.
            fun gen_filterItemStyle_fn(key: String): UTSJSONObject {
                val active = activeFilter.value == key
                return _uO("backgroundColor" to (if (active) tokens.value.primary else tokens.value.bgSoft), "color" to (if (active) tokens.value.onPrimary else tokens.value.textMuted))
            }
            val filterItemStyle = ::gen_filterItemStyle_fn
            // Recomputed whenever holdings or activeFilter changes. A package holding with
            // holdingId 7 and 3 of 5 units available gets the summary "权益包持仓 #7 · 可用 3 / 5 份".
            val filteredRows = computed(fun(): UTSArray<VirtualRow> {
                val rows = UTSArray<VirtualRow>()
                var i: Number = 0
                while (i < holdings.value.length) {
                    val item = holdings.value[i]
                    // a holding whose every unit has exercised its rights counts as used; rows
                    // outside the active filter are skipped
                    val used = isHoldingFullyExercised(item)
                    if ((activeFilter.value == "used" && !used) || (activeFilter.value == "unused" && used)) {
                        i++
                        continue
                    }
                    // Any assetKind other than "package", including an empty one, is labelled as a
                    // product.
                    val kindLabel = if (item.assetKind == "package") "权益包" else "商品"
                    rows.push(VirtualRow(id = item.id, title = item.title, cover = item.cover, quantityAvailable = item.quantityAvailable, quantityTotal = item.quantityTotal, productId = item.productId, packageId = item.packageId, holdingId = item.holdingId, assetKind = item.assetKind, summary = kindLabel + "持仓 #" + item.holdingId.toString(10) + " · 可用 " + item.quantityAvailable.toString(10) + " / " + item.quantityTotal.toString(10) + " 份"))
                    i++
                }
                return rows
            })
            // Copies a prefix of filteredRows no longer than visibleCount. The clamp keeps the
            // loop from indexing past the end: 12 filtered rows with visibleCount 20 yield 12
            // rows.
            val displayRows = computed(fun(): UTSArray<VirtualRow> {
                val all = filteredRows.value
                var limit = visibleCount.value
                val rows = UTSArray<VirtualRow>()
                if (all.length < limit) {
                    limit = all.length
                }
                var i: Number = 0
                while (i < limit) {
                    rows.push(all[i])
                    i++
                }
                return rows
            })
            // Drives the footer text and guards loadMoreDisplay; it is false once the window
            // covers every filtered row.
            val displayHasMore = computed(fun(): Boolean {
                return displayRows.value.length < filteredRows.value.length
            })
            // Bound to the scroll view's scrolltolower event. The guard stops visibleCount from
            // growing each time the bottom is reached after everything is already shown.
            fun gen_loadMoreDisplay_fn() {
                if (!displayHasMore.value) {
                    return
                }
                visibleCount.value = visibleCount.value + PAGE_SHOW
            }
            val loadMoreDisplay = ::gen_loadMoreDisplay_fn
            // A blank or whitespace-only url gives PLACEHOLDER_IMAGE. So does any url for which
            // resolveMarketUrl returns an empty string; otherwise the resolved market url is used.
            fun gen_resolveCover_fn(url: String): String {
                val u = url.trim()
                if (u.length == 0) {
                    return PLACEHOLDER_IMAGE
                }
                val marketUrl = resolveMarketUrl(u)
                if (marketUrl.length > 0) {
                    return marketUrl
                }
                return PLACEHOLDER_IMAGE
            }
            val resolveCover = ::gen_resolveCover_fn
            // Resetting the window means a new filter starts at its first 20 rows instead of
            // keeping a window enlarged under the previous filter.
            fun gen_selectFilter_fn(key: String) {
                activeFilter.value = key
                visibleCount.value = PAGE_SHOW
            }
            val selectFilter = ::gen_selectFilter_fn
            // When no user is logged in, this returns before touching loading or holdings.
            // Otherwise paging is reset before the fetch. A failure empties the list and toasts
            // the exception message, or "加载失败" when the message is null. The finally block clears
            // loading on both the success and the failure path.
            fun gen_loadList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isLoggedIn()) {
                        requireLoginRedirect(VIR_PATH)
                        return@w
                    }
                    loading.value = true
                    visibleCount.value = PAGE_SHOW
                    try {
                        // Replacing holdings as a whole makes filteredRows, displayRows and
                        // displayHasMore recompute.
                        holdings.value = await(fetchMyMarketAssetListItems())
                    } catch (e: Exception) {
                        holdings.value = UTSArray<HoldingListItem>()
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    } finally {
                        loading.value = false
                    }
                })
            }
            val loadList = ::gen_loadList_fn
            // The toast appears only from the success callback; no fail handler is given, so a
            // failed copy shows nothing.
            fun gen_copyCode_fn(code: String) {
                uni_setClipboardData(SetClipboardDataOptions(data = code, success = fun(_: SetClipboardDataSuccess) {
                    uni_showToast(ShowToastOptions(title = "已复制", icon = "success"))
                }))
            }
            val copyCode = ::gen_copyCode_fn
            // A non-positive productId is sent as 0, and packageId is added only when positive.
            // Title and cover are URL-encoded; holdingId and kind are not. Example: productId -1,
            // holdingId 9, kind "package", packageId 4 and title "A B" give
            // "/pages/assets/detail?id=0&holdingId=9&kind=package&packageId=4&title=A%20B&cover=…".
            fun gen_goHoldingDetail_fn(row: VirtualRow) {
                val productId: Number = if (row.productId > 0) row.productId else 0
                val packageQuery = if (row.packageId > 0) "&packageId=" + row.packageId.toString(10) else ""
                uni_navigateTo(NavigateToOptions(url = "/pages/assets/detail?id=" + productId.toString(10) + "&holdingId=" + row.holdingId.toString(10) + "&kind=" + row.assetKind + packageQuery + "&title=" + encodeURIComponent(row.title) + "&cover=" + encodeURIComponent(row.cover), fail = fun(_: NavigateToFail) {
                    uni_showToast(ShowToastOptions(title = "持仓详情页未配置", icon = "none"))
                }))
            }
            val goHoldingDetail = ::gen_goHoldingDetail_fn
            // Runs each time the page becomes visible, not just the first time, so returning to
            // the page refetches the list and resets paging.
            onShow(fun() {
                loadList()
            })
            // The render function reads the computed values above, so any change to them
            // re-renders the page.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // The layout is a header, a filter bar, and a vertical scroll view whose 120
                // lower-threshold fires loadMoreDisplay before the very end is reached.
                return _cE("view", _uM("class" to "vir-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "我的资产")),
                    _cE("view", _uM("class" to "vir-filter", "style" to _nS(cardStyle.value)), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(filterTabs, fun(tab, index, __index, _cached): Any {
                            return _cE("text", _uM("key" to index, "class" to "vir-filter-item", "style" to _nS(filterItemStyle(tab.value)), "onClick" to fun() {
                                selectFilter(tab.value)
                            }), _tD(tab.label), 13, _uA("onClick"))
                        }), 64)
                    ), 4),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "vir-scroll", "show-scrollbar" to false, "lower-threshold" to "120", "onScrolltolower" to loadMoreDisplay), _uA(
                        _cE("view", _uM("class" to "vir-body"), _uA(
                            if (isTrue(loading.value && numberEquals(filteredRows.value.length, 0))) {
                                // The loading text shows only while loading with no filtered rows.
                                // During a reload the old holdings stay in place until the fetch
                                // settles, so existing cards stay visible.
                                _cE("view", _uM("key" to 0, "class" to "vir-state"), _uA(
                                    _cE("text", _uM("class" to "vir-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                ))
                            } else if (numberEquals(filteredRows.value.length, 0)) {
                                // Shown whenever no rows pass the filter and nothing is loading,
                                // including after a failed fetch has emptied the list.
                                _cE("view", _uM("key" to 1, "class" to "vir-state"), _uA(
                                    _cE("text", _uM("class" to "vir-state-text", "style" to _nS(mutedStyle.value)), "暂无持仓", 4)
                                ))
                            } else {
                                // Keys 0, 1 and 2 tell the loading, empty and list branches apart,
                                // so switching between them replaces the node.
                                _cE("view", _uM("key" to 2), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(displayRows.value, fun(row, index, __index, _cached): Any {
                                        // Each card is keyed by row.id. Only the first card sets
                                        // no-margin-top, so the list starts flush under the body
                                        // padding.
                                        return _cV(_component_SectionCard, _uM("key" to row.id, "padding" to "compact", "no-margin-top" to numberEquals(index, 0)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "vir-card-head"), _uA(
                                                    _cE("image", _uM("class" to "vir-cover", "src" to resolveCover(row.cover), "mode" to "aspectFill", "style" to _nS(bgElevatedSoftStyle.value)), null, 12, _uA("src")),
                                                    _cE("view", _uM("class" to "vir-info"), _uA(
                                                        _cE("text", _uM("class" to "vir-name", "max-lines" to 2, "style" to _nS(mainStyle.value)), _tD(row.title), 5),
                                                        _cE("text", _uM("class" to "vir-code-type", "style" to _nS(mutedStyle.value)), _tD(codeLabel), 4),
                                                        _cE("text", _uM("class" to "vir-meta", "style" to _nS(mutedStyle.value)), "可用 " + _tD(row.quantityAvailable) + " / 共 " + _tD(row.quantityTotal) + " 份", 5)
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "vir-card-body", "style" to _nS(dividerStyle.value)), _uA(
                                                    _cE("text", _uM("class" to "vir-code-label", "style" to _nS(mutedStyle.value)), _tD(codeLabel), 4),
                                                    _cE("text", _uM("class" to "vir-code-value", "style" to _nS(mainStyle.value)), _tD(row.summary), 5),
                                                    _cE("view", _uM("class" to "vir-actions"), _uA(
                                                        _cE("text", _uM("class" to "vir-action", "style" to _nS(primaryStyle.value), "onClick" to fun() {
                                                            // Copies row.summary, the same text shown in the
                                                            // code-value slot.
                                                            copyCode(row.summary)
                                                        }), "复制", 12, _uA("onClick")),
                                                        _cE("text", _uM("class" to "vir-action", "style" to _nS(primaryStyle.value), "onClick" to fun() {
                                                            goHoldingDetail(row)
                                                        }), "查看持仓", 12, _uA("onClick"))
                                                    ))
                                                ), 4)
                                            )
                                        }), "_" to 2), 1032, _uA("no-margin-top"), false)
                                    }), 128),
                                    if (isTrue(displayHasMore.value)) {
                                        // The footer reflects displayHasMore: a pull-up hint while
                                        // rows remain hidden, and an end marker once all are
                                        // shown.
                                        _cE("view", _uM("key" to 0, "class" to "vir-foot"), _uA(
                                            _cE("text", _uM("class" to "vir-foot-text", "style" to _nS(mutedStyle.value)), "上拉加载更多", 4)
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "vir-foot"), _uA(
                                            _cE("text", _uM("class" to "vir-foot-text", "style" to _nS(mutedStyle.value)), "没有更多了", 4)
                                        ))
                                    }
                                ))
                            },
                            _cE("view", _uM("class" to "vir-scroll-tail"))
                        ))
                    ), 32)
                ), 4)
            }
        }
        /**
         * Normalized from styles0 once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a fresh map each time it is read; styles reads it once through
                // the lazy delegate.
                return _uM("vir-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "vir-filter" to _pS(_uM("flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")), "vir-filter-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "fontSize" to 13, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "vir-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "vir-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "vir-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "vir-state-text" to _pS(_uM("fontSize" to 14)), "vir-card-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)), "vir-cover" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "vir-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "vir-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "vir-code-type" to _pS(_uM("fontSize" to 12, "marginBottom" to 2)), "vir-meta" to _pS(_uM("fontSize" to 12)), "vir-card-body" to _pS(_uM("paddingTop" to 8, "borderTopWidth" to 1, "borderTopStyle" to "solid")), "vir-code-label" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "vir-code-value" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 8, "lineHeight" to "20px")), "vir-actions" to _pS(_uM("flexDirection" to "row")), "vir-action" to _pS(_uM("fontSize" to 13, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "vir-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "vir-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "vir-scroll-tail" to _pS(_uM("height" to 24)))
            }
        /**
         * The page declares no props, emits, injections or local components; TabPageHeader and
         * SectionCard are resolved inside the render function.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
