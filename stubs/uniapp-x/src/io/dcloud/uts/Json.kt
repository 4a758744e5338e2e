// Stand-in for the uni-app x runtime, written for the JVM host: UTSJSONObject, UTSObject,
// JsonNotNull and JSON (stringify, parse, typed parse into the project's classes).
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** Reflection over the Kotlin properties of plain objects (fields for the names, getters to read). */
internal object Props {
    private val cache = java.util.concurrent.ConcurrentHashMap<Class<*>, List<Field>>()

    /** Instance fields from [stop] (exclusive) down to the object's class, superclass first. */
    fun fields(cls: Class<*>, stop: Class<*>? = null): List<Field> = cache.getOrPut(cls) {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java && c != stop && c != UTSJSONObject::class.java && c != UTSObject::class.java) {
            if (c.name.startsWith("java.") || c.name.startsWith("kotlin.") || c.name.startsWith("io.dcloud.")) break
            chain.add(0, c); c = c.superclass
        }
        val seen = HashSet<String>()
        val out = ArrayList<Field>()
        for (k in chain) for (f in k.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || f.isSynthetic || Modifier.isTransient(f.modifiers) || f.name.contains('$') || f.name.startsWith("__v_")) continue
            if (!seen.add(f.name)) continue
            try { f.isAccessible = true } catch (e: Exception) { continue }
            out.add(f)
        }
        out
    }

    private fun cap(n: String) = n.replaceFirstChar { it.uppercaseChar() }

    fun getter(cls: Class<*>, name: String): Method? =
        ((try { cls.getMethod("get" + cap(name)) } catch (e: NoSuchMethodException) { null })
            ?: (if (name.startsWith("is")) try { cls.getMethod(name) } catch (e: NoSuchMethodException) { null } else null))
            ?.takeIf { it.parameterCount == 0 && try { it.isAccessible = true; true } catch (e: Exception) { false } }

    fun setter(cls: Class<*>, name: String): Method? {
        val n = if (name.startsWith("is") && name.length > 2 && name[2].isUpperCase()) "set" + name.substring(2) else "set" + cap(name)
        return cls.methods.firstOrNull { it.name == n && it.parameterCount == 1 }
            ?.takeIf { try { it.isAccessible = true; true } catch (e: Exception) { false } }
    }

    fun field(obj: Any, name: String, stop: Class<*>? = null): Field? = fields(obj.javaClass, stop).firstOrNull { it.name == name }

    fun has(obj: Any, name: String, stop: Class<*>? = null) = field(obj, name, stop) != null

    fun read(obj: Any, name: String, stop: Class<*>? = null): Any? {
        val f = field(obj, name, stop) ?: return null
        val g = getter(obj.javaClass, name)
        return if (g != null) g.invoke(obj) else f.get(obj)
    }

    fun write(obj: Any, name: String, value: Any?, stop: Class<*>? = null): Boolean {
        val f = field(obj, name, stop) ?: return false
        val s = setter(obj.javaClass, name)
        if (s != null) s.invoke(obj, JSON.convert(value, s.genericParameterTypes[0])) else f.set(obj, JSON.convert(value, f.genericType))
        return true
    }

    /** name -> value of an object's properties, in declaration order. */
    fun toMap(obj: Any, stop: Class<*>? = null): LinkedHashMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (f in fields(obj.javaClass, stop)) out[f.name] = read(obj, f.name, stop)
        return out
    }
}

/** The JS object literal: keys kept in insertion order; fields of subclasses count as keys. */
open class UTSJSONObject() {
    /**
     * Keys keep pure insertion order, numeric-looking ones included. A JS object lists
     * integer-like keys first, in ascending order.
     */
    private val __utsStorage = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() { __utsStorage.putAll(map) }

    private fun hasField(key: String) = javaClass != UTSJSONObject::class.java && Props.has(this, key)

    open operator fun get(key: String): Any? =
        if (__utsStorage.containsKey(key) || !hasField(key)) __utsStorage[key] else Props.read(this, key)

