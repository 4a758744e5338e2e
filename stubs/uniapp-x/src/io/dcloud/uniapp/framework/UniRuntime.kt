// Stand-in for the uni-app x runtime: the JVM host's app state — the app instance, the page stack
// and router with the page lifecycle, error reporting, and the event lines the driver prints.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.activeInstance
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSEventLoop
import java.io.File
import java.net.URLDecoder

internal object UniRuntime {
    internal var appInstance: ComponentInternalInstance? = null
    internal var iapp: IApp? = null
    internal var uniApp: UniAppImpl? = null
    /** The project's UniAppConfig (set by the host driver). */
    internal var appConfig: io.dcloud.uniapp.appframe.AppConfig? = null
    /** Open pages, bottom first; tab pages stay alive here after switching away. */
    internal val stack = ArrayList<Page>()
    internal val tabPages = LinkedHashMap<String, Page>()
    var exited = false
        internal set

    /** Event lines (`toast: ...`, `navigate: ...`, `error: ...`) since the driver last took them. */
    private val events = ArrayList<String>()
    fun event(line: String) {
        synchronized(events) { events.add(line) }
    }

    fun takeEvents(): List<String> = synchronized(events) { ArrayList(events).also { events.clear() } }

    /** `$UNI_HOST_DATA_DIR` (or -Duni.host.dataDir), default ~/.uni-host: storage and clipboard live here. */
    val dataDir: File
        get() = File(System.getProperty("uni.host.dataDir") ?: System.getenv("UNI_HOST_DATA_DIR")
            ?: (System.getProperty("user.home") + "/.uni-host")).also { it.mkdirs() }

    val top: Page? get() = stack.lastOrNull()

    /** Uncaught errors: printed, and handed to the app's onError hooks. */
    fun reportError(e: Any?) {
        val text = when (e) {
            is UTSError -> e.message
            is Throwable -> e.toString()
            else -> io.dcloud.uts.jsString(e).removePrefix("Error: ")
        }
        event("error: $text")
        if (System.getProperty("uni.host.trace") == "true" && e is Throwable) e.printStackTrace()
        val app = appInstance ?: return
        val hooks = app.hooks["onError"] ?: return
        for (h in ArrayList(hooks)) {
            try { io.dcloud.uniapp.vue.Invoke.call(h, arrayOf(e)) } catch (x: Throwable) { event("error: onError failed: $x") }
        }
    }

    /** Runs [block] as a loop task; anything it throws goes to [reportError]. */
    fun post(block: () -> Unit) = UTSEventLoop.post { guard(block) }

    fun guard(block: () -> Unit) {
        try { block() } catch (e: Throwable) { reportError(e) }
    }

    /** Clears all state so that a new app can be started in this JVM. */
    fun reset() {
        stack.clear(); tabPages.clear(); appInstance = null; iapp = null; uniApp = null; exited = false
        __uniRoutes.clear()  // the app's main defines them again
        Scheduler.watchers.removeAll { it.owner != null }  // module-level watchers stay (set up once per JVM)
        activeInstance = null
        takeEvents()
        UiState.reset()
        UTSEventLoop.afterTask = { afterTask() }
        // What the loop's tasks throw and rejections nobody handles go to onError.
        UTSEventLoop.onUncaught = { reportError(it) }
    }

    /** After each loop task: watchers, then the top page renders again (again while components
     *  mounted in that render change state in onMounted, as Vue re-renders before the screen shows). */
    fun afterTask() {
        var rounds = 0
        do {
            Scheduler.flush { reportError(it) }
            val again = !exited && top?.let { Renderer.update(it.`$`) } == true
        } while (again && ++rounds < 10)
    }

    // ---------------------------------------------------------------- app

    fun mountApp(root: CreateVueComponent, app: IApp, uni: UniAppImpl) {
        iapp = app; uniApp = uni
        val ins = ComponentInternalInstance(root, root.options(), null)
        appInstance = ins
        val prev = activeInstance
        activeInstance = ins
        try {
            ins.proxy = root.factory(ins, "app-uvue")
        } finally {
            activeInstance = prev
        }
        ins.page = ins
    }

