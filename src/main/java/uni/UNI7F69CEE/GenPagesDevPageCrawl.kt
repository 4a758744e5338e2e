/*
 * A developer page that lets a person choose which route groups to crawl, starts a crawl runner
 * over those routes, and shows the runner's progress and collected errors. The setup closure
 * creates reactive refs for the filter flags and the display lines. refreshUi is the one place
 * that copies the runner snapshot and error list into those refs. Starting a crawl first resolves
 * ids, then passes the routes to the runner and begins a 500 ms poll that keeps calling refreshUi
 * until it is stopped or the page unloads. The render function reads only refs and computed
 * styles, so every screen update comes from refreshUi or a toggle.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class adds no members of its own; all state and behaviour live in the setup closure
 * held by the companion object.
 */
open class GenPagesDevPageCrawl : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. The returned render closure and the lifecycle hooks capture
         * every ref and helper below, so they share one copy of the state for the page's lifetime.
         */
        var setup: (__props: GenPagesDevPageCrawl) -> Any? = fun(__props): Any? {
        val __ins = getCurrentInstance()!!;
        val _ctx = __ins.proxy as GenPagesDevPageCrawl;
        val _cache = __ins.renderCache;
            // Theme tokens feed every computed style below, so a theme change restyles the page
            // without touching crawl state.
            val tokens = useThemeTokens();
            val includeParam = ref(true);
            val includeAuth = ref(true);
            val includeRisk = ref(false);
            // Dwell time per page, in seconds. Nothing here changes it, so each crawl passes 2000
            // ms to the runner and the route-count line shows 2s.
            val dwellSec = ref<Number>(2);
            val running = ref(false);
            val statusLine = ref("空闲");
            val progressLine = ref("0 / 0");
            val currentLine = ref("-");
            val summaryLine = ref("打开成功 0 · 导航失败 0 · 需关注 0");
            val idsLine = ref("真实 id：开始后解析");
            val errorItems = ref(UTSArray<CrawlErrorItem>());
            // Only refreshUi writes hardErrorCount and softErrorCount; it derives the soft count
            // as total errors minus hard errors.
            val hardErrorCount = ref<Number>(0);
            val softErrorCount = ref<Number>(0);
            // A plain var rather than a ref, because the timer id is never rendered; 0 marks "no
            // timer running", which is what stopPoll tests for.
            var pollTimer: Number = 0;
            // True only while onStart awaits id resolution; it blocks a second start during that
            // window.
            val resolvingIds = ref(false);
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value);
            })
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain);
            })
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted);
            })
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent);
            })
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgCard, "borderColor" to tokens.value.borderCard);
            })
            val primaryBtnStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primary);
            })
            val outlineBtnStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgSoft, "borderColor" to tokens.value.borderCard);
            })
            val onPrimaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.onPrimary);
            })
            // Recomputed whenever a flag flips, so the page-count line and the idle progress text
            // follow the current selection; it counts the filtered routes before any id
            // substitution.
            val routeCount = computed(fun(): Number {
                return filterCrawlRoutes(CrawlFilterOptions(includeParam.value, includeAuth.value, includeRisk.value)).length;
            })
            // An on flag gets the primary colour and an off flag gets the muted colour.
            fun flagStyle(on: Boolean): UTSJSONObject {
                return _uO("color" to (if (on) {
                    tokens.value.primary;
                } else {
                    tokens.value.textMuted;
                }));
            }
            // All three toggles do nothing while the runner is active, so the scope cannot change
            // under a running crawl.
            fun toggleParam() {
                if (isCrawlRunning()) {
                    return;
                }
                includeParam.value = !includeParam.value;
            }
            fun toggleAuth() {
                if (isCrawlRunning()) {
                    return;
                }
                includeAuth.value = !includeAuth.value;
            }
            fun toggleRisk() {
                if (isCrawlRunning()) {
                    return;
                }
                includeRisk.value = !includeRisk.value;
            }
            // Reads a fresh snapshot and error list and rewrites every display ref from them;
            // called after each user action, on show, and on each poll tick.
            fun refreshUi() {
                val snap = getCrawlRunnerSnapshot();
                running.value = snap.running;
                statusLine.value = snap.statusText;
                // snap.index is zero-based, so one is added for display.
                val cur = snap.index + 1;
                val total = snap.total;
                // When done, the full count is shown. While running with routes, the clamped
                // current position is shown. In any other state, such as idle or stopped early,
                // zero is shown against the current filter's route count.
                if (snap.done) {
                    progressLine.value = "" + total.toString(10) + " / " + total.toString(10);
                } else if (snap.running && total > 0) {
                    // Clamps an index past the end to total: index 10 with total 10 gives cur 11,
                    // which displays as "10 / 10" rather than "11 / 10".
                    progressLine.value = "" + (if (cur > total) {
                        total;
                    } else {
                        cur;
                    }).toString(10) + " / " + total.toString(10);
                } else {
                    progressLine.value = "0 / " + routeCount.value.toString(10);
                }
                // An empty label means no page is in progress, so a dash is shown instead of a
                // bare separator.
                if (snap.currentLabel.length > 0) {
                    currentLine.value = snap.currentLabel + " · " + snap.currentPath;
                } else {
                    currentLine.value = "-";
                }
                val errs = getCrawlErrors();
                errorItems.value = errs;
                val hard = getCrawlHardErrorCount();
                hardErrorCount.value = hard;
                // Errors that are not counted as hard are treated as noise: with 7 errors and 2
                // hard, the noise count is 5, both here and in the summary line.
                softErrorCount.value = errs.length - hard;
                summaryLine.value = "打开成功 " + snap.openedOk.toString(10) + " · 导航失败 " + snap.navFail.toString(10) + " · 需关注 " + hard.toString(10) + " · 噪音 " + (errs.length - hard).toString(10);
            }
            // Clears the interval and resets the id to the 0 marker, so a second call, or a call
            // with no timer, does nothing.
            fun stopPoll() {
                if (!numberEquals(pollTimer, 0)) {
                    clearInterval(pollTimer);
                    pollTimer = 0;
                }
            }
            // Stopping first means repeated starts, for example from onShow and then onStart,
            // never leave two intervals running.
            fun startPoll() {
                stopPoll();
                pollTimer = setInterval(fun() {
                    refreshUi();
                }, 500);
            }
            // Returns a promise so the await on id resolution does not block the click handler;
            // the handler ignores the result.
            fun onStart(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isCrawlRunning()) {
                        uni_showToast(ShowToastOptions(title = "巡航进行中", icon = "none"));
                        return@w;
                    }
                    // Guards the async gap. isCrawlRunning stays false until startCrawlRunner is
                    // called below, so this flag is what stops a double tap from resolving ids
                    // twice.
                    if (resolvingIds.value) {
                        uni_showToast(ShowToastOptions(title = "正在解析 id…", icon = "none"));
                        return@w;
                    }
                    // Filtering before resolution skips the id request when the current scope
                    // yields no routes.
                    val opts = CrawlFilterOptions(includeParam.value, includeAuth.value, includeRisk.value);
                    var routes = filterCrawlRoutes(opts);
                    if (numberEquals(routes.length, 0)) {
                        uni_showToast(ShowToastOptions(title = "无页面可巡", icon = "none"));
                        return@w;
                    }
                    resolvingIds.value = true;
                    statusLine.value = "解析真实 id…";
                    try {
                        // On success, the resolved ids are summarised for display and substituted
                        // into the routes; the list applyCrawlIds returns is checked for emptiness
                        // again below.
                        val ids = resolveCrawlIds().await();
                        idsLine.value = "真实 id：" + crawlIdsSummary(ids);
                        routes = applyCrawlIds(routes, ids);
                    } catch (e: Exception) {
                        idsLine.value = "真实 id：解析失败，使用占位";
                    } finally {
                        // Runs on both paths, so a failed resolution does not leave later starts
                        // blocked.
                        resolvingIds.value = false;
                    }
                    if (numberEquals(routes.length, 0)) {
                        uni_showToast(ShowToastOptions(title = "无页面可巡", icon = "none"));
                        return@w;
                    }
                    // routes[0] is safe to read because the length check just above returned on an
                    // empty list.
                    uni_showToast(ShowToastOptions(title = "首站: " + routes[0].label, icon = "none", duration = 2000));
                    // Converts dwell from seconds to milliseconds: 2 becomes 2000.
                    startCrawlRunner(routes, dwellSec.value * 1000);
                    // Polling starts after the runner so the first tick sees it running; the
                    // refreshUi that follows updates the screen without waiting 500 ms.
                    startPoll();
                    refreshUi();
                });
            }
            // Stop has no guard: it stops the runner and the poll, then repaints once, so it also
            // works as a plain refresh when idle.
            fun onStop() {
                stopCrawlRunner();
                stopPoll();
                refreshUi();
            }
            // Builds a plain-text report from the latest snapshot plus the error dump text; it can
            // be copied at any time, including mid-crawl.
            fun onCopy() {
                val snap = getCrawlRunnerSnapshot();
                val report =
                    "页面巡航报告\n" +
                    "状态: " + snap.statusText + "\n" +
                    "打开成功: " + snap.openedOk.toString(10) + "\n" +
                    "导航失败: " + snap.navFail.toString(10) + "\n" +
                    "报错数: " + snap.errorCount.toString(10) + "\n" +
                    "---\n" +
                    dumpCrawlErrorsText();
                // The confirmation toast appears only from the success callback; no failure
                // callback is given.
                uni_setClipboardData(SetClipboardDataOptions(data = report, success = fun(_: SetClipboardDataSuccess) {
                    uni_showToast(ShowToastOptions(title = "已复制", icon = "none"));
                }));
            }
            // Clearing is refused while the runner is active; otherwise the errors are cleared and
            // the list and counts repaint from the runner.
            fun onClear() {
                if (isCrawlRunning()) {
                    uni_showToast(ShowToastOptions(title = "请先停止", icon = "none"));
                    return;
                }
                clearCrawlErrors();
                refreshUi();
            }
            // Each show registers this page's path as the crawl page hint and repaints. Polling
            // resumes only if a crawl is still active, because onUnload stops it.
            onShow(fun() {
                setCrawlPageHint(PAGE_CRAWL_PATH);
                onCrawlHubShow();
                refreshUi();
                if (isCrawlRunning()) {
                    startPoll();
                }
            });
            // Hiding leaves the interval alive, so polling continues while another page is on top;
            // the startPoll in onShow replaces that interval rather than stacking a second one.
            onHide(fun() {});
            // Stopping the poll on unload keeps the interval from calling refreshUi after the page
            // is gone; the runner itself is not stopped here.
            onUnload(fun() {
                stopPoll();
            });
            // The render closure reads only refs and computed values; Vue re-runs it whenever any
            // of them changes.
            return fun(): Any? {
                // The header component is resolved by name and class on each render.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass);
                return _cE("view", _uM("class" to "crawl-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "页面巡航")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "crawl-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "crawl-pad"), _uA(
                            _cE("text", _uM("class" to "crawl-hint", "style" to _nS(mutedStyle.value)), "开发用：开始前会拉取真实商品/活动 id。报告区分「需关注」与「预期噪音」。已排除 Tab / 登录页。", 4),
                            _cE("view", _uM("class" to "crawl-card", "style" to _nS(cardStyle.value)), _uA(
                                _cE("text", _uM("class" to "crawl-status", "style" to _nS(textMainStyle.value)), _tD(statusLine.value), 5),
                                _cE("text", _uM("class" to "crawl-progress", "style" to _nS(mutedStyle.value)), _tD(progressLine.value), 5),
                                _cE("text", _uM("class" to "crawl-current", "style" to _nS(mutedStyle.value)), _tD(currentLine.value), 5),
                                _cE("text", _uM("class" to "crawl-summary", "style" to _nS(mutedStyle.value)), _tD(summaryLine.value), 5),
                                _cE("text", _uM("class" to "crawl-ids", "style" to _nS(mutedStyle.value)), _tD(idsLine.value), 5)
                            ), 4),
                            _cE("view", _uM("class" to "crawl-card", "style" to _nS(cardStyle.value)), _uA(
                                _cE("text", _uM("class" to "crawl-sec", "style" to _nS(textMainStyle.value)), "范围", 4),
                                _cE("view", _uM("class" to "crawl-row", "onClick" to fun(){
                                    toggleParam();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-row-text", "style" to _nS(textMainStyle.value)), "含需参页（占位 id=1）", 4),
                                    _cE("text", _uM("class" to "crawl-row-flag", "style" to _nS(flagStyle(includeParam.value))), _tD(if (includeParam.value) {
                                        "开";
                                    } else {
                                        "关";
                                    }), 5)
                                )),
                                _cE("view", _uM("class" to "crawl-row", "onClick" to fun(){
                                    toggleAuth();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-row-text", "style" to _nS(textMainStyle.value)), "含登录后页", 4),
                                    _cE("text", _uM("class" to "crawl-row-flag", "style" to _nS(flagStyle(includeAuth.value))), _tD(if (includeAuth.value) {
                                        "开";
                                    } else {
                                        "关";
                                    }), 5)
                                )),
                                _cE("view", _uM("class" to "crawl-row crawl-row--last", "onClick" to fun(){
                                    toggleRisk();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-row-text", "style" to _nS(textMainStyle.value)), "含高风险（WebView/支付）", 4),
                                    _cE("text", _uM("class" to "crawl-row-flag", "style" to _nS(flagStyle(includeRisk.value))), _tD(if (!includeRisk.value) {
                                        "关";
                                    } else {
                                        "开";
                                    }), 5)
                                )),
                                _cE("text", _uM("class" to "crawl-route-count", "style" to _nS(mutedStyle.value)), "将巡航 " + _tD(routeCount.value) + " 页 · 停留 " + _tD(dwellSec.value) + "s", 5)
                            ), 4),
                            _cE("view", _uM("class" to "crawl-actions"), _uA(
                                _cE("view", _uM("class" to "crawl-btn", "style" to _nS(primaryBtnStyle.value), "onClick" to fun(){
                                    // The returned promise is dropped; onStart reports every early
                                    // exit through a toast.
                                    onStart();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-btn-text", "style" to _nS(onPrimaryStyle.value)), _tD(if (running.value) {
                                        "巡航中…";
                                    } else {
                                        "开始巡航";
                                    }), 5)
                                ), 4),
                                _cE("view", _uM("class" to "crawl-btn crawl-btn--outline", "style" to _nS(outlineBtnStyle.value), "onClick" to fun(){
                                    onStop();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-btn-text", "style" to _nS(textMainStyle.value)), "停止", 4)
                                ), 4),
                                _cE("view", _uM("class" to "crawl-btn crawl-btn--outline", "style" to _nS(outlineBtnStyle.value), "onClick" to fun(){
                                    onCopy();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-btn-text", "style" to _nS(textMainStyle.value)), "复制报告", 4)
                                ), 4),
                                _cE("view", _uM("class" to "crawl-btn crawl-btn--outline", "style" to _nS(outlineBtnStyle.value), "onClick" to fun(){
                                    onClear();
                                }), _uA(
                                    _cE("text", _uM("class" to "crawl-btn-text", "style" to _nS(textMainStyle.value)), "清空错误", 4)
                                ), 4)
                            )),
                            _cE("view", _uM("class" to "crawl-card", "style" to _nS(cardStyle.value)), _uA(
                                _cE("text", _uM("class" to "crawl-sec", "style" to _nS(textMainStyle.value)), "报错清单（需关注 " + _tD(hardErrorCount.value) + " · 噪音 " + _tD(softErrorCount.value) + "）", 5),
                                if (numberEquals(errorItems.value.length, 0)) {
                                    // With no errors, a placeholder text is shown; otherwise a
                                    // v-if comment node holds its slot, so the list after it keeps
                                    // a stable position.
                                    _cE("text", _uM("key" to 0, "class" to "crawl-empty", "style" to _nS(mutedStyle.value)), "暂无", 4);
                                } else {
                                    _cC("v-if", true);
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(errorItems.value, fun(err, idx, __index, _cached): Any {
                                    return _cE("view", _uM("key" to idx, "class" to "crawl-err"), _uA(
                                        _cE("text", _uM("class" to "crawl-err-src", "style" to _nS(if (err.soft) {
                                            mutedStyle.value;
                                        } else {
                                            accentStyle.value;
                                        })), _tD(if (err.soft) {
                                            "soft";
                                        } else {
                                            "HARD";
                                        }) + " · " + _tD(err.source), 5),
                                        _cE("text", _uM("class" to "crawl-err-page", "style" to _nS(mutedStyle.value)), _tD(err.page), 5),
                                        _cE("text", _uM("class" to "crawl-err-msg", "style" to _nS(textMainStyle.value)), _tD(err.message), 5)
                                    ));
                                }), 128)
                            ), 4)
                        ))
                    ))
                ), 4);
            };
        }
        /**
         * Normalised once, on first access. styles0 builds a new map on every read, so the lazy
         * wrapper avoids rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * The page declares no props, emits, injections or local components; the header is
         * resolved inside render instead.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM<String, Any?>());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Maps each class name used in the template to its style. Modifier classes such as
         * crawl-btn--outline and crawl-row--last sit on elements alongside their base class and
         * only add borders or margin.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("crawl-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "crawl-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "crawl-pad" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)), "crawl-hint" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "marginBottom" to 12)), "crawl-card" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 12)), "crawl-status" to _pS(_uM("fontSize" to 17, "fontWeight" to 700, "marginBottom" to 6)), "crawl-progress" to _pS(_uM("fontSize" to 14, "marginBottom" to 4)), "crawl-current" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "crawl-summary" to _pS(_uM("fontSize" to 13)), "crawl-ids" to _pS(_uM("fontSize" to 12, "marginTop" to 4)), "crawl-sec" to _pS(_uM("fontSize" to 15, "fontWeight" to 700, "marginBottom" to 10)), "crawl-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingBottom" to 10)), "crawl-row--last" to _pS(_uM("marginBottom" to 4)), "crawl-row-text" to _pS(_uM("fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "crawl-row-flag" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "marginLeft" to 12)), "crawl-route-count" to _pS(_uM("fontSize" to 12, "marginTop" to 4)), "crawl-actions" to _pS(_uM("marginBottom" to 12)), "crawl-btn" to _pS(_uM("height" to 44, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8)), "crawl-btn--outline" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "crawl-btn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 700)), "crawl-empty" to _pS(_uM("fontSize" to 13)), "crawl-err" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 10, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.06)")), "crawl-err-src" to _pS(_uM("fontSize" to 12, "fontWeight" to 700, "marginBottom" to 2)), "crawl-err-page" to _pS(_uM("fontSize" to 11, "marginBottom" to 4)), "crawl-err-msg" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px")));
            }
        
    }
}
