package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

// Render helpers for the market tabs, browse cells, secondary cards, side tabs and exchange cards,
// plus the companion accessors for the page setup and the lazily built styles.
open class GenPagesMarketIndex : Page {
    private fun renderTab(selectedIndex: Ref<Number>, activeTextStyle: ComputedRef<UTSJSONObject>, inactiveTextStyle: ComputedRef<UTSJSONObject>, underlineStyle: ComputedRef<UTSJSONObject>, onSelect: (index: Number) -> Unit, label: String, index: Number, extra: Number, scope: Any?): Any? {
        // The tab's key and the value passed to onSelect are both its position, so reordering the
        // labels changes which index counts as selected.
        return _cE("view", _uM("key" to index, "class" to "mkt-tab", "onClick" to fun(){
            onSelect(index)
        }), _uA(
            _cE("text", _uM("class" to _nC(if (numberEquals(index, selectedIndex.value)) {
                "mkt-tab-text mkt-tab-text--active"
            } else {
                "mkt-tab-text"
            }), "style" to _nS(if (numberEquals(index, selectedIndex.value)) {
                activeTextStyle.value
            } else {
                inactiveTextStyle.value
            })), _tD(label), 7 /* TEXT, CLASS, STYLE */),
            if (numberEquals(index, selectedIndex.value)) {
                _cE("view", _uM("key" to 0, "class" to "mkt-tab-underline", "style" to _nS(underlineStyle.value)), null, 4 /* STYLE */)
            } else {
                // The unselected branch renders a v-if placeholder, so the tab always has two
                // children and the diff never shifts the text node.
                _cC("v-if", true)
            }
        ), 8 /* PROPS */, _uA(
            "onClick"
        ))
    }

    private fun renderBrowseCell(keyOf: (item: HomeProductRow, index: Number) -> String, rows: UTSArray<HomeProductRow>, component: Any?, layout: Ref<HomePixsoCardLayout>, onClick: (item: HomeProductRow) -> Unit, row: HomeProductRow, index: Number, extra: Number, scope: Any?): Any? {
        // With an empty rows array, rows.length - 1 is -1 and no index matches, so no cell gets
        // the --last class. keyOf must return a distinct string for each row, or the list diff
        // will confuse cells.
        return _cE("view", _uM("key" to keyOf(row, index), "class" to _nC(_uA(
            "mkt-browse-cell",
            if (numberEquals(index, (rows.length - 1))) {
                "mkt-browse-cell--last"
            } else {
                ""
            }
        ))), _uA(
            _cV(component, _uM("name" to row.name, "subtitle" to row.institution, "image-url" to row.imageUrl, "sales-count" to row.salesCount, "price-cents" to row.priceCents, "is-package" to (row.hotKind == "package"), "category" to row.category, "cover-height" to layout.value.coverHeight, "compact" to true, "onClick" to fun(){
                onClick(row)
            }), null, 8 /* PROPS */, _uA(
                "name",
                "subtitle",
                "image-url",
                "sales-count",
                "price-cents",
                "is-package",
                "category",
                "cover-height",
                "onClick"
            ))
        ), 2 /* CLASS */)
    }