    /** onLaunch and onShow of the app, then the entry page. */
    fun launch() {
        val entry = __uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull()?.path ?: "" }
        val (path, query) = splitUrl(entry)
        appInstance?.callHook("onLaunch", OnLaunchOptions(path, query))
        appInstance?.callHook("onShow", OnLaunchOptions(path, query))
        val route = findRoute(path)
        if (route == null) { event("error: page $path is not in the build"); return }
        openPage(route, entry)
    }

    // ---------------------------------------------------------------- router

    internal fun splitUrl(url: String): Pair<String, OnLoadOptions> {
        val q = url.indexOf('?')
        val path = (if (q >= 0) url.substring(0, q) else url).trim().removePrefix("/")
        val query = OnLoadOptions()
        if (q >= 0) for (part in url.substring(q + 1).split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            val k = decode(if (eq >= 0) part.substring(0, eq) else part)
            query[k] = decode(if (eq >= 0) part.substring(eq + 1) else "")
        }
        return path to query
    }

    private fun decode(s: String): String = try { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { s }

    /** A path without leading slash; relative paths resolve against the top page's folder. */
    internal fun findRoute(path: String): UniPageRoute? {
        __uniRoutes.firstOrNull { it.path.removePrefix("/") == path }?.let { return it }
        val base = top?.route?.substringBeforeLast('/', "") ?: return null
        val parts = ArrayList(base.split('/'))
        for (seg in path.split('/')) when (seg) { "." -> {}; ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1); else -> parts.add(seg) }
        val resolved = parts.joinToString("/")
        return __uniRoutes.firstOrNull { it.path.removePrefix("/") == resolved }
    }

    /** Creates the page: setup, onLoad(query), onShow, first render with onMounted, onReady. */
    private fun openPage(route: UniPageRoute, url: String): Page {
        val (_, query) = splitUrl(url)
        val ins = Renderer.createInstance(route.component, null, null, null)
        val page = ins.proxy as? Page ?: throw UTSError("page ${route.path} did not create a Page")
        page.route = route.path.removePrefix("/")
        page.options = query
        page.fullPath = "/" + page.route + (if (url.contains('?')) "?" + url.substringAfter('?') else "")
        if (route.meta.isTabBar) tabPages[page.route] = page
        stack.add(page)
        ins.callHook("onLoad", query)
        ins.callHook("onShow")
        Renderer.update(ins)
        ins.callHook("onReady")
        return page
    }

    private fun unload(page: Page) {
        page.`$`.callHook("onUnload")
        Renderer.unmountInstance(page.`$`)
        if (tabPages[page.route] === page) tabPages.remove(page.route)
    }

    internal class Callbacks(
        val success: ((AsyncApiResult) -> Unit)?,
        val fail: ((NavigateToFail) -> Unit)?,
        val complete: ((AsyncApiResult) -> Unit)?,
    )

    /** Runs a router call as a loop task; its callbacks follow in a later task. */
    internal fun navigate(kind: String, url: String, cb: Callbacks) = post {
        val err = try { route(kind, url); null } catch (e: NavigateError) { e.message }
        post {
            if (err == null) {
                val ok = AsyncApiResult("$kind:ok")
                cb.success?.invoke(ok); cb.complete?.invoke(ok)
            } else {
                val f = NavigateToFail("$kind:fail $err")
                cb.fail?.invoke(f); cb.complete?.invoke(f)
            }
        }
    }

    private class NavigateError(message: String) : Exception(message)

    private fun route(kind: String, url: String) {
        val (path, _) = splitUrl(url)
        val r = findRoute(path)
        if (r == null) {
            event("error: page $path is not in the build")
            throw NavigateError("page `/$path` is not found")
        }
        val isTab = r.meta.isTabBar
        when (kind) {
            "navigateTo" -> if (isTab) throw NavigateError("can not navigateTo a tabbar page")
            "redirectTo" -> if (isTab) throw NavigateError("can not redirectTo a tabbar page")
            "switchTab" -> if (!isTab) throw NavigateError("can not switch to no-tabBar page")
        }
        event("navigate: $kind /${r.path.removePrefix("/")}" + (if (url.contains('?')) "?" + url.substringAfter('?') else ""))
        when (kind) {
            "navigateTo" -> { top?.`$`?.callHook("onHide"); openPage(r, url) }
            "redirectTo" -> { top?.let { stack.remove(it); unload(it) }; openPage(r, url) }
            "reLaunch" -> {
                while (stack.isNotEmpty()) unload(stack.removeAt(stack.size - 1))
                for (p in ArrayList(tabPages.values)) unload(p)
                openPage(r, url)
            }
            "switchTab" -> {
                // Every page that is not a tab page closes (top first); tab pages stay alive, hidden.
                val target = tabPages[r.path.removePrefix("/")]
                val visible = stack.lastOrNull()
                val closing = stack.reversed().filter { tabPages[it.route] !== it }
                stack.clear()
                closing.forEach { unload(it) }
                if (visible != null && visible !== target && visible !in closing) visible.`$`.callHook("onHide")
                if (target == null) openPage(r, url)
                else { stack.add(target); if (target !== visible) { target.`$`.callHook("onShow"); Renderer.update(target.`$`) } }
            }
        }
    }

    /** Closes [delta] pages (after the top page's onBackPress may cancel); false on the first page. */
    internal fun back(delta: Int, from: String): Boolean {
        val page = top ?: return false
        if (stack.size <= 1) return false
        if (page.`$`.callHook("onBackPress", OnBackPressOptions(from)).any { it == true }) return true
        val n = delta.coerceIn(1, stack.size - 1)
        repeat(n) { unload(stack.removeAt(stack.size - 1)) }
        event("navigate: navigateBack ${top!!.fullPath}")
        top!!.`$`.callHook("onShow")
        Renderer.update(top!!.`$`)
        return true
    }

    /** The device back button: onBackPress, then back one page or the app's onLastPageBackPress. */
    fun deviceBack() {
        val page = top ?: return
        if (stack.size > 1) { back(1, "backbutton"); return }
        if (page.`$`.callHook("onBackPress", OnBackPressOptions("backbutton")).any { it == true }) return
        val app = appInstance
        if (app?.hooks?.get("onLastPageBackPress").isNullOrEmpty()) exit() else app!!.callHook("onLastPageBackPress")
    }

    fun exit() {
        event("exit")
        exited = true
    }
}

/** Prompt state shared by the uni APIs and the driver. */
internal object UiState {
    class Modal(val title: String, val content: String, val showCancel: Boolean, val answer: (Boolean) -> Unit)

    val modals = ArrayList<Modal>()
    var loading: String? = null
    /** The file the next chooseImage hands out (set by the driver's `pick`). */
    var nextPick: String? = null

    fun reset() { modals.clear(); loading = null; nextPick = null }
}
