/*
 * A page that shows one certificate image in a vertical scroll view below a header. On load it
 * reads id, url and title from the page options. The id is tried first through
 * consumeCertificateImagePreviewId, and url is resolved only when that gives an empty string. The
 * result is stored in imageSrc, which the render function reads to pick between the image and an
 * empty-state text. An empty result also shows a toast.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesProfileCertificateImagePreview(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    companion object {
        var setup: (GenPagesProfileCertificateImagePreview) -> Any = fun(__props: GenPagesProfileCertificateImagePreview): Any {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenPagesProfileCertificateImagePreview
            val _cache = instance.renderCache
            // An empty string here means no image, and both the render branch and the toast test
            // for that.
            val imageSrc = ref("")
            val titleRef = ref("授权证书")
            val themeTokens = useThemeTokens()
            // Recomputes the root style whenever themeModeRef changes, while the empty-state text
            // colour follows themeTokens instead.
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            val stateTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            })
            onLoad(fun(options: OnLoadOptions) {
                val id = options.get("id")
                val url = options.get("url")
                val titleParam = options.get("title")
                if (titleParam != null) {
                    // Concatenating with an empty string turns any option value into text before
                    // trimming, so a blank or whitespace-only title keeps the default header
                    // title.
                    val trimmedTitle = (("" + titleParam)).trim()
                    if (trimmedTitle.length > 0) {
                        titleRef.value = trimmedTitle
                    }
                }
                var resolvedUrl = ""
                if (id != null) {
                    // The id takes precedence over url. A non-empty string returned for the id
                    // means url is ignored entirely.
                    resolvedUrl = consumeCertificateImagePreviewId("" + id)
                }
                if (resolvedUrl.length == 0 && url != null) {
                    resolvedUrl = resolveImageUrl("" + url)
                }
                imageSrc.value = resolvedUrl
                // Runs on the same empty value that makes the render function show the empty-state
                // text, so the toast and that text appear together.
                if (resolvedUrl.length == 0) {
                    showToast(ShowToastOptions(title = "暂无证书图片", icon = "none"))
                }
            })
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                return _cE("view", _uM("class" to "cert-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to titleRef.value), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "cert-scroll", "show-scrollbar" to false), _uA(
                        if (imageSrc.value.length == 0) {
                            // The keys 0 and 1 tell the two branches apart, so switching between
                            // the empty state and the image replaces the node instead of patching
                            // it.
                            _cE("view", _uM("key" to 0, "class" to "cert-state"), _uA(
                                _cE("text", _uM("class" to "cert-state-text", "style" to _nS(stateTextStyle.value)), "暂无证书图片", 4)
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "cert-img-wrap"), _uA(
                                _cE("image", _uM("class" to "cert-img", "src" to imageSrc.value, "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        }
                    ))
                ), 4)
            }
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by normalising styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cert-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "cert-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "cert-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "cert-state-text" to _pS(_uM("fontSize" to 14)), "cert-img-wrap" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)), "cert-img" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#1a1a1a")))
            }
        
        // Absolute http(s) URLs are used as-is; other paths are resolved against the market host.
        private fun resolveImageUrl(rawUrl: String): String {
            // A url option holding only whitespace resolves to an empty string, which leads to the
            // empty state.
            val text = rawUrl.trim()
            if (text.length == 0) {
                return ""
            }
            if (text.startsWith("http://") || text.startsWith("https://")) {
                return text
            }
            // Any non-blank value without an http or https prefix, such as a relative path, goes
            // through resolveMarketUrl.
            return resolveMarketUrl(text)
        }
    }
}
