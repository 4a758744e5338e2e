/*
 * Maps free-form category text to the four primary catalogs and derives card badges, stat labels
 * and banner covers from them.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.toLowerCase

// 商品分类 → 一级目录 data / ip / goods / project；认不出为 ""
fun toPrimaryCatalog(category: String): String {
    val c = category.trim().toLowerCase()
    if (c.length == 0) {
        return ""
    }
    // The checks run in a fixed order, so "ip_data" becomes data and "data_project" also becomes
    // data.
    if (c == "data" || c.indexOf("data") >= 0 || c.indexOf("数据") >= 0) {
        return "data"
    }
    // This matches "ip_license" and "ip-art", but not "ipx".
    if (c == "ip" || c.startsWith("ip_") || c.startsWith("ip-") || c.indexOf("文化ip") >= 0 || c.indexOf("版权") >= 0) {
        return "ip"
    }
    if (c == "project" || c.indexOf("project") >= 0 || c.indexOf("项目") >= 0 || c.indexOf("invest") >= 0 || c.indexOf("融资") >= 0) {
        return "project"
    }
    if (c == "goods" || c.indexOf("goods") >= 0 || c.indexOf("商品") >= 0 || c == "physical" || c == "product") {
        return "goods"
    }
    return ""
}
// 卡片角标：前三个参数为显式文案（第一个非空者优先），否则按分类取「数据 / IP / 商品 / 项目」
fun getProductCardLabelText(a: String, b: String, c: String, category: String): String {
    // The first non-blank override wins, returned trimmed.
    if (a.trim().length > 0) {
        return a.trim()
    }
    if (b.trim().length > 0) {
        return b.trim()
    }
    if (c.trim().length > 0) {
        return c.trim()
    }
    val p = toPrimaryCatalog(category)
    if (p == "data") {
        return "数据"
    }
    if (p == "ip") {
        return "IP"
    }
    if (p == "goods") {
        return "商品"
    }
    if (p == "project") {
        return "项目"
    }
    return ""
}
// 卡片统计位文案：项目看关注度，其余看销量
fun cardStatLabel(category: String): String {
    return if (toPrimaryCatalog(category) == "project") "热度" else "销量"
}
// 投融资类项目不在卡片上标价
fun isInvestmentFinancingCategory(category: String): Boolean {
    return toPrimaryCatalog(category) == "project"
}
// 轮播卡封面：空地址用占位图
fun homeActivityBannerCoverUrl(url: String): String {
    val u = url.trim()
    if (u.length == 0) {
        return PLACEHOLDER_IMAGE
    }
    return resolveMarketUrl(u)
}
