/*
 * A form page for applying to exercise rights on a product holding: the user picks shard numbers,
 * writes a description, attaches up to nine uploaded images and submits. onLoad reads productId,
 * holdingId and maxQty from the route query, then loadShards refreshes maxQty from the user's
 * holdings and fills the shard list, capped at that quantity. toggleShard edits a sorted, capped
 * selection, pickImages and uploadImages append uploaded URLs to imageUrls, and onSubmit validates
 * everything before it calls createExerciseApplication and redirects to the detail page. All of
 * this state lives in reactive refs inside setup, and the render closure that setup returns reads
 * them on every re-render.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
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
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour sits entirely in the companion's setup function; the constructor
 * only hands the component instance and renderer through to Page.
 */
open class GenPagesAssetsExerciseApply : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesAssetsExerciseApply): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAssetsExerciseApply
            val _cache = __ins.renderCache
            // Zero means no usable product id: loadShards returns at once, and onLoad sends the
            // user away instead of loading.
            val productId = ref<Number>(0)
            val holdingId = ref<Number>(0)
            // Upper bound on how many shards can be selected. It starts at 1, onLoad may replace
            // it from the query, and syncMaxQtyFromHolding may replace it again from the holding's
            // available quantity.
            val maxQty = ref<Number>(1)
            // Starts true, so the first render shows the loading text rather than the empty-list
            // message before loadShards has run.
            val loadingShards = ref<Boolean>(true)
            val shards = ref(UTSArray<ProductShardRow>())
            val shardsNote = ref("")
            // Kept in ascending order and always replaced with a new array rather than mutated in
            // place, so the ref assignment is what triggers re-rendering.
            val selectedShardIds = ref<UTSArray<Number>>(UTSArray())
            val description = ref("")
            // Holds the URLs returned by uploadMarketMeImage, not local file paths; onSubmit sends
            // this array as it stands.
            val imageUrls = ref<UTSArray<String>>(UTSArray())
            // Guards onSubmit against re-entry and drives the footer button's disabled state and
            // label.
            val submitting = ref(false)
            val themeTokens = useThemeTokens()
            val themeMode = themeModeRef
            // Each computed style re-evaluates when the theme mode or the theme tokens change, so
            // the page recolours without reloading.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeMode.value)
            }
            )
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain, "backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard)
            }
            )
            val borderStyle = computed(fun(): UTSJSONObject {
                return _uO("borderColor" to themeTokens.value.borderCard)
            }
            )
            // Feeds the "selected / max" hint under the shard list.
            val shardCount = computed(fun(): Number {
                return selectedShardIds.value.length
            }
            )
            // Turns a query-string value into a number, mapping anything parseInt cannot read to
            // 0: " 12 " gives 12, while "abc" gives NaN and so 0. Callers treat 0 as missing.
            val parseIntSafe = fun(value: String): Number {
                val n = parseInt(value.trim(), 10)
                if (isNaN(n)) {
                    return 0
                }
                return n
            }
            // Linear scan using numberEquals so boxed Number values compare by value. The three
            // style helpers and the check-mark test call it for each shard on each render.
            val isShardSelected = fun(shardId: Number): Boolean {
                run {
                    var i: Number = 0
                    while(i < selectedShardIds.value.length){
                        if (numberEquals(selectedShardIds.value[i], shardId)) {
                            return true
                        }
                        i++
                    }
                }
                return false
            }
            // A selected shard gets the elevated background and a primary-coloured border;
            // otherwise it gets the soft background and the card border.
            val shardItemStyle = fun(shardId: Number): UTSJSONObject {
                val sel = isShardSelected(shardId)
                return _uO("backgroundColor" to if (sel) {
                    themeTokens.value.bgElevatedSoft
                } else {
                    themeTokens.value.bgSoft
                }
                , "borderColor" to if (sel) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.borderCard
                }
                )
            }
            // The small check box is filled with the primary colour when selected and with the
            // card background otherwise; the ✓ text is rendered separately, only for selected
            // shards.
            val shardCheckStyle = fun(shardId: Number): UTSJSONObject {
                val sel = isShardSelected(shardId)
                return _uO("backgroundColor" to if (sel) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.bgCard
                }
                , "borderColor" to if (sel) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.borderCard
                }
                )
            }
            val shardNoStyle = fun(shardId: Number): UTSJSONObject {
                return _uO("color" to if (isShardSelected(shardId)) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.textMain
                }
                )
            }
            // Works on a copy of the selection: it removes the id if present, otherwise adds it
            // subject to maxQty, then stores a sorted copy. With [3, 7] selected and maxQty 2,
            // tapping 5 only shows the limit toast; tapping 7 leaves [3], and tapping 5 after that
            // gives [3, 5].
            val toggleShard = fun(shardId: Number){
                val next = selectedShardIds.value.slice()
                var idx: Number = -1
                run {
                    var i: Number = 0
                    while(i < next.length){
                        if (numberEquals(next[i], shardId)) {
                            idx = i
                            break
                        }
                        i++
                    }
                }
                // Deselecting never checks the limit, so a shard can always be removed even if the
                // selection is already at the cap.
                if (idx >= 0) {
                    next.splice(idx, 1)
                } else {
                    val limit = maxQty.value
                    // maxQty can only drop to zero or below through syncMaxQtyFromHolding; onLoad
                    // clamps its own value to at least 1.
                    if (limit <= 0) {
                        uni_showToast(ShowToastOptions(title = "\u5F53\u524D\u65E0\u53EF\u884C\u6743\u4EFD\u989D", icon = "none"))
                        return
                    }
                    // The limit value is put into the toast title in base 10.
                    if (next.length >= limit) {
                        uni_showToast(ShowToastOptions(title = "\u6700\u591A\u53EF\u9009 " + limit.toString(10) + " \u4EFD", icon = "none"))
                        return
                    }
                    next.push(shardId)
                }
                // The numeric comparator keeps the ids in ascending numeric order, e.g. [12, 5, 9]
                // becomes [5, 9, 12]; this is the order shown and submitted.
                selectedShardIds.value = next.slice().sort(fun(a: Number, b: Number): Number {
                    return a - b
                }
                )
            }
            // Resolves with the available quantity of the holding row that
            // findHoldingByIdOrProduct returns for the current holdingId and productId, and also
            // writes it into maxQty. If no row comes back or the request throws, it resolves with
            // the unchanged maxQty.
            val syncMaxQtyFromHolding = fun(): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val holdings = await(getMyMarketProductHoldings())
                        val row = findHoldingByIdOrProduct(holdings, holdingId.value, productId.value)
                        if (row != null) {
                            maxQty.value = row.quantityAvailable
                            return@w row.quantityAvailable
                        }
                    }
                     catch (e: Exception) {
                        // keep the current limit when holdings can't be read
                    }
                    return@w maxQty.value
                }
                )
            }
            // Refreshes maxQty, then the shard list; does nothing when productId is not positive.
            // Every path that gets past the first guard ends with loadingShards set to false.
            val loadShards = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (productId.value <= 0) {
                        return@w
                    }
                    loadingShards.value = true
                    // Clears any earlier note so a stale message does not show during or after the
                    // reload.
                    shardsNote.value = ""
                    try {
                        val qty = await(syncMaxQtyFromHolding())
                        // With no available quantity, both the list and the current selection are
                        // emptied, so ids chosen earlier cannot be submitted. The early return
                        // still passes through the finally block below.
                        if (qty <= 0) {
                            shards.value = UTSArray()
                            selectedShardIds.value = UTSArray()
                            shardsNote.value = "\u5F53\u524D\u65E0\u53EF\u884C\u6743\u4EFD\u989D"
                            return@w
                        }
                        try {
                            // Awaited before listMyProductShards, so the listing request is sent
                            // only after the sync call has finished or failed.
                            await(syncMarketNftWallet())
                        }
                         catch (e: Exception) {
                            // a failed wallet sync doesn't block listing the shards
                        }
                        val list = await(listMyProductShards(productId.value))
                        // Shows at most qty shards: with 5 items returned and qty 3, only the
                        // first 3 appear in the list.
                        val items = list.items.slice(0, qty)
                        shards.value = items
                        shardsNote.value = list.note
                        // The fallback note applies only when the list is empty and the server
                        // sent no note of its own.
                        if (numberEquals(items.length, 0) && shardsNote.value.length == 0) {
                            shardsNote.value = "\u6682\u65E0\u53EF\u884C\u6743\u4EFD\u7F16\u53F7"
                        }
                    }
                     catch (e: Exception) {
                        // Shows the exception message, or the fallback text when there is none,
                        // and empties the list so the empty-state branch renders.
                        uni_showToast(ShowToastOptions(title = e.message ?: "\u52A0\u8F7D\u5931\u8D25", icon = "none"))
                        shards.value = UTSArray()
                    } finally {
                        // Runs on success, on failure and on the early return above, so the
                        // loading text never stays up after a load attempt.
                        loadingShards.value = false
                    }
                }
                )
            }
            // Closes the loading overlay opened by uploadImages and reports the outcome. If
            // nothing succeeded it shows the last error, or the default text when that is empty.
            // If some uploads failed it shows the partial-failure toast. If all succeeded it shows
            // no toast.
            val finishUpload = fun(ok: Number, lastError: String){
                uni_hideLoading(null)
                if (numberEquals(ok, 0)) {
                    uni_showToast(ShowToastOptions(title = if (lastError.length <= 0) {
                        "\u4E0A\u4F20\u5931\u8D25"
                    } else {
                        lastError
                    }
                    , icon = "none"))
                    return
                }
                if (lastError.length > 0) {
                    uni_showToast(ShowToastOptions(title = "\u90E8\u5206\u56FE\u7247\u4E0A\u4F20\u5931\u8D25", icon = "none"))
                }
            }
            // Uploads the paths one after another, appending each returned URL as soon as it
            // arrives, so the image grid grows during the upload. A failure records its message
            // and the loop moves on: with three paths and the second failing, ok ends at 2 with
            // lastError set, which gives the partial-failure toast.
            val uploadImages = fun(paths: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (numberEquals(paths.length, 0)) {
                        return@w
                    }
                    uni_showLoading(ShowLoadingOptions(title = "\u4E0A\u4F20\u4E2D", mask = true))
                    var ok: Number = 0
                    var lastError = ""
                    val total = paths.length
                    var i: Number = 0
                    while(i < paths.length){
                        try {
                            val url = await(uploadMarketMeImage(paths[i]))
                            // concat builds a new array, so the ref assignment triggers a
                            // re-render for each uploaded image.
                            imageUrls.value = imageUrls.value.concat(_uA(
                                url
                            ))
                            ok++
                        }
                         catch (e: Exception) {
                            lastError = e.message ?: "\u4E0A\u4F20\u5931\u8D25"
                        }
                        i++
                    }
                    if (total > 0) {
                        // Pairs with the showLoading call above; finishUpload is what hides the
                        // overlay.
                        finishUpload(ok, lastError)
                    }
                }
                )
            }
            val pickImages = fun(){
                // Only the remaining slots are offered to the picker: with 6 images already
                // attached, count is 3.
                val slots = 9 - imageUrls.value.length
                if (slots <= 0) {
                    uni_showToast(ShowToastOptions(title = "\u6700\u591A 9 \u5F20", icon = "none"))
                    return
                }
                // The success callback starts uploadImages without awaiting it. No fail callback
                // is given, so a cancelled pick just does nothing.
                uni_chooseImage(ChooseImageOptions(count = slots, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res){
                    val paths: UTSArray<String> = res.tempFilePaths
                    uploadImages(paths)
                }
                ))
            }
            // Builds a new array that skips the given position, then reassigns the ref so the grid
            // re-renders; an index outside the list leaves the contents unchanged.
            val removeImage = fun(index: Number){
                val next: UTSArray<String> = UTSArray()
                run {
                    var i: Number = 0
                    while(i < imageUrls.value.length){
                        if (!numberEquals(i, index)) {
                            next.push(imageUrls.value[i])
                        }
                        i++
                    }
                }
                imageUrls.value = next
            }
            // Opens the system image viewer over all attached URLs, starting at the tapped one.
            val previewImage = fun(index: Number){
                if (numberEquals(imageUrls.value.length, 0)) {
                    return
                }
                uni_previewImage(PreviewImageOptions(current = imageUrls.value[index], urls = imageUrls.value))
            }
            // The checks run in order, and each failed check shows a toast and stops: already
            // submitting, not logged in, no shard selected, then an empty description after
            // trimming.
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    if (!isLoggedIn()) {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u5148\u767B\u5F55", icon = "none"))
                        return@w
                    }
                    if (numberEquals(selectedShardIds.value.length, 0)) {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u9009\u62E9\u81F3\u5C11\u4E00\u4EFD\u7F16\u53F7", icon = "none"))
                        return@w
                    }
                    val desc = description.value.trim()
                    if (desc.length == 0) {
                        uni_showToast(ShowToastOptions(title = "\u8BF7\u586B\u5199\u884C\u6743\u8BF4\u660E", icon = "none"))
                        return@w
                    }
                    // Set only after validation has passed, so a rejected attempt never leaves the
                    // button disabled.
                    submitting.value = true
                    try {
                        // Sends the trimmed description together with the current productId, the
                        // sorted shard ids and the uploaded image URLs.
                        val created = await(createExerciseApplication(CreateExerciseApplicationBody(productId.value, selectedShardIds.value, desc, imageUrls.value)))
                        uni_showToast(ShowToastOptions(title = "\u5DF2\u63D0\u4EA4", icon = "success"))
                        // Waits 400 ms so the success toast stays visible before redirectTo
                        // replaces this page. The detail URL carries the new application's id plus
                        // the productId and holdingId this page was opened with.
                        setTimeout(fun(){
                            uni_redirectTo(RedirectToOptions(url = "/pages/assets/exercise-detail?id=" + created.id.toString(10) + "&productId=" + productId.value.toString(10) + "&holdingId=" + holdingId.value.toString(10)))
                        }
                        , 400)
                    }
                     catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "\u63D0\u4EA4\u5931\u8D25", icon = "none"))
                    } finally {
                        // Runs right away on success as well, so the button is enabled again
                        // during the 400 ms before the redirect.
                        submitting.value = false
                    }
                }
                )
            }
            // Each parameter accepts a camelCase key first, then a snake_case key, then falls back
            // to a default. For example, ?product_id=12&max_qty=0 gives productId 12, holdingId 0
            // and maxQty 0, which is then raised to 1.
            onLoad(fun(options: OnLoadOptions){
                productId.value = if (options.get("productId") != null) {
                    parseIntSafe(options.get("productId").toString())
                } else if (options.get("product_id") != null) {
                    parseIntSafe(options.get("product_id").toString())
                } else {
                    0
                }
                holdingId.value = if (options.get("holdingId") != null) {
                    parseIntSafe(options.get("holdingId").toString())
                } else if (options.get("holding_id") != null) {
                    parseIntSafe(options.get("holding_id").toString())
                } else {
                    0
                }
                maxQty.value = if (options.get("maxQty") != null) {
                    parseIntSafe(options.get("maxQty").toString())
                } else if (options.get("max_qty") != null) {
                    parseIntSafe(options.get("max_qty").toString())
                } else {
                    1
                }
                // Ensures at least one shard can be picked until the holdings lookup supplies a
                // real quantity.
                if (maxQty.value < 1) {
                    maxQty.value = 1
                }
                // Without a valid product the page shows an error toast and leaves after 500 ms
                // through navigateBackOrHome, and loadShards is never called.
                if (productId.value <= 0) {
                    uni_showToast(ShowToastOptions(title = "\u53C2\u6570\u9519\u8BEF", icon = "none"))
                    setTimeout(fun(){
                        navigateBackOrHome()
                    }
                    , 500)
                    return
                }
                // Called without awaiting; the refs it updates drive the re-render as results
                // arrive.
                loadShards()
            }
            )
            return fun(): Any? {
                // Child components are resolved by name each time this closure renders.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                return _cE("view", _uM("class" to "exa-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "\u884C\u6743\u7533\u8BF7")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "exa-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "exa-body"), _uA(
                            _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "\u9009\u62E9\u4EFD\u7F16\u53F7", "variant" to "form", "show-line" to false)),
                                    if (isTrue(loadingShards.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "exa-state"), _uA(
                                            _cE("text", _uM("class" to "exa-state-text", "style" to _nS(textMutedStyle.value)), "\u52A0\u8F7D\u4EFD\u5217\u8868\u2026", 4)
                                        ))
                                    } else if (numberEquals(shards.value.length, 0)) {
                                        _cE("view", _uM("key" to 1, "class" to "exa-state"), _uA(
                                            _cE("text", _uM("class" to "exa-state-text", "style" to _nS(textMutedStyle.value)), _tD(if (shardsNote.value.length > 0) {
                                                shardsNote.value
                                            } else {
                                                "\u6682\u65E0\u53EF\u884C\u6743\u4EFD\u7F16\u53F7"
                                            }
                                            ), 5)
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 2, "class" to "exa-shard-list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(shards.value, fun(item, __key, __index, _cached): Any {
                                                return _cE("view", _uM("key" to item.shardId, "class" to "exa-shard-item", "style" to _nS(shardItemStyle(item.shardId)), "onClick" to fun(){
                                                    toggleShard(item.shardId)
                                                }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "exa-shard-check", "style" to _nS(shardCheckStyle(item.shardId))), _uA(
                                                        if (isTrue(isShardSelected(item.shardId))) {
                                                            _cE("text", _uM("key" to 0, "class" to "exa-shard-check-mark"), "\u2713")
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ), 4),
                                                    _cE("view", _uM("class" to "exa-shard-body"), _uA(
                                                        _cE("text", _uM("class" to "exa-shard-no", "style" to _nS(shardNoStyle(item.shardId))), "#" + _tD(item.shardId), 5),
                                                        _cE("text", _uM("class" to "exa-shard-meta", "style" to _nS(textMutedStyle.value)), "\u6301\u4ED3 " + _tD(item.assetId), 5)
                                                    ))
                                                ), 12, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    }
                                    ,
                                    if (isTrue(shards.value.length > 0 && maxQty.value > 0)) {
                                        _cE("text", _uM("key" to 3, "class" to "exa-hint", "style" to _nS(textMutedStyle.value)), " \u5DF2\u9009 " + _tD(shardCount.value) + " / " + _tD(maxQty.value) + " \u4EFD\uFF08\u53EF\u7528\u6301\u4ED3\u4E0A\u9650\uFF09 ", 5)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "\u8BF4\u660E\u4E0E\u51ED\u8BC1", "variant" to "form", "show-line" to false)),
                                    _cE("text", _uM("class" to "exa-label", "style" to _nS(textMutedStyle.value)), "\u884C\u6743\u8BF4\u660E", 4),
                                    _cE("textarea", _uM("class" to "exa-textarea", "modelValue" to description.value, "onInput" to fun(e: UniInputEvent){
                                        description.value = e.detail.value
                                    }
                                    , "placeholder" to "\u8BF7\u63CF\u8FF0\u884C\u6743\u7528\u9014\u4E0E\u76F8\u5173\u8BF4\u660E", "maxlength" to "2000", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("view", _uM("class" to "exa-images"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(imageUrls.value, fun(url, index, __index, _cached): Any {
                                            return _cE("view", _uM("key" to index, "class" to "exa-img-wrap"), _uA(
                                                _cE("image", _uM("class" to "exa-img", "src" to url, "mode" to "aspectFill", "onClick" to fun(){
                                                    previewImage(index)
                                                }
                                                ), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                )),
                                                _cE("view", _uM("class" to "exa-img-del", "onClick" to withModifiers(fun(){
                                                    removeImage(index)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cE("text", _uM("class" to "exa-img-del-text"), "\u00D7")
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        }
                                        ), 128),
                                        if (imageUrls.value.length < 9) {
                                            _cE("view", _uM("key" to 0, "class" to "exa-img-add", "style" to _nS(borderStyle.value), "onClick" to pickImages), _uA(
                                                _cE("text", _uM("class" to "exa-img-add-text", "style" to _nS(textMutedStyle.value)), "+", 4)
                                            ), 4)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("text", _uM("class" to "exa-hint", "style" to _nS(textMutedStyle.value)), "\u53EF\u4E0A\u4F20\u6700\u591A 9 \u5F20\u56FE\u7247\u4F5C\u4E3A\u4F50\u8BC1", 4)
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "exa-scroll-tail"))
                        ))
                    )),
                    _cE("view", _uM("class" to "exa-footer", "style" to _nS(cardStyle.value)), _uA(
                        _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                            "\u63D0\u4EA4\u4E2D\u2026"
                        } else {
                            "\u63D0\u4EA4\u7533\u8BF7"
                        }
                        , "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to onSubmit), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4)
                ), 4)
            }
        }
        ;
        // The page declares no injects, emits, props or local components; every child is resolved
        // at render time by resolveEasyComponent.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalised once, on first access, from the styles0 rule table.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesAssetsExerciseApply.styles0
            ))
        }
        // A getter, so every read builds a new map; the lazy styles above reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules for this page, with plain numbers as pixel-free sizes. The -6
                // offsets put the round delete badge over the thumbnail's top-right corner, the
                // dashed border marks the add tile, and exa-scroll-tail adds 88 units of blank
                // space at the end of the scroll content.
                return _uM("exa-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exa-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exa-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "exa-state" to _pS(_uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0, "alignItems" to "center")), "exa-state-text" to _pS(_uM("fontSize" to 13)), "exa-shard-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "exa-shard-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 14, "paddingBottom" to 10, "paddingLeft" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "marginBottom" to 8)), "exa-shard-check" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 10)), "exa-shard-check-mark" to _pS(_uM("color" to "#ffffff", "fontSize" to 12, "fontWeight" to 700)), "exa-shard-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exa-shard-no" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 2)), "exa-shard-meta" to _pS(_uM("fontSize" to 11)), "exa-hint" to _pS(_uM("fontSize" to 12, "marginTop" to 12)), "exa-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 6)), "exa-textarea" to _pS(_uM("width" to "100%", "minHeight" to 100, "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginBottom" to 12)), "exa-images" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)), "exa-img-wrap" to _pS(_uM("position" to "relative", "width" to 80, "height" to 80, "marginRight" to 8, "marginBottom" to 8)), "exa-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "exa-img-del" to _pS(_uM("position" to "absolute", "top" to -6, "right" to -6, "width" to 22, "height" to 22, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "backgroundColor" to "rgba(0,0,0,0.55)", "alignItems" to "center", "justifyContent" to "center")), "exa-img-del-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14)), "exa-img-add" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "alignItems" to "center", "justifyContent" to "center")), "exa-img-add-text" to _pS(_uM("fontSize" to 28)), "exa-scroll-tail" to _pS(_uM("height" to 88)), "exa-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
    }
}
