/*
 * Shows a reviewer's list of exercise applications, filtered by a status tab, as cards in a
 * vertical scroll view; tapping a card opens a detail page. The setup function keeps reactive
 * state for the active tab, a loading flag, the full fetched row list and a visible count. Showing
 * the page or switching tabs calls loadList, which fetches the whole list for the tab and tags
 * each request with a sequence number so that only the newest response updates state. Rows are
 * revealed 20 at a time as the scroll view reaches its bottom. Colors come from theme tokens
 * through computed styles, and layout comes from the static styles0 map.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesProfileExerciseReview : io.dcloud.uniapp.framework.Page {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it builds the state, computed values and handlers, then
        // returns the render function that reads them.
        var setup = fun(__props: GenPagesProfileExerciseReview): Any {
            val __ins = io.dcloud.uniapp.vue.getCurrentInstance()!!
            val __ctx = __ins.proxy
            val _ctx = __ctx as GenPagesProfileExerciseReview
            val _cache = __ins.renderCache
            // The number of rows revealed per step. It applies only to display: loadList fetches
            // the tab's whole list in one call, and this count only limits how many rows are
            // rendered.
            val PAGE_SHOW: Number = 20
            val activeTab = io.dcloud.uniapp.vue.ref<String>("pending")
            val loading = io.dcloud.uniapp.vue.ref(false)
            val items = io.dcloud.uniapp.vue.ref<UTSArray<ExerciseApplicationRow>>(_uA<ExerciseApplicationRow>())
            // Starts at one step, and loadList resets it so that each fetched list starts from its
            // first 20 rows.
            val visibleCount = io.dcloud.uniapp.vue.ref<Number>(PAGE_SHOW)
            val tokens = useThemeTokens()
            val tabs = _uA(
                ReviewTab(value = "pending", label = "待审核"),
                ReviewTab(value = "approved", label = "已通过"),
                ReviewTab(value = "rejected", label = "已拒绝")
            )
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val descStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val statusStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.primary)
            }
            )
            val tabBarStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primary)
            }
            )
            // A plain captured counter, not reactive state. Each loadList call takes the next
            // value, and responses whose number is no longer current are ignored.
            var loadSeq: Int = 0
            fun loadList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returns before touching loading or items when logged out. The login redirect
                    // happens in onShow, not here.
                    if (!isLoggedIn()) {
                        return@w
                    }
                    // For example, switching from pending to approved while the pending fetch is
                    // still running gives seq 1 and then seq 2. When the pending result arrives, 1
                    // != loadSeq 2, so it is dropped and only the approved result lands.
                    val seq = ++loadSeq
                    loading.value = true
                    visibleCount.value = PAGE_SHOW
                    try {
                        val result = await(listReviewExerciseApplications(activeTab.value))
                        if (seq == loadSeq) {
                            // Replaces the list wholesale, so the rows of the previous tab stay on
                            // screen until this assignment.
                            items.value = result
                        }
                    } catch (err: Exception) {
                        // Only the newest request clears the list and shows a toast, using the
                        // error message or a fallback text. A stale failure is ignored.
                        if (seq == loadSeq) {
                            items.value = _uA<ExerciseApplicationRow>()
                            uni_showToast(ShowToastOptions(title = err.message ?: "加载失败", icon = "none"))
                        }
                    } finally{
                        // Only the newest request clears the flag, so an older request finishing
                        // cannot hide the loading state of a newer one.
                        if (seq == loadSeq) {
                            loading.value = false
                        }
                    }
                })
            }
            fun statusLabel(value: String): String {
                return exerciseStatusLabel(value)
            }
            // Copies the first min(items length, visibleCount) rows. With 45 rows and visibleCount
            // 20 it yields 20; after two more steps visibleCount is 60, and it yields all 45.
            val pagedItems = computed<UTSArray<ExerciseApplicationRow>>(fun(): UTSArray<ExerciseApplicationRow> {
                val all = items.value
                val show = visibleCount.value
                val out = _uA<ExerciseApplicationRow>()
                val limit = if (all.length < show) {
                    all.length
                } else {
                    show
                }
                var i: Number = 0
                while(i < limit){
                    out.push(all[i])
                    i++
                }
                return out
            }
            )
            // True while the revealed slice is shorter than the full list: with 45 rows it is true
            // at 40 visible and false at 60.
            val displayHasMore = computed(fun(): Boolean {
                return pagedItems.value.length < items.value.length
            }
            )
            fun loadMoreDisplay() {
                // Without this guard, every scroll to the bottom would keep growing visibleCount
                // past the list length.
                if (!displayHasMore.value) {
                    return
                }
                visibleCount.value += PAGE_SHOW
            }
            fun selectTab(value: String) {
                // Tapping the already active tab does nothing, so it does not trigger a refetch.
                if (activeTab.value == value) {
                    return
                }
                activeTab.value = value
                // The returned promise is not awaited; loadList itself manages the loading flag
                // and the error toast.
                loadList()
            }
            fun openDetail(id: Number) {
                // The id is written in base 10 as the detail page's query parameter.
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/exercise-review-detail?id=" + id.toString(10)))
            }
            // The active tab label gets the main text color and weight 700; the other tabs get the
            // soft color and weight 500.
            fun tabLabelStyle(value: String): UTSJSONObject {
                val active = value == activeTab.value
                return _uO("color" to if (active) {
                    tokens.value.textMain
                } else {
                    tokens.value.textSoft
                }, "fontWeight" to if (active) {
                    "700"
                } else {
                    "500"
                })
            }
            // Runs each time the page becomes visible, so coming back from the detail page
            // refetches the current tab. When logged out, it redirects with this page's own path
            // instead of loading.
            onShow(fun() {
                if (!isLoggedIn()) {
                    requireLoginRedirect("/pages/profile/exercise-review")
                    return
                }
                loadList()
            }
            )
            // The render function rebuilds the tree from the reactive values above whenever any of
            // them change.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                return _cE("view", _uM("class" to "rev-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "行权审核")),
                    _cE("view", _uM("class" to "rev-tabs"), _uA(
                        _cE("view", _uM("class" to "rev-tab-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, __key, __index, _cached): Any {
                                // Each tab cell is keyed by its value, and a click routes through
                                // selectTab.
                                return _cE("view", _uM("key" to tab.value, "class" to "rev-tab-cell", "onClick" to fun(){
                                    selectTab(tab.value)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "rev-tab-label", "style" to _nS(tabLabelStyle(tab.value))), _tD(tab.label), 5),
                                    if (activeTab.value == tab.value) {
                                        // The underline bar is rendered only under the active tab,
                                        // colored with the primary token.
                                        _cE("view", _uM("key" to 0, "class" to "rev-tab-bar", "style" to _nS(tabBarStyle.value)), null, 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 64)
                        ))
                    )),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "rev-scroll", "show-scrollbar" to false, "lower-threshold" to "120", "onScrolltolower" to ::loadMoreDisplay), _uA(
                        _cE("view", _uM("class" to "rev-body"), _uA(
                            if (isTrue(loading.value && numberEquals(items.value.length, 0))) {
                                // The loading text appears only while loading with an empty list.
                                // During a reload that already has rows, those rows stay visible
                                // instead.
                                _cE("view", _uM("key" to 0, "class" to "rev-state"), _uA(
                                    _cE("text", _uM("class" to "rev-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                // Reached when not loading and the list is empty, which covers
                                // both an empty result and a failed load.
                                if (numberEquals(items.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "rev-state"), _uA(
                                        _cE("text", _uM("class" to "rev-state-text", "style" to _nS(mutedStyle.value)), "暂无申请", 4)
                                    ))
                                } else {
                                    // The scroll view's onScrolltolower, with a 120 lower
                                    // threshold, calls loadMoreDisplay, which widens the slice
                                    // rendered here.
                                    _cE("view", _uM("key" to 2, "class" to "rev-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(pagedItems.value, fun(row, index, __index, _cached): Any {
                                            // The first card gets no top margin so that the list
                                            // sits flush under the tabs; each card opens its own
                                            // detail page by row id.
                                            return _cV(_component_SectionCard, _uM(
                                                "key" to row.id,
                                                "padding" to "compact",
                                                "no-margin-top" to numberEquals(index, 0),
                                                "onClick" to fun(){
                                                    openDetail(row.id)
                                                }
                                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The card shows the id and the status label in the
                                                // header, then the quantity and product id, then the
                                                // description.
                                                return _uA(
                                                    _cE("view", _uM("class" to "rev-card-head"), _uA(
                                                        _cE("text", _uM("class" to "rev-card-title", "style" to _nS(titleStyle.value)), "申请 #" + _tD(row.id), 5),
                                                        _cE("text", _uM("class" to "rev-card-status", "style" to _nS(statusStyle.value)), _tD(statusLabel(row.status)), 5)
                                                    )),
                                                    _cE("text", _uM("class" to "rev-card-meta", "style" to _nS(mutedStyle.value)), _tD(row.quantity) + " 份 · 商品 " + _tD(row.productId), 5),
                                                    if (row.description.length > 0) {
                                                        // The description line is rendered only when the
                                                        // text is non-empty.
                                                        _cE("text", _uM("key" to 0, "class" to "rev-card-desc", "style" to _nS(descStyle.value)), _tD(row.description), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "no-margin-top",
                                                "onClick"
                                            ))
                                        }
                                        ), 128),
                                        if (isTrue(displayHasMore.value)) {
                                            // Shows the pull-up hint while more rows remain to
                                            // reveal, and the end-of-list text once the whole list
                                            // is visible.
                                            _cE("view", _uM("key" to 0, "class" to "rev-foot"), _uA(
                                                _cE("text", _uM("class" to "rev-foot-text", "style" to _nS(mutedStyle.value)), "上拉加载更多", 4)
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "rev-foot"), _uA(
                                                _cE("text", _uM("class" to "rev-foot-text", "style" to _nS(mutedStyle.value)), "没有更多了", 4)
                                            ))
                                        }
                                    ))
                                }
                            }
                            ,
                            _cE("view", _uM("class" to "rev-scroll-tail"))
                        ))
                    ), 32)
                ), 4)
            }
        }
        // Normalizes styles0 once, on first use, and reuses the result afterwards.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER")
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, so the cast-key list below is empty as well.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // The getter builds a new map on every read, and only the lazy styles value above reads
        // it.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("rev-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rev-tabs" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "rev-tab-row" to _pS(_uM("flexDirection" to "row")), "rev-tab-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "rev-tab-label" to _pS(_uM("fontSize" to 14)), "rev-tab-bar" to _pS(_uM("width" to "100%", "height" to 2, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 4)), "rev-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rev-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "rev-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "rev-state-text" to _pS(_uM("fontSize" to 14)), "rev-card-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 6)), "rev-card-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rev-card-status" to _pS(_uM("fontSize" to 12)), "rev-card-meta" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "rev-card-desc" to _pS(_uM("fontSize" to 13)), "rev-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "rev-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "rev-scroll-tail" to _pS(_uM("height" to 24)))
            }
    }
}
