/*
 * Formatting and coercion helpers: money held as integer cents becomes yuan text, user input
 * becomes cents, phone numbers are masked, ISO times are shortened, and loose JSON values are read
 * as strings or numbers. Backend HTML is turned into plain text or paragraphs, and image URLs in
 * it are rewritten to absolute market URLs. All functions are pure apart from resolveMarketUrl,
 * which reads getMarketApiBase, and normalizeRichHtml, which sends every img src through it.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString

// 封面为空时的占位图
val PLACEHOLDER_IMAGE = "/static/nextui-451x240.png"
// 分 → 元文本（两位小数，不带 ¥）：1999 → "19.99"；小数分先四舍五入
fun formatPriceYuan(cents: Number): String {
    // NaN returns "0.00" before any arithmetic, so it can never show up as text.
    if (isNaN(cents)) {
        return "0.00"
    }
    // Fractional cents are rounded before the split, so 1999.6 becomes 2000 and then "20.00".
    val c = Math.round(cents)
    // Splitting the absolute value lets the sign be written once. For example, -5 gives abs 5,
    // yuan 0, fen 5, so the result is "-0.05". Flooring -5 / 100 directly would give -1.
    val abs = Math.abs(c)
    val yuan = Math.floor(abs / 100)
    // fen is always 0..99. A single digit gets a leading zero below, so 1205 becomes "12.05".
    val fen = abs % 100
    return (if (c < 0) "-" else "") + yuan.toString(10) + "." + (if (fen < 10) "0" else "") + fen.toString(10)
}
/**
 * Plain division with no rounding, so 1999 gives the number 19.99 and not a string.
 */
fun centsToYuan(cents: Number): Number {
    return cents / 100
}
/**
 * Inherits formatPriceYuan's rules, so NaN gives "¥0.00".
 */
fun centsToYuanLabel(cents: Number): String {
    return "¥" + formatPriceYuan(cents)
}
// 用户输入的元 → 整数分；空串或非数字为 0
fun yuanInputToCents(text: String): Number {
    val t = text.trim()
    if (t.length == 0) {
        return 0
    }
    // Anything parseFloat cannot read as a number falls back to 0, the same as blank input.
    val v = parseFloat(t)
    if (isNaN(v)) {
        return 0
    }
    // Rounding absorbs floating error: "19.99" × 100 is 1998.9999999999998, which rounds to 1999.
    return Math.round(v * 100)
}
// 解码失败时原样返回
fun safeDecodeURIComponent(s: String): String {
    // Whether decoding throws or yields null, control falls through to return the input unchanged.
    try {
        val d = decodeURIComponent(s)
        if (d != null) {
            return d
        }
    }
    catch (e: Exception) {}
    return s
}
// 手机号脱敏：保留前 3 后 4，如 "13812345678" → "138****5678"；不足 8 位原样返回
fun maskPhone(phone: String): String {
    val p = phone.trim()
    // At 7 characters, the first 3 and last 4 would cover the whole string with nothing hidden, so
    // shorter input is returned trimmed and unmasked.
    if (p.length < 8) {
        return p
    }
    return p.substring(0, 3) + "****" + p.substring(p.length - 4)
}
// "2024-05-01T12:34:56Z" → "05-01 12:34"；认不出的格式原样返回
fun shortTime(iso: String): String {
    // Anchored at the start and read only up to the minutes. A T or a space may separate date and
    // time, and seconds and zone are ignored with no time-zone shift.
    val m = Regex("^(\\d{4})-(\\d{2})-(\\d{2})[T ](\\d{2}):(\\d{2})").find(iso.trim())
    if (m == null) {
        // Returns the untrimmed original, not the trimmed text.
        return iso
    }
    val g = m.groupValues
    // Group 1 (the year) is dropped, and the output keeps the zero-padded digits exactly as given.
    return g[2] + "-" + g[3] + " " + g[4] + ":" + g[5]
}
fun exceptionMessage(e: Throwable, fallback: String): String {
    val msg = e.message
    // A null, empty or whitespace-only message falls back.
    if (msg != null && msg.trim().length > 0) {
        return msg
    }
    return fallback
}
// JSON 值 → 字符串；null 与非字符串为 ""
fun asString(v: Any?): String {
    // Only real strings pass. A number such as 5 yields "" and is not converted.
    if (v != null && UTSAndroid.`typeof`(v) == "string") {
        return v as String
    }
    return ""
}
// JSON 值 → 数字；数字串按数字解析，其余为 0
fun asInt(v: Any?): Number {
    // Numbers are returned unrounded, so 3.7 stays 3.7. Booleans, objects and unparsable strings
    // give 0.
    if (v is Number) {
        return v
    }
    if (v is String) {
        val n = parseFloat(v.trim())
        if (!isNaN(n)) {
            return n
        }
    }
    return 0
}
/**
 * mapOf keeps insertion order, and &amp; is last on purpose: "&amp;lt;" becomes "&lt;" and not
 * "<".
 */
