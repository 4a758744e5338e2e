// Stand-in for the uni-app x runtime: Vue's shared template helpers (display string, style and
// class normalisers, v-if truthiness) for the JVM host.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.isTruthy
import io.dcloud.uts.jsString

/** toDisplayString: null -> "", numbers JS-formatted, arrays and objects as JSON. */
fun _tD(value: Any?): String = when (value) {
    null, Unit -> ""
    is String -> value
    is Number, is Boolean -> jsString(value)
    is List<*>, is Map<*, *>, is UTSJSONObject, is UTSObject -> try { JSON.stringify(value) } catch (e: Throwable) { value.toString() }
    else -> value.toString()
}

/** normalizeStyle: an object, a map, a "k: v; ..." string, or an array of those merged in order. */
fun _nS(value: Any?): io.dcloud.uts.Map<String, Any?> {
    val out = io.dcloud.uts.Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null, Unit, false -> {}
            is UTSJSONObject -> out.putAll(v.toMap())
            is Map<*, *> -> for ((k, x) in v) out[k.toString()] = x
            is List<*> -> v.forEach { add(it) }
            is String -> for (decl in v.split(';')) {
                // Splitting on every ';' also cuts a value such as url(a;b). Vue's
                // parseStringStyle skips semicolons inside parentheses.
                val i = decl.indexOf(':')
                if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
            else -> {}
        }
    }
    add(value)
    return out
}

/** normalizeClass: strings, arrays and {name: condition} objects to one class string. */
fun _nC(value: Any?): String {
    val parts = ArrayList<String>()
    fun add(v: Any?) {
        when (v) {
            is String -> if (v.isNotBlank()) parts.add(v.trim())
            is List<*> -> v.forEach { add(it) }
            is UTSJSONObject -> for ((k, x) in v.toMap()) if (isTruthy(x)) parts.add(k)
            is Map<*, *> -> for ((k, x) in v) if (isTruthy(x)) parts.add(k.toString())
            else -> {}
        }
    }
    add(value)
    return parts.joinToString(" ")
}

/** v-if truthiness (JS). */
fun isTrue(value: Any?): Boolean = isTruthy(value)
