package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesProfileCopyrightRegisterWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the per-instance reactive state and handlers, registers onLoad, and returns the
         * render function that reads that state.
         */
        var setup: (__props: GenPagesProfileCopyrightRegisterWebview) -> Any = fun(__props: GenPagesProfileCopyrightRegisterWebview): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileCopyrightRegisterWebview
            val _cache = __ins.renderCache
            // The render function branches on this value: an empty string shows the hint panel,
            // and any other value mounts the web-view.
            var src = ref("");
            // 默认提示；拉取中在同一处显示「正在加载…」
            var emptyHint = ref("正在加载…");
            // Guards against overlapping loads; it is set just before fetching and cleared in
            // finally.
            var loading = ref(false);
            // Only the catch path in loadWebview sets this to true; the login failures reset it to
            // false.
            var showRetry = ref(false);
            val themeMode = getThemeMode();
            val theme = getTheme(themeMode);
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeMode);
            }
            );
            val emptyStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMuted);
            }
            );
            fun goBack() {
                navigateBackOrHome();
            }
            fun decodeIncomingUrl(raw: String?): String {
                if (raw == null) {
                    return "";
                }
                var t = raw.trim().toString();
                if (t.length == 0) {
                    return "";
                }
                try {
                    val d = decodeURIComponent(t);
                    if (d == null) {
                        return "";
                    }
                    if (d.indexOf("http://") != 0 && d.indexOf("https://") != 0) {
                        return "";
                    }
                    return d;
                }
                 catch (e: Exception) {
                    return "";
                }
            }
            fun loadWebview(fromQuery: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A call made while a load is running returns at once; it is dropped, not
                    // queued.
                    if (loading.value) {
                        return@w;
                    }
                    // Login is checked here as well because retryLoad reaches this function
                    // without going through onLoad.
                    if (!isLoggedIn()) {
                        emptyHint.value = "请先登录";
                        showRetry.value = false;
                        return@w;
                    }
                    loading.value = true;
                    emptyHint.value = "正在加载…";
                    showRetry.value = false;
                    // Clearing src first makes the render show "正在加载…" instead of the previous
                    // page during the fetch.
                    src.value = "";
                    try {
                        // A non-empty query URL wins and skips the network fetch entirely.
                        if (fromQuery.length > 0) {
                            src.value = fromQuery;
                        } else {
                            val r = await(buildCopyrightRegisterWebviewUrl());
                            src.value = r.url;
                        }
                    }
                     catch (e: Exception) {
                        // The exception message becomes both the hint and the toast title; an
                        // empty message falls back to "加载失败".
                        val msg = (if (e.message != null) {
                            e.message as String;
                        } else {
                            "";
                        }
                        );
                        if (msg.length > 0) {
                            emptyHint.value = msg;
                        } else {
                            emptyHint.value = "加载失败";
                        }
                        showRetry.value = true;
                        uni_showToast(ShowToastOptions(title = emptyHint.value, icon = "none"));
                    } finally{
                        // Running in finally clears loading on both success and failure, so the
                        // retry button can start a new load.
                        loading.value = false;
                    }
                });
            }
            // Passing "" means a retry always asks buildCopyrightRegisterWebviewUrl, even if the
            // page was opened with a url option.
            fun retryLoad() {
                loadWebview("");
            }
            onLoad(fun(options: OnLoadOptions){
                // When requireLoginRedirect returns false, the page only shows the login hint,
                // with no retry button, and loads nothing.
                if (!requireLoginRedirect("/pages/profile/copyright-register-webview")) {
                    emptyHint.value = "请先登录";
                    showRetry.value = false;
                    return;
                }
                var fromUrl = "";
                val raw = options["url"];
                if (raw != null) {
                    // Concatenating with "" turns the option value into a String before it is
                    // decoded.
                    fromUrl = decodeIncomingUrl("" + raw);
                }
                loadWebview(fromUrl);
            }
            );
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view");
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass);
                return _cE("view", _uM("class" to "crw-page", "style" to _nS(pageStyle.value)), _uA(
                    if (src.value.length > 0) {
                        _cV(_component_web_view, _uM("key" to 0, "src" to src.value, "class" to "crw-web"), null, 8, _uA(
                            "src"
                        ));
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "crw-empty"), _uA(
                            _cE("text", _uM("class" to "crw-empty-text", "style" to _nS(emptyStyle.value)), _tD(emptyHint.value), 5),
                            if (isTrue(showRetry.value)) {
                                // The retry button is only rendered when showRetry is true;
                                // otherwise a v-if comment node holds its place.
                                _cV(_component_AppButton, _uM("key" to 0, "label" to "重试", "variant" to "primary", "block" to "", "onClick" to ::retryLoad));
                            } else {
                                _cC("v-if", true);
                            },
                            _cV(_component_AppButton, _uM("label" to "返回", "variant" to "outline", "block" to "", "onClick" to ::goBack))
                        ));
                    }
                ), 4);
            }
            ;
        }
        ;
        /**
         * The style map is normalised from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each of the three flex classes uses flex 1 1 0%, so the page, the web-view and
                // the empty panel each stretch to fill the remaining space.
                return _uM("crw-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "crw-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "crw-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "justifyContent" to "center")), "crw-empty-text" to _pS(_uM("fontSize" to 14, "marginBottom" to 16, "textAlign" to "center", "lineHeight" to "22px")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
