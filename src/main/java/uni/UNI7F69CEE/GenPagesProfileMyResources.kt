/*
 * Shows the signed-in user's purchased resources as a scrolling list of cards. Each card can copy
 * its resource link and, when it has one, open its certificate. On load the page checks login,
 * then fetchList fills the list ref and clears loading. The list renders only the first
 * visibleCount items, and visibleCount grows by 20 each time the scroll view nears its bottom. The
 * refs loading, list and visibleCount are shared by the fetch, the computed values and the render
 * function, so each change to them re-renders the page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose setup closure below holds all page state, so the class adds nothing beyond
 * the Page constructor.
 */
open class GenPagesProfileMyResources : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, creates the refs, computed values and handlers, then
        // returns the render function that reads them.
        var setup: (__props: GenPagesProfileMyResources) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileMyResources
            val _cache = __ins.renderCache
            // Step size for client-side paging; the full list is fetched at once and only this
            // many more items are revealed per scroll-to-bottom.
            val PAGE_SHOW: Number = 20
            // Starts true so the skeleton shows before onLoad runs; onLoad sets it false directly
            // when the login check fails.
            val loading = ref(true)
            val list = ref(_uA<MyResourceListItem>())
            val visibleCount = ref(PAGE_SHOW)
            // The style computeds below read theme.value, so they recompute when the theme tokens
            // change.
            val theme = useThemeTokens()
            val pageStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgPage)
            }
            )
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val softStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textSoft)
            }
            )
            val elevatedStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgElevatedSoft)
            }
            )
            // Copies the first min(visibleCount, list length) items; with 45 items, visibleCount
            // 40 yields 40 items and visibleCount 60 yields all 45.
            val displayed = computed(fun(): UTSArray<MyResourceListItem> {
                val arr = list.value
                var end: Number = visibleCount.value
                if (arr.length < end) {
                    end = arr.length
                }
                val out = _uA<MyResourceListItem>()
                run {
                    var i: Number = 0
                    while(i < end){
                        out.push(arr[i])
                        i++
                    }
                }
                return out
            }
            )
            // True while some fetched items are still hidden; it drives both the scroll handler
            // guard and the footer text.
            val displayHasMore = computed(fun(): Boolean {
                return displayed.value.length < list.value.length
            }
            )
            // Ignores scroll events once everything is shown, so visibleCount stops growing; with
            // 45 items it goes 20, 40, 60 and then stays at 60.
            fun gen_loadMoreDisplay_fn() {
                if (!displayHasMore.value) {
                    return
                }
                visibleCount.value += PAGE_SHOW
            }
            val loadMoreDisplay = ::gen_loadMoreDisplay_fn
            // Checks the trimmed link, while the button's disabled flag checks the untrimmed
            // length. A link of only spaces leaves the button enabled and ends here with a toast.
            fun gen_onCopy_fn(item: MyResourceListItem) {
                val url = item.resourceUrl.trim()
                if (url.length == 0) {
                    uni_showToast(ShowToastOptions(title = "暂无可复制链接", icon = "none"))
                    return
                }
                // The "copied" toast is shown only from the success callback of the clipboard
                // call.
                uni_setClipboardData(SetClipboardDataOptions(data = url, success = fun(_: SetClipboardDataSuccess){
                    uni_showToast(ShowToastOptions(title = "已复制", icon = "success"))
                }
                ))
            }
            val onCopy = ::gen_onCopy_fn
            // Returns without feedback on an empty trimmed URL; the button is rendered only when
            // certificateUrl is non-empty before trimming.
            fun gen_onViewCertificate_fn(item: MyResourceListItem) {
                val url = item.certificateUrl.trim()
                if (url.length == 0) {
                    return
                }
                // URLs accepted by isRemoteImagePreviewUrl go to the image preview page; any other
                // URL goes through openRemoteDocumentPreview with a loading text and a failure
                // message.
                if (isRemoteImagePreviewUrl(url)) {
                    navigateToCertificateImagePreview(url)
                } else {
                    openRemoteDocumentPreview(url, OpenRemoteDocumentPreviewOptions("打开中…", "无法打开证书，请稍后重试"))
                }
            }
            val onViewCertificate = ::gen_onViewCertificate_fn
            // Resets visibleCount before awaiting, so a reload starts again at the first 20 items.
            // On an exception it shows the error message, or a fallback text when there is none,
            // and empties the list. The finally block always clears loading.
            fun gen_fetchList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loading.value = true
                    visibleCount.value = PAGE_SHOW
                    try {
                        list.value = await(fetchMyPurchasedResources())
                    }
                     catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                        list.value = _uA<MyResourceListItem>()
                    } finally {
                        loading.value = false
                    }
                })
            }
            val fetchList = ::gen_fetchList_fn
            // Fetches only when requireLoginRedirect returns true; otherwise it clears loading so
            // the skeleton gives way to the empty state.
            onLoad(fun(_: OnLoadOptions){
                if (!requireLoginRedirect("/pages/profile/my-resources")) {
                    loading.value = false
                    return
                }
                fetchList()
            }
            )
            // Returns one root view holding the header and the scroll view; its content branches
            // on loading and list length.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // The skeleton appears only while loading with an empty list, so a reload over
                // existing items keeps showing them. The empty state appears when loading is false
                // and the list is empty. Reaching within 120 of the bottom calls loadMoreDisplay.
                return _cE("view", _uM("class" to "res-page", "style" to _nS(pageStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to "我的购买")), _cE("scroll-view", _uM("direction" to "vertical", "class" to "res-scroll", "show-scrollbar" to false, "lower-threshold" to "120", "onScrolltolower" to loadMoreDisplay), _uA(if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
                    // Draws three placeholder rows, keyed by index, using the elevated background
                    // colour.
                    _cE("view", _uM("key" to 0, "class" to "res-skeleton"), _uA(_cE(Fragment, null, RenderHelpers.renderList(3, fun(_: Number, i: Number, _: Number, _: Any?): Any {
                        return _cE("view", _uM("class" to "res-sk-row", "key" to ("rsk-" + i.toString(10))), _uA(_cE("view", _uM("class" to "res-preview", "style" to _nS(elevatedStyle.value)), null, 4), _cE("view", _uM("class" to "res-meta"), _uA(_cE("view", _uM("class" to "res-sk-title", "style" to _nS(elevatedStyle.value)), null, 4)))))
                    }
                    ), 64)))
                } else if (numberEquals(list.value.length, 0)) {
                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无购买", "subtitle" to "已购可下载内容将显示在这里"))
                } else {
                    // Keys combine item id and index, so two entries with the same id still get
                    // distinct keys; only the first card (index 0) drops its top margin.
                    _cE("view", _uM("key" to 2, "class" to "res-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(displayed.value, fun(item: MyResourceListItem, i: Number, _: Number, _: Any?): Any {
                        return _cV(_component_SectionCard, _uM("key" to (item.id + "-" + i.toString(10)), "no-margin-top" to numberEquals(i, 0), "class" to "res-item-card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The copy button is disabled only for a link of length zero; a link
                            // of only spaces stays enabled.
                            return _uA(_cE("view", _uM("class" to "res-row"), _uA(_cE("image", _uM("class" to "res-preview", "src" to item.preview, "mode" to "aspectFill"), null, 8, _uA<String>("src")), _cE("view", _uM("class" to "res-meta"), _uA(_cE("text", _uM("class" to "res-title", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(item.title), 5))))), _cE("view", _uM("class" to "res-actions"), _uA(_cE("view", _uM("class" to "res-act-cell"), _uA(_cV(_component_AppButton, _uM("label" to "复制链接", "variant" to "outline", "size" to "compact", "block" to true, "disabled" to (item.resourceUrl.length == 0), "onClick" to fun(){
                                onCopy(item)
                            }
                            ), null, 8, _uA<String>("disabled", "onClick")))), if (item.certificateUrl.length > 0) {
                                // The spacer and certificate button render only for a non-empty
                                // certificateUrl; otherwise a v-if comment node stands in their
                                // place.
                                _cE(Fragment, _uM("key" to 0), _uA(_cE("view", _uM("class" to "res-act-gap")), _cE("view", _uM("class" to "res-act-cell"), _uA(_cV(_component_AppButton, _uM("label" to "查看证书", "variant" to "outline", "size" to "compact", "block" to true, "onClick" to fun(){
                                    onViewCertificate(item)
                                }
                                ), null, 8, _uA<String>("onClick"))))), 64)
                            } else {
                                _cC("v-if", true)
                            })))
                        }
                        ), "_" to 2), 1032, _uA<String>("no-margin-top"))
                    }
                    ), 128), if (isTrue(displayHasMore.value)) {
                        // The footer shows the pull-up hint while items are hidden, the no-more
                        // text once all items show, and nothing when the list is empty.
                        _cE("view", _uM("key" to 0, "class" to "res-foot"), _uA(_cE("text", _uM("class" to "res-foot-text", "style" to _nS(softStyle.value)), "上拉加载更多", 4)))
                    } else if (list.value.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "res-foot"), _uA(_cE("text", _uM("class" to "res-foot-text", "style" to _nS(softStyle.value)), "没有更多了", 4)))
                    } else {
                        _cC("v-if", true)
                    }))
                }), 32)), 4)
            }
            ;
        }
        // Normalized once on first access from the raw map in styles0 and reused after that.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Builds a new raw style map on every access; the page only reads it through styles, which
        // keeps the first result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("res-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "res-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "res-sk-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 8)), "res-sk-title" to _pS(_uM("width" to "50%", "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "res-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "res-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")), "res-list" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 16)), "res-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "res-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "res-item-card" to _pS(_uM("marginLeft" to 16, "marginRight" to 16)), "res-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "res-preview" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "res-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "res-title" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "res-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "res-act-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "res-act-gap" to _pS(_uM("width" to 8, "flexShrink" to 0)))
            }
        // The page declares no injections, emits, props or local component registrations; its
        // child components are resolved inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
