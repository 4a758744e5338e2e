/*
 * Shows a paged, filterable list of partner institutions: a header, a horizontal row of category
 * chips, and a vertical scroll view with pull-to-refresh and loading when the list reaches its
 * end. The setup function keeps the page state in refs (category, list, loading, exhausted,
 * refreshing, pendingReset) and returns a render function that reads them, so writing a ref
 * changes what is drawn. onLoad reads title, tag, category and type from the query and starts the
 * first reset fetch. After that, chip taps, pull-to-refresh and scrolling to the bottom all call
 * fetchList, whose loading guard lets only one request run at a time. When a request returns
 * nothing or fails, the list can instead be filled from fetchMockDiscoverInstitutions, depending
 * on DISCOVER_MOCK_WHEN_EMPTY.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour is built in the companion setup; the constructor only hands the instance and
 * renderer to Page.
 */
open class GenPagesInstitutionIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance. It creates the refs, computed styles and handlers as
         * closures, registers onLoad, and returns the render function that the framework calls
         * again on each reactive change.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesInstitutionIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesInstitutionIndex;
            val _cache = __ins.renderCache;
            // Every colour on the page is read from tokens.value when a computed style or style
            // helper runs, so no colour value is stored in this file.
            val tokens = useThemeTokens();
            // Default header title; onLoad replaces it only when the decoded "title" query value
            // is non-empty.
            val title = ref("合作机构");
            // Selected filter value, starting at "all". onLoad only accepts values listed in
            // filterTabs, and onFilterTab is only called from the chips, so it always holds one of
            // the five tab values.
            val category = ref("all");
            // Decoded "tag" query value. It is passed only to the fallback fetch, never to the
            // main request.
            val discoverTag = ref("");
            // Page size for each request and the threshold for the end of the list: a page with
            // fewer than 12 items sets exhausted.
            val PAGE_SIZE: Number = 12;
            // True while fetchList has a request in flight. It blocks further fetches, and the
            // render uses it to choose between the skeleton and the "加载更多…" footer.
            val loading = ref(false);
            // Records a reset asked for while a fetch was running; the finally block of fetchList
            // consumes it and starts one reset.
            val pendingReset = ref(false);
            // Bound to refresher-triggered on the list scroll view; while true it also stops
            // loadMore from starting a page.
            val refreshing = ref(false);
            // Loaded summaries in display order. It is always replaced by a new array and never
            // mutated in place.
            val list = ref(UTSArray<MallPartnerInstitutionSummary>());
            // Set once a short page arrives, or a reset yields no data. Only a reset clears it
            // again, at the start of fetchList.
            val exhausted = ref(false);
            // Chip order in the header row. It also serves as the whitelist that onLoad checks the
            // category and type query values against.
            val filterTabs = _uA(
                FilterTab__1(value = "all", label = "全部"),
                FilterTab__1(value = "intangible", label = "非遗"),
                FilterTab__1(value = "museum", label = "文博"),
                FilterTab__1(value = "culture_tour", label = "文旅"),
                FilterTab__1(value = "other", label = "其他")
            );
            val pageStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgPage);
            }
            );
            val mainTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain);
            }
            );
            val softTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textSoft);
            }
            );
            val skeletonStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft);
            }
            );
            // Inverse of exhausted. It gates loadMore and the "没有更多了" footer.
            val canLoadMore = computed(fun(): Boolean {
                return !exhausted.value;
            }
            );
            // Read once at setup; tailStyle adds 16 to it. For example, 34 gives a tail height of
            // "50px", which keeps the last card clear of the bottom inset.
            val safeAreaBottom = getCachedSafeAreaBottom();
            val tailStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to (safeAreaBottom + 16).toString(10) + "px");
            }
            );
            // Text for the certification badge; the chosen string depends only on isCertified.
            fun gen_certLabel_fn(summary: MallPartnerInstitutionSummary): String {
                if (summary.isCertified) {
                    return "已认证";
                }
                return "待认证";
            }
            val certLabel = ::gen_certLabel_fn;
            // Certified institutions get a badge filled and bordered with the primary colour.
            // Others get the soft background with the normal card border, so the two cases differ
            // in both fill and outline.
            fun gen_certStyle_fn(summary: MallPartnerInstitutionSummary): UTSJSONObject {
                val token = tokens.value;
                val cert = summary.isCertified;
                return _uO("backgroundColor" to (if (cert) {
                    token.primary;
                } else {
                    token.bgSoft;
                }
                ), "borderColor" to (if (cert) {
                    token.primary;
                } else {
                    token.borderCard;
                }
                ));
            }
            val certStyle = ::gen_certStyle_fn;
            // Text colour paired with certStyle: onPrimary on the filled primary badge, textSoft
            // on the soft one.
            fun gen_certTextStyle_fn(summary: MallPartnerInstitutionSummary): UTSJSONObject {
                val token = tokens.value;
                return _uO("color" to (if (summary.isCertified) {
                    token.onPrimary;
                } else {
                    token.textSoft;
                }
                ));
            }
            val certTextStyle = ::gen_certTextStyle_fn;
            // A chip is active when its value equals category.value. The comparison runs on every
            // render, so tapping a chip restyles the row as soon as category changes.
            fun gen_filterChipStyle_fn(value: String): UTSJSONObject {
                val token = tokens.value;
                val active = value == category.value;
                return _uO("backgroundColor" to (if (active) {
                    token.primaryLight;
                } else {
                    token.bgSoft;
                }
                ), "borderColor" to (if (active) {
                    token.primary;
                } else {
                    token.borderCard;
                }
                ));
            }
            val filterChipStyle = ::gen_filterChipStyle_fn;
            // Text colour companion to filterChipStyle, using the same active test.
            fun gen_filterChipTextStyle_fn(value: String): UTSJSONObject {
                val token = tokens.value;
                return _uO("color" to (if (value == category.value) {
                    token.primary;
                } else {
                    token.textSoft;
                }
                ));
            }
            val filterChipTextStyle = ::gen_filterChipTextStyle_fn;
            // The "all" tab maps to null, so both the real and the fallback request get no
            // category filter. Any other tab value is passed as is.
            fun gen_apiCategory_fn(): String? {
                if (category.value == "all") {
                    return null;
                }
                return category.value;
            }
            val apiCategory = ::gen_apiCategory_fn;
            // Loads one page of up to PAGE_SIZE items. With reset true it clears the list and
            // starts at offset 0. With reset false it appends, using the current list length as
            // the offset, so 24 loaded items request offset 24. The returned promise settles when
            // this call's request and list update are done, and every path that passed the guard
            // runs the finally block.
            fun gen_fetchList_fn(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend def@{
                    // A call made while another fetch is still running returns at once. A reset
                    // call is remembered and runs after the running fetch finishes. This return
                    // sits outside the try, so it leaves loading untouched.
                    if (loading.value) {
                        if (reset) {
                            pendingReset.value = true;
                        }
                        return@def;
                    }
                    // Clearing before the request means loading is true with an empty list, which
                    // makes the render show the skeleton rather than stale items.
                    if (reset) {
                        list.value = UTSArray();
                        exhausted.value = false;
                    }
                    loading.value = true;
                    // The offset is taken before any await, so it matches the list state when the
                    // request was sent.
                    val offset: Number = if (reset) {
                        0;
                    } else {
                        list.value.length;
                    }
                    ;
                    val params = FetchInstitutionsParams(limit = PAGE_SIZE, offset = offset, category = apiCategory());
                    try {
                        try {
                            val items = await(fetchMallPartnerInstitutions(params));
                            // On a non-empty page, reset replaces the list. Otherwise the old and
                            // new items are copied into a fresh array and assigned once, so the
                            // ref gets a single new value.
                            if (items.length > 0) {
                                if (reset) {
                                    list.value = items;
                                } else {
                                    val next = UTSArray<MallPartnerInstitutionSummary>();
                                    run {
                                        var i: Number = 0;
                                        while(i < list.value.length){
                                            next.push(list.value[i]);
                                            i++;
                                        };
                                    }
                                    ;
                                    run {
                                        var i: Number = 0;
                                        while(i < items.length){
                                            next.push(items[i]);
                                            i++;
                                        };
                                    }
                                    ;
                                    list.value = next;
                                }
                                // A full page of 12 keeps paging open. A page of 7 sets exhausted,
                                // which hides further loads and shows "没有更多了".
                                if (items.length < PAGE_SIZE) {
                                    exhausted.value = true;
                                }
                                return@def;
                            }
                            // With the fallback turned off, an empty reset result marks the list
                            // exhausted, so the empty state shows and scrolling requests nothing
                            // more.
                            if (!DISCOVER_MOCK_WHEN_EMPTY) {
                                if (reset) {
                                    exhausted.value = true;
                                }
                                return@def;
                            }
                            // The fallback uses the same category, tag, page size and offset as
                            // the failed page and is merged the same way: replace on reset, append
                            // otherwise.
                            val mockResult = await(fetchMockDiscoverInstitutions(apiCategory(), discoverTag.value, PAGE_SIZE, offset));
                            if (reset) {
                                list.value = mockResult;
                            } else {
                                val next = UTSArray<MallPartnerInstitutionSummary>();
                                run {
                                    var i: Number = 0;
                                    while(i < list.value.length){
                                        next.push(list.value[i]);
                                        i++;
                                    };
                                }
                                ;
                                run {
                                    var i: Number = 0;
                                    while(i < mockResult.length){
                                        next.push(mockResult[i]);
                                        i++;
                                    };
                                }
                                ;
                                list.value = next;
                            }
                            // The same short-page rule as the real request applies to the fallback
                            // result.
                            if (mockResult.length < PAGE_SIZE) {
                                exhausted.value = true;
                            }
                        }
                         catch (err: Exception) {
                            // Fall back to demo institutions when the request fails
                            if (DISCOVER_MOCK_WHEN_EMPTY) {
                                // A fallback that succeeds returns here, so the failure toast
                                // below is skipped. If the fallback also throws, its error is
                                // dropped and control goes on to the toast.
                                try {
                                    val mockFallback = await(fetchMockDiscoverInstitutions(apiCategory(), discoverTag.value, PAGE_SIZE, offset));
                                    if (reset) {
                                        list.value = mockFallback;
                                    } else {
                                        val next = UTSArray<MallPartnerInstitutionSummary>();
                                        run {
                                            var i: Number = 0;
                                            while(i < list.value.length){
                                                next.push(list.value[i]);
                                                i++;
                                            };
                                        }
                                        ;
                                        run {
                                            var i: Number = 0;
                                            while(i < mockFallback.length){
                                                next.push(mockFallback[i]);
                                                i++;
                                            };
                                        }
                                        ;
                                        list.value = next;
                                    }
                                    if (mockFallback.length < PAGE_SIZE) {
                                        exhausted.value = true;
                                    }
                                    return@def;
                                }
                                 catch (mockErr: Exception) {}
                            }
                            // Reached when the fallback is off or the fallback failed as well. A
                            // failed reset leaves an empty, exhausted list, while a failed append
                            // keeps the items already shown.
                            uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"));
                            if (reset) {
                                list.value = UTSArray();
                                exhausted.value = true;
                            }
                        }
                    }
                    finally {
                        // Runs on every exit, including the early return@def paths inside the try.
                        // loading is cleared first so the deferred reset call passes the guard.
                        // That call is not awaited, so the promise of the current call can settle
                        // before the rerun finishes.
                        loading.value = false;
                        if (pendingReset.value) {
                            pendingReset.value = false;
                            gen_fetchList_fn(true);
                        }
                    }
                }
                );
            }
            val fetchList = ::gen_fetchList_fn;
            // The chip value is turned into a string. A tap on the active chip does nothing.
            // Otherwise the new category is stored before fetching, so the reset, or a deferred
            // reset if a fetch is running, requests with the new category.
            fun onFilterTab(value: Any) {
                val next = "" + value.toString(10);
                if (next == category.value) {
                    return;
                }
                category.value = next;
                fetchList(true);
            }
            // Ids that isDiscoverMockInstitutionId accepts only get a toast. Any other id opens
            // the institution home page with the id as query parameter.
            fun gen_goHome_fn(summary: MallPartnerInstitutionSummary) {
                if (isDiscoverMockInstitutionId(summary.id)) {
                    uni_showToast(ShowToastOptions(title = "演示数据，暂无详情", icon = "none"));
                    return;
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/institution/home?id=" + summary.id.toString(10)));
            }
            val goHome = ::gen_goHome_fn;
            // Called on scroll to the end of the list. It skips when the list is exhausted, a page
            // is loading, or a pull-to-refresh is active, so reaching the end during a refresh
            // does not append a page.
            fun gen_loadMore_fn() {
                if (canLoadMore.value && !loading.value && !refreshing.value) {
                    fetchList(false);
                }
            }
            val loadMore = ::gen_loadMore_fn;
            fun gen_onRefresh_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend def@{
                    // refreshing is bound to refresher-triggered, so it must be cleared in finally
                    // even when the fetch fails. If a load is already running, fetchList(true)
                    // returns at once and the reload runs after that load finishes.
                    if (refreshing.value) {
                        return@def;
                    }
                    // Because fetchList is awaited, refreshing stays true until the reset request
                    // settles. When the loading guard returns at once, the await settles at once
                    // and the indicator clears while the earlier load still runs.
                    refreshing.value = true;
                    try {
                        await(fetchList(true));
                    }
                    finally {
                        refreshing.value = false;
                    }
                }
                );
            }
            val onRefresh = ::gen_onRefresh_fn;
            // Turns a query value into a trimmed, decoded string. null or blank input gives "". If
            // decoding returns null or throws, for example on a lone "%", the trimmed raw text is
            // returned, so "a%20b" becomes "a b" and "50%" stays "50%".
            fun gen_decodeQueryValue_fn(raw: Any?): String {
                if (raw == null) {
                    return "";
                }
                val text = ("" + raw.toString(10)).trim();
                if (text.length == 0) {
                    return "";
                }
                try {
                    val decoded = decodeURIComponent(text);
                    if (decoded == null) {
                        return text;
                    }
                    return decoded;
                }
                 catch (e: Exception) {
                    return text;
                }
            }
            val decodeQueryValue = ::gen_decodeQueryValue_fn;
            // Runs once per page load. Title and tag are decoded, while category and type are only
            // trimmed and must match a tab value exactly; unknown values leave "all". type is
            // checked after category, so when both are valid, type wins. The first reset fetch
            // starts only after these values are set.
            onLoad(fun(options: OnLoadOptions) {
                val rawTitle = decodeQueryValue(options["title"]);
                if (rawTitle.length > 0) {
                    title.value = rawTitle;
                }
                discoverTag.value = decodeQueryValue(options["tag"]);
                val rawCategory = options["category"];
                if (rawCategory != null) {
                    val value = ("" + rawCategory).trim();
                    run {
                        var i: Number = 0;
                        while(i < filterTabs.length){
                            if (filterTabs[i].value == value) {
                                category.value = value;
                                break;
                            }
                            i++;
                        };
                    }
                    ;
                }
                val rawType = options["type"];
                if (rawType != null) {
                    val value = ("" + rawType).trim();
                    run {
                        var i: Number = 0;
                        while(i < filterTabs.length){
                            if (filterTabs[i].value == value) {
                                category.value = value;
                                break;
                            }
                            i++;
                        };
                    }
                    ;
                }
                fetchList(true);
            }
            );
            // The list area has three keyed branches. Key 0 is the skeleton, shown only while
            // loading with an empty list. Key 1 is the empty state, for an empty list when not
            // loading. Key 2 is the cards.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass);
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass);
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass);
                // refresher-triggered follows refreshing, pull-to-refresh calls onRefresh, and
                // reaching the bottom calls loadMore.
                return _cE("view", _uM("class" to "inst-list-page", "style" to _nS(pageStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to title.value), null, 8, _uA(
                    "title"
                )), _cE("scroll-view", _uM("direction" to "horizontal", "class" to "inst-filter-scroll", "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "inst-filter-row"), _uA(_cE(Fragment, null, RenderHelpers.renderList(filterTabs, fun(tab, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to index, "class" to "inst-filter-chip", "style" to _nS(filterChipStyle(tab.value)), "onClick" to fun(){
                        onFilterTab(tab.value);
                    }
                    ), _uA(_cE("text", _uM("class" to "inst-filter-chip-text", "style" to _nS(filterChipTextStyle(tab.value))), _tD(tab.label), 5)), 12, _uA(
                        "onClick"
                    ));
                }
                ), 64))))), _cE("scroll-view", _uM("direction" to "vertical", "class" to "inst-list-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to loadMore), _uA(_cE("view", _uM("class" to "inst-list-inner"), _uA(if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
                    // Three placeholder rows that use the logo and main-column classes of real
                    // rows, so the layout stays the same when data arrives.
                    _cE("view", _uM("key" to 0, "class" to "inst-list-skeleton"), _uA(_cE(Fragment, null, RenderHelpers.renderList(3, fun(n, idx, __index, _cached): Any {
                        return _cE("view", _uM("class" to "inst-sk-row", "key" to "isk-" + idx.toString(10)), _uA(_cE("view", _uM("class" to "inst-list-logo", "style" to _nS(skeletonStyle.value)), null, 4), _cE("view", _uM("class" to "inst-list-main"), _uA(_cE("view", _uM("class" to "inst-sk-name", "style" to _nS(skeletonStyle.value)), null, 4), _cE("view", _uM("class" to "inst-sk-sub", "style" to _nS(skeletonStyle.value)), null, 4)))));
                    }
                    ), 64)));
                } else if (numberEquals(list.value.length, 0)) {
                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无机构"));
                } else {
                    _cE("view", _uM("key" to 2, "class" to "inst-list-wrap"), _uA(_cE(Fragment, null, RenderHelpers.renderList(list.value, fun(summary, index, __index, _cached): Any {
                        // Cards are keyed by institution id. Only the first card gets
                        // no-margin-top, so the gap under the filter row is not doubled.
                        return _cV(_component_SectionCard, _uM("key" to summary.id, "padding" to "compact", "no-margin-top" to numberEquals(index, 0)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA<Any>(_cE("view", _uM("class" to "inst-list-row", "onClick" to fun(){
                                goHome(summary);
                            }
                            ), _uA(_cE("image", _uM("class" to "inst-list-logo", "src" to summary.imageUrl, "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                "src"
                            )), _cE("view", _uM("class" to "inst-list-main"), _uA(_cE("text", _uM("class" to "inst-list-name", "max-lines" to 1, "style" to _nS(mainTextStyle.value)), _tD(summary.name), 5), _cE("view", _uM("class" to "inst-list-sub"), _uA(_cE("view", _uM("class" to "inst-list-cert", "style" to _nS(certStyle(summary))), _uA(_cE("text", _uM("class" to "inst-list-cert-text", "style" to _nS(certTextStyle(summary))), _tD(certLabel(summary)), 5)), 4), _cE("text", _uM("class" to "inst-list-meta", "max-lines" to 1, "style" to _nS(softTextStyle.value)), "已上架 " + _tD(summary.goodsCount) + " 件", 5))))), _cE("text", _uM("class" to "inst-list-enter", "style" to _nS(softTextStyle.value)), "进入 ›", 4)), 8, _uA(
                                "onClick"
                            )));
                        }
                        ), "_" to 2), 1032, _uA(
                            "no-margin-top"
                        ));
                    }
                    ), 128)));
                }
                , if (isTrue(loading.value && list.value.length > 0)) {
                    // Footer with keys 3 and 4, shown only once items exist. "加载更多…" appears while
                    // a page loads, and "没有更多了" once exhausted; otherwise a comment placeholder
                    // keeps the node slot.
                    _cE("view", _uM("key" to 3, "class" to "inst-list-state"), _uA(_cE("text", _uM("class" to "inst-list-state-text", "style" to _nS(softTextStyle.value)), "加载更多…", 4)));
                } else if (isTrue(!canLoadMore.value && list.value.length > 0)) {
                    _cE("view", _uM("key" to 4, "class" to "inst-list-state"), _uA(_cE("text", _uM("class" to "inst-list-state-text", "style" to _nS(softTextStyle.value)), "没有更多了", 4)));
                } else {
                    _cC("v-if", true);
                }
                , _cE("view", _uM("class" to "inst-list-tail", "style" to _nS(tailStyle.value)), null, 4)))), 40, _uA(
                    "refresher-triggered"
                ))), 4);
            }
            ;
        }
        ;
        /**
         * Normalized once on first access from styles0 and then reused for every instance of the
         * page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        /**
         * Builds a new class-to-style map on each get, with sizes as plain numbers. Callers are
         * expected to go through the lazy styles rather than read this getter repeatedly.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("inst-filter-scroll" to _pS(_uM("height" to 48, "marginBottom" to 4)), "inst-filter-row" to _pS(_uM("flexDirection" to "row", "paddingLeft" to 16, "paddingRight" to 16, "alignItems" to "center", "height" to 48)), "inst-filter-chip" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8)), "inst-filter-chip-text" to _pS(_uM("fontSize" to 13)), "inst-list-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "inst-list-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "inst-list-inner" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "inst-list-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "inst-list-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "inst-sk-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 8)), "inst-sk-name" to _pS(_uM("width" to "50%", "height" to 16, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "marginBottom" to 8)), "inst-sk-sub" to _pS(_uM("width" to "35%", "height" to 12, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "inst-list-state-text" to _pS(_uM("fontSize" to 14)), "inst-list-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "inst-list-logo" to _pS(_uM("width" to 52, "height" to 52, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginRight" to 12)), "inst-list-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "inst-list-name" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "lineHeight" to "22px", "marginBottom" to 6, "textOverflow" to "ellipsis")), "inst-list-sub" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")), "inst-list-cert" to _pS(_uM("paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8)), "inst-list-cert-text" to _pS(_uM("fontSize" to 11)), "inst-list-meta" to _pS(_uM("fontSize" to 12)), "inst-list-enter" to _pS(_uM("fontSize" to 13, "marginLeft" to 8, "flexShrink" to 0)), "inst-list-tail" to _pS(_uM("width" to "100%")));
            }
        /**
         * No props, emits, injections or locally registered components are declared. Child
         * components are resolved by name inside the render function instead.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
