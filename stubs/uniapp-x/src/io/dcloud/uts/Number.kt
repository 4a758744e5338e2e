// Stand-in for the uni-app x runtime, written for the JVM host: JS number semantics on
// kotlin.Number (operators, formatting, parsing), Math and Date.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Gives JS number behaviour to boxed kotlin.Number values. Every operator first asks isIntegral of
 * both sides: when both are Int, Long, Short or Byte it takes an exact Long path, and otherwise a
 * Double path. The result then passes through normalizeNumber or normalizeLong, so whole values
 * that fit come back as Int. Formatting and parsing funnel through jsNumberToString and
 * jsToNumber, which toString, toFixed, isNaN and isFinite reuse. Math and Date work on the same
 * normalized numbers, and Date keeps one millisecond Double that it reads in the JVM default zone.
 */
private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** A JS number as Kotlin keeps it: integral values that fit in Int are Int, others Double. */
fun normalizeNumber(d: Double): Number =
    if (d == java.lang.Math.floor(d) && d >= Int.MIN_VALUE && d <= Int.MAX_VALUE && !d.isInfinite()) d.toInt() else d

private fun normalizeLong(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l.toDouble()

operator fun Number.compareTo(other: Number): Int =
    if (isIntegral(this) && isIntegral(other)) this.toLong().compareTo(other.toLong())
    else this.toDouble().compareTo(other.toDouble())

operator fun Number.plus(other: Number): Number =
    if (isIntegral(this) && isIntegral(other)) normalizeLong(java.lang.Math.addExact(this.toLong(), other.toLong()))
    else normalizeNumber(this.toDouble() + other.toDouble())

operator fun Number.minus(other: Number): Number =
    if (isIntegral(this) && isIntegral(other)) normalizeLong(java.lang.Math.subtractExact(this.toLong(), other.toLong()))
    else normalizeNumber(this.toDouble() - other.toDouble())

operator fun Number.times(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val a = this.toLong(); val b = other.toLong()
        if (java.lang.Math.abs(a) < 3037000499L && java.lang.Math.abs(b) < 3037000499L) return normalizeLong(a * b)
    }
    return normalizeNumber(this.toDouble() * other.toDouble())
}

operator fun Number.div(other: Number): Number = normalizeNumber(this.toDouble() / other.toDouble())

operator fun Number.rem(other: Number): Number =
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) normalizeLong(this.toLong() % other.toLong())
    else normalizeNumber(this.toDouble() % other.toDouble())

operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = if (isIntegral(this) && this.toLong() != 0L) normalizeLong(-this.toLong()) else -this.toDouble()
operator fun Number.unaryPlus(): Number = this

/** JS `==` between numbers (and plain equality otherwise). */
fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
    } else a == b

/** JS Number.prototype.toString(). */
fun jsNumberToString(n: Number): String {
    if (isIntegral(n)) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val abs = java.lang.Math.abs(d)
    if (abs >= 1e-6 && abs < 1e21) {
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
    // exponent form as JS prints it: 1e+21, 1.5e-7
    val bd = BigDecimal(d.toString()).stripTrailingZeros()
    val digits = bd.unscaledValue().abs().toString()
    val exp = digits.length - 1 - bd.scale()
    val mant = if (digits.length == 1) digits else digits[0] + "." + digits.substring(1)
    return (if (d < 0) "-" else "") + mant + "e" + (if (exp >= 0) "+" else "-") + java.lang.Math.abs(exp)
}

fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (r == 10) return jsNumberToString(this)
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite()) return jsNumberToString(this)
    if (d == java.lang.Math.floor(d) && java.lang.Math.abs(d) < 9.0e15) return java.lang.Long.toString(d.toLong(), r)
    // fractional part in another radix
    val neg = d < 0
    var ip = java.lang.Math.floor(java.lang.Math.abs(d)); var fp = java.lang.Math.abs(d) - ip
    val sb = StringBuilder(java.lang.Long.toString(ip.toLong(), r)).append('.')
    var k = 0
    while (fp > 0 && k < 52) { fp *= r; val digit = fp.toInt(); sb.append(Character.forDigit(digit, r)); fp -= digit; k++ }
    return (if (neg) "-" else "") + sb.toString()
}

/** Top-level `toString(x, radix)`: JS String(x), with numbers in the radix. */
fun toString(x: Any?, radix: Number = 10): String = if (x is Number) x.toString(radix) else jsString(x)
/** `x.toString(radix)` on a value of unknown or nullable type (e.g. a storage read). */
@JvmName("anyToString")
fun Any?.toString(radix: Number): String = toString(this, radix)

