/*
 * Runs a small two-page app built with the uni-app runtime calls inside HostDriver. It checks
 * router stack and lifecycle order, direct navigation calls, uncaught errors, query decoding,
 * child component state and storage. Every hook and the counter's unmount append to the shared
 * log, which tests read after driver commands. start clears the log and resets the page refs,
 * since these top-level values outlive a single test. main registers pages A and B, makes A the
 * entry and mounts the app.
 */
package runtime

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.nio.file.Files

// A two-page app in the generated style: tab page A (entry) holding a Counter child, and page B.
private val log = ArrayList<String>()

private class Counter(ins: ComponentInternalInstance) : VueComponent(ins) {
    val label: String by `$props`
}
private val CounterClass = CreateVueComponent(Counter::class.java, fun(): VueComponentOptions {
    // setup keeps the count and the mark in refs of this instance, so they last across renders and
    // start over only when the component is created again.
    return VueComponentOptions(props = _nP(_uM("label" to _uM("type" to "String", "default" to ""))), setup = fun(p: ComponentPublicInstance): Any? {
        val c = p as Counter
        val n = ref<Number>(0)
        val mark = ref("")
        onMounted(fun() { mark.value = "!" })  // a change in onMounted shows in the same screen
        onUnmounted(fun() { log.add("counter unmounted") })
        // After mount the view reads, for example, count 0!, and each click adds one to the
        // number.
        return fun(): Any? = _cE("view", _uM("onClick" to fun() { n.value = n.value + 1 }), c.label + " " + _tD(n.value) + mark.value)
    })
}, fun(ins, _): Counter = Counter(ins))

private class PageA(ins: ComponentInternalInstance, r: String?) : Page(ins, r)
private class PageB(ins: ComponentInternalInstance, r: String?) : Page(ins, r)

/**
 * Every page logs onLoad with its query as key=value pairs joined by commas, so A.onLoad with no
 * query ends in a space; the other four hooks are logged by name.
 */
private fun pageOptions(name: String, render: () -> VNode) = fun(): VueComponentOptions = VueComponentOptions(type = "page", setup = fun(_: ComponentPublicInstance): Any? {
    onLoad(fun(o: OnLoadOptions) { log.add("$name.onLoad " + o.entries.joinToString(",") { it.key + "=" + it.value }) })
    for (h in listOf("onShow", "onReady", "onHide", "onUnload")) injectHook(h, fun() { log.add("$name.$h") })
    return render
})

private val showCounter = ref(true)
private val tick = ref<Number>(0)
/**
 * Page A renders the keyed Counter or a v-if placeholder, a tick view that only rerenders the
 * page, a toggle for the counter, and a button that stores a boolean and an object.
 */
private val PageAClass = CreateVueComponent(PageA::class.java, pageOptions("A") {
    _cE("view", null, _uA(
        if (isTrue(showCounter.value)) _cV(resolveEasyComponent("Counter", CounterClass), _uM("key" to 0, "label" to "count")) else _cC("v-if", true),
        _cE("view", _uM("onClick" to fun() { tick.value = tick.value + 1 }), "tick " + _tD(tick.value)),
        _cE("view", _uM("onClick" to fun() { showCounter.value = !showCounter.value }), "toggle"),
        _cE("view", _uM("onClick" to fun() { setStorageSync("flag", true); setStorageSync("obj", _uO("a" to 1)) }), "store")))
}, fun(i, r): PageA = PageA(i, r))
private val PageBClass = CreateVueComponent(PageB::class.java, pageOptions("B") { _cE("text", null, "page B") }, fun(i, r): PageB = PageB(i, r))

private class TestApp(ins: ComponentInternalInstance) : BaseApp(ins) {
    init { onError(fun(e: Any?) { log.add("onError " + (if (e is Throwable) e.message else jsString(e))) }) }
}

fun main(app: IApp) {
    __uniRoutes.push(UniPageRoute("pages/a/index", PageAClass, UniPageMeta(isTabBar = true)))
    __uniRoutes.push(UniPageRoute("pages/b/index", PageBClass, UniPageMeta()))
    __uniConfig.entryPagePath = "pages/a/index"
    createSSRApp(CreateVueComponent(TestApp::class.java, { VueComponentOptions(type = "app") }, { i, _ -> TestApp(i) })).mount(app, UniAppImpl())
}

class HostRuntimeTest {
    /**
     * Each test instance gets its own temporary directory for uni.host.dataDir, and a restart
     * inside one test shares it.
     */
    init { System.setProperty("uni.host.dataDir", Files.createTempDirectory("host-runtime").toString()) }

    private fun start(clear: Boolean = true): HostDriver {
        log.clear(); showCounter.value = true; tick.value = 0
        return HostDriver.start(clearStorage = clear, appMain = "runtime.HostRuntimeTestKt")
    }

