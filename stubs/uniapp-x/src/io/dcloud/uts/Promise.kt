// Stand-in for the uni-app x runtime, written for the JVM host: JS Promise, async functions
// (wrapUTSPromise) and await; callbacks and resumptions run as microtasks on UTSEventLoop.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Models JS promises. A UTSPromise runs its executor at once, records only the first settlement
 * under a lock and hands every reaction to UTSEventLoop as a microtask. It also posts an uncaught
 * report for a rejection that no callback was ever attached to. then, catch, finally, all and race
 * build new promises through subscribe. wrapUTSPromise starts a coroutine undispatched on the
 * loop, and await suspends until onSettled resumes it.
 */
open class UTSError(message: String = "") : Exception(message) {
    override val message: String get() = super.message ?: ""
    override fun toString(): String = "Error: $message"
}

class UTSPromise<T>(executor: ((T) -> Unit, (Any?) -> Unit) -> Unit) {
    private enum class State { PENDING, FULFILLED, REJECTED }

    private var state = State.PENDING
    private var result: Any? = null
    private val reactions = ArrayList<() -> Unit>()
    /** Whether a callback was ever attached (a rejection nobody handles is reported). */
    @Volatile private var handled = false

    init {
        try {
            executor({ v -> resolveWith(v) }, { e -> settle(State.REJECTED, e) })
        } catch (e: Throwable) {
            settle(State.REJECTED, e)
        }
    }

    private fun resolveWith(v: Any?) {
        if (state != State.PENDING) return
        if (v === this) { settle(State.REJECTED, UTSError("Chaining cycle detected for promise")); return }
        // Only a UTSPromise is adopted here, whereas JS also adopts any object with a callable
        // then; such an object fulfils this promise as a plain value.
        if (v is UTSPromise<*>) {
            v.subscribe({ r -> settle(State.FULFILLED, r) }, { e -> settle(State.REJECTED, e) }); return
        }
        settle(State.FULFILLED, v)
    }

    private fun settle(s: State, v: Any?) {
        val run: List<() -> Unit>
        synchronized(this) {
            if (state != State.PENDING) return
            state = s; result = v
            run = ArrayList(reactions); reactions.clear()
        }
        for (r in run) UTSEventLoop.queueMicrotask(r)
        if (s == State.REJECTED && !handled) UTSEventLoop.post { if (!handled) UTSEventLoop.uncaught(v) }
    }

    /** Calls one of the two callbacks in a microtask once settled. */
    private fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        handled = true
        val reaction = { if (state == State.FULFILLED) onOk(result) else onErr(result) }
        synchronized(this) {
            if (state == State.PENDING) { reactions.add(reaction); return }
        }
        UTSEventLoop.queueMicrotask(reaction)
    }

    private fun <R> chain(onOk: ((T) -> Any?)?, onErr: ((Any?) -> Any?)?): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            @Suppress("UNCHECKED_CAST")
            subscribe({ v ->
                if (onOk == null) resolve(v as R) else try { resolve(onOk(v as T) as R) } catch (e: Throwable) { reject(e) }
            }, { e ->
                if (onErr == null) reject(e) else try { resolve(onErr(e) as R) } catch (x: Throwable) { reject(x) }
            })
        }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ _ -> onFulfilled() }, null)
    fun <R> then(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)?): UTSPromise<R> = chain(onFulfilled, onRejected)
    fun <R> then(onFulfilled: () -> R, onRejected: () -> R): UTSPromise<R> = chain({ _ -> onFulfilled() }, { _ -> onRejected() })

    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, onRejected)
    fun <R> `catch`(onRejected: () -> R): UTSPromise<R> = chain(null, { _ -> onRejected() })

    fun finally(onFinally: () -> Unit): UTSPromise<T> = UTSPromise { resolve, reject ->
        @Suppress("UNCHECKED_CAST")
        subscribe({ v ->
            try { onFinally(); resolve(v as T) } catch (e: Throwable) { reject(e) }
        }, { e ->
            try { onFinally(); reject(e) } catch (x: Throwable) { reject(x) }
        })
    }

    /** Internal hook for await: the callbacks run in a microtask. */
    internal fun onSettled(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) = subscribe(onOk, onErr)

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { res, _ -> res(value) }
        fun resolve(): UTSPromise<Unit> = UTSPromise { res, _ -> res(Unit) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, rej -> rej(reason) }

        fun <T> all(promises: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val out = UTSArray<T>()
            @Suppress("UNCHECKED_CAST")
            for (i in promises.indices) out.add(null as T)
            if (promises.isEmpty()) { resolve(out); return@UTSPromise }
            var left = promises.size
            promises.forEachIndexed { i, p ->
                @Suppress("UNCHECKED_CAST")
                p.subscribe({ v -> out[i] = v as T; if (--left == 0) resolve(out) }, { e -> reject(e) })
            }
        }

        fun <T> race(promises: List<UTSPromise<T>>): UTSPromise<T> = UTSPromise { resolve, reject ->
            @Suppress("UNCHECKED_CAST")
            for (p in promises) p.subscribe({ v -> resolve(v as T) }, { e -> reject(e) })
        }
    }
}

/** Runs [block] like a JS async function: synchronously on the loop until its first suspension. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    var res: ((T) -> Unit)? = null
    var rej: ((Any?) -> Unit)? = null
    val p = UTSPromise<T> { a, b -> res = a; rej = b }
    GlobalScope.launch(UTSEventLoop.dispatcher, CoroutineStart.UNDISPATCHED) {
        val v = try { block() } catch (e: Throwable) { rej!!(e); return@launch }
        res!!(v)
    }
    return p
}

/** The rejection reason as something to throw. */
fun rejectionToThrowable(reason: Any?): Throwable = reason as? Throwable ?: UTSError(jsString(reason))

@JvmName("awaitPromise")
suspend fun <T> UTSPromise<T>.await(): T = suspendCoroutine { cont ->
    @Suppress("UNCHECKED_CAST")
    onSettled({ v -> cont.resume(v as T) }, { e -> cont.resumeWithException(rejectionToThrowable(e)) })
}

suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()
