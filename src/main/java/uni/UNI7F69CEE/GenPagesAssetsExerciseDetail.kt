/*
 * Renders one exercise application, fetched by an id from the page options, as cards for status,
 * quantity, shard label, review remark, description and images, plus a cancel button while the
 * status is "pending". onLoad parses the id into appId, and onShow either redirects to login or
 * calls loadDetailPromise. That call fills row and clears loading. The render function reads
 * loading and row to choose a loading view, the detail cards or a not-found view. Cancelling runs
 * onCancel, then a confirm modal, then doCancelPromise, which reloads the detail so the cards and
 * footer show the new status.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives in the companion setup function; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesAssetsExerciseDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Builds the refs, computed styles and handlers once per page instance and returns the
         * render function; every closure below shares appId, loading and row, so a change to any
         * of them re-renders the page.
         */
        var setup = fun(__props: GenPagesAssetsExerciseDetail): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesAssetsExerciseDetail;
            val _cache = __ins.renderCache;
            // Zero marks "no usable id": onLoad stores 0 for a missing or non-numeric id, and
            // loading and cancelling both bail out on values at or below zero.
            val appId = ref<Number>(0);
            // Starts true so the first render shows the loading state until onShow's load settles;
            // if onShow redirects to login instead, it stays true.
            val loading = ref(true);
            // Stays null after a skipped or failed load, which makes the render show the not-found
            // state once loading is false.
            val row = ref<ExerciseApplicationRow?>(null);
            val theme = useThemeTokens();
            val rootStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value);
            }
            );
            val muted = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMuted);
            }
            );
            val priceText = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain);
            }
            );
            val strong = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain);
            }
            );
            val primaryText = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary);
            }
            );
            val tabBarShell = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgCard, "borderTopColor" to theme.value.borderCard);
            }
            );
            // The taller spacer applies under the same pending-status test that renders the cancel
            // footer; any other status, or no row, gets 24px.
            val scrollTailStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val r = row.value;
                val h = if (r != null && r.status == "pending") "88px" else "24px";
                return _uO("height" to h);
            }
            );
            // Empty when there is no row; the render drops the shard row entirely whenever this
            // string is empty.
            val shardLabel = computed<String>(fun(): String {
                val r = row.value;
                return if (r == null) "" else formatShardLabel(r.shardIds);
            }
            );
            val statusLabel = fun(status: String): String {
                return exerciseStatusLabel(status);
            }
            ;
            // Used for both the thumbnails and the preview list, so a tapped thumbnail and its
            // preview entry come from the same resolved URL.
            val resolveImg = fun(raw: String): String {
                return resolveMarketUrl(raw);
            }
            ;
            // Resolves every stored image URL into a fresh list and opens the previewer at
            // startIndex. For example, with three images, tapping the second passes idx 1, so
            // current is urls[1]. It returns without opening anything when there is no row or no
            // images.
            val previewImages = fun(startIndex: Number){
                val r = row.value;
                if (r == null) {
                    return;
                }
                val urls: UTSArray<String> = _uA();
                run {
                    var i: Number = 0;
                    while(i < r.imageUrls.length){
                        urls.push(resolveImg(r.imageUrls[i]));
                        i++;
                    }
                }
                if (numberEquals(urls.length, 0)) {
                    return;
                }
                uni_previewImage(PreviewImageOptions(urls = urls, current = urls[startIndex]));
            }
            ;
            // Skips the request for an id at or below zero, clearing row and loading at once.
            // Otherwise it sets loading, awaits the fetch into row, and on failure clears row and
            // toasts the error message or a fallback title. The finally block resets loading on
            // both success and failure.
            val loadDetailPromise = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (appId.value <= 0) {
                        row.value = null;
                        loading.value = false;
                        return@w;
                    }
                    loading.value = true;
                    try {
                        row.value = await(getMyExerciseApplication(appId.value));
                    }
                     catch (e: Exception) {
                        val msg = e.message;
                        row.value = null;
                        showToast(ShowToastOptions(title = msg ?: "加载失败", icon = "none"));
                    }
                     finally {
                        loading.value = false;
                    }
                }
                );
            }
            ;
            // Does not check appId itself; it relies on onCancel's guard. After a successful
            // cancel it toasts and awaits a full reload. Reload errors are handled inside
            // loadDetailPromise, so this catch only sees failures from the cancel request.
            val doCancelPromise = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(cancelExerciseApplication(appId.value));
                        showToast(ShowToastOptions(title = "已取消", icon = "success"));
                        await(loadDetailPromise());
                    }
                     catch (e: Exception) {
                        val msg = e.message;
                        showToast(ShowToastOptions(title = msg ?: "操作失败", icon = "none"));
                    }
                }
                );
            }
            ;
            // Asks for confirmation first; only a confirmed modal starts the cancel. The returned
            // promise is not awaited, so the modal callback returns immediately.
            val onCancel = fun(){
                if (appId.value <= 0) return;
                showModal(ShowModalOptions(title = "取消申请", content = "取消后将解冻对应份数，确定取消？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        doCancelPromise();
                    }
                }
));
            }
            ;
            // Turns the id option into text, trims it and parses it in base 10. For example, " 12
            // " becomes 12, a missing option becomes 0, and "abc" parses to NaN, which is replaced
            // by 0 so the numeric guards elsewhere still work.
            onLoad(fun(options: OnLoadOptions){
                val rawId = options["id"];
                appId.value = if (rawId != null) parseInt(("" + rawId).trim(), 10) else 0;
                if (isNaN(appId.value)) {
                    appId.value = 0;
                }
            }
            );
            // Runs on every show, not just the first, so coming back to the page refetches the
            // application. When logged out it redirects with this page's path; for appId 12 that
            // is "/pages/assets/exercise-detail?id=12", and with no id the query is omitted.
            onShow(fun(){
                if (!isLoggedIn()) {
                    val hint = if (appId.value > 0) "?id=" + appId.value.toString(10) else "";
                    requireLoginRedirect("/pages/assets/exercise-detail" + hint);
                    return;
                }
                loadDetailPromise();
            }
            );
            // Render function: a header, a scroll area holding exactly one of three states plus a
            // spacer, and an optional footer.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass);
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass);
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass);
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass);
                return _cE("view", _uM("class" to "exd-page", "style" to _nS(rootStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "行权详情")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "exd-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "exd-body"), _uA(
                            if (isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "exd-state"), _uA(
                                    _cE("text", _uM("class" to "exd-state-text", "style" to _nS(muted.value)), "加载中…", 4)
                                ));
                            } else if (row.value != null) {
                                // The slot closures below use row.value!!, which relies on this
                                // branch being taken only when row is non-null.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "申请状态", "variant" to "form", "show-line" to false)),
                                            _cE("view", _uM("class" to "exd-row"), _uA(
                                                _cE("text", _uM("class" to "exd-lab", "style" to _nS(muted.value)), "状态", 4),
                                                _cE("text", _uM("class" to "exd-val exd-val--status", "style" to _nS(primaryText.value)), _tD(statusLabel(row.value!!.status)), 5)
                                            )),
                                            _cE("view", _uM("class" to "exd-row"), _uA(
                                                _cE("text", _uM("class" to "exd-lab", "style" to _nS(muted.value)), "份数", 4),
                                                _cE("text", _uM("class" to "exd-val", "style" to _nS(strong.value)), _tD(row.value!!.quantity) + " 份", 5)
                                            )),
                                            if (shardLabel.value.length > 0) {
                                                _cE("view", _uM("key" to 0, "class" to "exd-row"), _uA(
                                                    _cE("text", _uM("class" to "exd-lab", "style" to _nS(muted.value)), "份编号", 4),
                                                    _cE("text", _uM("class" to "exd-val", "style" to _nS(strong.value)), _tD(shardLabel.value), 5)
                                                ));
                                            } else {
                                                _cC("v-if", true);
                                            },
                                            if (row.value!!.reviewRemark.length > 0) {
                                                _cE("view", _uM("key" to 1, "class" to "exd-row"), _uA(
                                                    _cE("text", _uM("class" to "exd-lab", "style" to _nS(muted.value)), "审核意见", 4),
                                                    _cE("text", _uM("class" to "exd-val", "style" to _nS(strong.value)), _tD(row.value!!.reviewRemark), 5)
                                                ));
                                            } else {
                                                _cC("v-if", true);
                                            }
                                        );
                                    }
), "_" to 1)),
                                    _cV(_component_SectionCard, _uM("padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Shows a dash when the description is empty, so the card
                                        // is never blank.
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "说明", "variant" to "form", "show-line" to false)),
                                            _cE("text", _uM("class" to "exd-desc", "style" to _nS(strong.value)), _tD(if (row.value!!.description.length > 0) row.value!!.description else "—"), 5)
                                        );
                                    }
), "_" to 1)),
                                    if (row.value!!.imageUrls.length > 0) {
                                        _cV(_component_SectionCard, _uM("key" to 0, "padding" to "compact"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "佐证图片", "variant" to "form", "show-line" to false)),
                                                _cE("view", _uM("class" to "exd-images"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(row.value!!.imageUrls, fun(img, idx, __index, _cached): VNode {
                                                        return _cE("image", _uM("key" to idx, "class" to "exd-img", "src" to resolveImg(img), "mode" to "aspectFill", "onClick" to fun(){
                                                            previewImages(idx);
                                                        }
), null, 8, _uA(
                                                            "src",
                                                            "onClick"
                                                        ));
                                                    }
), 128)
                                                ))
                                            );
                                        }
), "_" to 1));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ), 64);
                            } else {
                                _cE("view", _uM("key" to 2, "class" to "exd-state"), _uA(
                                    _cE("text", _uM("class" to "exd-state-text", "style" to _nS(muted.value)), "申请不存在", 4)
                                ));
                            },
                            _cE("view", _uM("class" to "exd-scroll-tail", "style" to _nS(scrollTailStyle.value)), null, 4)
                        ))
                    )),
                    if (row.value?.status == "pending") {
                        _cE("view", _uM("key" to 0, "class" to "exd-footer", "style" to _nS(tabBarShell.value)), _uA(
                            _cV(_component_AppButton, _uM("label" to "取消申请", "variant" to "outline", "block" to true, "pill" to true, "onClick" to onCancel))
                        ), 4);
                    } else {
                        _cC("v-if", true);
                    }
                ), 4);
            }
            ;
        }
        ;
        /**
         * Normalises the static style table once, on first access, and keeps the result for later
         * renders.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new nested map on each access; it is read through the lazy styles property
         * above, so it is built once per process.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("exd-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exd-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "exd-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "exd-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "exd-state-text" to _pS(_uM("fontSize" to 14)), "exd-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "exd-lab" to _pS(_uM("fontSize" to 13)), "exd-val" to _pS(_uM("fontSize" to 14, "textAlign" to "right", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)), "exd-val--status" to _pS(_uM("fontWeight" to 600)), "exd-desc" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "marginTop" to 4)), "exd-images" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)), "exd-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8, "marginBottom" to 8)), "exd-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")), "exd-scroll-tail" to _pS(_uM("height" to 24)));
            }
        var inheritAttrs = true;
        /**
         * The page declares no injections, emits, props or local component registrations; the
         * render function resolves the UI components it uses by name.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
