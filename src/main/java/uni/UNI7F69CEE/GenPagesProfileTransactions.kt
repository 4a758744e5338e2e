/*
 * Shows the user's balance log as a tabbed, paged, pull-to-refresh list, after a login check, and
 * opens a detail page on tap. All state lives in the setup closure as reactive refs: the rows, the
 * server total, the current page and tab, and the loading and refreshing flags. fetchPage is the
 * single path that calls listBalanceLogs and writes those refs. Tab changes, pull-to-refresh and
 * onLoad call it with reset, while reaching the bottom advances the page and appends. A sequence
 * counter lets only the newest request change state, and the returned render function picks a
 * skeleton, an empty state or the list with a status footer.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour comes from the companion's setup function and style tables; the constructor only
 * forwards to Page.
 */
open class GenPagesProfileTransactions : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        // Runs once per page instance. The refs and helpers below are captured by the returned
        // render closure and by the lifecycle hooks, so they persist for the life of the page
        // rather than being rebuilt on each render.
        var setup: (GenPagesProfileTransactions) -> Any = fun(__props: GenPagesProfileTransactions): Any {
            val __ins = getCurrentInstance()!!
            val __this = __ins.proxy as GenPagesProfileTransactions
            val _cache = __ins.renderCache
            // Rows requested per call; the server total, not a short page, is what later decides
            // when paging stops.
            val PAGE_SIZE: Number = 20
            val tokens = useThemeTokens()
            // Starts true so the skeleton shows from the first render until onLoad's fetch or its
            // failed login check clears it.
            val loading = ref(true)
            val refreshing = ref(false)
            // Set by the first onShow so that later shows can be told apart from the initial one.
            val initialized = ref(false)
            val list = ref<UTSArray<BalanceLogItem>>(UTSArray())
            // The server's count for the current filter, replaced on every successful response;
            // hasMore compares the rows held against it.
            val total = ref<Number>(0)
            val page = ref<Number>(1)
            val currentTab = ref("all")
            // Raised on every request so that only the latest one may change the list.
            var fetchSeq = 0
            // The keys are what currentTab holds and what tabToDataType maps to a query value; the
            // labels are display text only.
            val tabs: UTSArray<TabItem__1> = _uA(
                TabItem__1("all", "全部"),
                TabItem__1("in", "收入"),
                TabItem__1("out", "支出")
            )
            val pageStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgPage)
            }
            )
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val textSoftStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textSoft)
            }
            )
            val surfaceSoftStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            }
            )
            val tabIdleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted, "backgroundColor" to tokens.value.bgSoft)
            }
            )
            val tabActiveStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primary, "borderColor" to tokens.value.primary)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgCard, "borderColor" to tokens.value.borderCard)
            }
            )
            val onPrimaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.onPrimary)
            }
            )
            val headingStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            // With total 45, pages 1 and 2 leave 40 rows, so more is reported; page 3 adds 5, 45 <
            // 45 is false and further scrolling stops loading.
            val hasMore = computed(fun(): Boolean {
                return list.value.length < total.value
            }
            )
            // Returns the same array as list.value, and the template reads rows through it.
            val listValue = computed(fun(): UTSArray<BalanceLogItem> {
                return list.value
            }
            )
            // Zero counts as a gain: an amountSigned of 0 takes primaryLight, and only negative
            // amounts take priceDown.
            fun gen_amountStyle_fn(item: BalanceLogItem): UTSJSONObject {
                if (item.amountSigned >= 0) {
                    return _uO("color" to tokens.value.primaryLight)
                }
                return _uO("color" to tokens.value.priceDown)
            }
            val amountStyle = ::gen_amountStyle_fn
            // "in" gives "income" and "out" gives "consume". "all" and any other key give the
            // empty string, which is passed to listBalanceLogs unchanged.
            fun gen_tabToDataType_fn(s: String): String {
                if (s == "in") {
                    return "income"
                }
                if (s == "out") {
                    return "consume"
                }
                return ""
            }
            val tabToDataType = ::gen_tabToDataType_fn
            // With reset true it starts again from page 1 with an empty list. With false it loads
            // whatever page.value already holds and appends, so callers must advance page first,
            // as loadMore does.
            fun gen_fetchPage_fn(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A non-reset call during a running load is dropped. Reset calls always
                    // proceed and supersede the running request through fetchSeq.
                    if (loading.value == true && !reset) {
                        return@w
                    }
                    // Clearing the rows here makes the template switch to the skeleton while the
                    // reset loads.
                    if (reset) {
                        page.value = 1
                        list.value = UTSArray()
                        total.value = 0
                    }
                    loading.value = true
                    fetchSeq = fetchSeq + 1
                    // Copied locally so each check after the await compares this request's number
                    // with the counter's value at that moment.
                    val seq = fetchSeq
                    try {
                        val result = await(listBalanceLogs(page.value, PAGE_SIZE, tabToDataType(currentTab.value)))
                        // A newer request began while this one waited, for example after a tab
                        // switch. These rows may belong to another filter, so they are discarded.
                        if (seq != fetchSeq) {
                            return@w
                        }
                        // Builds a new array of the old rows followed by the new ones and assigns
                        // it whole. Rows are not deduplicated, which is why the render keys
                        // combine id and index.
                        val merged = UTSArray<BalanceLogItem>()
                        run {
                            var i: Number = 0
                            while(i < list.value.length){
                                merged.push(list.value[i])
                                i++
                            }
                        }
                        run {
                            var i: Number = 0
                            while(i < result.list.length){
                                merged.push(result.list[i])
                                i++
                            }
                        }
                        list.value = merged
                        total.value = result.total
                    }
                     catch (e: Exception) {
                        // Failures of superseded requests are ignored without a toast.
                        if (seq == fetchSeq) {
                            if (!reset) {
                                // Undoes loadMore's increment: a failed page 3 puts page back to
                                // 2, so the next scroll to the bottom retries page 3. After a
                                // failed reset, page stays at 1.
                                page.value = page.value - 1
                            }
                            // Shows the exception's message, or the fallback text when it has
                            // none.
                            showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                        }
                    }
                     finally {
                        // Only the newest request clears loading; a superseded one leaves the flag
                        // to the request that replaced it.
                        if (seq == fetchSeq) {
                            loading.value = false
                        }
                    }
                })
            }
            val fetchPage = ::gen_fetchPage_fn
            // Tapping the active tab does nothing; any other tab reloads from page 1 with the new
            // filter.
            fun gen_setTab_fn(s: String) {
                if (currentTab.value == s) {
                    return
                }
                currentTab.value = s
                fetchPage(true)
            }
            val setTab = ::gen_setTab_fn
            fun gen_loadMore_fn() {
                // Blocks paging during any load or refresh, and once every row in the total is
                // held.
                if (loading.value || refreshing.value || !hasMore.value) {
                    return
                }
                // The page advances before the fetch; fetchPage rolls it back if the request
                // fails.
                page.value = page.value + 1
                fetchPage(false)
            }
            val loadMore = ::gen_loadMore_fn
            // refreshing drives the scroll-view's refresher indicator. It is set before the reset
            // load and cleared in finally once that load settles.
            fun gen_onRefresh_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A second pull while one is still running is ignored.
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        await(fetchPage(true))
                    }
                     finally{
                        refreshing.value = false
                    }
                })
            }
            val onRefresh = ::gen_onRefresh_fn
            fun gen_openDetail_fn(item: BalanceLogItem) {
                // The whole item is written to storage before navigating so the detail page can
                // read it. The id also goes into the query string in base 10.
                uni_setStorageSync(BALANCE_TX_DETAIL_KEY, balanceLogItemToJson(item))
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/transaction-detail?id=" + item.id.toString(10)))
            }
            val openDetail = ::gen_openDetail_fn
            onLoad(fun(options: OnLoadOptions) {
                // When requireLoginRedirect returns false, no fetch runs. Clearing loading makes
                // the template show the empty state instead of a skeleton that never ends.
                if (!requireLoginRedirect("/pages/profile/transactions")) {
                    loading.value = false
                    return
                }
                fetchPage(true)
            }
            )
            onShow(fun() {
                // the first show follows onLoad, which already checked the login
                if (!initialized.value) {
                    initialized.value = true
                    return
                }
                // Later shows repeat the login check but do not reload the list.
                if (!requireLoginRedirect("/pages/profile/transactions")) {
                    return
                }
            }
            )
            // The render function reads the refs above, so it re-runs whenever they change.
            return fun(): Any {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                return _cE("view", _uM("class" to "tx-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "交易流水")),
                    _cV(_component_SectionCard, _uM("no-margin-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "tx-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(item, __key, __index, _cached): Any {
                                    // The active tab gets the primary background and onPrimary
                                    // text, and the other tabs get the card style and heading
                                    // text.
                                    return _cE("view", _uM("key" to item.key, "class" to "tx-tab", "style" to _nS(if (item.key == currentTab.value) {
                                        tabActiveStyle.value
                                    } else {
                                        cardStyle.value
                                    }
                                    ), "onClick" to fun(){
                                        setTab(item.key)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "tx-tab-text", "style" to _nS(if (item.key == currentTab.value) {
                                            onPrimaryStyle.value
                                        } else {
                                            headingStyle.value
                                        }
                                        )), _tD(item.label), 5 /* TEXT, STYLE */)
                                    ), 12 /* STYLE, PROPS */, _uA(
                                        "onClick"
                                    ))
                                }), 64 /* STABLE_FRAGMENT */)
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "tx-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to loadMore), _uA(
                        if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
                            // Four placeholder rows appear only while loading with no rows, that
                            // is on the first load or after a reset. During paging the rows stay
                            // and the footer shows the loading text.
                            _cE("view", _uM("key" to 0, "class" to "tx-skeleton"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(4, fun(n, idx, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "tx-sk-row", "key" to ("tsk-" + idx.toString(10))), _uA(
                                        _cE("view", _uM("class" to "tx-sk-main"), _uA(
                                            _cE("view", _uM("class" to "tx-sk-title", "style" to _nS(surfaceSoftStyle.value)), null, 4 /* STYLE */),
                                            _cE("view", _uM("class" to "tx-sk-time", "style" to _nS(surfaceSoftStyle.value)), null, 4 /* STYLE */)
                                        )),
                                        _cE("view", _uM("class" to "tx-sk-amount", "style" to _nS(surfaceSoftStyle.value)), null, 4 /* STYLE */)
                                    ))
                                }
                                ), 64 /* STABLE_FRAGMENT */)
                            ))
                        } else if (numberEquals(listValue.value.length, 0)) {
                            // Not loading and no rows: the empty state, which also covers a failed
                            // first load and a failed login check.
                            _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无流水", "subtitle" to "充值、提现与消费记录将显示在这里"))
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "tx-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(listValue.value, fun(item, idx, __index, _cached): Any {
                                    // The key joins id and index so that repeated ids from
                                    // overlapping pages do not collide. Only the first card drops
                                    // its top margin.
                                    return _cV(_component_SectionCard, _uM("key" to (item.id.toString(10) + "-" + idx.toString(10)), "no-margin-top" to numberEquals(idx, 0), "class" to "tx-item-card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "tx-row", "onClick" to fun(){
                                                openDetail(item)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "tx-main"), _uA(
                                                    _cE("text", _uM("class" to "tx-title", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(item.typeName), 5 /* TEXT, STYLE */),
                                                    _cE("view", _uM("class" to "tx-meta"), _uA(
                                                        _cE("text", _uM("class" to "tx-time", "style" to _nS(textSoftStyle.value)), _tD(item.txTime), 5 /* TEXT, STYLE */),
                                                        if (item.statusName.length > 0) {
                                                            // The status badge is rendered only when statusName
                                                            // is non-empty, and it uses tabIdleStyle for its
                                                            // colours.
                                                            _cE("text", _uM("key" to 0, "class" to "tx-status", "style" to _nS(tabIdleStyle.value)), _tD(item.statusName), 5 /* TEXT, STYLE */)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "tx-right"), _uA(
                                                    _cE("text", _uM("class" to "tx-amount", "style" to _nS(amountStyle(item))), _tD(item.amountSignedLabel), 5 /* TEXT, STYLE */),
                                                    _cV(_component_AppIcon, _uM("name" to "chevron-right", "size" to 16, "color" to unref(tokens).textSoft, "no-margin" to true), null, 8 /* PROPS */, _uA(
                                                        "color"
                                                    ))
                                                ))
                                            ), 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        )
                                    }
                                    ), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                                        "no-margin-top"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */),
                                if (isTrue(loading.value)) {
                                    // While a page loads, the footer shows loading text. Otherwise
                                    // hasMore chooses between the pull-for-more prompt and the
                                    // end-of-list text.
                                    _cE("view", _uM("key" to 0, "class" to "tx-footer"), _uA(
                                        _cE("text", _uM("class" to "tx-footer-text", "style" to _nS(textSoftStyle.value)), "加载中…", 4 /* STYLE */)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "tx-footer"), _uA(
                                        _cE("text", _uM("class" to "tx-footer-text", "style" to _nS(textSoftStyle.value)), _tD(if (hasMore.value) {
                                            "上拉加载更多"
                                        } else {
                                            "没有更多了"
                                        }
                                        ), 5 /* TEXT, STYLE */)
                                    ))
                                }
                            ))
                        }
                    ), 40 /* PROPS, NEED_HYDRATION */, _uA(
                        "refresher-triggered"
                    ))
                ), 4 /* STYLE */)
            }
        }

        // Built lazily, once, by passing styles0 through _nCS. The styles0 getter builds a new map
        // on every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "tx-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "tx-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)),
                    "tx-sk-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 18, "paddingRight" to 16, "paddingBottom" to 18, "paddingLeft" to 16, "marginBottom" to 8)),
                    "tx-sk-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "tx-sk-title" to _pS(_uM("width" to 100, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 10)),
                    "tx-sk-time" to _pS(_uM("width" to 140, "height" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "tx-sk-amount" to _pS(_uM("width" to 80, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "tx-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "tx-tabs" to _pS(_uM("flexDirection" to "row")),
                    "tx-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8)),
                    "tx-tab-text" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)),
                    "tx-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")),
                    "tx-state-text" to _pS(_uM("fontSize" to 14)),
                    "tx-list" to _pS(_uM("paddingBottom" to 16)),
                    "tx-item-card" to _pS(_uM("marginLeft" to 16, "marginRight" to 16)),
                    "tx-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "tx-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "tx-title" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginBottom" to 6, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "tx-meta" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "tx-time" to _pS(_uM("fontSize" to 12, "marginRight" to 8)),
                    "tx-status" to _pS(_uM("fontSize" to 11, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "tx-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)),
                    "tx-amount" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "marginRight" to 4)),
                    "tx-footer" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "alignItems" to "center")),
                    "tx-footer-text" to _pS(_uM("fontSize" to 12))
                )
            }
        // The page declares no props, emits or injections and registers no child components; the
        // render function resolves its children through resolveEasyComponent.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
