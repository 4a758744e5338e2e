/*
 * Renders payment options as bordered rows with a drawn radio dot and reports the choice to the
 * parent through `update:modelValue` and a `selection` payload. On mount it fetches payment meta
 * and payment methods for a service field and turns them into PayOptionRow values. It passes those
 * rows through the platform filter and falls back to built-in rows when nothing usable comes back.
 * displayRows puts an optional balance row in front of the loaded rows. Two immediate watches keep
 * the parent's modelValue pointing at a shown row and emit the matching selection. When a
 * quick-pay row is selected, an inner card row shows the card picked by quickPayBindingTxSn and
 * opens a picker that sends a new serial back to the parent.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

// 支付方式选择器（view + AppIcon 实现，不依赖 radio-group）
open class GenComponentsUiPaymentMethodSelect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props are read through the instance's `$props` delegate; the code here never assigns them
     * and signals changes only through emitted `update:*` events, so the parent must bind them for
     * a selection to stick.
     */
    open var modelValue: String by `$props`
    open var showBalanceOption: Boolean by `$props`
    open var balanceDisplay: String by `$props`
    open var balanceOnly: Boolean by `$props`
    open var serviceField: String by `$props`
    /**
     * Raw card list from the parent; the card row shows only what filterQuickDepositBankCards
     * keeps from it, while showQuickPay checks the unfiltered length.
     */
    open var quickPayCards: UTSArray<BankCardItem> by `$props`
    /**
     * Serial of the card to deduct from; an empty or unmatched value makes the first filtered card
     * the one displayed.
     */
    open var quickPayBindingTxSn: String by `$props`
    /**
     * While true, the card row shows a loading text in place of card details and ignores taps.
     */
    open var quickPayLoading: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiPaymentMethodSelect) -> Any? = fun(__props: GenComponentsUiPaymentMethodSelect): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUiPaymentMethodSelect
            val renderCache = __ins.renderCache
            val props = __props
            // Every outgoing event in this component passes through this wrapper around the
            // instance's emit.
            fun emitEvent(name: String, vararg args: Any?) {
                __ins.emit(name, *args)
            }
            // Theme tokens are reactive, so each computed style below re-evaluates when the tokens
            // change.
            val themeTokens = useThemeTokens()
            // Set to true only inside loadOptions after the balanceOnly check; it drives the
            // loading text under the list.
            val loading = ref(false)
            // Holds rows that are already platform-filtered, taken from the API or from the
            // defaults; the balance row is never stored here and is added by displayRows.
            val methodRows = ref(UTSArray<PayOptionRow>())
            val modelStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val secondaryTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary)
            }
            )
            val dotBorderStyle = computed(fun(): UTSJSONObject {
                return _uO("borderColor" to themeTokens.value.primary)
            }
            )
            val idleBorderStyle = computed(fun(): UTSJSONObject {
                return _uO("borderColor" to themeTokens.value.borderCard)
            }
            )
            val dotFillStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.primary)
            }
            )
            val quickRowStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            // Despite the name, this color is used for the banknotes icon on every row and for the
            // card icon in the quick-pay row.
            val balanceIconColor = computed<String>(fun(): String {
                return themeTokens.value.textMain
            }
            )
            // A plain function rather than a computed, because the result depends on each row's
            // selected flag; it is called once per row on every render.
            fun itemBorderStyle(selected: Boolean): UTSJSONObject {
                return _uO("borderColor" to if (selected) themeTokens.value.primary else themeTokens.value.borderCard)
            }
            // Example: a balanceDisplay of "  12.50 " gives "可用余额 ¥12.50", and an empty or
            // whitespace-only value gives "可用余额 ¥--".
            fun formatBalancePayDesc(balanceDisplay: String): String {
                return "可用余额 ¥" + (if (balanceDisplay.trim().length > 0) balanceDisplay.trim() else "--")
            }
            // The value comes from encodePaymentMethodValue("balance") rather than the raw word,
            // so modelValue must hold that encoded string to select this row; the description
            // recomputes when balanceDisplay changes.
            val balancePseudo = computed<PayOptionRow>(fun(): PayOptionRow {
                return PayOptionRow(value = encodePaymentMethodValue("balance"), label = "余额支付", desc = formatBalancePayDesc(props.balanceDisplay), payField = "balance", paymentWay = "00", implementationName = "balance", sub_app_id = "")
            }
            )
            // Copies each row into a filter input without desc or sub_app_id and lets
            // filterPaymentOptionsForPlatform decide what survives. It then maps each kept value
            // back to the first row with that value, so the full row, with all of its fields, is
            // what gets returned. The output order follows the filter's result: for rows [a, b, c]
            // and a filter result of [c, a], it returns [c, a].
            fun filterPayRows(rows: UTSArray<PayOptionRow>): UTSArray<PayOptionRow> {
                val inputs = UTSArray<PaymentOptionFilterInput>()
                run {
                    var i: Number = 0
                    while(i < rows.length){
                        val r = rows[i]
                        inputs.push(PaymentOptionFilterInput(value = r.value, label = r.label, payField = r.payField, paymentWay = r.paymentWay, implementationName = r.implementationName))
                        i++
                    }
                }
                val filtered = filterPaymentOptionsForPlatform(inputs)
                val out = UTSArray<PayOptionRow>()
                run {
                    var k: Number = 0
                    while(k < filtered.length){
                        val value = filtered[k].value
                        var i: Number = 0
                        while(i < rows.length){
                            if (rows[i].value == value) {
                                out.push(rows[i])
                                break
                            }
                            i++
                        }
                        k++
                    }
                }
                return out
            }
            // Three cases. If balanceOnly and showBalanceOption are both set, only the balance row
            // is shown. If only showBalanceOption is set, the balance row comes first, followed by
            // the filtered methods. Otherwise only the filtered methods are shown. With
            // balanceOnly set and showBalanceOption off, the list is whatever methodRows holds,
            // which stays empty unless a load ran earlier.
            val displayRows = computed(fun(): UTSArray<PayOptionRow> {
                if (props.balanceOnly && props.showBalanceOption) {
                    return _uA(
                        balancePseudo.value
                    )
                }
                // The loaded rows pass through the platform filter again on every recompute of
                // this list.
                val methods = filterPayRows(methodRows.value)
                if (props.showBalanceOption) {
                    val merged = _uA(
                        balancePseudo.value
                    )
                    var i: Number = 0
                    while(i < methods.length){
                        merged.push(methods[i])
                        i++
                    }
                    return merged
                }
                return methods
            }
            )
            // Counts the unfiltered cards. If the filter later drops all of them, the quick row
            // still appears and shows the prompt to pick a card.
            val showQuickPay = computed<Boolean>(fun(): Boolean {
                return props.quickPayCards.length > 0 && !props.balanceOnly
            }
            )
            val quickDisplayCards = computed(fun(): UTSArray<BankCardItem> {
                return filterQuickDepositBankCards(props.quickPayCards)
            }
            )
            // Matches the trimmed serial against bindingTxSnOf of each filtered card. Example: for
            // cards [A with serial s1, B with serial s2], a serial of "s2" gives B, while "" or
            // "s9" gives A; an empty list gives null.
            val bindingCard = computed(fun(): BankCardItem? {
                val sn = props.quickPayBindingTxSn.trim()
                val list = quickDisplayCards.value
                if (numberEquals(list.length, 0)) {
                    return null
                }
                if (sn.length > 0) {
                    var i: Number = 0
                    while(i < list.length){
                        if (bindingTxSnOf(list[i]) == sn) {
                            return list[i]
                        }
                        i++
                    }
                }
                return list[0]
            }
            )
            // The empty-string fallbacks here and in quickTailLabel are never rendered, because
            // the card details appear only when at least one filtered card exists.
            val quickBankLabel = computed<String>(fun(): String {
                val c = bindingCard.value
                if (c == null) {
                    return ""
                }
                return resolveBankDisplayName(c)
            }
            )
            val quickTailLabel = computed<String>(fun(): String {
                val c = bindingCard.value
                if (c == null) {
                    return ""
                }
                return formatCardTailDisplay(c)
            }
            )
            // Decided by isQuickRechargePay from the trimmed implementationName and paymentWay;
            // rows built from the methods API carry an empty paymentWay.
            fun isQuickPayOption(row: PayOptionRow): Boolean {
                return isQuickRechargePay(row.implementationName.trim(), row.paymentWay)
            }
            // Only asks the parent to change modelValue. The selection payload follows from the
            // modelValue watch once the prop actually changes, so an unbound parent sees no
            // selection event.
            fun select(value: String) {
                emitEvent("update:modelValue", value)
            }
            // Passes the current trimmed serial to the picker. The callback emits the picked
            // card's serial, and bindingCard changes only after the parent feeds that serial back
            // as quickPayBindingTxSn.
            fun openQuickPayCardPicker() {
                openBankCardSelect(OpenBankCardSelectOptions(props.quickPayBindingTxSn.trim(), fun(card: BankCardItem) {
                    emitEvent("update:quickPayBindingTxSn", bindingTxSnOf(card))
                }
                ))
            }
            // Ignores taps while cards are loading, so the picker cannot open on a stale list.
            fun onQuickPayCardRowClick() {
                if (props.quickPayLoading) {
                    return
                }
                openQuickPayCardPicker()
            }
            // Skips disabled methods. The label falls back to field when name is empty, and
            // implementationName is the trimmed label. Example: an enabled item with field "x" and
            // an empty name yields value, label and payField all set to "x".
            fun methodsRowsFromApi(methods: UTSArray<PaymentMethodItem>): UTSArray<PayOptionRow> {
                val rows = UTSArray<PayOptionRow>()
                run {
                    var i: Number = 0
                    while(i < methods.length){
                        val item = methods[i]
                        if (!item.enabled) {
                            i++
                            continue
                        }
                        rows.push(PayOptionRow(value = item.field, label = if (item.name.length > 0) item.name else item.field, desc = item.description, payField = item.field, paymentWay = "", implementationName = (if (item.name.length > 0) item.name else item.field).trim(), sub_app_id = ""))
                        i++
                    }
                }
                return rows
            }
            // Fallback rows used when neither meta nor methods produce any usable row; callers
            // still run them through filterPayRows, so the platform filter can drop some of them.
            fun defaultOptions(): UTSArray<PayOptionRow> {
                return _uA(
                    PayOptionRow(value = "wxpay", label = "微信支付", desc = "推荐使用微信支付", payField = "cpcn", paymentWay = "31", implementationName = "31", sub_app_id = ""),
                    PayOptionRow(value = "alipay", label = "支付宝", desc = "支持支付宝余额及银行卡", payField = "cpcn", paymentWay = "32", implementationName = "32", sub_app_id = ""),
                    PayOptionRow(value = "bank", label = "银行卡", desc = "使用绑定的银行卡支付", payField = "cpcn", paymentWay = "10", implementationName = "quick", sub_app_id = "")
                )
            }
            // Copies each flat row field by field, keeping sub_app_id, which the API-built and
            // default rows leave empty.
            fun mapFlatRows(rows: UTSArray<PaymentSelectFlatRow>): UTSArray<PayOptionRow> {
                val result = UTSArray<PayOptionRow>()
                run {
                    var i: Number = 0
                    while(i < rows.length){
                        val o = rows[i]
                        result.push(PayOptionRow(value = o.value, label = o.label, desc = o.desc, payField = o.payField, paymentWay = o.paymentWay, implementationName = o.implementationName, sub_app_id = o.sub_app_id))
                        i++
                    }
                }
                return result
            }
            // Results are tried in priority order: flattened meta rows, then enabled API methods,
            // then the defaults. Each stage is platform-filtered, and an empty result moves on to
            // the next stage. In balanceOnly mode it clears the rows and returns without fetching.
            fun loadOptions(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (props.balanceOnly) {
                        methodRows.value = UTSArray()
                        loading.value = false
                        return@w
                    }
                    // The finally block below resets loading on every path after this point,
                    // including the early `return@w` exits.
                    loading.value = true
                    try {
                        // Example: a serviceField of "  " trims to empty, so
                        // BASE_PRODUCT_SERVICE_FIELD is used.
                        val sf = if (props.serviceField.trim().length > 0) props.serviceField.trim() else BASE_PRODUCT_SERVICE_FIELD
                        // A failed request falls back to an empty list
                        val metaRows = try {
                            await(getPaymentMeta(sf))
                        }
                         catch (e: Exception) {
                            UTSArray()
                        }
                        // This request starts only after the meta request settles, so the two run
                        // one after the other.
                        val methods = try {
                            await(getPaymentMethods(sf))
                        }
                         catch (e: Exception) {
                            UTSArray()
                        }
                        // Collects the trimmed, lowercased fields of enabled methods. When there
                        // are none, the flattener receives null instead of an empty list.
                        val platformFields = UTSArray<String>()
                        run {
                            var i: Number = 0
                            while(i < methods.length){
                                val m = methods[i]
                                if (!m.enabled) {
                                    i++
                                    continue
                                }
                                val f = m.field.trim().toLowerCase()
                                if (f.length > 0) {
                                    platformFields.push(f)
                                }
                                i++
                            }
                        }
                        // Meta takes precedence. Only a non-empty flatten result is used, and it
                        // is stored even if the platform filter then empties it.
                        if (metaRows.length > 0) {
                            val flat = flattenPaymentMetaForSelect(metaRows, if (platformFields.length > 0) platformFields else null)
                            if (flat.length > 0) {
                                methodRows.value = filterPayRows(mapFlatRows(flat))
                                return@w
                            }
                        }
                        // Reached when meta was empty or flattened to nothing; with no methods
                        // either, the defaults apply.
                        if (methods.length <= 0) {
                            methodRows.value = filterPayRows(defaultOptions())
                            return@w
                        }
                        // If every API method is disabled or filtered out, the defaults are used
                        // instead of leaving the list empty.
                        val apiRows = filterPayRows(methodsRowsFromApi(methods))
                        if (apiRows.length <= 0) {
                            methodRows.value = filterPayRows(defaultOptions())
                            return@w
                        }
                        methodRows.value = apiRows
                    }
                     catch (e: Exception) {
                        methodRows.value = filterPayRows(defaultOptions())
                    }
                     finally {
                        loading.value = false
                    }
                }
                )
            }
            // Looks the value up in the current displayRows and emits one `selection` whose field,
            // payment_way and platform_name come from payField, paymentWay and implementationName.
            // If no row matches, nothing is emitted.
            fun emitSelectionForValue(value: String) {
                val rows = displayRows.value
                run {
                    var i: Number = 0
                    while(i < rows.length){
                        val row = rows[i]
                        if (row.value == value) {
                            emitEvent("selection", PaymentSelectionPayload(value = row.value, label = row.label, field = row.payField, payment_way = row.paymentWay, platform_name = row.implementationName, sub_app_id = row.sub_app_id))
                            break
                        }
                        i++
                    }
                }
            }
            // Falls back to the first row when the current value is not among the rows
            watch(displayRows, fun(rows: UTSArray<PayOptionRow>) {
                // Being immediate, this first runs at setup with the balance row or an empty list;
                // an empty list emits nothing. Because it fires whenever displayRows recomputes,
                // for example when balanceDisplay changes, the parent receives a refreshed
                // selection payload for the row that stays selected.
                if (numberEquals(rows.length, 0)) {
                    return
                }
                var i: Number = 0
                while(i < rows.length){
                    if (rows[i].value == props.modelValue) {
                        emitSelectionForValue(props.modelValue)
                        return
                    }
                    i++
                }
                // Example: modelValue "bank" with rows [balance, wxpay] emits the balance row's
                // encoded value. Only the model update is emitted here; the selection follows when
                // the parent applies it and the modelValue watch runs.
                emitEvent("update:modelValue", rows[0].value)
            }
            , WatchOptions(immediate = true))
            // This runs only when modelValue changes, and immediately on setup. A value that
            // matches no row at that moment emits nothing here; the displayRows watch above emits
            // it once the rows hold it.
            watch(fun(): String {
                return props.modelValue
            }
            , fun(value: String) {
                emitSelectionForValue(value)
            }
            , WatchOptions(immediate = true))
            // loadOptions is not awaited here; its promise is dropped, and errors are handled
            // inside it.
            onMounted(fun() {
                if (!props.balanceOnly) {
                    loadOptions()
                }
            }
            )
            // Resolves AppIcon on every render and builds one item per display row, with a loading
            // line under the list.
            return fun(): Any? {
                val appIconComponent = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                return _cE("view", _uM("class" to "pms-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(displayRows.value, fun(row, index, __index, _cached): Any {
                        // The key joins index and value, so two rows with the same value still get
                        // distinct keys; a tap on the row only emits the model update through
                        // select.
                        return _cE("view", _uM("key" to ("pms-" + index.toString(10) + "-" + row.value), "class" to "pms-item", "style" to _nS(itemBorderStyle(__ctx.modelValue == row.value)), "onClick" to fun() {
                            select(row.value)
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "pms-item-main"), _uA(
                                _cE("view", _uM("class" to "pms-left"), _uA(
                                    _cE("view", _uM("class" to "pms-radio", "style" to _nS(if (__ctx.modelValue == row.value) dotBorderStyle.value else idleBorderStyle.value)), _uA(
                                        if (__ctx.modelValue == row.value) {
                                            // The inner dot is drawn only for the row whose value
                                            // equals modelValue; other rows show just the idle
                                            // ring.
                                            _cE("view", _uM("key" to 0, "class" to "pms-radio-dot", "style" to _nS(dotFillStyle.value)), null, 4)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4),
                                    _cE("view", _uM("class" to "pms-texts"), _uA(
                                        _cE("text", _uM("class" to "pms-name", "max-lines" to 1, "style" to _nS(modelStyle.value)), _tD(row.label), 5),
                                        if (row.desc.length > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "pms-desc", "style" to _nS(secondaryTextStyle.value)), _tD(row.desc), 5)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                _cV(appIconComponent, _uM("name" to "banknotes", "size" to 16, "color" to balanceIconColor.value, "no-margin" to true), null, 8, _uA("color"))
                            )),
                            if (isTrue(showQuickPay.value && isQuickPayOption(row) && __ctx.modelValue == row.value)) {
                                // Shown only when cards were supplied, the component is not
                                // balance-only, the row is a quick-pay option and it is the
                                // selected row. The stop modifier keeps the tap from also reaching
                                // the outer row's select handler.
                                _cE("view", _uM("key" to 0, "class" to "pms-quick-row", "style" to _nS(quickRowStyle.value), "onClick" to withModifiers(::onQuickPayCardRowClick, _uA("stop"))), _uA(
                                    if (isTrue(__ctx.quickPayLoading)) {
                                        _cE("view", _uM("key" to 0, "class" to "pms-quick-loading"), _uA(
                                            _cE("text", _uM("class" to "pms-quick-loading-text", "style" to _nS(secondaryTextStyle.value)), "加载银行卡…", 4)
                                        ))
                                    } else if (numberEquals(quickDisplayCards.value.length, 0)) {
                                        _cE(Fragment, _uM("key" to 1), _uA(
                                            _cV(appIconComponent, _uM("name" to "credit-card", "size" to 16, "color" to balanceIconColor.value, "no-margin" to true), null, 8, _uA("color")),
                                            _cE("text", _uM("class" to "pms-quick-empty", "style" to _nS(secondaryTextStyle.value)), "请选择扣款银行卡", 4),
                                            _cE("text", _uM("class" to "pms-quick-change", "style" to _nS(primaryStyle.value)), "去选择", 4)
                                        ), 64)
                                    } else {
                                        _cE(Fragment, _uM("key" to 2), _uA(
                                            _cV(appIconComponent, _uM("name" to "credit-card", "size" to 16, "color" to balanceIconColor.value, "no-margin" to true), null, 8, _uA("color")),
                                            _cE("view", _uM("class" to "pms-quick-info"), _uA(
                                                _cE("text", _uM("class" to "pms-quick-bank", "style" to _nS(modelStyle.value)), _tD(quickBankLabel.value), 5),
                                                _cE("text", _uM("class" to "pms-quick-tail", "style" to _nS(secondaryTextStyle.value)), _tD(quickTailLabel.value), 5)
                                            )),
                                            if (quickDisplayCards.value.length > 1) {
                                                // The change hint appears only with more than one
                                                // filtered card, but the whole row stays tappable
                                                // even with a single card.
                                                _cE("text", _uM("key" to 0, "class" to "pms-quick-change", "style" to _nS(primaryStyle.value)), "更换", 4)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 64)
                                    }
                                ), 4)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 12, _uA(
                            "onClick"
                        ))
                    }
                    ), 128),
                    if (isTrue(loading.value)) {
                        // The loading line sits below any rows already shown, such as the balance
                        // row, rather than replacing them.
                        _cE("view", _uM("key" to 0, "class" to "pms-loading"), _uA(
                            _cE("text", _uM("class" to "pms-loading-text", "style" to _nS(secondaryTextStyle.value)), "加载支付方式…", 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized once, on first access, from the raw style map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each access; the lazy styles value reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pms-list" to _pS(_uM("flexDirection" to "column")), "pms-item" to _pS(_uM("flexDirection" to "column", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "marginBottom" to 8)), "pms-item-main" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "pms-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "pms-radio" to _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12)), "pms-radio-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "pms-texts" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "minWidth" to 0)), "pms-name" to _pS(_uM("fontSize" to 15, "fontWeight" to 600, "marginBottom" to 2, "lineHeight" to "21px", "textOverflow" to "ellipsis")), "pms-desc" to _pS(_uM("fontSize" to 12)), "pms-loading" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "alignItems" to "center")), "pms-loading-text" to _pS(_uM("fontSize" to 13)), "pms-quick-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8, "marginLeft" to 30, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "pms-quick-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0, "marginLeft" to 8)), "pms-quick-bank" to _pS(_uM("fontSize" to 13, "marginRight" to 6)), "pms-quick-tail" to _pS(_uM("fontSize" to 13)), "pms-quick-change" to _pS(_uM("fontSize" to 12, "flexShrink" to 0, "marginLeft" to 8)), "pms-quick-empty" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "marginLeft" to 8)), "pms-quick-loading" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pms-quick-loading-text" to _pS(_uM("fontSize" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events this component emits: the two model updates and the selection
         * payload.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "update:quickPayBindingTxSn" to null, "selection" to null)
        /**
         * Every prop is flagged required, yet all except modelValue also declare a default, and
         * quickPayCards uses a factory so each instance gets its own empty array.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "required" to true), "showBalanceOption" to _uM("type" to "Boolean", "required" to true, "default" to false), "balanceDisplay" to _uM("type" to "String", "required" to true, "default" to "--"), "balanceOnly" to _uM("type" to "Boolean", "required" to true, "default" to false), "serviceField" to _uM("type" to "String", "required" to true, "default" to ""), "quickPayCards" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<BankCardItem> {
            return UTSArray()
        }
        ), "quickPayBindingTxSn" to _uM("type" to "String", "required" to true, "default" to ""), "quickPayLoading" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists exactly the props that declare a default; modelValue, the only one without a
         * default, is left out.
         */
        var propsNeedCastKeys = _uA(
            "showBalanceOption",
            "balanceDisplay",
            "balanceOnly",
            "serviceField",
            "quickPayCards",
            "quickPayBindingTxSn",
            "quickPayLoading"
        )
        /**
         * No components are registered here; AppIcon is resolved inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
