/*
 * Caches the status-bar height, window size, bottom safe-area inset and platform from the system
 * info, and derives layout sizes from them. It reads them once when the file is first used, and
 * again on refreshSystemInfoIfChanged. tabBarSafeBottomRef is the reactive copy of the safe-area
 * bottom that homePixsoTabBarOccupyHeight reads; it starts at 0 and changes only when
 * refreshTabBarLayout or a detected change writes it. The card, album and banner functions turn a
 * window width into floored pixel sizes, using 375 when the width is not positive.
 * useTabHeaderScrollScrim gives each caller its own header-opacity progress ref, which scroll
 * events drive.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times

// 状态栏下方给页头留出的间距（px）
val HEADER_PAD_BELOW_STATUS: Number = 8
// 登录/注册表单尺寸（px）
val AUTH_FIELD_HEIGHT: Number = 48
val AUTH_FIELD_PAD_X: Number = 14
val AUTH_RADIUS: Number = 12
val AUTH_SIDE_PAD: Number = 24
// 弹层遮罩色
val MASK_SCRIM = "rgba(0, 0, 0, 0.48)"
// 自定义底部导航：行高与层级
val HOME_PIXSO_TAB_BAR_INNER_HEIGHT: Number = 50
val HOME_PIXSO_TAB_BAR_Z_INDEX: Number = 100
// 系统信息缓存；读取失败时保持下列默认值
var cachedStatusBarHeight: Number = 24
var cachedWindowWidth: Number = 375
private var cachedWindowHeight: Number = 667
private var cachedSafeAreaBottom: Number = 0
private var cachedPlatform = ""
// 底部导航的安全区高度
val tabBarSafeBottomRef: Ref<Number> = ref<Number>(0)
// 首页 tab 的自定义文案（来自首页活动 tabLabel），空串表示用默认「首页」
val homeFirstTabLabelRef: Ref<String> = ref("")
// 重新读取系统信息；有变化返回 true
private fun readSystemInfo(): Boolean {
    try {
        val info = getSystemInfoSync()
        val sb = info.statusBarHeight
        val w = info.windowWidth
        val h = info.windowHeight
        val bottom = info.safeAreaInsets.bottom
        val platform = info.platform
        // Any one of the five values differing counts as a change. The cache is overwritten either
        // way, so a second call with the same values returns false.
        val changed = !numberEquals(sb, cachedStatusBarHeight) || !numberEquals(w, cachedWindowWidth) || !numberEquals(h, cachedWindowHeight) || !numberEquals(bottom, cachedSafeAreaBottom) || platform != cachedPlatform
        cachedStatusBarHeight = sb
        cachedWindowWidth = w
        cachedWindowHeight = h
        cachedSafeAreaBottom = bottom
        cachedPlatform = platform
        return changed
    }
    catch (e: Exception) {}
    return false
}
// 首次访问本文件时读取一次
private val systemInfoReady = readSystemInfo()
fun refreshSystemInfoIfChanged() {
    if (readSystemInfo()) {
        // Only a detected change writes the ref, so this is not a substitute for
        // refreshTabBarLayout, which copies the value unconditionally.
        tabBarSafeBottomRef.value = cachedSafeAreaBottom
    }
}
/**
 * The public var cachedStatusBarHeight already compiles to a JVM getter with this function's name,
 * so the function takes another JVM name to avoid a signature clash; Kotlin callers still use the
 * Kotlin name. The same holds for the window-width getter below.
 */
