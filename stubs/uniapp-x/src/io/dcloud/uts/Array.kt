// Stand-in for the uni-app x runtime, written for the JVM host: JS Array, Map and Set.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    open val length: Number get() = size

    operator fun get(index: Number): E = super.get(index.toInt())
    operator fun set(index: Number, value: E) {
        val i = index.toInt()
        if (i < size) super.set(i, value) else {
            @Suppress("UNCHECKED_CAST")
            while (size < i) add(null as E)
            add(value)
        }
    }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsString(it) }

    fun sort(compareFn: (E, E) -> Number): UTSArray<E> {
        val cmp = Comparator<E> { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        val sorted = try { sortedWith(cmp) } catch (e: IllegalArgumentException) {
            // an inconsistent compare function: JS still sorts, so fall back to a stable insertion sort
            val out = ArrayList(this)
            for (i in 1 until out.size) { val x = out[i]; var j = i - 1; while (j >= 0 && cmp.compare(out[j], x) > 0) { out[j + 1] = out[j]; j-- }; out[j + 1] = x }
            out
        }
        clear(); addAll(sorted); return this
    }

    private fun rel(n: Number?, dflt: Int): Int {
        if (n == null) return dflt
        val d = n.toDouble()
        if (d.isNaN()) return 0
        val i = if (d < 0) maxOf(size + d.toLong(), 0L) else minOf(d.toLong(), size.toLong())
        return i.toInt()
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = rel(start, 0); val e = rel(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e))
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = rel(start, 0)
        val n = if (deleteCount == null) size - s else deleteCount.toInt().coerceIn(0, size - s)
        val view = subList(s, s + n)
        val removed = UTSArray(view)
        view.clear()
        addAll(s, items.toList())
        return removed
    }

    fun concat(vararg others: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        @Suppress("UNCHECKED_CAST")
        for (o in others) if (o is List<*>) out.addAll(o as List<E>) else out.add(o as E)
        return out
    }

    fun includes(element: E): Boolean = any { it == element || (it is Number && element is Number && numberEquals(it, element)) }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> = UTSArray<E>().also { out -> for (e in this) if (predicate(e)) out.add(e) }
    /**
     * Iterates a snapshot taken on entry, so action never sees elements it pushes, removes or
     * replaces. JS forEach reads each index live and skips indexes removed before it reaches them.
     */
    fun forEach(action: (E) -> Unit) { for (e in ArrayList(this)) action(e) }
    fun <R> map(transform: (E) -> R): UTSArray<R> = UTSArray<R>().also { out -> for (e in this) out.add(transform(e)) }
    fun find(predicate: (E) -> Boolean): E? { for (e in this) if (predicate(e)) return e; return null }
    fun findIndex(predicate: (E) -> Boolean): Number { for (i in indices) if (predicate(super.get(i))) return i; return -1 }
    fun some(predicate: (E) -> Boolean): Boolean { for (e in this) if (predicate(e)) return true; return false }
    fun every(predicate: (E) -> Boolean): Boolean { for (e in this) if (!predicate(e)) return false; return true }
    fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }
    fun <R> reduce(callback: (R, E) -> R, initialValue: R): R { var acc = initialValue; for (e in this) acc = callback(acc, e); return acc }

    override fun toString(): String = join(",")
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }
// a handler list `_uA(fun(e: X){…}, fun(){…})` (one- and zero-argument functions), which plain inference rejects
fun <E> _uA(first: (E) -> Unit, second: () -> Unit): UTSArray<Any?> = UTSArray<Any?>().also { it.add(first); it.add(second) }

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(m: kotlin.collections.Map<out K, V>) : super(m)

    operator fun set(key: K, value: V) { put(key, value) }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    /**
     * Also a snapshot, so entries the callback adds or deletes during the loop make no difference.
     * JS Map.forEach visits entries added before it ends and skips entries deleted before their
     * turn.
     */
    fun forEach(callback: (V, K) -> Unit) { for ((k, v) in LinkedHashMap(this)) callback(v, k) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { for ((k, v) in pairs) it.put(k, v) }

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { for ((k, v) in pairs) it.put(k, v) }

open class Set<T> : LinkedHashSet<T> {
    constructor() : super()
    constructor(items: Collection<T>) : super(items)

    fun has(value: T): Boolean = contains(value)
    fun delete(value: T): Boolean = remove(value)
}
