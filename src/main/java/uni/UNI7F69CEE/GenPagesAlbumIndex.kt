/*
 * Builds an album listing page: a horizontal row of theme tags filters the loaded albums by title,
 * and a vertical scroll view loads them in pages, supports pull-to-refresh and opens a detail page
 * on tap. The setup function creates the reactive state (loading and refresh flags, the album
 * list, the active tag, theme-driven style objects) and returns a render closure that reads that
 * state. Data flows from listAlbums through fetchList into the albums ref, then through the
 * visibleAlbums filter into the grid. fetchList, loadMore and onRefresh share the loading and
 * refreshing flags plus a plain request counter that discards stale responses.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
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
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion object: setup supplies state and
 * rendering, and the style and option fields describe the component to the framework.
 */
open class GenPagesAlbumIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. Everything declared here is captured by the returned render
         * closure and the event handlers, so state is per instance even though the function itself
         * is shared.
         */
        var setup: (__props: GenPagesAlbumIndex) -> Any? = fun(__props: GenPagesAlbumIndex): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesAlbumIndex
            val _cache = __ins.renderCache
            // The tag list is built once per setup and never changes; activeTag starts as "all",
            // which matches the key of the first tag buildAlbumThemeTags produces.
            val tags = buildAlbumThemeTags()
            val activeTag = ref("all")

            val tt = useThemeTokens()
            // Page length sent to listAlbums; a response shorter than this marks the list as
            // exhausted.
            val pageSize: Number = 12
            // loading is true while any fetch is in flight; refreshing is true only for the
            // duration of onRefresh, and fetchList uses it to let a refresh start while a load is
            // still running.
            val loading = ref(false)
            val refreshing = ref(false)
            val albums = ref<UTSArray<AlbumRow>>(UTSArray())
            val exhausted = ref(false)
            // Read once at setup and held in a plain value, so placeholderHeightStyle does not
            // react to later changes of the safe area.
            val cachedSafeAreaBottom = getCachedSafeAreaBottom()

            // --------- 动态样式 ---------
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Depends on the theme mode ref, so the page background restyles when the mode
                // changes.
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            // This and the following computed styles read tt.value, so each one recomputes when
            // the theme tokens change.
            val mutedTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tt.value.textMuted)
            }
            )
            val cardStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tt.value.bgCard, "borderBottomColor" to tt.value.borderSoft)
            }
            )
            val tailStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tt.value.bgElevatedSoft)
            }
            )
            val softTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tt.value.textSoft)
            }
            )
            val primaryStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tt.value.primary)
            }
            )
            val onPrimaryStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tt.value.onPrimary)
            }
            )
            val cardBgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tt.value.bgCard)
            }
            )
            val mainTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tt.value.textMain)
            }
            )
            // Spacer height is the safe-area bottom plus 16, for example 34 becomes "50px".
            val placeholderHeightStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("height" to (cachedSafeAreaBottom + 16).toString(10) + "px")
            }
            )
            // Derived only from exhausted, so it turns false after a short page and back to true
            // when a reset fetch starts.
            val hasMore = computed<Boolean>(fun(): Boolean {
                return !exhausted.value
            }
            )
            // Filters only rows already loaded; for "all" it returns the same array instance,
            // otherwise a new array of rows whose title textMatchesTheme accepts for the tag key.
            // A tag can therefore show the empty state while unfetched pages remain.
            val visibleAlbums = computed<UTSArray<AlbumRow>>(fun(): UTSArray<AlbumRow> {
                val list = albums.value
                val tag = activeTag.value
                if (tag == "all") {
                    return list
                }
                val out = UTSArray<AlbumRow>()
                run {
                    var i: Number = 0
                    while (i < list.length) {
                        val row = list[i]
                        if (textMatchesTheme(row.title, tag)) {
                            out.push(row)
                        }
                        i++
                    }
                }
                return out
            }
            )
            // Uses the trimmed title, falling back to a fixed label when the title is empty or
            // whitespace only.
            fun albumTitle(row: AlbumRow): String {
                val t = row.title.trim()
                if ((t).length > 0) {
                    return t
                }
                return "专辑"
            }
            // Falls back to PLACEHOLDER_IMAGE when resolveMarketUrl yields an empty string.
            fun albumCoverUrl(row: AlbumRow): String {
                val c = resolveMarketUrl(row.coverUrl)
                if ((c).length > 0) {
                    return c
                }
                return PLACEHOLDER_IMAGE
            }
            // With a positive goodsCount it builds a count label, for example 3 gives "共 3 件商品";
            // zero or negative counts get a fixed label.
            fun albumTheme(row: AlbumRow): String {
                if (row.goodsCount > 0) {
                    return "共 " + row.goodsCount.toString(10) + " 件商品"
                }
                return "精选专辑"
            }
            // Switching tags only changes the client-side filter; it triggers no new fetch.
            val onTag = fun(code: String) {
                activeTag.value = code
            }
            // Plain counter, not reactive: each fetchList call takes the next number, and a
            // response is applied only if its number is still the latest, so an older request
            // finishing late cannot overwrite newer data.
            var fetchSeq: Number = 0
            val fetchList = fun(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // While a load is running, new calls are ignored unless a refresh is in
                    // progress. For example, a refresh during a pending load-more goes through and
                    // bumps fetchSeq, so the load-more result is dropped.
                    if (loading.value && !refreshing.value) {
                        return@w
                    }
                    fetchSeq++
                    val seq = fetchSeq
                    // Clearing the list before the request makes the skeleton branch render
                    // (loading with zero rows) and re-enables hasMore.
                    if (reset) {
                        albums.value = UTSArray()
                        exhausted.value = false
                    }
                    loading.value = true
                    try {
                        // Continuing loads use the current row count as offset, for example 24
                        // loaded rows request offset 24.
                        val offset: Number = if (reset) {
                            0
                        } else {
                            albums.value.length
                        }
                        val list = await(listAlbums(pageSize, offset))
                        // A newer request has started since this one, so its result is discarded
                        // and the newer request owns the list and the loading flag.
                        if (!numberEquals(seq, fetchSeq)) {
                            return@w
                        }
                        if (reset) {
                            albums.value = list
                        } else {
                            // Builds a new array from old rows followed by the new page and
                            // assigns it, replacing the ref value rather than mutating the
                            // existing array.
                            val next = UTSArray<AlbumRow>()
                            run {
                                var i: Number = 0
                                while (i < albums.value.length) {
                                    next.push(albums.value[i])
                                    i++
                                }
                            }
                            run {
                                var i: Number = 0
                                while (i < list.length) {
                                    next.push(list[i])
                                    i++
                                }
                            }
                            albums.value = next
                        }
                        // With pageSize 12, a page of 5 rows ends paging. A full page of 12 leaves
                        // hasMore true, so one more request is needed to find that nothing
                        // remains.
                        if (list.length < pageSize) {
                            exhausted.value = true
                        }
                    }
                     catch (e: Exception) {
                        // Failures of superseded requests are dropped silently, just like their
                        // successes.
                        if (!numberEquals(seq, fetchSeq)) {
                            return@w
                        }
                        showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                        // A failed reset leaves an empty, exhausted list, so the empty state shows
                        // and loadMore stays blocked until a refresh resets exhausted.
                        if (reset) {
                            albums.value = UTSArray()
                            exhausted.value = true
                        }
                    } finally {
                        // Cleared by the latest request on both success and failure, so a failed
                        // request never blocks later loads.
                        if (numberEquals(seq, fetchSeq)) {
                            loading.value = false
                        }
                    }
                })
            }
            // Reached from scroll-to-lower; skipped when exhausted, already loading or refreshing.
            // The returned promise is not awaited, since fetchList reports its own errors.
            val loadMore = fun() {
                if (!hasMore.value || loading.value || refreshing.value) {
                    return
                }
                fetchList(false)
            }
            // Holds refreshing true for the whole reset fetch so the scroll view's refresher
            // indicator stays visible. The finally clears it even if the fetch rejects.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Repeated pull gestures during a running refresh are ignored.
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        await(fetchList(true))
                    } finally {
                        refreshing.value = false
                    }
                })
            }
            // Timestamp in milliseconds before which taps on cards are ignored.
            var detailNavLockUntil: Number = 0
            val goDetail = fun(row: AlbumRow) {
                val now = Date.now()
                if (now < detailNavLockUntil) {
                    return
                }
                // The 420 ms lock is set before the id check, so a tap on a row with a
                // non-positive id also suppresses taps for that window. For example, a tap at 1000
                // blocks further taps until 1420.
                detailNavLockUntil = now + 420
                if (row.id <= 0) {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/album/detail?id=" + row.id.toString(10)))
            }
            // The first page is requested as a reset when the page loads; query options are not
            // used.
            onLoad(fun(_options: OnLoadOptions) {
                fetchList(true)
            }
            )
            // Render closure re-run by the framework whenever any ref or computed it reads
            // changes.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                // Page layout is a header, a horizontal tag strip, and a vertical scroll view that
                // owns refresh, paging and the album grid.
                return _cE("view", _uM("class" to "alb-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "精选专辑")),
                    _cE("scroll-view", _uM("direction" to "horizontal", "class" to "alb-tag-scroll", "style" to _nS(cardStyle.value), "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "alb-tag-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(tags), fun(item: TagDef__1, index: Number, __index: Number, _cached: Any?): Any? {
                                // The active tag gets the primary background and its text gets the
                                // on-primary colour; the others use the soft tail and text styles.
                                return _cE("view", _uM("key" to item.key, "class" to "alb-tag", "style" to _nS(if (activeTag.value == item.key) {
                                    primaryStyle.value
                                } else {
                                    tailStyle.value
                                }
                                ), "onClick" to fun(){
                                    onTag(item.key)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "alb-tag-text", "style" to _nS(if (activeTag.value == item.key) {
                                        onPrimaryStyle.value
                                    } else {
                                        softTextStyle.value
                                    }
                                    )), _tD(item.label), 5)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    ), 4),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "alb-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to loadMore), _uA(
                        _cE("view", _uM("class" to "alb-body"), _uA(
                            if (isTrue(loading.value && numberEquals(albums.value.length, 0))) {
                                _cE("view", _uM("key" to 0, "class" to "alb-skeleton"), _uA(
                                    _cE("view", _uM("class" to "alb-sk-card", "style" to _nS(tailStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "alb-sk-card", "style" to _nS(tailStyle.value)), null, 4)
                                ))
                            } else {
                                if (numberEquals(visibleAlbums.value.length, 0)) {
                                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无专辑"))
                                } else {
                                    _cE("view", _uM("key" to 2, "class" to "alb-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(visibleAlbums.value, fun(row: AlbumRow, index: Number, __index: Number, _cached: Any?): Any? {
                                            // The key combines id and list index, so a row
                                            // returned twice across pages still gets a unique key.
                                            return _cE("view", _uM("key" to "a-" + row.id.toString(10) + "-" + index.toString(10), "class" to "alb-card", "style" to _nS(cardBgStyle.value), "onClick" to fun(){
                                                goDetail(row)
                                            }), _uA(
                                                _cE("image", _uM("class" to "alb-card-cover", "src" to albumCoverUrl(row), "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "alb-card-body"), _uA(
                                                    _cE("text", _uM("class" to "alb-card-name", "max-lines" to 2, "style" to _nS(mainTextStyle.value)), _tD(albumTitle(row)), 5),
                                                    if (albumTheme(row).length > 0) {
                                                        _cE("text", _uM("key" to 0, "class" to "alb-card-theme", "max-lines" to 1, "style" to _nS(mutedTextStyle.value)), _tD(albumTheme(row)), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                }
                            },
                            if (isTrue(loading.value && albums.value.length > 0)) {
                                _cE("view", _uM("key" to 3, "class" to "alb-state"), _uA(
                                    _cE("text", _uM("class" to "alb-state-text", "style" to _nS(mutedTextStyle.value)), "加载更多…", 4)
                                ))
                            } else {
                                if (isTrue(!hasMore.value && albums.value.length > 0)) {
                                    _cE("view", _uM("key" to 4, "class" to "alb-state"), _uA(
                                        _cE("text", _uM("class" to "alb-state-text", "style" to _nS(mutedTextStyle.value)), "没有更多了", 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            },
                            _cE("view", _uM("class" to "alb-scroll-tail", "style" to _nS(placeholderHeightStyle.value)), null, 4)
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 4)
            }
        }

        /**
         * Normalised once on first access from the style groups listed, then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Getter that builds a new map on each access; styles reads it only once, through the lazy
         * delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "alb-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "alb-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)),
                    "alb-sk-card" to _pS(_uM("width" to "100%", "height" to 168, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)),
                    "alb-tag-scroll" to _pS(_uM("width" to "100%", "borderBottomWidth" to 1, "borderBottomStyle" to "solid")),
                    "alb-tag-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)),
                    "alb-tag" to _pS(_uM("height" to 30, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "marginRight" to 8, "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "alb-tag-text" to _pS(_uM("fontSize" to 13, "fontWeight" to 600, "lineHeight" to "30px")),
                    "alb-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "alb-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)),
                    "alb-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")),
                    "alb-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")),
                    "alb-grid" to _pS(_uM("flexDirection" to "column")),
                    "alb-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden", "marginBottom" to 8)),
                    "alb-card-cover" to _pS(_uM("width" to "100%", "height" to 168)),
                    "alb-card-body" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 16, "paddingRight" to 16)),
                    "alb-card-name" to _pS(_uM("width" to "100%", "fontSize" to 16, "fontWeight" to 700, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "alb-card-theme" to _pS(_uM("width" to "100%", "marginTop" to 0, "fontSize" to 12, "lineHeight" to "16px", "textOverflow" to "ellipsis")),
                    "alb-scroll-tail" to _pS(_uM("width" to "100%"))
                )
            }

        /**
         * Component options are empty: the page declares no props, emits, injections or local
         * components, and the two child components are resolved by name in the render closure.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns "all" first, then one tag per priority code, in priority order, copied from the
         * first THEME_TAG_DEFS entry with that code. Codes missing from THEME_TAG_DEFS are
         * skipped, so the result has between one and seven tags.
         */
        private fun buildAlbumThemeTags(): UTSArray<TagDef__1> {
            val list = _uA<TagDef__1>(
                TagDef__1(key = "all", label = "全部", keywords = "")
            )
            val priority = _uA<String>("bamboo", "embroidery", "pottery", "lacquer", "silver", "painting")
            run {
                var i: Number = 0
                while (i < priority.length) {
                    val code = priority[i]
                    run {
                        var j: Number = 0
                        while (j < THEME_TAG_DEFS.length) {
                            if (THEME_TAG_DEFS[j].code == code) {
                                list.push(TagDef__1(key = THEME_TAG_DEFS[j].code, label = THEME_TAG_DEFS[j].label, keywords = THEME_TAG_DEFS[j].keywords))
                                // Stops at the first match, so duplicate codes in THEME_TAG_DEFS
                                // add only one tag.
                                break
                            }
                            j++
                        }
                    }
                    i++
                }
            }
            return list
        }
    }
}
