/*
 * Renders an activity page. On mount it fetches the featured activity once and holds it in
 * reactive refs. Computed values derive labels, the poster, the detail text, the product list and
 * every theme-based style from that state. The render closure shows a skeleton while loading, an
 * empty state when there is no activity, or the activity body. The body has a poster or a
 * headline, optional detail paragraphs, a package grid and a product grid that can load further
 * pages into appendedProducts. Tapping a card opens a detail page; for products, a small record is
 * first written to local storage.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The framework creates page instances of this class. The behaviour is built by the companion's
 * setup function and the render closure it returns, not by instance members.
 */
open class GenPagesIndexTopic : Page {
    /**
     * Passes the component instance and renderer name to Page and does nothing else.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
    companion object {
        /**
         * Runs once per page instance. It builds the reactive state, the derived values and the
         * handlers, then returns the render closure. The framework calls that closure again
         * whenever a ref or computed it read changes. The topic parameter is not read.
         */
        var setup = fun(topic: GenPagesIndexTopic): Any {
            // The non-null assertion relies on setup running while the framework is creating this
            // component, when a current instance exists.
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesIndexTopic
            var _cache = __ins.renderCache
            // Every style computed below reads this, so a theme change re-evaluates them and
            // restyles the page.
            var themeTokens = useThemeTokens()
            // Set from productsHasMore on each activity load and overwritten after each fetched
            // page.
            var localHasMore = ref(false)
            // Null before the first load finishes and after a failed or empty load; most computeds
            // below treat null as the empty case.
            var activity = ref<MallHomeActivityDetail?>(null)
            // Holds products fetched by load more, kept apart from activity.products so the next
            // offset can be computed as the sum of both lengths.
            var appendedProducts = ref<UTSArray<MallHomeActivityProduct>>(UTSArray())
            // Starts true so the first render shows the skeleton before onMounted begins the
            // fetch.
            var loading = ref(true)
            // Keeps page requests from overlapping and drives the load-more button's label and
            // disabled state.
            var loadingMore = ref(false)
            // Each of these style computeds wraps one theme colour in a style object and is
            // re-evaluated only when themeTokens changes.
            var pageStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to themeTokens.value.bgPage
                )
            }
            )
            var labelTextStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            )
            // Serif title style at size 22, shared by the fallback headline and by the headline
            // under the poster.
            var titleStyle = computed(fun(): UTSJSONObject {
                return brandSerifTitleStyle(themeTokens.value.textMain, 22)
            }
            )
            var softTextStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.textSoft
                )
            }
            )
            var elevatedSoftStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to themeTokens.value.bgElevatedSoft
                )
            }
            )
            var cardStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to themeTokens.value.bgCard
                )
            }
            )
            var mainTextStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            )
            var primaryStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to themeTokens.value.primary
                )
            }
            )
            // Uses the activity's homeTabLabel when it is non-empty, otherwise the fixed default
            // label, which also covers the loading and empty states.
            var headerLabel = computed(fun(): String {
                val a = activity.value
                return if (a != null && a.homeTabLabel.length > 0) {
                    a.homeTabLabel
                } else {
                    "今日活动"
                }
            }
            )
            // An empty string means there is no poster; the template checks its length to choose
            // between the image and the text fallback.
            var posterUrl = computed(fun(): String {
                if (activity.value == null) {
                    return ""
                }
                // The assertion holds because of the null check above.
                return activityPosterUrl(activity.value!!)
            }
            )
            // Prefers the plain text stripped from titleHtml, then titleText, then a fixed
            // default. An HTML title that strips to an empty string falls through to titleText.
            var headline = computed(fun(): String {
                val a = activity.value
                if (a == null) {
                    return "活动详情"
                }
                if (a.titleHtml.length > 0) {
                    val stripped = htmlToPlainText(a.titleHtml)
                    if (stripped.length > 0) {
                        return stripped
                    }
                }
                if (a.titleText.length > 0) {
                    return a.titleText
                }
                return "活动详情"
            }
            )
            // Returns the paragraphs parsed from detailHtml if parsing yields any, else the
            // description as one paragraph, else an empty array. An empty result means the detail
            // block is not rendered.
            var detailParagraphs = computed(fun(): UTSArray<String> {
                val a = activity.value
                if (a == null) {
                    return UTSArray()
                }
                if (a.detailHtml.length > 0) {
                    val parsed = htmlToParagraphs(a.detailHtml)
                    if (parsed.length > 0) {
                        return parsed
                    }
                }
                if (a.description.length > 0) {
                    return _uA(a.description)
                }
                return UTSArray()
            }
            )
            // True when there is content for the under-poster block: either a poster plus a
            // non-empty titleText, which the template renders as a headline, or at least one
            // detail paragraph. Example: a poster with an empty titleText and no detail gives
            // false, so the whole block is left out.
            var hasDetail = computed(fun(): Boolean {
                val a = activity.value
                if (a == null) {
                    return false
                }
                // This is the same condition the template uses to decide whether to render
                // titleText under the poster.
                if (posterUrl.value.length > 0 && activity.value!!.titleText.length > 0) {
                    return true
                }
                return detailParagraphs.value.length > 0
            }
            )
            // Builds a new array on each evaluation: the activity's first-page products followed
            // by appendedProducts in fetch order. It depends on appendedProducts.value, so it is
            // re-evaluated when that array changes.
            var allProducts = computed(fun(): UTSArray<MallHomeActivityProduct> {
                val a = activity.value
                if (a == null) {
                    return UTSArray()
                }
                var result = UTSArray<MallHomeActivityProduct>()
                run {
                    var index: Number = 0
                    // Copies element by element, keeping the initial products ahead of the
                    // appended ones.
                    while(index < a.products.length){
                        result.push(a.products[index])
                        index++
                    }
                }
                run {
                    var index: Number = 0
                    while(index < appendedProducts.value.length){
                        result.push(appendedProducts.value[index])
                        index++
                    }
                }
                return result
            }
            )
            // The count prefers the server total, so it can exceed the number of cards shown. With
            // productsTotal 57 and 20 loaded it reads (57). With productsTotal 0 and 12 loaded it
            // falls back to (12).
            var productsHeading = computed(fun(): String {
                val a = activity.value
                var total: Number = if (a != null && a.productsTotal > 0) {
                    a.productsTotal
                } else {
                    allProducts.value.length
                }
                return "关联商品 (" + total.toString(10) + ")"
            }
            )
            // Load more is offered only for an activity with a positive id, since the page request
            // is keyed by that id, and only while localHasMore is true.
            var canLoadMore = computed(fun(): Boolean {
                val a = activity.value
                return if (a == null || a.id <= 0) {
                    false
                } else {
                    localHasMore.value
                }
            }
            )
            // Called after every activity load, whether it succeeded or failed, so products
            // appended for an earlier activity never mix with a new one.
            var resetLoadMoreState = fun(detail: MallHomeActivityDetail?){
                appendedProducts.value = UTSArray()
                // A null detail, as after a failed load, leaves no further pages to request.
                localHasMore.value = detail != null && detail.productsHasMore
            }
            
            // Fetches the featured activity and replaces all activity state. The loading flag
            // brackets the request so the skeleton stays until it settles.
            var loadActivity = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set again here so that a reload also shows the skeleton, not only the first
                    // mount.
                    loading.value = true
                    try {
                        var result = await(getMallHomeActivity())
                        activity.value = result.activity
                        resetLoadMoreState(result.activity)
                    } catch (e: Exception) {
                        // A failure becomes the empty state instead of being rethrown, so the
                        // returned promise resolves either way.
                        activity.value = null
                        resetLoadMoreState(null)
                    } finally {
                        // Placed in finally so the skeleton is removed whether the request
                        // succeeded or threw.
                        loading.value = false
                    }
                })
            }
            // Fetches the next page of products and appends it; it is bound directly as the
            // load-more button's click handler.
            var onLoadMoreProducts = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val a = activity.value
                    // Returns without a request when there is no usable activity, a page is
                    // already in flight, or the server reported no more pages. Repeated taps
                    // therefore make no extra requests.
                    if (a == null || a.id <= 0 || loadingMore.value || !localHasMore.value) {
                        return@w
                    }
                    // Set before the await, so a second tap during the request stops at the guard
                    // above.
                    loadingMore.value = true
                    try {
                        // The offset counts every product already held. Example: 10 products in
                        // the activity plus 20 appended gives offset 30, so the request asks for
                        // 20 items starting at position 30.
                        var offset = a.products.length + appendedProducts.value.length
                        // Requests a fixed page size of 20 for this activity id.
                        var result = await(getMallActivityProductsPage(a.id, offset, 20))
                        run {
                            var index: Number = 0
                            while(index < result.products.length){
                                // Pushed into the existing array in place, so allProducts is
                                // re-evaluated and the grid grows without dropping earlier cards.
                                appendedProducts.value.push(result.products[index])
                                index++
                            }
                        }
                        // Taken from the latest page; a false value hides the load-more button.
                        localHasMore.value = result.productsHasMore
                    } catch (e: Exception) {
                        // On failure nothing is appended and localHasMore keeps its value, so the
                        // button stays available for another try. The toast shows the error
                        // message, or a fixed fallback text when there is none.
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    } finally {
                        // Re-enables the button after both success and failure.
                        loadingMore.value = false
                    }
                })
            }
            
            // Storage key under which goToProduct leaves the tapped product's record.
            val TEMP_GOODS_KEY = "_temp_goods_detail"
            // Writes a minimal record for the tapped product to storage, then opens the product
            // detail page with the id and market flags in the query string.
            var goToProduct = fun(product: MallHomeActivityProduct){
                var id = product.id
                val goodsJson = _uO()
                goodsJson["id"] = id
                goodsJson["goods_id"] = id
                goodsJson["name"] = product.name
                // 标记来自活动商城
                goodsJson["fromMarket"] = true
                try {
                    // Stored as a JSON string. A storage error is caught and ignored, so the
                    // navigation below still happens.
                    uni_setStorageSync(TEMP_GOODS_KEY, JSON.stringify(goodsJson))
                } catch (e: Exception) {}
                // The id is written in base 10; market=1 and posid1=1 are fixed query values.
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/product/detail?id=" + id.toString(10) + "&market=1&posid1=1"
                ))
            }
            
            // Opens the package detail page with only the id in the query; unlike goToProduct,
            // nothing is written to storage.
            var goToPackage = fun(pkg: MallHomeActivityPackage){
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/package/detail?id=" + pkg.id.toString(10)
                ))
            }
            
            // Starts the first load after mount. The returned promise is not awaited; loading
            // stays true until it settles.
            onMounted(fun(){
                loadActivity()
            }
            )
            // The render closure picks one of three states for the scroll area, checked in this
            // order: the loading skeleton, the empty state when activity is null, then the
            // activity body.
            return fun(): Any? {
                // Child components are resolved on each render by their registered names and
                // classes.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_ProductCard = resolveEasyComponent("ProductCard", GenComponentsUiProductCardClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // The root view takes the page background. The header sits outside the scroll
                // view, so only the content below it scrolls.
                return _cE("view", _uM("class" to "topic-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to headerLabel.value), null, 8, _uA("title")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "topic-scroll", "show-scrollbar" to false), _uA(
                        if (isTrue(loading.value)) {
                            // 加载中的骨架屏
                            _cE("view", _uM("key" to 0, "class" to "topic-sk"), _uA(
                                _cE("view", _uM("class" to "topic-sk-hero", "style" to _nS(elevatedSoftStyle.value)), null, 4),
                                _cE("view", _uM("class" to "topic-sk-block"), _uA(
                                    _cE("view", _uM("class" to "topic-sk-title", "style" to _nS(elevatedSoftStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "topic-sk-line", "style" to _nS(elevatedSoftStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "topic-sk-line topic-sk-line-short", "style" to _nS(elevatedSoftStyle.value)), null, 4)
                                )),
                                _cE("view", _uM("class" to "topic-sk-block-card", "style" to _nS(cardStyle.value)), _uA(
                                    _cE("view", _uM("class" to "topic-sk-section-row"), _uA(
                                        _cE("view", _uM("class" to "topic-sk-section-bar", "style" to _nS(elevatedSoftStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "topic-sk-section-title", "style" to _nS(elevatedSoftStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "topic-sk-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(2, fun(item, index, __index, _cached): Any {
                                            // renderList with the number 2 runs this callback for
                                            // indexes 0 and 1, so the skeleton grid always has two
                                            // cells, keyed sk-0 and sk-1.
                                            return _cE("view", _uM("key" to ("sk-" + index.toString(10)), "class" to "topic-sk-cell"), _uA(
                                                _cE("view", _uM("class" to "topic-sk-cell-cover", "style" to _nS(elevatedSoftStyle.value)), null, 4),
                                                _cE("view", _uM("class" to "topic-sk-cell-name", "style" to _nS(elevatedSoftStyle.value)), null, 4),
                                                _cE("view", _uM("class" to "topic-sk-cell-price", "style" to _nS(elevatedSoftStyle.value)), null, 4)
                                            ))
                                        }), 64)
                                    ))
                                ), 4)
                            ))
                        } else {
                            // Reached only after loading is false, so a null activity here means
                            // the fetch failed or returned no activity.
                            if (activity.value == null) {
                                _cE("view", _uM("key" to 1, "class" to "topic-state"), _uA(
                                    _cE("text", _uM("class" to "topic-state-text", "style" to _nS(softTextStyle.value)), "暂无主推活动", 4)
                                ))
                            } else {
                                // Keys 0, 1 and 2 on the three branches let the renderer tell them
                                // apart, so it replaces the content rather than patching it when
                                // the state switches.
                                _cE("view", _uM("key" to 2, "class" to "topic-body"), _uA(
                                    if (posterUrl.value.length > 0) {
                                        // widthFix makes the poster's height follow the image's
                                        // aspect ratio at full width.
                                        _cE("view", _uM("key" to 0, "class" to "topic-poster-wrap"), _uA(
                                            _cE("image", _uM("class" to "topic-poster-img", "src" to posterUrl.value, "mode" to "widthFix"), null, 8, _uA("src"))
                                        ))
                                    } else {
                                        // Without a poster, the headline stands in its place as a
                                        // centred title of at most two lines.
                                        _cE("view", _uM("key" to 1, "class" to "topic-poster-fallback"), _uA(
                                            _cE("text", _uM("class" to "topic-poster-fallback-title", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(headline.value), 5)
                                        ))
                                    },
                                    if (isTrue(hasDetail.value)) {
                                        // titleText is shown here only beside a poster. Without a
                                        // poster, the headline is already in the fallback above,
                                        // so it is not repeated.
                                        _cE("view", _uM("key" to 2, "class" to "topic-under-poster"), _uA(
                                            if (isTrue(posterUrl.value.length > 0 && activity.value!!.titleText.length > 0)) {
                                                // The assertion holds because this branch is
                                                // rendered only inside the non-null activity body.
                                                _cE("text", _uM("key" to 0, "class" to "topic-headline", "style" to _nS(titleStyle.value)), _tD(activity.value!!.titleText), 5)
                                            } else {
                                                // A comment node takes the place of an omitted
                                                // branch, so sibling positions stay the same between
                                                // renders.
                                                _cC("v-if", true)
                                            },
                                            if (detailParagraphs.value.length > 0) {
                                                // Adds a labelled block with one text node per
                                                // detail paragraph.
                                                _cE("view", _uM("key" to 1, "class" to "topic-detail-block"), _uA(
                                                    _cE("view", _uM("class" to "topic-detail-label-row"), _uA(
                                                        _cE("view", _uM("class" to "topic-section-bar", "style" to _nS(primaryStyle.value)), null, 4),
                                                        _cE("text", _uM("class" to "topic-detail-label", "style" to _nS(labelTextStyle.value)), "活动详情", 4)
                                                    )),
                                                    _cE(Fragment, null, RenderHelpers.renderList(detailParagraphs.value, fun(para, index, __index, _cached): Any {
                                                        // Keys come from the index, so paragraphs are
                                                        // matched by position when the detail text changes.
                                                        return _cE("text", _uM("key" to ("para-" + index.toString(10)), "class" to "topic-desc", "style" to _nS(mainTextStyle.value)), _tD(para), 5)
                                                    }), 128)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (activity.value!!.packages.length > 0) {
                                        // The package grid appears only when the activity has
                                        // packages; each card is tagged and opens goToPackage on
                                        // click.
                                        _cV(_component_SectionCard, _uM("key" to 3, "padding" to "compact", "class" to "topic-block"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_SectionHeader, _uM("title" to "权益包", "show-line" to true, "inset" to true)),
                                                    _cE("view", _uM("class" to "topic-goods-grid"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(activity.value!!.packages, fun(pkg, index, __index, _cached): Any {
                                                            // Keys use the package id, so cards keep their
                                                            // identity if the package list changes.
                                                            return _cV(_component_ProductCard, _uM("key" to ("pkg-" + pkg.id.toString(10)), "product-id" to pkg.id, "name" to pkg.name, "image-url" to pkg.imageUrl, "price-cents" to pkg.unitPriceCents, "show-tag" to true, "tag-text" to "权益包", "onClick" to fun(){
                                                                goToPackage(pkg)
                                                            }
                                                            ), null, 8, _uA("product-id", "name", "image-url", "price-cents", "onClick"))
                                                        }), 128)
                                                    ))
                                                )
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(allProducts.value.length > 0 || canLoadMore.value)) {
                                        // The product section shows when products exist or more
                                        // can be loaded, so the load-more button is still
                                        // reachable when the first page is empty.
                                        _cV(_component_SectionCard, _uM("key" to 4, "padding" to "compact", "class" to "topic-block"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_SectionHeader, _uM("title" to productsHeading.value, "show-line" to true, "inset" to true), null, 8, _uA("title")),
                                                    if (allProducts.value.length > 0) {
                                                        _cE("view", _uM("key" to 0, "class" to "topic-goods-grid"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(allProducts.value, fun(product, index, __index, _cached): Any {
                                                                // Keys combine the p- prefix with the product id, so
                                                                // existing cards stay matched to their products as
                                                                // pages are appended.
                                                                return _cV(_component_ProductCard, _uM("key" to ("p-" + product.id.toString(10)), "product-id" to product.id, "name" to product.name, "image-url" to product.imageUrl, "price-cents" to product.unitPriceCents, "onClick" to fun(){
                                                                    goToProduct(product)
                                                                }
                                                                ), null, 8, _uA("product-id", "name", "image-url", "price-cents", "onClick"))
                                                            }), 128)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (isTrue(canLoadMore.value)) {
                                                        // The button's label and disabled state both follow
                                                        // loadingMore, which shows progress and blocks taps
                                                        // while a page request runs.
                                                        _cE("view", _uM("key" to 1, "class" to "topic-load-more-wrap"), _uA(
                                                            _cV(_component_AppButton, _uM("label" to if (loadingMore.value) "加载中…" else "加载更多商品", "variant" to "outline", "pill" to true, "block" to true, "disabled" to loadingMore.value, "onClick" to onLoadMoreProducts), null, 8, _uA("label", "disabled"))
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                        }
                    ))
                ), 4)
            }
        }
        /**
         * Component options read by the framework: this page declares no props, emits, injections
         * or local components.
         */
        var inheritAttrs = true
        var components = _uM<String, CreateVueComponent>()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * The style sheet is built from styles0 on first access and then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * This getter builds a new map on every read; styles reads it once. The class names here
         * match the class strings used in the render closure.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Skeleton cells are 47% wide with an 8 right margin, so two of them fit on one
                // row of the grid.
                return _uM(
                    "topic-page" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%"
                        )
                    ),
                    "topic-sk" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "paddingBottom" to 32
                        )
                    ),
                    "topic-sk-hero" to _pS(
                        _uM(
                            "width" to "100%",
                            "height" to 220
                        )
                    ),
                    "topic-sk-block" to _pS(
                        _uM(
                            "paddingTop" to 16,
                            "paddingRight" to 16,
                            "paddingBottom" to 16,
                            "paddingLeft" to 16
                        )
                    ),
                    "topic-sk-title" to _pS(
                        _uM(
                            "width" to "60%",
                            "height" to 20,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "marginBottom" to 12
                        )
                    ),
                    "topic-sk-line" to _pS(
                        _uM(
                            "width" to "100%",
                            "height" to 14,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "marginBottom" to 8
                        )
                    ),
                    "topic-sk-line-short" to _pS(
                        _uM("width" to "60%")
                    ),
                    "topic-sk-block-card" to _pS(
                        _uM(
                            "marginTop" to 0,
                            "marginRight" to 16,
                            "marginBottom" to 12,
                            "marginLeft" to 16,
                            "paddingTop" to 14,
                            "paddingRight" to 14,
                            "paddingBottom" to 14,
                            "paddingLeft" to 14,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8
                        )
                    ),
                    "topic-sk-section-row" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "marginBottom" to 12
                        )
                    ),
                    "topic-sk-section-bar" to _pS(
                        _uM(
                            "width" to 4,
                            "height" to 18,
                            "borderTopLeftRadius" to 4,
                            "borderTopRightRadius" to 4,
                            "borderBottomRightRadius" to 4,
                            "borderBottomLeftRadius" to 4,
                            "marginRight" to 8
                        )
                    ),
                    "topic-sk-section-title" to _pS(
                        _uM(
                            "width" to 100,
                            "height" to 18,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8
                        )
                    ),
                    "topic-sk-grid" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "flexWrap" to "wrap",
                            "justifyContent" to "flex-start"
                        )
                    ),
                    "topic-sk-cell" to _pS(
                        _uM(
                            "width" to "47%",
                            "marginRight" to 8,
                            "marginBottom" to 8
                        )
                    ),
                    "topic-sk-cell-cover" to _pS(
                        _uM(
                            "width" to "100%",
                            "height" to 120,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "marginBottom" to 8
                        )
                    ),
                    "topic-sk-cell-name" to _pS(
                        _uM(
                            "width" to "80%",
                            "height" to 14,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8,
                            "marginBottom" to 6
                        )
                    ),
                    "topic-sk-cell-price" to _pS(
                        _uM(
                            "width" to "50%",
                            "height" to 14,
                            "borderTopLeftRadius" to 8,
                            "borderTopRightRadius" to 8,
                            "borderBottomRightRadius" to 8,
                            "borderBottomLeftRadius" to 8
                        )
                    ),
                    "topic-scroll" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%"
                        )
                    ),
                    "topic-state" to _pS(
                        _uM(
                            "paddingTop" to 80,
                            "paddingRight" to 24,
                            "paddingBottom" to 80,
                            "paddingLeft" to 24,
                            "alignItems" to "center"
                        )
                    ),
                    "topic-state-text" to _pS(
                        _uM("fontSize" to 14)
                    ),
                    "topic-body" to _pS(
                        _uM("paddingBottom" to 32)
                    ),
                    "topic-poster-wrap" to _pS(
                        _uM("width" to "100%")
                    ),
                    "topic-poster-img" to _pS(
                        _uM("width" to "100%")
                    ),
                    "topic-poster-fallback" to _pS(
                        _uM(
                            "paddingTop" to 40,
                            "paddingRight" to 24,
                            "paddingBottom" to 40,
                            "paddingLeft" to 24,
                            "alignItems" to "center"
                        )
                    ),
                    "topic-poster-fallback-title" to _pS(
                        _uM(
                            "fontSize" to 22,
                            "fontFamily" to "CdceeSourceHanSerifHeavy",
                            "fontWeight" to 400,
                            "lineHeight" to "30px",
                            "textOverflow" to "ellipsis"
                        )
                    ),
                    "topic-under-poster" to _pS(
                        _uM(
                            "paddingTop" to 16,
                            "paddingRight" to 16,
                            "paddingBottom" to 16,
                            "paddingLeft" to 16
                        )
                    ),
                    "topic-headline" to _pS(
                        _uM(
                            "fontSize" to 22,
                            "fontFamily" to "CdceeSourceHanSerifHeavy",
                            "fontWeight" to 400,
                            "marginBottom" to 12
                        )
                    ),
                    "topic-detail-block" to _pS(
                        _uM("marginTop" to 8)
                    ),
                    "topic-detail-label-row" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "marginBottom" to 8
                        )
                    ),
                    "topic-section-bar" to _pS(
                        _uM(
                            "width" to 3,
                            "height" to 14,
                            "borderTopLeftRadius" to 4,
                            "borderTopRightRadius" to 4,
                            "borderBottomRightRadius" to 4,
                            "borderBottomLeftRadius" to 4,
                            "marginRight" to 8
                        )
                    ),
                    "topic-detail-label" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "fontWeight" to 700
                        )
                    ),
                    "topic-desc" to _pS(
                        _uM(
                            "fontSize" to 14,
                            "lineHeight" to "22px"
                        )
                    ),
                    "topic-block" to _pS(
                        _uM(
                            "marginLeft" to 16,
                            "marginRight" to 16
                        )
                    ),
                    "topic-goods-grid" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "flexWrap" to "wrap",
                            "justifyContent" to "flex-start"
                        )
                    ),
                    "topic-load-more-wrap" to _pS(
                        _uM("marginTop" to 12)
                    )
                )
            }
    }
}
