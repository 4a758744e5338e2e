/*
 * Wraps uni-app page-stack and tab navigation with fallbacks, and keeps module-level timestamps
 * that throttle repeated taps and tab reloads. The nav lock and the two refresh times are private
 * vars shared by every caller in the process. shouldRefreshHome and shouldRefreshMarketTab only
 * read them, and the mark functions write them, so an interval counts from the latest mark call.
 * Back handling and failed navigations fall back to the home tab, or to switchTab for the four tab
 * paths.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.NavigateBackOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

private val HOME_TAB_PATH = "/pages/index/index"
// 四个 tab 页（自定义底部导航用 switchTab 切换）
private val TAB_PAGE_PATHS: UTSArray<String> = _uA("/pages/index/index", "/pages/discover/index", "/pages/market/index", "/pages/profile/index")
// 商品卡连点保护窗口（ms）
val PRODUCT_NAV_LOCK_MS: Number = 600
// 各 tab 数据的刷新间隔（ms）
private val HOME_REFRESH_INTERVAL_MS: Number = 60000
private val MARKET_REFRESH_INTERVAL_MS: Number = 30000
/**
 * Epoch ms before which tryNavLock refuses; it starts at 0, so the first call always succeeds.
 */
private var navLockUntil: Number = 0
/**
 * 0 means never refreshed, which isStale treats as stale.
 */
private var homeRefreshedAt: Number = 0
private var marketRefreshedAt: Number = 0
fun goHomeTab() {
    // If switchTab fails, reLaunch opens the home page as a new stack.
    switchTab(SwitchTabOptions(url = HOME_TAB_PATH, fail = fun(_res) {
        reLaunch(ReLaunchOptions(url = HOME_TAB_PATH))
    }
    ))
}
// 栈里不止一页时返回上一页，否则回首页 tab
fun navigateBackOrHome() {
    // With only one page there is nothing to go back to, so the home tab is opened instead.
    if (getCurrentPages().length > 1) {
        navigateBack(NavigateBackOptions(delta = 1))
        return
    }
    goHomeTab()
}
private fun pathOf(url: String): String {
    val q = url.indexOf("?")
    // Example: "/pages/market/index?x=1" gives "/pages/market/index", the form stored in
    // TAB_PAGE_PATHS.
    return if (q >= 0) url.substring(0, q) else url
}
// navigateTo 失败时：tab 页改用 switchTab，其余改用 redirectTo；错误一律吞掉
fun safeNavigateTo(url: String) {
    try {
        navigateTo(NavigateToOptions(url = url, fail = fun(_res) {
            val path = pathOf(url)
            // A tab page is switched to by its bare path, so any query is dropped; other pages
            // keep the full url in redirectTo.
            if (TAB_PAGE_PATHS.indexOf(path) >= 0) {
                switchTab(SwitchTabOptions(url = path, fail = fun(_r2) {}))
            } else {
                redirectTo(RedirectToOptions(url = url, fail = fun(_r2) {}))
            }
        }
        ))
    }
    catch (e: Exception) {}
}
// 窗口期内第二次调用返回 false（丢弃连点）
fun tryNavLock(ms: Number): Boolean {
    val now = Date.now()
    if (now < navLockUntil) {
        return false
    }
    // Example: a call at 1000 with 600 ms locks until 1600. Calls before 1600 return false, and
    // the first call at or after 1600 takes the lock again.
    navLockUntil = now + ms
    return true
}
private fun isStale(at: Number, interval: Number): Boolean {
    // Example with a 30000 ms interval marked at 10000: at 39999 it is still fresh, and at 40000
    // it is stale.
    return numberEquals(at, 0) || Date.now() - at >= interval
}
fun shouldRefreshHome(force: Boolean): Boolean {
    return force || isStale(homeRefreshedAt, HOME_REFRESH_INTERVAL_MS)
}
fun markHomeRefreshed() {
    homeRefreshedAt = Date.now()
}
fun shouldRefreshMarketTab(force: Boolean): Boolean {
    return force || isStale(marketRefreshedAt, MARKET_REFRESH_INTERVAL_MS)
}
fun markMarketRefreshed() {
    marketRefreshedAt = Date.now()
}
// 栈底页按返回键：非 tab 页回首页并消费这次返回；tab 页交给 App 的「再按一次退出」
fun handleLastPageAndroidBack(): Boolean {
    val pages = getCurrentPages()
    if (numberEquals(pages.length, 0)) {
        return false
    }
    // The top page is the last one in the stack; a "/" is prefixed so its route can match the
    // entries in TAB_PAGE_PATHS.
    val route = "/" + pages[pages.length - 1].route
    if (TAB_PAGE_PATHS.indexOf(route) >= 0) {
        return false
    }
    // reLaunch replaces the whole stack, so the non-tab page cannot be returned to.
    reLaunch(ReLaunchOptions(url = HOME_TAB_PATH))
    return true
}
