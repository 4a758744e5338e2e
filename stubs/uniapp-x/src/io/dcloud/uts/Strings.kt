// Stand-in for the uni-app x runtime, written for the JVM host: JS String methods on kotlin.String
// and the URI component functions.
package io.dcloud.uts

private fun String.clampIndex(n: Number?, dflt: Int): Int {
    if (n == null) return dflt
    val d = n.toDouble()
    if (d.isNaN()) return 0
    return if (d < 0) 0 else if (d > length) length else d.toInt()
}

/** JS substring: clamps to the bounds and swaps when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    val s = clampIndex(start, 0); val e = clampIndex(end, length)
    return if (s <= e) (this as java.lang.String).substring(s, e) else (this as java.lang.String).substring(e, s)
}

fun String.indexOf(searchString: String, fromIndex: Number = 0): Number =
    (this as java.lang.String).indexOf(searchString, clampIndex(fromIndex, 0))

fun String.lastIndexOf(searchString: String, fromIndex: Number? = null): Number =
    (this as java.lang.String).lastIndexOf(searchString, if (fromIndex == null) length else clampIndex(fromIndex, length))

fun String.toLowerCase(): String = (this as java.lang.String).toLowerCase(java.util.Locale.ROOT)
fun String.toUpperCase(): String = (this as java.lang.String).toUpperCase(java.util.Locale.ROOT)

fun String.charAt(index: Number): String {
    val i = index.toDouble().let { if (it.isNaN()) 0.0 else it }
    // In this stub an index between -1 and 0, such as -0.5, gives "" (and charCodeAt gives NaN).
    // JS truncates that index to 0 and returns the first character.
    return if (i < 0 || i >= length) "" else this[i.toInt()].toString()
}

fun String.charCodeAt(index: Number): Number {
    val i = index.toDouble().let { if (it.isNaN()) 0.0 else it }
    return if (i < 0 || i >= length) Double.NaN else this[i.toInt()].code
}

fun String.concat(vararg strings: Any?): String = this + strings.joinToString("") { jsString(it) }

fun String.includes(searchString: String, position: Number = 0): Boolean =
    (this as java.lang.String).indexOf(searchString, clampIndex(position, 0)) >= 0

fun String.repeat(count: Number): String {
    val n = count.toDouble()
    if (n < 0 || n.isInfinite()) throw UTSError("Invalid count value: " + jsNumberToString(count))
    return (this as java.lang.String).repeat(if (n.isNaN()) 0 else n.toInt())
}

/** JS split: an empty separator splits into UTF-16 units. */
fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val out = UTSArray<String>()
    val max = limit?.toInt() ?: Int.MAX_VALUE
    // In this stub a negative limit returns an empty array. JS converts the limit with ToUint32,
    // so "a,b".split(",", -1) gives ["a", "b"] there.
    if (max <= 0) return out
    if (separator.isEmpty()) {
        for (c in this) { if (out.size >= max) break; out.add(c.toString()) }
        return out
    }
    var from = 0
    while (out.size < max) {
        val i = (this as java.lang.String).indexOf(separator, from)
        if (i < 0) { out.add((this as java.lang.String).substring(from)); break }
        out.add((this as java.lang.String).substring(from, i))
        from = i + separator.length
    }
    return out
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (n <= length || padString.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < n - length) fill.append(padString)
    return fill.substring(0, n - length) + this
}

fun String.padEnd(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (n <= length || padString.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < n - length) fill.append(padString)
    return this + fill.substring(0, n - length)
}

fun String.Companion.fromCharCode(vararg codes: Number): String =
    buildString { for (c in codes) append((c.toLong() and 0xFFFF).toInt().toChar()) }

private const val URI_UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.!~*'()"

/** JS encodeURIComponent(String(x)); null for a lone surrogate (JS throws URIError). */
fun encodeURIComponent(x: Any?): String? {
    val s = jsString(x)
    val sb = StringBuilder()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (URI_UNRESERVED.indexOf(c) >= 0) { sb.append(c); i++; continue }
        val cp: Int
        if (Character.isHighSurrogate(c)) {
            if (i + 1 >= s.length || !Character.isLowSurrogate(s[i + 1])) return null
            cp = Character.toCodePoint(c, s[i + 1]); i += 2
        } else if (Character.isLowSurrogate(c)) return null
        else { cp = c.code; i++ }
        for (b in String(Character.toChars(cp)).toByteArray(Charsets.UTF_8)) sb.append('%').append(String.format("%02X", b.toInt() and 0xFF))
    }
    return sb.toString()
}

/** JS decodeURIComponent; null on malformed input (JS throws URIError). */
fun decodeURIComponent(s: String): String? {
    val out = StringBuilder()
    val bytes = java.io.ByteArrayOutputStream()
    var i = 0
    fun flush(): Boolean {
        if (bytes.size() == 0) return true
        val decoder = Charsets.UTF_8.newDecoder()
        val text = try { decoder.decode(java.nio.ByteBuffer.wrap(bytes.toByteArray())).toString() } catch (e: Exception) { return false }
        out.append(text); bytes.reset(); return true
    }
    while (i < s.length) {
        val c = s[i]
        if (c == '%') {
            if (i + 2 >= s.length) return null
            val hi = Character.digit(s[i + 1], 16); val lo = Character.digit(s[i + 2], 16)
            if (hi < 0 || lo < 0) return null
            bytes.write(hi * 16 + lo); i += 3
        } else {
            if (!flush()) return null
            out.append(c); i++
        }
    }
    if (!flush()) return null
    return out.toString()
}

fun encodeURI(x: Any?): String? {
    val enc = encodeURIComponent(x) ?: return null
    var r = enc
    for (ch in ";,/?:@&=+$#") r = r.replace(String.format("%%%02X", ch.code), ch.toString())
    return r
}
