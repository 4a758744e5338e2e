/*
 * Supplies display logic around the mall catalog: home menu and banner items, labels for catalog
 * keys, favorite titles and prices, and matching against the THEME_TAG_DEFS keyword table.
 * Discover-page theme chips are built from scanned products, sub-category labels and a fixed
 * baseline, merged without duplicates, styled by themeChipVisual, and cached in uni storage with a
 * timestamp; loading and the freshness check are separate calls. A module-level pending tab is
 * carried across switchTab and cleared on read. Mock data is read once from a classpath JSON
 * resource, cached in memory, then filtered and paged like the live catalog.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken

// 发现页：线上机构为空或请求失败时展示内置示例数据
val DISCOVER_MOCK_WHEN_EMPTY = true

// 主题词表：code、展示名、逗号分隔的关键词
val THEME_TAG_DEFS: UTSArray<ThemeTagDef> = _uA(
    ThemeTagDef("bamboo", "竹编", "竹编,竹艺,竹丝,竹"),
    ThemeTagDef("embroidery", "刺绣", "刺绣,绣,织锦,云锦"),
    ThemeTagDef("pottery", "陶瓷", "陶瓷,青瓷,青花,瓷,陶,窑"),
    ThemeTagDef("lacquer", "漆艺", "漆器,大漆,漆"),
    ThemeTagDef("silver", "银饰", "银饰,苗银,银"),
    ThemeTagDef("painting", "书画", "书画,山水,画,墨"),
    ThemeTagDef("tea", "茶事", "茶具,茶器,茶礼,茶")
)

// 首页菜单项 key（频道项为 "ch_" + 频道 id，今日活动为 "topic"）
val HOME_MENU_CATA_DATA_KEY = "cata_data"
val HOME_MENU_CATA_IP_KEY = "cata_ip"
val HOME_MENU_CATA_GOODS_KEY = "cata_goods"
val HOME_MENU_CATA_PROJECT_KEY = "cata_project"
val HOME_MENU_ACTIVITIES_KEY = "activities"
val HOME_MENU_INSTITUTIONS_KEY = "institutions"
val COPYRIGHT_SERVICE_TAB_KEY = "copyright_service"

// 首页一级目录
private val HOME_CATALOG_KEYS = _uA("data", "ip", "goods", "project")

fun isHomeCatalogShortcut(catalog: String): Boolean {
    // Matching trims but is case-sensitive; primaryApiCategoryForHomeCatalog lowercases before
    // calling this, so "IP" is accepted there but not here.
    return HOME_CATALOG_KEYS.indexOf(catalog.trim()) >= 0
}

fun resolveHomeCatalogTitle(catalog: String): String {
    // Only exact lower-case keys get a catalog title; anything else, including a blank string,
    // gets the generic product list title.
    when (catalog.trim()) {
        "data" -> return "文化数据"
        "ip" -> return "文化IP"
        "goods" -> return "文化商品"
        "project" -> return "文化项目"
    }
    return "商品列表"
}

// 目录对应的接口分类（不是目录时为空，不按分类过滤）
fun primaryApiCategoryForHomeCatalog(shortcut: String): String {
    val s = shortcut.trim().toLowerCase()
    // Example: " Goods " becomes "goods" and is returned, while "topic" returns the empty string,
    // which catalogQuery leaves out of the request.
    return if (isHomeCatalogShortcut(s)) s else ""
}

fun buildProductListCatalogUrl(key: String): String {
    // The key is URI-encoded as a single query value.
    return "/pages/product/list?catalog=" + encodeURIComponent(key)
}

// 目录 key 对应的频道 id：频道 code 与 key 相同（或名称相同）者，没有时为 0
fun resolveHomeCatalogChannelId(hint: String, channels: UTSArray<MallChannelRow>): Number {
    val h = hint.trim().toLowerCase()
    if (h.length == 0) {
        return 0
    }
    // Code matches win over name matches, because every channel is checked by code before any is
    // checked by name.
    for (c in channels) {
        if (c.code.trim().toLowerCase() == h) {
            return c.id
        }
    }
    // For a hint that is not a catalog key the title is the generic list title, so this pass only
    // hits a channel literally named that; e.g. hint "goods" with no channel coded goods matches a
    // channel whose trimmed name equals the goods catalog title.
    val title = resolveHomeCatalogTitle(h)
    for (c in channels) {
        if (c.name.trim() == title) {
            return c.id
        }
    }
    return 0
}

// 首页菜单：频道行（一级目录与其余频道，频道加载后才有）和入口行
fun buildHomeMenuGroups(hasCatalogMenu: Boolean, activityTitle: String, channels: UTSArray<MallChannelRow>): HomeMenuGroup {
    val channelItems = _uA<HomeMenuDisplayItem>()
    // When hasCatalogMenu is false the channel row stays empty and channels are ignored.
    if (hasCatalogMenu) {
        for (c in channels) {
            val code = c.code.trim().toLowerCase()
            // A blank channel name falls back to the catalog title for its code, which for a
            // non-catalog code is the generic list title.
            val label = if (c.name.trim().length > 0) c.name.trim() else resolveHomeCatalogTitle(code)
            // The four catalog codes map to fixed menu keys and icons; any other channel gets
            // "ch_" plus its id in base 10, e.g. id 7 gives "ch_7".
            when (code) {
                "data" -> channelItems.push(HomeMenuDisplayItem(HOME_MENU_CATA_DATA_KEY, label, "/static/home/menu-data.png", "#6b9b87", "#ffffff"))
                "ip" -> channelItems.push(HomeMenuDisplayItem(HOME_MENU_CATA_IP_KEY, label, "/static/home/menu-ip.png", "#1a5f9e", "#ffffff"))
                "goods" -> channelItems.push(HomeMenuDisplayItem(HOME_MENU_CATA_GOODS_KEY, label, "/static/home/menu-goods.png", "#c9663a", "#ffffff"))
                "project" -> channelItems.push(HomeMenuDisplayItem(HOME_MENU_CATA_PROJECT_KEY, label, "/static/home/menu-project.png", "#6b4f9e", "#ffffff"))
                else -> channelItems.push(HomeMenuDisplayItem("ch_" + c.id.toString(10), label, "/static/home/menu-channel.png", "#c4a578", "#ffffff"))
            }
        }
    }
    // The entry row is always these four items in this order, with the topic entry last and titled
    // by activityTitle as given, even when it is blank.
    val entries = _uA(
        HomeMenuDisplayItem(HOME_MENU_ACTIVITIES_KEY, "文化活动", "/static/home/menu-activities.png", "#d99066", "#ffffff"),
        HomeMenuDisplayItem(HOME_MENU_INSTITUTIONS_KEY, "合作机构", "/static/home/menu-institutions.png", "#7a9cb0", "#ffffff"),
        HomeMenuDisplayItem(COPYRIGHT_SERVICE_TAB_KEY, "版权登记", "/static/home/menu-copyright.png", "#8b7a9e", "#ffffff"),
        HomeMenuDisplayItem("topic", activityTitle, "/static/home/menu-topic.png", "#c4756b", "#ffffff")
    )
    return HomeMenuGroup(channels = channelItems, entries = entries)
}

// 活动加载前的内置轮播
fun getDefaultHomeActivityBanners(): UTSArray<HomeActivityBanner> {
    return _uA(
        HomeActivityBanner("", "文化好物集市", "手作器物、文化 IP 与数据一站浏览", "/pages/activity/index", "heritage"),
        HomeActivityBanner("", "精选专辑", "按主题挑选匠人作品", "/pages/album/index", "data")
    )
}

// 轮播没有副标题时的文案
fun homeHeroBannerSubtitleFallback(title: String): String {
    // The title is trimmed before it is quoted, and a blank or whitespace-only title switches to
    // the generic text.
    return if (title.trim().length > 0) "点击查看「" + title.trim() + "」详情" else "发现更多文化好物"
}

// 商品分类的中文名（认不出时原样返回）
fun productCategoryLabelZh(category: String): String {
    // Only the four catalog keys returned by toPrimaryCatalog get a label; any other result leaves
    // the trimmed input as the label.
    when (toPrimaryCatalog(category)) {
        "data" -> return "文化数据"
        "ip" -> return "文化IP"
        "goods" -> return "文化商品"
        "project" -> return "文化项目"
    }
    return category.trim()
}

// 卡片角标：数据 / IP / 商品 / 项目，认不出为空
fun getProductCardLabelFromCategory(category: String): String {
    // Only the category is passed; the other three arguments are empty strings.
    return getProductCardLabelText("", "", "", category)
}

// 活动海报（标题图），没有时为空串
fun activityPosterUrl(a: MallHomeActivityDetail): String {
    val u = a.titleImageUrl.trim()
    // A whitespace-only image URL counts as missing; a non-blank one is trimmed and then passed
    // through resolveMarketUrl.
    return if (u.length > 0) resolveMarketUrl(u) else ""
}

fun favoriteItemTitle(item: MarketFavoriteListItem): String {
    // A product takes precedence when both product and packageItem are set; with neither the title
    // is empty.
    if (item.product != null) {
        return item.product!!.name
    }
    if (item.packageItem != null) {
        return item.packageItem!!.name
    }
    return ""
}

// 商品取最新价（没有时取原价），权益包取单价
fun favoriteItemPriceCents(item: MarketFavoriteListItem): Number {
    if (item.product != null) {
        val p = item.product!!
        // A latestPriceCents of 0 or less counts as no latest price: latest 0 with unit 1990 gives
        // 1990, and latest 1590 gives 1590.
        return if (p.latestPriceCents > 0) p.latestPriceCents else p.unitPriceCents
    }
    if (item.packageItem != null) {
        return item.packageItem!!.unitPriceCents
    }
    // Neither product nor package gives 0.
    return 0
}

// ---- 主题 ----
private fun findThemeTagDef(code: String): ThemeTagDef? {
    // Exact, case-sensitive match on code; callers taking page input trim it first.
    for (def in THEME_TAG_DEFS) {
        if (def.code == code) {
            return def
        }
    }
    return null
}

// 文本是否命中主题：已知主题按展示名与关键词，其余按原词包含
fun textMatchesTheme(text: String, themeCode: String): Boolean {
    val code = themeCode.trim()
    if (code.length == 0) {
        return false
    }
    val t = text.toLowerCase()
    val def = findThemeTagDef(code)
    if (def == null) {
        // A code not in the table is used as a raw search word, so "jade" matches text containing
        // "Jade" in any case.
        return t.indexOf(code.toLowerCase()) >= 0
    }
    if (t.indexOf(def.label) >= 0) {
        return true
    }
    // Example: text "青花瓷茶杯" with code pottery misses on the label, 陶瓷 and 青瓷 but hits 青花; with
    // code tea it hits 茶, so one text can match several themes.
    for (kw in def.keywords.split(",")) {
        val k = kw.trim()
        // Empty keywords from stray commas are skipped, since an empty string would be found in
        // every text.
        if (k.length > 0 && t.indexOf(k.toLowerCase()) >= 0) {
            return true
        }
    }
    return false
}

// 页面参数里的主题：code、展示名或关键词都归到 code，认不出时原样返回
fun resolveThemeCode(raw: String): String {
    val s = raw.trim()
    if (s.length == 0) {
        return ""
    }
    val lower = s.toLowerCase()
    for (def in THEME_TAG_DEFS) {
        // The first pass matches a code case-insensitively or a display name exactly; keywords are
        // only tried afterwards, so a label wins over a keyword listed under another theme.
        if (def.code == lower || def.label == s) {
            return def.code
        }
    }
    for (def in THEME_TAG_DEFS) {
        for (kw in def.keywords.split(",")) {
            // Keywords must match exactly and the first definition in table order wins; e.g. "青瓷"
            // resolves to pottery, while a word found in no keyword list, such as "玉", is returned
            // unchanged.
            if (kw.trim() == s) {
                return def.code
            }
        }
    }
    return s
}

fun themeTagLabel(code: String): String {
    val def = findThemeTagDef(code.trim())
    if (def != null) {
        return def.label
    }
    // An unknown non-blank code is shown as itself; a blank code gets the generic theme title.
    return if (code.trim().length > 0) code.trim() else "主题商品"
}

// 内置主题格子：四个一级目录加主题词表
fun baselineThemeChips(): UTSArray<DiscoverThemeChip> {
    // Always four catalog chips in HOME_CATALOG_KEYS order, followed by seven theme chips in table
    // order, eleven in all.
    val chips = _uA<DiscoverThemeChip>()
    for (key in HOME_CATALOG_KEYS) {
        chips.push(DiscoverThemeChip("catalog", key, resolveHomeCatalogTitle(key)))
    }
    for (def in THEME_TAG_DEFS) {
        chips.push(DiscoverThemeChip("theme", def.code, def.label))
    }
    return chips
}

// 由在售商品生成：命中的主题与出现的子分类，各按商品数从多到少
fun buildThemeChipsFromProducts(products: UTSArray<ThemeScanProduct>, labels: UTSArray<ThemeLabelPair>): UTSArray<DiscoverThemeChip> {
    // themeCounts is parallel to THEME_TAG_DEFS by index; subCodes and subCounts are parallel to
    // each other in first-seen order.
    val themeCounts = _uA<Number>()
    for (def in THEME_TAG_DEFS) {
        themeCounts.push(0)
    }
    val subCodes = _uA<String>()
    val subCounts = _uA<Number>()
    for (p in products) {
        // Name, institution, publisher and creator are joined with spaces so that a theme word in
        // any of them counts, once per product per theme.
        val text = p.name + " " + p.institution + " " + p.publisherName + " " + p.creatorName
        var i: Number = 0
        while (i < THEME_TAG_DEFS.length) {
            if (textMatchesTheme(text, THEME_TAG_DEFS[i].code)) {
                themeCounts[i] = themeCounts[i] + 1
            }
            i++
        }
        val sub = p.subCategory.trim()
        if (sub.length > 0) {
            // A linear lookup keeps one slot per trimmed sub-category code, created on its first
            // occurrence.
            val at = subCodes.indexOf(sub)
            if (at >= 0) {
                subCounts[at] = subCounts[at] + 1
            } else {
                subCodes.push(sub)
                subCounts.push(1)
            }
        }
    }
    val chips = _uA<DiscoverThemeChip>()
    val themeOrder = _uA<Number>()
    var i: Number = 0
    while (i < THEME_TAG_DEFS.length) {
        // Themes no product matched are left out rather than shown with a zero count.
        if (themeCounts[i] > 0) {
            themeOrder.push(i)
        }
        i++
    }
    // Indexes are sorted by descending count; e.g. counts of tea 5, pottery 2 and bamboo 2 put tea
    // first, followed by the two themes with 2.
    themeOrder.sort(fun(a: Number, b: Number): Number {
        return themeCounts[b] - themeCounts[a]
    })
    for (idx in themeOrder) {
        chips.push(DiscoverThemeChip("theme", THEME_TAG_DEFS[idx].code, THEME_TAG_DEFS[idx].label))
    }
    val subOrder = _uA<Number>()
    var j: Number = 0
    while (j < subCodes.length) {
        subOrder.push(j)
        j++
    }
    subOrder.sort(fun(a: Number, b: Number): Number {
        return subCounts[b] - subCounts[a]
    })
    // Sub-category chips come after all theme chips, ordered by count, and each takes the first
    // non-blank label in labels with the same code.
    for (idx in subOrder) {
        // 没有展示名的子分类不出格子
        for (pair in labels) {
            if (pair.code == subCodes[idx] && pair.label.trim().length > 0) {
                chips.push(DiscoverThemeChip("sub", pair.code, pair.label.trim()))
                break
            }
        }
    }
    return chips
}

fun chipsFromSubCategoryLabels(labels: UTSArray<ThemeLabelPair>): UTSArray<DiscoverThemeChip> {
    val chips = _uA<DiscoverThemeChip>()
    for (pair in labels) {
        val code = pair.code.trim()
        val label = pair.label.trim()
        // Pairs whose code or label is blank after trimming are dropped; kept chips hold the
        // trimmed values.
        if (code.length > 0 && label.length > 0) {
            chips.push(DiscoverThemeChip("sub", code, label))
        }
    }
    return chips
}

// 按顺序合并，mode + code 或展示名重复的只留第一个
fun mergeThemeChipSources(a: UTSArray<DiscoverThemeChip>, b: UTSArray<DiscoverThemeChip>, c: UTSArray<DiscoverThemeChip>): UTSArray<DiscoverThemeChip> {
    val out = _uA<DiscoverThemeChip>()
    val keys = _uA<String>()
    val labels = _uA<String>()
    for (list in _uA(a, b, c)) {
        for (chip in list) {
            val key = chip.mode + ":" + chip.code
            // A chip is also dropped when its label is already taken under another mode; e.g. a
            // catalog chip and a sub chip with the same label keep only the one from the earlier
            // list.
            if (chip.code.length == 0 || keys.indexOf(key) >= 0 || labels.indexOf(chip.label) >= 0) {
                continue
            }
            keys.push(key)
            labels.push(chip.label)
            out.push(chip)
        }
    }
    return out
}

private val THEME_CHIP_PALETTE = _uA("#6b9b87", "#c4a578", "#7a9cb0", "#8b7a9e", "#d99066", "#9a86b0")

// 格子的图标与底色：主题、目录按 code 固定，子分类按 code 取色
fun themeChipVisual(mode: String, code: String): ThemeChipVisual {
    // A catalog chip with an unknown code falls through to the theme path below.
    if (mode == "catalog") {
        when (code) {
            "data" -> return ThemeChipVisual("/static/discover/catalog-data.png", "#6b9b87")
            "ip" -> return ThemeChipVisual("/static/discover/catalog-ip.png", "#1a5f9e")
            "goods" -> return ThemeChipVisual("/static/discover/catalog-goods.png", "#c9663a")
            "project" -> return ThemeChipVisual("/static/discover/catalog-project.png", "#6b4f9e")
        }
    }
    // The colour comes from the sum of the code's char codes modulo the palette size, so a code
    // always gets the same colour; e.g. "ab" sums to 97 + 98 = 195, and 195 % 6 = 3 selects the
    // fourth colour.
    var sum: Number = 0
    for (ch in code) {
        sum += ch.code
    }
    val color = THEME_CHIP_PALETTE[sum % THEME_CHIP_PALETTE.length]
    if (mode == "sub") {
        return ThemeChipVisual("/static/discover/sub.png", color)
    }
    val def = findThemeTagDef(code)
    // Known theme codes get a per-theme icon path; unknown codes share the generic theme icon.
    return ThemeChipVisual(if (def != null) "/static/discover/theme-" + def.code + ".png" else "/static/discover/theme.png", color)
}

// 主题格子缓存（带时间戳）
val DISCOVER_THEME_CHIPS_STORAGE_KEY = "discover_theme_chips"
/**
 * 30 minutes in milliseconds, measured from the stored savedAt timestamp.
 */
