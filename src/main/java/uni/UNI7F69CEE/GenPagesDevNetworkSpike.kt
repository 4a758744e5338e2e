/*
 * A uni-app page that derives its styles from the current theme and shows a button which fires one
 * GET request, printing the outcome in a reactive text. Setup reads the theme mode into modeRef,
 * and computed values turn it into page, button and text styles through getTheme and
 * themeToPageStyle. The render closure returned by setup binds the button click to onFetch.
 * onFetch writes a pending, success or error string into resultText, which makes the view render
 * again. Class rules come from styles0 and are normalised lazily into styles.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.toString

open class GenPagesDevNetworkSpike : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenPagesDevNetworkSpike) -> Any? = fun(__props): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesDevNetworkSpike
    val _cache = __ins.renderCache
    // modeRef is read from getThemeMode only here and is never reassigned in this page, so the
    // styles keep the mode the page had when it was created.
    var modeRef = ref(getThemeMode());
    var resultText = ref("点击按钮测试网络");
    var pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return themeToPageStyle(modeRef.value);
    }
    );
    // The button, result and button-text styles all read their colours from this one computed
    // theme.
    var theme = computed<ThemeTokens>(fun(): ThemeTokens {
        return getTheme(modeRef.value);
    }
    );
    var btnStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return _uO("backgroundColor" to theme.value.primary);
    }
    );
    var resultStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return _uO("color" to theme.value.textMain);
    }
    );
    var btnTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return _uO("color" to theme.value.onPrimary);
    }
    );
    // Requests the mall meta endpoint and shows the result or error message
    fun genOnFetch(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The pending text is set before the first await suspends, so it stays on screen while
            // the request is running.
            resultText.value = "请求中..."
            try {
                val res = await(requestMarketApi(ApiRequestOptions(path="/api/v1/mall/meta", method="GET", needAuth=false)))
                // service_field may come back as a string or as a number; a missing field stays
                // null and leaves serviceField empty.
                val meta = res.get("service_field");
                var serviceField = ""
                if (meta != null) {
                    if (UTSAndroid.`typeof`(meta) == "string") {
                        serviceField = meta as String
                    } else {
                        // A value that is not a string is cast to Number? and written in base 10,
                        // so 42 becomes "42".
                        serviceField = "" + (meta as Number?).toString(10)
                    }
                }
                // An empty serviceField, from a null or empty-string field, shows a bare "OK".
                resultText.value = if (serviceField.length > 0) "OK service_field=" + serviceField else "OK"
            }
            catch (e: Exception) {
                // An exception whose message is null falls back to a fixed failure text.
                resultText.value = e.message ?: "失败"
            }
        })
    }
    // A function reference, so each click starts a fresh request.
    val onFetch = ::genOnFetch
    return fun(): Any? {
    return _cE("view", _uM("class" to "dev-page", "style" to _nS(pageStyle.value)), _uA(_cE("text", _uM("class" to "dev-title"), "网络 Spike"), _cE("view", _uM("class" to "dev-btn", "style" to _nS(btnStyle.value), "onClick" to onFetch), _uA(_cE("text", _uM("class" to "dev-btn-text"), "GET mall/meta")), 4), _cE("text", _uM("class" to "dev-result", "style" to _nS(resultStyle.value)), _tD(resultText.value), 5)), 4);
    }
    }
    ;
    // Built once, on first access, by normalising the single rule map from styles0.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            // Padding is spelled out per side and the radius per corner rather than in shorthand.
            return _uM("dev-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "dev-title" to _pS(_uM("fontSize" to 22, "fontWeight" to 700, "marginBottom" to 16)), "dev-btn" to _pS(_uM("height" to 44, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16)), "dev-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 700, "color" to "#ffffff")), "dev-result" to _pS(_uM("fontSize" to 14)))
        }
    var inheritAttrs: Boolean = true;
    var inject: Map<String, Map<String, Any?>> = _uM();
    var emits: Map<String, Any?> = _uM();
    var props: Map<String, Map<String, Any?>> = _nP(_uM());
    var propsNeedCastKeys: UTSArray<String> = UTSArray();
    var components: Map<String, CreateVueComponent> = _uM();
  }
}