private val HTML_ENTITIES = mapOf("&nbsp;" to " ", "&lt;" to "<", "&gt;" to ">", "&quot;" to "\"", "&#39;" to "'", "&apos;" to "'", "&amp;" to "&")
private fun decodeHtmlEntities(s: String): String {
    var out = s
    for ((k, v) in HTML_ENTITIES) {
        out = out.replace(k, v)
    }
    return out
}
// 块级标签与 <br> 视为换行，其余标签去掉
private fun htmlToLines(html: String): String {
    // (?is) makes the match case-insensitive and lets . cross lines. The \1 backreference pairs
    // each opening tag with its own closing tag. Contents are dropped before the generic strip,
    // which would otherwise leave script and style text in place.
    var s = html.replace(Regex("(?is)<(script|style)[^>]*>.*?</\\1>"), "")
    s = s.replace(Regex("(?i)<br\\s*/?>"), "\n")
    // Only closing block tags become line breaks. The opening tags are removed by the next
    // replace.
    s = s.replace(Regex("(?i)</(p|div|li|h[1-6]|section|article|blockquote|tr)>"), "\n")
    s = s.replace(Regex("<[^>]*>"), "")
    // Entities are decoded after tags are stripped, so "&lt;b&gt;" survives as the text "<b>" and
    // is not removed as a tag.
    return decodeHtmlEntities(s)
}
fun htmlToPlainText(html: String): String {
    // Runs of spaces, tabs and NBSP shrink to one space, and whitespace around newlines shrinks to
    // one newline. For example, "<p>a</p>\n\n<p>b</p>" becomes "a\n\n\nb\n" and ends as "a\nb".
    return htmlToLines(html).replace(Regex("[ \\t\\u00A0]+"), " ").replace(Regex("\\s*\\n\\s*"), "\n").trim()
}
fun htmlToParagraphs(html: String): UTSArray<String> {
    val out = UTSArray<String>()
    // One entry per line. Lines that are empty after trimming are skipped, so the result may be an
    // empty array.
    for (line in htmlToLines(html).split("\n")) {
        val t = line.replace(Regex("[ \\t\\u00A0]+"), " ").trim()
        if (t.length > 0) {
            out.push(t)
        }
    }
    return out
}
// 含图片、表格、视频等时需要 rich-text 渲染
fun htmlNeedsRichTextComponent(html: String): Boolean {
    // The character after the tag name must be whitespace, ">" or "/". So "<a href>" matches, but
    // "<abbr>" and "<article>" do not.
    return Regex("(?i)<(img|table|video|iframe|a|ul|ol)[\\s>/]").containsMatchIn(html)
}
// 图片改为绝对地址并限制宽度
fun normalizeRichHtml(html: String): String {
    // Group 1 holds the attributes before src, group 2 the src value and group 3 the rest. Only
    // group 3 loses its style, width and height attributes before the fixed max-width style is
    // inserted.
    return html.replace(Regex("(?i)<img([^>]*?)src=[\"']([^\"']*)[\"']([^>]*)>")) { m ->
        "<img" + m.groupValues[1] + "src=\"" + resolveMarketUrl(m.groupValues[2]) + "\" style=\"max-width:100%;height:auto;\"" + m.groupValues[3].replace(Regex("(?i)\\s(style|width|height)=[\"'][^\"']*[\"']"), "") + ">"
    }
}
// http(s) 图片地址（按扩展名判断，忽略查询串）
fun isRemoteImagePreviewUrl(url: String): Boolean {
    // Lowercased so that ".JPG" matches the pattern.
    val u = url.trim().lowercase()
    if (!u.startsWith("http://") && !u.startsWith("https://")) {
        return false
    }
    val path = u.substringBefore("?").substringBefore("#")
    return Regex("\\.(png|jpe?g|gif|webp|bmp)$").containsMatchIn(path)
}
// 后台资源路径 → 绝对地址；空串、http(s)、data: 与包内 /static/ 原样返回
fun resolveMarketUrl(raw: String): String {
    // Leading and trailing spaces are trimmed even when the value is returned as is.
    val u = raw.trim()
    if (u.length == 0 || u.startsWith("http://") || u.startsWith("https://") || u.startsWith("data:") || u.startsWith("/static/")) {
        return u
    }
    // Exactly one slash joins the base and a relative path: "uploads/a.png" becomes base +
    // "/uploads/a.png".
    return getMarketApiBase() + (if (u.startsWith("/")) u else "/" + u)
}