val DISCOVER_THEME_CHIPS_TTL_MS: Number = 1800000

fun loadCachedThemeChips(): UTSArray<DiscoverThemeChip> {
    val out = _uA<DiscoverThemeChip>()
    try {
        // Returns whatever is stored regardless of age, since freshness is checked separately by
        // isCachedThemeChipsFresh. A missing, empty or non-string value, unparseable JSON or any
        // thrown error gives an empty list.
        val raw = uni_getStorageSync(DISCOVER_THEME_CHIPS_STORAGE_KEY)
        if (raw !is String || raw.length == 0) {
            return out
        }
        val saved = JSON.parse(raw) as? UTSJSONObject ?: return out
        for (item in saved.getArray("chips") ?: _uA<Any?>()) {
            val o = item as? UTSJSONObject ?: continue
            val code = o.getString("code") ?: ""
            val label = o.getString("label") ?: ""
            if (code.length > 0 && label.length > 0) {
                // Entries missing a code or label are skipped, and a missing mode defaults to
                // theme.
                out.push(DiscoverThemeChip(o.getString("mode") ?: "theme", code, label))
            }
        }
    } catch (e: Throwable) {}
    return out
}

fun saveCachedThemeChips(chips: UTSArray<DiscoverThemeChip>) {
    val list = _uA<UTSJSONObject>()
    for (chip in chips) {
        // Only mode, code and label are stored, together with the current time as savedAt, in one
        // JSON string.
        list.push(_uO("mode" to chip.mode, "code" to chip.code, "label" to chip.label))
    }
    try {
        // Storage errors are swallowed, so the caller gets no signal that saving failed.
        uni_setStorageSync(DISCOVER_THEME_CHIPS_STORAGE_KEY, JSON.stringify(_uO("savedAt" to Date.now(), "chips" to list)))
    } catch (e: Throwable) {}
}

