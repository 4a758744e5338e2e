/*
 * Lets a logged-in user sell shards of one product on the secondary market, either by creating a
 * new sell listing or by selling straight into an existing buy listing when a buy listing id is
 * passed in. onLoad reads and checks the route options, then loadShards fetches the product's lock
 * period and the user's active shards; onShow repeats that fetch each time the page is shown.
 * Computed refs build the sellable shards, the quantity cap, the allowed price band and whether
 * submit is enabled from those refs and the typed price. Chip taps edit selectedShardIds, which
 * onSubmit sends to createMarketListing or sellIntoBuyListing before going back. Prices are held
 * in cents as returned by yuanInputToCents and shown through formatPriceYuan.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page keeps no state in fields: all state lives in refs local to the setup closure in the
 * companion object, so each page instance gets its own set.
 */
open class GenPagesMarketListingSell : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the refs, the computed values and the lifecycle
         * hooks, then returns the render function that reads them.
         */
        var setup: (__props: GenPagesMarketListingSell) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMarketListingSell
            val _cache = __ins.renderCache
            // A value of 0 means "no product"; onLoad bails out on it, and loadShards and onShow
            // skip fetching.
            val productId = ref<Number>(0)
            // When positive, the page switches to selling into that buy listing. The price input
            // is disabled, the button reads as a trade confirmation, and onSubmit calls
            // sellIntoBuyListing instead of creating a listing.
            val buyListingId = ref<Number>(0)
            val titleRef = ref("")
            val coverRef = ref(PLACEHOLDER_IMAGE)
            // Cap taken from the route. onLoad leaves the page when it is 0 or less, so maxQty's
            // uncapped branch only matters before onLoad has run.
            val maxQtyRef = ref<Number>(0)
            // Default of 5 until onLoad reads the route option, after which loadShards may
            // overwrite it with the product's own value.
            val lockDays = ref<Number>(5)
            // Latest price in cents. When it is 0 or less the price band is switched off and any
            // positive price passes.
            val latestPriceRef = ref<Number>(0)
            // After loadShards this holds only rows whose status is exactly "active". Locked rows
            // are still included so they can be shown dimmed.
            val shards = ref(UTSArray<ProductShardRow>())
            // Selected shard ids in tap order. Their count is the sale quantity, so this list and
            // quantity always agree.
            val selectedShardIds = ref(UTSArray<Number>())
            // Raw text from the price input. It is rewritten into canonical form only on blur, by
            // normalizePriceInput.
            val priceYuan = ref("")
            // Guards onSubmit against re-entry and disables the button while a request is in
            // flight.
            val submitting = ref(false)
            val _themeTokens: ComputedRef<ThemeTokens> = useThemeTokens()
            // Page colours follow the global themeModeRef. The other style refs follow the theme
            // tokens.
            val _pageStyleRef: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val _textMainStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("color" to _themeTokens.value.textMain)
            }
            )
            val _textMutedStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("color" to _themeTokens.value.textMuted)
            }
            )
            val _primaryStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("color" to _themeTokens.value.primary)
            }
            )
            val _brandStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("color" to _themeTokens.value.brandAccent, "fontSize" to "17px", "fontWeight" to "700")
            }
            )
            val _inputStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to _themeTokens.value.bgInput, "borderColor" to _themeTokens.value.borderCard)
            }
            )
            val _cardStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to _themeTokens.value.bgCard, "borderTopColor" to _themeTokens.value.borderCard)
            }
            )
            val _elevatedStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to _themeTokens.value.bgElevatedSoft)
            }
            )
            // Falls back from the transfer time to the creation and update times.
            fun shardAcquiredAt(row: ProductShardRow): Number {
                // Each timestamp is trimmed and parsed in turn. An empty or unparseable value
                // (Date.parse gives NaN) falls through to the next one.
                var raw = row.transferredAt.trim()
                if (raw.length > 0) {
                    var ms = Date.parse(raw)
                    if (!isNaN(ms)) {
                        return ms
                    }
                }
                raw = row.createdAt.trim()
                if (raw.length > 0) {
                    var ms = Date.parse(raw)
                    if (!isNaN(ms)) {
                        return ms
                    }
                }
                raw = row.updatedAt.trim()
                if (raw.length > 0) {
                    var ms = Date.parse(raw)
                    if (!isNaN(ms)) {
                        return ms
                    }
                }
                // No timestamp parsed. canSelectShard treats 0 as "never acquired" and refuses the
                // shard.
                return 0
            }
            // A shard may only be sold once the lock period since its acquisition has passed.
            fun canSelectShard(row: ProductShardRow): Boolean {
                // An empty status is tolerated. Only a non-empty status other than "active" blocks
                // selling.
                val status = row.status.trim()
                if (status.length > 0 && status != "active") {
                    return false
                }
                val acquired = shardAcquiredAt(row)
                if (acquired <= 0) {
                    return false
                }
                // Days are converted to milliseconds, e.g. lockDays 5 gives 5 × 86,400,000 =
                // 432,000,000 ms. Because the test is >=, a shard acquired exactly 5 days ago is
                // already selectable.
                val lockMs = lockDays.value * 86400000
                return Date.now() - acquired >= lockMs
            }
            // Recomputed on every keystroke in the price input, so the total and the button state
            // follow the text live.
            val priceCents: ComputedRef<Number> = computed(fun(): Number {
                return yuanInputToCents(priceYuan.value)
            }
            )
            // Date.now() is not a reactive source. This list is recomputed only when shards or
            // lockDays change, for example on the reload that onShow triggers.
            val selectableShards: ComputedRef<UTSArray<ProductShardRow>> = computed(fun(): UTSArray<ProductShardRow> {
                var out = UTSArray<ProductShardRow>()
                for(row in shards.value){
                    if (canSelectShard(row)) {
                        out.push(row)
                    }
                }
                return out
            }
            )
            // Smaller of the sellable count and the route cap. For example, 7 sellable with a cap
            // of 3 gives 3; 2 sellable with a cap of 3 gives 2; a cap of 0 gives 7.
            val maxQty: ComputedRef<Number> = computed(fun(): Number {
                var slots = selectableShards.value.length
                if (maxQtyRef.value > 0 && slots > maxQtyRef.value) {
                    return maxQtyRef.value
                }
                return slots
            }
            )
            val quantity: ComputedRef<Number> = computed(fun(): Number {
                return selectedShardIds.value.length
            }
            )
            val totalPriceYuan: ComputedRef<String> = computed(fun(): String {
                // Unit price times selected count, e.g. 1250 cents × 3 shards = 3750 cents. A zero
                // price or an empty selection shows "0.00".
                val totalCents = priceCents.value * quantity.value
                if (totalCents <= 0) {
                    return "0.00"
                }
                return formatPriceYuan(totalCents)
            }
            )
            // Lower edge of a ±10% band around the latest price. Rounding down here and up for the
            // maximum widens the band slightly: a latest price of 1005 gives floor(904.5) = 904
            // and ceil(1105.5) = 1106.
            val minPriceCents: ComputedRef<Number> = computed(fun(): Number {
                if (latestPriceRef.value <= 0) {
                    return 0
                }
                return Math.floor(latestPriceRef.value * 9 / 10)
            }
            )
            val maxPriceCents: ComputedRef<Number> = computed(fun(): Number {
                if (latestPriceRef.value <= 0) {
                    return 0
                }
                return Math.ceil(latestPriceRef.value * 11 / 10)
            }
            )
            // Both edges are inclusive. Without a latest price every price passes, and the price
            // must still be positive elsewhere.
            val priceWithinLimit: ComputedRef<Boolean> = computed(fun(): Boolean {
                if (latestPriceRef.value <= 0) {
                    return true
                }
                val p = priceCents.value
                return p >= minPriceCents.value && p <= maxPriceCents.value
            }
            )
            // An empty string hides the hint through the v-if in the render function.
            val priceHint: ComputedRef<String> = computed(fun(): String {
                if (latestPriceRef.value <= 0) {
                    return ""
                }
                return "允许挂单价：¥" + formatPriceYuan(minPriceCents.value) + "～¥" + formatPriceYuan(maxPriceCents.value)
            }
            )
            // Drives the submit button's enabled state. It is true only when the price is positive
            // and within the band and between 1 and maxQty shards are selected. onSubmit repeats
            // these checks with a toast for each.
            val maxQtyComputed: ComputedRef<Boolean> = computed(fun(): Boolean {
                val q = quantity.value
                val max = maxQty.value
                val p = priceCents.value
                if (p <= 0) {
                    return false
                }
                if (!priceWithinLimit.value) {
                    return false
                }
                if (q <= 0) {
                    return false
                }
                if (max > 0 && q > max) {
                    return false
                }
                if (selectedShardIds.value.length > max) {
                    return false
                }
                return true
            }
            )
            fun isShardSelected(shardId: Number): Boolean {
                // indexOf compares ids by strict equality. pruneSelectedShards uses numberEquals
                // instead.
                return selectedShardIds.value.indexOf(shardId) >= 0
            }
            // A selected chip always gets the primary border at full opacity. Otherwise a chip
            // that fails canSelectShard is dimmed to 0.42, which in practice marks shards still
            // inside the lock period, since shards holds only active rows.
            fun shardChipStyle(row: ProductShardRow): UTSJSONObject {
                val t = _themeTokens.value
                val selectable = canSelectShard(row)
                val selected = isShardSelected(row.shardId)
                if (selected) {
                    return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to t.primary, "opacity" to "1")
                }
                return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to t.borderCard, "opacity" to (if (selectable) {
                        "1"
                    } else {
                        "0.42"
                    }
                ))
            }
            // Only the selected state changes the text. Locked chips differ from the others by
            // opacity alone.
            fun shardChipTextStyle(row: ProductShardRow): UTSJSONObject {
                val t = _themeTokens.value
                if (isShardSelected(row.shardId)) {
                    return _uO("color" to t.primary, "fontWeight" to "700")
                }
                return _uO("color" to t.textMain)
            }
            // Called on blur. It rounds the text through cents and writes back the formatted
            // value, or clears the field when the text does not give a positive amount, so a later
            // submit sees the same price the user sees.
            fun normalizePriceInput() {
                val c = yuanInputToCents(priceYuan.value)
                priceYuan.value = if (c > 0) {
                    formatPriceYuan(c)
                } else {
                    ""
                }
            }
            // A tap removes the id if it is already selected. Otherwise it adds the id only while
            // the selection is below maxQty, so the selection can never exceed the cap. Locked
            // shards are refused with a toast before either branch.
            fun toggleShard(row: ProductShardRow) {
                if (!canSelectShard(row)) {
                    uni_showToast(ShowToastOptions(title = "该序列号暂不可上架", icon = "none"))
                    return
                }
                val id = row.shardId
                val idx = selectedShardIds.value.indexOf(id)
                if (idx >= 0) {
                    selectedShardIds.value.splice(idx, 1)
                    return
                }
                if (selectedShardIds.value.length >= maxQty.value) {
                    uni_showToast(ShowToastOptions(title = "最多选择 " + maxQty.value.toString(10) + " 个序列号", icon = "none"))
                    return
                }
                selectedShardIds.value.push(id)
            }
            // Keeps previously selected ids, in their old order, only if they are still in
            // selectableShards. This drops ids whose shard was sold, transferred or is back inside
            // the lock period after a reload. It is a nested scan, selection size × sellable
            // count.
            fun pruneSelectedShards() {
                val available = selectableShards.value
                val nextSelected = UTSArray<Number>()
                for(id in selectedShardIds.value){
                    for(row in available){
                        if (numberEquals(row.shardId, id)) {
                            nextSelected.push(id)
                            break
                        }
                    }
                }
                selectedShardIds.value = nextSelected
            }
            // Two independent try blocks. If fetching the product fails, lockDays keeps its route
            // value. If listing shards fails, the shard list is emptied, which also hides the
            // picker.
            fun loadShards(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val pid = productId.value
                    // Nothing to fetch without a product id. The promise resolves without touching
                    // state.
                    if (pid <= 0) {
                        return@w
                    }
                    try {
                        val product = await(fetchMarketMallProduct(pid))
                        // Negative lock periods from the product are ignored, and 0 is accepted,
                        // which makes every active shard with a parseable timestamp sellable.
                        if (product != null && product.secondaryTransferLockDays >= 0) {
                            lockDays.value = product.secondaryTransferLockDays
                        }
                    }
                    catch (e: Exception) {}
                    try {
                        val res = await(listMyProductShards(pid))
                        var active = UTSArray<ProductShardRow>()
                        for(item in res.items){
                            // Exact comparison without trimming, so rows with an empty or padded
                            // status never reach shards even though canSelectShard would accept an
                            // empty status.
                            if (item.status == "active") {
                                active.push(item)
                            }
                        }
                        shards.value = active
                        // Must run after shards is replaced, because pruning reads
                        // selectableShards, which is derived from the new list.
                        pruneSelectedShards()
                        // maxQty is 0 here when no active shard has passed its lock period, so the
                        // user is told why there is nothing to pick.
                        if (maxQty.value <= 0) {
                            uni_showToast(ShowToastOptions(title = "暂无满足锁定期的可出售序列号", icon = "none"))
                        }
                    }
                    catch (e: Exception) {
                        shards.value = UTSArray()
                    }
                })
            }
            // Checks run in order, from cheapest to most expensive: price, quantity, price band,
            // then the server-side holding check. Each early return before submitting is set needs
            // no cleanup.
            fun onSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A second tap while a request is pending is dropped.
                    if (submitting.value) {
                        return@w
                    }
                    val cents = yuanInputToCents(priceYuan.value)
                    if (cents <= 0) {
                        uni_showToast(ShowToastOptions(title = "请输入有效单价", icon = "none"))
                        return@w
                    }
                    val q = quantity.value
                    // The same toast covers both an empty selection and a selection above the cap.
                    if (q < 1 || maxQty.value > 0 && q > maxQty.value) {
                        uni_showToast(ShowToastOptions(title = "请至少选择一个可上架序列号", icon = "none"))
                        return@w
                    }
                    if (!priceWithinLimit.value) {
                        uni_showToast(ShowToastOptions(title = "挂单价需在最新价上下 10% 内", icon = "none"))
                        return@w
                    }
                    // Set before the first await so repeated taps are ignored. The finally block
                    // clears it on every path, including the early return after the holding check.
                    submitting.value = true
                    try {
                        val pid = productId.value
                        // Server-side check that the user holds this product. A return inside try
                        // still runs finally, so the button re-enables.
                        if (pid <= 0 || !await(userHasSecondaryMarketProductHolding(pid))) {
                            uni_showToast(ShowToastOptions(title = "仅 IP 数字授权持仓可挂单出售", icon = "none"))
                            return@w
                        }
                        if (buyListingId.value <= 0) {
                            // Creates a new sell listing for the product at the typed unit price,
                            // with q equal to the number of selected shard ids passed alongside
                            // it.
                            val body = CreateListingBody("sell", "product", pid, 0, q, cents, "manual", selectedShardIds.value, null)
                            await(createMarketListing(body))
                        } else {
                            // Sell-into-buy mode passes only the quantity and shard ids. The typed
                            // price is not sent, which matches the price input being disabled in
                            // this mode.
                            await(sellIntoBuyListing(buyListingId.value, q, selectedShardIds.value, PAYMENT_FIELD))
                        }
                        uni_showToast(ShowToastOptions(title = if (buyListingId.value > 0) {
                                "成交成功"
                            } else {
                                "挂单成功"
                            }
                            , icon = "success"))
                        // The short delay leaves the success toast visible before the page leaves.
                        setTimeout(fun(){
                            navigateBackOrHome()
                        }
                        , 500)
                    }
                    catch (e: Exception) {
                        // Shows the exception's message when there is one, otherwise a generic
                        // failure text. The page stays open so the user can retry.
                        uni_showToast(ShowToastOptions(title = e.message ?: "挂单失败", icon = "none"))
                    }
                    finally {
                        submitting.value = false
                    }
                })
            }
            // Tries each key in order and returns the first value that parseInt accepts. "" + raw
            // turns any stored value into a string, and parseInt reads a leading number, so
            // "12abc" gives 12. "abc" gives NaN and moves on to the next key, and if none parses
            // the fallback is returned.
            fun parseIntOption(options: OnLoadOptions, keys: UTSArray<String>, fallback: Number = 0): Number {
                for(k in keys){
                    val raw = options.get(k)
                    if (raw == null) {
                        continue
                    }
                    val n = parseInt(("" + raw).trim(), 10)
                    if (!isNaN(n)) {
                        return n
                    }
                }
                return fallback
            }
            // Gates run before any option is stored: login, then asset kind. An early return
            // leaves every ref at its default, and onShow then skips loading because productId is
            // still 0.
            onLoad(fun(options: OnLoadOptions) {
                if (!isLoggedIn()) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    setTimeout(fun(){
                        uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
                    }
                    , 400)
                    return
                }
                // Both option values are URL-decoded. "kind" wins over "assetKind" when it is
                // non-empty.
                val kind = if (options.get("kind") != null) safeDecodeURIComponent("" + options.get("kind")!!) else ""
                val assetKind = if (options.get("assetKind") != null) safeDecodeURIComponent("" + options.get("assetKind")!!) else ""
                val ak = if (kind.length > 0) kind else assetKind
                // Package assets are turned away. Any other kind, including none, continues.
                if (ak == "package") {
                    uni_showToast(ShowToastOptions(title = "仅 IP 数字授权商品支持二级市场", icon = "none"))
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 600)
                    return
                }
                // Accepts either spelling of the id key. A missing or unparseable id becomes 0 and
                // is rejected below.
                productId.value = parseIntOption(options, _uA("productId", "product_id"), 0)
                // A missing title falls back to a fixed default label. An empty cover keeps the
                // placeholder image.
                titleRef.value = if (options.get("title") != null) safeDecodeURIComponent("" + options.get("title")!!) else "资产"
                if (options.get("cover") != null) {
                    val cover = safeDecodeURIComponent("" + options.get("cover")!!)
                    if (cover.length > 0) {
                        coverRef.value = cover
                    }
                }
                // Negative caps and prices from the route are clamped to 0.
                maxQtyRef.value = Math.max(0, parseIntOption(options, _uA("maxQty", "quantityAvailable"), 0))
                // A missing lockDays option keeps 5. loadShards may later replace it with the
                // product's value.
                lockDays.value = Math.max(0, parseIntOption(options, _uA("lockDays"), 5))
                latestPriceRef.value = Math.max(0, parseIntOption(options, _uA("latestPriceCents"), 0))
                val preset = parseIntOption(options, _uA("buyListingId"), 0)
                // Any non-positive id becomes 0, which means "create a new listing".
                buyListingId.value = if (preset <= 0) 0 else preset
                val fixed = Math.max(0, parseIntOption(options, _uA("fixedPriceCents"), 0))
                // Pre-fills the price input from a fixed price in cents. This is the only way a
                // price appears when the input is disabled in sell-into-buy mode.
                if (fixed > 0) {
                    priceYuan.value = formatPriceYuan(fixed)
                }
                // The product id is checked only after all options are stored.
                if (productId.value <= 0) {
                    uni_showToast(ShowToastOptions(title = "参数错误", icon = "none"))
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 500)
                    return
                }
                // A route cap of 0 means nothing can be sold. The page leaves before any fetch.
                if (maxQtyRef.value <= 0) {
                    uni_showToast(ShowToastOptions(title = "当前无可售份额", icon = "none"))
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 600)
                    return
                }
                // Started without awaiting, so onLoad returns at once and the shard list fills in
                // when the fetch completes.
                loadShards()
            }
            )
            // Also fires on first display after onLoad, which fetches the shards a second time. On
            // return from another page, the same call refreshes holdings and lock status, and the
            // prune drops selections that are no longer valid.
            onShow(fun() {
                // When ensureSecondaryMarketOrExit returns false, nothing is reloaded.
                if (!ensureSecondaryMarketOrExit()) {
                    return
                }
                if (productId.value > 0) {
                    loadShards()
                }
            }
            )
            // The render function re-runs whenever a ref or computed it reads changes. Chip styles
            // are computed per row on each render rather than cached.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // Layout: header, a scrolling body with asset, listing and cost cards, and a fixed
                // footer holding the submit button.
                return _cE("view", _uM("class" to "ls-page", "style" to _nS(_pageStyleRef.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "挂单出售")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "ls-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "ls-body"), _uA(
                            _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "资产信息", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "ls-asset-row"), _uA(
                                            _cE("image", _uM("class" to "ls-asset-cover", "style" to _nS(_elevatedStyle.value), "src" to coverRef.value, "mode" to "aspectFill"), null, 12, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "ls-asset-info"), _uA(
                                                _cE("text", _uM("class" to "ls-asset-title", "max-lines" to 2, "style" to _nS(_textMainStyle.value)), _tD(titleRef.value), 5),
                                                _cE("view", _uM("class" to "ls-asset-meta-row"), _uA(
                                                    _cE("text", _uM("class" to "ls-asset-meta", "style" to _nS(_textMutedStyle.value)), "可出售", 4),
                                                    _cE("text", _uM("class" to "ls-asset-qty", "style" to _nS(_primaryStyle.value)), _tD(maxQty.value) + " 份", 5)
                                                ))
                                            ))
                                        ))
                                    )
                                }
                                ),
                                "_" to 1
                            )),
                            _cV(_component_SectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "挂单信息", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "ls-form-row ls-form-row-inline"), _uA(
                                            _cE("text", _uM("class" to "ls-label-inline", "style" to _nS(_textMutedStyle.value)), "单价（元）", 4),
                                            _cE("view", _uM("class" to "ls-input-wrap", "style" to _nS(_inputStyle.value)), _uA(
                                                _cE("text", _uM("class" to "ls-prefix", "style" to _nS(_textMainStyle.value)), "¥", 4),
                                                _cE("input", _uM("class" to "ls-input", "modelValue" to priceYuan.value, "onInput" to fun(`$event`: UniInputEvent){
                                                    // Stores raw text on every keystroke. Formatting
                                                    // waits until blur so typing is not interrupted.
                                                    priceYuan.value = `$event`.detail.value
                                                }
                                                , "type" to "digit", "disabled" to (buyListingId.value > 0), "placeholder" to "请输入单价", "onBlur" to ::normalizePriceInput), null, 40, _uA(
                                                    "modelValue",
                                                    "onInput",
                                                    "disabled"
                                                ))
                                            ), 4)
                                        )),
                                        if (priceHint.value.length > 0) {
                                            // Rendered only when a latest price is known, because
                                            // priceHint is empty otherwise.
                                            _cE("text", _uM("key" to 0, "class" to "ls-form-hint", "style" to _nS(_textMutedStyle.value)), _tD(priceHint.value), 5)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (shards.value.length > 0) {
                                            // The picker lists every active shard, locked ones
                                            // included. Locked chips render dimmed, and tapping
                                            // them shows a toast instead of selecting.
                                            _cE("view", _uM("key" to 1, "class" to "ls-shard-picker"), _uA(
                                                _cE("view", _uM("class" to "ls-shard-head"), _uA(
                                                    _cE("text", _uM("class" to "ls-shard-title", "style" to _nS(_textMainStyle.value)), "选择序列号", 4),
                                                    _cE("text", _uM("class" to "ls-shard-count", "style" to _nS(_textMutedStyle.value)), "已选 " + _tD(quantity.value) + " 份", 5)
                                                )),
                                                _cE("view", _uM("class" to "ls-shard-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(shards.value, fun(row, idx, index, cached): Any {
                                                        // Chips are keyed by list index, and each tap goes
                                                        // through toggleShard with its row.
                                                        return _cE("view", _uM("key" to idx, "class" to "ls-shard-chip", "style" to _nS(shardChipStyle(row)), "onClick" to fun(){
                                                            toggleShard(row)
                                                        }
                                                        ), _uA(
                                                            _cE("text", _uM("class" to "ls-shard-chip-text", "style" to _nS(shardChipTextStyle(row))), "#" + _tD(row.shardId), 5)
                                                        ), 12, _uA(
                                                            "onClick"
                                                        ))
                                                    }
                                                    ), 128)
                                                )),
                                                _cE("text", _uM("class" to "ls-form-hint", "style" to _nS(_textMutedStyle.value)), "点击序列号选择出售份数；再次点击可取消。满足 T+" + _tD(lockDays.value) + " 且未锁定的序列号才可出售。", 5)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }
                                ),
                                "_" to 1
                            )),
                            _cV(_component_SectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "费用预估", "variant" to "form", "show-line" to false)),
                                        _cE("view", _uM("class" to "ls-summary-row"), _uA(
                                            _cE("text", _uM("class" to "ls-summary-label", "style" to _nS(_textMutedStyle.value)), "出售数量", 4),
                                            _cE("text", _uM("class" to "ls-summary-value", "style" to _nS(_textMainStyle.value)), _tD(quantity.value) + " 份", 5)
                                        )),
                                        _cE("view", _uM("class" to "ls-summary-row"), _uA(
                                            _cE("text", _uM("class" to "ls-summary-label", "style" to _nS(_textMutedStyle.value)), "挂单总价", 4),
                                            _cE("text", _uM("class" to "ls-summary-value", "style" to _nS(_brandStyle.value)), "¥" + _tD(totalPriceYuan.value), 5)
                                        )),
                                        _cE("text", _uM("class" to "ls-hint", "style" to _nS(_textMutedStyle.value)), "提交后对应份数将从可用持仓转为冻结，撤单后解冻。", 4)
                                    )
                                }
                                ),
                                "_" to 1
                            )),
                            _cE("view", _uM("class" to "ls-scroll-tail"))
                        ))
                    )),
                    _cE("view", _uM("class" to "ls-footer", "style" to _nS(_cardStyle.value)), _uA(
                        _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                                "提交中…"
                            } else {
                                // The submitting label takes priority. Otherwise the label follows
                                // the mode chosen by buyListingId.
                                if (buyListingId.value > 0) {
                                    "确认成交"
                                } else {
                                    "确认挂单"
                                }
                            }
                        , "variant" to "primary", "block" to true, "pill" to true, "disabled" to (!maxQtyComputed.value || submitting.value), "onClick" to ::onSubmit), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4)
                ), 4)
            }
        }
        /**
         * Normalised style sheet, built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter that builds a new map on each read. It is read once, through the lazy styles
         * value.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ls-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ls-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ls-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "ls-asset-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "ls-asset-cover" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "ls-asset-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "ls-asset-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 6, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "ls-asset-meta-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "ls-asset-meta" to _pS(_uM("fontSize" to 12, "marginRight" to 8)), "ls-asset-qty" to _pS(_uM("fontSize" to 13, "fontWeight" to 700)), "ls-form-row" to _pS(_uM("marginBottom" to 14)), "ls-form-row-inline" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "ls-label-inline" to _pS(_uM("fontSize" to 13, "marginRight" to 12, "flexShrink" to 0)), "ls-input-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "minWidth" to 0)), "ls-prefix" to _pS(_uM("fontSize" to 14, "marginRight" to 4)), "ls-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "textAlign" to "right")), "ls-form-hint" to _pS(_uM("fontSize" to 11, "lineHeight" to "16px", "marginTop" to 8, "marginBottom" to 8)), "ls-shard-picker" to _pS(_uM("marginTop" to 8)), "ls-shard-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "ls-shard-title" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)), "ls-shard-count" to _pS(_uM("fontSize" to 12)), "ls-shard-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)), "ls-shard-chip" to _pS(_uM("minWidth" to 56, "height" to 28, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 6, "marginBottom" to 6)), "ls-shard-chip-text" to _pS(_uM("fontSize" to 12)), "ls-summary-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 10)), "ls-summary-label" to _pS(_uM("fontSize" to 13)), "ls-summary-value" to _pS(_uM("fontSize" to 16, "fontWeight" to 600)), "ls-hint" to _pS(_uM("fontSize" to 12, "marginTop" to 8, "lineHeight" to "18px")), "ls-scroll-tail" to _pS(_uM("height" to 88)), "ls-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
        /**
         * Framework metadata for the page. The page declares no props, emits, injections or
         * locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
