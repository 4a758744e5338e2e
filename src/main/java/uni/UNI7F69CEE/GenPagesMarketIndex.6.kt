package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import kotlin.reflect.KFunction

/**
 * Market page. Its swiper has two panes: a browse pane first and a trading hall second. The tab
 * strip's index selects between them through the same currentTab value.
 */
open class GenPagesMarketIndex : Page {
    constructor() : super()

    /**
     * Builds the whole view tree from values passed in. Every Ref and ComputedRef is read through
     * .value here, so the render depends on each one read. Each KFunction parameter is cast to a
     * fixed function type at its call site. A function with a different arity or parameter type
     * fails at that cast with a ClassCastException, not at compile time.
     */
    private fun buildMarketView(
        pageStyle: ComputedRef<UTSJSONObject>,
        chromeStyle: ComputedRef<UTSJSONObject>,
        tabNames: UTSArray<String>,
        onCartClick: KFunction<Unit>,
        homeProductImageSrc: ComputedRef<String>,
        cartCount: Ref<Number>,
        badgeStyle: ComputedRef<UTSJSONObject>,
        badgeTextStyle: ComputedRef<UTSJSONObject>,
        formatCount: KFunction<String>,
        swiperStyle: ComputedRef<UTSJSONObject>,
        currentTab: Ref<Number>,
        onTabChange: KFunction<Unit>,
        refreshing: Ref<Boolean>,
        onRefresh: KFunction<UTSPromise<Unit>>,
        quickCellStyle: ComputedRef<UTSJSONObject>,
        onPendingClick: KFunction<Unit>,
        quickLabelStyle: ComputedRef<UTSJSONObject>,
        pendingCount: Ref<Number>,
        quickNumStyle: ComputedRef<UTSJSONObject>,
        mutedTextStyle: ComputedRef<UTSJSONObject>,
        onAllOrdersClick: KFunction<Unit>,
        holdingOpen: Ref<Boolean>,
        onSellableClick: KFunction<Unit>,
        sellableCount: Ref<Number>,
        sectionTitleStyle: ComputedRef<UTSJSONObject>,
        onMoreClick: KFunction<Unit>,
        recommendLoading: Ref<Boolean>,
        recommendRows: ComputedRef<UTSArray<UTSArray<HomeProductRow>>>,
        onGoHomeAction: KFunction<Unit>,
        tailStyle: ComputedRef<UTSJSONObject>,
        secondaryRefreshing: Ref<Boolean>,
        onSecondaryRefresh: KFunction<UTSPromise<Unit>>,
        onSecondaryScrollToLower: KFunction<Unit>,
        loggedIn: Ref<Boolean>,
        onCreateBuyOrder: KFunction<Unit>,
        onCreateSellOrder: KFunction<Unit>,
        headBarStyle: ComputedRef<UTSJSONObject>,
        secondaryLoading: Ref<Boolean>,
        secondaryRows: Ref<UTSArray<SecondaryMarketProductRow>>,
        secondaryLoadingMore: Ref<Boolean>,
        sideTabs: UTSArray<SideTab>,
        listingLoading: Ref<Boolean>,
        listingRows: Ref<UTSArray<MarketListingPublicRow>>,
        emptyTitle: ComputedRef<String>,
        emptySubtitle: ComputedRef<String>,
        onEmptyAction: KFunction<Unit>,
        listingFootText: ComputedRef<String>,
        tabStyle: ComputedRef<UTSJSONObject>,
        tabActiveStyle: ComputedRef<UTSJSONObject>,
        tabTextStyle: ComputedRef<UTSJSONObject>,
        onTabSelect: KFunction<Unit>,
        formatPrice: KFunction<String>,
        cardLayout: Ref<HomePixsoCardLayout>,
        onCardClick: KFunction<Unit>,
        onOpenHoldings: KFunction<Unit>,
        listRowStyle: ComputedRef<UTSJSONObject>,
        listRowTextStyle: ComputedRef<UTSJSONObject>,
        formatValue: KFunction<String>,
        listRowHintStyle: ComputedRef<UTSJSONObject>,
        rowActionLabel: KFunction<String>,
        onListingAction: KFunction<Unit>,
        sideTabSelected: Ref<String>,
        sideTabStyle: ComputedRef<UTSJSONObject>,
        sideTabActiveStyle: ComputedRef<UTSJSONObject>,
        sideTabTextStyle: ComputedRef<UTSJSONObject>,
        sideTabCountStyle: ComputedRef<UTSJSONObject>,
        onSideTabSelect: KFunction<Unit>,
        onPublicRowTap: KFunction<UTSPromise<Unit>>,
        marketRideLabel: KFunction<String>,
        publicRowStyle: ComputedRef<UTSJSONObject>,
        publicRowTextStyle: ComputedRef<UTSJSONObject>,
        publicRowMetaStyle: ComputedRef<UTSJSONObject>,
        publicRowPriceStyle: ComputedRef<UTSJSONObject>,
        publicRowActionStyle: ComputedRef<UTSJSONObject>,
        formatListingPrice: KFunction<String>,
        formatDate: KFunction<String>,
        publicRowFootStyle: ComputedRef<UTSJSONObject>,
        publicRowStatusStyle: KFunction<UTSJSONObject>
    ): Any {
        // Each component is resolved by its tag name together with its generated class, once per
        // render call. The names must match the tags used in the templates of those components.
        val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
        val _component_HomePixsoProductCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
        val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
        val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
        val _component_HomePixsoTabBar = resolveEasyComponent("HomePixsoTabBar", GenComponentsUiHomePixsoTabBarClass)
        // The numeric last arguments of _cE/_cV are Vue patch flags. 4 means style, 1 text, 2
        // class, 8 props, 32 event hydration, 64 stable fragment and 128 keyed fragment, so 5 is
        // text plus style and 44 is style, props and events. Under flag 8 only the names in the
        // trailing list are diffed. A new dynamic prop that is left out of that list will not
        // update after the first render. That is why the swiper lists "current" and each
        // scroll-view lists "refresher-triggered".
        return _cE("view", _uM("class" to "mkt-page", "style" to _nS(pageStyle.value)), _uA(
            _cE("view", _uM("class" to "mkt-chrome", "style" to _nS(chromeStyle.value)), _uA(
                _cE("view", _uM("class" to "mkt-chrome-row"), _uA(
                    _cE("view", _uM("class" to "mkt-tab-strip"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabNames, fun(name, i, __i, _cached): Any {
                            // The key and the active test both use the position i. So tabNames
                            // must stay in the same order as the swiper-item panes, or tapping a
                            // tab shows the wrong pane.
                            return _cE("view", _uM("key" to i, "class" to "mkt-tab-item", "onClick" to fun(){
                                (onTabSelect as (Number) -> Unit)(i)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "mkt-tab-text",
                                    _uM("mkt-tab-text-active" to numberEquals(currentTab.value, i))
                                )), "style" to _nS(_uA(
                                    tabStyle.value,
                                    tabTextStyle.value,
                                    if (numberEquals(currentTab.value, i)) {
                                        // The active style comes last in the array so it overrides
                                        // tabStyle and tabTextStyle where they set the same
                                        // property. Inactive tabs get "" in that slot, so the
                                        // array keeps three entries.
                                        tabActiveStyle.value
                                    } else {
                                        ""
                                    }
                                ))), _tD(name), 7)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 64)
                    )),
                    _cE("view", _uM("class" to "mkt-nav-cart", "onClick" to onCartClick), _uA(
                        _cE("image", _uM("class" to "mkt-nav-cart-icon", "src" to homeProductImageSrc.value, "mode" to "aspectFit"), null, 8, _uA(
                            "src"
                        )),
                        if (cartCount.value > 0) {
                            // The badge appears only for a positive count, so a count of zero or
                            // below shows no badge at all.
                            _cE("view", _uM("key" to 0, "class" to "mkt-badge", "style" to _nS(badgeStyle.value)), _uA(
                                _cE("text", _uM("class" to "mkt-badge-text", "style" to _nS(badgeTextStyle.value)), _tD((formatCount as (Number) -> String)(cartCount.value)), 5)
                            ), 4)
                        } else {
                            // A v-if comment node stands in when the badge is hidden. This keeps
                            // the children list the same length, so siblings are not shifted
                            // during diffing.
                            _cC("v-if", true)
                        }
                    ))
                ))
            ), 4),
            _cE("swiper", _uM("class" to "mkt-sub-swiper", "style" to _nS(swiperStyle.value), "current" to currentTab.value, "duration" to 280, "onChange" to onTabChange), _uA(
                _cE("swiper-item", _uM("class" to "mkt-pane"), _uA(
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "mkt-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                        _cE("view", _uM("class" to "mkt-content"), _uA(
                            _cE("view", _uM("class" to "mkt-quick"), _uA(
                                _cE("view", _uM("class" to "mkt-quick-cell", "style" to _nS(quickCellStyle.value), "onClick" to onPendingClick), _uA(
                                    _cE("text", _uM("class" to "mkt-quick-label", "style" to _nS(quickLabelStyle.value)), "待付款", 4),
                                    if (pendingCount.value > 0) {
                                        // Keys 0 and 1 tell the number text apart from the hint
                                        // text. Switching between them replaces the node instead
                                        // of patching one into the other. The same pattern repeats
                                        // in the cart and sellable cells.
                                        _cE("text", _uM("key" to 0, "class" to "mkt-quick-num", "style" to _nS(quickNumStyle.value)), _tD((formatCount as (Number) -> String)(pendingCount.value)), 5)
                                    } else {
                                        // With no pending orders the cell shows a fixed hint
                                        // instead of a zero.
                                        _cE("text", _uM("key" to 1, "class" to "mkt-quick-hint", "style" to _nS(mutedTextStyle.value)), "订单", 4)
                                    }
                                ), 4),
                                _cE("view", _uM("class" to "mkt-quick-cell", "style" to _nS(quickCellStyle.value), "onClick" to onAllOrdersClick), _uA(
                                    _cE("text", _uM("class" to "mkt-quick-label", "style" to _nS(quickLabelStyle.value)), "全部订单", 4),
                                    _cE("text", _uM("class" to "mkt-quick-hint", "style" to _nS(mutedTextStyle.value)), "履约", 4)
                                ), 4),
                                _cE("view", _uM("class" to "mkt-quick-cell", "style" to _nS(quickCellStyle.value), "onClick" to onCartClick), _uA(
                                    _cE("text", _uM("class" to "mkt-quick-label", "style" to _nS(quickLabelStyle.value)), "购物车", 4),
                                    if (cartCount.value > 0) {
                                        // The cart cell reuses onCartClick and the cartCount
                                        // condition from the nav badge, so both always agree.
                                        _cE("text", _uM("key" to 0, "class" to "mkt-quick-num", "style" to _nS(quickNumStyle.value)), _tD((formatCount as (Number) -> String)(cartCount.value)), 5)
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "mkt-quick-hint", "style" to _nS(mutedTextStyle.value)), "结算", 4)
                                    }
                                ), 4),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "mkt-quick-cell mkt-quick-cell--last",
                                    if (holdingOpen.value) {
                                        ""
                                    } else {
                                        "mkt-quick-cell--dim"
                                    }
                                )), "style" to _nS(quickCellStyle.value), "onClick" to onSellableClick), _uA(
                                    _cE("text", _uM("class" to "mkt-quick-label", "style" to _nS(quickLabelStyle.value)), "可卖出", 4),
                                    if (sellableCount.value > 0) {
                                        // The sellable cell still calls onSellableClick while
                                        // holdingOpen is false. Only the dim class and the hint
                                        // text change.
                                        _cE("text", _uM("key" to 0, "class" to "mkt-quick-num", "style" to _nS(quickNumStyle.value)), _tD((formatCount as (Number) -> String)(sellableCount.value)), 5)
                                    } else {
                                        // With no sellable count, the hint reads 持仓 when holdings
                                        // are open and 未开放 otherwise.
                                        _cE("text", _uM("key" to 1, "class" to "mkt-quick-hint", "style" to _nS(mutedTextStyle.value)), _tD(if (holdingOpen.value) {
                                            "持仓"
                                        } else {
                                            "未开放"
                                        }), 5)
                                    }
                                ), 6)
                            )),
                            _cE("view", _uM("class" to "mkt-section-head"), _uA(
                                _cE("text", _uM("class" to "mkt-section-title", "style" to _nS(sectionTitleStyle.value)), "今日可逛", 4),
                                _cE("text", _uM("class" to "mkt-section-more", "style" to _nS(mutedTextStyle.value), "onClick" to onMoreClick), "更多 ›", 4)
                            )),
                            if (isTrue(recommendLoading.value && numberEquals(recommendRows.value.length, 0))) {
                                // The loading text shows only while nothing has loaded yet. A
                                // reload with rows already present keeps the old grid on screen
                                // instead of blanking it.
                                _cE("view", _uM("key" to 0, "class" to "mkt-state mkt-state--compact"), _uA(
                                    _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                // Empty and not loading shows the empty state, whose action goes
                                // home. Keys 0, 1 and 2 keep the three branches distinct.
                                if (numberEquals(recommendRows.value.length, 0)) {
                                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无推荐", "subtitle" to "去首页看看", "action-label" to "去首页", "onAction" to onGoHomeAction))
                                } else {
                                    // recommendRows is a list of rows, each holding the cards for
                                    // one grid line. For example, two rows of two products render
                                    // as two mkt-browse-row views with two cards each.
                                    _cE("view", _uM("key" to 2, "class" to "mkt-browse-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(recommendRows.value, fun(row, ri, __ri, _cached): Any {
                                            // Rows are keyed by position with a "br-" prefix,
                                            // giving "br-0", "br-1", and so on. Cards inside a row
                                            // are keyed by column index.
                                            return _cE("view", _uM("key" to "br-" + ri.toString(10), "class" to "mkt-browse-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(product, ci, __ci, _cachedItem): Any {
                                                    // The tap closure captures this product, so a tap
                                                    // reports the card that was drawn, not a later list
                                                    // entry.
                                                    return _cV(_component_HomePixsoProductCard, _uM(
                                                        "key" to ci,
                                                        "product" to product,
                                                        "layout" to cardLayout.value,
                                                        "price-text" to (formatPrice as (HomeProductRow) -> String)(product),
                                                        "on-tap" to fun(){
                                                            (onCardClick as (HomeProductRow) -> Unit)(product)
                                                        }
                                                    ), null, 8, _uA(
                                                        "product",
                                                        "layout",
                                                        "price-text",
                                                        "on-tap"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        }
                                        ), 128)
                                    ))
                                }
                            },
                            _cE("view", _uM("class" to "mkt-scroll-tail", "style" to _nS(tailStyle.value)), null, 4)
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                )),
                _cE("swiper-item", _uM("class" to "mkt-pane"), _uA(
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "mkt-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to secondaryRefreshing.value, "onRefresherrefresh" to onSecondaryRefresh, "onScrolltolower" to onSecondaryScrollToLower), _uA(
                        _cE("view", _uM("class" to "mkt-content"), _uA(
                            if (isTrue(loggedIn.value)) {
                                // The buy and sell buttons render only when logged in. Each v-if
                                // has its own placeholder, so keys 0 and 1 never collide.
                                _cE("view", _uM("key" to 0, "class" to "mkt-hall-actions"), _uA(
                                    _cE("view", _uM("class" to "mkt-hall-btn"), _uA(
                                        _cV(_component_AppButton, _uM("label" to "发布买单", "variant" to "primary", "size" to "compact", "block" to true, "onClick" to onCreateBuyOrder))
                                    )),
                                    _cE("view", _uM("class" to "mkt-hall-btn-gap")),
                                    _cE("view", _uM("class" to "mkt-hall-btn"), _uA(
                                        _cV(_component_AppButton, _uM("label" to "发布卖单", "variant" to "outline", "size" to "compact", "block" to true, "onClick" to onCreateSellOrder))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(loggedIn.value)) {
                                // This hint is shown under the same login condition as the buttons
                                // but as a separate node, so each can change on its own.
                                _cE("text", _uM("key" to 1, "class" to "mkt-hall-hint", "style" to _nS(mutedTextStyle.value)), "买单求购资产，卖单需从「我的资产」选择持仓", 4)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "mkt-section-head"), _uA(
                                _cE("view", _uM("class" to "mkt-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                _cE("text", _uM("class" to "mkt-section-title", "style" to _nS(sectionTitleStyle.value)), "市场行情", 4)
                            )),
                            if (isTrue(!holdingOpen.value)) {
                                // While holdingOpen is false, this empty state replaces the
                                // loading text and the list, whatever secondaryRows holds. Keys 2
                                // through 5 are unique among these alternatives.
                                _cV(_component_AppEmptyState, _uM("key" to 2, "title" to "二级市场暂未开放", "subtitle" to "开通后可在此买卖可交易的 IP 数字授权", "action-label" to "去逛商品", "onAction" to onGoHomeAction))
                            } else {
                                // As in the browse pane, loading text shows only when there are no
                                // rows yet.
                                if (isTrue(secondaryLoading.value && numberEquals(secondaryRows.value.length, 0))) {
                                    _cE("view", _uM("key" to 3, "class" to "mkt-state mkt-state--compact"), _uA(
                                        _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "加载行情…", 4)
                                    ))
                                } else {
                                    if (numberEquals(secondaryRows.value.length, 0)) {
                                        // The default slot adds a 我的持仓 link under the empty state.
                                        // "_" set to 1 marks the slot as stable for Vue, so it is
                                        // not forced to re-render with the parent.
                                        _cV(_component_AppEmptyState, _uM("key" to 4, "title" to "暂无可交易商品", "subtitle" to "持有可交易的 IP 数字授权后，可在此买卖", "action-label" to "去逛商品", "onAction" to onGoHomeAction), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "mkt-empty-secondary-cta", "style" to _nS(quickNumStyle.value), "onClick" to onOpenHoldings), "我的持仓", 4)
                                            )
                                        }), "_" to 1))
                                    } else {
                                        // The list and the load-more footer share one container,
                                        // so the footer always follows the last row.
                                        _cE("view", _uM("key" to 5, "class" to "mkt-list mkt-list--sec"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(secondaryRows.value, fun(row, ri, __ri, _cached): Any {
                                                // Rows are keyed by position with a "sec-p-" prefix.
                                                // After rows are inserted or removed, nodes are
                                                // reused by index rather than by item. The whole row
                                                // is the click target.
                                                return _cE("view", _uM("key" to "sec-p-" + ri.toString(10), "class" to "mkt-list-row", "style" to _nS(listRowStyle.value), "onClick" to fun(){
                                                    (onListingAction as (SecondaryMarketProductRow) -> Unit)(row)
                                                }
                                                ), _uA(
                                                    _cE("image", _uM("class" to "mkt-list-cover", "src" to row.coverUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "mkt-list-body"), _uA(
                                                        _cE("text", _uM("class" to "mkt-list-title", "style" to _nS(listRowTextStyle.value)), _tD(row.title), 5),
                                                        _cE("text", _uM("class" to "mkt-list-meta", "style" to _nS(quickLabelStyle.value)), _tD((formatValue as (SecondaryMarketProductRow) -> String)(row)), 5),
                                                        _cE("text", _uM("class" to "mkt-list-hint", "style" to _nS(_uA(
                                                            mutedTextStyle.value,
                                                            listRowHintStyle.value
                                                        ))), _tD((rowActionLabel as (SecondaryMarketProductRow) -> String)(row)), 5)
                                                    ))
                                                ), 12, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128),
                                            if (isTrue(secondaryLoadingMore.value)) {
                                                // This footer shows only while more rows are
                                                // loading. The next page is requested through the
                                                // scroll-view's onScrolltolower handler.
                                                _cE("view", _uM("key" to 0, "class" to "mkt-hall-foot"), _uA(
                                                    _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "行情加载中…", 4)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }
                                }
                            },
                            _cE("view", _uM("class" to "mkt-section-head mkt-section-head--sec"), _uA(
                                _cE("view", _uM("class" to "mkt-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                _cE("text", _uM("class" to "mkt-section-title", "style" to _nS(sectionTitleStyle.value)), "挂单大厅", 4)
                            )),
                            _cE("view", _uM("class" to "mkt-side-tabs"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(sideTabs, fun(st, i, __i, _cached): Any {
                                    // Unlike the top tabs, the active style replaces the base
                                    // side-tab style instead of layering on top of it. A style the
                                    // two must share has to be present in both.
                                    return _cE("view", _uM("key" to i, "class" to "mkt-side-rail-item", "style" to _nS(if (sideTabSelected.value == st.key) {
                                        sideTabActiveStyle.value
                                    } else {
                                        sideTabStyle.value
                                    }), "onClick" to fun(){
                                        (onSideTabSelect as (SideTab) -> Unit)(st)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "mkt-side-tab-text", "style" to _nS(sideTabTextStyle.value)), _tD(st.label), 5),
                                        if (st.count > 0) {
                                            // The count shows only when it is above zero, so a tab
                                            // with nothing in it shows just its label.
                                            _cE("text", _uM("key" to 0, "class" to "mkt-side-tab-count", "style" to _nS(sideTabCountStyle.value)), _tD(st.count), 5)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            )),
                            if (isTrue(listingLoading.value && numberEquals(listingRows.value.length, 0))) {
                                // Loading shows only when no listing rows are present yet. The
                                // non-empty check comes before the empty state, and keys 6, 7 and
                                // 8 keep the three branches apart.
                                _cE("view", _uM("key" to 6, "class" to "mkt-state"), _uA(
                                    _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (!numberEquals(listingRows.value.length, 0)) {
                                    _cE("view", _uM("key" to 8, "class" to "mkt-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(listingRows.value, fun(row, ri, __ri, _cached): Any {
                                            // Listing cards are keyed by listingID, so a card
                                            // keeps its node when the list is reordered or
                                            // filtered. The promise returned by onPublicRowTap is
                                            // not awaited here.
                                            return _cV(_component_SectionCard, _uM("key" to row.listingID, "class" to "mkt-pub-row", "style" to _nS(publicRowStyle.value), "on-tap" to fun(){
                                                (onPublicRowTap as (MarketListingPublicRow) -> UTSPromise<Unit>)(row)
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Slot content is rebuilt from row on every render.
                                                // Only "style" and "on-tap" are listed as dynamic
                                                // props of the card itself.
                                                return _uA(
                                                    _cE("image", _uM("class" to "mkt-pub-cover", "src" to row.coverUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "mkt-pub-body"), _uA(
                                                        _cE("text", _uM("class" to "mkt-pub-type", "style" to _nS(publicRowTextStyle.value)), _tD((marketRideLabel as (MarketListingPublicRow) -> String)(row)), 5),
                                                        _cE("text", _uM("class" to "mkt-pub-meta", "style" to _nS(publicRowMetaStyle.value)), _tD(row.sizeText), 5)
                                                    )),
                                                    _cE("view", _uM("class" to "hall-pub-right"), _uA(
                                                        _cE("text", _uM("class" to "mkt-pub-price", "style" to _nS(publicRowPriceStyle.value)), _tD((formatListingPrice as (MarketListingPublicRow) -> String)(row)), 5),
                                                        _cE("text", _uM("class" to "mkt-pub-meta", "style" to _nS(quickLabelStyle.value)), _tD((formatDate as (MarketListingPublicRow) -> String)(row)), 5)
                                                    )),
                                                    _cE("view", _uM("class" to "hall-pub-foot", "style" to _nS(publicRowFootStyle.value)), _uA(
                                                        _cE("text", _uM("class" to "mkt-pub-meta", "style" to _nS(_uA(
                                                            mutedTextStyle.value,
                                                            (publicRowStatusStyle as (MarketListingPublicRow) -> UTSJSONObject)(row)
                                                        ))), _tD(row.status), 5),
                                                        _cE("view", _uM("class" to "mkt-pub-action", "style" to _nS(publicRowActionStyle.value)), null, 4)
                                                    ), 4)
                                                )
                                            }), "_" to 1), 8, _uA(
                                                "style",
                                                "on-tap"
                                            ))
                                        }
                                        ), 128),
                                        _cE("view", _uM("class" to "mkt-hall-foot"), _uA(
                                            _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), _tD(listingFootText.value), 5)
                                        ))
                                    ))
                                } else {
                                    // The empty-state text comes from computed values, and the
                                    // action label depends on login state. Both labels call the
                                    // same onEmptyAction, so that handler has to tell the two
                                    // cases apart.
                                    _cV(_component_AppEmptyState, _uM("key" to 7, "title" to emptyTitle.value, "subtitle" to emptySubtitle.value, "action-label" to if (loggedIn.value) {
                                        "发布买单"
                                    } else {
                                        "去登录"
                                    }, "onAction" to onEmptyAction), null, 8, _uA(
                                        "title",
                                        "subtitle",
                                        "action-label"
                                    ))
                                }
                            },
                            _cE("view", _uM("class" to "mkt-scroll-tail", "style" to _nS(tailStyle.value)), null, 4)
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            ), 44, _uA(
                "current"
            )),
            _cV(_component_HomePixsoTabBar, _uM("active-id" to "market"))
        ), 4)
    }

}