    open operator fun set(key: String, value: Any?) {
        if (!__utsStorage.containsKey(key) && hasField(key)) {
            try { if (Props.write(this, key, value)) return } catch (e: Exception) { /* fall back to a plain key */ }
        }
        __utsStorage[key] = value
    }

    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = get(key) as? UTSJSONObject
    fun getAny(key: String): Any? = get(key)
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = get(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> UTSArray(v as List<T>)
        else -> null
    }
    @JvmName("getArrayAny")
    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)

    fun hasOwnProperty(key: String): Boolean = __utsStorage.containsKey(key) || hasField(key)
    fun remove(key: String) { __utsStorage.remove(key) }

    /** All keys with their values: subclass fields first, then the stored keys. */
    fun toMap(): Map<String, Any?> {
        val out = Map<String, Any?>()
        if (javaClass != UTSJSONObject::class.java) out.putAll(Props.toMap(this))
        out.putAll(__utsStorage)
        return out
    }

    override fun toString(): String = JSON.stringify(this)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> for ((k, v) in pairs) o[k] = v }

/** Base of the project's typed object classes; properties are readable and writable by name. */
open class UTSObject() {
    open operator fun get(key: String): Any? = Props.read(this, key)
    open operator fun set(key: String, value: Any?) { Props.write(this, key, value) }
}