    private fun renderSecondaryCard(
        cardStyle: ComputedRef<UTSJSONObject>,
        coverStyle: ComputedRef<UTSJSONObject>,
        coverSrc: (row: SecondaryMarketProductRow) -> String,
        nameStyle: ComputedRef<UTSJSONObject>,
        labelStyle: ComputedRef<UTSJSONObject>,
        priceStyle: ComputedRef<UTSJSONObject>,
        formatPrice: (cents: Number) -> String,
        onClick: (productId: Number) -> Unit,
        row: SecondaryMarketProductRow,
        index: Number,
        extra: Number,
        scope: Any?
    ): Any? {
        // The product id is written in base 10 and prefixed with "" so the key is always a string.
        // The click passes only productId, not the row.
        return _cE("view", _uM("key" to "" + row.productId.toString(10), "class" to "mkt-sec-card", "style" to _nS(cardStyle.value), "onClick" to fun(){
            onClick(row.productId)
        }), _uA(
            _cE("image", _uM("class" to "mkt-cover", "style" to _nS(coverStyle.value), "src" to coverSrc(row), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                "src"
            )),
            _cE("view", _uM("class" to "mkt-info"), _uA(
                _cE("text", _uM("class" to "mkt-name", "max-lines" to 1, "style" to _nS(nameStyle.value)), _tD(row.name), 5 /* TEXT, STYLE */),
                _cE("view", _uM("class" to "mkt-prices"), _uA(
                    _cE("view", _uM("class" to "mkt-price-col"), _uA(
                        _cE("text", _uM("class" to "mkt-label", "style" to _nS(labelStyle.value)), "最新价", 4 /* STYLE */),
                        _cE("text", _uM("class" to "mkt-price", "style" to _nS(priceStyle.value)), "¥" + _tD(formatPrice(row.latestPriceCents)), 5 /* TEXT, STYLE */)
                    )),
                    _cE("view", _uM("class" to "mkt-price-col"), _uA(
                        _cE("text", _uM("class" to "mkt-label", "style" to _nS(labelStyle.value)), "基准价", 4 /* STYLE */),
                        _cE("text", _uM("class" to "mkt-base", "style" to _nS(nameStyle.value)), "¥" + _tD(formatPrice(row.baselinePriceCents)), 5 /* TEXT, STYLE */)
                    ))
                )),
                _cE("view", _uM("class" to "mkt-depth"), _uA(
                    _cE("text", _uM("class" to "mkt-depth-text", "style" to _nS(labelStyle.value)), "卖 " + _tD(row.sellRemainingQuantity), 5 /* TEXT, STYLE */),
                    _cE("text", _uM("class" to "mkt-depth-text", "style" to _nS(labelStyle.value)), "买 " + _tD(row.buyRemainingQuantity), 5 /* TEXT, STYLE */)
                ))
            ))
        ), 12 /* STYLE, PROPS */, _uA(
            "onClick"
        ))
    }

    private fun renderSideTab(
        tabs: UTSArray<SideTab>,
        activeKey: Ref<String>,
        tabStyle: ComputedRef<UTSJSONObject>,
        inactiveTabStyle: ComputedRef<UTSJSONObject>,
        activeTextStyle: ComputedRef<UTSJSONObject>,
        inactiveTextStyle: ComputedRef<UTSJSONObject>,
        onSelect: (key: String) -> Unit,
        tab: SideTab,
        index: Number,
        extra: Number,
        scope: Any?
    ): Any? {
        // tab.key is both the list key and the selection value, so keys must be unique across
        // tabs. The last tab gets the --last modifier, found the same way as for browse cells.
        return _cE("view", _uM("key" to tab.key, "class" to _nC(_uA(
            "mkt-side-tab",
            if (numberEquals(index, (tabs.length - 1))) {
                "mkt-side-tab--last"
            } else {
                ""
            }
        )), "style" to _nS(if (activeKey.value == tab.key) {
            tabStyle.value
        } else {
            inactiveTabStyle.value
        }), "onClick" to fun(){
            onSelect(tab.key)
        }), _uA(
            _cE("text", _uM("class" to "mkt-side-tab-text", "style" to _nS(if (activeKey.value == tab.key) {
                activeTextStyle.value
            } else {
                inactiveTextStyle.value
            })), _tD(tab.label), 5 /* TEXT, STYLE */)
        ), 14 /* CLASS, STYLE, PROPS */, _uA(
            "onClick"
        ))
    }

