// The host's headless driver (not part of uni-app x): starts the app through the project's
// `main(IApp)`, then reads commands and prints, after each, the events that happened and the
// current screen. Commands:
//   show | show styles      print the screen (styles: bg=/color= from inline styles)
//   tap N                   onClick/onTap of node N, bubbling up to each enclosing element's until stopped
//   type N text             set input N to text: onInput (then onChange) with detail.value
//   enter N                 onConfirm of input N
//   swipe N i               swiper N to index i (onChange, detail.current)
//   choose N i              picker N to value i (onChange, detail.value)
//   bottom [N] / refresh [N]  scroll-view N reaches bottom / pulls to refresh (else the page's hooks)
//   back                    the device back button (cancels an open modal first)
//   go URL                  navigateTo URL (switchTab for a tab page)
//   wait MS                 run the event loop MS real milliseconds
//   ok | cancel             answer the open modal
//   pick PATH               the file the next chooseImage returns
//   quit
// Run: main [--script FILE] [--app-main CLASS]; in-process: HostDriver.start(clearStorage).
package io.dcloud.uniapp.host

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UiState
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.vue.Invoke
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSEventLoop
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEventDetail
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.system.exitProcess

private object HostApp : IApp

class HostDriver private constructor() {
    private var last: Screen? = null

    companion object {
        const val DEFAULT_APP_MAIN = "uni.UNI7F69CEE.IndexKt"
        private var running: HostDriver? = null

        /** Starts the app in this JVM (after stopping one already running) and settles the loop. */
        @JvmStatic
        @JvmOverloads
        fun start(clearStorage: Boolean = false, appMain: String = DEFAULT_APP_MAIN): HostDriver {
            running?.stop()
            UTSEventLoop.reset()
            UniRuntime.reset()
            UniStorage.reload(clearStorage)
            UniRuntime.appConfig = try {
                Class.forName("uni.UNI7F69CEE.UniAppConfig").getDeclaredConstructor().newInstance() as? AppConfig
            } catch (e: Exception) { null }
            val d = HostDriver()
            running = d
            UniRuntime.post {
                val m = Class.forName(appMain).methods.first { it.name == "main" && it.parameterCount == 1 && it.parameterTypes[0].isAssignableFrom(IApp::class.java) }
                try { m.invoke(null, HostApp) } catch (e: InvocationTargetException) { throw e.targetException }
                UniRuntime.launch()
            }
            UTSEventLoop.settle(5000)
            return d
        }
    }