fun isCachedThemeChipsFresh(): Boolean {
    try {
        val raw = uni_getStorageSync(DISCOVER_THEME_CHIPS_STORAGE_KEY)
        if (raw !is String || raw.length == 0) {
            return false
        }
        val saved = JSON.parse(raw) as? UTSJSONObject ?: return false
        val at = saved.getNumber("savedAt") ?: 0
        // A missing or zero savedAt counts as stale; otherwise the cache is fresh while less than
        // the TTL has passed, e.g. saved 29 minutes ago is fresh and 30 minutes ago is not.
        return at > 0 && Date.now() - at < DISCOVER_THEME_CHIPS_TTL_MS
    } catch (e: Throwable) {
        return false
    }
}

// 首页「合作机构」切到发现页时带过去的 tab（switchTab 不能带参数）
private var discoverPendingTab = ""

fun setDiscoverPendingTab(tab: String) {
    // Overwrites any tab not yet consumed.
    discoverPendingTab = tab
}

fun consumeDiscoverPendingTab(): String {
    // Read and clear, so the tab is delivered once; a second call returns the empty string.
    val tab = discoverPendingTab
    discoverPendingTab = ""
    return tab
}

// ---- 内置示例数据（src/main/resources/catalog-mock.json） ----
val CATALOG_MOCK_FILE = "catalog-mock.json"

