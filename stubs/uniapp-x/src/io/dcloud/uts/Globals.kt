// Stand-in for the uni-app x runtime, written for the JVM host: UTSAndroid (typeof, activity) and
// console.
package io.dcloud.uts

object UTSAndroid {
    /** JS typeof. */
    fun `typeof`(x: Any?): String = when (x) {
        null -> "object"
        Unit -> "undefined"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** No Android activity on this host. */
    fun getUniActivity(): Any? = null
}

object console {
    private fun fmt(x: Any?): String = when (x) {
        null, is String, is Number, is Boolean, Unit -> jsString(x)
        is Throwable -> jsString(x)
        is UTSJSONObject, is kotlin.collections.Map<*, *>, is List<*> -> try { JSON.stringify(x) } catch (e: Throwable) { x.toString() }
        else -> x.toString()
    }

    private fun out(level: String, args: Array<out Any?>) {
        System.err.println("[" + level.uppercase() + "] " + args.joinToString(" ") { fmt(it) })
    }

    fun log(vararg args: Any?) = out("log", args)
    fun info(vararg args: Any?) = out("info", args)
    fun warn(vararg args: Any?) = out("warn", args)
    fun error(vararg args: Any?) = out("error", args)
    fun debug(vararg args: Any?) = out("debug", args)
}
