/*
 * Wraps the public mall catalog endpoints as promise-returning functions. Each one builds a query
 * string with catalogQuery, sends an unauthenticated GET through requestMarketApi, and turns the
 * payload into typed rows by round-tripping it through JSON with a Gson TypeToken. List endpoints
 * read the array under items (search reads list) and fall back to an empty array, while
 * single-object endpoints parse the whole payload. Paged product listings share
 * MALL_CATALOG_PAGE_SIZE and return a ProductPageResult built from items and hasMore. Only the
 * home catalog listing switches to the embedded mock catalog, and only when the server reports no
 * products.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken

// 商城目录接口（/api/v1/mall/...）：列表在 data.items，分页另带 total / hasMore
// 分页目录每页条数
val MALL_CATALOG_PAGE_SIZE: Number = 12

// 拼 query：跳过 null 与空串
private fun catalogQuery(path: String, params: UTSJSONObject): String {
    // Parameters with a null or empty value are left out entirely, so optional filters only reach
    // the server when set; e.g. {sort: "hot", page: 1, subCategory: null} on /api/v1/mall/products
    // yields /api/v1/mall/products?sort=hot&page=1, with pairs in the order the map iterates.
    var qs = ""
    for (entry in params.toMap()) {
        val v = entry.value
        if (v == null) {
            continue
        }
        // Numbers are printed in base 10, so page 1 becomes "1"; every other value goes through
        // string concatenation, so a Boolean becomes "true" or "false".
        val s = if (v is Number) v.toString(10) else "" + v
        if (s.length == 0) {
            continue
        }
        // Only values are URI-encoded; keys are inserted as written, and the "&" separator goes
        // before every pair except the first.
        qs += (if (qs.length > 0) "&" else "") + entry.key + "=" + encodeURIComponent(s)
    }
    // When every parameter was skipped, the path comes back without a trailing "?".
    return if (qs.length > 0) path + "?" + qs else path
}

private fun catalogGet(path: String, params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // All catalog reads are public GETs, so needAuth is false.
    return requestMarketApi(ApiRequestOptions(path = catalogQuery(path, params), method = "GET", needAuth = false))
}

// data 按类型解析（字段名与接口一致）
private fun <T> parseCatalogData(value: Any?, type: java.lang.reflect.Type): T? {
    // Serializing the already-decoded value and parsing it again with the reflected type is how a
    // loose JSON value becomes typed objects; the result may be null, and callers either default
    // it or unwrap it with !!.
    return JSON.parse<T>(JSON.stringify(value), type)
}

private fun parseProductRows(value: Any?): UTSArray<HomeProductRow> {
    // A missing items value is replaced by an empty array before parsing, and a null parse result
    // also becomes an empty array, so callers always get a list.
    return parseCatalogData<UTSArray<HomeProductRow>>(value ?: _uA<Any?>(), object : TypeToken<UTSArray<HomeProductRow>>() {}.type) ?: UTSArray()
}

private fun productPageFromData(data: UTSJSONObject): ProductPageResult {
    // hasMore defaults to false when absent, so a response without the flag reads as the last
    // page; total is not read here.
    return ProductPageResult(rows = parseProductRows(data["items"]), hasMore = data.getBoolean("hasMore") ?: false)
}

// 商品目录：sort = hot / latest / 默认
private fun fetchMallProductsPage(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return catalogGet("/api/v1/mall/products", params)
}

fun getMallHotRecommendations(limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/recommendations/hot", _uO("limit" to limit)))
        return@w parseProductRows(data["items"])
    })
}

fun getMallHotProducts(limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
    return wrapUTSPromise(suspend w@{
        // Hot and latest lists reuse the paged products endpoint with page 1 and pageSize equal to
        // limit, and the hasMore flag is not kept.
        val data = await(fetchMallProductsPage(_uO("sort" to "hot", "page" to 1, "pageSize" to limit)))
        return@w parseProductRows(data["items"])
    })
}

fun getMallLatestProducts(limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
    return wrapUTSPromise(suspend w@{
        val data = await(fetchMallProductsPage(_uO("sort" to "latest", "page" to 1, "pageSize" to limit)))
        return@w parseProductRows(data["items"])
    })
}

// 发现页主题扫描用的在售商品池
fun fetchMallProductsForThemeScan(limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
    return wrapUTSPromise(suspend w@{
        // No sort parameter is sent, so the server's default ordering applies.
        val data = await(fetchMallProductsPage(_uO("page" to 1, "pageSize" to limit)))
        return@w parseProductRows(data["items"])
    })
}

// 最新商品池（商品列表按主题在本地筛选）
fun fetchMallLatestCatalog(limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
    return getMallLatestProducts(limit)
}

fun fetchMallLatestCatalogPaged(page: Number): UTSPromise<ProductPageResult> {
    return wrapUTSPromise(suspend w@{
        // Page numbers are passed through as given, with the page size fixed at
        // MALL_CATALOG_PAGE_SIZE.
        val data = await(fetchMallProductsPage(_uO("sort" to "latest", "page" to page, "pageSize" to MALL_CATALOG_PAGE_SIZE)))
        return@w productPageFromData(data)
    })
}

fun fetchMallHotCatalogPaged(page: Number): UTSPromise<ProductPageResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(fetchMallProductsPage(_uO("sort" to "hot", "page" to page, "pageSize" to MALL_CATALOG_PAGE_SIZE)))
        return@w productPageFromData(data)
    })
}

fun fetchProductsByChannelPaged(channelId: Number, page: Number, subCategory: String?): UTSPromise<ProductPageResult> {
    return wrapUTSPromise(suspend w@{
        // A null subCategory is dropped from the query, so the channel is listed without a
        // sub-category filter.
        val data = await(fetchMallProductsPage(_uO("channelId" to channelId, "subCategory" to subCategory, "page" to page, "pageSize" to MALL_CATALOG_PAGE_SIZE)))
        return@w productPageFromData(data)
    })
}

// 首页目录（data / ip / goods / project）；线上目录为空时用内置示例商品
fun fetchProductsByHomeCatalogPaged(shortcut: String, channelId: Number, page: Number, subCategory: String?): UTSPromise<ProductPageResult> {
    return wrapUTSPromise(suspend w@{
        // For a shortcut that is not one of the four catalog keys the category is the empty
        // string, and a channelId of zero or less becomes null; catalogQuery drops both, so the
        // request may be filtered only by subCategory and page.
        val data = await(fetchMallProductsPage(_uO("category" to primaryApiCategoryForHomeCatalog(shortcut), "channelId" to (if (channelId > 0) channelId else null), "subCategory" to subCategory, "page" to page, "pageSize" to MALL_CATALOG_PAGE_SIZE)))
        // A missing total also reads as 0 and switches to the mock catalog; e.g. shortcut "goods",
        // page 1 and total 0 return the first 12 mock goods rows and the mock hasMore.
        if (numberEquals(data.getNumber("total") ?: 0, 0)) {
            val mock = fetchMockCatalogProductsPaged(shortcut, subCategory ?: "", page)
            val rows = UTSArray<HomeProductRow>()
            for (row in mock.rows) {
                // Mock rows carry only id, goodsId, name, price, image, institution, category,
                // sub-category and sales count; the remaining constructor slots are filled with
                // empty strings, zeros and false.
                rows.push(HomeProductRow(row.id, row.goodsId, row.name, row.priceCents, row.imageUrl, row.institution, "", 0, false, row.category, row.subCategory, row.salesCount, 0, "", "", "", 0))
            }
            return@w ProductPageResult(rows = rows, hasMore = mock.hasMore)
        }
        return@w productPageFromData(data)
    })
}

fun fetchProductsBySubCategoryPaged(subCode: String, page: Number): UTSPromise<ProductPageResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(fetchMallProductsPage(_uO("subCategory" to subCode, "page" to page, "pageSize" to MALL_CATALOG_PAGE_SIZE)))
        return@w productPageFromData(data)
    })
}

// 子分类（code / label），可按一级分类与频道过滤
fun getPublicProductSubCategories(query: ProductSubCategoryQuery?): UTSPromise<UTSArray<ProductSubCategoryRow>> {
    return wrapUTSPromise(suspend w@{
        // With a null query both filters are null and dropped, so all sub-categories are
        // requested.
        val data = await(catalogGet("/api/v1/mall/sub-categories", _uO("parentCategory" to query?.parentCategory, "channelId" to query?.channelId)))
        return@w parseCatalogData<UTSArray<ProductSubCategoryRow>>(data["items"] ?: _uA<Any?>(), object : TypeToken<UTSArray<ProductSubCategoryRow>>() {}.type) ?: UTSArray()
    })
}

// 首页主推活动（含第一页商品）
fun getMallHomeActivity(): UTSPromise<MallHomeActivityResponse> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/activities/home", _uO()))
        // The whole payload is parsed as the response type; !! throws if parsing yields null.
        return@w parseCatalogData<MallHomeActivityResponse>(data, object : TypeToken<MallHomeActivityResponse>() {}.type)!!
    })
}

fun getMallActivityById(id: Number): UTSPromise<MallActivityByIdResponse> {
    return wrapUTSPromise(suspend w@{
        // The id is written in base 10 into the path, so id 42 requests
        // /api/v1/mall/activities/42.
        val data = await(catalogGet("/api/v1/mall/activities/" + id.toString(10), _uO()))
        return@w parseCatalogData<MallActivityByIdResponse>(data, object : TypeToken<MallActivityByIdResponse>() {}.type)!!
    })
}

// 活动商品分页：products 为 [offset, offset + limit)，productsHasMore 表示后面还有
fun getMallActivityProductsPage(activityId: Number, offset: Number, limit: Number): UTSPromise<MallHomeActivityDetail> {
    return wrapUTSPromise(suspend w@{
        // Paging here is offset-based: offset 12 with limit 12 asks for the second block of twelve
        // products.
        val data = await(catalogGet("/api/v1/mall/activities/" + activityId.toString(10) + "/products", _uO("offset" to offset, "limit" to limit)))
        return@w parseCatalogData<MallHomeActivityDetail>(data, object : TypeToken<MallHomeActivityDetail>() {}.type)!!
    })
}

fun getMallActivityRecommendations(limit: Number): UTSPromise<UTSArray<ActivityRecommendationRow>> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/activities/recommendations", _uO("limit" to limit)))
        return@w parseCatalogData<UTSArray<ActivityRecommendationRow>>(data["items"] ?: _uA<Any?>(), object : TypeToken<UTSArray<ActivityRecommendationRow>>() {}.type) ?: UTSArray()
    })
}

fun listAlbums(limit: Number, offset: Number): UTSPromise<UTSArray<AlbumRow>> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/albums", _uO("limit" to limit, "offset" to offset)))
        return@w parseCatalogData<UTSArray<AlbumRow>>(data["items"] ?: _uA<Any?>(), object : TypeToken<UTSArray<AlbumRow>>() {}.type) ?: UTSArray()
    })
}

fun getAlbumDetail(id: Number): UTSPromise<AlbumDetail> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/albums/" + id.toString(10), _uO()))
        return@w parseCatalogData<AlbumDetail>(data, object : TypeToken<AlbumDetail>() {}.type)!!
    })
}

fun findRelatedAlbumsByProduct(productId: Number): UTSPromise<UTSArray<RelatedAlbumResolved>> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/products/" + productId.toString(10) + "/related-albums", _uO()))
        return@w parseCatalogData<UTSArray<RelatedAlbumResolved>>(data["items"] ?: _uA<Any?>(), object : TypeToken<UTSArray<RelatedAlbumResolved>>() {}.type) ?: UTSArray()
    })
}

fun findRelatedActivitiesByProduct(productId: Number): UTSPromise<UTSArray<RelatedActivityResolved>> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/products/" + productId.toString(10) + "/related-activities", _uO()))
        return@w parseCatalogData<UTSArray<RelatedActivityResolved>>(data["items"] ?: _uA<Any?>(), object : TypeToken<UTSArray<RelatedActivityResolved>>() {}.type) ?: UTSArray()
    })
}

// 合作机构列表；category 为 null 时不过滤
fun fetchMallPartnerInstitutions(params: FetchInstitutionsParams): UTSPromise<UTSArray<MallPartnerInstitutionSummary>> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/institutions", _uO("category" to params.category, "limit" to params.limit, "offset" to params.offset)))
        return@w parseCatalogData<UTSArray<MallPartnerInstitutionSummary>>(data["items"] ?: _uA<Any?>(), object : TypeToken<UTSArray<MallPartnerInstitutionSummary>>() {}.type) ?: UTSArray()
    })
}

fun fetchMallPartnerInstitutionDetail(id: Number): UTSPromise<MallPartnerInstitutionDetail?> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/institutions/" + id.toString(10), _uO()))
        // Unlike the other detail calls there is no !!, so a payload that parses to null resolves
        // the promise with null.
        return@w parseCatalogData<MallPartnerInstitutionDetail>(data, object : TypeToken<MallPartnerInstitutionDetail>() {}.type)
    })
}

// 权益包详情（含权益明细）
fun fetchMallPackagePublic(packageId: Number): UTSPromise<PackageDetail> {
    return wrapUTSPromise(suspend w@{
        val data = await(catalogGet("/api/v1/mall/packages/" + packageId.toString(10), _uO()))
        return@w parseCatalogData<PackageDetail>(data, object : TypeToken<PackageDetail>() {}.type)!!
    })
}

// 点击上报：kind 为 "product" 或 "package"
fun reportMallClick(kind: String, id: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // The response body is discarded; the promise resolves with Unit once the request
        // completes.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/mall/clicks", method = "POST", body = _uO("kind" to kind, "id" to id), needAuth = false)))
        Unit
    })
}

// 商品搜索：按名称中的词匹配，list 为当前页，total 为命中总数
fun getGoodsLists(params: GoodsListsParams): UTSPromise<GoodsListsResult> {
    return wrapUTSPromise(suspend w@{
        // Defaults: a null search becomes an empty q, which catalogQuery then drops, a null page
        // becomes 1, and a null limit becomes the catalog page size.
        val data = await(catalogGet("/api/v1/mall/goods/search", _uO("q" to (params.search ?: ""), "page" to (params.page ?: 1), "limit" to (params.limit ?: MALL_CATALOG_PAGE_SIZE))))
        // Search results sit under list rather than items, and total falls back to 0 when absent.
        return@w GoodsListsResult(list = parseProductRows(data["list"]), total = data.getNumber("total") ?: 0)
    })
}