    /** Runs one command, settles the loop, and returns the events that happened and the screen. */
    fun exec(command: String): String {
        val line = command.trim()
        val parts = line.split(Regex("\\s+"), limit = 3)
        val arg1 = parts.getOrNull(1)
        var styles = false
        val out = ArrayList<String>()
        // What came due while the driver waited for this command (timers, answers) happens first,
        // as the phone's clock would have run it; a node number then only holds on the same page.
        val seenPage = UniRuntime.top
        if (parts[0] != "quit") UTSEventLoop.runPending()
        fun node(): VNode? {
            if (UniRuntime.top !== seenPage && last != null) { out.add("driver: the page changed before this command; see the screen"); return null }
            val n = arg1?.toIntOrNull()
            val v = n?.let { (last ?: Screen(false).print(UniRuntime.top?.`$`?.subTree).also { s -> last = s }).targets.getOrNull(it - 1) }
            if (v == null) out.add("driver: no node [${arg1 ?: ""}] on this screen")
            return v
        }
        fun call(v: VNode, vararg keys: String, event: () -> Any?): Boolean {
            val h = keys.firstNotNullOfOrNull { v.props?.get(it) } ?: return false
            UniRuntime.post { Invoke.call(h, arrayOf(event())) }
            return true
        }
        when (parts[0]) {
            "", "show" -> styles = arg1 == "styles"
            "tap" -> node()?.let { v ->
                // As in the runtime the tap bubbles: the node's handler, then each enclosing element's
                // on the screen it was printed on (the page may have rendered again since), until one stops it.
                val tapKeys = arrayOf("onClick", "onTap")
                val handlers = listOfNotNull(arrayOf(*tapKeys, "onLongpress", "onLongtap").firstNotNullOfOrNull { v.props?.get(it) }) +
                    last!!.around[arg1!!.toInt() - 1].filter { it.type is String }.mapNotNull { a -> tapKeys.firstNotNullOfOrNull { a.props?.get(it) } }
                if (handlers.isEmpty()) out.add("driver: [$arg1] has no tap handler")
                else UniRuntime.post {
                    val e = UniPointerEvent("click")
                    UniEvent.dispatching = e
                    try {
                        for (h in handlers) { Invoke.call(h, arrayOf(e)); if (e.propagationStopped) break }
                    } finally { UniEvent.dispatching = null }
                }
            }
            "type" -> node()?.let { v ->
                if (v.type != "input" && v.type != "textarea") { out.add("driver: [$arg1] is not an input"); return@let }
                val text = parts.getOrNull(2) ?: ""
                v.state["typed"] = text
                v.state["boundAtType"] = (v.props?.get("value") ?: v.props?.get("modelValue"))?.let { io.dcloud.uts.jsString(it) } ?: ""
                call(v, "onInput") { UniInputEvent("input", UniInputEventDetail(text)) }
                call(v, "onChange") { UniInputEvent("change", UniInputEventDetail(text)) }
            }
            "enter" -> node()?.let { v ->
                val text = Screen(false).inputValue(v)
                if (!call(v, "onConfirm") { UniInputEvent("confirm", UniInputEventDetail(text)) }) out.add("driver: [$arg1] has no confirm handler")
            }
            "swipe" -> node()?.let { v ->
                val i = parts.getOrNull(2)?.toIntOrNull() ?: 0
                v.state["current"] = i
                v.state["boundAtSwipe"] = v.props?.get("current")?.let { io.dcloud.uts.jsString(it) } ?: ""
                call(v, "onChange") { UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(i)) }
            }
            "choose" -> node()?.let { v ->
                val i = parts.getOrNull(2)?.toIntOrNull() ?: 0
                v.state["value"] = i
                v.state["boundAtChoose"] = v.props?.get("value")?.let { io.dcloud.uts.jsString(it) } ?: ""
                call(v, "onChange") { UniPickerChangeEvent("change", UniPickerChangeEventDetail(i)) }
            }
            "bottom", "refresh" -> {
                val (key, hook) = if (parts[0] == "bottom") "onScrolltolower" to "onReachBottom" else "onRefresherrefresh" to "onPullDownRefresh"
                if (arg1 == null) UniRuntime.post { UniRuntime.top?.`$`?.callHook(hook) }
                else node()?.let { v -> if (!call(v, key) { UniEvent(key.removePrefix("on").lowercase()) }) out.add("driver: [$arg1] has no $key handler") }
            }
            "back" -> {
                // An open modal takes the back press (as cancel).
                val m = UiState.modals.removeLastOrNull()
                if (m != null) UniRuntime.post { m.answer(false) } else UniRuntime.post { UniRuntime.deviceBack() }
            }
            "go" -> {
                val url = arg1 ?: ""
                val path = url.substringBefore('?').removePrefix("/")
                val isTab = __uniRoutes.any { it.path.removePrefix("/") == path && it.meta.isTabBar }
                if (isTab) switchTab(SwitchTabOptions(url = url)) else navigateTo(NavigateToOptions(url = url))
            }
            "wait" -> UTSEventLoop.runFor(arg1?.toLongOrNull() ?: 0L)
            "ok", "cancel" -> {
                val m = UiState.modals.removeLastOrNull()
                if (m == null) out.add("driver: no modal is open") else UniRuntime.post { m.answer(parts[0] == "ok") }
            }
            "pick" -> UiState.nextPick = line.substringAfter(' ', "").trim().ifEmpty { null }
            "quit" -> { stop(); return "bye" }
            else -> out.add("driver: unknown command '${parts[0]}'")
        }
        UTSEventLoop.settle(5000)
        return (UniRuntime.takeEvents() + out + screen(styles)).joinToString("\n")
    }

    /** The current screen; its numbers are the ones the next command refers to. */
    fun screen(styles: Boolean = false): String {
        val page = UniRuntime.top
        val head = when {
            UniRuntime.exited -> "== (app exited) =="
            page == null -> "== (no page) =="
            else -> "== " + page.fullPath + " =="
        }
        val s = Screen(styles).print(if (UniRuntime.exited) null else page?.`$`?.subTree)
        last = s
        val extra = ArrayList<String>()
        UiState.modals.lastOrNull()?.let { extra.add("-- modal: ${it.title} | ${it.content} " + if (it.showCancel) "[ok/cancel]" else "[ok]") }
        UiState.loading?.let { extra.add("-- loading: $it") }
        return (listOf(head) + s.lines + extra).joinToString("\n")
    }

    fun stop() {
        if (running === this) running = null
        UTSEventLoop.reset()
        UniRuntime.reset()
    }
}

fun main(args: Array<String>) {
    var script: String? = null
    var appMain = HostDriver.DEFAULT_APP_MAIN
    var i = 0
    while (i < args.size) {
        when (args[i]) {
            "--script" -> script = args.getOrNull(++i)
            "--app-main" -> appMain = args.getOrNull(++i) ?: appMain
        }
        i++
    }
    val d = HostDriver.start(appMain = appMain)
    println(d.exec("show"))
    val input = if (script != null) File(script).bufferedReader() else System.`in`.bufferedReader()
    for (raw in input.lineSequence()) {
        val line = raw.trim()
        if (line.isEmpty() || line.startsWith("#")) continue
        println("> $line")
        println(d.exec(line))
        if (line == "quit") break
    }
    d.stop()
    exitProcess(0)
}
