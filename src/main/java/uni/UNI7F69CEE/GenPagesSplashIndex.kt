/*
 * Splash page that plays a timed entrance animation of four background blobs, a logo, a title and
 * a subtitle, then leaves for the entrance page about three seconds later. The setup function
 * keeps the animated values as reactive refs. Computed style objects turn those refs into inline
 * styles for the render function. startMotion schedules a fixed set of setTimeout callbacks that
 * write the refs, and stores each timer id so clearTimers can cancel any that are still pending.
 * The shared `left` flag stops every callback and goEntrance once navigation begins, and `started`
 * keeps the schedule from being set up twice.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Page component whose behaviour sits in the companion object: setup supplies the logic and render
 * function, and styles supplies the class styles.
 */
open class GenPagesSplashIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesSplashIndex) -> Any? = fun(__props: GenPagesSplashIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSplashIndex
            val _cache = __ins.renderCache
            // The logo grows from 108 to 132 px in three steps (118 at 80 ms, 126 at 200 ms, 132
            // at 340 ms).
            val LOGO_SIZE_START: Number = 108
            val LOGO_SIZE_END: Number = 132
            val theme = useThemeTokens()
            // started becomes true on the first startMotion call. left becomes true when
            // navigation starts, and each timer callback checks it before writing any ref.
            val started = ref(false)
            val left = ref(false)
            val logoOpacity = ref<Number>(0.0)
            val titleOpacity = ref<Number>(0.0)
            val subOpacity = ref<Number>(0.0)
            val logoSize = ref<Number>(LOGO_SIZE_START)
            // Blobs start partly visible at 0.4. startMotion raises them to 0.55 at once, then to
            // 1.0 at 40 ms.
            val blobOpacity = ref<Number>(0.4)
            val logoBobY = ref<Number>(0)
            val logoSwayX = ref<Number>(0)
            // Timer ids use -1 to mean "nothing pending". Each callback sets its own id back to -1
            // as its first step, so clearTimers never passes an id that has already fired to
            // clearTimeout.
            var timerBlob: Number = -1
            var timerLogo1: Number = -1
            var timerLogo2: Number = -1
            var timerLogo3: Number = -1
            var timerNod1: Number = -1
            var timerNod2: Number = -1
            var timerNod3: Number = -1
            var timerNod4: Number = -1
            var timerNod5: Number = -1
            var timerNod6: Number = -1
            var timerNod7: Number = -1
            var timerNod8: Number = -1
            var timerTitle1: Number = -1
            var timerTitle2: Number = -1
            var timerSub1: Number = -1
            var timerSub2: Number = -1
            var timerOut1: Number = -1
            var timerOut2: Number = -1
            var timerLeave: Number = -1
            // 把 0..1 的透明度转成最多两位小数的字符串
            fun opacityStr(op: Number): String {
                if (op <= 0) {
                    return "0"
                }
                if (op >= 1) {
                    return "1"
                }
                // Rounds to the nearest hundredth. For example, 0.554 gives floor(55.4 + 0.5) = 55
                // and so "0.55", and 0.996 gives 100, which the next check turns into "1".
                val r = (Math.floor(op * 100 + 0.5))
                if (r >= 100) {
                    return "1"
                }
                // A value such as 0.004 passes the first guard but rounds to 0, so it still
                // returns "0".
                if (r <= 0) {
                    return "0"
                }
                // One-digit results need a leading zero: 0.07 gives r = 7, which becomes "0.07"
                // rather than "0.7".
                if (r < 10) {
                    return "0.0" + r.toString(10)
                }
                return "0." + r.toString(10)
            }
            // Re-evaluated whenever the theme tokens change, so the background follows theme
            // switches.
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgPage, "flex" to 1)
            }
            )
            // Each blob picks its colour by checking whether themeModeRef is "dark". All four
            // blobs share blobOpacity, so they fade in and out together.
            val blobAStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (themeModeRef.value == "dark") {
                    "rgba(240,138,74,0.18)"
                } else {
                    "rgba(224,90,32,0.16)"
                }
                    , "opacity" to opacityStr(blobOpacity.value))
            }
            )
            val blobBStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (themeModeRef.value == "dark") {
                    "rgba(45,92,80,0.35)"
                } else {
                    "rgba(45,92,80,0.12)"
                }
                    , "opacity" to opacityStr(blobOpacity.value))
            }
            )
            val blobCStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (themeModeRef.value == "dark") {
                    "rgba(45,92,80,0.28)"
                } else {
                    "rgba(45,92,80,0.14)"
                }
                    , "opacity" to opacityStr(blobOpacity.value))
            }
            )
            val blobDStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (themeModeRef.value == "dark") {
                    "rgba(240,138,74,0.14)"
                } else {
                    "rgba(224,90,32,0.12)"
                }
                    , "opacity" to opacityStr(blobOpacity.value))
            }
            )
            // Bob and sway are applied as top and left margins in px, so the logo wrapper is moved
            // within the layout rather than transformed. For example, logoBobY = 12 gives "12px".
            val logoWrapStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("marginTop" to logoBobY.value.toString(10) + "px", "marginLeft" to logoSwayX.value.toString(10) + "px", "marginBottom" to "28px", "alignItems" to "center")
            }
            )
            // Width and height use the same string, so the logo stays square while logoSize
            // changes.
            val logoStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val s = logoSize.value.toString(10) + "px"
                return _uO("width" to s, "height" to s, "opacity" to opacityStr(logoOpacity.value), "borderRadius" to "28px")
            }
            )
            val titleWrapStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("opacity" to opacityStr(titleOpacity.value), "marginBottom" to "12px", "alignItems" to "center")
            }
            )
            val subWrapStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("opacity" to opacityStr(subOpacity.value), "alignItems" to "center")
            }
            )
            // The title takes the brand accent colour and the subtitle takes the muted text
            // colour, both from the current theme.
            val titleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.brandAccent, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val subStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMuted, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            // Cancels a pending timer and returns -1, so a caller can write `timer =
            // clearOne(timer)` to cancel and reset in one step. An id of -1 is skipped.
            fun clearOne(__tid: Number): Number {
                val N = -1
                if (!numberEquals(__tid, N)) {
                    clearTimeout(__tid)
                }
                return N
            }
            // Called both by goEntrance and by onUnload. After it runs, every timer id is -1.
            fun clearTimers() {
                timerBlob = clearOne(timerBlob)
                timerLogo1 = clearOne(timerLogo1)
                timerLogo2 = clearOne(timerLogo2)
                timerLogo3 = clearOne(timerLogo3)
                timerNod1 = clearOne(timerNod1)
                timerNod2 = clearOne(timerNod2)
                timerNod3 = clearOne(timerNod3)
                timerNod4 = clearOne(timerNod4)
                timerNod5 = clearOne(timerNod5)
                timerNod6 = clearOne(timerNod6)
                timerNod7 = clearOne(timerNod7)
                timerNod8 = clearOne(timerNod8)
                timerTitle1 = clearOne(timerTitle1)
                timerTitle2 = clearOne(timerTitle2)
                timerSub1 = clearOne(timerSub1)
                timerSub2 = clearOne(timerSub2)
                timerOut1 = clearOne(timerOut1)
                timerOut2 = clearOne(timerOut2)
                timerLeave = clearOne(timerLeave)
            }
            val ENTRANCE_URL = "/pages/entrance/index"
            // The left guard makes repeated calls do nothing while a navigation is in progress.
            // Timers are cleared before reLaunch so that no callback scheduled earlier runs after
            // the page begins to leave.
            fun goEntrance() {
                if (left.value) {
                    return
                }
                left.value = true
                clearTimers()
                reLaunch(ReLaunchOptions(url = ENTRANCE_URL, fail = fun(_res) {
                    // reLaunch 失败时改用 redirectTo；仍失败则复位 left，允许再次跳转
                    redirectTo(RedirectToOptions(url = ENTRANCE_URL, fail = fun(_r2) {
                        // Only this double-failure path sets left back to false. A later
                        // goEntrance call can then try again.
                        left.value = false
                    }
                    ))
                }
                ))
            }
            // Returns at once if the animation has already started or the page is leaving. Every
            // delay is measured from this call, and the timers run independently of one another.
            // Timers are registered out of firing order: the title timers at 500 and 680 ms are
            // registered after the nod timers that run until 1340 ms.
            fun startMotion() {
                if (started.value || left.value) {
                    return
                }
                started.value = true
                blobOpacity.value = 0.55
                // Every callback below follows the same steps: mark its own id as fired, stop if
                // the page is leaving, then write its ref values.
                timerBlob = setTimeout(fun() {
                    timerBlob = -1
                    if (left.value) {
                        return
                    }
                    blobOpacity.value = 1.0
                }
                , 40)
                // Logo fade and grow: opacity 0.4, 0.8, 1.0 together with size 118, 126, 132 at
                // 80, 200 and 340 ms.
                timerLogo1 = setTimeout(fun() {
                    timerLogo1 = -1
                    if (left.value) {
                        return
                    }
                    logoOpacity.value = 0.4
                    logoSize.value = 118
                }
                , 80)
                timerLogo2 = setTimeout(fun() {
                    timerLogo2 = -1
                    if (left.value) {
                        return
                    }
                    logoOpacity.value = 0.8
                    logoSize.value = 126
                }
                , 200)
                timerLogo3 = setTimeout(fun() {
                    timerLogo3 = -1
                    if (left.value) {
                        return
                    }
                    logoOpacity.value = 1.0
                    logoSize.value = LOGO_SIZE_END
                }
                , 340)
                // Nod sequence from 420 to 1340 ms. Vertical bob (12, 10, 6 px) alternates with
                // horizontal sway (4, -4, 3 px) with shrinking steps, then settles at 0, 0.
                timerNod1 = setTimeout(fun() {
                    timerNod1 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 12
                    logoSwayX.value = 0
                }
                , 420)
                timerNod2 = setTimeout(fun() {
                    timerNod2 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 0
                    logoSwayX.value = 4
                }
                , 560)
                timerNod3 = setTimeout(fun() {
                    timerNod3 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 10
                    logoSwayX.value = 0
                }
                , 700)
                timerNod4 = setTimeout(fun() {
                    timerNod4 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 0
                    logoSwayX.value = -4
                }
                , 840)
                timerNod5 = setTimeout(fun() {
                    timerNod5 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 6
                    logoSwayX.value = 0
                }
                , 980)
                timerNod6 = setTimeout(fun() {
                    timerNod6 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 0
                    logoSwayX.value = 3
                }
                , 1100)
                timerNod7 = setTimeout(fun() {
                    timerNod7 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 0
                    logoSwayX.value = 0
                }
                , 1220)
                timerNod8 = setTimeout(fun() {
                    timerNod8 = -1
                    if (left.value) {
                        return
                    }
                    logoBobY.value = 0
                    logoSwayX.value = 0
                }
                , 1340)
                // The title fades in at 500 and 680 ms, and the subtitle follows at 780 and 940
                // ms, so the text appears after the logo has reached full size.
                timerTitle1 = setTimeout(fun() {
                    timerTitle1 = -1
                    if (left.value) {
                        return
                    }
                    titleOpacity.value = 0.4
                }
                , 500)
                timerTitle2 = setTimeout(fun() {
                    timerTitle2 = -1
                    if (left.value) {
                        return
                    }
                    titleOpacity.value = 1.0
                }
                , 680)
                timerSub1 = setTimeout(fun() {
                    timerSub1 = -1
                    if (left.value) {
                        return
                    }
                    subOpacity.value = 0.35
                }
                , 780)
                timerSub2 = setTimeout(fun() {
                    timerSub2 = -1
                    if (left.value) {
                        return
                    }
                    subOpacity.value = 1.0
                }
                , 940)
                // The fade-out begins at 2500 ms with a partial dim of every layer. The logo also
                // drops 4 px.
                timerOut1 = setTimeout(fun() {
                    timerOut1 = -1
                    if (left.value) {
                        return
                    }
                    logoOpacity.value = 0.55
                    titleOpacity.value = 0.45
                    subOpacity.value = 0.4
                    blobOpacity.value = 0.65
                    logoBobY.value = 4
                }
                , 2500)
                // At 2750 ms the page is almost invisible: the logo shrinks to 124 and the offsets
                // return to zero, just before navigation at 3000 ms.
                timerOut2 = setTimeout(fun() {
                    timerOut2 = -1
                    if (left.value) {
                        return
                    }
                    logoOpacity.value = 0.12
                    titleOpacity.value = 0.1
                    subOpacity.value = 0.08
                    blobOpacity.value = 0.28
                    logoSize.value = 124
                    logoBobY.value = 0
                    logoSwayX.value = 0
                }
                , 2750)
                // This callback does not check left itself, because goEntrance applies the same
                // guard.
                timerLeave = setTimeout(fun() {
                    timerLeave = -1
                    goEntrance()
                }
                , 3000)
            }
            // startMotion runs here after the prefetches have been started but not awaited.
            // Whichever of onLoad or onShow runs first starts the animation, and the other call
            // returns early because started is already true.
            onLoad(fun(_options: OnLoadOptions) {
                // 预取行情元数据与商城频道，结果与错误均忽略
                fetchMarketMeta(false).then(fun(_meta: MarketMeta) {}).`catch`(fun(_e: Any?) {}
                )
                prefetchMallChannelsForHomeTab()
                startMotion()
            }
            )
            onShow(fun() {
                startMotion()
            }
            )
            // Cancels any pending timers so that no callback writes refs after the page has gone.
            onUnload(fun() {
                clearTimers()
            }
            )
            // Render function: four blob views are drawn first, behind a centred column that holds
            // the logo, the title "成交" and the subtitle. Every dynamic style is read from the
            // computed values above, so changes to the refs re-render the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "splash-page", "style" to _nS(pageStyle.value)), _uA(
                    _cE("view", _uM("class" to "splash-blob splash-blob--a", "style" to _nS(blobAStyle.value)), null, 4),
                    _cE("view", _uM("class" to "splash-blob splash-blob--b", "style" to _nS(blobBStyle.value)), null, 4),
                    _cE("view", _uM("class" to "splash-blob splash-blob--c", "style" to _nS(blobCStyle.value)), null, 4),
                    _cE("view", _uM("class" to "splash-blob splash-blob--d", "style" to _nS(blobDStyle.value)), null, 4),
                    _cE("view", _uM("class" to "splash-center"), _uA(
                        _cE("view", _uM("class" to "splash-logo-wrap", "style" to _nS(logoWrapStyle.value)), _uA(
                            _cE("image", _uM("class" to "splash-logo", "style" to _nS(logoStyle.value), "src" to "/static/brand/logo.png", "mode" to "aspectFit"), null, 4)
                        ), 4),
                        _cE("view", _uM("class" to "splash-title-wrap", "style" to _nS(titleWrapStyle.value)), _uA(
                            _cE("text", _uM("class" to "splash-title", "style" to _nS(titleStyle.value)), "成交", 4)
                        ), 4),
                        _cE("view", _uM("class" to "splash-sub-wrap", "style" to _nS(subWrapStyle.value)), _uA(
                            _cE("text", _uM("class" to "splash-sub", "style" to _nS(subStyle.value)), "文化有价 一键成交", 4)
                        ), 4)
                    ))
                ), 4)
            }
        }
        // Component options: no props, emits, injections or child components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a new map on each read, but it is read only through the lazy styles property. The
        // blobs are absolutely positioned, with a 999 radius that makes them round and negative
        // offsets that push them partly off screen. The splash-page class has overflow hidden, so
        // the off-screen parts are clipped. The splash-title class names its own font family, and
        // titleStyle also sets fontFamily inline.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("splash-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "position" to "relative", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden")), "splash-blob" to _pS(_uM("position" to "absolute")), "splash-blob--a" to _pS(_uM("width" to 420, "height" to 380, "left" to -48, "top" to -180, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "splash-blob--b" to _pS(_uM("width" to 300, "height" to 300, "left" to 200, "top" to -140, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "splash-blob--c" to _pS(_uM("width" to 360, "height" to 320, "left" to -80, "bottom" to -160, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "splash-blob--d" to _pS(_uM("width" to 280, "height" to 280, "right" to -60, "bottom" to -120, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "splash-center" to _pS(_uM("position" to "relative", "flexDirection" to "column", "alignItems" to "center", "paddingLeft" to 32, "paddingRight" to 32)), "splash-logo-wrap" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "splash-title-wrap" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "splash-sub-wrap" to _pS(_uM("flexDirection" to "column", "alignItems" to "center")), "splash-title" to _pS(_uM("fontSize" to 48, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "letterSpacing" to 2, "lineHeight" to "58px", "textAlign" to "center")), "splash-sub" to _pS(_uM("fontSize" to 16, "lineHeight" to "24px", "letterSpacing" to 1, "textAlign" to "center")))
            }
    }
}
