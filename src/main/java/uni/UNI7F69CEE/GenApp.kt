/*
 * Defines the application root component. The companion holds the style table and a setup
 * function, and the constructor makes the instance current, sets its proxy and runs setup. Setup
 * registers the lifecycle hooks. On launch it initializes the theme, hides the tab bar, marks a
 * cold start as pending in storage and starts a crawl ticker. Errors are turned into text and
 * pushed to the crawl error log, showing the app hides the tab bar again, and a back press on the
 * last page needs a second press within 2 seconds to exit.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.onError
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setCurrentInstance
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp : BaseApp {
    companion object {
        /**
         * Built once on first access from styles0, whose getter creates a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenApp.styles0
            ))
        }
        open val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "CdceeSourceHanSerifHeavy", "src" to "url('/static/fonts/SourceHanSerifSC-Heavy.otf')")))
            }
        /**
         * Relies on the constructor having set the current instance first; otherwise
         * getCurrentInstance()!! throws and the proxy cast fails.
         */
        var setup: (__props: GenApp) -> Any? = fun(__props: GenApp): Any? {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenApp
            val __cache = __ins.renderCache
            // Timestamp of the first back press; 0 means no pending exit prompt
            var __backpressLast: Number = 0
            // 0 means no interval is registered; the check before setInterval keeps a repeated
            // launch from starting a second ticker.
            var __crawlRunnerId: Number = 0
            onLaunch(fun(_: OnLaunchOptions) {
                initThemeMode()
                safeHideTabBar()
                // A storage failure is swallowed so the rest of launch still runs.
                try {
                    setStorageSync(COLD_START_PENDING_STORAGE_KEY, true)
                } catch (__error: Exception) {}
                if (numberEquals(__crawlRunnerId, 0)) {
                    // Checks every 250 ms and ticks only while a crawl is running.
                    __crawlRunnerId = setInterval(fun() {
                        if (isCrawlRunning()) {
                            tickCrawlRunner()
                        }
                    }, 250)
                }
            })
            onError(fun(error: Any?) {
                val str: String
                if (error != null) {
                    // Strings are used as they are, and other values are converted. An empty
                    // conversion becomes "unknown error", and a failing conversion yields
                    // "onError".
                    str = try {
                        if (UTSAndroid.`typeof`(error) == "string") {
                            error as String
                        } else {
                            val text = "" + io.dcloud.uts.toString(error, 10)
                            if (text.length > 0) text else "unknown error"
                        }
                    } catch (err: Exception) {
                        "onError"
                    }
                } else {
                    str = "unknown error"
                }
                pushCrawlError("onError", str)
            })
            onShow(fun() {
                safeHideTabBar()
            })
            onLastPageBackPress(fun() {
                // When the handler consumes the back press, any pending exit prompt is cancelled.
                if (handleLastPageAndroidBack()) {
                    __backpressLast = 0
                    return
                }
                // Example: a press at t=0 shows the toast, and the timer clears the mark at 2000.
                // A second press at 1500 passes 1500 < 2000 and exits. A press after the clear
                // counts as a first press again.
                if (numberEquals(__backpressLast, 0)) {
                    showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
                    __backpressLast = Date.now()
                    setTimeout(fun() {
                        __backpressLast = 0
                    }, 2000)
                } else if (Date.now() - __backpressLast < 2000) {
                    __backpressLast = Date.now()
                    exit(null)
                }
            })
            // The render function returns null, so the root draws nothing itself.
            return fun(): Any? {
                return null
            }
        }
    }
    /**
     * The order matters because setup reads the current instance and casts its proxy to GenApp.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        setCurrentInstance(__ins)
        __ins.proxy = this
        GenApp.setup(this)
    }
}
