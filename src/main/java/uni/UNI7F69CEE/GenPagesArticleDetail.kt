/*
 * Shows one news article: when the page loads it reads a cached article record from local storage
 * under "_article_detail", turns it into an ArticleRow, and the render function draws the title,
 * category tag, view count, cover image and body. The setup function keeps three reactive refs
 * (article, loading, coverUrl), and computed values derive the text fields and styles from them,
 * so assigning those refs in onLoad re-renders the page. The body is chosen in order: the
 * rich-text component with the HTML, then a list of paragraphs, then an empty-content message.
 * With no article, the page shows a not-found message once loading has ended and a loading message
 * before that.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.toString

/**
 * 资讯详情
 */
@Suppress(
    "UNREACHABLE_CODE",
    "UNUSED_EXPRESSION",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_PARAMETER",
    "UNUSED_PARAMETER"
)
/**
 * The constructor only hands the instance and renderer to Page; the page's state, parsing and
 * rendering are built in the companion's setup function.
 */
open class GenPagesArticleDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. Everything declared here is captured by the returned render
         * closure, so the refs and computed values persist across re-renders.
         */
        var setup: (__props: GenPagesArticleDetail) -> Any? = fun(__props: GenPagesArticleDetail): Any? {
            __props;
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesArticleDetail;
            val _cache = __ins.renderCache
            val article = ref<ArticleRow?>(null as ArticleRow?)
            // Starts true so a render before onLoad finishes shows the loading text, not the
            // not-found text.
            val loading = ref(true)
            // Kept apart from article.coverUrl so onCoverError can hide the image without changing
            // the parsed article.
            val coverUrl = ref("")
            val theme = useThemeTokens()
            // Page style follows the global themeModeRef, while the text styles below read the
            // tokens from useThemeTokens.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val paragraphStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMuted)
            }
            )
            val tagStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary, "backgroundColor" to theme.value.bgElevatedSoft)
            }
            )
            // These field accessors return "" or 0 while article is null, so the render function
            // never dereferences a missing article.
            val title = computed(fun(): String {
                return if (article.value == null) "" else article.value!!.title
            }
            )
            val category = computed(fun(): String {
                return if (article.value == null) "" else article.value!!.categoryName
            }
            )
            val viewCount = computed(fun(): Number {
                return if (article.value == null) 0 else article.value!!.viewCount
            }
            )
            val contentHtml = computed(fun(): String {
                return if (article.value == null) "" else article.value!!.contentHtml
            }
            )
            val needsRichText = computed(fun(): Boolean {
                return htmlNeedsRichTextComponent(contentHtml.value)
            }
            )
            // Prefers contentHtml over plainContent. For content "<p>a</p>", parseArticleRaw sets
            // plainContent to "", so the HTML is split. If both are empty the array is empty and
            // the render shows the no-content text.
            val paragraphs = computed(fun(): UTSArray<String> {
                val a = article.value
                if (a == null) {
                    return UTSArray()
                }
                if (a.contentHtml.length > 0) {
                    return htmlToParagraphs(a.contentHtml)
                }
                if (a.plainContent.length > 0) {
                    return htmlToParagraphs(a.plainContent)
                }
                return UTSArray()
            }
            )
            // Trims first. An empty input returns "", which hides the cover. An absolute http or
            // https URL is returned unchanged. A relative path such as "uploads/x.jpg" is passed
            // to resolveMarketUrl, and if that yields "" the result is PLACEHOLDER_IMAGE.
            val resolveImageUrl = fun(src: String): String {
                var u = src.trim()
                if ((u).length === 0) {
                    return ""
                }
                if (u.startsWith("http://") || u.startsWith("https://")) {
                    return u
                }
                val joined = resolveMarketUrl(u)
                if ((joined).length > 0) {
                    return joined
                }
                return PLACEHOLDER_IMAGE
            }
            // Returns null for null input or an empty title, and the page then shows the not-found
            // state. The cast below throws when raw is not a UTSJSONObject, and onLoad's catch
            // absorbs that.
            val parseArticleRaw = fun(raw: Any?): ArticleRow? {
                if (raw == null) {
                    return null
                }
                val o = raw as UTSJSONObject
                // "article_title" is used first and "title" is the fallback; when both read as
                // empty the whole record is rejected.
                var t = asString(o["article_title"])
                if ((t).length <= 0) {
                    t = asString(o["title"])
                }
                if (t.length === 0) {
                    return null
                }
                var catName = ""
                val catRaw = o["category"]
                // The category name is taken only when "category" is an object; otherwise it stays
                // "".
                if (catRaw != null && UTSAndroid.`typeof`(catRaw) == "object") {
                    catName = asString((catRaw as UTSJSONObject)["name"])
                }
                val vc = asInt(o["show_views"])
                var cover = ""
                // The image field is read as a plain URL string, as an array whose first entry
                // holds "file_path", as an object with "file_path", or as an object whose "0" entry
                // holds "file_path". The first non-empty one wins.
                val cr = o["image"]
                if (cr != null) {
                    if (UTSAndroid.`typeof`(cr) == "string") {
                        cover = cr as String
                    } else if (cr is UTSArray<*>) {
                        val z = if (cr.length > 0) cr[0] else null
                        if (z != null && UTSAndroid.`typeof`(z) == "object") {
                            cover = asString((z as UTSJSONObject)["file_path"])
                        }
                    } else if (UTSAndroid.`typeof`(cr) == "object") {
                        val co = cr as UTSJSONObject
                        cover = asString(co["file_path"])
                        if (cover.length == 0) {
                            val z = co["0"]
                            if (z != null && UTSAndroid.`typeof`(z) == "object") {
                                cover = asString((z as UTSJSONObject)["file_path"])
                            }
                        }
                    }
                }
                // Plain text is dropped only when the normalized HTML is non-empty and the raw
                // content contains "<". For raw "Hello" with non-empty HTML, plain stays "Hello".
                // Because paragraphs prefers HTML, plain is used only when the HTML comes out
                // empty.
                val rawContent = asString(o["content"])
                val html = normalizeRichHtml(rawContent)
                val plain = if (html.length > 0 && (rawContent).indexOf("<") >= 0) "" else rawContent
                // The cover is resolved here, so ArticleRow always holds a ready URL, a
                // placeholder, or "".
                return ArticleRow(t, catName, vc, resolveImageUrl(cover), html, plain)
            }
            // Clearing coverUrl removes the image through the v-if in the render. The article
            // keeps its URL, so the image is not loaded again.
            val onCoverError = fun() {
                coverUrl.value = ""
            }
            // Launch options are ignored: the article comes only from storage, so it must be
            // stored under "_article_detail" before this page loads. State is reset first so a
            // failed read leaves article null.
            onLoad(fun(_: OnLoadOptions) {
                loading.value = true
                article.value = null
                coverUrl.value = ""
                try {
                    var raw: Any? = getStorageSync("_article_detail")
                    if (raw != null) {
                        // Storage may hold a JSON string or an already-parsed object. A non-empty
                        // string is parsed; any other value goes to parseArticleRaw as it is.
                        if (UTSAndroid.`typeof`(raw) == "string") {
                            val rawStr = raw as String
                            if ((rawStr).length > 0) {
                                raw = JSON.parse(rawStr)
                            }
                        }
                        val row = parseArticleRaw(raw)
                        if (row != null) {
                            article.value = row
                            coverUrl.value = row.coverUrl
                        }
                    }
                } catch (e: Exception) {
                    article.value = null
                }
                // This runs on both the success and the failure path, so the loading text never
                // outlives onLoad.
                loading.value = false
            }
            )
            // This render closure reads the refs and computed values, so any change to them
            // re-runs it.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_rich_text = resolveComponent("rich-text")
                return _cE("view", _uM("class" to "art-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "资讯详情")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "art-scroll", "show-scrollbar" to false), _uA(
                        if (article.value != null) {
                            // Article branch: the title, a meta row, an optional cover, then
                            // exactly one kind of body.
                            _cE("view", _uM("key" to 0, "class" to "art-body"), _uA(
                                _cE("text", _uM("class" to "art-title", "max-lines" to 3, "style" to _nS(titleStyle.value)), _tD(title.value), 5 /* TEXT, STYLE */),
                                _cE("view", _uM("class" to "art-meta-row"), _uA(
                                    if (category.value.length > 0) {
                                        // The tag is drawn only when the category name is
                                        // non-empty; otherwise a v-if placeholder keeps the slot.
                                        _cE("text", _uM("key" to 0, "class" to "art-tag", "style" to _nS(tagStyle.value)), _tD(category.value), 5 /* TEXT, STYLE */)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "art-views", "style" to _nS(mutedStyle.value)), _tD(viewCount.value) + " 阅读", 5 /* TEXT, STYLE */)
                                )),
                                if (coverUrl.value.length > 0) {
                                    // widthFix sizes the cover by the page width, and onError
                                    // routes load failures to onCoverError.
                                    _cE("image", _uM("key" to 0, "class" to "art-cover", "src" to coverUrl.value, "mode" to "widthFix", "onError" to onCoverError), null, 40, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(contentHtml.value.length > 0 && needsRichText.value)) {
                                    // Chosen only when the HTML is non-empty and
                                    // htmlNeedsRichTextComponent accepts it; the raw HTML string
                                    // is passed as nodes.
                                    _cE("view", _uM("key" to 1, "class" to "art-rich-wrap"), _uA(
                                        _cV(_component_rich_text, _uM("mode" to "web", "class" to "art-rich", "nodes" to contentHtml.value), null, 8, _uA(
                                            "nodes"
                                        ))
                                    ))
                                } else if (paragraphs.value.length > 0) {
                                    // Each paragraph is keyed "ap-" plus its index, so the third
                                    // paragraph gets "ap-2"; keys repeat across articles because
                                    // they depend only on position.
                                    _cE("view", _uM("key" to 2, "class" to "art-para-wrap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(paragraphs.value, fun(item: String, index: Number, _: Number, _: Any?): Any {
                                            return _cE("text", _uM("key" to "ap-" + index.toString(10), "class" to "art-para", "style" to _nS(paragraphStyle.value)), _tD(item), 5 /* TEXT, STYLE */)
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    ))
                                } else {
                                    // Reached when the article exists but rich text was not chosen
                                    // and no paragraphs were produced.
                                    _cE("text", _uM("key" to 3, "class" to "art-empty", "style" to _nS(mutedStyle.value)), "暂无详细内容", 4 /* STYLE */)
                                }
                            ))
                        } else {
                            // With no article, loading decides the message: after onLoad it is
                            // false and shows "资讯不存在", before that "加载中…".
                            if (isTrue(!loading.value)) {
                                _cE("view", _uM("key" to 1, "class" to "art-state"), _uA(
                                    _cE("text", _uM("class" to "art-state-text", "style" to _nS(mutedStyle.value)), "资讯不存在", 4 /* STYLE */)
                                ))
                            } else {
                                _cE("view", _uM("key" to 2, "class" to "art-state"), _uA(
                                    _cE("text", _uM("class" to "art-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4 /* STYLE */)
                                ))
                            }
                        }
                    ))
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built once on first access from styles0 and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map every time it is read; the lazy styles above reads it
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("art-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "art-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "art-body" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)), "art-title" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "lineHeight" to "26px", "marginBottom" to 12, "textOverflow" to "ellipsis")), "art-meta-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 16)), "art-tag" to _pS(_uM("fontSize" to 12, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8)), "art-views" to _pS(_uM("fontSize" to 13)), "art-cover" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 16)), "art-rich-wrap" to _pS(_uM("width" to "100%")), "art-rich" to _pS(_uM("width" to "100%")), "art-para-wrap" to _pS(_uM("width" to "100%")), "art-para" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "marginBottom" to 10)), "art-empty" to _pS(_uM("fontSize" to 14)), "art-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "art-state-text" to _pS(_uM("fontSize" to 14)))
            }
        /**
         * The page declares no props, emits, injections or local components, so these
         * registrations are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