    /**
     * Looks up an element number on the screen: for the line [3] count 0! and the text count 0 it
     * returns 3. The match is not anchored at the end, and a missing text throws.
     */
    private fun n(screen: String, text: String) = Regex("""\[(\d+)] ${Regex.escape(text)}""").find(screen)!!.groupValues[1]

    @Test
    fun routerKeepsStackOrderAndRunsLifecycleInOrder() {
        val d = start()
        assertEquals(listOf("A.onLoad ", "A.onShow", "A.onReady"), log)
        log.clear()
        d.exec("go /pages/b/index?id=1")
        d.exec("go /pages/b/index?id=2")
        assertEquals(3, getCurrentPages().length)
        assertTrue(d.exec("back").contains("navigate: navigateBack /pages/b/index?id=1"))
        assertEquals(listOf("A.onHide", "B.onLoad id=1", "B.onShow", "B.onReady", "B.onHide", "B.onLoad id=2", "B.onShow", "B.onReady", "B.onUnload", "B.onShow"), log)
        log.clear()
        d.exec("go /pages/a/index")  // switchTab closes the non-tab pages and shows the kept tab page
        assertEquals(listOf("B.onUnload", "A.onShow"), log)
        assertEquals(1, getCurrentPages().length)
        d.stop()
    }

    @Test
    fun backDeltaRedirectReLaunchAndLastPage() {
        val d = start()
        for (i in 1..3) d.exec("go /pages/b/index?id=$i")
        log.clear()
        // With four pages open, a delta of 5 pops all three B pages and stops at A.
        navigateBack(NavigateBackOptions(delta = 5))  // past the first page: stops there
        d.exec("show")
        assertEquals(listOf("B.onUnload", "B.onUnload", "B.onUnload", "A.onShow"), log)
        d.exec("go /pages/b/index?id=4")
        log.clear()
        redirectTo(RedirectToOptions(url = "/pages/b/index?id=5"))
        d.exec("show")
        // redirectTo replaces the top page: B with id=4 is unloaded before B with id=5 loads.
        assertEquals(listOf("B.onUnload", "B.onLoad id=5", "B.onShow", "B.onReady"), log)
        log.clear()
        reLaunch(ReLaunchOptions(url = "/pages/b/index"))
        d.exec("show")
        // reLaunch unloads the pages from the top down, and A's counter is unmounted along with A,
        // before B loads with no query.
        assertEquals(listOf("B.onUnload", "A.onUnload", "counter unmounted", "B.onLoad ", "B.onShow", "B.onReady"), log)
        assertTrue(d.exec("back").contains("exit"))  // no onLastPageBackPress: the app exits
        d.stop()
    }

    @Test
    fun uncaughtErrorsReachErrorLineAndOnError() {
        val d = start()
        setTimeout(fun() { throw UTSError("boom") }, 0)
        UTSPromise.reject<Unit>("nobody")
        UTSPromise.reject<Unit>("handled").`catch`(fun(_: Any?) {})
        val s = d.exec("show")
        assertTrue(s.contains("error: boom") && s.contains("error: nobody") && !s.contains("handled"), s)
        // The two errors are compared as a set, so their order is not checked; the handled
        // rejection reaches neither the screen nor onError.
        assertEquals(setOf("onError boom", "onError nobody"), log.filter { it.startsWith("onError") }.toSet())
        d.stop()
    }

    @Test
    fun queryIsUrlDecoded() {
        val d = start()
        d.exec("go /pages/b/index?q=a%20b%26c&name=%E4%BD%A0")
        // As UTF-8, %20 decodes to a space, %26 to & and %E4%BD%A0 to 你.
        assertTrue(log.contains("B.onLoad q=a b&c,name=你"), log.toString())
        d.stop()
    }

    @Test
    fun childComponentKeepsStateAcrossRendersUntilRemoved() {
        val d = start()
        var s = d.exec("tap " + n(d.screen(), "count 0"))
        s = d.exec("tap " + n(s, "count 1"))
        s = d.exec("tap " + n(s, "tick 0"))
        // Rerendering the page through tick keeps the counter's count of 2.
        assertTrue(s.contains("count 2") && s.contains("tick 1"), s)
        s = d.exec("tap " + n(s, "toggle"))
        assertEquals(listOf("counter unmounted"), log.filter { it.startsWith("counter") })
        s = d.exec("tap " + n(s, "toggle"))
        // When shown again the counter is a new instance: its count is back to 0, and the mark is
        // set again on mount.
        assertTrue(s.contains("count 0!"), s)
        d.stop()
    }

    @Test
    fun storageSurvivesRestartAndRoundTripsAsJson() {
        val d = start()
        d.exec("tap " + n(d.screen(), "store"))
        // Restarting without clearing keeps what was stored, and the object comes back as a
        // UTSJSONObject.
        start(clear = false)
        assertEquals(true, getStorageSync("flag"))
        assertEquals(1, (getStorageSync("obj") as UTSJSONObject)["a"])
        start(clear = true)
        assertEquals("", getStorageSync("flag"))
    }
}