@JvmName("readCachedStatusBarHeight")
fun getCachedStatusBarHeight(): Number {
    return cachedStatusBarHeight
}
@JvmName("readCachedWindowWidth")
fun getCachedWindowWidth(): Number {
    return cachedWindowWidth
}
fun getCachedWindowHeight(): Number {
    return cachedWindowHeight
}
fun getCachedSafeAreaBottom(): Number {
    return cachedSafeAreaBottom
}
fun isIosAppRuntime(): Boolean {
    return cachedPlatform == "ios"
}
fun readWindowLayout(): WindowLayout {
    return WindowLayout(windowHeight = cachedWindowHeight, statusBar = cachedStatusBarHeight, safeBottom = cachedSafeAreaBottom)
}
fun refreshTabBarLayout() {
    tabBarSafeBottomRef.value = cachedSafeAreaBottom
}
// 底部导航占用的高度：行高 + 安全区
fun homePixsoTabBarOccupyHeight(): Number {
    // Reading the ref's value ties a reactive caller to it: with a safe bottom of 34 the bar
    // occupies 84.
    return HOME_PIXSO_TAB_BAR_INNER_HEIGHT + tabBarSafeBottomRef.value
}
// 原生 tabBar 始终隐藏，由 HomePixsoTabBar 代替；失败忽略
fun safeHideTabBar() {
    try {
        hideTabBar(null)
    }
    catch (e: Exception) {}
}
fun ensureCustomTabBar() {
    // Hides the native bar first, then syncs the safe-area ref the custom bar pads itself with.
    safeHideTabBar()
    refreshTabBarLayout()
}
// 商品网格：两列，左右各 16，列间距 10，封面为正方形
fun computeHomePixsoCardLayout(windowWidth: Number): HomePixsoCardLayout {
    val w: Number = if (windowWidth > 0) windowWidth else 375
    val gap: Number = 10
    // For w = 375: (375 - 32 - 10) / 2 = 166.5, floored to 166, and the square cover is 166 high.
    val cardWidth = Math.floor((w - 32 - gap) / 2)
    return HomePixsoCardLayout(cardWidth = cardWidth, coverHeight = cardWidth, columnGap = gap, columns = 2)
}
// 专辑横滑：一屏约 2.4 张，封面 4:5
fun computeHomePixsoAlbumLayout(windowWidth: Number): HomePixsoAlbumLayout {
    val w: Number = if (windowWidth > 0) windowWidth else 375
    val gap: Number = 12
    // For w = 375: 359 / 2.4 ≈ 149.58, minus 12 ≈ 137.58, floored to 137; the cover is
    // floor(171.25) = 171.
    val cardWidth = Math.floor((w - 16) / 2.4 - gap)
    return HomePixsoAlbumLayout(cardWidth = cardWidth, coverHeight = Math.floor(cardWidth * 1.25), columnGap = gap)
}
// 首页轮播：中间一张大卡，两侧露出小卡
fun computeHomePixsoBannerLayout(windowWidth: Number): HomePixsoBannerLayout {
    val w: Number = if (windowWidth > 0) windowWidth else 375
    val cardGap: Number = 10
    val activeWidth = Math.floor(w * 0.72)
    val activeHeight = Math.floor(activeWidth * 0.62)
    val sideWidth = Math.floor(w * 0.56)
    val sideHeight = Math.floor(activeHeight * 0.84)
    // For w = 375: active card 270×167, side cards 210×140, row width 270 + 420 + 20 = 710, which
    // is wider than the screen; carousel height 175, panel minimum 215, wave top 179.
    val carouselRowWidth = activeWidth + sideWidth * 2 + cardGap * 2
    val carouselHeight = activeHeight + 8
    return HomePixsoBannerLayout(activeWidth = activeWidth, activeHeight = activeHeight, sideWidth = sideWidth, sideHeight = sideHeight, activeRadius = 12, sideRadius = 10, cardGap = cardGap, carouselRowWidth = carouselRowWidth, carouselHeight = carouselHeight, heroPanelMinHeight = carouselHeight + 40, heroWrapPadTop = 12, heroWrapPadBottom = 28, waveTop = carouselHeight + 4, waveHeight = 36)
}
private val HOME_HERO_BANNER_THEMES: UTSArray<String> = _uA("heritage", "data", "digital")
// 轮播卡没有主题时按位置轮换
fun homeHeroBannerThemeAt(slotIndex: Number): String {
    val n = HOME_HERO_BANNER_THEMES.length
    // The remainder keeps the sign of a negative index, so it is shifted up by n: slot -1 gives 2
    // (digital), and slot 4.7 floors to 4, giving 1 (data).
    var i = Math.floor(slotIndex) % n
    if (i < 0) {
        i = i + n
    }
    return HOME_HERO_BANNER_THEMES[i]
}
// 页头随滚动变实：滚过 HEADER_SCRIM_DISTANCE 后完全不透明
private val HEADER_SCRIM_DISTANCE: Number = 120
fun useTabHeaderScrollScrim(): TabHeaderScrollScrimHandle {
    // Each call creates its own ref, so pages do not share scroll progress; resetHeaderScroll puts
    // it back to 0.
    val headerSolidProgress = ref<Number>(0)
    val onHeaderScroll = fun(e: UniScrollEvent) {
        val top = e.detail.scrollTop
        // Progress is linear up to 120 px: scrollTop 60 gives 0.5, and 300 is capped at 1.
        // Overscroll at or below 0 gives 0.
        var p: Number = if (top > 0) top / HEADER_SCRIM_DISTANCE else 0
        if (p > 1) {
            p = 1
        }
        // Rounds to two decimals: scrollTop 45 gives 0.375, then round(37.5) / 100 = 0.38.
        headerSolidProgress.value = Math.round(p * 100) / 100
    }
    val resetHeaderScroll = fun() {
        headerSolidProgress.value = 0
    }
    return TabHeaderScrollScrimHandle(headerSolidProgress = headerSolidProgress, onHeaderScroll = onHeaderScroll, resetHeaderScroll = resetHeaderScroll)
}
