/*
 * Holds the light and dark colour tokens for ordinary pages and for the home page, one reactive
 * mode string that picks between them, and helpers that turn a mode into inline style objects.
 * initThemeMode loads the saved mode at startup. setThemeMode and toggleThemeMode update
 * themeModeRef and write the mode back to storage. Every computed built by useThemeTokens or
 * createPageTextStyles reads themeModeRef.value, so it recomputes when the mode changes. Any mode
 * string other than exactly "dark" is treated as light everywhere.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.toString

// 品牌衬线字体，对应 App 样式中的 @FONT-FACE
val BRAND_SERIF_FAMILY = "CdceeSourceHanSerifHeavy"
// 全局主题模式；页面在 computed 中读取 .value，切换后随之重算
val themeModeRef: Ref<String> = ref("light")
// 莫兰迪浅色令牌
private val LIGHT_THEME = ThemeTokens(
    bgPage = "#F5F1EA",
    pageBg = "#F5F1EA",
    bgPageGradient = "linear-gradient(to bottom, #F3EDE3 0%, #F5F1EA 100%)",
    bgCard = "#FFFFFF",
    cardBg = "#FFFFFF",
    sectionBg = "#F5F1EA",
    sectionCardSurface = "#FFFFFF",
    bgElevatedSoft = "#F7F2EA",
    surfaceRaised = "#FFFFFF",
    bgSoft = "#F0EAE1",
    bgInput = "#F4EFE8",
    tagBg = "#F1E8DC",
    borderCard = "#E8E0D4",
    cardBorder = "#E8E0D4",
    borderSoft = "#EFE8DE",
    divider = "#EDE6DC",
    textMain = "#2B2622",
    textMuted = "#8A8178",
    textSoft = "#A69D93",
    textSub = "#6B635B",
    textInverse = "#FFFFFF",
    primary = "#E05A20",
    primaryStrong = "#C44A16",
    primaryLight = "#FBE3D6",
    accent = "#2D5C50",
    accentLight = "#DCE8E3",
    accentSoft = "rgba(45,92,80,0.12)",
    tabbarBg = "#FFFFFF",
    priceDown = "#E5484D",
    onPrimary = "#FFFFFF",
    brandAccent = "#C9663A",
    ctaDisabled = "#D8D0C6",
    tabbarInactive = "#A69D93",
    tabbarSelected = "#E05A20",
    tabbarBorder = "#EDE6DC"
)
// 莫兰迪深色令牌
private val DARK_THEME = ThemeTokens(
    bgPage = "#1C1F1D",
    pageBg = "#1C1F1D",
    bgPageGradient = "linear-gradient(to bottom, #262C28 0%, #1C1F1D 100%)",
    bgCard = "#262A27",
    cardBg = "#262A27",
    sectionBg = "#1C1F1D",
    sectionCardSurface = "#262A27",
    bgElevatedSoft = "#2E3330",
    surfaceRaised = "#303531",
    bgSoft = "#2A2F2B",
    bgInput = "#2A2F2B",
    tagBg = "#343A36",
    borderCard = "#363B37",
    cardBorder = "#363B37",
    borderSoft = "#2F3430",
    divider = "#333834",
    textMain = "#EDE7DF",
    textMuted = "#A59D94",
    textSoft = "#7F786F",
    textSub = "#C2BAB0",
    textInverse = "#1C1F1D",
    primary = "#F08A4A",
    primaryStrong = "#F4A06C",
    primaryLight = "rgba(240,138,74,0.18)",
    accent = "#6B9B87",
    accentLight = "rgba(107,155,135,0.22)",
    accentSoft = "rgba(45,92,80,0.35)",
    tabbarBg = "#222624",
    priceDown = "#F06A6E",
    onPrimary = "#FFFFFF",
    brandAccent = "#E08A5A",
    ctaDisabled = "#4A4F4B",
    tabbarInactive = "#7F786F",
    tabbarSelected = "#F08A4A",
    tabbarBorder = "#333834"
)
// 首页（Pixso）浅色令牌
private val LIGHT_PIXSO_HOME = PixsoHomeTokens(
    pageBg = "#F5F1EA",
    sectionBg = "#F5F1EA",
    cardBg = "#FFFFFF",
    cardBorder = "#E8E0D4",
    cardShadow = "0 4px 12px rgba(0,0,0,0.06)",
    divider = "#EDE6DC",
    tagBg = "#F1E8DC",
    textMain = "#2B2622",
    textMuted = "#8A8178",
    textSub = "#6B635B",
    accent = "#2D5C50",
    brandAccent = "#C9663A",
    accentSoft = "rgba(45,92,80,0.12)",
    ctaDisabled = "#D8D0C6",
    priceDown = "#E5484D",
    onPrimary = "#FFFFFF"
)
// 首页（Pixso）深色令牌
private val DARK_PIXSO_HOME = PixsoHomeTokens(
    pageBg = "#1C1F1D",
    sectionBg = "#1C1F1D",
    cardBg = "#262A27",
    cardBorder = "#363B37",
    cardShadow = "0 4px 12px rgba(0,0,0,0.32)",
    divider = "#333834",
    tagBg = "#343A36",
    textMain = "#EDE7DF",
    textMuted = "#A59D94",
    textSub = "#C2BAB0",
    accent = "#6B9B87",
    brandAccent = "#E08A5A",
    accentSoft = "rgba(45,92,80,0.35)",
    ctaDisabled = "#4A4F4B",
    priceDown = "#F06A6E",
    onPrimary = "#FFFFFF"
)
/**
 * Kotlin already gives the top-level themeModeRef property a JVM getter named getThemeModeRef, so
 * this function needs another JVM name to avoid a clashing signature. Kotlin callers still write
 * getThemeModeRef().
 */