    private fun renderExchangeCard(
        component: Any?,
        onClick: (item: MarketListingPublicRow) -> UTSPromise<Unit>,
        coverStyle: ComputedRef<UTSJSONObject>,
        coverSrc: (row: MarketListingPublicRow) -> String,
        sellTagStyle: ComputedRef<UTSJSONObject>,
        buyTagStyle: ComputedRef<UTSJSONObject>,
        sellTagTextStyle: ComputedRef<UTSJSONObject>,
        buyTagTextStyle: ComputedRef<UTSJSONObject>,
        tagStyle: ComputedRef<UTSJSONObject>,
        mutedStyle: ComputedRef<UTSJSONObject>,
        statusText: (row: MarketListingPublicRow) -> String,
        nameStyle: ComputedRef<UTSJSONObject>,
        priceStyle: ComputedRef<UTSJSONObject>,
        priceOf: (row: MarketListingPublicRow) -> String,
        barStyle: ComputedRef<UTSJSONObject>,
        barFillStyle: (row: MarketListingPublicRow) -> UTSJSONObject,
        row: MarketListingPublicRow,
        index: Number,
        extra: Number,
        scope: Any?
    ): Any? {
        // Keys are prefixed with "ex-" so a listing id never produces the same key as a bare
        // number. The promise returned by onClick is not awaited; the handler returns at once and
        // nothing here waits for or handles its result.
        return _cE("view", _uM("key" to "ex-" + row.id.toString(10), "onClick" to fun(){
            onClick(row)
        }), _uA(
            _cV(component, _uM("padding" to "compact", "no-margin-top" to numberEquals(index, 0), "class" to "mkt-ex-card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "mkt-ex-row"), _uA(
                        _cE("image", _uM("class" to "mkt-cover", "style" to _nS(coverStyle.value), "src" to coverSrc(row), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "mkt-info"), _uA(
                            _cE("view", _uM("class" to "mkt-ex-tags"), _uA(
                                _cE("view", _uM("class" to "mkt-ex-tag", "style" to _nS(if (row.side == "sell") {
                                    sellTagStyle.value
                                } else {
                                    buyTagStyle.value
                                })), _uA(
                                    _cE("text", _uM("class" to "mkt-ex-tag-text", "style" to _nS(if (row.side == "sell") {
                                        sellTagTextStyle.value
                                    } else {
                                        buyTagTextStyle.value
                                    })), _tD(if (row.side == "sell") {
                                        "卖单"
                                    } else {
                                        "买单"
                                    }), 5 /* TEXT, STYLE */)
                                ), 4 /* STYLE */),
                                _cE("view", _uM("class" to "mkt-ex-tag", "style" to _nS(tagStyle.value)), _uA(
                                    _cE("text", _uM("class" to "mkt-ex-tag-text", "style" to _nS(mutedStyle.value)), _tD(statusText(row)), 5 /* TEXT, STYLE */)
                                ), 4 /* STYLE */)
                            )),
                            _cE("text", _uM("class" to "mkt-name", "max-lines" to 2, "style" to _nS(nameStyle.value)), _tD(row.assetName), 5 /* TEXT, STYLE */),
                            _cE("view", _uM("class" to "mkt-ex-price-row"), _uA(
                                _cE("text", _uM("class" to "mkt-price", "style" to _nS(priceStyle.value)), "¥" + _tD(priceOf(row)), 5 /* TEXT, STYLE */),
                                _cE("text", _uM("class" to "mkt-ex-unit", "style" to _nS(mutedStyle.value)), "/ 份", 4 /* STYLE */)
                            )),
                            _cE("view", _uM("class" to "mkt-ex-remain"), _uA(
                                _cE("view", _uM("class" to "mkt-ex-bar", "style" to _nS(barStyle.value)), _uA(
                                    _cE("view", _uM("class" to "mkt-ex-bar-fill", "style" to _nS(barFillStyle(row))), null, 4 /* STYLE */)
                                ), 4 /* STYLE */),
                                _cE("text", _uM("class" to "mkt-ex-remain-text", "style" to _nS(mutedStyle.value)), "剩余 " + _tD(row.remainingQuantity) + " / " + _tD(row.quantity), 5 /* TEXT, STYLE */)
                            ))
                        ))
                    ))
                )
            }), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                "no-margin-top"
            ))
        ), 8 /* PROPS */, _uA(
            "onClick"
        ))
    }

    companion object {
        /**
         * The style map is built once, on first access to styles, and then reused by every
         * instance.
         */
        private val stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any?>>>> = lazy { _nCS(_uA(
            Companion.styles0
        )) }
        /**
         * setup has no default value. Reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var setup: (GenPagesMarketIndex) -> Any?
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() = stylesDelegate.value
    }
}
