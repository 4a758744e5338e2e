// Stand-in for the uni-app x runtime: pages, the app base classes, the route table and config,
// and the page/app lifecycle hooks for the JVM host.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.UTSArray

/** The host application handed to the project's `main`. */
interface IApp

open class UniAppImpl

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class Page : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String? = null) : super(__ins)
    constructor(__ins: ComponentPublicInstance, __renderer: String? = null) : super(ComponentInternalInstance())
    constructor() : super(ComponentInternalInstance())

    /** Route without leading slash, and the query it was opened with. */
    var route: String = ""
    var options: OnLoadOptions = OnLoadOptions()
    internal var fullPath: String = ""
}

/** The page query: decoded values by name. */
open class OnLoadOptions : io.dcloud.uts.Map<String, String?>()

open class OnBackPressOptions(var from: String = "backbutton")

open class UniPageMeta(
    var isQuit: Boolean = false,
    var isEntry: Boolean = false,
    var isTabBar: Boolean = false,
    var tabBarIndex: Number = -1,
    var route: String = "",
)

open class UniPageRoute(
    var path: String,
    var component: CreateVueComponent,
    var meta: UniPageMeta,
    var style: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map(),
)

open class UniConfig {
    var entryPagePath: String = ""
    var realEntryPagePath: String = ""
    var globalStyle: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map()
    var tabBar: io.dcloud.uts.Map<String, Any?>? = null
    var appConfig: Any? = null
}

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()
val __uniConfig: UniConfig = UniConfig()

/** `uni.navigateBack` options (framework form). */
open class NavigateBackOptions(
    override var delta: Number? = null,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    override val success: ((AsyncApiResult) -> Unit)? = null,
    override val fail: ((AsyncApiResult) -> Unit)? = null,
    override val complete: ((AsyncApiResult) -> Unit)? = null,
) : io.dcloud.uniapp.extapi.NavigateBackOptions

// The router options also go by these names here. They are functions, not typealiases, so that a
// file star-importing several of the uni packages still finds one best match (the class in
// framework.extapi, then the extapi function, then these).
fun NavigateToOptions(
    vararg __named: Unit,
    url: Any,
    events: Any? = null,
    success: ((AsyncApiResult) -> Unit)? = null,
    fail: ((NavigateToFail) -> Unit)? = null,
    complete: ((AsyncApiResult) -> Unit)? = null,
) = io.dcloud.uniapp.framework.extapi.NavigateToOptions(url.toString(), events, success = success, fail = fail, complete = complete)

fun SwitchTabOptions(
    vararg __named: Unit,
    url: Any,
    success: ((AsyncApiResult) -> Unit)? = null,
    fail: ((NavigateToFail) -> Unit)? = null,
    complete: ((AsyncApiResult) -> Unit)? = null,
) = io.dcloud.uniapp.framework.extapi.SwitchTabOptions(url.toString(), success, fail, complete)

fun ReLaunchOptions(
    vararg __named: Unit,
    url: Any,
    success: ((AsyncApiResult) -> Unit)? = null,
    fail: ((NavigateToFail) -> Unit)? = null,
    complete: ((AsyncApiResult) -> Unit)? = null,
) = io.dcloud.uniapp.framework.extapi.ReLaunchOptions(url.toString(), success, fail, complete)

// ---------------------------------------------------------------- hooks (registered during setup)

/** Page hooks called in a component's setup go to its page (the app counts as its own page). */
private fun page(): ComponentInternalInstance? = getCurrentInstance()?.let { it.page ?: it }

fun onLoad(hook: (OnLoadOptions) -> Unit) = injectHook("onLoad", hook, page())
fun onShow(hook: () -> Unit) = injectHook("onShow", hook, page())
fun onHide(hook: () -> Unit) = injectHook("onHide", hook, page())
fun onReady(hook: () -> Unit) = injectHook("onReady", hook, page())
fun onUnload(hook: () -> Unit) = injectHook("onUnload", hook, page())
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?) = injectHook("onBackPress", hook, page())
fun onPullDownRefresh(hook: () -> Unit) = injectHook("onPullDownRefresh", hook, page())
fun onReachBottom(hook: () -> Unit) = injectHook("onReachBottom", hook, page())
fun onLaunch(hook: (OnLaunchOptions) -> Unit) = injectHook("onLaunch", hook)
fun onError(hook: (Any?) -> Unit) = injectHook("onError", hook)
fun onLastPageBackPress(hook: () -> Unit) = injectHook("onLastPageBackPress", hook)

/** The app's proxy (GenApp). */
fun getAppVm(): Any? = UniRuntime.appInstance?.proxy

fun getCurrentPages(): UTSArray<Page> = UTSArray<Page>().also { out -> UniRuntime.stack.forEach { out.add(it) } }
