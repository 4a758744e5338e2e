/*
 * Shows the user's market favorites as a paged, pull-to-refresh list behind a login check; each
 * card opens a product or package detail page, and a heart button removes the favorite. All state
 * lives in refs created inside the companion's setup function, and the render function that setup
 * returns reads them. Every load goes through fetchPage: onLoad, each onShow after the first, and
 * pull-to-refresh reload from offset zero, while scrolling near the bottom appends the next page
 * and skips items already in the list. Removing a favorite edits the local list and recomputes
 * offset, total and removedCount, so hasMore and the next request's offset follow the shortened
 * list.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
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
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The page keeps no state in instance members; everything comes from the companion's setup closure
 * and the style maps below.
 */
open class GenPagesProfileFavorites : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once per page instance. It registers the lifecycle hooks and returns the
        // render function, which closes over the refs declared here.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileFavorites) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileFavorites
            val _cache = __ins.renderCache

            /** 每页条数 */
            val PAGE_SIZE: Number = 20
            // Every style computed below reads theme.value, so the styles recompute when the theme
            // tokens change.
            val theme = useThemeTokens()
            // refreshing drives the scroll-view's pull-down indicator. loading drives the
            // first-load skeleton. loadingMore drives the footer text and blocks overlapping
            // appends.
            val refreshing = ref(false)
            val loadingMore = ref(false)
            val loading = ref(true)
            // Only onShow reads and sets this; it lets the first onShow after onLoad be skipped.
            val shownOnce = ref(false)
            val list = ref<UTSArray<MarketFavoriteListItem>>(UTSArray())
            // This is the start index for the next request. After every load or removal it is set
            // to the list length, not advanced by a page size.
            val offset = ref<Number>(0)
            // Zero means the count is unknown, so hasMore falls back to the page-multiple rule.
            val total = ref<Number>(0)
            // Counts items removed locally since the last reset, so the page-multiple check in
            // hasMore still holds after removals.
            val removedCount = ref<Number>(0)
            // total 已知时按 total 判断；否则已加载条数（含本地已取消的）恰为整页倍数时认为可能还有下一页
            val hasMore = computed<Boolean>(fun(): Boolean {
                if (total.value > 0) {
                    return list.value.length < total.value
                }
                // With a page size of 20 and 20 items loaded, 20 % 20 == 0, so another page is
                // assumed. After one removal, the list has 19 items and removedCount is 1, which
                // still sums to 20. A first page of 15 gives 15, so there are no more pages.
                return list.value.length > 0 && numberEquals((list.value.length + removedCount.value) % PAGE_SIZE, 0)
            }
            )
            // Each style is a fresh object handed to _nS in the render function. The primary style
            // outlines the kind tag, and the soft-tag style greys the unavailable tag.
            val bgPageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgPage)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val textSoftStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textSoft)
            }
            )
            val primaryStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary, "borderColor" to theme.value.primary, "backgroundColor" to theme.value.bgCard)
            }
            )
            val softTagStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textSoft, "borderColor" to theme.value.borderCard, "backgroundColor" to theme.value.bgSoft)
            }
            )
            val accentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.brandAccent)
            }
            )
            val accentStyle2 = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.brandAccent)
            }
            )
            // Passed as a plain color prop to the filled heart icon, not as a style object.
            val accentColor = computed<String>(fun(): String {
                return theme.value.brandAccent
            }
            )
            // Packages always get the package label. Products use their category label when it is
            // non-empty. Everything else, including a product with an empty category label, falls
            // back to the generic goods label.
            fun kindTagText(item: MarketFavoriteListItem): String {
                if (item.target == "package") {
                    return "权益包"
                }
                if (item.product != null) {
                    val ca = getProductCardLabelFromCategory((item.product!!).category)
                    if (ca.length > 0) {
                        return ca
                    }
                }
                return "商品"
            }
            fun titleOf(item: MarketFavoriteListItem): String {
                return favoriteItemTitle(item)
            }
            // Items without a product object, such as packages, show PLACEHOLDER_IMAGE.
            fun coverOf(item: MarketFavoriteListItem): String {
                if (item.product != null) {
                    return (item.product!!).imageUrl
                }
                return PLACEHOLDER_IMAGE
            }
            // The price is stored in cents and converted to yuan before formatting, for example
            // 1250 cents becomes 12.5. The render function calls this twice per card, once for the
            // symbol and once for the amount.
            fun pricePartsOf(item: MarketFavoriteListItem): GoodsCardPriceParts {
                val parts = goodsCardPriceParts(favoriteItemPriceCents(item) / 100.0)
                if (!parts.showYuanSymbol) {
                    return parts
                }
                var t = parts.amountText
                // Only an exact ".00" suffix is trimmed: "12.00" becomes "12", while "12.50" is
                // kept. Parts without the yuan symbol are returned untouched above.
                if (t.length >= 3 && t.substring((t.length - 3) as Number) == ".00") {
                    t = t.substring(0 as Number, (t.length - 3) as Number)
                }
                return GoodsCardPriceParts(showYuanSymbol = true, amountText = t)
            }
            // Unavailable items show a toast and never navigate. Packages and products go to
            // different detail pages, and product links carry market=1. The id is formatted in
            // base 10.
            fun openItem(item: MarketFavoriteListItem) {
                if (item.unavailable) {
                    uni_showToast(ShowToastOptions(title = "该商品已下架", icon = "none"))
                    return
                }
                if (item.target == "package") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + item.targetId.toString(10)))
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + item.targetId.toString(10) + "&market=1"))
            }
            // The list is changed only after toggleMarketFavorite resolves. If it fails, a toast
            // is shown and the list and counters stay unchanged. The loading overlay is hidden in
            // finally on both paths.
            fun onRemove(item: MarketFavoriteListItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni_showLoading(ShowLoadingOptions(title = "处理中…"))
                    try {
                        await(toggleMarketFavorite(item.target, item.targetId))
                        // 以列表实际条数重算分页，避免 offset/total 漂移
                        val kept = UTSArray<MarketFavoriteListItem>()
                        var i: Number = 0
                        // This drops every entry matching both target and targetId, so a
                        // duplicated favorite disappears completely.
                        while (i < list.value.length) {
                            val x = list.value[i]
                            if (x.target != item.target || !numberEquals(x.targetId, item.targetId)) {
                                kept.push(x)
                            }
                            i++
                        }
                        // The difference in list length before and after filtering is added, so
                        // zero matches leaves removedCount unchanged.
                        removedCount.value = removedCount.value + (list.value.length - kept.length)
                        list.value = kept
                        // The next load-more resumes at the new length. For example, 20 loaded and
                        // 1 removed requests from offset 19.
                        offset.value = list.value.length
                        // A known total drops by exactly one while it still exceeds the list. For
                        // example, total 25 and a list now 19 long gives total 24. If the total
                        // had already fallen to or below the list length, it is pinned to that
                        // length. An unknown total (zero) stays zero.
                        if (total.value > 0 && total.value > list.value.length) {
                            total.value = total.value - 1
                        } else if (total.value > 0) {
                            total.value = list.value.length
                        }
                        uni_showToast(ShowToastOptions(title = "已取消收藏", icon = "none"))
                    } catch (_e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                    } finally {
                        uni_hideLoading(null)
                    }
                })
            }
            // Pass reset true to reload from the start or false to append one page. It resolves
            // after the request and the state updates; callers here do not await it.
            fun fetchPage(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (reset) {
                        offset.value = 0
                        total.value = 0
                        removedCount.value = 0
                        // During pull-to-refresh, loading stays false, so the existing list stays
                        // on screen under the refresher. The skeleton appears only when loading is
                        // true and the list is empty.
                        if (!refreshing.value) {
                            loading.value = true
                        }
                    } else {
                        // The append path exits early while any load is running or no page is
                        // left. The reset path has no such guard.
                        if (loadingMore.value || loading.value || !hasMore.value) {
                            return@w
                        }
                        loadingMore.value = true
                    }
                    try {
                        // The request asks for PAGE_SIZE items starting at the current offset,
                        // which is zero on reset.
                        val resp = await(fetchMarketFavorites(FetchFavoritesParams(PAGE_SIZE, offset.value)))
                        // An empty page fixes total at the current length. For example, 40 items
                        // plus an empty reply gives total 40, so hasMore turns false. After a
                        // reset, the list is emptied and total 0 also ends paging because the list
                        // is empty.
                        if (numberEquals(resp.items.length, 0)) {
                            if (reset) {
                                list.value = UTSArray()
                            }
                            total.value = list.value.length
                            offset.value = list.value.length
                        } else {
                            if (reset) {
                                list.value = resp.items
                                offset.value = list.value.length
                                // A server total of zero counts as unknown. A short page such as 7
                                // items marks the end. A full page of 20 without a total leaves
                                // total at 0, so the page-multiple rule decides.
                                if (resp.total > 0) {
                                    total.value = resp.total
                                } else if (resp.items.length < PAGE_SIZE) {
                                    total.value = resp.items.length
                                } else {
                                    total.value = 0
                                }
                            } else {
                                // The existing items are copied first, so kept order is preserved
                                // and new items are appended after them.
                                val merged = UTSArray<MarketFavoriteListItem>()
                                var i: Number = 0
                                while (i < list.value.length) {
                                    merged.push(list.value[i])
                                    i++
                                }
                                // 跳过已在列表中的收藏项
                                var j: Number = 0
                                // A fetched item is skipped if any item already in merged has the
                                // same target and targetId. This also catches duplicates inside
                                // the same response. The check is linear, so each page costs items
                                // times list length.
                                while (j < resp.items.length) {
                                    val x = resp.items[j]
                                    var exists = false
                                    var k: Number = 0
                                    while (k < merged.length) {
                                        if (merged[k].target == x.target && numberEquals(merged[k].targetId, x.targetId)) {
                                            exists = true
                                            break
                                        }
                                        k++
                                    }
                                    if (!exists) {
                                        merged.push(x)
                                    }
                                    j++
                                }
                                list.value = merged
                                offset.value = list.value.length
                                if (resp.total > 0) {
                                    total.value = resp.total
                                } else if (resp.items.length < PAGE_SIZE) {
                                    // A short page ends paging by setting total to the merged
                                    // length, which may be smaller than the fetched count after
                                    // skipping duplicates.
                                    total.value = list.value.length
                                } else {
                                    total.value = 0
                                }
                            }
                        }
                    } catch (_e: Exception) {
                        // A failed reset clears the list so the empty state shows. A failed append
                        // keeps the loaded items.
                        if (reset) {
                            list.value = UTSArray()
                        }
                    } finally {
                        // All three flags are cleared whichever path ran. This also stops the
                        // pull-down indicator.
                        loading.value = false
                        loadingMore.value = false
                        refreshing.value = false
                    }
                })
            }
            // Fired by the scroll-view when the list end comes within its lower threshold.
            // fetchPage itself decides whether a request is made.
            fun loadMore() {
                fetchPage(false)
            }
            // Passed to requireLoginRedirect by every entry point below.
            val FAVORITES_PATH = "/pages/profile/favorites"
            fun onRefresh() {
                // When the login check returns false, the refresher is closed at once and nothing
                // is fetched.
                if (!requireLoginRedirect(FAVORITES_PATH)) {
                    refreshing.value = false
                    return
                }
                refreshing.value = true
                fetchPage(true)
            }
            // loading starts true, so when the login check fails it is cleared here. Otherwise the
            // skeleton would stay up and the empty state would never show.
            onLoad(fun(_options: OnLoadOptions) {
                if (!requireLoginRedirect(FAVORITES_PATH)) {
                    loading.value = false
                    return
                }
                fetchPage(true)
            }
            )
            onShow(fun() {
                // 首次 onShow 紧跟 onLoad，先丢弃一次，避免与首屏 fetchPage 叠成双份
                if (!shownOnce.value) {
                    shownOnce.value = true
                    return
                }
                // Later shows, such as returning from a detail page, reload from offset zero.
                // Because refreshing is false, loading turns true. The list stays visible, though,
                // because the skeleton needs an empty list.
                if (!requireLoginRedirect(FAVORITES_PATH)) {
                    return
                }
                fetchPage(true)
            }
            )
            // The scroll-view body has exactly one of three branches: skeleton, empty state or
            // card list. Footer text appears only in the list branch.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_ListSkeleton = resolveEasyComponent("ListSkeleton", GenComponentsUiListSkeletonClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // The page background follows the theme, and the scroll-view binds
                // refresher-triggered to refreshing so fetchPage's finally block closes the
                // pull-down.
                return _cE("view", _uM("class" to "fav-page", "style" to _nS(bgPageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "我的收藏")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "fav-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "lower-threshold" to "120", "onRefresherrefresh" to ::onRefresh, "onScrolltolower" to ::loadMore), _uA(
                        if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
                            _cV(_component_ListSkeleton, _uM("key" to 0, "rows" to 3, "cover-size" to 72))
                        } else if (numberEquals(list.value.length, 0)) {
                            _cV(_component_AppEmptyState, _uM("key" to 1, "icon-name" to "heart", "title" to "暂无收藏", "subtitle" to "在商品或首页热门里点击「收藏」即可同步到这里"))
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "fav-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                    // Cards are keyed by target plus id. A product and a package
                                    // with the same numeric id therefore do not collide. Only the
                                    // first card drops its top margin.
                                    return _cV(_component_SectionCard, _uM("key" to (item.target + "-" + item.targetId.toString(10)), "no-margin-top" to numberEquals(index, 0), "class" to "fav-item-card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "fav-row", "onClick" to fun() {
                                                // A tap anywhere on the row except the heart button
                                                // opens the detail page.
                                                openItem(item)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("class" to "fav-cover", "src" to coverOf(item), "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "fav-meta"), _uA(
                                                    _cE("view", _uM("class" to "fav-title-block"), _uA(
                                                        _cE("view", _uM("class" to "fav-tag-row"), _uA(
                                                            _cE("text", _uM("class" to "fav-kind-tag", "style" to _nS(primaryStyle.value)), _tD(kindTagText(item)), 5),
                                                            if (isTrue(item.unavailable)) {
                                                                // The unavailable tag appears next to the kind tag
                                                                // only when item.unavailable is true.
                                                                _cE("text", _uM("key" to 0, "class" to "fav-stale-tag", "style" to _nS(softTagStyle.value)), "已下架", 4)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("text", _uM("class" to "fav-title", "max-lines" to 2, "style" to _nS(textMainStyle.value)), _tD(titleOf(item)), 5)
                                                    )),
                                                    _cE("view", _uM("class" to "fav-price-row"), _uA(
                                                        if (isTrue(pricePartsOf(item).showYuanSymbol)) {
                                                            // The yuan sign is a separate, smaller text in front
                                                            // of the amount, shown only when the price parts ask
                                                            // for it.
                                                            _cE("text", _uM("key" to 0, "class" to "fav-yuan", "style" to _nS(accentStyle.value)), "¥", 4)
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("text", _uM("class" to "fav-amount", "style" to _nS(accentStyle2.value)), _tD(pricePartsOf(item).amountText), 5)
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "fav-remove", "onClick" to withModifiers(fun() {
                                                    // The stop modifier keeps this tap from reaching the
                                                    // row's click handler, so removing a favorite does
                                                    // not also open the detail page.
                                                    onRemove(item)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cV(_component_AppIcon, _uM("name" to "heart-filled", "size" to 20, "color" to accentColor.value, "no-margin" to true), null, 8, _uA(
                                                        "color"
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        )
                                    }
                                    ), "_" to 2), 1032, _uA(
                                        "no-margin-top"
                                    ))
                                }
                                ), 128),
                                if (isTrue(loadingMore.value)) {
                                    // While an append is running, the footer shows the loading
                                    // text. Otherwise it says there is nothing more once hasMore
                                    // is false. Both footers need a non-empty list to render.
                                    _cE("view", _uM("key" to 0, "class" to "fav-foot"), _uA(
                                        _cE("text", _uM("class" to "fav-foot-text", "style" to _nS(textSoftStyle.value)), "加载更多…", 4)
                                    ))
                                } else if (isTrue(list.value.length > 0 && !hasMore.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "fav-foot"), _uA(
                                        _cE("text", _uM("class" to "fav-foot-text", "style" to _nS(textSoftStyle.value)), "没有更多了", 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 4)
            }
        }
        // Built once on first access by normalizing styles0, the class-name-to-style table the
        // render function's class names refer to.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // A getter, so each read builds a new map; styles above reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fav-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "fav-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "fav-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")), "fav-state-text" to _pS(_uM("fontSize" to 14)), "fav-list" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 16)), "fav-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "fav-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "fav-item-card" to _pS(_uM("marginLeft" to 16, "marginRight" to 16)), "fav-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "fav-cover" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "fav-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "fav-title-block" to _pS(_uM("minWidth" to 0, "marginBottom" to 8)), "fav-tag-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)), "fav-kind-tag" to _pS(_uM("fontSize" to 11, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 6, "flexShrink" to 0)), "fav-stale-tag" to _pS(_uM("fontSize" to 11, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 6, "flexShrink" to 0)), "fav-title" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "fav-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end")), "fav-yuan" to _pS(_uM("fontSize" to 12, "marginRight" to 1)), "fav-amount" to _pS(_uM("fontSize" to 16, "fontWeight" to 700)), "fav-remove" to _pS(_uM("flexShrink" to 0, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "marginLeft" to 8)))
            }
        // Empty inject, emits, props and components maps mean the page declares no props or events
        // and registers no local components. Child components are resolved by name in the render
        // function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
