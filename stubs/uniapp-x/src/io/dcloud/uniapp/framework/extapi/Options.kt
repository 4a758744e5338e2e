// Stand-in for the uni-app x runtime: option and result classes of the router APIs and the app
// launch options, for the JVM host.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.AsyncApiResult

/**
 * The router here reads only url and the callbacks, so events and the animation fields have no
 * effect; uni-app x registers events as listeners on the opened page's event channel.
 */
open class NavigateToOptions(
    open var url: String,
    open var events: Any? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((NavigateToFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class RedirectToOptions(
    open var url: String,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((RedirectToFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class ReLaunchOptions(
    open var url: String,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((ReLaunchFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class SwitchTabOptions(
    open var url: String,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((SwitchTabFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

/** A failed router call: errMsg like "navigateTo:fail page `/x` is not found". */
open class NavigateToFail(errMsg: String = "", open var errCode: Number = 4) : AsyncApiResult(errMsg) {
    open val errSubject: String get() = "uni-navigateTo"
}
typealias RedirectToFail = NavigateToFail
typealias ReLaunchFail = NavigateToFail
typealias SwitchTabFail = NavigateToFail
typealias NavigateBackFail = NavigateToFail

open class OnLaunchOptions(
    open var path: String = "",
    open var query: io.dcloud.uts.Map<String, String?> = io.dcloud.uts.Map(),
    open var appScheme: String? = null,
    open var appLink: String? = null,
)

open class HideTabBarOptions(
    open var animation: Boolean? = null,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((AsyncApiResult) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)
typealias ShowTabBarOptions = HideTabBarOptions
