/*
 * Shows the signed-in user's wallet bank cards, lets them pick one, and hands the pick back to the
 * page that opened it. `setup` builds local refs (`rawCards`, `selectedId`, `loading`) and derives
 * `displayList`, with default cards first, from `rawCards`. It then returns a render function that
 * shows one of four states. Every time the page is shown, `onShow` runs `loadList`, which fills
 * `rawCards` and then preselects a card through `syncSelectedAfterLoad`. `onSelect` stores the
 * chosen card as JSON, calls `consumeBankCardSelectResult`, and then navigates away.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behavior lives entirely in the companion's `setup`; the constructor only forwards to
 * `Page`.
 */
open class GenPagesProfileBankCardSelect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. The refs, computeds and helper functions below are closures
         * captured by the render function returned at the end.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesProfileBankCardSelect) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!;
            @Suppress("UNUSED_VARIABLE") var _ctx = __ins.proxy as GenPagesProfileBankCardSelect;
            @Suppress("UNUSED_VARIABLE") var _cache = __ins.renderCache;
            // The flag is read through `isTrue` in `loadList`, `onShow` and the render function.
            // When it is off, no list is fetched and the render shows only the disabled message,
            // with no footer.
            val useBasePayment = USE_BASE_PAYMENT;
            val loading = ref(false);
            val rawCards = ref<UTSArray<BankCardItem>>(utsArrayOf());
            // The value 0 stands for "nothing selected". `syncSelectedAfterLoad` writes it back
            // whenever the loaded list is empty.
            val selectedId = ref<Number>(0);
            val selectedParam = ref("");
            val tokens = useThemeTokens();
            // These computeds re-evaluate when `themeModeRef` or `tokens` change, so the colors
            // follow the theme without a reload.
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value);
            }
            );
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain);
            }
            );
            val mutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted);
            }
            );
            val tagStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.primary, "backgroundColor" to tokens.value.bgElevatedSoft);
            }
            );
            val footerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgCard, "borderTopColor" to tokens.value.borderCard);
            }
            );
            val primaryBgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primary);
            }
            );
            // Default cards are listed first, followed by the rest in their original order
            val displayList = computed<UTSArray<BankCardRow>>(fun(): UTSArray<BankCardRow> {
                // Each raw card becomes a display row with a resolved bank name and a masked
                // number. Rows keep only `id` and `isDefault` from the card's own fields, which is
                // why `onSelect` goes back to `rawCards`.
                val rows = utsArrayOf<BankCardRow>();
                run {
                    var i: Number = 0;
                    while(i < rawCards.value.length){
                        val it = rawCards.value[i];
                        rows.push(BankCardRow(id = it.id, bankName = resolveBankDisplayName(it), cardNoMasked = maskCardNo(it.bankAccountNumber), isDefault = it.isDefault));
                        ++i;
                    }
                }
                // Two passes keep the order stable. Ids 5, 7, 9 with only 7 marked default give 7,
                // 5, 9. Several defaults keep their relative order.
                val sorted = utsArrayOf<BankCardRow>();
                run {
                    var i: Number = 0;
                    while(i < rows.length){
                        if (rows[i].isDefault) {
                            sorted.push(rows[i]);
                        }
                        ++i;
                    }
                }
                run {
                    var i: Number = 0;
                    while(i < rows.length){
                        if (!rows[i].isDefault) {
                            sorted.push(rows[i]);
                        }
                        ++i;
                    }
                }
                return sorted;
            }
            );
            // Colors the radio ring by comparing against `selectedId`. Changing the selection
            // re-renders every row's ring.
            fun radioStyle(id: Number): UTSJSONObject {
                return _uO("borderColor" to if (numberEquals(selectedId.value, id)) {
                    tokens.value.primary;
                } else {
                    tokens.value.borderCard;
                });
            }
            // Scans the sorted rows and returns the first row whose id matches, or null.
            fun findCardRow(id: Number): BankCardRow? {
                run {
                    var i: Number = 0;
                    while(i < displayList.value.length){
                        if (numberEquals(displayList.value[i].id, id)) {
                            return displayList.value[i];
                        }
                        ++i;
                    }
                }
                return null;
            }
            // Searches `rawCards` rather than `displayList`, because the stored selection needs
            // fields such as `bankCode` and `protocolNo` that rows do not carry.
            fun findRawCard(id: Number): BankCardItem? {
                run {
                    var i: Number = 0;
                    while(i < rawCards.value.length){
                        if (numberEquals(rawCards.value[i].id, id)) {
                            return rawCards.value[i];
                        }
                        ++i;
                    }
                }
                return null;
            }
            // The priority is: empty list gives 0, otherwise the first default row, otherwise the
            // first row. Because defaults are sorted to the front, any default is found at index
            // 0. With ids 5, 7, 9 and none default, 5 is chosen.
            fun syncSelectedAfterLoad() {
                val list = displayList.value;
                if (numberEquals(list.length, 0)) {
                    selectedId.value = 0;
                    return;
                }
                run {
                    var i: Number = 0;
                    while(i < list.length){
                        if (list[i].isDefault) {
                            selectedId.value = list[i].id;
                            return;
                        }
                        ++i;
                    }
                }
                selectedId.value = list[0].id;
            }
            // Returns before touching `loading` when the flag is off or the user is not logged in.
            // Otherwise `loading` covers the fetch, and `finally` clears it on both success and
            // failure so the render can leave the loading branch.
            fun loadList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isTrue(useBasePayment)) {
                        return@w;
                    }
                    if (!isLoggedIn()) {
                        return@w;
                    }
                    loading.value = true;
                    try {
                        // Selection is recomputed only after `rawCards` is replaced, so
                        // `displayList` already reflects the new cards. A pick made earlier on
                        // this page is overwritten on every reload.
                        rawCards.value = await(fetchActiveWalletBankCards(null));
                        syncSelectedAfterLoad();
                    } catch (e: Exception) {
                        // On failure the list is emptied, so the empty state shows. The toast uses
                        // the exception message, or the fallback text when the message is null.
                        // `selectedId` keeps whatever value it had before.
                        rawCards.value = utsArrayOf();
                        showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"));
                    } finally{
                        loading.value = false;
                    }
                });
            }
            // `selectedId` is set before the lookup, so the radio updates even if the card is not
            // found. In that case nothing is stored and the page stays open.
            fun onSelect(id: Number) {
                selectedId.value = id;
                val card = findRawCard(id);
                if (card == null) {
                    return;
                }
                try {
                    // Eleven card fields are written under the storage key as a JSON string. A
                    // failing storage write is swallowed, so the callback and navigation below
                    // still run.
                    setStorageSync("__bank_card_selected", JSON.stringify(_uO("id" to card.id, "bankCode" to card.bankCode, "bankName" to card.bankName, "bankAccountNumber" to card.bankAccountNumber, "bankAccountName" to card.bankAccountName, "isDefault" to card.isDefault, "status" to card.status, "bindingTxSn" to card.bindingTxSn, "realBankId" to card.realBankId, "realCardType" to card.realCardType, "protocolNo" to card.protocolNo)));
                } catch (e: Exception) {}
                // The opener's callback gets the card now: not every opener reads the key on show.
                consumeBankCardSelectResult();
                // Runs only after the storage write has been attempted and the callback has been
                // called, so the card is handed over before the page leaves.
                navigateBackOrHome();
            }
            // Sends a logged-out user to login with this page's path. A logged-in user goes to the
            // add-card page, and when they return, `onShow` reloads the list.
            fun onAddCard() {
                if (!isLoggedIn()) {
                    requireLoginRedirect("/pages/profile/bank-card-select");
                    return;
                }
                navigateTo(NavigateToOptions(url = "/pages/profile/bank-card-add"));
            }
            // Stores the optional `selected` query value, URI-decoded, in `selectedParam`. Nothing
            // else is read from the options.
            onLoad(fun(options: OnLoadOptions){
                val sel = options["selected"];
                if (sel != null) {
                    selectedParam.value = safeDecodeURIComponent(sel.toString());
                }
            }
            );
            // Login is checked before the flag, so a logged-out user is redirected even when base
            // payment is off. `loadList` repeats both checks itself.
            onShow(fun(){
                if (!isLoggedIn()) {
                    requireLoginRedirect("/pages/profile/bank-card-select");
                    return;
                }
                if (!isTrue(useBasePayment)) {
                    return;
                }
                loadList();
            }
            );
            // The body's branches are tried in order: flag off, loading, empty list, card list.
            // Each has its own key, from 0 to 3, so switching between them replaces the subtree.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass);
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass);
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass);
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass);
                return _cE("view", _uM("class" to "bcs-page", "style" to _nS(unref(pageStyle))), _uA(_cV(_component_TabPageHeader, _uM("title" to "选择银行卡")), _cE("scroll-view", _uM("direction" to "vertical", "class" to "bcs-scroll", "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "bcs-body"), _uA(if (isTrue(!unref(useBasePayment))) {
                    _cE("view", _uM("key" to 0, "class" to "bcs-state"), _uA(_cE("text", _uM("class" to "bcs-state-text", "style" to _nS(unref(mutedStyle))), "当前未启用基座支付，无法选择银行卡。", 4)));
                } else if (isTrue(loading.value)) {
                    _cE("view", _uM("key" to 1, "class" to "bcs-state"), _uA(_cE("text", _uM("class" to "bcs-state-text", "style" to _nS(unref(mutedStyle))), "加载中…", 4)));
                } else if (numberEquals(displayList.value.length, 0)) {
                    _cV(_component_AppEmptyState, _uM("key" to 2, "title" to "暂无可用银行卡", "subtitle" to "请添加并激活借记卡后，用于快捷支付扣款"));
                } else {
                    // Each `SectionCard` is keyed by card id. Only the first card gets
                    // `no-margin-top`, so the list starts flush with the body padding.
                    _cE("view", _uM("key" to 3), _uA(_cE(Fragment, null, RenderHelpers.renderList(displayList.value, fun(row, index, __index, _cached): Any {
                        return _cV(_component_SectionCard, _uM("key" to row.id, "padding" to "compact", "no-margin-top" to numberEquals(index, 0)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // A tap anywhere on the row selects the card, and through `onSelect`
                            // also leaves the page.
                            return _uA(_cE("view", _uM("class" to "bcs-card-row", "onClick" to fun(){
                                onSelect(row.id);
                            }
                            ), _uA(_cE("view", _uM("class" to "bcs-radio", "style" to _nS(radioStyle(row.id))), _uA(if (numberEquals(selectedId.value, row.id)) {
                                // The filled inner dot is rendered only for the row whose id
                                // equals `selectedId`.
                                _cE("view", _uM("key" to 0, "class" to "bcs-radio-inner", "style" to _nS(unref(primaryBgStyle))), null, 4);
                            } else {
                                _cC("v-if", true);
                            }), 4), _cE("view", _uM("class" to "bcs-card-text"), _uA(_cE("text", _uM("class" to "bcs-card-name", "max-lines" to 1, "style" to _nS(unref(textMainStyle))), _tD(row.bankName), 5), _cE("text", _uM("class" to "bcs-card-no", "style" to _nS(unref(mutedStyle))), _tD(row.cardNoMasked), 5))), if (isTrue(row.isDefault)) {
                                // The tag follows `isDefault`, so it appears on the leading rows
                                // that the sort placed first.
                                _cE("text", _uM("key" to 0, "class" to "bcs-default-tag", "style" to _nS(unref(tagStyle))), "默认", 4);
                            } else {
                                _cC("v-if", true);
                            }), 8, _uA("onClick")));
                        }
                        ), "_" to 2), 1032, _uA("no-margin-top"));
                    }
                    ), 128), _cE("text", _uM("class" to "bcs-hint", "style" to _nS(unref(mutedStyle))), "快捷支付仅支持已签约的借记卡，贷记卡不可用", 4)));
                }, _cE("view", _uM("class" to "bcs-scroll-tail"), null))))), if (isTrue(unref(useBasePayment))) {
                    // The add-card footer sits outside the scroll view and is shown only when base
                    // payment is enabled.
                    _cE("view", _uM("key" to 0, "class" to "bcs-footer", "style" to _nS(unref(footerStyle))), _uA(_cV(_component_AppButton, _uM("label" to "添加银行卡", "variant" to "primary", "block" to true, "pill" to true, "onClick" to ::onAddCard))), 4);
                } else {
                    _cC("v-if", true);
                }), 4);
            };
        }
        ;
        /**
         * The style map is normalized from `styles0` once, on first access, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props or emits and registers no local components. Child components
         * are resolved inside the render function with `resolveEasyComponent`.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * This getter builds a new map on each access; here it is read only through the lazy
         * `styles`. A radius of 999 makes the 18×18 radio and the 10×10 inner dot render as
         * circles.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("bcs-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcs-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcs-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "bcs-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 48, "paddingLeft" to 24, "alignItems" to "center")), "bcs-state-text" to _pS(_uM("fontSize" to 14, "marginBottom" to 8)), "bcs-card-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "bcs-radio" to _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12)), "bcs-radio-inner" to _pS(_uM("width" to 10, "height" to 10, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "bcs-card-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcs-card-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "bcs-card-no" to _pS(_uM("fontSize" to 13)), "bcs-default-tag" to _pS(_uM("fontSize" to 11, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "bcs-hint" to _pS(_uM("fontSize" to 12, "marginTop" to 8, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "bcs-scroll-tail" to _pS(_uM("height" to 88)), "bcs-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")));
            }
            ;
    }
}
