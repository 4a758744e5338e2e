// Stand-in for the uni-app x runtime, written for the JVM host: the JS event loop (macrotasks,
// microtasks, timers) that timers, promise callbacks and coroutine resumptions run on.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import java.util.PriorityQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.concurrent.withLock

object UTSEventLoop {
    private class Timer(val id: Int, var due: Long, val seq: Long, val interval: Long, val task: () -> Unit)

    private val lock = ReentrantLock()
    private val wake = lock.newCondition()
    private val macro = ArrayDeque<() -> Unit>()
    private val micro = ArrayDeque<() -> Unit>()
    private val timers = PriorityQueue<Timer>(compareBy<Timer>({ it.due }, { it.seq }))
    private val liveTimers = HashMap<Int, Timer>()
    private var nextId = 1
    private var nextSeq = 0L
    private var external = 0

    /** Called after each macrotask and its microtasks (the Vue part flushes watchers and renders here). */
    @Volatile var afterTask: (() -> Unit)? = null

    /** Receives what a task, timer or promise callback threw, and rejections nobody handled
     *  (the host hands them to the app's onError); without it they are printed. */
    @Volatile var onUncaught: ((Any?) -> Unit)? = null

    internal fun uncaught(e: Any?) {
        val h = onUncaught
        if (h == null) { console.error("Uncaught", e); return }
        try { h(e) } catch (x: Throwable) { console.error("Uncaught", e, x) }
    }

    /** The thread that runs the loop (the last one to call runPending/runFor/settle). */
    @Volatile private var loopThread: Thread? = null

    private fun now() = System.currentTimeMillis()

    fun post(task: () -> Unit) = lock.withLock { macro.addLast(task); wake.signalAll() }

    fun queueMicrotask(task: () -> Unit) = lock.withLock { micro.addLast(task); wake.signalAll() }

    internal fun schedule(ms: Long, interval: Long, task: () -> Unit): Int = lock.withLock {
        val t = Timer(nextId++, now() + maxOf(ms, 0L), nextSeq++, interval, task)
        timers.add(t); liveTimers[t.id] = t; wake.signalAll(); t.id
    }

    fun cancel(id: Int) { lock.withLock { liveTimers.remove(id)?.let { timers.remove(it) } } }

    fun beginExternal() { lock.withLock { external++ } }
    fun endExternal() { lock.withLock { if (external > 0) external--; wake.signalAll() } }

    fun reset() {
        lock.withLock { macro.clear(); micro.clear(); timers.clear(); liveTimers.clear(); external = 0 }
    }

    private fun safeRun(task: () -> Unit) {
        try { task() } catch (e: Throwable) { uncaught(e) }
    }

    private fun drainMicrotasks(): Boolean {
        var ran = false
        while (true) {
            val t = lock.withLock { micro.removeFirstOrNull() } ?: return ran
            ran = true
            safeRun(t)
        }
    }

    /** Runs the microtasks, then the after-task hook (again while it queues more microtasks). */
    private fun finishTask() {
        drainMicrotasks()
        var rounds = 0
        do {
            afterTask?.let { safeRun(it) }
        } while (drainMicrotasks() && ++rounds < 100)
    }

    private fun takeReady(limit: Long): (() -> Unit)? = lock.withLock {
        macro.removeFirstOrNull()?.let { return it }
        val t = timers.peek() ?: return null
        if (t.due > limit) return null
        timers.poll()
        if (t.interval >= 0) {
            t.due = now() + maxOf(t.interval, 1L); timers.add(t)
        } else liveTimers.remove(t.id)
        t.task
    }

    /** Runs everything ready now (posted tasks, due timers, microtasks); true if anything ran. */
    fun runPending(): Boolean {
        loopThread = Thread.currentThread()
        var ran = false
        if (drainMicrotasks()) { ran = true; finishTask() }
        val limit = now()
        while (true) {
            val task = takeReady(limit) ?: break
            ran = true
            safeRun(task)
            finishTask()
        }
        return ran
    }

    private fun waitUntil(deadline: Long) {
        lock.withLock {
            if (macro.isNotEmpty() || micro.isNotEmpty()) return
            val next = timers.peek()?.due ?: Long.MAX_VALUE
            val until = minOf(deadline, next)
            val ms = until - now()
            if (ms > 0) wake.await(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    /** Runs the loop for [ms] of real time. */
    fun runFor(ms: Long) {
        val deadline = now() + ms
        while (true) {
            runPending()
            if (now() >= deadline) return
            waitUntil(deadline)
        }
    }

    /** Runs until nothing is ready, no external operation is in flight and no timer is due
     *  within 100 ms, or [maxMs] passed. */
    fun settle(maxMs: Long) {
        val deadline = now() + maxMs
        while (true) {
            runPending()
            val t = now()
            if (t >= deadline) return
            val busy = lock.withLock {
                macro.isNotEmpty() || micro.isNotEmpty() || external > 0 ||
                    (timers.peek()?.let { it.due <= t + 100 } ?: false)
            }
            if (!busy) return
            waitUntil(deadline)
        }
    }

    /** Coroutine resumptions run on the loop: inline when already on it (an await continuation
     *  resumes inside the promise reaction, as in JS), else queued as a microtask. */
    val dispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun isDispatchNeeded(context: CoroutineContext) = Thread.currentThread() !== loopThread
        override fun dispatch(context: CoroutineContext, block: Runnable) = queueMicrotask { block.run() }
        override fun toString() = "UTSEventLoop"
    }
}

fun setTimeout(fn: () -> Unit, ms: Number = 0): Number = UTSEventLoop.schedule(ms.toLong(), -1, fn)

fun setInterval(fn: () -> Unit, ms: Number = 0): Number = UTSEventLoop.schedule(ms.toLong(), ms.toLong(), fn)

fun clearTimeout(id: Number?) { if (id != null) UTSEventLoop.cancel(id.toInt()) }

fun clearInterval(id: Number?) { if (id != null) UTSEventLoop.cancel(id.toInt()) }
