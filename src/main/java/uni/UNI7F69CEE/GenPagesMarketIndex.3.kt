package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMarketIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) {
        this.setup(__ins)
    }
    companion object {
        fun genLoadExchangeMore(hasMoreExchange: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, exchangeLoadingMore: Ref<Boolean>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>, hasMoreSecondary: Ref<Boolean>, loadSecondary: (append: Boolean) -> UTSPromise<Unit>) {
            // Both loads are fired without waiting. Only the exchange load is guarded against
            // running during a refresh or another load-more.
            if (hasMoreExchange.value && !exchangeRefreshing.value && !exchangeLoadingMore.value) {
                loadExchangeList(false);
            }
            if (hasMoreSecondary.value) {
                loadSecondary(false);
            }
        }
        fun genOnExchangeRefresh(exchangeRefreshing: Ref<Boolean>, loadSecondary: (append: Boolean) -> UTSPromise<Unit>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Set before either load starts so genLoadExchangeMore and genSelectTopTab skip
                // their exchange loads while this refresh runs. Nothing here resets it.
                exchangeRefreshing.value = true;
                // The secondary list finishes before the exchange list starts; if loadSecondary
                // throws, the exchange list is not reloaded.
                await(loadSecondary(true));
                await(loadExchangeList(true));
            }
            );
        }
        fun genSelectTopTab(currentTab: Ref<Number>, secondaryRefreshing: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>, index: Number) {
            // Only tabs 0 and 1 exist; other indices are ignored.
            if (index < 0 || index > 1) {
                return;
            }
            if (numberEquals(currentTab.value, index)) {
                // Tapping the tab already shown reloads tab 1 only when neither list is
                // refreshing.
                if (numberEquals(index, 1) && !secondaryRefreshing.value && !exchangeRefreshing.value) {
                    loadExchangeList(true);
                }
                return;
            }
            currentTab.value = index;
            // Switching to tab 1 checks only secondaryRefreshing, not exchangeRefreshing.
            if (numberEquals(index, 1) && !secondaryRefreshing.value) {
                loadExchangeList(true);
            }
        }
        fun genOnTopTab(onTopTab: (index: Number) -> Unit, index: Number) {
            onTopTab(index);
        }
        fun genOnTabSwiperChange(onTabChange: (index: Number) -> Unit, e: UniSwiperChangeEvent) {
            onTabChange(e.detail.current);
        }
        fun genOnExchangeSide(side: Ref<String>, loadExchangeList: (append: Boolean) -> UTSPromise<Unit>, next: String) {
            // Picking the side already shown does not reload the list.
            if (side.value == next) {
                return;
            }
            side.value = next;
            loadExchangeList(true);
        }
        fun genRemainFillStyle(widthPercent: (row: MarketListingPublicRow) -> Number, tokens: ComputedRef<PixsoHomeTokens>, row: MarketListingPublicRow): UTSJSONObject {
            // A widthPercent of 37.5 gives "37.5%". Sell rows use accent; every other side uses
            // brandAccent.
            return _uO("width" to toString(widthPercent(row), 10) + "%", "backgroundColor" to (if (row.side == "sell") {
                tokens.value.accent;
            } else {
                tokens.value.brandAccent;
            }
            ));
        }
        fun genBadgeText(count: Number): String {
            // 100 gives "99+", 99 gives "99".
            if (count > 99) {
                return "99+";
            }
            return "" + toString(count, 10);
        }
        fun genProductCover(row: SecondaryMarketProductRow): String {
            val url = absolutizeMarketAssetUrl(row.imageUrl);
            // An empty absolutized URL falls back to the placeholder image.
            if (url.length > 0) {
                return url;
            }
            return PLACEHOLDER_IMAGE;
        }
        fun genPriceYuanLabel(cents: Number): String {
            return centsToYuanLabel(cents);
        }
        /**
         * The index keeps keys unique when rows repeat an id. Package 7 at index 2 gives
         * "pkg-7-2"; goodsId 0 with id 15 at index 0 gives "g-15-0".
         */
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
        fun genCountSellable(holdings: UTSArray<HoldingListItem>): Number {
            var total: Number = 0;
            // With secondary market access off, the count is always 0.
            if (!supportsSecondaryMarketAccess()) {
                return total;
            }
            run {
                var i: Number = 0;
                // A holding is counted only if it is tradable, its category supports trading, it
                // is not fully exercised, and its available quantity can be sold.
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
                    total += 1;
                    i++;
                }
            }
            return total;
        }
        fun genGoHome() {
            switchTab(SwitchTabOptions(url = "/pages/index/index"));
        }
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
        fun genGoSellable(marketPath: String) {
            // Checked before login so a closed market shows a toast instead of a login prompt.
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
        fun genGoBrowseMore() {
            navigateTo(NavigateToOptions(url = buildProductListCatalogUrl("hot")));
        }
        fun genGoBrowseProduct(row: HomeProductRow) {
            // When the lock is held the tap is dropped. The lock is taken before the id checks
            // below, so a row with no usable id still holds it.
            if (!tryNavLock(PRODUCT_NAV_LOCK_MS)) {
                return;
            }
            // A package row with packageId of zero or less falls through to the goods route.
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
            // The market flag is added only for rows marked fromMarket.
            val marketQ = if (row.fromMarket) "&market=1" else "";
            navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + toString(gid, 10) + "&posid1=1" + marketQ));
        }
        fun genOpenSecondaryProduct(productId: Number) {
            if (productId <= 0) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/market/secondary-product?id=" + toString(productId, 10)));
        }
        fun genGoExchangeBuy(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/market/exchange-buy"));
        }
        fun genGoExchangeSell(marketPath: String) {
            if (!requireLoginRedirect("" + marketPath)) {
                return;
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/my-holdings"));
        }
        fun genOnExchangeEmptyAction(loggedIn: Ref<Boolean>, marketPath: String, action: () -> Unit) {
            // When logged out, the redirect result is ignored and the action never runs.
            if (!loggedIn.value) {
                requireLoginRedirect("" + marketPath);
                return;
            }
            action();
        }
        fun genGoExchangeDetail(marketPath: String, ex: MarketListingPublicRow): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Only buy-side listings need login and a holding check before opening, since the
                // user would sell into them; every other side opens the detail page directly.
                if (ex.side != "buy") {
                    navigateTo(NavigateToOptions(url = "/pages/market/exchange-detail?id=" + toString(ex.id, 10)));
                    return@w;
                }
                if (!requireLoginRedirect("" + marketPath)) {
                    return@w;
                }
                try {
                    // A product id of zero or less counts as no holding without calling
                    // userHasSecondaryMarketProductHolding, so the "no holding" toast shows.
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
                navigateTo(NavigateToOptions(url = "/pages/market/exchange-detail?id=" + toString(ex.id, 10)));
            }
            );
        }
    }
}