// 读随应用打包的 JSON 文件
fun loadJsonFile(path: String): Any? {
    // Prefers the thread's context class loader and falls back to the loader of CatalogMockBundle.
    val loader = Thread.currentThread().contextClassLoader ?: CatalogMockBundle::class.java.classLoader
    // Leading slashes are stripped because ClassLoader resource names are relative to the
    // classpath root; a missing resource returns null.
    val stream = loader.getResourceAsStream(path.trimStart('/')) ?: return null
    // use closes the stream even if reading throws; the bytes are decoded as UTF-8.
    val text = stream.use { String(it.readBytes(), Charsets.UTF_8) }
    return JSON.parse(text)
}

private var catalogMockCache: UTSJSONObject? = null

private fun catalogMockData(): UTSJSONObject {
    // The file is read only once; a missing or non-object file caches an empty object, so later
    // calls get that object back without another read.
    if (catalogMockCache == null) {
        catalogMockCache = (loadJsonFile(CATALOG_MOCK_FILE) as? UTSJSONObject) ?: _uO()
    }
    return catalogMockCache!!
}

// 示例目录：subCategories、products 都按目录 key 分组
fun loadCatalogMockBundleFromJson(): CatalogMockBundle {
    val data = catalogMockData()
    // A new bundle is built on every call from the cached data, and a missing group becomes an
    // empty object.
    return CatalogMockBundle(subCategories = data.getJSON("subCategories") ?: _uO(), products = data.getJSON("products") ?: _uO())
}

