/*
 * Loads product details from the market or the mall, decides pricing and licensing by category,
 * and handles market favorites. Every category decision goes through toPrimaryCatalog. Responses
 * become typed objects by a JSON stringify and parse round trip. loadProductWithFallback tries one
 * source and then the other. guardIpDigitalTrade wraps hasUserZslNftKey and shows a toast when it
 * refuses, so callers only branch on the boolean. The favorite calls require login, except the
 * state check, which answers false for guests.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 商品详情与收藏：市场 / 商城商品详情、授权方式与计价规则、IP 数字授权的交易资格、市场收藏

// 没有链上授权密钥（zsl NFT key）时，IP 数字授权商品不可交易
val IP_DIGITAL_TRADE_BLOCK_MESSAGE = "IP数字授权商品需先开通链上授权密钥后才能交易"

// 授权方式的中文名；认不出为空串
fun labelLicenseMode(mode: String): String {
    // The mode is trimmed but compared case-sensitively, so "Personal" gives "".
    when (mode.trim()) {
        "personal" -> return "个人使用授权"
        "commercial" -> return "商业使用授权"
        "non_exclusive" -> return "非独家授权"
        "exclusive" -> return "独家授权"
    }
    return ""
}

// 数据与 IP 类商品按授权方式计价
fun needsLicensePrices(category: String): Boolean {
    val p = toPrimaryCatalog(category)
    // For example, "数据集" maps to data and gives true, while "goods" gives false.
    return p == "data" || p == "ip"
}

// IP 授权（ip_license）按发行方定好的授权起止日期出售，不选授权方式
fun needsIpLicenseDateRange(category: String): Boolean {
    // This is an exact match after lower-casing. "ip_license" also maps to "ip" in
    // toPrimaryCatalog, so needsLicensePrices is true for it as well.
    return category.trim().toLowerCase() == "ip_license"
}

// IP 类商品以链上数字授权交付，买卖需要链上授权密钥
fun isIpDigitalLicenseCategory(category: String): Boolean {
    return toPrimaryCatalog(category) == "ip"
}

// 商品首图（多图取第一张），没有时用占位图
fun productCoverUrl(p: ProductDetail?): String {
    if (p == null) {
        return PLACEHOLDER_IMAGE
    }
    // When imageUrls is non-empty, imageUrl is not consulted, so a blank first entry gives the
    // placeholder.
    val u = if (p.imageUrls.length > 0) p.imageUrls[0] else p.imageUrl
    return if (u.trim().length > 0) resolveMarketUrl(u) else PLACEHOLDER_IMAGE
}

// 详情 HTML 中有视频时按视频拆成 html / video 段；没有视频为空数组（整段按富文本或段落显示）
fun productRichSegments(html: String): UTSArray<ProductRichSegment> {
    val out = UTSArray<ProductRichSegment>()
    // The pattern is case-insensitive and lets dot span newlines. Group 1 holds the opening tag's
    // attributes and group 2 the optional body through </video>, so an unclosed tag still matches.
    val video = Regex("(?is)<video([^>]*)>(.*?</video>)?")
    if (!video.containsMatchIn(html)) {
        return out
    }
    fun attr(tag: String, name: String): String {
        // The attribute name must follow whitespace and have a single- or double-quoted value.
        // Unquoted values give "".
        return Regex("(?i)\\s" + name + "=[\"']([^\"']*)[\"']").find(tag)?.groupValues?.get(1) ?: ""
    }
    var at = 0
    for (m in video.findAll(html)) {
        // Text between the previous video and this one becomes an html segment only when it is
        // non-blank.
        val before = html.substring(at, m.range.first).trim()
        if (before.length > 0) {
            out.push(ProductRichSegment("html", normalizeRichHtml(before), "", ""))
        }
        // The src is taken from the opening tag first, and otherwise from the body, such as a
        // nested <source src="...">.
        val src = attr(m.groupValues[1], "src").ifEmpty { attr(m.groupValues[2], "src") }
        out.push(ProductRichSegment("video", "", resolveMarketUrl(src), resolveMarketUrl(attr(m.groupValues[1], "poster"))))
        // range.last is inclusive, so scanning resumes just past the matched video.
        at = m.range.last + 1
    }
    val rest = html.substring(at).trim()
    if (rest.length > 0) {
        out.push(ProductRichSegment("html", normalizeRichHtml(rest), "", ""))
    }
    return out
}

private fun parseProductDetail(data: UTSJSONObject): ProductDetail {
    // The !! throws when parsing gives null, and the loaders below catch that like any other
    // failure.
    return JSON.parse<ProductDetail>(JSON.stringify(data), object : TypeToken<ProductDetail>() {}.type)!!
}

// 市场视角的商品（授权价、市场分类、可收藏）；商品不在市场时为 null
fun fetchMarketMallProduct(productId: Number): UTSPromise<ProductDetail?> {
    return wrapUTSPromise(suspend w@{
        try {
            // Network, auth and parse failures all return null, so "not in the market" and "error"
            // look the same here.
            return@w parseProductDetail(await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/products/" + productId.toString(10), method = "GET"))))
        } catch (e: Throwable) {
            return@w null
        }
    })
}

// 先查入口所在的一方（fromMarket 为市场，否则商城），取不到再查另一方；结果的 fromMarket 为实际应答的一方
fun loadProductWithFallback(id: Number, fromMarket: Boolean): UTSPromise<ProductLoadResult> {
    return wrapUTSPromise(suspend w@{
        // fromMarket true: market, then mall, and a mall failure is rethrown. fromMarket false:
        // mall, then market, and if the market also gives null the original mall error is thrown.
        if (fromMarket) {
            val m = await(fetchMarketMallProduct(id))
            if (m != null) {
                return@w ProductLoadResult(m, true)
            }
        }
        try {
            return@w ProductLoadResult(parseProductDetail(await(requestMarketApi(ApiRequestOptions(path = "/api/v1/mall/products/" + id.toString(10), method = "GET")))), false)
        } catch (e: Throwable) {
            if (fromMarket) {
                throw e
            }
            return@w ProductLoadResult(await(fetchMarketMallProduct(id)) ?: throw e, true)
        }
    })
}

// 当前用户是否有链上授权密钥；未登录为 false
fun hasUserZslNftKey(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        if (!isLoggedIn()) {
            return@w false
        }
        // Errors from fetchCurrentUser propagate to the caller.
        return@w await(fetchCurrentUser()).zslNftKey.trim().length > 0
    })
}

// IP 数字授权交易前的资格检查：没有密钥时提示并返回 false
fun guardIpDigitalTrade(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        // A failed check shows the error's own message, or a default text, and counts as not
        // allowed.
        val ok = try {
            await(hasUserZslNftKey())
        } catch (e: Throwable) {
            showToast(ShowToastOptions(title = e.message ?: "校验交易资格失败", icon = "none"))
            return@w false
        }
        if (!ok) {
            showToast(ShowToastOptions(title = IP_DIGITAL_TRADE_BLOCK_MESSAGE, icon = "none"))
        }
        return@w ok
    })
}

// ---- 市场收藏（target 为 product / package）----

// 收藏列表一页：items 为收藏条目，total 为总数
fun fetchMarketFavorites(p: FetchFavoritesParams): UTSPromise<FetchFavoritesResult> {
    return wrapUTSPromise(suspend w@{
        // limit and offset are sent as base-10 integers.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/favorites?limit=" + p.limit.toString(10) + "&offset=" + p.offset.toString(10), method = "GET", needAuth = true)))
        return@w JSON.parse<FetchFavoritesResult>(JSON.stringify(data), object : TypeToken<FetchFavoritesResult>() {}.type)!!
    })
}

// 收藏 / 取消收藏，返回操作后的状态
fun toggleMarketFavorite(target: String, targetId: Number): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/favorites/toggle", method = "POST", body = _uO("target" to target, "targetId" to targetId), needAuth = true)))
        // A response without "favorited" is read as not favorited.
        return@w data.getBoolean("favorited") ?: false
    })
}

fun toggleMarketProductFavorite(ref: MarketFavoriteProductRef): UTSPromise<Boolean> {
    return toggleMarketFavorite("product", ref.id)
}

// 商品是否已收藏；未登录为 false
fun loadMarketProductFavoriteState(ref: MarketFavoriteProductRef): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        if (!isLoggedIn()) {
            return@w false
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/favorites/state?target=product&targetId=" + ref.id.toString(10), method = "GET", needAuth = true)))
        return@w data.getBoolean("favorited") ?: false
    })
}

// 收藏卡片价格：有价时带 ¥ 显示两位小数，0 为「面议」
fun goodsCardPriceParts(yuan: Number): GoodsCardPriceParts {
    // Negative amounts also show "面议". 12.5 becomes "12.50".
    if (yuan <= 0) {
        return GoodsCardPriceParts(showYuanSymbol = false, amountText = "面议")
    }
    return GoodsCardPriceParts(showYuanSymbol = true, amountText = yuan.toFixed(2))
}