object JSON {
    // ---------------------------------------------------------------- stringify
    fun stringify(value: Any?): String = StringBuilder().also { write(it, value, HashSet()) }.toString()

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\""); '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n"); '\r' -> sb.append("\\r"); '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b"); '\u000c' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }

    private fun isSkipped(v: Any?) = v is Function<*> || v === Unit

    private fun writeObject(sb: StringBuilder, entries: Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen: HashSet<Any>) {
        sb.append('{')
        var first = true
        for ((k, v) in entries) {
            if (isSkipped(v)) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, jsString(k)); sb.append(':'); write(sb, v, seen)
        }
        sb.append('}')
    }

    private fun toJSONMethod(v: Any): Method? = try {
        v.javaClass.getMethod("toJSON").takeIf { it.parameterCount == 0 }
    } catch (e: NoSuchMethodException) { null }

    @Suppress("UNCHECKED_CAST")
    private fun write(sb: StringBuilder, v: Any?, seen: HashSet<Any>) {
        // A bare Unit passed here falls through to the last branch and is written as {}, since
        // Props finds no fields on a kotlin class. JS JSON.stringify(undefined) returns undefined
        // rather than text.
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Number -> if (v.toDouble().isFinite()) sb.append(jsNumberToString(v)) else sb.append("null")
            is Boolean -> sb.append(v)
            is Char -> quote(sb, v.toString())
            is Enum<*> -> quote(sb, v.name)
            else -> {
                if (!seen.add(IdentityKey(v))) throw UTSError("Converting circular structure to JSON")
                try {
                    val tj = if (v is UTSJSONObject || v is kotlin.collections.Map<*, *> || v is List<*>) null else toJSONMethod(v)
                    when {
                        tj != null -> { tj.isAccessible = true; val r = tj.invoke(v); if (r === v) writeObject(sb, Props.toMap(v).entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen) else write(sb, r, seen) }
                        v is UTSJSONObject -> writeObject(sb, v.toMap().entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                        v is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                        v is Iterable<*> || v is Array<*> -> {
                            sb.append('[')
                            var first = true
                            for (e in (if (v is Array<*>) v.asIterable() else v as Iterable<*>)) {
                                if (!first) sb.append(',')
                                first = false
                                if (isSkipped(e)) sb.append("null") else write(sb, e, seen)
                            }
                            sb.append(']')
                        }
                        else -> writeObject(sb, Props.toMap(v).entries as Iterable<kotlin.collections.Map.Entry<Any?, Any?>>, seen)
                    }
                } finally { seen.remove(IdentityKey(v)) }
            }
        }
    }

    private class IdentityKey(val o: Any) {
        override fun equals(other: Any?) = other is IdentityKey && other.o === o
        override fun hashCode() = System.identityHashCode(o)
    }

    // ---------------------------------------------------------------- parse
    private val NUMBER = Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")

    private class Parser(val s: String) {
        var i = 0
        fun fail(): Nothing = throw IllegalArgumentException("Unexpected token at $i")
        fun ws() { while (i < s.length && (s[i] == ' ' || s[i] == '\t' || s[i] == '\n' || s[i] == '\r')) i++ }
        fun value(): Any? {
            ws()
            if (i >= s.length) fail()
            return when (s[i]) {
                '{' -> {
                    i++; val o = UTSJSONObject(); ws()
                    if (i < s.length && s[i] == '}') { i++; return o }
                    while (true) {
                        ws(); if (i >= s.length || s[i] != '"') fail()
                        val k = string(); ws()
                        if (i >= s.length || s[i] != ':') fail()
                        i++; o[k] = value(); ws()
                        if (i >= s.length) fail()
                        if (s[i] == ',') { i++; continue }
                        if (s[i] == '}') { i++; return o }
                        fail()
                    }
                    @Suppress("UNREACHABLE_CODE") o
                }
                '[' -> {
                    i++; val a = UTSArray<Any?>(); ws()
                    if (i < s.length && s[i] == ']') { i++; return a }
                    while (true) {
                        a.add(value()); ws()
                        if (i >= s.length) fail()
                        if (s[i] == ',') { i++; continue }
                        if (s[i] == ']') { i++; return a }
                        fail()
                    }
                    @Suppress("UNREACHABLE_CODE") a
                }
                '"' -> string()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> number()
            }
        }
        fun word(w: String, v: Any?): Any? { if (!s.startsWith(w, i)) fail(); i += w.length; return v }
        fun number(): Number {
            val m = NUMBER.matchAt(s, i) ?: fail()
            i += m.value.length
            // A literal such as -0 or -0.0 comes back as 0, because a negative zero compares equal
            // to 0.0 and is replaced. JS JSON.parse keeps negative zero.
            return normalizeNumber(m.value.toDouble()).let { if (it is Double && it == 0.0 && m.value.startsWith("-")) 0 else it }
        }
        fun string(): String {
            i++
            val sb = StringBuilder()
            while (true) {
                if (i >= s.length) fail()
                val c = s[i++]
                when {
                    c == '"' -> return sb.toString()
                    c == '\\' -> {
                        if (i >= s.length) fail()
                        when (val e = s[i++]) {
                            '"' -> sb.append('"'); '\\' -> sb.append('\\'); '/' -> sb.append('/')
                            'b' -> sb.append('\b'); 'f' -> sb.append('\u000c'); 'n' -> sb.append('\n')
                            'r' -> sb.append('\r'); 't' -> sb.append('\t')
                            'u' -> { if (i + 4 > s.length) fail(); sb.append(s.substring(i, i + 4).toIntOrNull(16)?.toChar() ?: fail()); i += 4 }
                            else -> { e; fail() }
                        }
                    }
                    c < ' ' -> fail()
                    else -> sb.append(c)
                }
            }
        }
    }

    /** Objects become UTSJSONObject, arrays UTSArray<Any?>; null if the text is not valid JSON. */
    fun parse(text: String): Any? = try {
        // Invalid text, including anything but whitespace after a complete value, gives null here.
        // JS JSON.parse throws a SyntaxError instead.
        val p = Parser(text)
        val v = p.value(); p.ws()
        if (p.i != text.length) null else v
    } catch (e: IllegalArgumentException) { null }

    /** Typed parse: builds [type] (a project class, UTSArray<X>, UTSJSONObject, ...) from the text. */
    @Suppress("UNCHECKED_CAST")
    fun <T> parse(text: String, type: Type): T? {
        val v = parse(text) ?: return null
        return convert(v, type) as T?
    }

    // ---------------------------------------------------------------- conversion to typed values
    internal fun rawClass(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> rawClass(t.rawType)
        is WildcardType -> rawClass(t.upperBounds.firstOrNull() ?: Any::class.java)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(t.genericComponentType), 0).javaClass
        is TypeVariable<*> -> rawClass(t.bounds.firstOrNull() ?: Any::class.java)
        else -> Any::class.java
    }

    private fun typeArg(t: Type, i: Int): Type {
        val p = (if (t is WildcardType) t.upperBounds.firstOrNull() else t) as? ParameterizedType ?: return Any::class.java
        return p.actualTypeArguments.getOrNull(i) ?: Any::class.java
    }

    private fun boxed(c: Class<*>): Class<*> = if (!c.isPrimitive) c else when (c) {
        Integer.TYPE -> Integer::class.java; java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java; java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java; java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java; else -> c
    }

    /** A JSON-ish value converted to [type]; null when it cannot be. */
    fun convert(v: Any?, type: Type): Any? {
        if (v == null) return null
        val c = boxed(rawClass(type))
        if (c == Any::class.java) return v
        return when {
            c == String::class.java -> when (v) {
                is String -> v
                is Number, is Boolean -> jsString(v)
                else -> stringify(v)
            }
            c == java.lang.Number::class.java -> num(v)
            c == Integer::class.java -> num(v)?.toInt()
            c == java.lang.Long::class.java -> num(v)?.toLong()
            c == java.lang.Double::class.java -> num(v)?.toDouble()
            c == java.lang.Float::class.java -> num(v)?.toFloat()
            c == java.lang.Boolean::class.java -> if (v is Boolean) v else isTruthy(v)
            c.isInstance(v) && (v !is List<*> || c == List::class.java || c == Collection::class.java) && v !is UTSJSONObject -> if (v is List<*> && typeArg(type, 0) != Any::class.java) convertList(v, type, c) else v
            c == UTSJSONObject::class.java -> when (v) {
                is UTSJSONObject -> v
                is kotlin.collections.Map<*, *> -> UTSJSONObject().also { o -> for ((k, x) in v) o[jsString(k)] = x }
                else -> null
            }
            List::class.java.isAssignableFrom(c) || c == Collection::class.java || c == Iterable::class.java ->
                if (v is List<*>) convertList(v, type, c) else null
            kotlin.collections.Map::class.java.isAssignableFrom(c) -> {
                val src = when (v) { is UTSJSONObject -> v.toMap(); is kotlin.collections.Map<*, *> -> v; else -> return null }
                val out = if (c.isAssignableFrom(Map::class.java)) Map<Any?, Any?>() else (c.getDeclaredConstructor().newInstance() as MutableMap<Any?, Any?>)
                for ((k, x) in src) out[k] = convert(x, typeArg(type, 1))
                out
            }
            c.isEnum -> c.enumConstants.firstOrNull { (it as Enum<*>).name == jsString(v) }
            v is UTSJSONObject -> build(v, c)
            v is kotlin.collections.Map<*, *> -> build(UTSJSONObject().also { o -> for ((k, x) in v) o[jsString(k)] = x }, c)
            else -> null
        }
    }

    private fun num(v: Any?): Number? = when (v) {
        is Number -> v
        is Boolean -> if (v) 1 else 0
        is String -> jsToNumber(v)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertList(v: List<*>, type: Type, c: Class<*>): Any? {
        val out: MutableList<Any?> = if (c.isAssignableFrom(UTSArray::class.java)) UTSArray() else
            try { c.getDeclaredConstructor().newInstance() as MutableList<Any?> } catch (e: Exception) { UTSArray() }
        val et = typeArg(type, 0)
        for (e in v) out.add(convert(e, et))
        return out
    }

    /** The zero value for a missing non-null field. */
    private fun zero(type: Type): Any? {
        val c = boxed(rawClass(type))
        return when {
            c == String::class.java -> ""
            c == java.lang.Number::class.java || c == Integer::class.java -> 0
            c == java.lang.Long::class.java -> 0L
            c == java.lang.Double::class.java -> 0.0
            c == java.lang.Float::class.java -> 0f
            c == java.lang.Boolean::class.java -> false
            c == Any::class.java || c == UTSJSONObject::class.java -> UTSJSONObject()
            c.isEnum -> c.enumConstants.firstOrNull()
            Iterable::class.java.isAssignableFrom(c) -> convert(UTSArray<Any?>(), type)
            kotlin.collections.Map::class.java.isAssignableFrom(c) -> convert(UTSJSONObject(), type)
            else -> convert(UTSJSONObject(), type)
        }
    }

    /** Builds a project class through its primary constructor; other keys go through setters. */
    private fun build(o: UTSJSONObject, c: Class<*>): Any? {
        if (c.isInterface || Modifier.isAbstract(c.modifiers)) return o
        val k = c.kotlin
        val ctor = try { k.primaryConstructor ?: k.constructors.minByOrNull { it.parameters.size } } catch (e: Throwable) { null }
            ?: return null
        try { ctor.isAccessible = true } catch (e: Throwable) { }
        val args = HashMap<kotlin.reflect.KParameter, Any?>()
        val used = HashSet<String>()
        for (p in ctor.parameters) {
            val name = p.name ?: continue
            val jt = p.type.javaType
            val value = if (o.hasOwnProperty(name)) convert(o[name], jt) else null
            used.add(name)
            when {
                value != null -> args[p] = value
                p.isOptional -> {}
                p.type.isMarkedNullable -> args[p] = null
                else -> args[p] = zero(jt)
            }
        }
        val obj = ctor.callBy(args) ?: return null
        for ((key, value) in o.toMap()) {
            if (key in used) continue
            val s = Props.setter(c, key) ?: continue
            try { s.invoke(obj, convert(value, s.genericParameterTypes[0]) ?: continue) } catch (e: Exception) { }
        }
        return obj
    }
}
