// Stand-in for the uni-app x runtime: Vue reactivity (ref, computed, watch, lifecycle hooks) for
// the JVM host. There is no dependency tracking: after every event-loop task the watchers are
// checked against their last values and the top page is rendered again (see Renderer).
package io.dcloud.uniapp.vue

import io.dcloud.uts.JSON
import io.dcloud.uts.jsString

/**
 * watch hands its source to Scheduler, which keeps every Watcher in one list. flush compares each
 * getter's value with the last one by hasChanged, and for deep watchers also by JSON snapshot. It
 * repeats while any callback fires, stopping after 20 rounds.
 */
@Suppress("UNCHECKED_CAST")
open class Ref<T>(initial: T) {
    internal var raw: Any? = initial
    open var value: T
        get() = raw as T
        set(v) { if (hasChanged(raw, v)) raw = v }
    override fun toString(): String = "Ref(" + jsString(raw) + ")"
}

/** Read-only; the getter runs again on every read. */
@Suppress("UNCHECKED_CAST")
open class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    override var value: T
        get() = getter()
        set(_) {}
}

/** JS Object.is: numbers and strings by value, everything else by identity. */
internal fun hasChanged(a: Any?, b: Any?): Boolean = when {
    a === b -> false
    a is Number && b is Number -> {
        val x = a.toDouble(); val y = b.toDouble()
        // Unlike Object.is, which Vue's hasChanged uses, 0.0 and -0.0 compare equal here, so
        // setting a ref from 0 to -0 keeps the old value.
        !(x == y || (x.isNaN() && y.isNaN()))
    }
    a is String && b is String -> a != b
    a is Boolean && b is Boolean -> a != b
    else -> true
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) value.value as T else value

@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*> && ref !is ComputedRef<*>) (ref as Ref<Any?>).value = value
}

open class WatchOptions(
    open var immediate: Boolean? = null,
    open var deep: Boolean? = null,
    open var flush: String? = null,
    open var once: Boolean? = null,
)

internal class Watcher(
    val getter: () -> Any?,
    val callback: (Any?, Any?) -> Unit,
    val deep: Boolean,
    val once: Boolean,
    val owner: ComponentInternalInstance?,
) {
    var last: Any? = null
    var lastSnapshot: String? = null

    fun snapshot(v: Any?): String? = if (!deep) null else try { JSON.stringify(v) } catch (e: Throwable) { null }

    fun start(immediate: Boolean) {
        last = getter(); lastSnapshot = snapshot(last)
        if (immediate) callback(last, null)
    }

    /** Calls the callback when the source changed since the last check; true if it did. */
    fun check(): Boolean {
        val now = getter()
        val snap = snapshot(now)
        val changed = hasChanged(last, now) || (deep && snap != lastSnapshot)
        if (!changed) return false
        val old = last
        last = now; lastSnapshot = snap
        if (once) Scheduler.watchers.remove(this)
        callback(now, old)
        return true
    }
}

internal object Scheduler {
    val watchers = ArrayList<Watcher>()

    fun add(getter: () -> Any?, options: WatchOptions?, callback: (Any?, Any?) -> Unit): () -> Unit {
        val w = Watcher(getter, callback, options?.deep == true, options?.once == true, activeInstance)
        watchers.add(w)
        w.start(options?.immediate == true)
        return { watchers.remove(w) }
    }

    /** Re-checks every watcher until none fires (a callback may change another source). */
    fun flush(onError: (Throwable) -> Unit) {
        var rounds = 0
        while (rounds++ < 20) {
            var fired = false
            for (w in ArrayList(watchers)) {
                if (!watchers.contains(w)) continue
                try { if (w.check()) fired = true } catch (e: Throwable) { onError(e) }
            }
            if (!fired) return
        }
    }

    fun stopOwnedBy(ins: ComponentInternalInstance) { watchers.removeAll { it.owner === ins } }
}

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    Scheduler.add({ source.value }, options) { _, _ -> callback() }

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    Scheduler.add({ source.value }, options) { v, _ -> callback(v as T) }

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    Scheduler.add({ source.value }, options) { v, o -> callback(v as T, o as T) }

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    Scheduler.add(source, options) { _, _ -> callback() }

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    Scheduler.add(source, options) { v, _ -> callback(v as T) }

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    Scheduler.add(source, options) { v, o -> callback(v as T, o as T) }

/** Runs [fn] after the current task (and its render). */
fun nextTick(fn: (() -> Unit)? = null) {
    // Vue's nextTick returns a Promise, but this one returns nothing, and a call without fn does
    // nothing.
    if (fn != null) io.dcloud.uts.UTSEventLoop.post(fn)
}

// ---------------------------------------------------------------- lifecycle hooks

internal var activeInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = activeInstance

fun setCurrentInstance(instance: ComponentInternalInstance?) { activeInstance = instance }

/** Registers [hook] under [name] on the instance whose setup is running. */
fun injectHook(name: String, hook: Any, target: ComponentInternalInstance? = null) {
    // With no target and no setup running, the hook is dropped silently, whereas Vue warns in
    // development builds.
    val ins = target ?: activeInstance ?: return
    ins.hooks.getOrPut(name) { ArrayList() }.add(hook)
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onMounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onBeforeUnmount", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onUnmounted", hook, target)

// ---------------------------------------------------------------- generated reactive classes

/** Base of the project's reactive data classes; the host needs no proxy, so __v_create may return itself. */
open class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(__v_prop: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw

    object DefaultImpls {
        fun toJSON(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLog(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLogV2Simple(self: IUTSReactive<*>): Any? = self.__v_raw
    }
}

/** Reactive getter: the value itself (renders are not tracked). */
fun <T> _tRG(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

/** Reactive setter notification: nothing to do, the next task end re-renders. */
fun _tRS(target: Any, key: String, oldValue: Any?, newValue: Any?) {}
