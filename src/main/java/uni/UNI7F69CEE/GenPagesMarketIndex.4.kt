package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

open class GenPagesMarketIndex : Page {
    private fun genLoadBrowse(browseLoading: Ref<Boolean>, browseShow: Number, browseProducts: Ref<UTSArray<HomeProductRow>>): UTSPromise<Unit> {
        return wrapUTSPromise {
            browseLoading.value = true
            try {
                // Fall back to the hot products when there are no recommendations
                var rows = await(getMallHotRecommendations(browseShow))
                if (numberEquals(rows.length, 0)) {
                    rows = await(getMallHotProducts(browseShow))
                }
                val capped = UTSArray<HomeProductRow>()
                // Shows at most browseShow rows: with 12 rows and browseShow 8, total is 8; with 5
                // rows it is 5.
                val total = if (rows.length.compareTo(browseShow) < 0) rows.length else browseShow
                var index: Number = 0
                while (index.compareTo(total) < 0) {
                    capped.push(rows[index])
                    index = index.inc()
                }
                browseProducts.value = capped
            }
             catch (e: Exception) {
                // On failure the list is cleared so stale rows are not shown.
                browseProducts.value = UTSArray()
            } finally {
                // Runs on success and failure, so the loading flag never stays set.
                browseLoading.value = false
            }
        }
    }
    private fun genLoadBadges(loggedIn: Ref<Boolean>, pendingOrderCount: Ref<Number>, cartCount: Ref<Number>, sellableCount: Ref<Number>, countSellable: KFunction1<UTSArray<*>, Number>): UTSPromise<Unit> {
        return wrapUTSPromise {
            // Logged out, all three badges are zeroed without any request.
            if (!loggedIn.value) {
                pendingOrderCount.value = 0
                cartCount.value = 0
                sellableCount.value = 0
                return@wrapUTSPromise
            }
            // Each badge has its own try, so one failure zeroes only that badge.
            try {
                // Use the cached count when there is one, else ask the server and cache the result
                val cached = getCachedPendingPaymentCount()
                // A negative value means nothing is cached; a cached 0 is used as is and skips the
                // server call.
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
                    // The badge counts items, not lines: quantities 3 and 1 give 4.
                    totalQuantity = totalQuantity.plus(rows[index].quantity)
                    index = index.inc()
                }
                cartCount.value = totalQuantity
            }
             catch (e: Exception) {
                cartCount.value = 0
            }
            try {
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
    private fun genRefreshMarketTab(secondaryAccess: Ref<Boolean>, cardLayout: Ref<HomePixsoCardLayout>, loadBrowse: KFunction0<UTSPromise<Unit>>, loadSecondary: KFunction1<Boolean, UTSPromise<Unit>>, loadBadges: KFunction0<UTSPromise<Unit>>, force: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise {
            val __ifExp__ = shouldRefreshMarketTab(force)
            if (!__ifExp__) {
                return@wrapUTSPromise
            }
            await(ensureMarketMetaLoaded())
            secondaryAccess.value = supportsSecondaryMarketAccess()
            val width = getCachedWindowWidth()
            // A width of 0 or less is replaced by 375 so the card layout always gets a positive
            // width.
            cardLayout.value = computeHomePixsoCardLayout(if (width.compareTo(0) > 0) width else 375)
            // Start all three loads before awaiting them so they run side by side
            val browseTask = loadBrowse()
            val secondaryTask = loadSecondary(true)
            val badgesTask = loadBadges()
            await(browseTask)
            await(secondaryTask)
            await(badgesTask)
            // Reached only after all three loads finish without throwing, so a thrown load leaves
            // the tab unmarked.
            markMarketRefreshed()
        }
    }
}