/** JS String(x). */
fun jsString(x: Any?): String = when (x) {
    null -> "null"
    is String -> x
    is Number -> jsNumberToString(x)
    is Boolean -> x.toString()
    is Unit -> "undefined"
    is UTSError -> "Error: " + (x.message ?: "")
    is Throwable -> x.toString()
    else -> x.toString()
}

fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite() || java.lang.Math.abs(d) >= 1e21) return jsNumberToString(this)
    val s = BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
    return if (d < 0 && !s.startsWith("-") && BigDecimal(s).signum() == 0) "-$s" else s
}

private val HEX = Regex("0[xX][0-9a-fA-F]+")
private val DEC = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")
private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JS Number(x). */
fun jsToNumber(x: Any?): Number = when (x) {
    null -> 0
    is Number -> x
    is Boolean -> if (x) 1 else 0
    is String -> {
        val s = x.trim()
        when {
            s.isEmpty() -> 0
            s == "Infinity" || s == "+Infinity" -> Double.POSITIVE_INFINITY
            s == "-Infinity" -> Double.NEGATIVE_INFINITY
            // Only the 0x form is read as a prefix, so the 0b and 0o strings that JS Number()
            // accepts end as NaN here. A hex string too long for a Long makes parseLong throw
            // instead of giving a large number.
            HEX.matches(s) -> normalizeNumber(java.lang.Long.parseLong(s.substring(2), 16).toDouble())
            DEC.matches(s) -> normalizeNumber(s.toDouble())
            else -> Double.NaN
        }
    }
    else -> Double.NaN
}

fun parseInt(string: Any?, radix: Number = 10): Number {
    var s = jsString(string).trimStart { it.isWhitespace() || it == '\u00a0' || it == '\ufeff' }
    var neg = false
    if (s.startsWith("-") || s.startsWith("+")) { neg = s[0] == '-'; s = s.substring(1) }
    var r = radix.toDouble().let { if (it.isNaN()) 0 else it.toInt() }
    if (r == 0 || r == 16) {
        if (s.startsWith("0x") || s.startsWith("0X")) { s = s.substring(2); r = 16 }
    }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    var v = 0.0
    for (c in s.substring(0, end)) v = v * r + Character.digit(c, r)
    // A parsed "-0" comes back as 0 here, while JS parseInt("-0") gives -0.
    return normalizeNumber(if (neg) -v else v).let { if (neg && v == 0.0) 0 else it }
}

fun parseFloat(string: Any?): Number {
    val s = jsString(string).trimStart { it.isWhitespace() || it == '\u00a0' || it == '\ufeff' }
    val m = FLOAT_PREFIX.find(s) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return normalizeNumber(t.toDouble())
}

fun isNaN(x: Any?): Boolean = jsToNumber(x).toDouble().isNaN()

fun isFinite(x: Any?): Boolean = jsToNumber(x).toDouble().isFinite()

/** JS truthiness. */
fun isTruthy(x: Any?): Boolean = when (x) {
    null, Unit -> false
    is Boolean -> x
    is Number -> x.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> x.isNotEmpty()
    else -> true
}

object UTSNumber {
    fun isFinite(x: Any?): Boolean = x is Number && x.toDouble().isFinite()
    fun isNaN(x: Any?): Boolean = x is Number && x.toDouble().isNaN()
    fun isInteger(x: Any?): Boolean = x is Number && x.toDouble().let { it.isFinite() && it == java.lang.Math.floor(it) }
    fun parseFloat(s: String): Number = io.dcloud.uts.parseFloat(s)
    fun parseInt(s: String, radix: Number = 10): Number = io.dcloud.uts.parseInt(s, radix)
}

