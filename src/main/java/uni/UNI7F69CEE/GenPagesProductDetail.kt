/*
 * Shows one mall product and drives its purchase. The setup function keeps the loaded product and
 * the user's picks (specs, licence mode, quantity, favourite) in refs. It derives prices, purchase
 * rules, texts and styles from them as computed values, and hands them all to one render function,
 * which draws the product view, a skeleton or an empty state. onLoad reads id, market and posid1
 * from the query and starts the load; onShow re-reads favourite and IP-trade state once a product
 * is present. Buy now checks the rules in turn, stores a product snapshot, builds the
 * order-confirm URL, then redirects to login or navigates there.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.minus
import io.dcloud.uniapp.vue._nCS
import kotlin.Unit
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS


@Suppress("USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_IS_CHECK", "UNCHECKED_CAST", "UNREACHABLE_CODE", "UNUSED_EXPRESSION", "NAME_SHADOWING", "LocalVariableName")
open class GenPagesProductDetail(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {

    /**
     * The companion holds the page's static metadata, the setup function and the helpers that
     * setup wires together. The choices a user makes live only in the refs that each setup call
     * creates, so they belong to one page instance.
     */
    companion object {
        /**
         * styles0 builds a new map on every read, while this lazy value reads it only once, so the
         * class table is fixed after its first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesProductDetail.styles0))
        }
        /**
         * The page declares no props, emits, injections or locally registered components; the
         * child components it draws are looked up by name inside the render helper instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It creates all reactive state as local refs, builds
         * computed values and action closures that capture those refs, and registers the lifecycle
         * hooks. It then returns the render closure, which reads the same refs on every render, so
         * a change to any of them redraws the page.
         */
        var setup: (__props: GenPagesProductDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProductDetail
            val _cache = __ins.renderCache
            // 立即购买的商品快照存在这个键下，确认订单页按同一键读取
            val TEMP_BUYNOW_KEY = "temp_buynow"
            // Stays null until a load succeeds, and is set back to null when a load fails. While
            // it is null, most computed values below return a neutral default ("", 0, false or an
            // empty array), and the render helper chooses between content, skeleton and empty
            // state on it.
            val product = ref<ProductDetail?>(null)
            // Starts true so the first frame shows the skeleton rather than the "商品不存在" empty
            // state while the id is still being read.
            val loading = ref<Boolean>(true)
            // First set from the market=1 query flag, then overwritten by the fromMarket field of
            // the load result, so the later favourite, stash and URL logic follow what the loader
            // returned.
            val fromMarket = ref<Boolean>(false)
            // Carried unchanged into the confirm URL as posid1 when it is positive; a missing or
            // unparsable value never reaches the URL.
            val posid1 = ref<Number>(0)
            // Reset to 1 on every successful load and kept at 1 or more by the quantity changer;
            // investment orders ignore it and always send qty=1.
            val quantity = ref<Number>(1)
            // Holds one entry per spec in specList, in the same order; an empty string means
            // nothing is chosen for that spec. Each load fills it with every spec's first value.
            val selectedSpecs = ref<UTSArray<String>>(UTSArray())
            // Empty means no licence is chosen. A product with exactly one licence price gets that
            // mode preselected on load.
            val selectedLicenseMode = ref<String>("")
            val isFav = ref<Boolean>(false)
            // Guards toggleFavorite, so a second tap while a toggle is in flight is ignored.
            val favBusy = ref<Boolean>(false)
            // Non-IP products are always allowed; IP products wait for the key check after load.
            val ipDigitalTradeAllowed = ref<Boolean>(true)
            val relatedProducts = ref<UTSArray<HomeProductRow>>(UTSArray())
            val relatedAlbums = ref<UTSArray<RelatedAlbumResolved>>(UTSArray())
            val relatedActivities = ref<UTSArray<RelatedActivityResolved>>(UTSArray())
            // Both layouts are computed once from the cached window width when setup runs; nothing
            // on this page reassigns them afterwards.
            val cardLayout = ref(computeHomePixsoCardLayout(getCachedWindowWidth()))
            val albumLayout = ref(computeHomePixsoAlbumLayout(getCachedWindowWidth()))
            // Theme colour tokens for the current theme mode. Every style object below reads from
            // this, so a theme switch restyles the page through this one dependency.
            val tokens = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens { return getPixsoHomeTokens(themeModeRef.value) })
            // ---- 商品规则 ----
            // The market category wins over the plain category; both are compared trimmed and lower-cased.
            val normalizedMarketCategory = computed<String>(fun(): String {
                val p = product.value ?: return ""
                // Example: a marketCategory of "  IP_License " gives "ip_license". A
                // marketCategory made only of spaces counts as empty, so category is used instead.
                return (if (p.marketCategory.trim().length > 0) p.marketCategory else p.category).trim().toLowerCase()
            })
            // Every rule below that depends on the category reads normalizedMarketCategory, so the
            // precedence and case folding apply to all of them alike.
            val isInvestment = computed<Boolean>(fun(): Boolean { return product.value != null && isInvestmentFinancingCategory(normalizedMarketCategory.value) })
            // 另有用户冻结了保证金时项目暂不可认购
            val investmentSubscribeBlocked = computed<Boolean>(fun(): Boolean { return isInvestment.value && !product.value!!.investmentDepositAvailable })
            // 无标价、也无授权价的非项目商品为面议
            val isNegotiablePrice = computed<Boolean>(fun(): Boolean {
                val p = product.value ?: return false
                // Example: priceCents 0 with two licence rows is not negotiable, because the rows
                // give it a price; priceCents 0 with no rows is negotiable. Investments never
                // count as negotiable.
                return !isInvestment.value && p.priceCents <= 0 && numberEquals(p.marketLicensePrices.length, 0)
            })
            val isIpDigitalLicenseProduct = computed<Boolean>(fun(): Boolean { return isIpDigitalLicenseCategory(normalizedMarketCategory.value) })
            val showLicensePicker = computed<Boolean>(fun(): Boolean {
                val p = product.value ?: return false
                // The picker shows only for categories priced by licence mode but not by date
                // range, and only when rows exist. Date-range categories never show it, even when
                // they have rows.
                return needsLicensePrices(normalizedMarketCategory.value) && !needsIpLicenseDateRange(normalizedMarketCategory.value) && p.marketLicensePrices.length > 0
            })
            val findLicenseRow = GenPagesProductDetailFindLicenseRow(product)
            val minLicenseCents = MinLicenseCentsFn(product)
            // The unit price sent to checkout: the chosen licence's price, else the list price.
            val selectedCheckoutPriceCents = computed<Number>(fun(): Number {
                val p = product.value ?: return 0
                // Without the picker no row is looked up, so a date-range category pays priceCents
                // even when it has rows. With the picker, a lookup that returns null (for example
                // when no mode is chosen yet) also falls back to the list price.
                val row = if (showLicensePicker.value) findLicenseRow(selectedLicenseMode.value) else null
                return row?.unitPriceCents ?: p.priceCents
            })
            // Investments are never sold out here; their availability goes through
            // investmentSubscribeBlocked instead.
            val soldOut = computed<Boolean>(fun(): Boolean { return product.value != null && !isInvestment.value && product.value!!.sellableQuantity <= 0 })
            // Nothing issued yet: the page previews the product without buying controls.
            val isPreview = computed<Boolean>(fun(): Boolean { return product.value != null && product.value!!.totalQuantity <= 0 })
            // The only value besides "实物" is "虚拟". The buy-now snapshot maps "实物" to type physical
            // and anything else to virtual, so this label decides that field too.
            val goodsTypeTag = computed<String>(fun(): String { return if (toPrimaryCatalog(normalizedMarketCategory.value) == "goods") "实物" else "虚拟" })
            // ---- 展示 ----
            val formatPrice = GenPagesProductDetailFormatPrice
            val heroImages = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val p = product.value ?: return UTSArray()
                // Prefers the image list; when that list is empty, the single imageUrl stands in.
                // Blank entries are dropped before each URL goes through resolveMarketUrl. The
                // render helper uses a swiper only when more than one image is left.
                val src = if (p.imageUrls.length > 0) p.imageUrls else _uA(p.imageUrl)
                return src.filter(fun(u: String): Boolean { return u.trim().length > 0 }).map(fun(u: String): String { return resolveMarketUrl(u) })
            })
            val heroCover = computed<String>(fun(): String { return productCoverUrl(product.value) })
            val priceText = computed<String>(fun(): String {
                // With the picker shown and no mode chosen, the lowest licence price is shown as a
                // starting price. For example, rows of 500 and 300 cents give "¥", the formatted
                // 300, and " 起". Once a mode is chosen, the text follows
                // selectedCheckoutPriceCents.
                if (showLicensePicker.value && selectedLicenseMode.value.length == 0) {
                    return "¥" + formatPrice(minLicenseCents()) + " 起"
                }
                return "¥" + formatPrice(selectedCheckoutPriceCents.value)
            })
            // The raw list price in cents. It is shown only in the investment amount row, so the
            // licence choice never changes it.
            val priceValue = computed<Number>(fun(): Number { return product.value?.priceCents ?: 0 })
            val originalPriceText = computed<String>(fun(): String {
                val p = product.value ?: return ""
                // The original price shows only when it is strictly higher than the list price,
                // for example 12000 against 9900 cents, and never while the licence picker is
                // shown.
                return if (p.originalPriceCents > p.priceCents && !showLicensePicker.value) "¥" + formatPrice(p.originalPriceCents) else ""
            })
            val tagsText = computed<String>(fun(): String { return productCategoryLabelZh(normalizedMarketCategory.value) })
            // For investments, the badge uses the accent fill while subscription is open and the
            // disabled fill while it is blocked. depositOpen is just the negation of
            // investmentSubscribeBlocked.
            val depositOpen = computed<Boolean>(fun(): Boolean { return !investmentSubscribeBlocked.value })
            val badgeText = computed<String>(fun(): String { return if (investmentSubscribeBlocked.value) "认购已冻结" else "可认购" })
            val hintText = computed<String>(fun(): String { return if (investmentSubscribeBlocked.value) "该项目已有用户冻结保证金，暂不可认购" else "支付保证金锁定认购意向，签约后支付项目款" })
            // The checks run in this order, so a preview product reads "即将开售" even when its
            // sellable count is zero. soldOut is never true for investments, so they reach their
            // own branch.
            val ctaLabel = computed<String>(fun(): String {
                if (isPreview.value) return "即将开售"
                if (soldOut.value) return "已售罄"
                if (isInvestment.value) return if (investmentSubscribeBlocked.value) "暂不可认购" else "支付保证金"
                return "立即购买"
            })
            // The button is also disabled while loading. onBuyNow checks the blocking, negotiable,
            // spec and licence rules again when it runs.
            val ctaEnabled = computed<Boolean>(fun(): Boolean { return !loading.value && !isPreview.value && !soldOut.value && !investmentSubscribeBlocked.value })
            // 商品参数
            val publisherText = computed<String>(fun(): String { return product.value?.publisherName ?: "" })
            val issueLabel = computed<String>(fun(): String { return if (isInvestment.value) "项目份数" else "发行数量" })
            // A missing count shows as "0 份".
            val issueText = computed<String>(fun(): String { return (product.value?.totalQuantity ?: 0).toString(10) + " 份" })
            val soldText = computed<String>(fun(): String { return (product.value?.salesCount ?: 0).toString(10) + " 份" })
            // Licence rows in the parameters card appear for categories priced by licence or by a
            // licence date range. The per-row checks in buildParamRows then hide the empty fields.
            val hasLicenseInfo = computed<Boolean>(fun(): Boolean { return needsLicensePrices(normalizedMarketCategory.value) || needsIpLicenseDateRange(normalizedMarketCategory.value) })
            val mediaTypeText = computed<String>(fun(): String { val t = product.value?.marketCopyrightMediaType ?: ""; return if (t.trim().length > 0) GenPagesProductDetailLabelCopyrightMediaType(t) else "" })
            val ownerText = computed<String>(fun(): String { return product.value?.copyrightOwnerName ?: "" })
            val hasLicenseMode = computed<Boolean>(fun(): Boolean { return (product.value?.licenseMode ?: "").trim().length > 0 })
            val licenseModeText = computed<String>(fun(): String { return GenPagesProductDetailLicenseLabel(product.value?.licenseMode ?: "") })
            val licenseTermText = computed<String>(fun(): String { return product.value?.licenseTerm ?: "" })
            val licenseStartText = computed<String>(fun(): String { return product.value?.marketLicenseStartDate ?: "" })
            val licenseEndText = computed<String>(fun(): String { return product.value?.marketLicenseEndDate ?: "" })
            // Regions are read from a JSON array string. parseLicenseRegionJson drops blanks and
            // duplicates and maps the known codes to Chinese names.
            val licenseRegions = computed<UTSArray<String>>(fun(): UTSArray<String> { return GenPagesProductDetail.parseLicenseRegionJson(product.value?.licenseRegion ?: "") })
            val licenseScopes = computed<UTSArray<String>>(fun(): UTSArray<String> { return product.value?.authorizationScopes ?: UTSArray() })
            // A zero or negative count gives "", which hides the 行权数 row.
            val exerciseText = computed<String>(fun(): String { val n = product.value?.exerciseCount ?: 0; return if (n > 0) n.toString(10) + " 次" else "" })
            // 商品详情（contentHtml / description）与交易规则（rulesHtml）
            val contentHtml = computed<String>(fun(): String { return product.value?.contentHtml ?: "" })
            // The segments, the rich-text flag, the normalised HTML and the paragraphs are four
            // renderings of the same contentHtml. buildDescriptionSection uses the first one that
            // has content, in that order, and then falls back to descriptionText.
            val contentSegments = computed<UTSArray<ProductRichSegment>>(fun(): UTSArray<ProductRichSegment> { return productRichSegments(contentHtml.value) })
            val contentNeedsRich = computed<Boolean>(fun(): Boolean { return htmlNeedsRichTextComponent(contentHtml.value) })
            val contentRichHtml = computed<String>(fun(): String { return normalizeRichHtml(contentHtml.value) })
            val contentParagraphs = computed<UTSArray<String>>(fun(): UTSArray<String> { return htmlToParagraphs(contentHtml.value) })
            val descriptionText = computed<String>(fun(): String { return (product.value?.description ?: "").trim() })
            val rulesHtml = computed<String>(fun(): String { return product.value?.rulesHtml ?: "" })
            val rulesSegments = computed<UTSArray<ProductRichSegment>>(fun(): UTSArray<ProductRichSegment> { return productRichSegments(rulesHtml.value) })
            val rulesNeedRich = computed<Boolean>(fun(): Boolean { return htmlNeedsRichTextComponent(rulesHtml.value) })
            // Blank rules HTML gives "" here without calling normalizeRichHtml. The rules card is
            // drawn only when this, rulesSegments or rulesParagraphs is non-empty.
            val rulesRichHtml = computed<String>(fun(): String { return if (rulesHtml.value.trim().length > 0) normalizeRichHtml(rulesHtml.value) else "" })
            val rulesParagraphs = computed<UTSArray<String>>(fun(): UTSArray<String> { return htmlToParagraphs(rulesHtml.value) })
            // 类似商品按列数分行
            val gridRows = computed<UTSArray<UTSArray<HomeProductRow>>>(fun(): UTSArray<UTSArray<HomeProductRow>> {
                val out = UTSArray<UTSArray<HomeProductRow>>()
                val cols = cardLayout.value.columns
                // Example: 5 related products with 2 columns give rows of 2, 2 and 1; slice stops
                // the last row at the end of the array.
                var i: Number = 0
                while (i < relatedProducts.value.length) {
                    out.push(relatedProducts.value.slice(i, i + cols))
                    i = i + cols
                }
                return out
            })
            // Three or more columns switch the product cards into compact mode.
            val cardCompact = computed<Boolean>(fun(): Boolean { return cardLayout.value.columns >= 3 })
            // ---- 样式 ----
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return themeToPageStyle(themeModeRef.value) })
            // The hero is square, because its height equals the cached window width; a 390-wide
            // window gives "390px". The same style object also sizes each hero image.
            val heroStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("width" to "100%", "height" to getCachedWindowWidth().toString(10) + "px") })
            val baseStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("backgroundColor" to tokens.value.cardBg) })
            val textStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("color" to tokens.value.textMain) })
            val mutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("color" to tokens.value.textMuted) })
            val descStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("color" to tokens.value.textSub) })
            val valueStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("color" to tokens.value.brandAccent) })
            val tagStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("color" to tokens.value.accent, "backgroundColor" to tokens.value.tagBg) })
            val accentFillStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("color" to tokens.value.onPrimary, "backgroundColor" to tokens.value.accent, "borderColor" to tokens.value.accent) })
            val softFillStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("backgroundColor" to tokens.value.tagBg, "borderColor" to tokens.value.divider) })
            val disabledFillStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("backgroundColor" to tokens.value.ctaDisabled) })
            val cardStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("backgroundColor" to tokens.value.cardBg, "borderColor" to tokens.value.cardBorder) })
            // The bottom padding is 10 plus the bottom safe area; a safe area of 34 gives "44px".
            // This keeps the fixed footer above the safe-area inset.
            val footerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("backgroundColor" to tokens.value.cardBg, "borderTopColor" to tokens.value.divider, "paddingBottom" to (10 + getCachedSafeAreaBottom()).toString(10) + "px") })
            // Each album cell is as wide as the layout's card width, with the column gap as its
            // right margin. For example, cardWidth 160 and gap 12 give "160px" and "12px".
            val albumStyle = computed<UTSJSONObject>(fun(): UTSJSONObject { return _uO("width" to albumLayout.value.cardWidth.toString(10) + "px", "marginRight" to albumLayout.value.columnGap.toString(10) + "px") })
            // ---- 动作 ----
            val refreshFavoriteState = fun(): UTSPromise<Unit> { return GenPagesProductDetail.refreshFavoriteState(product, fromMarket, isFav) }
            val refreshIpDigitalAllowed = RefreshIpDigitalAllowedFn(isIpDigitalLicenseProduct, ipDigitalTradeAllowed)
            // All refs and callbacks the load needs are captured here once; onLoad only supplies
            // the id.
            val loadProduct = LoadProductFn(loading, fromMarket, product, quantity, GenPagesProductDetailInitSelectedSpecs(selectedSpecs), selectedLicenseMode, GenPagesProductDetailFireProductClickReport, refreshFavoriteState, refreshIpDigitalAllowed, LoadRelatedFn(relatedProducts, relatedAlbums, relatedActivities))
            // StashBuyNowProductFn is given TEMP_BUYNOW_KEY here, so the storage key is fixed at
            // setup rather than chosen on each tap.
            val onBuyNow = OnBuyNowFn(product, investmentSubscribeBlocked, isNegotiablePrice, isIpDigitalLicenseProduct, ipDigitalTradeAllowed, GenPagesProductDetailCheckSpec(product, selectedSpecs), showLicensePicker, selectedLicenseMode, normalizedMarketCategory, selectedCheckoutPriceCents, GenPagesProductDetailGetSpecStr(product, selectedSpecs), StashBuyNowProductFn(goodsTypeTag, fromMarket, TEMP_BUYNOW_KEY), isInvestment, quantity, fromMarket, posid1)
            val toggleFavorite = GenPagesProductDetailToggleFavorite(product, favBusy, fromMarket, GenPagesProductDetailFavoriteRefFromProduct, isFav)
            val selectSpec = SelectSpecFn(selectedSpecs)
            val selectLicense = SelectLicenseFn(selectedLicenseMode)
            val changeQty = GenPagesProductDetailChangeQty(quantity, product)
            val licenseRowStyle = GenPagesProductDetailLicenseRowStyle(tokens)
            val licenseRadioStyle = GenPagesProductDetailLicenseRadioStyle(tokens)
            val segmentNeedsRich = SegmentNeedsRichFn()
            val segmentPlain = SegmentPlainFn()
            onLoad(fun(options: OnLoadOptions) {
                val idRaw = options.get("id")
                // For an unparsable id, parseInt returns NaN. The check below is written as !(id >
                // 0), so NaN, zero and negative ids all take the early return; id <= 0 would let
                // NaN through.
                val id = if (idRaw != null) parseInt(("" + idRaw).trim(), 10) else 0
                // Only the exact string "1" turns market mode on.
                fromMarket.value = options.get("market") == "1"
                val pos = options.get("posid1")
                // Same parsing as the id. A NaN or non-positive posid1 later fails the > 0 test in
                // onBuyNow and stays out of the URL.
                posid1.value = if (pos != null) parseInt(("" + pos).trim(), 10) else 0
                if (!(id > 0)) {
                    // No fetch will clear it, so the empty state shows instead of the skeleton.
                    loading.value = false
                    return
                }
                // The load is not awaited. onLoad returns while the fetch runs, and loading keeps
                // the skeleton on screen.
                loadProduct(id)
            })
            // Coming back (e.g. after login or from the favourites page) re-reads the per-user state.
            onShow(fun() {
                // Before the first load finishes, product is null and nothing is refreshed here;
                // the load starts both refreshes itself.
                if (product.value != null) {
                    refreshFavoriteState()
                    refreshIpDigitalAllowed()
                }
            })
            // Runs on every render. It only forwards refs and callbacks, so all the branching
            // lives in setupLambda116Lambda115.
            return fun(): Any? {
                // The arguments are positional, and several styles are reused under other names.
                // softFillStyle serves as skeletonStyle, specValueStyleB and qtyButtonStyle;
                // baseStyle also serves as skeletonSectionStyle; accentFillStyle as stepNumStyle,
                // specValueStyleA and licenseStyle; cardStyle and tagStyle as the two activity
                // styles; navigateBackOrHome as onBack.
                return setupLambda116Lambda115(pageStyle, ::navigateBackOrHome, product, heroImages, heroStyle, heroCover, baseStyle, textStyle, tagsText, tagStyle, isInvestment, depositOpen, accentFillStyle, disabledFillStyle, badgeText, mutedStyle, hintText, formatPrice, priceValue, valueStyle, isNegotiablePrice, priceText, originalPriceText, goodsTypeTag, isPreview, showLicensePicker, rulesSegments, rulesParagraphs, rulesRichHtml, relatedProducts, relatedAlbums, relatedActivities, loading, softFillStyle, baseStyle, footerStyle, GenPagesProductDetailContactService, tokens, toggleFavorite, isFav, ctaLabel, ctaEnabled, onBuyNow, accentFillStyle, selectedSpecs, accentFillStyle, softFillStyle, selectSpec, licenseRowStyle, selectedLicenseMode, licenseRadioStyle, accentFillStyle, GenPagesProductDetailLicenseLabel, selectLicense, softFillStyle, quantity, changeQty, publisherText, issueLabel, issueText, soldText, hasLicenseInfo, mediaTypeText, ownerText, hasLicenseMode, licenseModeText, licenseTermText, licenseStartText, licenseEndText, licenseRegions, licenseScopes, exerciseText, contentSegments, contentNeedsRich, contentRichHtml, contentParagraphs, descriptionText, descStyle, segmentNeedsRich, segmentPlain, rulesNeedRich, gridRows, cardLayout, cardCompact, GenPagesProductDetailGoRelatedProduct, albumStyle, albumLayout, GenPagesProductDetailGoRelatedAlbum, cardStyle, tagStyle, GenPagesProductDetailGoRelatedActivity)
            }
        }

        /**
         * Despite its name, selected carries the theme tokens; active decides the look. An active
         * row gets the accent border on the tag background, and an inactive one only the divider
         * border, with no background of its own.
         */
        fun licenseRowStyle(selected: ComputedRef<PixsoHomeTokens>, active: Boolean): UTSJSONObject {
            if (active) {
                return _uO("borderColor" to selected.value.accent, "backgroundColor" to selected.value.tagBg)
            }
            return _uO("borderColor" to selected.value.divider)
        }

        /**
         * Only the border changes: accent when active, divider otherwise. The inner dot is added
         * separately by buildLicenseRow.
         */
        fun licenseRadioStyle(selected: ComputedRef<PixsoHomeTokens>, active: Boolean): UTSJSONObject {
            return _uO("borderColor" to (if (active) {
                selected.value.accent
            } else {
                selected.value.divider
            }))
        }

        /**
         * Normalises by hand: ASCII capitals become lower case by adding 32 to the char code,
         * hyphens become underscores, other characters pass through, and only then is the result
         * trimmed. Example: " Model-3D" becomes "model_3d", which maps to "3D模型". An unknown value
         * is returned raw, not in its normalised form.
         */
        fun copyrightMediaTypeLabel(raw: String): String {
            var compact: String = ""
            run {
                var i: Number = 0
                while(i < raw.length){
                    val ch = raw.charAt(i)
                    // The comparison is on single-character strings, so only A to Z are folded;
                    // every other character, non-ASCII ones included, is left as it is.
                    if (ch >= "A" && ch <= "Z") {
                        compact += String.fromCharCode((ch.charCodeAt(0) ?: 0) + 32)
                    } else if (ch == "-") {
                        compact += "_"
                    } else {
                        compact += ch
                    }
                    i++
                }
            }
            compact = compact.trim()
            if (compact == "model_3d") {
                return "3D模型"
            }
            if (compact == "raster_image") {
                return "图片"
            }
            if (compact == "ip_license") {
                return "IP授权"
            }
            if (compact == "copyright_license") {
                return "版权作品"
            }
            if (compact == "copyright_work") {
                return "版权作品"
            }
            if (compact == "digital_museum_exhibition") {
                return "数字文博展"
            }
            if (compact == "text_doc") {
                return "文字"
            }
            if (compact == "other") {
                return "其他"
            }
            // Returning raw keeps the caller's original text, including its spaces and case.
            return raw
        }

        /**
         * Codes must match exactly, in lower case with underscores. parseLicenseRegionJson trims
         * them first but does not fold case, so "Asia" comes back unchanged.
         */
        fun licenseRegionLabel(code: String): String {
            if (code == "global") {
                return "全球"
            }
            if (code == "europe") {
                return "欧洲"
            }
            if (code == "asia") {
                return "亚洲"
            }
            if (code == "africa") {
                return "非洲"
            }
            if (code == "oceania") {
                return "大洋洲"
            }
            if (code == "north_america") {
                return "北美洲"
            }
            if (code == "south_america") {
                return "南美洲"
            }
            if (code == "antarctica") {
                return "南极洲"
            }
            if (code == "china") {
                return "中国境内"
            }
            return code
        }

        /**
         * Accepts a JSON array of codes. Null items, blank codes and repeats are skipped, the
         * first occurrence keeping its place, and each kept code is mapped through
         * licenseRegionLabel. Example: ["asia", " asia", "china"] gives 亚洲 and 中国境内.
         */
        fun parseLicenseRegionJson(raw: String): UTSArray<String> {
            val out: UTSArray<String> = UTSArray()
            try {
                // A root that is not an array fails this cast and lands in the catch, just as
                // unparsable text does.
                val parsed = JSON.parse(raw) as UTSArray<Any?>?
                if (parsed != null) {
                    // Duplicates are found on the trimmed code, before labelling, so two spellings
                    // that trim to the same code count once.
                    val seen = Set<String>()
                    var i: Number = 0
                    while(i < parsed.length){
                        val item = parsed.get(i)
                        if (item == null) {
                            i++
                            continue
                        }
                        var code = ""
                        if (UTSAndroid.`typeof`(item) == "string") {
                            code = (item as String).trim()
                        } else {
                            // Items that are not strings, such as numbers, are turned into text
                            // and then treated like codes.
                            code = ("" + item.toString(10)).trim()
                        }
                        if (code.length == 0 || seen.has(code)) {
                            i++
                            continue
                        }
                        seen.add(code)
                        out.push(this.licenseRegionLabel(code))
                        i++
                    }
                }
            } catch (e: Exception) {
                // malformed JSON yields the regions collected so far
            }
            return out
        }

        /**
         * A linear scan over marketLicensePrices. The first row whose licenseMode equals mode
         * exactly wins, so a duplicate mode later in the list is never returned. Returns null when
         * there is no product or no match.
         */
        fun findLicenseRow(detail: Ref<ProductDetail?>, mode: String): LicensePriceRow? {
            val d = detail.value
            if (d == null) {
                return null
            }
            val rows = d.marketLicensePrices
            run {
                var i: Number = 0
                while(i < rows.length){
                    if (rows.get(i).licenseMode == mode) {
                        return rows.get(i)
                    }
                    i++
                }
            }
            return null
        }

        /**
         * Returns the smallest unitPriceCents, or 0 when there is no product or no rows. Example:
         * rows at 500, 300 and 800 give 300. The loop starts at 1 because the first row seeds min.
         */
        fun minLicenseCents(detail: Ref<ProductDetail?>): Number {
            val d = detail.value
            if (d == null) {
                return 0
            }
            val rows = d.marketLicensePrices
            if (numberEquals(rows.length, 0)) {
                return 0
            }
            var min = rows.get(0).unitPriceCents
            run {
                var i: Number = 1
                while(i < rows.length){
                    if (rows.get(i).unitPriceCents < min) {
                        min = rows.get(i).unitPriceCents
                    }
                    i++
                }
            }
            return min
        }

        /**
         * Copies the array and assigns the copy, so the ref gets a new value rather than an
         * in-place edit. Indices past the current length are padded with "". Example: [] with
         * index 2 becomes ["", "", value].
         */
        fun selectSpec(selectedSpecs: Ref<UTSArray<String>>, specIndex: Number, value: String) {
            val next = selectedSpecs.value.slice(0)
            while(next.length <= specIndex){
                next.push("")
            }
            next[specIndex] = value
            selectedSpecs.value = next
        }

        /**
         * Joins the trimmed, non-empty choices for the first specList.length entries with single
         * spaces; entries past specList are ignored. Example: two specs with choices "Red" and " "
         * give "Red". The result goes into the snapshot and the spec query parameter.
         */
        fun specStr(detail: Ref<ProductDetail?>, selectedSpecs: Ref<UTSArray<String>>): String {
            val d = detail.value
            if (d == null || numberEquals(d.specList.length, 0)) {
                return ""
            }
            val parts: UTSArray<String> = UTSArray()
            run {
                var i: Number = 0
                while(i < d.specList.length){
                    var selected = ""
                    if (i < selectedSpecs.value.length) {
                        selected = (selectedSpecs.value.get(i)).trim()
                    }
                    if (selected.length > 0) {
                        parts.push(selected)
                    }
                    i++
                }
            }
            return parts.join(" ")
        }

        /**
         * Stops at the first spec with no choice, shows 请选择 plus that spec's name, and returns
         * false; a product without specs always passes. onBuyNow calls it before the licence
         * check, so the spec toast comes first.
         */
        fun checkSpec(detail: Ref<ProductDetail?>, selectedSpecs: Ref<UTSArray<String>>): Boolean {
            val d = detail.value
            if (d == null || numberEquals(d.specList.length, 0)) {
                return true
            }
            run {
                var i: Number = 0
                while(i < d.specList.length){
                    var selected = ""
                    if (i < selectedSpecs.value.length) {
                        selected = (selectedSpecs.value.get(i)).trim()
                    }
                    if (selected.length == 0) {
                        showToast(ShowToastOptions(title = "请选择" + d.specList.get(i).name, icon = "none"))
                        return false
                    }
                    i++
                }
            }
            return true
        }

        /**
         * Preselects the first value of every spec, so a fresh load normally passes checkSpec at
         * once; a spec with no values gets "" and checkSpec stops on it. The array length equals
         * specList.length, which buildSpecChip relies on when it reads by spec index.
         */
        fun initSelectedSpecs(selectedSpecs: Ref<UTSArray<String>>, detail: ProductDetail) {
            val next: UTSArray<String> = UTSArray()
            run {
                var i: Number = 0
                while(i < detail.specList.length){
                    var chosen = ""
                    if (detail.specList.get(i).values.length > 0) {
                        chosen = detail.specList.get(i).values.get(0)
                    }
                    next.push(chosen)
                    i++
                }
            }
            selectedSpecs.value = next
        }

        fun segmentNeedsRich(raw: String): Boolean {
            return htmlNeedsRichTextComponent(raw)
        }

        fun segmentPlain(raw: String): String {
            return htmlToPlainText(raw)
        }

        /**
         * Only the product id is carried; the other two fields are passed as 0.
         */
        fun favoriteRefFromProduct(detail: ProductDetail): MarketFavoriteProductRef {
            return MarketFavoriteProductRef(detail.id, 0, 0)
        }

        /**
         * With no product, or outside market mode, the flag is set false without any call.
         * Otherwise the awaited result of loadMarketProductFavoriteState replaces it.
         */
        fun refreshFavoriteState(product: Ref<ProductDetail?>, fromMarket: Ref<Boolean>, isFav: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val detail = product.value
                if (detail == null || !fromMarket.value) {
                    isFav.value = false
                    return@w
                }
                isFav.value = loadMarketProductFavoriteState(this.favoriteRefFromProduct(detail)).await()
            })
        }

        /**
         * Non-IP products are marked allowed without any call; IP products take the awaited result
         * of hasUserZslNftKey. onBuyNow uses this flag only when a token exists, and still awaits
         * guardIpDigitalTrade before it navigates.
         */
        fun refreshIpDigitalAllowed(isIpDigitalLicenseProduct: ComputedRef<Boolean>, ipDigitalTradeAllowed: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!isIpDigitalLicenseProduct.value) {
                    ipDigitalTradeAllowed.value = true
                    return@w
                }
                ipDigitalTradeAllowed.value = hasUserZslNftKey().await()
            })
        }

        fun contactService() {
            showToast(ShowToastOptions(title = "客服功能即将上线", icon = "none"))
        }
            /**
             * The guards run in order. With no product, or a toggle already running, nothing
             * happens. A guest is sent to login with a return URL back to this page, such as
             * /pages/product/detail?id=42&market=1. Non-market products only get a toast. After
             * that, favBusy is held for the call and released in finally, whether the call
             * succeeds or fails.
             */
            fun gen_toggleFavorite_fn(product: Ref<ProductDetail?>, favBusy: Ref<Boolean>, fromMarket: Ref<Boolean>, favoriteRefFromProduct: (ProductDetail) -> MarketFavoriteProductRef, isFav: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise {
                val p = product.value
                if (p == null || favBusy.value) {
                    return@wrapUTSPromise
                }
                if (!isLoggedIn()) {
                    requireLoginRedirect("/pages/product/detail?id=" + p.id.toString(10) + if (fromMarket.value) {
                        "&market=1"
                    } else {
                        ""
                    })
                    return@wrapUTSPromise
                }
                if (!fromMarket.value) {
                    showToast(ShowToastOptions(title = "当前商品暂不支持收藏", icon = "none"))
                    return@wrapUTSPromise
                }
                favBusy.value = true
                try {
                    // The result is the new state, which replaces isFav directly rather than
                    // flipping the old value.
                    val next = await(toggleMarketProductFavorite((favoriteRefFromProduct)(p)))
                    isFav.value = next
                    showToast(ShowToastOptions(title = if (next) {
                        "已收藏"
                    } else {
                        "已取消收藏"
                    }, icon = if (next) {
                        "success"
                    } else {
                        "none"
                    }))
                }
                catch (e: Exception) {
                    // Shows the exception's message when there is one, otherwise a generic failure
                    // text; isFav keeps its previous value.
                    showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"))
                }
                finally {
                    favBusy.value = false
                }
            }
        }
        /**
         * Serialises a snapshot of the product and the buyer's choices to storage under
         * storageKey. price arrives from onBuyNow in yuan, not cents. Any failure is swallowed, so
         * the buy flow goes on to navigation even when nothing was stored.
         */
        fun gen_stashBuyNowProduct_fn(typeLabel: ComputedRef<String>, fromMarket: Ref<Boolean>, storageKey: String, detail: ProductDetail, price: Number, licenseMode: String, spec: String) {
            try {
                val obj = _uO()
                obj.set("id", detail.id)
                obj.set("name", detail.name)
                obj.set("cover", productCoverUrl(detail))
                obj.set("price", price)
                // Only the label "实物" maps to physical; anything else, "虚拟" included, maps to
                // virtual.
                obj.set("type", if (typeLabel.value == "实物") {
                    "physical"
                } else {
                    "virtual"
                })
                obj.set("isAuth", detail.isAuth)
                obj.set("fromMarket", fromMarket.value)
                obj.set("depositCents", detail.depositCents)
                obj.set("platformFeeBps", detail.platformFeeBps)
                obj.set("marketCategory", if (detail.marketCategory.length > 0) {
                    detail.marketCategory
                } else {
                    detail.category
                })
                obj.set("channelId", detail.marketCurChannel)
                obj.set("licenseMode", licenseMode)
                obj.set("marketLicenseMode", licenseMode)
                obj.set("spec", spec)
                setStorageSync(storageKey, JSON.stringify(obj))
            }
            catch (e: Exception) {}
        }
        /**
         * Falls back to the generic "授权" when labelLicenseMode gives no label for the mode.
         */
        fun gen_licenseLabel_fn(mode: String): String {
            val label = labelLicenseMode(mode)
            if (label.length > 0) {
                return label
            }
            return "授权"
        }
        fun gen_formatPrice_fn(price: Number): String {
            return formatPriceYuan(price)
        }
        /**
         * Clamps the result to at least 1, and to sellableQuantity when that is positive; with no
         * positive stock figure, only the lower bound applies. Example: 3 with sellable 3 and
         * delta +1 stays 3; 1 with delta -1 stays 1.
         */
        fun gen_changeQty_fn(qty: Ref<Number>, product: Ref<ProductDetail?>, delta: Number) {
            var next = qty.value + delta
            if (next < 1) {
                next = 1
            }
            val p = product.value
            if (p != null && p.sellableQuantity > 0 && next > p.sellableQuantity) {
                next = p.sellableQuantity
            }
            qty.value = next
        }
        fun gen_selectLicense_fn(licenseMode: Ref<String>, mode: String) {
            licenseMode.value = mode
        }
        /**
         * Report failures are swallowed, so a tracking error never reaches the user or interrupts
         * the load that fires the report.
         */
        fun gen_fireProductClickReport_fn(id: Number): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    await(reportMallClick("product", id))
                }
                catch (e: Exception) {}
            }
        }
        /**
         * Three independent fetches run one after another, each in its own try. A failed
         * recommendation call still lets albums and activities load, and each failure empties only
         * its own list.
         */
        fun gen_loadRelated_fn(relatedProducts: Ref<UTSArray<HomeProductRow>>, relatedAlbums: Ref<UTSArray<RelatedAlbumResolved>>, relatedActivities: Ref<UTSArray<RelatedActivityResolved>>, productId: Number): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    // Up to eight recommendations are requested. The current product is then
                    // removed, so the list can end up shorter.
                    val hits = await(getMallHotRecommendations(8)) as UTSArray<HomeProductRow>
                    val filtered = UTSArray<HomeProductRow>()
                    run {
                        var i: Number = 0
                        while (i < hits.length) {
                            // A hit is dropped when either its id or its goodsId equals productId;
                            // for productId 42, a hit with id 42 or goodsId 42 is dropped. The
                            // remaining hits keep their order.
                            if (!numberEquals(hits[i].id, productId) && !numberEquals(hits[i].goodsId, productId)) {
                                filtered.push(hits[i])
                            }
                            i++
                        }
                    }
                    relatedProducts.value = filtered
                }
                catch (e: Exception) {
                    relatedProducts.value = UTSArray<HomeProductRow>()
                }
                try {
                    relatedAlbums.value = await(findRelatedAlbumsByProduct(productId)) as UTSArray<RelatedAlbumResolved>
                }
                catch (e: Exception) {
                    relatedAlbums.value = UTSArray<RelatedAlbumResolved>()
                }
                try {
                    relatedActivities.value = await(findRelatedActivitiesByProduct(productId)) as UTSArray<RelatedActivityResolved>
                }
                catch (e: Exception) {
                    relatedActivities.value = UTSArray<RelatedActivityResolved>()
                }
            }
        }
    
        /**
         * Sets loading, awaits loadProductWithFallback, and applies the result in a fixed order:
         * fromMarket first, then product, quantity, specs and licence mode. The follow-up calls
         * are started without awaiting, so loading falls as soon as the detail is applied.
         */
        fun genLoadProductFn(loading: Ref<Boolean>, fromMarket: Ref<Boolean>, product: Ref<ProductDetail?>, quantity: Ref<Number>, initSelectedSpecs: (ProductDetail) -> Unit, selectedLicenseMode: Ref<String>, fireProductClickReport: (Number) -> UTSPromise<Unit>, refreshFavoriteState: () -> UTSPromise<Unit>, refreshIpDigitalAllowed: () -> UTSPromise<Unit>, loadRelated: (Number) -> UTSPromise<Unit>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise<Unit>(w@{
                loading.value = true
                try {
                    val result = await(loadProductWithFallback(id, fromMarket.value))
                    // Must be updated before the follow-ups below, because the favourite refresh
                    // reads fromMarket.
                    fromMarket.value = result.fromMarket
                    // Set before the follow-ups, because the favourite and IP refreshes read the
                    // product and its category.
                    product.value = result.detail
                    quantity.value = 1
                    initSelectedSpecs(result.detail)
                    val marketLicensePrices = result.detail.marketLicensePrices
                    // A single license price is preselected; otherwise the user has to pick one
                    if (numberEquals(marketLicensePrices.length, 1)) {
                        selectedLicenseMode.value = marketLicensePrices[0].licenseMode
                    } else {
                        selectedLicenseMode.value = ""
                    }
                    // These four calls are not awaited; their results arrive after loading has
                    // already gone false.
                    fireProductClickReport(id)
                    refreshFavoriteState()
                    refreshIpDigitalAllowed()
                    // Related content is fetched for the requested id, not for result.detail.id.
                    loadRelated(id)
                } catch (e: Exception) {
                    // On failure the product is cleared and, once finally clears loading, the page
                    // shows the "商品不存在" state.
                    product.value = null
                    uni_showToast(ShowToastOptions(title = e.message ?: "商品加载失败", icon = "none"))
                } finally{
                    loading.value = false
                }
            }
            )
        }
        /**
         * The checks run in a fixed order, and each failure ends the flow with a toast: investment
         * blocked, negotiable price, IP trade not allowed, missing spec, then missing licence.
         * Only after these are the snapshot stored and the URL built. Login and the IP guard then
         * decide between redirecting, stopping and navigating.
         */
        fun genOnBuyNowFn(product: Ref<ProductDetail?>, investmentSubscribeBlocked: ComputedRef<Boolean>, isNegotiablePrice: ComputedRef<Boolean>, isIpDigitalLicenseProduct: ComputedRef<Boolean>, ipDigitalTradeAllowed: Ref<Boolean>, checkSpec: () -> Boolean, showLicensePicker: ComputedRef<Boolean>, selectedLicenseMode: Ref<String>, normalizedMarketCategory: ComputedRef<String>, selectedCheckoutPriceCents: ComputedRef<Number>, getSpecStr: () -> String, stashBuyNowProduct: (ProductDetail, Number, String, String) -> Unit, isInvestment: ComputedRef<Boolean>, quantity: Ref<Number>, fromMarket: Ref<Boolean>, posid1: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val p: ProductDetail = product.value ?: return@w
                if (investmentSubscribeBlocked.value) {
                    uni_showToast(ShowToastOptions(title = "该项目已有用户冻结保证金，暂不可认购", icon = "none"))
                    return@w
                }
                if (isNegotiablePrice.value) {
                    uni_showToast(ShowToastOptions(title = "面议商品请先联系客服", icon = "none"))
                    return@w
                }
                // With no token this check is skipped, and a guest reaches the login redirect
                // below instead.
                if (isIpDigitalLicenseProduct.value && getToken().length > 0 && !ipDigitalTradeAllowed.value) {
                    uni_showToast(ShowToastOptions(title = IP_DIGITAL_TRADE_BLOCK_MESSAGE, icon = "none"))
                    return@w
                }
                if (!checkSpec()) {
                    return@w
                }
                // Needed only with more than one row, because a single licence row is preselected
                // when the product loads.
                if (showLicensePicker.value && p.marketLicensePrices.length > 1 && selectedLicenseMode.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请选择授权方式", icon = "none"))
                    return@w
                }
                val needsDateRange = needsIpLicenseDateRange(normalizedMarketCategory.value)
                // The licence mode is sent only for licence-priced categories without a date
                // range, and it is trimmed. For every other category it is "", which also keeps it
                // out of the URL.
                val encoded = if (!needsDateRange && needsLicensePrices(normalizedMarketCategory.value)) {
                    selectedLicenseMode.value.trim()
                } else {
                    ""
                }
                // Cents become yuan for the snapshot; 19900 becomes 199.0.
                val price = (selectedCheckoutPriceCents.value / 100.0)
                val spec = getSpecStr()
                // The snapshot is stored before the login check, so it is already in storage when
                // the user is sent to log in first.
                stashBuyNowProduct(p, price, encoded, spec)
                // Investments always order one share, whatever the quantity control shows.
                val qty = if (isInvestment.value) {
                    1
                } else {
                    quantity.value
                }
                // Example: product 42 from the market, qty 2, licence mode "a b" gives
                // /pages/order/confirm?productId=42&qty=2&market=1&licenseMode=a%20b. Optional
                // parameters are appended only when they have a value.
                val query = _uA(
                    "productId=" + p.id.toString(10),
                    "qty=" + qty.toString(10)
                )
                if (fromMarket.value) {
                    query.push("market=1")
                }
                if (encoded.length > 0) {
                    query.push("licenseMode=" + encodeURIComponent(encoded))
                }
                if (spec.length > 0) {
                    query.push("spec=" + encodeURIComponent(spec))
                }
                if (posid1.value > 0) {
                    query.push("posid1=" + posid1.value.toString(10))
                }
                val redirectUrl = "/pages/order/confirm?" + query.join("&")
                // A guest is sent to login with the full confirm URL, so after login they land on
                // the confirm page with the same query.
                if (!isLoggedIn()) {
                    requireLoginRedirect(redirectUrl)
                    return@w
                }
                // Logged-in buyers of IP products must still pass guardIpDigitalTrade; a false
                // result ends the flow without navigating.
                if (isIpDigitalLicenseProduct.value) {
                    val allowed = await(guardIpDigitalTrade())
                    if (!allowed) {
                        return@w
                    }
                }
                uni_navigateTo(NavigateToOptions(url = redirectUrl))
            }
            )
        }
        /**
         * Package hits open the package page when they have a package id. Otherwise goodsId is
         * preferred over id for the product page, and a row with none of these positive does
         * nothing.
         */
        fun genGoRelatedProductFn(row: HomeProductRow): Unit {
            if (row.hotKind == "package" && row.packageId > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + row.packageId.toString(10)))
                return
            }
            if (row.goodsId > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + row.goodsId.toString(10)))
                return
            }
            if (row.id > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + row.id.toString(10)))
            }
        }
        /**
         * An album without a positive id is ignored, so a tap on it does nothing.
         */
        fun genGoRelatedAlbumFn(resolved: RelatedAlbumResolved): Unit {
            if (resolved.id <= 0) {
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/album/detail?id=" + resolved.id.toString(10)))
        }
        /**
         * Same rule as for albums: an activity without a positive id is ignored.
         */
        fun genGoRelatedActivityFn(resolved: RelatedActivityResolved): Unit {
            if (resolved.id <= 0) {
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/activity/detail?id=" + resolved.id.toString(10)))
        }
    
        /**
         * Renders the product detail page: top bar, hero, base info, body sections
         * (or the loading skeleton / empty state) and the footer actions.
         */
        private fun setupLambda116Lambda115(pageStyle: ComputedRef<UTSJSONObject>, onBack: () -> Unit, product: Ref<ProductDetail?>, heroImages: ComputedRef<UTSArray<String>>, heroStyle: ComputedRef<UTSJSONObject>, heroCover: ComputedRef<String>, baseStyle: ComputedRef<UTSJSONObject>, textStyle: ComputedRef<UTSJSONObject>, tagsText: ComputedRef<String>, tagStyle: ComputedRef<UTSJSONObject>, investable: ComputedRef<Boolean>, useActiveBadge: ComputedRef<Boolean>, activeBadgeStyle: ComputedRef<UTSJSONObject>, inactiveBadgeStyle: ComputedRef<UTSJSONObject>, badgeText: ComputedRef<String>, mutedStyle: ComputedRef<UTSJSONObject>, hintText: ComputedRef<String>, formatPrice: (Number) -> String, priceValue: ComputedRef<Number>, valueStyle: ComputedRef<UTSJSONObject>, canNegotiate: ComputedRef<Boolean>, priceText: ComputedRef<String>, originalPriceText: ComputedRef<String>, typeTagText: ComputedRef<String>, isPreview: ComputedRef<Boolean>, showLicensePicker: ComputedRef<Boolean>, rulesSegments: ComputedRef<UTSArray<ProductRichSegment>>, rulesParagraphs: ComputedRef<UTSArray<String>>, rulesRichHtml: ComputedRef<String>, similarProducts: Ref<UTSArray<HomeProductRow>>, relatedAlbums: Ref<UTSArray<RelatedAlbumResolved>>, relatedActivities: Ref<UTSArray<RelatedActivityResolved>>, loading: Ref<Boolean>, skeletonStyle: ComputedRef<UTSJSONObject>, skeletonSectionStyle: ComputedRef<UTSJSONObject>, footerStyle: ComputedRef<UTSJSONObject>, onSupport: () -> Unit, tokens: ComputedRef<PixsoHomeTokens>, onFavorite: () -> UTSPromise<Unit>, favorited: Ref<Boolean>, ctaLabel: ComputedRef<String>, ctaEnabled: ComputedRef<Boolean>, onCta: () -> UTSPromise<Unit>, stepNumStyle: ComputedRef<UTSJSONObject>, selectedSpecs: Ref<UTSArray<String>>, specValueStyleA: ComputedRef<UTSJSONObject>, specValueStyleB: ComputedRef<UTSJSONObject>, onSpecSelect: (Number, String) -> Unit, licenseRowStyle: (Boolean) -> UTSJSONObject, selectedLicenseMode: Ref<String>, licenseRadioStyle: (Boolean) -> UTSJSONObject, licenseStyle: ComputedRef<UTSJSONObject>, formatText: (String) -> String, onLicenseTap: (String) -> Unit, qtyButtonStyle: ComputedRef<UTSJSONObject>, quantity: Ref<Number>, changeQty: (Number) -> Unit, publisherText: ComputedRef<String>, issueLabel: ComputedRef<String>, issueText: ComputedRef<String>, soldText: ComputedRef<String>, hasLicenseInfo: ComputedRef<Boolean>, mediaTypeText: ComputedRef<String>, ownerText: ComputedRef<String>, hasLicenseMode: ComputedRef<Boolean>, licenseModeText: ComputedRef<String>, licenseTermText: ComputedRef<String>, licenseStartText: ComputedRef<String>, licenseEndText: ComputedRef<String>, licenseRegions: ComputedRef<UTSArray<String>>, licenseScopes: ComputedRef<UTSArray<String>>, exerciseText: ComputedRef<String>, contentSegments: ComputedRef<UTSArray<ProductRichSegment>>, contentNeedsRich: ComputedRef<Boolean>, contentRichHtml: ComputedRef<String>, contentParagraphs: ComputedRef<UTSArray<String>>, descriptionText: ComputedRef<String>, descStyle: ComputedRef<UTSJSONObject>, segmentNeedsRich: (String) -> Boolean, segmentPlain: (String) -> String, rulesNeedRich: ComputedRef<Boolean>, gridRows: ComputedRef<UTSArray<UTSArray<HomeProductRow>>>, cardLayout: Ref<HomePixsoCardLayout>, cardCompact: ComputedRef<Boolean>, onSimilarTap: (HomeProductRow) -> Unit, albumStyle: ComputedRef<UTSJSONObject>, albumLayout: Ref<HomePixsoAlbumLayout>, onAlbumTap: (RelatedAlbumResolved) -> Unit, activityStyle: ComputedRef<UTSJSONObject>, activityStyle2: ComputedRef<UTSJSONObject>, onActivityTap: (RelatedActivityResolved) -> Unit): Any {
            // The two plain-name lookups, video and rich-text, are passed down only to the
            // description and rules sections; the rest are app components resolved together with
            // their classes.
            val detailHeroTopBar = resolveEasyComponent("DetailHeroTopBar", GenComponentsUiDetailHeroTopBarClass)
            val sectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
            val sectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
            val videoComponent = resolveComponent("video")
            val richTextComponent = resolveComponent("rich-text")
            val productCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
            val albumCard = resolveEasyComponent("HomePixsoAlbumCard", GenComponentsUiHomePixsoAlbumCardClass)
            val appIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
            val appButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
            // The root always holds the top bar, then exactly one of product content, skeleton or
            // empty state, then the footer only when a product exists.
            return _cE("view", _uM("class" to "pd-page", "style" to _nS(pageStyle.value)), _uA(
                _cV(detailHeroTopBar, _uM("onBack" to onBack)),
                if (product.value != null) {
                    // A loaded product takes precedence over loading, so a product already on
                    // screen is never replaced by the skeleton.
                    _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "pd-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "pd-content"), _uA(
                            if (heroImages.value.length > 1) {
                                // A swiper is used only for two or more images. Otherwise a single
                                // image shows heroCover, which comes from productCoverUrl rather
                                // than from heroImages.
                                _cE("swiper", _uM("key" to 0, "class" to "pd-hero", "style" to _nS(heroStyle.value), "autoplay" to true, "interval" to 4000, "circular" to true, "indicator-dots" to true), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(heroImages.value, fun(src, index, __index, _cached): Any {
                                        return _cE("swiper-item", _uM("key" to index), _uA(
                                            _cE("image", _uM("class" to "pd-hero-img", "style" to _nS(heroStyle.value), "src" to src, "mode" to "aspectFill"), null, 12, _uA(
                                                "src"
                                            ))
                                        ))
                                    }), 128)
                                ), 4)
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "pd-hero", "style" to _nS(heroStyle.value)), _uA(
                                    _cE("image", _uM("class" to "pd-hero-img", "style" to _nS(heroStyle.value), "src" to heroCover.value, "mode" to "aspectFill"), null, 12, _uA(
                                        "src"
                                    ))
                                ), 4)
                            },
                            _cE("view", _uM("class" to "pd-base", "style" to _nS(baseStyle.value)), _uA(
                                _cE("text", _uM("class" to "pd-name", "max-lines" to 2, "style" to _nS(textStyle.value)), _tD(product.value!!.name), 5),
                                if (tagsText.value.length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "pd-tag-row"), _uA(
                                        _cE("text", _uM("class" to "pd-tag", "style" to _nS(tagStyle.value)), _tD(tagsText.value), 5)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(investable.value)) {
                                    // Exactly one of three price blocks shows, checked in this
                                    // order: the investment block, the negotiable block, then the
                                    // normal price row.
                                    _cE("view", _uM("key" to 1, "class" to "pd-invest-status"), _uA(
                                        _cE("view", _uM("class" to "pd-invest-badge", "style" to _nS(if (useActiveBadge.value) {
                                            activeBadgeStyle.value
                                        } else {
                                            inactiveBadgeStyle.value
                                        })), _uA(
                                            _cE("text", _uM("class" to "pd-invest-badge-text"), _tD(badgeText.value), 1)
                                        ), 4),
                                        _cE("text", _uM("class" to "pd-invest-hint", "style" to _nS(mutedStyle.value)), _tD(hintText.value), 5),
                                        _cE("view", _uM("class" to "pd-info-row"), _uA(
                                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(mutedStyle.value)), "项目融资金额", 4),
                                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(textStyle.value)), "¥" + _tD(formatPrice(priceValue.value)), 5)
                                        )),
                                        if (product.value!!.depositCents > 0) {
                                            // The deposit row shows only for a positive deposit,
                                            // formatted from cents like the amount above.
                                            _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(mutedStyle.value)), "保证金（本次支付·可退）", 4),
                                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(valueStyle.value)), "¥" + _tD(formatPrice(product.value!!.depositCents)), 5)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else if (isTrue(canNegotiate.value)) {
                                    _cE("view", _uM("key" to 2, "class" to "pd-negotiate"), _uA(
                                        _cE("text", _uM("class" to "pd-negotiate-title", "style" to _nS(valueStyle.value)), "面议", 4),
                                        _cE("text", _uM("class" to "pd-negotiate-sub", "style" to _nS(mutedStyle.value)), "请联系客服沟通项目详情", 4)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 3, "class" to "pd-price-row"), _uA(
                                        _cE("text", _uM("class" to "pd-price", "style" to _nS(valueStyle.value)), _tD(priceText.value), 5),
                                        if (originalPriceText.value.length > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "pd-original-price", "style" to _nS(mutedStyle.value)), "原价 " + _tD(originalPriceText.value), 5)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (typeTagText.value.length > 0) {
                                            _cE("text", _uM("key" to 1, "class" to "pd-type-tag", "style" to _nS(tagStyle.value)), _tD(typeTagText.value), 5)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                },
                                if (isTrue(!isPreview.value)) {
                                    // Sales, remaining and sellable counts are hidden for preview
                                    // products, which have nothing issued.
                                    _cE("view", _uM("key" to 4, "class" to "pd-meta-row"), _uA(
                                        _cE("text", _uM("class" to "pd-meta", "style" to _nS(mutedStyle.value)), "销量 " + _tD(product.value!!.salesCount), 5),
                                        _cE("text", _uM("class" to "pd-meta", "style" to _nS(mutedStyle.value)), "余量 " + _tD(product.value!!.remainingQuantity), 5),
                                        _cE("text", _uM("class" to "pd-meta", "style" to _nS(mutedStyle.value)), "可售 " + _tD(product.value!!.sellableQuantity), 5)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "pd-body"), _uA(
                                if (isTrue(investable.value)) {
                                    // The four purchase steps are fixed text. Only the first
                                    // step's number uses the accent fill style, which marks it as
                                    // the current step.
                                    _cV(sectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "购买流程")),
                                            _cE("view", _uM("class" to "pd-invest-step pd-invest-step--active"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(stepNumStyle.value)), "1", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "冻结保证金", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "在 App 内完成保证金支付以锁定意向；项目款支付后可申请退还", 4)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "pd-invest-step"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(mutedStyle.value)), "2", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "线下沟通签约", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "平台或项目方与您线下完成协议签署；完成后开放项目款支付", 4)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "pd-invest-step"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(mutedStyle.value)), "3", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "支付项目款", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "签约完成后，在订单详情支付剩余项目款（含平台服务费）", 4)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "pd-invest-step"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(mutedStyle.value)), "4", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "成功 / 线下行权", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "款项结清后生成持仓，后续权益请按约定线下办理行权", 4)
                                                ))
                                            )),
                                            if (product.value!!.platformFeeBps > 0) {
                                                // Basis points become a percentage by dividing by
                                                // 100; 250 gives "2.5%".
                                                _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                                                    _cE("text", _uM("class" to "pd-info-label", "style" to _nS(mutedStyle.value)), "平台服务费（尾款预估）", 4),
                                                    _cE("text", _uM("class" to "pd-info-value", "style" to _nS(textStyle.value)), _tD(product.value!!.platformFeeBps / 100) + "%", 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!isPreview.value && product.value!!.specList.length > 0)) {
                                    // Spec chips are hidden for previews and for products without
                                    // specs.
                                    _cV(sectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "规格")),
                                            _cE(Fragment, null, RenderHelpers.renderList(product.value!!.specList, fun(spec, specIndex, __specIndex, _specCached): Any {
                                                return _cE("view", _uM("key" to specIndex, "class" to "pd-spec-row"), _uA(
                                                    _cE("text", _uM("class" to "pd-spec-label", "style" to _nS(mutedStyle.value)), _tD(spec.name), 5),
                                                    _cE("view", _uM("class" to "pd-spec-values"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(spec.values, fun(specValue, valueIndex, __valueIndex, _valueCached): Any {
                                                            // Each chip carries its spec index, so a tap
                                                            // replaces only that spec's choice.
                                                            return buildSpecChip(selectedSpecs, specIndex, specValueStyleA, specValueStyleB, stepNumStyle, textStyle, onSpecSelect, specValue, valueIndex, __valueIndex, _valueCached)
                                                        }), 128)
                                                    ))
                                                ))
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(showLicensePicker.value)) {
                                    // Licence rows follow marketLicensePrices order. Tapping one
                                    // sets selectedLicenseMode, which updates priceText and the
                                    // checkout price.
                                    _cV(sectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "授权方式")),
                                            _cE(Fragment, null, RenderHelpers.renderList(product.value!!.marketLicensePrices, fun(licenseRow, licenseIndex, __licenseIndex, _licenseCached): Any {
                                                return buildLicenseRow(licenseRowStyle, selectedLicenseMode, licenseRadioStyle, licenseStyle, textStyle, formatText, valueStyle, formatPrice, onLicenseTap, licenseRow, licenseIndex, __licenseIndex, _licenseCached)
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!isPreview.value)) {
                                    // The quantity card and the parameters card below are both
                                    // hidden for preview products.
                                    _cV(sectionCard, _uM("key" to 3), _uM("default" to withSlotCtx({
                                        buildQuantityControl(sectionHeader, qtyButtonStyle, textStyle, quantity, changeQty)
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!isPreview.value)) {
                                    _cV(sectionCard, _uM("key" to 4), _uM("default" to withSlotCtx({
                                        buildParamRows(sectionHeader, publisherText, mutedStyle, textStyle, issueLabel, issueText, soldText, hasLicenseInfo, mediaTypeText, ownerText, hasLicenseMode, licenseModeText, licenseTermText, licenseStartText, licenseEndText, licenseRegions, licenseScopes, exerciseText, tagStyle)
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(sectionCard, null, _uM("default" to withSlotCtx({
                                    // The description card has no key and no condition: it always
                                    // shows, and falls back to "暂无详情" when there is no content.
                                    buildDescriptionSection(sectionHeader, contentSegments, contentNeedsRich, contentRichHtml, richTextComponent, contentParagraphs, descriptionText, descStyle, mutedStyle, videoComponent, segmentNeedsRich, segmentPlain)
                                }), "_" to 1)),
                                if (isTrue(rulesSegments.value.length > 0 || rulesParagraphs.value.length > 0 || rulesRichHtml.value.length > 0)) {
                                    // Shown when any one of the three rules renderings has
                                    // content.
                                    _cV(sectionCard, _uM("key" to 5), _uM("default" to withSlotCtx({
                                        buildTradeRulesSection(sectionHeader, rulesSegments, rulesNeedRich, rulesRichHtml, richTextComponent, rulesParagraphs, videoComponent, segmentNeedsRich, descStyle, segmentPlain)
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (similarProducts.value.length > 0) {
                                    // The count uses the length of the filtered list, while the
                                    // grid reads gridRows, which is built from the same list.
                                    _cV(sectionCard, _uM("key" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "类似商品")),
                                            _cE("text", _uM("class" to "pd-count", "style" to _nS(mutedStyle.value)), "共 " + _tD(similarProducts.value.length) + " 件", 5),
                                            _cE("view", _uM("class" to "pd-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(gridRows.value, fun(gridRow, rowIndex, __rowIndex, _rowCached): Any {
                                                    return _cE("view", _uM("key" to ("rprow-" + rowIndex.toString(10)), "class" to "pd-grid-row"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(gridRow, fun(item, itemIndex, __itemIndex, _itemCached): Any {
                                                            return buildProductCell(rowIndex, gridRow, productCard, cardLayout, cardCompact, onSimilarTap, item, itemIndex, __itemIndex, _itemCached)
                                                        }), 128)
                                                    ))
                                                }), 128)
                                            ))
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (relatedAlbums.value.length > 0) {
                                    _cV(sectionCard, _uM("key" to 7), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "关联专辑")),
                                            _cE("text", _uM("class" to "pd-count", "style" to _nS(mutedStyle.value)), "共 " + _tD(relatedAlbums.value.length) + " 个", 5),
                                            _cE("scroll-view", _uM("direction" to "horizontal", "class" to "pd-hscroll", "show-scrollbar" to false), _uA(
                                                _cE("view", _uM("class" to "pd-hscroll-row"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(relatedAlbums.value, fun(album, albumIndex, __albumIndex, _albumCached): Any {
                                                        return buildRelatedAlbumCell(albumStyle, albumCard, albumLayout, onAlbumTap, album, albumIndex, __albumIndex, _albumCached)
                                                    }), 128)
                                                ))
                                            ))
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (relatedActivities.value.length > 0) {
                                    _cV(sectionCard, _uM("key" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "关联活动")),
                                            _cE("text", _uM("class" to "pd-count", "style" to _nS(mutedStyle.value)), "共 " + _tD(relatedActivities.value.length) + " 个", 5),
                                            _cE("scroll-view", _uM("direction" to "horizontal", "class" to "pd-hscroll", "show-scrollbar" to false), _uA(
                                                _cE("view", _uM("class" to "pd-hscroll-row"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(relatedActivities.value, fun(activity, activityIndex, __activityIndex, _activityCached): Any {
                                                        return renderRelatedActivityCard(activityStyle, activityStyle2, stepNumStyle, textStyle, mutedStyle, onActivityTap, activity, activityIndex, __activityIndex, _activityCached)
                                                    }), 128)
                                                ))
                                            ))
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "pd-scroll-tail"))
                        ))
                    ))
                } else if (isTrue(loading.value)) {
                    // The skeleton shows only while loading with no product. Its hero uses
                    // heroStyle too, so it takes the same square size as the real hero.
                    _cE("view", _uM("key" to 1, "class" to "pd-skeleton", "style" to _nS(pageStyle.value)), _uA(
                        _cE("view", _uM("class" to "pd-sk-hero", "style" to _nS(_uA(
                            skeletonStyle.value,
                            heroStyle.value
                        ))), null, 4),
                        _cE("view", _uM("class" to "pd-sk-base", "style" to _nS(baseStyle.value)), _uA(
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--lg", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--md", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--sm", "style" to _nS(skeletonStyle.value)), null, 4)
                        ), 4),
                        _cE("view", _uM("class" to "pd-sk-section", "style" to _nS(skeletonSectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--md", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4)
                        ), 4),
                        _cE("view", _uM("class" to "pd-sk-section", "style" to _nS(skeletonSectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--md", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4)
                        ), 4)
                    ), 4)
                } else {
                    // Reached when loading is over and no product is set: a missing or bad id, or
                    // a failed load.
                    _cE("view", _uM("key" to 2, "class" to "pd-state"), _uA(
                        _cE("text", _uM("class" to "pd-state-text", "style" to _nS(mutedStyle.value)), "商品不存在", 4)
                    ))
                },
                if (product.value != null) {
                    // The favourite icon name, its colour and its label all follow favorited,
                    // which toggleFavorite sets from the result of toggleMarketProductFavorite.
                    _cE("view", _uM("key" to 3, "class" to "pd-footer", "style" to _nS(footerStyle.value)), _uA(
                        _cE("view", _uM("class" to "pd-footer-side"), _uA(
                            _cE("view", _uM("class" to "pd-footer-side-btn", "onClick" to onSupport), _uA(
                                _cV(appIcon, _uM("name" to "phone", "size" to 20, "color" to tokens.value.textMuted, "noMargin" to true), null, 8, _uA(
                                    "color"
                                )),
                                _cE("text", _uM("class" to "pd-footer-side-label", "style" to _nS(mutedStyle.value)), "客服", 4)
                            )),
                            _cE("view", _uM("class" to "pd-footer-side-btn", "onClick" to onFavorite), _uA(
                                _cV(appIcon, _uM("name" to if (favorited.value) {
                                    "heart-filled"
                                } else {
                                    "heart"
                                }, "size" to 20, "color" to if (favorited.value) {
                                    tokens.value.accent
                                } else {
                                    tokens.value.textMuted
                                }, "noMargin" to true), null, 8, _uA(
                                    "name",
                                    "color"
                                )),
                                _cE("text", _uM("class" to "pd-footer-side-label", "style" to _nS(mutedStyle.value)), _tD(if (favorited.value) {
                                    "已收藏"
                                } else {
                                    "收藏"
                                }), 5)
                            ))
                        )),
                        if (isTrue(!canNegotiate.value)) {
                            // For negotiable products the buy button is left out entirely, leaving
                            // only the service and favourite buttons.
                            _cE("view", _uM("key" to 0, "class" to "pd-footer-cta"), _uA(
                                _cV(appButton, _uM("label" to ctaLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to !ctaEnabled.value, "onClick" to onCta), null, 8, _uA(
                                    "label",
                                    "disabled"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            ), 4)
        }
    
        // Spec chip: selected chips use the selected background and text styles.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        private fun buildSpecChip(selectedSpecs: Ref<UTSArray<String>>, idx: Number, selBgStyle: ComputedRef<UTSJSONObject>, dfBgStyle: ComputedRef<UTSJSONObject>, selTxtStyle: ComputedRef<UTSJSONObject>, dfSpecStyle: ComputedRef<UTSJSONObject>, selectSpec: (Number, String) -> Unit, value: String, sIdx: Number, fIdx: Number, item: Any?): Any {
            // A chip counts as selected when the stored choice at its spec index equals its value,
            // so two equal values in one spec would both light up. Selected chips get the accent
            // fill, and through selTxtStyle its onPrimary text colour; the others get the soft
            // fill and the main text colour.
            return _cE("view", _uM("key" to sIdx, "class" to "pd-spec-chip", "style" to _nS(if (selectedSpecs.value.get(idx) == value) {
                selBgStyle.value
            } else {
                dfBgStyle.value
            }), "onClick" to fun(){
                (selectSpec)(idx, value)
            }), _uA(_cE("text", _uM("class" to "pd-spec-chip-text", "style" to _nS(if (selectedSpecs.value.get(idx) == value) {
                selTxtStyle.value
            } else {
                dfSpecStyle.value
            })), _tD(value), 5)), 12, _uA(
                "onClick"
            ))
        }
        // License row with a radio dot, the mode label and the unit price.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        private fun buildLicenseRow(rowStyle: (Boolean) -> UTSJSONObject, licenseMode: Ref<String>, radioStyle: (Boolean) -> UTSJSONObject, radioDotStyle: ComputedRef<UTSJSONObject>, modeTextStyle: ComputedRef<UTSJSONObject>, modeDisplayText: (String) -> String, priceTextStyle: ComputedRef<UTSJSONObject>, formatPrice: (Number) -> String, selectLicenseMode: (String) -> Unit, lp: LicensePriceRow, sIdx: Number, fIdx: Number, item: Any?): Any {
            // Selection is by licenseMode equality, so rows that share a mode light up together.
            // The radio dot appears only on the selected row, and the key is "lp-" plus the row's
            // index.
            return _cE("view", _uM("key" to "lp-" + sIdx.toString(10), "class" to "pd-license-row", "style" to _nS((rowStyle)(licenseMode.value == lp.licenseMode)), "onClick" to fun(){
                (selectLicenseMode)(lp.licenseMode)
            }), _uA(_cE("view", _uM("class" to "pd-license-radio", "style" to _nS((radioStyle)(licenseMode.value == lp.licenseMode))), _uA(if (licenseMode.value == lp.licenseMode) {
                _cE("view", _uM("key" to 0, "class" to "pd-license-radio-dot", "style" to _nS(radioDotStyle.value)), null, 4)
            } else {
                _cC("v-if", true)
            }), 4), _cE("view", _uM("class" to "pd-license-meta"), _uA(_cE("text", _uM("class" to "pd-license-mode", "style" to _nS(modeTextStyle.value)), _tD((modeDisplayText)(lp.licenseMode)), 5), _cE("text", _uM("class" to "pd-license-price", "style" to _nS(priceTextStyle.value)), "¥" + _tD((formatPrice)(lp.unitPriceCents)), 5)))), 12, _uA(
                "onClick"
            ))
        }
        // Quantity section: title, minus button, current value, plus button.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        private fun buildQuantityControl(sectionHeader: Any, qtyBtnStyle: ComputedRef<UTSJSONObject>, textStyle: ComputedRef<UTSJSONObject>, quantity: Ref<Number>, changeQuantity: (Number) -> Unit): UTSArray<Any> {
            // Minus and plus pass -1 and +1 to the quantity changer, which does the clamping; the
            // number shown is quantity as stored.
            return _uA(_cV(sectionHeader, _uM("title" to "数量")), _cE("view", _uM("class" to "pd-qty-row"), _uA(_cE("view", _uM("class" to "pd-qty-btn", "style" to _nS(qtyBtnStyle.value), "onClick" to fun(){
                (changeQuantity)(-1)
            }), _uA(_cE("text", _uM("class" to "pd-qty-btn-text", "style" to _nS(textStyle.value)), "−", 4)), 12, _uA(
                "onClick"
            )), _cE("text", _uM("class" to "pd-qty-val", "style" to _nS(textStyle.value)), _tD(quantity.value), 5), _cE("view", _uM("class" to "pd-qty-btn", "style" to _nS(qtyBtnStyle.value), "onClick" to fun(){
                (changeQuantity)(1)
            }), _uA(_cE("text", _uM("class" to "pd-qty-btn-text", "style" to _nS(textStyle.value)), "+", 4)), 12, _uA(
                "onClick"
            )))))
        }
        /**
         * The publisher row and the licence block are conditional, while the issue and sold rows
         * always show. info_label_style is the muted style, info_value_style the main text style,
         * and short_region_style the tag style from setup.
         */
        private fun buildParamRows(
            sectionHeader: Any,
            publisher_name: ComputedRef<String>,
            info_label_style: ComputedRef<UTSJSONObject>,
            info_value_style: ComputedRef<UTSJSONObject>,
            issueLabel: ComputedRef<String>,
            issueText: ComputedRef<String>,
            soldText: ComputedRef<String>,
            hasLicenseInfo: ComputedRef<Boolean>,
            mediaTypeText: ComputedRef<String>,
            ownerText: ComputedRef<String>,
            hasLicenseMode: ComputedRef<Boolean>,
            licenseModeText: ComputedRef<String>,
            licenseTermText: ComputedRef<String>,
            licenseStartText: ComputedRef<String>,
            licenseEndText: ComputedRef<String>,
            licenseRegions: ComputedRef<UTSArray<String>>,
            licenseScopes: ComputedRef<UTSArray<String>>,
            exerciseText: ComputedRef<String>,
            short_region_style: ComputedRef<UTSJSONObject>,
        ): UTSArray<Any> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "商品参数")),
                if (publisher_name.value.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                        _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "发行方", 4),
                        _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(publisher_name.value), 5)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "pd-info-row"), _uA(
                    _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), _tD(issueLabel.value), 5),
                    _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(issueText.value), 5)
                )),
                _cE("view", _uM("class" to "pd-info-row"), _uA(
                    _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "已售份数", 4),
                    _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(soldText.value), 5)
                )),
                if (isTrue(hasLicenseInfo.value)) {
                    // When hasLicenseInfo is false, this whole block becomes one placeholder and none of
                    // the inner references is read. Its key 1 and the inner keys 0 to 8 let a row that
                    // appears or disappears be matched by key rather than by position.
                    _cE("view", _uM("key" to 1), _uA(
                        if (mediaTypeText.value.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "资源类型", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(mediaTypeText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (ownerText.value.length > 0) {
                            _cE("view", _uM("key" to 1, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "IP版权方", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(ownerText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(hasLicenseMode.value)) {
                            // This row is gated by the hasLicenseMode flag, not by the length of
                            // licenseModeText. When the flag is true, the row shows even if that text
                            // is empty.
                            _cE("view", _uM("key" to 2, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权方式", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(licenseModeText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (licenseTermText.value.length > 0) {
                            _cE("view", _uM("key" to 3, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权期限", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(licenseTermText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (licenseStartText.value.length > 0) {
                            _cE("view", _uM("key" to 4, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权开始时间", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(licenseStartText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (licenseEndText.value.length > 0) {
                            _cE("view", _uM("key" to 5, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权结束时间", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(licenseEndText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (licenseRegions.value.length > 0) {
                            _cE("view", _uM("key" to 6, "class" to "pd-info-row pd-info-row--tags"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权地域", 4),
                                _cE("view", _uM("class" to "pd-info-tags"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(licenseRegions.value, fun(it, index, __index, _cached): Any {
                                        return _cE("text", _uM("key" to "lrg-" + index.toString(10), "class" to "pd-info-tag", "style" to _nS(short_region_style.value)), _tD(it), 5)
                                    }), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (licenseScopes.value.length > 0) {
                            // Same layout as the region tags, but keyed with the "lsc-" prefix and
                            // drawn from licenseScopes.
                            _cE("view", _uM("key" to 7, "class" to "pd-info-row pd-info-row--tags"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权范围", 4),
                                _cE("view", _uM("class" to "pd-info-tags"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(licenseScopes.value, fun(it, index, __index, _cached): Any {
                                        return _cE("text", _uM("key" to "lsc-" + index.toString(10), "class" to "pd-info-tag", "style" to _nS(short_region_style.value)), _tD(it), 5)
                                    }), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (exerciseText.value.length > 0) {
                            _cE("view", _uM("key" to 8, "class" to "pd-info-row"), _uA(
                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "行权数", 4),
                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(exerciseText.value), 5)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    // The placeholder keeps this last slot filled, so the array length does not depend
                    // on hasLicenseInfo.
                    _cC("v-if", true)
                }

            )
        }
        // Description section: rich segments, rich nodes, paragraphs, plain text or an empty hint, in that order.
        private fun buildDescriptionSection(titleComp: Any?, richSegmentList: ComputedRef<UTSArray<ProductRichSegment>>, hasRichDetail: ComputedRef<Boolean>, richNodes: ComputedRef<String>, richTextComp: Any?, paragraphs: ComputedRef<UTSArray<String>>, description: ComputedRef<String>, descTextStyle: ComputedRef<UTSJSONObject>, emptyTextStyle: ComputedRef<UTSJSONObject>, videoComp: Any?, isRichContentSafe: (String) -> Boolean, htmlToPlainText: (String) -> String): UTSArray<Any> {
            return _uA(
                _cV(titleComp, _uM("title" to "商品详情")),
                if (richSegmentList.value.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(richSegmentList.value, { seg, idx, _, _ ->
                            _cE("view", _uM("key" to "cs-" + idx.toString(10), "class" to "pd-seg"), _uA(
                                if (seg.type == "video" && seg.src.length > 0) {
                                    // A video segment needs a non-empty src. A segment without
                                    // one, and any segment of another type or with empty html,
                                    // renders as an empty placeholder inside its pd-seg wrapper.
                                    _cV(videoComp, _uM("key" to 0, "class" to "pd-video", "src" to seg.src, "poster" to if (seg.poster.length > 0) {
                                        seg.poster
                                    } else {
                                        ""
                                    }, "controls" to true, "object-fit" to "contain"), null, 8, _uA(
                                        "src",
                                        "poster"
                                    ))
                                } else if (seg.type == "html" && seg.html.length > 0 && isRichContentSafe(seg.html)) {
                                    // isRichContentSafe is bound to segmentNeedsRich in setup. An
                                    // html segment therefore goes to rich-text when it needs the
                                    // rich component, and through segmentPlain to plain text
                                    // otherwise.
                                    _cV(richTextComp, _uM("key" to 1, "mode" to "web", "class" to "pd-rich", "nodes" to seg.html), null, 8, _uA("nodes"))
                                } else if (seg.type == "html" && seg.html.length > 0) {
                                    _cE("text", _uM("key" to 2, "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(htmlToPlainText(seg.html)), 5 /* TEXT, STYLE */)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else if (hasRichDetail.value && richNodes.value.length > 0) {
                    // The whole-HTML rich view is used only when the segment list is empty and
                    // hasRichDetail is true.
                    _cE("view", _uM("key" to 1, "class" to "pd-desc-rich"), _uA(
                        _cV(richTextComp, _uM("mode" to "web", "class" to "pd-rich", "nodes" to richNodes.value), null, 8, _uA("nodes"))
                    ))
                } else if (paragraphs.value.length > 0) {
                    _cE("view", _uM("key" to 2, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(paragraphs.value, { p, i, _, _ ->
                            _cE("text", _uM("key" to "dp-" + i.toString(10), "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(p), 5 /* TEXT, STYLE */)
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else if (description.value.length > 0) {
                    _cE("text", _uM("key" to 3, "class" to "pd-desc", "style" to _nS(descTextStyle.value)), _tD(description.value), 5 /* TEXT, STYLE */)
                } else {
                    _cE("text", _uM("key" to 4, "class" to "pd-desc", "style" to _nS(emptyTextStyle.value)), "暂无详情", 4 /* STYLE */)
                }
            )
        }
        // Trade rules section: rich segments, rich nodes, or otherwise the paragraph list.
        private fun buildTradeRulesSection(titleComp: Any?, richSegmentList: ComputedRef<UTSArray<ProductRichSegment>>, hasRichDetail: ComputedRef<Boolean>, richNodes: ComputedRef<String>, richTextComp: Any?, paragraphs: ComputedRef<UTSArray<String>>, videoComp: Any?, isRichContentSafe: (String) -> Boolean, descTextStyle: ComputedRef<UTSJSONObject>, htmlToPlainText: (String) -> String): UTSArray<Any> {
            // Unlike the description, this section has no plain-description or empty-text
            // fallback. The last branch always renders the paragraph list, and the caller draws
            // the card only when some rules content exists.
            return _uA(
                _cV(titleComp, _uM("title" to "交易规则")),
                if (richSegmentList.value.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(richSegmentList.value, { seg, idx, _, _ ->
                            _cE("view", _uM("key" to "rs-" + idx.toString(10), "class" to "pd-seg"), _uA(
                                if (seg.type == "video" && seg.src.length > 0) {
                                    _cV(videoComp, _uM("key" to 0, "class" to "pd-video", "src" to seg.src, "poster" to if (seg.poster.length > 0) {
                                        seg.poster
                                    } else {
                                        ""
                                    }, "controls" to true, "object-fit" to "contain"), null, 8, _uA(
                                        "src",
                                        "poster"
                                    ))
                                } else if (seg.type == "html" && seg.html.length > 0 && isRichContentSafe(seg.html)) {
                                    _cV(richTextComp, _uM("key" to 1, "mode" to "web", "class" to "pd-rich", "nodes" to seg.html), null, 8, _uA("nodes"))
                                } else if (seg.type == "html" && seg.html.length > 0) {
                                    _cE("text", _uM("key" to 2, "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(htmlToPlainText(seg.html)), 5 /* TEXT, STYLE */)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else if (hasRichDetail.value && richNodes.value.length > 0) {
                    _cE("view", _uM("key" to 1, "class" to "pd-desc-rich"), _uA(
                        _cV(richTextComp, _uM("mode" to "web", "class" to "pd-rich", "nodes" to richNodes.value), null, 8, _uA("nodes"))
                    ))
                } else {
                    _cE("view", _uM("key" to 2, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(paragraphs.value, { p, i, _, _ ->
                            _cE("text", _uM("key" to "rp-" + i.toString(10), "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(p), 5 /* TEXT, STYLE */)
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                }
            )
        }
        // One product card cell of a related-products grid row; the last cell gets an extra class.
        private fun buildProductCell(pageIdx: Number, row: UTSArray<HomeProductRow>, productCardComp: Any?, cardLayout: Ref<HomePixsoCardLayout>, cardCompactMode: ComputedRef<Boolean>, openProductDetail: (HomeProductRow) -> Unit, item: HomeProductRow, colIdx: Number, rowIdx: Number, _cached: Any?): Any {
            // pageIdx is the grid row index and colIdx the position within that row, so the key
            // "rp-<id>-<row>-<col>" stays distinct even when one product appears twice. The last
            // cell of every row drops its right margin; because cells share the width equally, a
            // short final row has wider cards.
            return _cE("view", _uM("key" to "rp-" + item.id.toString(10) + "-" + pageIdx.toString(10) + "-" + colIdx.toString(10), "class" to _nC(_uA("pd-grid-cell", if (numberEquals(colIdx, row.length - 1)) {
                "pd-grid-cell--last"
            } else {
                ""
            })), "onClick" to fun(){
                // The whole row entry is passed on, so the navigation helper can choose between
                // package, goodsId and id.
                openProductDetail(item)
            }
            ), _uA(
                _cV(productCardComp, _uM("name" to item.name, "subtitle" to item.institution, "image-url" to item.imageUrl, "sales-count" to item.salesCount, "price-cents" to item.priceCents, "is-package" to (item.hotKind == "package"), "category" to item.category, "cover-height" to cardLayout.value.coverHeight, "compact" to cardCompactMode.value), null, 8, _uA(
                    "name",
                    "subtitle",
                    "image-url",
                    "sales-count",
                    "price-cents",
                    "is-package",
                    "category",
                    "cover-height",
                    "compact"
                ))
            ), 10, _uA(
                "onClick"
            ))
        }
        // One album card cell of the related-albums horizontal scroll.
        private fun buildRelatedAlbumCell(relatedScrollStyle: ComputedRef<UTSJSONObject>, albumCardComp: Any?, relatedAlbumLayout: Ref<HomePixsoAlbumLayout>, openRelatedAlbum: (RelatedAlbumResolved) -> Unit, row: RelatedAlbumResolved, _rowIdx: Number, _colIdx: Number, _cached: Any?): Any {
            // The cell is keyed by album id and carries the width and right margin from
            // albumStyle; the tap handler sits on the album card itself.
            return _cE("view", _uM("key" to row.id, "class" to "pd-hscroll-cell", "style" to _nS(relatedScrollStyle.value)), _uA(
                _cV(albumCardComp, _uM("name" to row.name, "theme" to row.theme, "cover-url" to row.coverUrl, "goods-count" to row.goodsCount, "min-price-cents" to row.minPriceCents, "cover-height" to relatedAlbumLayout.value.coverHeight, "onClick" to fun(){
                    openRelatedAlbum(row)
                }
                ), null, 8, _uA(
                    "name",
                    "theme",
                    "cover-url",
                    "goods-count",
                    "min-price-cents",
                    "cover-height",
                    "onClick"
                ))
            ), 4 /* STYLE */)
        }
    
        // Renders one related-activity card; tapping it passes the activity to onItemClick.
        private fun renderRelatedActivityCard(cardStyle: ComputedRef<UTSJSONObject>, badgeStyle: ComputedRef<UTSJSONObject>, badgeTextStyle: ComputedRef<UTSJSONObject>, titleStyle: ComputedRef<UTSJSONObject>, descStyle: ComputedRef<UTSJSONObject>, onItemClick: (RelatedActivityResolved) -> Unit, activity: RelatedActivityResolved, index: Number, itemIndex: Number, cached: Any?): Any {
            // cardStyle, tagStyle and the accent fill arrive as cardStyle, badgeStyle and
            // badgeTextStyle, with textStyle and mutedStyle used for title and description. The
            // title is capped at two lines and the description at one, matching the fixed heights
            // of their wrappers.
            return _cE("view", _uM("key" to activity.id, "class" to "pd-act-card", "style" to _nS(cardStyle.value), "onClick" to fun(){
                onItemClick(activity)
            }
            ), _uA(_cE("image", _uM("class" to "pd-act-cover", "src" to activity.cover, "mode" to "aspectFill"), null, 8, _uA(
                "src"
            )), _cE("view", _uM("class" to "pd-act-body"), _uA(_cE("view", _uM("class" to "pd-act-badge", "style" to _nS(badgeStyle.value)), _uA(_cE("text", _uM("class" to "pd-act-badge-text", "style" to _nS(badgeTextStyle.value)), _tD(activity.tag), 5)), 4), _cE("view", _uM("class" to "pd-act-title-wrap"), _uA(_cE("text", _uM("class" to "pd-act-title", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(activity.title), 5))), _cE("view", _uM("class" to "pd-act-desc-wrap"), _uA(_cE("text", _uM("class" to "pd-act-desc", "max-lines" to 1, "style" to _nS(descStyle.value)), _tD(activity.desc), 5)))))), 12, _uA(
                "onClick"
            ))
        }
        @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER") 
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
            // Builds a new map on every read. The keys are the class names used by the render
            // helpers above.
            val styles = _uM<String, Map<String, Map<String, Any>>>()
            styles["pd-page"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            styles["pd-scroll"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            styles["pd-content"] = _pS(_uM("width" to "100%"))
            styles["pd-state"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 32, "paddingRight" to 32, "paddingBottom" to 32, "paddingLeft" to 32))
            styles["pd-state-text"] = _pS(_uM("fontSize" to 14))
            styles["pd-skeleton"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%"))
            styles["pd-sk-hero"] = _pS(_uM("width" to "100%"))
            styles["pd-sk-base"] = _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16))
            styles["pd-sk-section"] = _pS(_uM("marginTop" to 10, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16))
            styles["pd-sk-line"] = _pS(_uM("height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 12))
            styles["pd-sk-line--lg"] = _pS(_uM("width" to "60%", "height" to 22))
            styles["pd-sk-line--md"] = _pS(_uM("width" to "40%"))
            styles["pd-sk-line--sm"] = _pS(_uM("width" to "25%"))
            styles["pd-sk-line--full"] = _pS(_uM("width" to "100%"))
            styles["pd-hero"] = _pS(_uM("width" to "100%", "position" to "relative", "overflow" to "hidden"))
            // Images sit absolutely inside the relative, overflow-hidden hero, and their height
            // comes from heroStyle.
            styles["pd-hero-img"] = _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%"))
            styles["pd-base"] = _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 18, "paddingBottom" to 8, "marginTop" to 8))
            // Names wrap to at most two lines of 28px each, as capped by max-lines in the render
            // helper.
            styles["pd-name"] = _pS(_uM("fontSize" to 20, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "28px", "textOverflow" to "ellipsis"))
            styles["pd-tag-row"] = _pS(_uM("flexDirection" to "row", "marginTop" to 10))
            styles["pd-tag"] = _pS(_uM("fontSize" to 12, "paddingLeft" to 10, "paddingRight" to 10, "paddingTop" to 3, "paddingBottom" to 3, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4))
            styles["pd-tag-accent"] = _pS(_uM("fontWeight" to 600))
            styles["pd-price-row"] = _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "marginTop" to 14))
            styles["pd-price"] = _pS(_uM("fontSize" to 24, "fontWeight" to 700))
            styles["pd-meta-row"] = _pS(_uM("flexDirection" to "row", "marginTop" to 10))
            styles["pd-meta"] = _pS(_uM("fontSize" to 12, "marginRight" to 16))
            styles["pd-type-tag"] = _pS(_uM("marginLeft" to 8, "marginBottom" to 4, "paddingLeft" to 8, "paddingRight" to 8, "paddingTop" to 2, "paddingBottom" to 2, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "fontSize" to 11))
            styles["pd-original-price"] = _pS(_uM("marginLeft" to 8, "marginBottom" to 4, "fontSize" to 13))
            styles["pd-spec-row"] = _pS(_uM("marginBottom" to 12))
            styles["pd-spec-label"] = _pS(_uM("fontSize" to 13, "marginBottom" to 8))
            styles["pd-spec-values"] = _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap"))
            styles["pd-spec-chip"] = _pS(_uM("paddingLeft" to 12, "paddingRight" to 12, "paddingTop" to 6, "paddingBottom" to 6, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "marginBottom" to 8))
            styles["pd-spec-chip-text"] = _pS(_uM("fontSize" to 13))
            styles["pd-seg"] = _pS(_uM("marginBottom" to 10))
            styles["pd-video"] = _pS(_uM("width" to "100%", "height" to 200, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8))
            styles["pd-negotiate"] = _pS(_uM("marginTop" to 10))
            styles["pd-negotiate-title"] = _pS(_uM("fontSize" to 22, "fontWeight" to 700))
            styles["pd-negotiate-sub"] = _pS(_uM("marginTop" to 4, "fontSize" to 12))
            styles["pd-invest-status"] = _pS(_uM("marginTop" to 8))
            styles["pd-invest-badge"] = _pS(_uM("alignSelf" to "flex-start", "paddingLeft" to 10, "paddingRight" to 10, "paddingTop" to 4, "paddingBottom" to 4, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginBottom" to 6))
            styles["pd-invest-badge-text"] = _pS(_uM("fontSize" to 12, "fontWeight" to 600))
            styles["pd-invest-hint"] = _pS(_uM("fontSize" to 12, "marginBottom" to 8))
            styles["pd-invest-step"] = _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 12))
            styles["pd-invest-step-num"] = _pS(_uM("width" to 22, "fontSize" to 14, "fontWeight" to 700, "marginRight" to 8))
            styles["pd-invest-step-body"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            styles["pd-invest-step-title"] = _pS(_uM("fontSize" to 14, "fontWeight" to 600))
            styles["pd-invest-step-desc"] = _pS(_uM("marginTop" to 2, "fontSize" to 12, "lineHeight" to "18px"))
            styles["pd-body"] = _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16))
            // The negative top margin pulls the count up beside the section header above it.
            styles["pd-count"] = _pS(_uM("fontSize" to 13, "marginTop" to -10, "marginBottom" to 12, "textAlign" to "right"))
            styles["pd-info-row"] = _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 8, "paddingBottom" to 8))
            styles["pd-info-label"] = _pS(_uM("fontSize" to 13))
            styles["pd-info-value"] = _pS(_uM("fontSize" to 14, "fontWeight" to 600))
            styles["pd-info-row--tags"] = _pS(_uM("alignItems" to "flex-start"))
            styles["pd-info-tags"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "flex-end", "marginTop" to -4, "marginLeft" to 12))
            styles["pd-info-tag"] = _pS(_uM("fontSize" to 12, "paddingTop" to 3, "paddingBottom" to 3, "paddingLeft" to 9, "paddingRight" to 9, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 4, "marginLeft" to 6))
            styles["pd-step-hint"] = _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "marginTop" to 10))
            styles["pd-license-row"] = _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginBottom" to 8))
            styles["pd-license-radio"] = _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12))
            styles["pd-license-radio-dot"] = _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999))
            styles["pd-license-meta"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"))
            styles["pd-license-mode"] = _pS(_uM("fontSize" to 14, "fontWeight" to 600))
            styles["pd-license-price"] = _pS(_uM("fontSize" to 16, "fontWeight" to 700))
            styles["pd-qty-row"] = _pS(_uM("flexDirection" to "row", "alignItems" to "center"))
            styles["pd-qty-btn"] = _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center"))
            styles["pd-qty-btn-text"] = _pS(_uM("fontSize" to 18, "fontWeight" to 700))
            styles["pd-qty-val"] = _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginLeft" to 16, "marginRight" to 16, "minWidth" to 24, "textAlign" to "center"))
            styles["pd-desc"] = _pS(_uM("fontSize" to 14, "lineHeight" to "22px"))
            styles["pd-desc-blocks"] = _pS(_uM("width" to "100%"))
            styles["pd-desc-para"] = _pS(_uM("marginBottom" to 10))
            styles["pd-desc-rich"] = _pS(_uM("width" to "100%"))
            styles["pd-rich"] = _pS(_uM("width" to "100%"))
            styles["pd-grid"] = _pS(_uM("flexDirection" to "column"))
            styles["pd-grid-row"] = _pS(_uM("flexDirection" to "row", "marginBottom" to 8))
            // With grow 1 and a 0% basis, each grid row splits its width evenly among the cells it
            // holds.
            styles["pd-grid-cell"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8))
            styles["pd-grid-cell--last"] = _pS(_uM("marginRight" to 0))
            styles["pd-hscroll"] = _pS(_uM("width" to "100%", "flexDirection" to "row"))
            styles["pd-hscroll-row"] = _pS(_uM("flexDirection" to "row", "paddingBottom" to 4))
            styles["pd-hscroll-cell"] = _pS(_uM("flexShrink" to 0))
            styles["pd-act-card"] = _pS(_uM("width" to 220, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden"))
            styles["pd-act-cover"] = _pS(_uM("width" to 220, "height" to 120))
            styles["pd-act-body"] = _pS(_uM("paddingLeft" to 12, "paddingRight" to 12, "paddingTop" to 10, "paddingBottom" to 12))
            styles["pd-act-badge"] = _pS(_uM("alignSelf" to "flex-start", "paddingLeft" to 8, "paddingRight" to 8, "height" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 6))
            styles["pd-act-badge-text"] = _pS(_uM("fontSize" to 11, "fontWeight" to 600))
            styles["pd-act-title-wrap"] = _pS(_uM("height" to 40, "overflow" to "hidden"))
            styles["pd-act-title"] = _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "20px", "textOverflow" to "ellipsis"))
            styles["pd-act-desc-wrap"] = _pS(_uM("height" to 16, "marginTop" to 4, "overflow" to "hidden"))
            styles["pd-act-desc"] = _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "textOverflow" to "ellipsis"))
            // A spacer at the end of the scroll content, so the last section can scroll clear of
            // the fixed footer.
            styles["pd-scroll-tail"] = _pS(_uM("height" to 110))
            // Fixed to the bottom edge over the scroll view; footerStyle also sets paddingBottom,
            // adding the safe area to 10.
            styles["pd-footer"] = _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 10, "paddingBottom" to 10, "borderTopWidth" to 1, "borderTopStyle" to "solid"))
            styles["pd-footer-side"] = _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to 8))
            styles["pd-footer-side-btn"] = _pS(_uM("width" to 52, "alignItems" to "center", "justifyContent" to "center"))
            styles["pd-footer-side-label"] = _pS(_uM("marginTop" to 2, "fontSize" to 10))
            styles["pd-footer-cta"] = _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            return styles
        }
    }
}