private fun <T> parseMockRows(value: Any?, type: java.lang.reflect.Type): UTSArray<T> {
    if (value == null) {
        return UTSArray()
    }
    // Rows are serialized and parsed again with the given type; null input and a null parse both
    // give an empty array.
    return JSON.parse<UTSArray<T>>(JSON.stringify(value), type) ?: UTSArray()
}

private fun mockDiscoverInstitutions(): UTSArray<MockDiscoverInstitutionRow> {
    return parseMockRows(catalogMockData()["discoverInstitutions"], object : TypeToken<UTSArray<MockDiscoverInstitutionRow>>() {}.type)
}

private fun mockDiscoverProducts(): UTSArray<MockDiscoverProductRow> {
    return parseMockRows(catalogMockData()["discoverProducts"], object : TypeToken<UTSArray<MockDiscoverProductRow>>() {}.type)
}

private fun mockCatalogProducts(shortcut: String): UTSArray<MockCatalogProductRow> {
    // The shortcut is an exact key into the products groups, so callers trim it first.
    return parseMockRows(loadCatalogMockBundleFromJson().products[shortcut], object : TypeToken<UTSArray<MockCatalogProductRow>>() {}.type)
}

// 目录的示例子分类（筛选条在接口返回前先用）
fun getEmbeddedMockCatalogSubCategories(shortcut: String): UTSArray<ProductSubCategoryRow> {
    return parseMockRows(loadCatalogMockBundleFromJson().subCategories[shortcut.trim()], object : TypeToken<UTSArray<ProductSubCategoryRow>>() {}.type)
}