object Math {
    val PI: Number = kotlin.math.PI
    private fun n(d: Double): Number = normalizeNumber(d)
    fun floor(x: Number): Number = if (isIntegral(x)) x else n(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = if (isIntegral(x)) x else n(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = if (isIntegral(x)) x else x.toDouble().let { if (it.isNaN() || it.isInfinite()) it else n(kotlin.math.floor(it + 0.5)) }
    fun trunc(x: Number): Number = n(kotlin.math.truncate(x.toDouble()))
    fun abs(x: Number): Number = if (isIntegral(x)) normalizeLong(kotlin.math.abs(x.toLong())) else n(kotlin.math.abs(x.toDouble()))
    fun sign(x: Number): Number = n(kotlin.math.sign(x.toDouble()))
    fun max(vararg values: Number): Number {
        var best: Number = Double.NEGATIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v.toDouble() > best.toDouble()) best = v }
        return if (best is Double) n(best) else best
    }
    fun min(vararg values: Number): Number {
        var best: Number = Double.POSITIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v.toDouble() < best.toDouble()) best = v }
        return if (best is Double) n(best) else best
    }
    fun random(): Number = kotlin.random.Random.nextDouble()
    fun pow(x: Number, y: Number): Number = n(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun sqrt(x: Number): Number = n(kotlin.math.sqrt(x.toDouble()))
}


/** JS Date (local time zone of the JVM). */
open class Date {
    private var ms: Double

    constructor() { ms = System.currentTimeMillis().toDouble() }
    constructor(time: Number) { ms = time.toDouble() }
    constructor(text: String) { ms = parse(text).toDouble() }
    /**
     * JS maps a year from 0 to 99 to 1900 plus that year, but this stub takes the year as given,
     * so Date(99, 0) lands in year 99.
     */
    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, millis: Number = 0) {
        ms = try {
            LocalDateTime.of(year.toInt(), 1, 1, 0, 0).plusMonths(month.toLong()).plusDays(day.toLong() - 1)
                .plusHours(hours.toLong()).plusMinutes(minutes.toLong()).plusSeconds(seconds.toLong())
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble() + millis.toDouble()
        } catch (e: Exception) { Double.NaN }
    }

    private fun local(): ZonedDateTime? =
        if (ms.isNaN()) null else Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.systemDefault())

    private fun field(f: (ZonedDateTime) -> Int): Number = local()?.let(f) ?: Double.NaN

    fun getTime(): Number = normalizeNumber(ms)
    fun valueOf(): Number = getTime()
    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }
    fun getDay(): Number = field { it.dayOfWeek.value % 7 }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }
    fun getSeconds(): Number = field { it.second }
    fun getMilliseconds(): Number = field { it.nano / 1_000_000 }
    fun setTime(time: Number): Number { ms = time.toDouble(); return getTime() }

    fun toISOString(): String {
        if (ms.isNaN()) throw UTSError("Invalid time value")
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .format(Instant.ofEpochMilli(ms.toLong()).atOffset(ZoneOffset.UTC))
    }
    fun toJSON(): String? = if (ms.isNaN()) null else toISOString()
    override fun toString(): String = if (ms.isNaN()) "Invalid Date" else
        java.time.format.DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", java.util.Locale.US).format(local())

    companion object {
        fun now(): Number = normalizeNumber(System.currentTimeMillis().toDouble())

        private val FORM = Regex(
            "^\\s*([+-]?\\d{4,6})([-/])(\\d{1,2})(?:\\2(\\d{1,2}))?(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?\\s*$")

        /** ISO and "yyyy-MM-dd HH:mm:ss" forms; NaN if invalid. Date-only ISO is UTC, date-time local. */
        fun parse(s: String): Number {
            val m = FORM.find(s) ?: return Double.NaN
            val g = m.groupValues
            return try {
                val year = g[1].toInt(); val month = g[3].toInt(); val day = if (g[4].isEmpty()) 1 else g[4].toInt()
                val hasTime = g[5].isNotEmpty()
                val h = if (hasTime) g[5].toInt() else 0; val mi = if (hasTime) g[6].toInt() else 0
                val sec = if (g[7].isEmpty()) 0 else g[7].toInt()
                val nanos = if (g[8].isEmpty()) 0 else g[8].padEnd(9, '0').toInt()
                if (h == 24 && mi == 0 && sec == 0) return Double.NaN
                val ldt = LocalDateTime.of(year, month, day, h, mi, sec, nanos)
                val zone: ZoneId = when {
                    g[9] == "Z" -> ZoneOffset.UTC
                    g[9].isNotEmpty() -> ZoneOffset.of(g[9].let { if (it.length == 5) it.substring(0, 3) + ":" + it.substring(3) else it })
                    !hasTime && g[2] == "-" -> ZoneOffset.UTC
                    else -> ZoneId.systemDefault()
                }
                normalizeNumber(ldt.atZone(zone).toInstant().toEpochMilli().toDouble())
            } catch (e: Exception) { Double.NaN }
        }
    }
}
