/*
 * Runs the market tab page: setup creates the page's reactive state, binds it into companion
 * helper functions, and returns a render function that builds the whole view from that state. The
 * browse pane loads a capped set of recommended goods and three badge counts. The trading hall
 * pages two lists by offset, market products and open listings, and each list keeps a sequence
 * counter so that only the answer to its latest reset is applied. On each show the page decides
 * whether a refresh is due, forcing one on the first show and after a login change, and then
 * reloads goods, market products and badges together. Tab taps and swiper swipes both go through
 * one selector that keeps the index at 0 or 1 and reloads the listings when the trading hall is
 * chosen, and most navigation taps first check login.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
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
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The market tab (市集). Its swiper has two panes, the browse pane first (quick cells with badges,
 * recommended goods) and the trading hall second (market products, then open buy and sell
 * listings with a side filter); the tab strip's index selects between them.
 */
@Suppress("VIRTUAL_MEMBER_HIDDEN", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMarketIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	/**
	 * Everything the page uses lives in this companion: setup keeps its state in local refs and
	 * hands them as arguments to the helper functions below, so each helper works only on the refs
	 * and callbacks passed to it in that call.
	 */
	companion object {
		@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
		var setup: (GenPagesMarketIndex) -> Any? = fun(__props: GenPagesMarketIndex): Any? {
			// getCurrentInstance gives a value only while setup runs, so the instance is taken
			// first; the !! throws if this code were ever reached outside setup.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMarketIndex
			val _cache = __ins.renderCache
			// Where a guarded tap sends the user back to after login.
			val MARKET_PATH = "/pages/market/index"
			// Recommended goods shown under 今日可逛.
			val BROWSE_SHOW: Number = 8
			// Page sizes of the market products and of the trading hall; a short page ends paging.
			val SEC_PAGE_SIZE: Number = 20
			val EXCHANGE_PAGE_SIZE: Number = 20
			// Tab strip above the swiper: 0 the browse pane, 1 the trading hall, in pane order.
			val tabNames = _uA("逛市集", "交易大厅")
			// Side filter of the trading hall; "all" sends no side.
			val sideTabs = _uA(SideTab(key = "all", label = "全部"), SideTab(key = "sell", label = "卖单"), SideTab(key = "buy", label = "买单"))
			// Index of the visible pane. The swiper reads it as current and the tab strip
			// highlights the matching tab. It changes only through genSelectTopTab.
			val currentTab = ref<Number>(0)
			// Login state as of the last check. onShow keeps the old value and compares it with a
			// fresh isLoggedIn() to force a refresh when the user logged in or out while away.
			val loggedIn = ref(isLoggedIn())
			// Re-read on every show and fed into chromeStyle and swiperStyle, so the header
			// padding and the pane height follow it.
			val statusBarHeight = ref(getCachedStatusBarHeight())
			// Pull-down refresh of the browse pane.
			val refreshing = ref(false)
			// False until the first onShow, which makes that first show force a refresh whatever
			// shouldRefreshMarketTab would decide on timing alone.
			val pageShown = ref(false)
			// Whether market products can be shown. loadSecondary and genRefreshMarketTab both
			// re-read it. When it is false the trading hall shows the not-open state and the
			// sellable cell is dimmed.
			val secondaryAccess = ref(supportsSecondaryMarketAccess())
			// Grid layout derived from the window width. It is recomputed at each due refresh,
			// where a width of 0 or less falls back to 375.
			val cardLayout = ref(computeHomePixsoCardLayout(getCachedWindowWidth()))
			// Starts true so the first render of the goods section shows the loading text rather
			// than the empty state before genLoadBrowse has run.
			val browseLoading = ref(true)
			val browseProducts = ref(_uA<HomeProductRow>())
			val secondaryProducts = ref(_uA<SecondaryMarketProductRow>())
			// Offset of the next market products page. It advances by the raw page length,
			// duplicates included, so it follows the server's paging and not the length of the
			// shown list.
			val secOffset = ref<Number>(0)
			val secHasMore = ref(true)
			// secLoading marks a first-page load made while no pull refresh runs, and the loading
			// text shows only while the list is empty. secLoadingMore marks an appended page and
			// blocks another append until that page settles.
			val secLoading = ref(false)
			val secLoadingMore = ref(false)
			// Raised by every reset of the list, so a page that answers after a newer reset is dropped.
			val secLoadSeq = ref<Number>(0)
			// Open listings of the trading hall, without package listings. The refs below follow
			// the same paging scheme as the market products: offset, more flag, first-page and
			// append loading flags, and a sequence counter bumped by each reset.
			val exchangeList = ref(_uA<MarketListingPublicRow>())
			val exchangeOffset = ref<Number>(0)
			val exchangeHasMore = ref(true)
			val exchangeLoading = ref(false)
			val exchangeLoadingMore = ref(false)
			// Raised by each reset of the listings. A page that answers after a newer reset is
			// dropped, and so are its flag changes.
			val exchangeLoadSeq = ref<Number>(0)
			// Pull-down refresh of the trading hall (reloads market products, then listings).
			val exchangeRefreshing = ref(false)
			// Set true after each page of listings that arrives for the latest reset.
			val exchangeLoadedOnce = ref(false)
			// One of the sideTabs keys: all, sell or buy. genOnExchangeSide changes it, and
			// loadExchangeList reads it when it builds each request.
			val exchangeSide = ref("all")
			// Badges: unpaid orders, items in the cart, sellable holdings.
			val pendingOrderCount = ref<Number>(0)
			val cartCount = ref<Number>(0)
			val sellableCount = ref<Number>(0)
			// Colour tokens for the current theme mode. Every style computed below reads this, so
			// a change of theme mode restyles the page without reloading any data.
			val tokens = computed(fun(): PixsoHomeTokens {
				return getPixsoHomeTokens(getThemeModeRef().value)
			})
			// Taps that need login (or an open market) first; each goes back to the market after login.
			val goPendingOrders = SetupGoPendingOrders(MARKET_PATH)
			val goAllOrders = SetupGoAllOrders(MARKET_PATH)
			val goCart = SetupGoCart(MARKET_PATH)
			val goSellable = SetupGoSellable(MARKET_PATH)
			val goHoldings = SetupGoHoldings(MARKET_PATH)
			val goExchangeBuy = SetupGoExchangeBuy(MARKET_PATH)
			val goExchangeSell = SetupGoExchangeSell(MARKET_PATH)
			val goExchangeDetail = SetupGoExchangeDetail(MARKET_PATH)
			// Builds the browse loader over browseLoading, the cap of 8 and browseProducts. The
			// local wrapper below lets it be passed on as a no-argument function reference.
			val loadBrowseAction = SetupLoadBrowse(browseLoading, BROWSE_SHOW, browseProducts)
			fun loadBrowse(): UTSPromise<Unit> {
				return loadBrowseAction()
			}
			// These wrappers bind the setup refs to the companion loaders. Callers then only
			// choose reset, which is true to start over from offset 0, or false to fetch the next
			// page after the current one.
			fun loadSecondary(reset: Boolean): UTSPromise<Unit> {
				return GenPagesMarketIndex.loadSecondary(secondaryAccess, secondaryProducts, secOffset, secHasMore, exchangeRefreshing, refreshing, secLoading, secLoadingMore, SEC_PAGE_SIZE, secLoadSeq, reset)
			}
			fun loadExchangeList(reset: Boolean): UTSPromise<Unit> {
				return GenPagesMarketIndex.loadExchangeList(exchangeOffset, exchangeHasMore, exchangeRefreshing, exchangeLoading, exchangeLoadingMore, EXCHANGE_PAGE_SIZE, exchangeSide, exchangeList, exchangeLoadedOnce, exchangeLoadSeq, reset)
			}
			// Adapts the holdings for genLoadBadges, which takes the rows as UTSArray<*>. The cast
			// assumes every row is a HoldingListItem.
			fun countSellable(rows: UTSArray<*>): Number {
				return SetupCountSellable(rows as UTSArray<HoldingListItem>)
			}
			fun loadBadges(): UTSPromise<Unit> {
				return genLoadBadges(loggedIn, pendingOrderCount, cartCount, sellableCount, ::countSellable)
			}
			// Reloads goods, market products and badges when due (or forced).
			fun refreshMarketTab(force: Boolean): UTSPromise<Unit> {
				// The force flag passes straight through. genRefreshMarketTab itself decides,
				// through shouldRefreshMarketTab, whether anything is reloaded.
				return genRefreshMarketTab(secondaryAccess, cardLayout, ::loadBrowse, ::loadSecondary, ::loadBadges, force)
			}
			// A pull-down on the browse pane always forces the refresh, bypassing the due check,
			// and clears refreshing when it ends.
			fun onRefresh(): UTSPromise<Unit> {
				return gen_onRefresh_fn(refreshing, ::refreshMarketTab)
			}
			// Single path for both tab taps and swiper swipes, so the range check and the listings
			// reload happen the same way whichever one moved the pane.
			fun selectTopTab(index: Number) {
				genSelectTopTab(currentTab, refreshing, exchangeRefreshing, ::loadExchangeList, index)
			}
			fun onTopTab(index: Number) {
				genOnTopTab(::selectTopTab, index)
			}
			fun onTabSwiperChange(e: UniSwiperChangeEvent) {
				genOnTabSwiperChange(::selectTopTab, e)
			}
			// Picking a new side starts the listings over from offset 0. Picking the side already
			// selected does nothing.
			fun onExchangeSide(next: String) {
				genOnExchangeSide(exchangeSide, ::loadExchangeList, next)
			}
			// A pull-down on the trading hall reloads the market products first and then the
			// listings. exchangeRefreshing is cleared later by the listings load when it ends.
			fun onExchangeRefresh(): UTSPromise<Unit> {
				return genOnExchangeRefresh(exchangeRefreshing, ::loadSecondary, ::loadExchangeList)
			}
			// Bound to the trading hall's scroll-to-bottom. It asks both lists for their next
			// page, and each loader skips the request when it has no more or is already busy.
			fun loadExchangeMore() {
				genLoadExchangeMore(exchangeHasMore, exchangeRefreshing, exchangeLoadingMore, ::loadExchangeList, secHasMore, ::loadSecondary)
			}
			// Gives the remaining-quantity bar of a listing its width and its colour by side.
			fun remainFillStyle(row: MarketListingPublicRow): UTSJSONObject {
				return genRemainFillStyle(GenPagesMarketIndexRemainPctOfListing, tokens, row)
			}
			// Action of the empty listings state. Logged out it sends the user to login; logged in
			// it opens the buy-listing form through goExchangeBuy.
			fun onExchangeEmptyAction() {
				genOnExchangeEmptyAction(loggedIn, MARKET_PATH, goExchangeBuy)
			}
			// The goods grid in rows of the card layout's column count: 5 goods in 2 columns give rows of 2, 2, 1.
			val recommendRows = computed(fun(): UTSArray<UTSArray<HomeProductRow>> {
				// A new outer array is built on each run, so the render always sees a fresh set of
				// rows for the current goods.
				val rows = _uA<UTSArray<HomeProductRow>>()
				// A column count of 0 or less falls back to 2, which also keeps i += cols from
				// never advancing.
				val cols: Number = if (cardLayout.value.columns > 0) cardLayout.value.columns else 2
				var i: Number = 0
				while (i < browseProducts.value.length) {
					val row = _uA<HomeProductRow>()
					var j: Number = i
					// The inner loop stops at the end of the goods, so the last row can be short.
					while (j < i + cols && j < browseProducts.value.length) {
						row.push(browseProducts.value[j])
						j++
					}
					rows.push(row)
					i += cols
				}
				return rows
			})
			// The empty title follows the side filter: sell, buy, or the all case.
			val emptyTitle = computed(fun(): String {
				if (exchangeSide.value == "sell") {
					return "暂无卖单"
				}
				if (exchangeSide.value == "buy") {
					return "暂无买单"
				}
				return "暂无挂单"
			})
			// The empty subtitle follows login, since creating listings needs a logged-in user.
			val emptySubtitle = computed(fun(): String {
				return if (loggedIn.value) "发布买单后，持有者可直接卖给你" else "登录后可发布买单、出售持仓"
			})
			// While a page is being appended the foot says loading. Otherwise it tells whether
			// scrolling down will fetch more.
			val listingFootText = computed(fun(): String {
				if (exchangeLoadingMore.value) {
					return "加载中…"
				}
				return if (exchangeHasMore.value) "上拉加载更多" else "没有更多了"
			})
			val pageStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.pageBg)
			})
			// Top padding clears the status bar plus the fixed gap below it. It is recomputed when
			// onShow updates statusBarHeight.
			val chromeStyle = computed(fun(): UTSJSONObject {
				return _uO("paddingTop" to (statusBarHeight.value + HEADER_PAD_BELOW_STATUS).toString(10) + "px", "backgroundColor" to tokens.value.pageBg)
			})
			// Constant path of the cart icon drawn in the header.
			val homeProductImageSrc = computed(fun(): String {
				return "/static/pixso-home/cart.svg"
			})
			// Badges use the priceDown colour behind onPrimary text.
			val badgeStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.priceDown)
			})
			val badgeTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.onPrimary)
			})
			// Tab strip row: 44 high plus 4 below.
			val CHROME_BODY_HEIGHT: Number = 48
			// The panes fill the window below the chrome, never less than 160 high.
			val swiperStyle = computed(fun(): UTSJSONObject {
				// Height left below the chrome. For a window of 800 where the status bar and its
				// gap take 60, h = 800 − (60 + 48) = 692, giving 692px; any result of 160 or less
				// becomes 160px.
				val h = getCachedWindowHeight() - (statusBarHeight.value + HEADER_PAD_BELOW_STATUS + CHROME_BODY_HEIGHT)
				val minH: Number = 160
				return _uO("height" to (if (h <= minH) minH else h).toString(10) + "px", "width" to "100%")
			})
			// From here down each style computed maps one token to one property, so every one of
			// them follows the theme through tokens.
			val quickCellStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.cardBg)
			})
			val quickLabelStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMain)
			})
			val quickNumStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.accent)
			})
			val mutedTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMuted)
			})
			val sectionTitleStyle = computed(fun(): UTSJSONObject {
				return brandSerifTitleStyle(tokens.value.textMain, 16)
			})
			// Accent bar drawn before the trading hall's section titles.
			val headBarStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.accent)
			})
			// The last rows scroll clear of the tab bar.
			val tailStyle = computed(fun(): UTSJSONObject {
				// Tab bar height plus 16; for example a tab bar of 50 gives a tail of 66px.
				return _uO("height" to (homePixsoTabBarOccupyHeight() + 16).toString(10) + "px")
			})
			val tabTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMuted)
			})
			val tabActiveTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMain)
			})
			val tabUnderlineStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.accent)
			})
			val secCardStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.cardBg)
			})
			val coverStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.tagBg)
			})
			val nameStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMain)
			})
			val labelStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMuted)
			})
			val priceStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.priceDown)
			})
			// Side tabs are outlined. The active one swaps in the soft accent fill and the accent
			// border.
			val sideTabStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.cardBg, "borderColor" to tokens.value.divider)
			})
			val sideTabActiveStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.accentSoft, "borderColor" to tokens.value.accent)
			})
			val sideTabTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.textMuted)
			})
			val sideTabActiveTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.accent)
			})
			// Sell tags use accent and buy tags brandAccent, the same pair genRemainFillStyle uses
			// for the bar fill.
			val sellTagStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.accent)
			})
			val buyTagStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.brandAccent)
			})
			val sellTagTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.onPrimary)
			})
			val buyTagTextStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to tokens.value.onPrimary)
			})
			val tagStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to tokens.value.tagBg)
			})
			val barStyle = computed(fun(): UTSJSONObject {
				// Track colour of the remaining-quantity bar, under the fill from remainFillStyle.
				return _uO("backgroundColor" to tokens.value.divider)
			})
			// Each show refreshes the tab when its data is due; the first show of this page, and one
			// after the login state changed, always do. The trading hall, when it is the pane shown,
			// reloads its listings then too.
			onShow(fun() {
				// These run before getCachedStatusBarHeight is read, so a changed status bar
				// height can be picked up on this same show.
				refreshSystemInfoIfChanged()
				ensureCustomTabBar()
				statusBarHeight.value = getCachedStatusBarHeight()
				// The old login state is kept before the re-read so that a login or logout since
				// the last show can be detected.
				val wasLoggedIn = loggedIn.value
				loggedIn.value = isLoggedIn()
				// Example: the first show gives force true; a later show with the same login state
				// gives false and leaves the decision to shouldRefreshMarketTab.
				val force = !pageShown.value || wasLoggedIn != loggedIn.value
				pageShown.value = true
				// due is read before refreshMarketTab starts, so the listings reload below follows
				// the same decision as the tab refresh.
				val due = shouldRefreshMarketTab(force)
				refreshMarketTab(force)
				// Listings reload on show only when the trading hall is the visible pane; on the
				// browse pane they wait until the trading hall is selected.
				if (due && numberEquals(currentTab.value, 1)) {
					loadExchangeList(true)
				}
			})
			return fun(): Any? {
				// Every ref, computed and callback from setup is passed in, so buildMarketView
				// holds none of the page state itself.
				return buildMarketView(pageStyle, chromeStyle, tabNames, goCart, homeProductImageSrc, cartCount, badgeStyle, badgeTextStyle, SetupBadgeText, swiperStyle, currentTab, ::onTabSwiperChange, refreshing, ::onRefresh, quickCellStyle, goPendingOrders, quickLabelStyle, pendingOrderCount, quickNumStyle, mutedTextStyle, goAllOrders, secondaryAccess, goSellable, sellableCount, sectionTitleStyle, SetupGoBrowseMore, browseLoading, recommendRows, SetupGoHome, tailStyle, exchangeRefreshing, ::onExchangeRefresh, ::loadExchangeMore, loggedIn, goExchangeBuy, goExchangeSell, headBarStyle, secLoading, secondaryProducts, secLoadingMore, sideTabs, exchangeLoading, exchangeList, emptyTitle, emptySubtitle, ::onExchangeEmptyAction, listingFootText, tabTextStyle, tabActiveTextStyle, tabUnderlineStyle, ::onTopTab, SetupBrowseKey, cardLayout, SetupGoBrowseProduct, goHoldings, secCardStyle, coverStyle, ::genProductCover, nameStyle, labelStyle, priceStyle, ::formatPriceYuan, ::genOpenSecondaryProduct, exchangeSide, sideTabStyle, sideTabActiveStyle, sideTabTextStyle, sideTabActiveTextStyle, ::onExchangeSide, goExchangeDetail, SetupCoverOfListing, sellTagStyle, buyTagStyle, sellTagTextStyle, buyTagTextStyle, tagStyle, SetupAssetTypeOfListing, ::priceOfListing, barStyle, ::remainFillStyle)
			}
		}
		// Built on first access from styles0.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		// Component options: no props, emits or injects, and no locally registered components. The
		// child components are resolved inside buildMarketView instead.
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys: UTSArray<String> = UTSArray();
		var components: Map<String, CreateVueComponent> = _uM();
		// Thin wrappers over the listing helpers, so that these can be passed as function
		// references.
		fun coverOfListing(row: MarketListingPublicRow): String {
			return listingCoverUrl(row)
		}
		fun assetTypeOfListing(row: MarketListingPublicRow): String {
			return listingAssetTypeLabel(row)
		}
		private fun priceOfListing(row: MarketListingPublicRow): String {
			return listingPriceYuan(row)
		}
		fun remainPctOfListing(row: MarketListingPublicRow): Number {
			return listingRemainPercent(row)
		}
		// Loads one page of market products. reset starts over at offset 0 and replaces the list,
		// while append adds the next page behind what is shown. It returns early when market
		// access is off, when an append has nothing to fetch or a load is already in flight, and
		// when a newer reset has superseded this call.
		private fun loadSecondary(secondaryAccess: Ref<Boolean>, secondaryProducts: Ref<UTSArray<SecondaryMarketProductRow>>, secOffset: Ref<Number>, secHasMore: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, refreshing: Ref<Boolean>, secLoading: Ref<Boolean>, secLoadingMore: Ref<Boolean>, secPageSize: Number, secLoadSeq: Ref<Number>, reset: Boolean): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				// Access is rechecked on every call. When it is closed the list is emptied and
				// paging stopped, with no request made.
				secondaryAccess.value = supportsSecondaryMarketAccess();
				if (!secondaryAccess.value) {
					secondaryProducts.value = UTSArray<SecondaryMarketProductRow>();
					secOffset.value = 0;
					secHasMore.value = false;
					return@w;
				}
				if (reset) {
					// The bump marks any request still in flight as stale, so its answer and its
					// flag clearing are skipped by the sequence checks below.
					secLoadSeq.value = secLoadSeq.value + 1;
					secLoadingMore.value = false;
					secOffset.value = 0;
					secHasMore.value = true;
					// During either pull refresh the refresher spinner shows progress, so the
					// in-list loading flag stays off.
					if (!exchangeRefreshing.value && !refreshing.value) {
						secLoading.value = true;
					}
				} else {
					// An append is refused while the first page loads or another append runs,
					// which keeps repeated scroll events from stacking requests.
					if (!secHasMore.value || secLoadingMore.value || secLoading.value) {
						return@w;
					}
					secLoadingMore.value = true;
				}
				// Snapshot of the counter taken after any bump. It is compared after the await to
				// tell whether a newer reset started in the meantime.
				val seq = secLoadSeq.value;
				try {
					val res = await(getSecondaryMarketProducts(secPageSize, secOffset.value));
					if (!numberEquals(seq, secLoadSeq.value)) {
						return@w;
					}
					// A reset takes the page as returned, without the duplicate check applied to
					// appends.
					if (reset) {
						secondaryProducts.value = res;
					} else {
						// The current rows are copied into a new array that is then assigned, so
						// the ref receives a new value instead of an in-place change.
						val next = UTSArray<SecondaryMarketProductRow>();
						var i: Number = 0;
						while (i < secondaryProducts.value.length) {
							next.push(secondaryProducts.value[i]);
							i++;
						}
						// Append the new page, skipping products already in the list
						var k: Number = 0;
						while (k < res.length) {
							val r = res[k];
							var dup = false;
							var j: Number = 0;
							while (j < next.length) {
								// Products are matched by productId. For example, shown rows 1, 2,
								// 3 and a page of 3, 4 give 1, 2, 3, 4.
								if (numberEquals(next[j].productId, r.productId)) {
									dup = true;
									break;
								}
								j++;
							}
							if (!dup) {
								next.push(r);
							}
							k++;
						}
						secondaryProducts.value = next;
					}
					// The offset grows by the full page length with duplicates counted, so the
					// page of 3, 4 above moves it by 2.
					secOffset.value += res.length;
					// A short page ends paging: 20 of 20 keeps more true and 7 sets it false. A
					// last page of exactly 20 leaves it true, and the next call gets 0 rows, which
					// sets it false.
					secHasMore.value = res.length >= secPageSize;
				}
				catch (e: Exception) {
					// Stale failures are dropped just like stale successes.
					if (!numberEquals(seq, secLoadSeq.value)) {
						return@w;
					}
					// A failed reset empties the list, while a failed append keeps what is shown.
					// Either way paging stops, and no toast is shown for this list.
					if (reset) {
						secondaryProducts.value = UTSArray<SecondaryMarketProductRow>();
					}
					secHasMore.value = false;
				}
				finally {
					// Only the latest call clears the loading flags, so a stale call cannot hide
					// the loading state of a newer one.
					if (numberEquals(seq, secLoadSeq.value)) {
						secLoading.value = false;
						secLoadingMore.value = false;
					}
				}
			})
		}
		// Loads one page of open listings with the side filter, following the same reset, append
		// and sequence rules as loadSecondary. It differs in three ways: package listings are
		// dropped from each page, a failure shows a toast, and the latest call also clears
		// exchangeRefreshing when it ends.
		private fun loadExchangeList(exchangeOffset: Ref<Number>, exchangeHasMore: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, exchangeLoading: Ref<Boolean>, exchangeLoadingMore: Ref<Boolean>, exchangePageSize: Number, exchangeSide: Ref<String>, exchangeList: Ref<UTSArray<MarketListingPublicRow>>, exchangeLoadedOnce: Ref<Boolean>, exchangeLoadSeq: Ref<Number>, reset: Boolean): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				if (reset) {
					exchangeLoadSeq.value = exchangeLoadSeq.value + 1;
					exchangeLoadingMore.value = false;
					exchangeOffset.value = 0;
					exchangeHasMore.value = true;
					// Only exchangeRefreshing keeps the first-page flag off here; the browse
					// pane's refreshing is not consulted.
					if (!exchangeRefreshing.value) {
						exchangeLoading.value = true;
					}
				} else {
					if (!exchangeHasMore.value || exchangeLoadingMore.value || exchangeLoading.value) {
						return@w;
					}
					exchangeLoadingMore.value = true;
				}
				val seq = exchangeLoadSeq.value;
				try {
					var params: GetOpenMarketListingsParams = GetOpenMarketListingsParams(limit = exchangePageSize, offset = exchangeOffset.value);
					// The all key leaves side unset, so the request is not narrowed by side.
					if (exchangeSide.value != "all") {
						params.side = exchangeSide.value;
					}
					val res = await(getOpenMarketListings(params));
					if (!numberEquals(seq, exchangeLoadSeq.value)) {
						return@w;
					}
					// Package listings are not shown here
					val rows = UTSArray<MarketListingPublicRow>();
					// The filtering happens after the fetch, so a page can show fewer rows than it
					// fetched.
					var f: Number = 0;
					while (f < res.length) {
						if (res[f].assetType != "package") {
							rows.push(res[f]);
						}
						f++;
					}
					if (reset) {
						exchangeList.value = rows;
					} else {
						val next = UTSArray<MarketListingPublicRow>();
						var i: Number = 0;
						while (i < exchangeList.value.length) {
							next.push(exchangeList.value[i]);
							i++;
						}
						// Append the new page, skipping listings already in the list
						var k: Number = 0;
						while (k < rows.length) {
							val r = rows[k];
							var dup = false;
							var j: Number = 0;
							while (j < next.length) {
								// Listings are matched by id.
								if (numberEquals(next[j].id, r.id)) {
									dup = true;
									break;
								}
								j++;
							}
							if (!dup) {
								next.push(r);
							}
							k++;
						}
						exchangeList.value = next;
					}
					// The offset grows by res.length, not by the kept rows. A page of 20 with 3
					// packages shows 17 but moves the offset by 20, so the next request starts
					// after all 20; hasMore likewise uses the unfiltered length.
					exchangeOffset.value += res.length;
					exchangeHasMore.value = res.length >= exchangePageSize;
					exchangeLoadedOnce.value = true;
				}
				catch (e: Exception) {
					if (!numberEquals(seq, exchangeLoadSeq.value)) {
						return@w;
					}
					if (reset) {
						exchangeList.value = UTSArray<MarketListingPublicRow>();
					}
					// Only the latest call's failure reaches this toast.
					showToast(ShowToastOptions(title = "挂单列表加载失败", icon = "none"));
				}
				finally {
					// The refresh flag is cleared whether the latest request succeeded or failed.
					if (numberEquals(seq, exchangeLoadSeq.value)) {
						exchangeLoading.value = false;
						exchangeLoadingMore.value = false;
						if (exchangeRefreshing.value) {
							exchangeRefreshing.value = false;
						}
					}
				}
			})
		}
        // Asks each list for its next page. The listings call is guarded here as well as inside
        // its loader; the market products call relies only on its loader's own guards.
        fun genLoadExchangeMore(hasMoreExchange: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, exchangeLoadingMore: Ref<Boolean>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>, hasMoreSecondary: Ref<Boolean>, loadSecondary: (append: Boolean) -> UTSPromise<Unit>) {
            if (hasMoreExchange.value && !exchangeRefreshing.value && !exchangeLoadingMore.value) {
                loadExchangeList(false);
            }
            if (hasMoreSecondary.value) {
                loadSecondary(false);
            }
        }
        // exchangeRefreshing is set first so both reset loads keep their in-list loading flags
        // off. The two loads run one after the other, not side by side.
        fun genOnExchangeRefresh(exchangeRefreshing: Ref<Boolean>, loadSecondary: (append: Boolean) -> UTSPromise<Unit>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                exchangeRefreshing.value = true;
                await(loadSecondary(true));
                await(loadExchangeList(true));
            }
            );
        }
        fun genSelectTopTab(currentTab: Ref<Number>, secondaryRefreshing: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>, index: Number) {
            // Only panes 0 and 1 exist; any other index is ignored.
            if (index < 0 || index > 1) {
                return;
            }
            // Re-selecting the trading hall reloads its listings unless either pull refresh is
            // running; re-selecting the browse pane does nothing. setup passes the browse pane's
            // refreshing as secondaryRefreshing.
            if (numberEquals(currentTab.value, index)) {
                if (numberEquals(index, 1) && !secondaryRefreshing.value && !exchangeRefreshing.value) {
                    loadExchangeList(true);
                }
                return;
            }
            currentTab.value = index;
            // Switching to the trading hall reloads the listings from offset 0 unless the browse
            // pane is refreshing; exchangeRefreshing is not checked on this path.
            if (numberEquals(index, 1) && !secondaryRefreshing.value) {
                loadExchangeList(true);
            }
        }
        // Passes the tapped index straight to the selector.
        fun genOnTopTab(onTopTab: (index: Number) -> Unit, index: Number) {
            onTopTab(index);
        }
        // Swipes report the new pane as detail.current and go through the same selector as taps.
        fun genOnTabSwiperChange(onTabChange: (index: Number) -> Unit, e: UniSwiperChangeEvent) {
            onTabChange(e.detail.current);
        }
        fun genOnExchangeSide(side: Ref<String>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>, next: String) {
            if (side.value == next) {
                return;
            }
            side.value = next;
            loadExchangeList(true);
        }
        // widthPercent gives the remaining share as a number, so 40 becomes a width of 40%. Sell
        // rows fill with accent and every other side with brandAccent.
        fun genRemainFillStyle(widthPercent: (row: MarketListingPublicRow) -> Number, tokens: ComputedRef<PixsoHomeTokens>, row: MarketListingPublicRow): UTSJSONObject {
            return _uO("width" to toString(widthPercent(row), 10) + "%", "backgroundColor" to (if (row.side == "sell") {
                tokens.value.accent;
            } else {
                tokens.value.brandAccent;
            }
            ));
        }
        // Counts above 99 collapse, so 100 gives 99+ and 5 gives 5.
        fun genBadgeText(count: Number): String {
            if (count > 99) {
                return "99+";
            }
            return "" + toString(count, 10);
        }
        fun genProductCover(row: SecondaryMarketProductRow): String {
            val url = resolveMarketUrl(row.imageUrl);
            // An empty resolved URL falls back to the placeholder image.
            if (url.length > 0) {
                return url;
            }
            return PLACEHOLDER_IMAGE;
        }
        // Converts a price in cents to its yuan label through centsToYuanLabel.
        fun genPriceYuanLabel(cents: Number): String {
            return centsToYuanLabel(cents);
        }
        // Keys combine kind, id and position: package 7 at index 2 gives pkg-7-2, and goods with
        // goodsId 0 and id 42 at index 3 give g-42-3. The position part keeps keys distinct if the
        // same product appears twice.
        fun genBrowseKey(row: HomeProductRow, index: Number): String {
            if (row.hotKind == "package") {
                return "pkg-" + toString(row.packageId, 10) + "-" + toString(index, 10);
            }
            val gid = if (row.goodsId > 0) {
                row.goodsId;
            } else {
                row.id;
            }
            return "g-" + toString(gid, 10) + "-" + toString(index, 10);
        }
        // Counts holdings that can be put up for sale now. A holding counts only when it is marked
        // tradable, its category supports trading, it is not fully exercised, and
        // canSellProductHolding accepts its available quantity. With market access off the result
        // is 0 without looking at the rows.
        fun genCountSellable(holdings: UTSArray<HoldingListItem>): Number {
            var total: Number = 0;
            if (!supportsSecondaryMarketAccess()) {
                return total;
            }
            run {
                var i: Number = 0;
                while(i < holdings.length){
                    val item = holdings[i];
                    if (!item.secondaryMarketTradable) {
                        i++;
                        continue;
                    }
                    if (!supportsSecondaryMarketTrading(item.category)) {
                        i++;
                        continue;
                    }
                    if (isHoldingFullyExercised(item)) {
                        i++;
                        continue;
                    }
                    if (!canSellProductHolding(item.quantityAvailable)) {
                        i++;
                        continue;
                    }
                    // Each holding adds 1 whatever its quantity, so the badge counts holdings and
                    // not units.
                    total += 1;
                    i++;
                }
            }
            return total;
        }
        // Switches to the home tab page.
        fun genGoHome() {
            switchTab(SwitchTabOptions(url = "/pages/index/index"));
        }
        // The order, cart and holdings taps below share one pattern: when requireLoginRedirect
        // returns false the tap stops, otherwise it opens its page. The market path is what
        // requireLoginRedirect receives for the return after login.
        fun genGoPendingOrders(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/order/list?status=pending"));
        }
        fun genGoAllOrders(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/order/list?status=all"));
        }
        fun genGoCart(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/cart/index"));
        }
        // Market access is checked before login, so a logged-out user with the market closed sees
        // the not-open toast instead of the login redirect.
        fun genGoSellable(marketPath: String) {
            if (!supportsSecondaryMarketAccess()) {
                showToast(ShowToastOptions(title = "二级市场暂未开放", icon = "none"));
                return;
            }
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/my-holdings"));
        }
        fun genGoHoldings(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/my-holdings"));
        }
        // Opens the product list in its hot catalog.
        fun genGoBrowseMore() {
            navigateTo(NavigateToOptions(url = buildProductListCatalogUrl("hot")));
        }
        // tryNavLock turns away repeated taps within PRODUCT_NAV_LOCK_MS. A package with packageId
        // above 0 opens the package page; otherwise goodsId, or id when goodsId is 0 or less,
        // opens the product page, and an id of 0 or less does nothing. Goods from the market add
        // market=1, so id 42 gives detail?id=42&posid1=1&market=1.
        fun genGoBrowseProduct(row: HomeProductRow) {
            if (!tryNavLock(PRODUCT_NAV_LOCK_MS)) {
                return;
            }
            if (row.hotKind == "package" && row.packageId > 0) {
                navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + toString(row.packageId, 10)));
                return;
            }
            val gid = if (row.goodsId > 0) {
                row.goodsId;
            } else {
                row.id;
            }
            if (gid <= 0) {
                return;
            }
            val marketQ = if (row.fromMarket) "&market=1" else "";
            navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + toString(gid, 10) + "&posid1=1" + marketQ));
        }
        // Ids of 0 or less are ignored.
        fun genOpenSecondaryProduct(productId: Number) {
            if (productId <= 0) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/market/secondary-product?id=" + toString(productId, 10)));
        }
        // Opens the buy-listing form after the login check.
        fun genGoExchangeBuy(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/market/exchange-buy"));
        }
        // Opens the holdings page after the login check; the hall's hint text says sell listings
        // start from the user's assets.
        fun genGoExchangeSell(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/my-holdings"));
        }
        // Logged out it only sends the user to login; the action runs only when logged in.
        fun genOnExchangeEmptyAction(loggedIn: Ref<Boolean>, marketPath: String, action: () -> Unit) {
            if (!loggedIn.value) {
                requireLoginRedirect("" + marketPath);
                return;
            }
            action();
        }
        // Sell listings, and any side other than buy, open the detail page at once, even when
        // logged out. A buy listing needs login and a holding of the listed product before its
        // detail opens. A productId of 0 or less counts as no holding without any request, and a
        // failed check shows its own toast and stays on the page.
        fun genGoExchangeDetail(marketPath: String, ex: MarketListingPublicRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (ex.side != "buy") {
                    navigateTo(NavigateToOptions(url = "/pages/market/exchange-detail?id=" + toString(ex.id, 10)));
                    return@w;
                }
                if (!requireLoginRedirect("" + marketPath)) {
                    return@w;
                }
                try {
                    val hasHolding = ex.productId > 0 && await(userHasSecondaryMarketProductHolding(ex.productId));
                    if (!hasHolding) {
                        showToast(ShowToastOptions(title = "暂无 IP 数字授权持仓，无法卖出", icon = "none"));
                        return@w;
                    }
                }
                catch (e: Exception) {
                    showToast(ShowToastOptions(title = "无法验证持仓", icon = "none"));
                    return@w;
                }
                // Reached only when the user holds the product named by the buy listing.
                navigateTo(NavigateToOptions(url = "/pages/market/exchange-detail?id=" + toString(ex.id, 10)));
            }
            );
        }
    // Loads the recommended goods and keeps at most browseShow of them. Any failure empties the
    // list, and loading is cleared either way.
    fun genLoadBrowse(browseLoading: Ref<Boolean>, browseShow: Number, browseProducts: Ref<UTSArray<HomeProductRow>>): UTSPromise<Unit> {
        return wrapUTSPromise {
            browseLoading.value = true
            try {
                // Fall back to the hot products when there are no recommendations
                var rows = await(getMallHotRecommendations(browseShow))
                if (numberEquals(rows.length, 0)) {
                    rows = await(getMallHotProducts(browseShow))
                }
                val capped = UTSArray<HomeProductRow>()
                // total is the smaller of the row count and the cap: 12 rows with a cap of 8 keep
                // the first 8, while 5 rows keep all 5.
                val total = if (rows.length.compareTo(browseShow) < 0) rows.length else browseShow
                var index: Number = 0
                while (index.compareTo(total) < 0) {
                    capped.push(rows[index])
                    index = index.inc()
                }
                browseProducts.value = capped
            }
             catch (e: Exception) {
                browseProducts.value = UTSArray()
            } finally {
                browseLoading.value = false
            }
        }
    }
    // Fills the three badges, each in its own try, so a failing source zeroes only its own badge.
    // The cart badge sums the item quantities, and the sellable badge counts holdings through
    // countSellable.
    private fun genLoadBadges(loggedIn: Ref<Boolean>, pendingOrderCount: Ref<Number>, cartCount: Ref<Number>, sellableCount: Ref<Number>, countSellable: KFunction1<UTSArray<*>, Number>): UTSPromise<Unit> {
        return wrapUTSPromise {
            if (!loggedIn.value) {
                pendingOrderCount.value = 0
                cartCount.value = 0
                sellableCount.value = 0
                return@wrapUTSPromise
            }
            try {
                // Use the cached count when there is one, else ask the server and cache the result
                val cached = getCachedPendingPaymentCount()
                // A negative cached value is treated as no cache, and that is the case that makes
                // the server count run.
                if (cached.compareTo(0) >= 0) {
                    pendingOrderCount.value = cached
                } else {
                    val total = await(countPendingPaymentOrders(100))
                    pendingOrderCount.value = total
                    markPendingPaymentCount(total)
                }
            }
             catch (e: Exception) {
                pendingOrderCount.value = 0
            }
            try {
                val rows = await(getCartList())
                var totalQuantity: Number = 0
                var index: Number = 0
                while (index.compareTo(rows.length) < 0) {
                    // Quantities are summed, not rows counted: rows with quantities 2 and 3 give a
                    // badge of 5.
                    totalQuantity = totalQuantity.plus(rows[index].quantity)
                    index = index.inc()
                }
                cartCount.value = totalQuantity
            }
             catch (e: Exception) {
                cartCount.value = 0
            }
            try {
                // With market access off the sellable badge is 0 and no holdings are fetched. This
                // return ends the whole load, and nothing follows it.
                if (!supportsSecondaryMarketAccess()) {
                    sellableCount.value = 0
                    return@wrapUTSPromise
                }
                val holdings = await(fetchMySecondaryMarketHoldings())
                sellableCount.value = countSellable(holdings)
            }
             catch (e: Exception) {
                sellableCount.value = 0
            }
        }
    }
    // Refreshes the browse pane and the market products when shouldRefreshMarketTab allows it,
    // otherwise it does nothing. Market meta is awaited before the access flag is read again and
    // the card layout is recomputed.
    private fun genRefreshMarketTab(secondaryAccess: Ref<Boolean>, cardLayout: Ref<HomePixsoCardLayout>, loadBrowse: KFunction0<UTSPromise<Unit>>, loadSecondary: KFunction1<Boolean, UTSPromise<Unit>>, loadBadges: KFunction0<UTSPromise<Unit>>, force: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise {
            val __ifExp__ = shouldRefreshMarketTab(force)
            if (!__ifExp__) {
                return@wrapUTSPromise
            }
            await(ensureMarketMetaLoaded())
            secondaryAccess.value = supportsSecondaryMarketAccess()
            val width = getCachedWindowWidth()
            // A window width of 0 or less falls back to 375 for the layout.
            cardLayout.value = computeHomePixsoCardLayout(if (width.compareTo(0) > 0) width else 375)
            // Start all three loads before awaiting them so they run side by side
            val browseTask = loadBrowse()
            val secondaryTask = loadSecondary(true)
            val badgesTask = loadBadges()
            // All three were started above, so awaiting them in turn takes about as long as the
            // slowest load.
            await(browseTask)
            await(secondaryTask)
            await(badgesTask)
            // Reached only when none of the three awaits threw.
            markMarketRefreshed()
        }
    }

        // Keeps the refreshing flag set while the market tab reloads.
        fun gen_onRefresh_fn(refreshing: Ref<Boolean>, refreshMarketTab: KFunction1<Boolean, UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                refreshing.value = true
                try {
                    await(refreshMarketTab(true))
                } finally{
                    refreshing.value = false
                }
            })
        }
    /**
     * Builds the whole view tree from values passed in. Every Ref and ComputedRef is read through
     * .value here, so the render depends on each one read. Tabs, browse cells, market cards, side
     * tabs and listing cards are drawn by the render helpers below.
     */
    private fun buildMarketView(
        pageStyle: ComputedRef<UTSJSONObject>,
        chromeStyle: ComputedRef<UTSJSONObject>,
        tabNames: UTSArray<String>,
        onCartClick: () -> Unit,
        homeProductImageSrc: ComputedRef<String>,
        cartCount: Ref<Number>,
        badgeStyle: ComputedRef<UTSJSONObject>,
        badgeTextStyle: ComputedRef<UTSJSONObject>,
        formatCount: (Number) -> String,
        swiperStyle: ComputedRef<UTSJSONObject>,
        currentTab: Ref<Number>,
        onTabChange: (UniSwiperChangeEvent) -> Unit,
        refreshing: Ref<Boolean>,
        onRefresh: () -> UTSPromise<Unit>,
        quickCellStyle: ComputedRef<UTSJSONObject>,
        onPendingClick: () -> Unit,
        quickLabelStyle: ComputedRef<UTSJSONObject>,
        pendingCount: Ref<Number>,
        quickNumStyle: ComputedRef<UTSJSONObject>,
        mutedTextStyle: ComputedRef<UTSJSONObject>,
        onAllOrdersClick: () -> Unit,
        holdingOpen: Ref<Boolean>,
        onSellableClick: () -> Unit,
        sellableCount: Ref<Number>,
        sectionTitleStyle: ComputedRef<UTSJSONObject>,
        onMoreClick: () -> Unit,
        recommendLoading: Ref<Boolean>,
        recommendRows: ComputedRef<UTSArray<UTSArray<HomeProductRow>>>,
        onGoHomeAction: () -> Unit,
        tailStyle: ComputedRef<UTSJSONObject>,
        secondaryRefreshing: Ref<Boolean>,
        onSecondaryRefresh: () -> UTSPromise<Unit>,
        onSecondaryScrollToLower: () -> Unit,
        loggedIn: Ref<Boolean>,
        onCreateBuyOrder: () -> Unit,
        onCreateSellOrder: () -> Unit,
        headBarStyle: ComputedRef<UTSJSONObject>,
        secondaryLoading: Ref<Boolean>,
        secondaryRows: Ref<UTSArray<SecondaryMarketProductRow>>,
        secondaryLoadingMore: Ref<Boolean>,
        sideTabs: UTSArray<SideTab>,
        listingLoading: Ref<Boolean>,
        listingRows: Ref<UTSArray<MarketListingPublicRow>>,
        emptyTitle: ComputedRef<String>,
        emptySubtitle: ComputedRef<String>,
        onEmptyAction: () -> Unit,
        listingFootText: ComputedRef<String>,
        tabTextStyle: ComputedRef<UTSJSONObject>,
        tabActiveTextStyle: ComputedRef<UTSJSONObject>,
        tabUnderlineStyle: ComputedRef<UTSJSONObject>,
        onTabSelect: (Number) -> Unit,
        browseKey: (HomeProductRow, Number) -> String,
        cardLayout: Ref<HomePixsoCardLayout>,
        onCardClick: (HomeProductRow) -> Unit,
        onOpenHoldings: () -> Unit,
        secCardStyle: ComputedRef<UTSJSONObject>,
        coverStyle: ComputedRef<UTSJSONObject>,
        productCover: (SecondaryMarketProductRow) -> String,
        nameStyle: ComputedRef<UTSJSONObject>,
        labelStyle: ComputedRef<UTSJSONObject>,
        priceStyle: ComputedRef<UTSJSONObject>,
        formatPrice: (Number) -> String,
        onSecondaryOpen: (Number) -> Unit,
        sideTabSelected: Ref<String>,
        sideTabStyle: ComputedRef<UTSJSONObject>,
        sideTabActiveStyle: ComputedRef<UTSJSONObject>,
        sideTabTextStyle: ComputedRef<UTSJSONObject>,
        sideTabActiveTextStyle: ComputedRef<UTSJSONObject>,
        onSideTabSelect: (String) -> Unit,
        onPublicRowTap: (MarketListingPublicRow) -> UTSPromise<Unit>,
        listingCover: (MarketListingPublicRow) -> String,
        sellTagStyle: ComputedRef<UTSJSONObject>,
        buyTagStyle: ComputedRef<UTSJSONObject>,
        sellTagTextStyle: ComputedRef<UTSJSONObject>,
        buyTagTextStyle: ComputedRef<UTSJSONObject>,
        tagStyle: ComputedRef<UTSJSONObject>,
        listingTypeLabel: (MarketListingPublicRow) -> String,
        listingPrice: (MarketListingPublicRow) -> String,
        barStyle: ComputedRef<UTSJSONObject>,
        barFillStyle: (MarketListingPublicRow) -> UTSJSONObject
    ): Any {
        // The child components are resolved by name on every render.
        val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
        val _component_HomePixsoProductCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
        val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
        val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
        val _component_HomePixsoTabBar = resolveEasyComponent("HomePixsoTabBar", GenComponentsUiHomePixsoTabBarClass)
        // Root column: the header chrome, then the two-pane swiper, then the custom tab bar, in
        // that order.
        return _cE("view", _uM("class" to "mkt-page", "style" to _nS(pageStyle.value)), _uA(
            _cE("view", _uM("class" to "mkt-chrome", "style" to _nS(chromeStyle.value)), _uA(
                _cE("view", _uM("class" to "mkt-chrome-row"), _uA(
                    _cE("view", _uM("class" to "mkt-tab-strip"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabNames, fun(name, i, __i, _cached): Any? {
                            return renderTab(currentTab, tabActiveTextStyle, tabTextStyle, tabUnderlineStyle, onTabSelect, name, i, __i, _cached)
                        }
                        ), 64)
                    )),
                    _cE("view", _uM("class" to "mkt-nav-cart", "onClick" to onCartClick), _uA(
                        _cE("image", _uM("class" to "mkt-nav-cart-icon", "src" to homeProductImageSrc.value, "mode" to "aspectFit"), null, 8, _uA(
                            "src"
                        )),
                        if (cartCount.value > 0) {
                            _cE("view", _uM("key" to 0, "class" to "mkt-badge", "style" to _nS(badgeStyle.value)), _uA(
                                _cE("text", _uM("class" to "mkt-badge-text", "style" to _nS(badgeTextStyle.value)), _tD(formatCount(cartCount.value)), 5)
                            ), 4)
                        } else {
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
                                        _cE("text", _uM("key" to 0, "class" to "mkt-quick-num", "style" to _nS(quickNumStyle.value)), _tD(formatCount(pendingCount.value)), 5)
                                    } else {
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
                                        _cE("text", _uM("key" to 0, "class" to "mkt-quick-num", "style" to _nS(quickNumStyle.value)), _tD(formatCount(cartCount.value)), 5)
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
                                        _cE("text", _uM("key" to 0, "class" to "mkt-quick-num", "style" to _nS(quickNumStyle.value)), _tD(formatCount(sellableCount.value)), 5)
                                    } else {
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
                                _cE("view", _uM("key" to 0, "class" to "mkt-state mkt-state--compact"), _uA(
                                    _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (numberEquals(recommendRows.value.length, 0)) {
                                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无推荐", "subtitle" to "去首页看看", "action-label" to "去首页", "onAction" to onGoHomeAction))
                                } else {
                                    // Grid of recommendRows, one row view per chunk of goods.
                                    _cE("view", _uM("key" to 2, "class" to "mkt-browse-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(recommendRows.value, fun(row, ri, __ri, _cached): Any {
                                            // Rows are keyed by position with a "br-" prefix,
                                            // giving "br-0", "br-1", and so on. Cards inside a row
                                            // are keyed by browseKey.
                                            return _cE("view", _uM("key" to "br-" + ri.toString(10), "class" to "mkt-browse-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(product, ci, __ci, _cachedItem): Any? {
                                                    // The cell receives its whole row so it can mark the
                                                    // row's last cell.
                                                    return renderBrowseCell(browseKey, row, _component_HomePixsoProductCard, cardLayout, onCardClick, product, ci, __ci, _cachedItem)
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
                                _cE("text", _uM("key" to 1, "class" to "mkt-hall-hint", "style" to _nS(mutedTextStyle.value)), "买单求购资产，卖单需从「我的资产」选择持仓", 4)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "mkt-section-head"), _uA(
                                _cE("view", _uM("class" to "mkt-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                _cE("text", _uM("class" to "mkt-section-title", "style" to _nS(sectionTitleStyle.value)), "市场行情", 4)
                            )),
                            if (isTrue(!holdingOpen.value)) {
                                _cV(_component_AppEmptyState, _uM("key" to 2, "title" to "二级市场暂未开放", "subtitle" to "开通后可在此买卖可交易的 IP 数字授权", "action-label" to "去逛商品", "onAction" to onGoHomeAction))
                            } else {
                                // As with the goods, the loading text shows only before any rows
                                // have arrived.
                                if (isTrue(secondaryLoading.value && numberEquals(secondaryRows.value.length, 0))) {
                                    _cE("view", _uM("key" to 3, "class" to "mkt-state mkt-state--compact"), _uA(
                                        _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "加载行情…", 4)
                                    ))
                                } else {
                                    if (numberEquals(secondaryRows.value.length, 0)) {
                                        // This empty state adds a link to the holdings page in its
                                        // default slot.
                                        _cV(_component_AppEmptyState, _uM("key" to 4, "title" to "暂无可交易商品", "subtitle" to "持有可交易的 IP 数字授权后，可在此买卖", "action-label" to "去逛商品", "onAction" to onGoHomeAction), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "mkt-empty-secondary-cta", "style" to _nS(quickNumStyle.value), "onClick" to onOpenHoldings), "我的持仓", 4)
                                            )
                                        }), "_" to 1))
                                    } else {
                                        // Cards are keyed by productId, the same field that
                                        // appended pages are deduplicated on.
                                        _cE("view", _uM("key" to 5, "class" to "mkt-list mkt-list--sec"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(secondaryRows.value, fun(row, ri, __ri, _cached): Any? {
                                                return renderSecondaryCard(secCardStyle, coverStyle, productCover, nameStyle, labelStyle, priceStyle, formatPrice, onSecondaryOpen, row, ri, __ri, _cached)
                                            }
                                            ), 128),
                                            if (isTrue(secondaryLoadingMore.value)) {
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
                                _cE(Fragment, null, RenderHelpers.renderList(sideTabs, fun(st, i, __i, _cached): Any? {
                                    return renderSideTab(sideTabs, sideTabSelected, sideTabActiveStyle, sideTabStyle, sideTabActiveTextStyle, sideTabTextStyle, onSideTabSelect, st, i, __i, _cached)
                                }
                                ), 64)
                            )),
                            if (isTrue(listingLoading.value && numberEquals(listingRows.value.length, 0))) {
                                _cE("view", _uM("key" to 6, "class" to "mkt-state"), _uA(
                                    _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (!numberEquals(listingRows.value.length, 0)) {
                                    _cE("view", _uM("key" to 8, "class" to "mkt-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(listingRows.value, fun(row, ri, __ri, _cached): Any? {
                                            return renderExchangeCard(_component_SectionCard, onPublicRowTap, coverStyle, listingCover, sellTagStyle, buyTagStyle, sellTagTextStyle, buyTagTextStyle, tagStyle, mutedTextStyle, listingTypeLabel, nameStyle, priceStyle, listingPrice, barStyle, barFillStyle, row, ri, __ri, _cached)
                                        }
                                        ), 128),
                                        _cE("view", _uM("class" to "mkt-hall-foot"), _uA(
                                            _cE("text", _uM("class" to "mkt-state-text", "style" to _nS(mutedTextStyle.value)), _tD(listingFootText.value), 5)
                                        ))
                                    ))
                                } else {
                                    // The empty state's title follows the side, and both its
                                    // subtitle and its action label follow login.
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
    // Draws one tab. The active tab, whose index equals selectedIndex, gets the larger text class,
    // the active style and an underline.
    private fun renderTab(selectedIndex: Ref<Number>, activeTextStyle: ComputedRef<UTSJSONObject>, inactiveTextStyle: ComputedRef<UTSJSONObject>, underlineStyle: ComputedRef<UTSJSONObject>, onSelect: (index: Number) -> Unit, label: String, index: Number, extra: Number, scope: Any?): Any? {
        return _cE("view", _uM("key" to index, "class" to "mkt-tab", "onClick" to fun(){
            onSelect(index)
        }), _uA(
            _cE("text", _uM("class" to _nC(if (numberEquals(index, selectedIndex.value)) {
                "mkt-tab-text mkt-tab-text--active"
            } else {
                "mkt-tab-text"
            }), "style" to _nS(if (numberEquals(index, selectedIndex.value)) {
                activeTextStyle.value
            } else {
                inactiveTextStyle.value
            })), _tD(label), 7 /* TEXT, CLASS, STYLE */),
            if (numberEquals(index, selectedIndex.value)) {
                _cE("view", _uM("key" to 0, "class" to "mkt-tab-underline", "style" to _nS(underlineStyle.value)), null, 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            }
        ), 8 /* PROPS */, _uA(
            "onClick"
        ))
    }

    // Draws one goods card in a grid row, keyed by keyOf. The card at index rows.length − 1 gets
    // the --last class, which removes its right margin; in a row of 2 that is the card at index 1.
    private fun renderBrowseCell(keyOf: (item: HomeProductRow, index: Number) -> String, rows: UTSArray<HomeProductRow>, component: Any?, layout: Ref<HomePixsoCardLayout>, onClick: (item: HomeProductRow) -> Unit, row: HomeProductRow, index: Number, extra: Number, scope: Any?): Any? {
        return _cE("view", _uM("key" to keyOf(row, index), "class" to _nC(_uA(
            "mkt-browse-cell",
            if (numberEquals(index, (rows.length - 1))) {
                "mkt-browse-cell--last"
            } else {
                ""
            }
        ))), _uA(
            _cV(component, _uM("name" to row.name, "subtitle" to row.institution, "image-url" to row.imageUrl, "sales-count" to row.salesCount, "price-cents" to row.priceCents, "is-package" to (row.hotKind == "package"), "category" to row.category, "cover-height" to layout.value.coverHeight, "compact" to true, "onClick" to fun(){
                onClick(row)
            }), null, 8 /* PROPS */, _uA(
                "name",
                "subtitle",
                "image-url",
                "sales-count",
                "price-cents",
                "is-package",
                "category",
                "cover-height",
                "onClick"
            ))
        ), 2 /* CLASS */)
    }

    // Draws one market product card with the latest and baseline prices in yuan and the remaining
    // sell and buy quantities.
    private fun renderSecondaryCard(
        cardStyle: ComputedRef<UTSJSONObject>,
        coverStyle: ComputedRef<UTSJSONObject>,
        coverSrc: (row: SecondaryMarketProductRow) -> String,
        nameStyle: ComputedRef<UTSJSONObject>,
        labelStyle: ComputedRef<UTSJSONObject>,
        priceStyle: ComputedRef<UTSJSONObject>,
        formatPrice: (cents: Number) -> String,
        onClick: (productId: Number) -> Unit,
        row: SecondaryMarketProductRow,
        index: Number,
        extra: Number,
        scope: Any?
    ): Any? {
        // Keyed by productId, and a tap passes the productId to onClick.
        return _cE("view", _uM("key" to "" + row.productId.toString(10), "class" to "mkt-sec-card", "style" to _nS(cardStyle.value), "onClick" to fun(){
            onClick(row.productId)
        }), _uA(
            _cE("image", _uM("class" to "mkt-cover", "style" to _nS(coverStyle.value), "src" to coverSrc(row), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                "src"
            )),
            _cE("view", _uM("class" to "mkt-info"), _uA(
                _cE("text", _uM("class" to "mkt-name", "max-lines" to 1, "style" to _nS(nameStyle.value)), _tD(row.name), 5 /* TEXT, STYLE */),
                _cE("view", _uM("class" to "mkt-prices"), _uA(
                    _cE("view", _uM("class" to "mkt-price-col"), _uA(
                        _cE("text", _uM("class" to "mkt-label", "style" to _nS(labelStyle.value)), "最新价", 4 /* STYLE */),
                        _cE("text", _uM("class" to "mkt-price", "style" to _nS(priceStyle.value)), "¥" + _tD(formatPrice(row.latestPriceCents)), 5 /* TEXT, STYLE */)
                    )),
                    _cE("view", _uM("class" to "mkt-price-col"), _uA(
                        _cE("text", _uM("class" to "mkt-label", "style" to _nS(labelStyle.value)), "基准价", 4 /* STYLE */),
                        _cE("text", _uM("class" to "mkt-base", "style" to _nS(nameStyle.value)), "¥" + _tD(formatPrice(row.baselinePriceCents)), 5 /* TEXT, STYLE */)
                    ))
                )),
                _cE("view", _uM("class" to "mkt-depth"), _uA(
                    _cE("text", _uM("class" to "mkt-depth-text", "style" to _nS(labelStyle.value)), "卖 " + _tD(row.sellRemainingQuantity), 5 /* TEXT, STYLE */),
                    _cE("text", _uM("class" to "mkt-depth-text", "style" to _nS(labelStyle.value)), "买 " + _tD(row.buyRemainingQuantity), 5 /* TEXT, STYLE */)
                ))
            ))
        ), 12 /* STYLE, PROPS */, _uA(
            "onClick"
        ))
    }

    // Draws one side filter tab. The third argument styles the active tab and the fourth styles
    // the others; setup passes the active style third. The last tab drops its right margin.
    private fun renderSideTab(
        tabs: UTSArray<SideTab>,
        activeKey: Ref<String>,
        tabStyle: ComputedRef<UTSJSONObject>,
        inactiveTabStyle: ComputedRef<UTSJSONObject>,
        activeTextStyle: ComputedRef<UTSJSONObject>,
        inactiveTextStyle: ComputedRef<UTSJSONObject>,
        onSelect: (key: String) -> Unit,
        tab: SideTab,
        index: Number,
        extra: Number,
        scope: Any?
    ): Any? {
        return _cE("view", _uM("key" to tab.key, "class" to _nC(_uA(
            "mkt-side-tab",
            if (numberEquals(index, (tabs.length - 1))) {
                "mkt-side-tab--last"
            } else {
                ""
            }
        )), "style" to _nS(if (activeKey.value == tab.key) {
            // A tab is active when its key equals activeKey; the text style follows the same test.
            tabStyle.value
        } else {
            inactiveTabStyle.value
        }), "onClick" to fun(){
            onSelect(tab.key)
        }), _uA(
            _cE("text", _uM("class" to "mkt-side-tab-text", "style" to _nS(if (activeKey.value == tab.key) {
                activeTextStyle.value
            } else {
                inactiveTextStyle.value
            })), _tD(tab.label), 5 /* TEXT, STYLE */)
        ), 14 /* CLASS, STYLE, PROPS */, _uA(
            "onClick"
        ))
    }

    // Draws one listing card inside the section card component: a side tag, a second tag from
    // statusText (given the asset type label), the asset name, the price per unit and a bar of
    // remaining quantity. Only the first card, at index 0, gets no-margin-top.
    private fun renderExchangeCard(
        component: Any?,
        onClick: (item: MarketListingPublicRow) -> UTSPromise<Unit>,
        coverStyle: ComputedRef<UTSJSONObject>,
        coverSrc: (row: MarketListingPublicRow) -> String,
        sellTagStyle: ComputedRef<UTSJSONObject>,
        buyTagStyle: ComputedRef<UTSJSONObject>,
        sellTagTextStyle: ComputedRef<UTSJSONObject>,
        buyTagTextStyle: ComputedRef<UTSJSONObject>,
        tagStyle: ComputedRef<UTSJSONObject>,
        mutedStyle: ComputedRef<UTSJSONObject>,
        statusText: (row: MarketListingPublicRow) -> String,
        nameStyle: ComputedRef<UTSJSONObject>,
        priceStyle: ComputedRef<UTSJSONObject>,
        priceOf: (row: MarketListingPublicRow) -> String,
        barStyle: ComputedRef<UTSJSONObject>,
        barFillStyle: (row: MarketListingPublicRow) -> UTSJSONObject,
        row: MarketListingPublicRow,
        index: Number,
        extra: Number,
        scope: Any?
    ): Any? {
        // The ex- prefix keeps listing keys apart from the market product keys on the same pane.
        return _cE("view", _uM("key" to "ex-" + row.id.toString(10), "onClick" to fun(){
            onClick(row)
        }), _uA(
            _cV(component, _uM("padding" to "compact", "no-margin-top" to numberEquals(index, 0), "class" to "mkt-ex-card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "mkt-ex-row"), _uA(
                        _cE("image", _uM("class" to "mkt-cover", "style" to _nS(coverStyle.value), "src" to coverSrc(row), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "mkt-info"), _uA(
                            _cE("view", _uM("class" to "mkt-ex-tags"), _uA(
                                _cE("view", _uM("class" to "mkt-ex-tag", "style" to _nS(if (row.side == "sell") {
                                    sellTagStyle.value
                                } else {
                                    buyTagStyle.value
                                })), _uA(
                                    _cE("text", _uM("class" to "mkt-ex-tag-text", "style" to _nS(if (row.side == "sell") {
                                        sellTagTextStyle.value
                                    } else {
                                        buyTagTextStyle.value
                                    })), _tD(if (row.side == "sell") {
                                        "卖单"
                                    } else {
                                        "买单"
                                    }), 5 /* TEXT, STYLE */)
                                ), 4 /* STYLE */),
                                _cE("view", _uM("class" to "mkt-ex-tag", "style" to _nS(tagStyle.value)), _uA(
                                    _cE("text", _uM("class" to "mkt-ex-tag-text", "style" to _nS(mutedStyle.value)), _tD(statusText(row)), 5 /* TEXT, STYLE */)
                                ), 4 /* STYLE */)
                            )),
                            _cE("text", _uM("class" to "mkt-name", "max-lines" to 2, "style" to _nS(nameStyle.value)), _tD(row.assetName), 5 /* TEXT, STYLE */),
                            _cE("view", _uM("class" to "mkt-ex-price-row"), _uA(
                                _cE("text", _uM("class" to "mkt-price", "style" to _nS(priceStyle.value)), "¥" + _tD(priceOf(row)), 5 /* TEXT, STYLE */),
                                _cE("text", _uM("class" to "mkt-ex-unit", "style" to _nS(mutedStyle.value)), "/ 份", 4 /* STYLE */)
                            )),
                            _cE("view", _uM("class" to "mkt-ex-remain"), _uA(
                                _cE("view", _uM("class" to "mkt-ex-bar", "style" to _nS(barStyle.value)), _uA(
                                    _cE("view", _uM("class" to "mkt-ex-bar-fill", "style" to _nS(barFillStyle(row))), null, 4 /* STYLE */)
                                ), 4 /* STYLE */),
                                _cE("text", _uM("class" to "mkt-ex-remain-text", "style" to _nS(mutedStyle.value)), "剩余 " + _tD(row.remainingQuantity) + " / " + _tD(row.quantity), 5 /* TEXT, STYLE */)
                            ))
                        ))
                    ))
                )
            }), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                "no-margin-top"
            ))
        ), 8 /* PROPS */, _uA(
            "onClick"
        ))
    }
        // Class styles of the page, parsed into the lazy styles map on first use.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
            // The --last modifiers clear the right margin of the last item in a row, and --dim
            // lowers the sellable cell's opacity to 0.55.
            return _uM("mkt-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "mkt-chrome" to _pS(_uM("width" to "100%", "flexShrink" to 0)), "mkt-sub-swiper" to _pS(_uM("width" to "100%")), "mkt-pane" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mkt-chrome-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 4, "minHeight" to 44)), "mkt-tab-strip" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)), "mkt-tab" to _pS(_uM("marginRight" to 24, "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "mkt-tab-text" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "mkt-tab-text--active" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "mkt-tab-underline" to _pS(_uM("width" to 24, "height" to 3, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 4)), "mkt-nav-cart" to _pS(_uM("position" to "relative", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "flexShrink" to 0, "marginLeft" to 8, "alignItems" to "center", "justifyContent" to "center")), "mkt-nav-cart-icon" to _pS(_uM("width" to 22, "height" to 22)), "mkt-badge" to _pS(_uM("position" to "absolute", "top" to -2, "right" to -6, "minWidth" to 16, "height" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingLeft" to 4, "paddingRight" to 4, "alignItems" to "center", "justifyContent" to "center")), "mkt-badge-text" to _pS(_uM("fontSize" to 10, "fontWeight" to 700)), "mkt-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "mkt-content" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "mkt-quick" to _pS(_uM("flexDirection" to "row", "marginBottom" to 16)), "mkt-quick-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8, "marginRight" to 8, "alignItems" to "center")), "mkt-quick-cell--last" to _pS(_uM("marginRight" to 0)), "mkt-quick-cell--dim" to _pS(_uM("opacity" to 0.55)), "mkt-quick-label" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)), "mkt-quick-num" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "marginTop" to 4)), "mkt-quick-hint" to _pS(_uM("fontSize" to 11, "marginTop" to 4)), "mkt-section-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10, "marginTop" to 4)), "mkt-section-head--sec" to _pS(_uM("marginTop" to 16)), "mkt-head-bar" to _pS(_uM("width" to 3, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 6)), "mkt-section-title" to _pS(_uM("fontSize" to 16, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "mkt-section-more" to _pS(_uM("fontSize" to 13)), "mkt-browse-grid" to _pS(_uM("flexDirection" to "column", "marginBottom" to 8)), "mkt-browse-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "mkt-browse-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "mkt-browse-cell--last" to _pS(_uM("marginRight" to 0)), "mkt-list" to _pS(_uM("flexDirection" to "column")), "mkt-list--sec" to _pS(_uM("marginBottom" to 8)), "mkt-sec-card" to _pS(_uM("flexDirection" to "row", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8)), "mkt-cover" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12, "flexShrink" to 0)), "mkt-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "flexDirection" to "column", "justifyContent" to "space-between")), "mkt-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "textOverflow" to "ellipsis")), "mkt-prices" to _pS(_uM("flexDirection" to "row", "marginTop" to 6)), "mkt-price-col" to _pS(_uM("flexDirection" to "column", "marginRight" to 16)), "mkt-label" to _pS(_uM("fontSize" to 11)), "mkt-price" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "marginTop" to 2)), "mkt-base" to _pS(_uM("fontSize" to 13, "marginTop" to 2)), "mkt-depth" to _pS(_uM("flexDirection" to "row", "marginTop" to 6)), "mkt-depth-text" to _pS(_uM("fontSize" to 12, "marginRight" to 14)), "mkt-state" to _pS(_uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center")), "mkt-state--compact" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "mkt-state-text" to _pS(_uM("fontSize" to 14)), "mkt-empty-secondary-cta" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginTop" to 12)), "mkt-scroll-tail" to _pS(_uM("width" to "100%")), "mkt-hall-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch", "marginBottom" to 8)), "mkt-hall-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "mkt-hall-btn-gap" to _pS(_uM("width" to 8, "flexShrink" to 0)), "mkt-hall-hint" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "marginBottom" to 12)), "mkt-side-tabs" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "mkt-side-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8)), "mkt-side-tab--last" to _pS(_uM("marginRight" to 0)), "mkt-side-tab-text" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)), "mkt-ex-card" to _pS(_uM("marginLeft" to 0, "marginRight" to 0)), "mkt-ex-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")), "mkt-ex-tags" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 6)), "mkt-ex-tag" to _pS(_uM("paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 6)), "mkt-ex-tag-text" to _pS(_uM("fontSize" to 11, "fontWeight" to 600)), "mkt-ex-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "marginTop" to 6)), "mkt-ex-unit" to _pS(_uM("fontSize" to 12, "marginLeft" to 4, "marginBottom" to 2)), "mkt-ex-remain" to _pS(_uM("marginTop" to 8)), "mkt-ex-bar" to _pS(_uM("height" to 4, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "overflow" to "hidden", "marginBottom" to 4)), "mkt-ex-bar-fill" to _pS(_uM("height" to 4, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "mkt-ex-remain-text" to _pS(_uM("fontSize" to 11)), "mkt-hall-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "alignItems" to "center")))
        }
	}
}
