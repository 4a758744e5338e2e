package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

// Builds the home page's virtual node tree: the banner hero, the menu area, and the album,
// collection and new-arrival sections, followed by the tab bar.
open class GenPagesIndexIndex : Page {
    /**
     * Renders the whole home page from the reactive state and handlers passed in. Every ref is
     * read through .value here, so each render picks up the current values. Each optional block
     * yields either its view or a placeholder, so the children of its parent never change in
     * number or order.
     */
    private fun buildHomeContent(
        pageStyle: ComputedRef<UTSJSONObject>,
        scrollStyle: ComputedRef<UTSJSONObject>,
        refresherTriggered: Ref<Boolean>,
        handleRefresh: KFunction<UTSPromise<Unit>>,
        handleScrollToLower: KFunction<UTSPromise<Unit>>,
        contentStyle: ComputedRef<UTSJSONObject>,
        banners: Ref<UTSArray<HomeActivityBanner>>,
        heroStyle: ComputedRef<UTSJSONObject>,
        heroBgStyle: ComputedRef<UTSJSONObject>,
        heroWrapStyle: ComputedRef<UTSJSONObject>,
        bannerCarouselStyle: ComputedRef<UTSJSONObject>,
        onBannerTouchStart: KFunction<Unit>,
        onBannerTouchEnd: KFunction<Unit>,
        bannerRowStyle: ComputedRef<UTSJSONObject>,
        sideCardStyle: ComputedRef<UTSJSONObject>,
        sideBanner: ComputedRef<HomeActivityBanner>,
        subtitleOf: KFunction1<HomeActivityBanner, String>,
        themeOf: KFunction2<HomeActivityBanner, Number, String>,
        sideThemeIndex: ComputedRef<Number>,
        cardLayout: Ref<HomePixsoBannerLayout>,
        activeCardStyle: ComputedRef<UTSJSONObject>,
        onActiveCardClick: KFunction<Unit>,
        activeBanner: ComputedRef<HomeActivityBanner>,
        currentIndex: Ref<Number>,
        nextBanner: ComputedRef<HomeActivityBanner>,
        nextThemeIndex: ComputedRef<Number>,
        menuGroup: ComputedRef<HomeMenuGroup>,
        menuAreaStyle: ComputedRef<UTSJSONObject>,
        sectionStyle: ComputedRef<UTSJSONObject>,
        headBarStyle: ComputedRef<UTSJSONObject>,
        headTitleStyle: ComputedRef<UTSJSONObject>,
        onAllAlbumsClick: KFunction<Unit>,
        moreTextStyle: ComputedRef<UTSJSONObject>,
        albumsLoading: Ref<Boolean>,
        albums: Ref<UTSArray<AlbumRow>>,
        footerTextStyle: ComputedRef<UTSJSONObject>,
        productsLoading: Ref<Boolean>,
        collectionRows: ComputedRef<UTSArray<HomeProductRow>>,
        latestRows: ComputedRef<UTSArray<HomeProductRow>>,
        productGrid: ComputedRef<UTSArray<UTSArray<HomeProductRow>>>,
        loadingMore: Ref<Boolean>,
        latestProducts: Ref<UTSArray<HomeProductRow>>,
        hasMore: Ref<Boolean>,
        onBannerStep: KFunction1<Number, Unit>,
        dotActiveStyle: ComputedRef<UTSJSONObject>,
        dotStyle: ComputedRef<UTSJSONObject>,
        onBannerDotClick: KFunction1<Number, Unit>,
        menuItemStyle: KFunction<UTSJSONObject>,
        menuCellStyle: ComputedRef<UTSJSONObject>,
        onMenuEntryClick: KFunction<Unit>,
        albumStyle: ComputedRef<UTSJSONObject>,
        albumTitleOf: KFunction<String>,
        albumSubtitleOf: KFunction<String>,
        albumImageOf: KFunction<String>,
        albumLayout: Ref<HomePixsoAlbumLayout>,
        onAlbumClick: KFunction<Unit>,
        onSectionMoreClick: KFunction1<String, Unit>,
        productKeyOf: KFunction<String>,
        collectionCellStyle: ComputedRef<UTSJSONObject>,
        productCardLayout: Ref<HomePixsoCardLayout>,
        showQuickBuy: ComputedRef<Boolean>,
        onCardClick: KFunction<Unit>
    ): Any? {
        // Component lookups happen before the tree is built, because the slides, cards, empty
        // states and tab bar below all take these handles. Each name must match the name the
        // component is registered under.
        val heroBannerSlide = resolveEasyComponent("HomeHeroBannerSlide", GenComponentsUiHomeHeroBannerSlideClass)
        val emptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
        val albumCard = resolveEasyComponent("HomePixsoAlbumCard", GenComponentsUiHomePixsoAlbumCardClass)
        val productCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
        val tabBar = resolveEasyComponent("HomePixsoTabBar", GenComponentsUiHomePixsoTabBarClass)
        // The tab bar is the last child of the root and a sibling of the scroll wrapper, so it
        // stays in place while the content scrolls. The root and the wrapper share pageStyle.
        return _cE("view", _uM("class" to "home-page", "style" to _nS(pageStyle.value)), _uA(
            _cE("view", _uM("class" to "home-scroll-wrap", "style" to _nS(pageStyle.value)), _uA(
                _cE("scroll-view", _uM("direction" to "vertical", "class" to "home-scroll", "style" to _nS(scrollStyle.value), "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refresherTriggered.value, "lower-threshold" to "120", "onRefresherrefresh" to handleRefresh, "onScrolltolower" to handleScrollToLower), _uA(
                    _cE("view", _uM("class" to "home-content", "style" to _nS(contentStyle.value)), _uA(
                        if (banners.value.length > 0) {
                            // The hero appears only when there is at least one banner. With zero
                            // banners, a placeholder takes its slot.
                            _cE("view", _uM("key" to 0, "class" to "home-hero", "style" to _nS(heroStyle.value)), _uA(
                                _cE("view", _uM("class" to "home-hero-bg", "style" to _nS(heroBgStyle.value)), null, 4),
                                _cE("view", _uM("class" to "home-hero-wrap", "style" to _nS(heroWrapStyle.value)), _uA(
                                    if (banners.value.length > 1) {
                                        // Two or more banners give a three-card carousel: a side
                                        // card, the active card, then a side card. Tapping the
                                        // first side card steps by -1 and tapping the last steps
                                        // by +1. Swipes go through the touch handlers on the
                                        // carousel view. Only this branch renders dots.
                                        _cE("view", _uM("key" to 0, "class" to "home-hero-card-stage"), _uA(
                                            _cE("view", _uM("class" to "home-banner-carousel", "style" to _nS(bannerCarouselStyle.value), "onTouchstart" to onBannerTouchStart, "onTouchend" to onBannerTouchEnd), _uA(
                                                _cE("view", _uM("class" to "home-banner-carousel-row", "style" to _nS(bannerRowStyle.value)), _uA(
                                                    _cE("view", _uM("class" to "home-banner-card home-banner-card--side", "style" to _nS(sideCardStyle.value), "onClick" to fun(){ onBannerStep(-1) }), _uA(
                                                        _cV(heroBannerSlide, _uM("title" to sideBanner.value.title, "subtitle" to subtitleOf(sideBanner.value), "image-url" to sideBanner.value.imageUrl, "theme" to themeOf(sideBanner.value, sideThemeIndex.value), "card-height" to cardLayout.value.sideHeight, "card-radius" to cardLayout.value.sideRadius, "compact" to true), null, 8, _uA(
                                                            "title",
                                                            "subtitle",
                                                            "image-url",
                                                            "theme",
                                                            "card-height",
                                                            "card-radius"
                                                        ))
                                                    ), 12, _uA(
                                                        "onClick"
                                                    )),
                                                    _cE("view", _uM("class" to "home-banner-card home-banner-card--active", "style" to _nS(activeCardStyle.value), "onClick" to onActiveCardClick), _uA(
                                                        _cV(heroBannerSlide, _uM("title" to activeBanner.value.title, "subtitle" to subtitleOf(activeBanner.value), "image-url" to activeBanner.value.imageUrl, "theme" to themeOf(activeBanner.value, currentIndex.value), "card-height" to cardLayout.value.activeHeight, "card-radius" to cardLayout.value.activeRadius), null, 8, _uA(
                                                            "title",
                                                            "subtitle",
                                                            "image-url",
                                                            "theme",
                                                            "card-height",
                                                            "card-radius"
                                                        ))
                                                    ), 4),
                                                    _cE("view", _uM("class" to "home-banner-card home-banner-card--side", "style" to _nS(sideCardStyle.value), "onClick" to fun(){ onBannerStep(1) }), _uA(
                                                        _cV(heroBannerSlide, _uM("title" to nextBanner.value.title, "subtitle" to subtitleOf(nextBanner.value), "image-url" to nextBanner.value.imageUrl, "theme" to themeOf(nextBanner.value, nextThemeIndex.value), "card-height" to cardLayout.value.sideHeight, "card-radius" to cardLayout.value.sideRadius, "compact" to true), null, 8, _uA(
                                                            "title",
                                                            "subtitle",
                                                            "image-url",
                                                            "theme",
                                                            "card-height",
                                                            "card-radius"
                                                        ))
                                                    ), 12, _uA(
                                                        "onClick"
                                                    ))
                                                ), 4)
                                            ), 36),
                                            _cE("view", _uM("class" to "home-banner-dots"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(banners.value, fun(_, index, _, _): Any {
                                                    // There is one dot per banner, keyed by its index.
                                                    // numberEquals compares by numeric value, so an
                                                    // index of 2 still matches a currentIndex stored as
                                                    // 2.0. Kotlin == on boxed Numbers of different types
                                                    // would not match them.
                                                    return _cE("view", _uM("key" to index, "class" to "home-banner-dot", "style" to _nS(if (numberEquals(index, currentIndex.value)) {
                                                        // The dot whose index equals currentIndex gets the
                                                        // active style.
                                                        dotActiveStyle.value
                                                    } else {
                                                        // Every other dot gets the plain style.
                                                        dotStyle.value
                                                    }), "onClick" to withModifiers(fun(){ onBannerDotClick(index) }, _uA("stop"))), null, 12, _uA(
                                                        "onClick"
                                                    ))
                                                }), 128)
                                            ))
                                        ))
                                    } else {
                                        // Exactly one banner gives a single card with no touch
                                        // handlers, no side cards and no dots. Indexing
                                        // banners.value[0] relies on the outer length > 0 check.
                                        // The theme index is fixed at 0 because there is no
                                        // rotation.
                                        _cE("view", _uM("key" to 1, "class" to "home-hero-card-stage home-hero-card-stage--single"), _uA(
                                            _cE("view", _uM("class" to "home-banner-carousel home-banner-carousel--single", "style" to _nS(bannerCarouselStyle.value)), _uA(
                                                _cE("view", _uM("class" to "home-banner-card home-banner-card--active home-banner-card--single", "style" to _nS(activeCardStyle.value), "onClick" to onActiveCardClick), _uA(
                                                    _cV(heroBannerSlide, _uM("title" to banners.value[0].title, "subtitle" to subtitleOf(banners.value[0]), "image-url" to banners.value[0].imageUrl, "theme" to themeOf(banners.value[0], 0), "card-height" to cardLayout.value.activeHeight, "card-radius" to cardLayout.value.activeRadius), null, 8, _uA(
                                                        "title",
                                                        "subtitle",
                                                        "image-url",
                                                        "theme",
                                                        "card-height",
                                                        "card-radius"
                                                    ))
                                                ), 4)
                                            ), 4)
                                        ))
                                    }
                                ), 4)
                            ), 4)
                        } else {
                            // A placeholder takes the hero's slot when there are no banners, so
                            // the menu and sections keep their positions.
                            _cC("v-if", true)
                        },
                        if (isTrue(menuGroup.value.channels.length > 0 || menuGroup.value.entries.length > 0)) {
                            // The menu area appears if either list has items. Each line inside it
                            // is then gated on its own list.
                            _cE("view", _uM("key" to 1, "class" to "home-menu-area", "style" to _nS(menuAreaStyle.value)), _uA(
                                if (menuGroup.value.channels.length > 0) {
                                    // Channels form the first line.
                                    _cE("view", _uM("key" to 0, "class" to "home-menu-line"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(menuGroup.value.channels, fun(item, index, subIndex, cached): Any {
                                            // Cell building is delegated, and the list item, index
                                            // and cache arguments are passed through unchanged.
                                            return renderMenuChannelCell(menuItemStyle, menuCellStyle, onMenuEntryClick, item, index, subIndex, cached)
                                        }), 128)
                                    ))
                                } else {
                                    // A placeholder takes the channel line's slot when there are
                                    // no channels.
                                    _cC("v-if", true)
                                },
                                if (menuGroup.value.entries.length > 0) {
                                    // The entries line carries the gap class even when there is no
                                    // channel line above it.
                                    _cE("view", _uM("key" to 1, "class" to "home-menu-line home-menu-line--gap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(menuGroup.value.entries, fun(item, index, subIndex, cached): Any {
                                            // Entry cells share the menu styles and click handler
                                            // with the channel cells.
                                            return renderMenuEntryCell(menuItemStyle, menuCellStyle, onMenuEntryClick, item, index, subIndex, cached)
                                        }), 128)
                                    ))
                                } else {
                                    // A placeholder takes the entries line's slot when there are
                                    // no entries.
                                    _cC("v-if", true)
                                }
                            ), 4)
                        } else {
                            // A placeholder takes the menu area's slot when both lists are empty.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "home-section home-section--hscroll", "style" to _nS(sectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "home-pixso-head"), _uA(
                                _cE("view", _uM("class" to "home-pixso-head-left"), _uA(
                                    _cE("view", _uM("class" to "home-pixso-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                    _cE("text", _uM("class" to "home-pixso-head-title", "style" to _nS(headTitleStyle.value)), "精选专辑", 4)
                                )),
                                _cE("view", _uM("class" to "home-pixso-head-more", "onClick" to onAllAlbumsClick), _uA(
                                    _cE("text", _uM("class" to "home-pixso-head-more-text", "style" to _nS(moreTextStyle.value)), "全部", 4),
                                    _cE("image", _uM("class" to "home-pixso-head-more-icon", "src" to "/static/pixso-home/chevronright.svg", "mode" to "aspectFit"))
                                ))
                            )),
                            if (isTrue(albumsLoading.value && numberEquals(albums.value.length, 0))) {
                                // The loading text shows only while loading with no albums yet. A
                                // reload with, say, 6 albums already present keeps those 6 cards
                                // on screen.
                                _cE("view", _uM("key" to 0, "class" to "home-state"), _uA(
                                    _cE("text", _uM("class" to "home-state-text", "style" to _nS(footerTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                // Reaching this branch means "loading with no albums" is false. So
                                // an empty list here means loading has finished and the empty
                                // state is shown.
                                if (numberEquals(albums.value.length, 0)) {
                                    // Keys 0, 1 and 2 mark the three mutually exclusive states, so
                                    // switching between them replaces the node rather than
                                    // patching it.
                                    _cE("view", _uM("key" to 1, "class" to "home-state"), _uA(
                                        _cV(emptyState, _uM("title" to "暂无专辑"))
                                    ))
                                } else {
                                    // Albums scroll horizontally inside the vertical page scroll.
                                    _cE("scroll-view", _uM("key" to 2, "direction" to "horizontal", "class" to "home-hscroll", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "home-hscroll-row"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(albums.value, fun(row, index, subIndex, cached): Any {
                                                // Album text, image and layout come from the
                                                // accessor functions, not from the row directly.
                                                return renderAlbumCell(albumStyle, albumCard, albumTitleOf, albumSubtitleOf, albumImageOf, albumLayout, onAlbumClick, row, index, subIndex, cached)
                                            }), 128)
                                        ))
                                    ))
                                }
                            }
                        ), 4),
                        _cE("view", _uM("class" to "home-section home-section--collection", "style" to _nS(sectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "home-pixso-head"), _uA(
                                _cE("view", _uM("class" to "home-pixso-head-left"), _uA(
                                    _cE("view", _uM("class" to "home-pixso-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                    _cE("text", _uM("class" to "home-pixso-head-title", "style" to _nS(headTitleStyle.value)), "敬奉知音", 4)
                                )),
                                _cE("view", _uM("class" to "home-pixso-head-more", "onClick" to fun(){ onSectionMoreClick("hot") }), _uA(
                                    _cE("text", _uM("class" to "home-pixso-head-more-text", "style" to _nS(moreTextStyle.value)), "全部", 4),
                                    _cE("image", _uM("class" to "home-pixso-head-more-icon", "src" to "/static/pixso-home/chevronright.svg", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (isTrue(productsLoading.value && numberEquals(collectionRows.value.length, 0))) {
                                // The collection section uses the same loading, empty and list
                                // pattern. productsLoading is shared with the new-arrivals
                                // section, so one load flag drives both.
                                _cE("view", _uM("key" to 0, "class" to "home-state"), _uA(
                                    _cE("text", _uM("class" to "home-state-text", "style" to _nS(footerTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                // This shows the empty state once loading has finished with no
                                // collection rows.
                                if (numberEquals(collectionRows.value.length, 0)) {
                                    // Key 1 marks the collection's empty state.
                                    _cE("view", _uM("key" to 1, "class" to "home-state"), _uA(
                                        _cV(emptyState, _uM("title" to "暂无合集"))
                                    ))
                                } else {
                                    // Key 2 marks the collection's horizontal scroller.
                                    _cE("scroll-view", _uM("key" to 2, "direction" to "horizontal", "class" to "home-collection-scroll", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "home-collection-row"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(collectionRows.value, fun(row, index, subIndex, cached): Any {
                                                // Keys for collection cells come from productKeyOf
                                                // inside the cell builder.
                                                return renderCollectionCell(productKeyOf, collectionCellStyle, productCard, productCardLayout, showQuickBuy, onCardClick, row, index, subIndex, cached)
                                            }), 128)
                                        ))
                                    ))
                                }
                            }
                        ), 4),
                        _cE("view", _uM("class" to "home-section home-section--more", "style" to _nS(sectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "home-pixso-head"), _uA(
                                _cE("view", _uM("class" to "home-pixso-head-left"), _uA(
                                    _cE("view", _uM("class" to "home-pixso-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                    _cE("text", _uM("class" to "home-pixso-head-title", "style" to _nS(headTitleStyle.value)), "新品入肆", 4)
                                )),
                                _cE("view", _uM("class" to "home-pixso-head-more", "onClick" to fun(){ onSectionMoreClick("latest") }), _uA(
                                    _cE("text", _uM("class" to "home-pixso-head-more-text", "style" to _nS(moreTextStyle.value)), "全部", 4),
                                    _cE("image", _uM("class" to "home-pixso-head-more-icon", "src" to "/static/pixso-home/chevronright.svg", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (isTrue(productsLoading.value && numberEquals(latestRows.value.length, 0))) {
                                // Loading text shows for new arrivals only while products load and
                                // latestRows is still empty.
                                _cE("view", _uM("key" to 0, "class" to "home-state"), _uA(
                                    _cE("text", _uM("class" to "home-state-text", "style" to _nS(footerTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                // This is the empty state once loading has finished with no latest
                                // rows.
                                if (numberEquals(latestRows.value.length, 0)) {
                                    // Key 1 marks the new-arrivals empty state.
                                    _cE("view", _uM("key" to 1, "class" to "home-state"), _uA(
                                        _cV(emptyState, _uM("title" to "暂无商品"))
                                    ))
                                } else {
                                    // productGrid is a list of rows, and each row is a list of
                                    // products. Rows are rendered in order and cells in row order.
                                    _cE("view", _uM("key" to 2, "class" to "home-product-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(productGrid.value, fun(row, rowIndex, _, _): Any {
                                            // Row keys are "prow-" plus the row index in base 10;
                                            // row 2 gets "prow-2". This keeps them distinct from
                                            // the product keys used by the cells.
                                            return _cE("view", _uM("key" to ("prow-" + rowIndex.toString(10)), "class" to "home-product-grid-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(product, col, subIndex, cached): Any {
                                                    // The cell builder receives the row index and the
                                                    // whole row along with the column.
                                                    return renderProductGridCell(productKeyOf, rowIndex, row, productCard, productCardLayout, showQuickBuy, onCardClick, product, col, subIndex, cached)
                                                }), 128)
                                            ))
                                        }), 128)
                                    ))
                                }
                            },
                            if (isTrue(loadingMore.value)) {
                                // This footer sits in the same section after the grid states. The
                                // "loading more" text takes precedence over the end-of-list text.
                                // Keys 3 and 4 continue after the grid's 0 to 2.
                                _cE("view", _uM("key" to 3, "class" to "home-more-foot"), _uA(
                                    _cE("text", _uM("class" to "home-more-foot-text", "style" to _nS(footerTextStyle.value)), "加载更多…", 4)
                                ))
                            } else {
                                // The end-of-list text needs at least one loaded product and
                                // hasMore false. An empty list never shows it, and neither does a
                                // list that can still load more.
                                if (isTrue(latestProducts.value.length > 0 && !hasMore.value)) {
                                    // Key 4 marks the end-of-list footer.
                                    _cE("view", _uM("key" to 4, "class" to "home-more-foot"), _uA(
                                        _cE("text", _uM("class" to "home-more-foot-text", "style" to _nS(footerTextStyle.value)), "没有更多了", 4)
                                    ))
                                } else {
                                    // A placeholder fills the footer slot when neither text
                                    // applies, for example while more pages remain.
                                    _cC("v-if", true)
                                }
                            }
                        ), 4)
                    ), 4)
                ), 44, _uA(
                    "refresher-triggered"
                ))
            ), 4),
            _cV(tabBar, _uM("active-id" to "home"))
        ), 4)
    }
}
