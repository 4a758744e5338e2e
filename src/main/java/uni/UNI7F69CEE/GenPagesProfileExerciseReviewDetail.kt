/*
 * Shows one exercise application to a reviewer and lets them approve or reject it. The setup
 * closure holds the per-page reactive state, theme-driven style values and action handlers, and
 * returns the render function that reads them. onLoad parses the id from the page query. Each
 * onShow checks login and then fetches the record through loadDetail. Approving goes through a
 * confirmation modal and then replaces the row with the server's returned record. Rejecting needs
 * a non-blank reason and then reloads the record. The acting flag blocks overlapping actions, and
 * the footer and reason input appear only while the status is "pending".
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion setup closure; the constructor
 * only forwards the component instance and renderer to Page.
 */
open class GenPagesProfileExerciseReviewDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, so the refs declared here are private to that instance and
        // shared by every handler and by the render function returned at the end.
        var setup: (__props: GenPagesProfileExerciseReviewDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileExerciseReviewDetail
            val _cache = __ins.renderCache
            // Zero means "no usable id": loadDetail skips the request for it, and onApprove and
            // onReject refuse to act on it.
            val appId = ref<Number>(0)
            val loading = ref(true)
            // True while an approve or reject request is in flight; both handlers return early
            // while it is set, and the footer buttons bind it to their disabled prop.
            val acting = ref(false)
            // Null both before a load finishes and after a failed or skipped load; once loading is
            // false, a null row renders the "申请不存在" state.
            val row = ref<ExerciseApplicationRow?>(null)
            // Bound to the reject-reason input and read only by onReject, which trims it before
            // checking it.
            val rejectRemark = ref("")
            val td = useThemeTokens()
            // Recomputed whenever the theme mode ref changes, so the page background follows light
            // or dark switching.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            val valueStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to td.value.textMain)
            }
            )
            // Yields the same colour as valueStyle but is applied only to the description block.
            val textStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to td.value.textMain)
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to td.value.textMuted)
            }
            )
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to td.value.textMain, "backgroundColor" to td.value.bgInput, "borderColor" to td.value.borderCard)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to td.value.bgCard, "borderTopColor" to td.value.borderCard)
            }
            )
            // Sets the height of the empty spacer at the end of the scroll content: 88px while the
            // row is pending and the action footer is shown, otherwise 24px, which replaces the 24
            // given in the erd-scroll-tail class.
            val heightStyle = computed(fun(): UTSJSONObject {
                val h = if ((row.value != null && row.value!!.status == "pending")) {
                    "88px"
                } else {
                    "24px"
                }
                return _uO("height" to h)
            }
            )
            // Plain function reference, called in the render with the raw status string of the
            // row.
            val statusLabel = ::exerciseStatusLabel
            // Empty when there is no row; the render hides the shard-number row whenever this
            // label is empty.
            val shardLabel = computed(fun(): String {
                val r = row.value
                if (r == null) {
                    return ""
                }
                return formatShardLabel(r.shardIds)
            }
            )
            // Used both for thumbnail src and for the preview list, so each preview URL matches
            // the tapped thumbnail's source.
            val resolveImg = ::resolveMarketUrl
            // Rebuilds the full resolved URL list in imageUrls order, so the index passed from
            // renderList selects the tapped image; e.g. three images and a tap on the second gives
            // idx 1 and current = urls[1].
            val previewImages = fun(idx: Number){
                val r = row.value
                if (r == null) {
                    return
                }
                val urls = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < r.imageUrls.length){
                        urls.push(resolveImg(r.imageUrls[i]))
                        i++
                    }
                }
                // With no images there is nothing to preview, so no preview call is made.
                if (numberEquals(urls.length, 0)) {
                    return
                }
                val current = urls[idx]
                previewImage(PreviewImageOptions(current = current, urls = urls))
            }
            // Fetches the application for appId into row; with appId <= 0 it makes no request and
            // sets loading false, so the page shows the not-found state instead of spinning
            // forever.
            val loadDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (appId.value <= 0) {
                        row.value = null
                        loading.value = false
                        return@w
                    }
                    // Set on every call, so each onShow reload shows the loading state again until
                    // the request settles.
                    loading.value = true
                    try {
                        val d = await(getReviewExerciseApplication(appId.value))
                        row.value = d
                    }
                     catch (e: Exception) {
                        row.value = null
                        showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    }
                     finally {
                        // Runs on success and failure alike, so the spinner never sticks after an
                        // error.
                        loading.value = false
                    }
                }
                )
            }
            // Has no guard of its own and relies on onApprove having checked appId and acting; it
            // stores the returned record in row, so a status change hides the footer and reason
            // card without a refetch.
            val doApprove = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    acting.value = true
                    try {
                        val next = await(approveExerciseApplication(appId.value))
                        row.value = next
                        showToast(ShowToastOptions(title = "已通过", icon = "success"))
                    }
                     catch (e: Exception) {
                        // On failure row is left unchanged and acting is reset in finally, so the
                        // reviewer can retry.
                        showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"))
                    }
                     finally {
                        acting.value = false
                    }
                }
                )
            }
            // Checks appId and acting, then asks for confirmation; doApprove runs only when the
            // modal reports confirm, and cancelling changes nothing.
            val onApprove = fun(){
                if (appId.value <= 0 || acting.value) {
                    return
                }
                showModal(ShowModalOptions(title = "确认通过", content = "通过后将核销所选份额，不可撤销", success = fun(res){
                    if (res.confirm) {
                        doApprove()
                    }
                }
                ))
            }
            // Unlike approve there is no confirmation modal; the reason is required instead, and
            // the record is reloaded rather than taken from the reject response.
            val onReject = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (appId.value <= 0 || acting.value) {
                        return@w
                    }
                    val reason = rejectRemark.value.trim()
                    // A blank or whitespace-only reason is stopped here with a toast, before
                    // acting is set or any request is sent.
                    if (reason.length == 0) {
                        showToast(ShowToastOptions(title = "请填写拒绝原因", icon = "none"))
                        return@w
                    }
                    acting.value = true
                    try {
                        await(rejectExerciseApplication(appId.value, reason))
                        showToast(ShowToastOptions(title = "已拒绝", icon = "success"))
                        // Awaited inside the try, so acting stays true until the reload finishes,
                        // and a reload failure is handled inside loadDetail rather than reaching
                        // the catch below.
                        await(loadDetail())
                    }
                     catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"))
                    }
                     finally {
                        acting.value = false
                    }
                }
                )
            }
            // Turns the id query value into a number: "" + rid makes it a string, and parseInt in
            // base 10 gives " 42 " → 42 and "abc" → NaN, which is reset to 0; a missing id also
            // gives 0.
            onLoad(fun(options: OnLoadOptions){
                val rid = options.get("id")
                appId.value = if (rid != null) {
                    parseInt(("" + rid).trim(), 10)
                } else {
                    0
                }
                if (isNaN(appId.value)) {
                    appId.value = 0
                }
            }
            )
            // Runs each time the page becomes visible, including after a return from login, so the
            // record is refetched on every show.
            onShow(fun(){
                if (!isLoggedIn()) {
                    var from = ""
                    // Keeps the id in the redirect target so login can come back to the same
                    // application; appId 42 gives "/pages/profile/exercise-review-detail?id=42",
                    // while 0 gives the bare path.
                    if (appId.value > 0) {
                        from += "?id=" + appId.value.toString(10)
                    }
                    requireLoginRedirect("/pages/profile/exercise-review-detail" + from)
                    return
                }
                loadDetail()
            }
            )
            // Resolves the child components on each render and builds a column of header, scroll
            // body and optional footer; the body shows loading, record or not-found, with distinct
            // keys for each branch.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                return _cE("view", _uM("class" to "erd-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "审核行权")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "erd-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "erd-body"), _uA(
                            if (isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "erd-state"), _uA(
                                    _cE("text", _uM("class" to "erd-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (row.value != null) {
                                    // Record view: an info card is always shown, an image card
                                    // only when there are images, and a reason-input card only for
                                    // pending rows.
                                    _cE(Fragment, _uM("key" to 1), _uA(
                                        _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "erd-row"), _uA(
                                                    _cE("text", _uM("class" to "erd-lab", "style" to _nS(mutedStyle.value)), "状态", 4),
                                                    _cE("text", _uM("class" to "erd-val", "style" to _nS(valueStyle.value)), _tD(statusLabel(row.value!!.status)), 5)
                                                )),
                                                _cE("view", _uM("class" to "erd-row"), _uA(
                                                    _cE("text", _uM("class" to "erd-lab", "style" to _nS(mutedStyle.value)), "份数", 4),
                                                    _cE("text", _uM("class" to "erd-val", "style" to _nS(valueStyle.value)), _tD(row.value!!.quantity), 5)
                                                )),
                                                if (shardLabel.value.length > 0) {
                                                    _cE("view", _uM("key" to 0, "class" to "erd-row"), _uA(
                                                        _cE("text", _uM("class" to "erd-lab", "style" to _nS(mutedStyle.value)), "份编号", 4),
                                                        _cE("text", _uM("class" to "erd-val", "style" to _nS(valueStyle.value)), _tD(shardLabel.value), 5)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "erd-row erd-row--block"), _uA(
                                                    _cE("text", _uM("class" to "erd-lab", "style" to _nS(mutedStyle.value)), "说明", 4),
                                                    _cE("text", _uM("class" to "erd-val-block", "style" to _nS(textStyle.value)), _tD(if (row.value!!.description.length > 0) {
                                                        row.value!!.description
                                                    } else {
                                                        "—"
                                                    }), 5)
                                                ))
                                            )
                                        }
                                        ), "_" to 1)),
                                        if (row.value!!.imageUrls.length > 0) {
                                            _cV(_component_SectionCard, _uM("key" to 0, "padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "erd-images"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(row.value!!.imageUrls, fun(item, idx, __index, _cached): Any {
                                                            return _cE("image", _uM("key" to idx, "class" to "erd-img", "src" to resolveImg(item), "mode" to "aspectFill", "onClick" to fun(){
                                                                previewImages(idx)
                                                            }
                                                            ), null, 8, _uA(
                                                                "src",
                                                                "onClick"
                                                            ))
                                                        }
                                                        ), 128)
                                                    ))
                                                )
                                            }
                                            ), "_" to 1))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (row.value!!.status == "pending") {
                                            _cV(_component_SectionCard, _uM("key" to 1, "padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("text", _uM("class" to "erd-field-label", "style" to _nS(valueStyle.value)), "拒绝原因", 4),
                                                    _cE("input", _uM("class" to "erd-input", "modelValue" to rejectRemark.value, "onInput" to fun(e: UniInputEvent){
                                                        // Writes every keystroke into rejectRemark, and
                                                        // modelValue feeds it back, keeping input and state
                                                        // in step.
                                                        rejectRemark.value = e.detail.value
                                                    }, "placeholder" to "拒绝时必填", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                        "modelValue",
                                                        "onInput"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 64)
                                } else {
                                    _cE("view", _uM("key" to 2, "class" to "erd-state"), _uA(
                                        _cE("text", _uM("class" to "erd-state-text", "style" to _nS(mutedStyle.value)), "申请不存在", 4)
                                    ))
                                }
                            },
                            _cE("view", _uM("class" to "erd-scroll-tail", "style" to _nS(heightStyle.value)), null, 4)
                        ))
                    )),
                    if (row.value != null && row.value!!.status == "pending") {
                        _cE("view", _uM("key" to 0, "class" to "erd-footer", "style" to _nS(cardStyle.value)), _uA(
                            _cE("view", _uM("class" to "erd-footer-btn"), _uA(
                                _cV(_component_AppButton, _uM("label" to "拒绝", "variant" to "outline", "block" to true, "pill" to true, "disabled" to acting.value, "onClick" to onReject), null, 8, _uA("disabled"))
                            )),
                            _cE("view", _uM("class" to "erd-footer-btn"), _uA(
                                _cV(_component_AppButton, _uM("label" to if (acting.value) {
                                    "处理中…"
                                } else {
                                    "通过"
                                }, "variant" to "primary", "block" to true, "pill" to true, "disabled" to acting.value, "onClick" to onApprove), null, 8, _uA("label", "disabled"))
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        ;
        // Normalised from styles0 once, on first access, and then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        ;
        // A getter, so the map is built anew on each access; its class names are the ones the
        // render tree uses.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("erd-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "erd-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "erd-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "erd-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "erd-state-text" to _pS(_uM("fontSize" to 14)), "erd-row" to _pS(_uM("flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "erd-row--block" to _pS(_uM("flexDirection" to "column")), "erd-lab" to _pS(_uM("fontSize" to 13, "width" to 72)), "erd-val" to _pS(_uM("fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "erd-val-block" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "marginTop" to 6)), "erd-images" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "erd-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8, "marginBottom" to 8)), "erd-field-label" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 8)), "erd-input" to _pS(_uM("fontSize" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "erd-footer" to _pS(_uM("flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")), "erd-footer-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "erd-scroll-tail" to _pS(_uM("height" to 24)))
            }
        // The page declares no props, emits, injections or locally registered components; child
        // components are resolved by name inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