@JvmName("readThemeModeRef")
fun getThemeModeRef(): Ref<String> {
    return themeModeRef
}
/**
 * Returns a plain string. A caller only follows later mode changes if it reads this inside a
 * computed or render that tracks themeModeRef.
 */
fun getThemeMode(): String {
    return themeModeRef.value
}
// 只认 "dark"，其余一律按浅色
fun getTheme(mode: String): ThemeTokens {
    return if (mode == "dark") DARK_THEME else LIGHT_THEME
}
/**
 * Same rule as getTheme: exactly "dark" picks the dark home tokens, and anything else, "Dark"
 * included, picks the light ones.
 */
fun getPixsoHomeTokens(mode: String): PixsoHomeTokens {
    return if (mode == "dark") DARK_PIXSO_HOME else LIGHT_PIXSO_HOME
}
/**
 * The getter reads themeModeRef.value on every run, so the returned ComputedRef recomputes after
 * setThemeMode or toggleThemeMode. createPageTextStyles takes this kind of ref.
 */
fun useThemeTokens(): ComputedRef<ThemeTokens> {
    return computed(fun(): ThemeTokens {
        return getTheme(themeModeRef.value)
    }
    )
}
// 页面根节点样式：背景色与正文色
fun themeToPageStyle(mode: String): UTSJSONObject {
    // The tokens are resolved once from the argument, so the returned object does not follow later
    // mode changes on its own.
    val t = getTheme(mode)
    return _uO("backgroundColor" to t.bgPage, "color" to t.textMain)
}
fun themeLabel(mode: String): String {
    return if (mode == "dark") "深色" else "浅色"
}
// 写入并持久化；非 "dark" 的值按 "light" 处理
fun setThemeMode(mode: String) {
    // Normalising first means only "dark" or "light" ever reach the ref or storage; "Dark" or ""
    // becomes "light".
    val next = if (mode == "dark") "dark" else "light"
    themeModeRef.value = next
    // The ref is set before the write, so if storage throws, the new mode still applies for this
    // session but the next initThemeMode will not see it.
    try {
        setStorageSync(THEME_MODE_STORAGE_KEY, next)
    }
    catch (e: Exception) {}
}
/**
 * Goes through setThemeMode so the flipped mode is also saved, and returns it so the caller need
 * not read the ref again.
 */
fun toggleThemeMode(): String {
    val next = if (themeModeRef.value == "dark") "light" else "dark"
    setThemeMode(next)
    return next
}
// 启动时读取上次保存的模式；没有保存过按浅色
fun initThemeMode() {
    try {
        // Only a stored "dark" string selects dark; a missing key or any other value gives
        // "light". An exception leaves the ref as it was, initially "light".
        themeModeRef.value = if (getStorageSync(THEME_MODE_STORAGE_KEY) == "dark") "dark" else "light"
    }
    catch (e: Exception) {}
}
fun brandSerifTitleStyle(color: String, fontSize: Number): UTSJSONObject {
    // fontSize 16 becomes "16px".
    return _uO("color" to color, "fontSize" to fontSize.toString(10) + "px", "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
}
// 头部随滚动变实：progress 0..1 映射为卡片底色的透明度
fun tabHeaderScrimStyle(solidProgress: Number, mode: String): UTSJSONObject {
    // Clamped into 0..1 first: -0.3 becomes 0 and 1.7 becomes 1.
    var p: Number = solidProgress
    if (p < 0) {
        p = 0
    }
    if (p > 1) {
        p = 1
    }
    // Rounds to two decimals: 0.456 gives round(45.6) = 46, then 0.46 and "0.46", while 1 gives
    // "1". The same alpha goes into the bottom border colour, so the line fades in together with
    // the background.
    val alpha = (Math.round(p * 100) / 100).toString(10)
    val rgb = if (mode == "dark") "38,42,39" else "255,255,255"
    val line = if (mode == "dark") "54,59,55" else "232,224,212"
    return _uO("backgroundColor" to "rgba(" + rgb + "," + alpha + ")", "borderBottomWidth" to "1px", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(" + line + "," + alpha + ")")
}
fun createPageTextStyles(tokens: ComputedRef<ThemeTokens>): PageTextStyles {
    // Each style is its own computed over tokens.value, so passing useThemeTokens() keeps the
    // title, muted, price and link colours in step with the theme. Prices use brandAccent and
    // links use primary.
    return PageTextStyles(titleStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to tokens.value.textMain)
    }
    ), mutedStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to tokens.value.textMuted)
    }
    ), priceStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to tokens.value.brandAccent)
    }
    ), linkStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to tokens.value.primary)
    }
    ))
}