// 默认筛选标签：目录里的主题关键词（不走接口）
fun defaultCatalogFilterTags(shortcut: String): UTSArray<CatalogFilterTag> {
    val tags = _uA<CatalogFilterTag>()
    // Only the goods catalog gets default tags; each tag carries the whole comma-separated keyword
    // list, with its kind set to keyword.
    if (shortcut.trim() != "goods") {
        return tags
    }
    for (def in THEME_TAG_DEFS) {
        tags.push(CatalogFilterTag(def.code, def.label, "keyword", "", def.keywords))
    }
    return tags
}

private fun mockTagMatches(name: String, searchTags: UTSArray<String>, tag: String): Boolean {
    val t = tag.trim()
    // A blank tag matches every row; otherwise the tag must equal one of the row's searchTags or
    // appear in its name.
    return t.length == 0 || searchTags.indexOf(t) >= 0 || name.indexOf(t) >= 0
}

// 示例机构：按分类（null / "all" 为全部）与标签过滤后取 [offset, offset + limit)
fun fetchMockDiscoverInstitutions(category: String?, tag: String, limit: Number, offset: Number): UTSPromise<UTSArray<MallPartnerInstitutionSummary>> {
    return wrapUTSPromise(suspend w@{
        val cat = (category ?: "").trim()
        val matched = _uA<MallPartnerInstitutionSummary>()
        for (row in mockDiscoverInstitutions()) {
            // A blank category or "all" turns off the category filter, while the tag filter still
            // applies.
            if ((cat.length == 0 || cat == "all" || row.category == cat) && mockTagMatches(row.name, row.searchTags, tag)) {
                matched.push(MallPartnerInstitutionSummary(id = row.id, name = row.name, imageUrl = row.imageUrl, category = row.category, isCertified = row.isCertified, goodsCount = row.goodsCount, contact = "", introduction = ""))
            }
        }
        // slice stops at the list end: with 15 matches, offset 10 and limit 10 give 5 rows, and
        // offset 20 gives none.
        return@w matched.slice(offset, offset + limit)
    })
}

// 示例商品分页（页码从 1 开始）
fun fetchMockDiscoverProductsPaged(tag: String, page: Number): UTSPromise<MockDiscoverPageResult> {
    return wrapUTSPromise(suspend w@{
        val matched = _uA<MockDiscoverProductRow>()
        for (row in mockDiscoverProducts()) {
            // A row also matches when its category equals the trimmed tag; since a blank tag
            // matches everything, a blank tag returns all rows.
            if (mockTagMatches(row.name, row.searchTags, tag) || row.category == tag.trim()) {
                matched.push(row)
            }
        }
        // Anything below page 1 is treated as page 1; page 2 gives start 12 and rows 12 to 23,
        // with hasMore true only when more than 24 rows matched.
        val start = (if (page < 1) 0 else page - 1) * MALL_CATALOG_PAGE_SIZE
        return@w MockDiscoverPageResult(rows = matched.slice(start, start + MALL_CATALOG_PAGE_SIZE), hasMore = start + MALL_CATALOG_PAGE_SIZE < matched.length)
    })
}

// 目录的示例商品分页（线上目录为空时）
fun fetchMockCatalogProductsPaged(shortcut: String, subCategory: String, page: Number): MockCatalogPageResult {
    val matched = _uA<MockCatalogProductRow>()
    for (row in mockCatalogProducts(shortcut.trim())) {
        // Unlike the discover mock functions, this runs synchronously; subCategory is compared
        // without trimming, and an empty one keeps every row of the catalog.
        if (subCategory.length == 0 || row.subCategory == subCategory) {
            matched.push(row)
        }
    }
    val start = (if (page < 1) 0 else page - 1) * MALL_CATALOG_PAGE_SIZE
    return MockCatalogPageResult(rows = matched.slice(start, start + MALL_CATALOG_PAGE_SIZE), hasMore = start + MALL_CATALOG_PAGE_SIZE < matched.length)
}

fun isDiscoverMockInstitutionId(id: Number): Boolean {
    for (row in mockDiscoverInstitutions()) {
        // The mock institution rows are parsed again on each call and matched by id.
        if (numberEquals(row.id, id)) {
            return true
        }
    }
    return false
}

fun isDiscoverMockProductId(id: Number): Boolean {
    for (row in mockDiscoverProducts()) {
        // A match on either id or goodsId counts.
        if (numberEquals(row.id, id) || numberEquals(row.goodsId, id)) {
            return true
        }
    }
    return false
}

fun isCatalogMockGoodsId(id: Number): Boolean {
    // The product groups of all four catalog keys are scanned, so an id from any catalog's mock
    // rows is recognized.
    for (key in HOME_CATALOG_KEYS) {
        for (row in mockCatalogProducts(key)) {
            if (numberEquals(row.id, id) || numberEquals(row.goodsId, id)) {
                return true
            }
        }
    }
    return false
}
