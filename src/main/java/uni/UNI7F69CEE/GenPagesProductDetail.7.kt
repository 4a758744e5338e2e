package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.reflect.KFunction1

open class GenPagesProductDetail : Page {
    companion object {
        // Description section: rich segments, rich nodes, paragraphs, plain text or an empty hint, in that order.
        private fun buildDescriptionSection(titleComp: Any?, richSegmentList: ComputedRef<UTSArray<ProductRichSegment>>, hasRichDetail: ComputedRef<Boolean>, richNodes: ComputedRef<String>, richTextComp: Any?, paragraphs: ComputedRef<UTSArray<String>>, description: ComputedRef<String>, descTextStyle: ComputedRef<UTSJSONObject>, emptyTextStyle: ComputedRef<UTSJSONObject>, videoComp: Any?, isRichContentSafe: KFunction1<String, Boolean>, htmlToPlainText: KFunction1<String, String>): UTSArray<Any> {
            return _uA(
                _cV(titleComp, _uM("title" to "商品详情")),
                if (richSegmentList.value.length > 0) {
                    // Keys 0–4 on the branch roots make a switch between branches replace the
                    // subtree instead of patching it.
                    _cE("view", _uM("key" to 0, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(richSegmentList.value, { seg, idx, _, _ ->
                            _cE("view", _uM("key" to "cs-" + idx.toString(10), "class" to "pd-seg"), _uA(
                                if (seg.type == "video" && seg.src.length > 0) {
                                    // An absent poster is passed as an empty string, so the prop
                                    // is always a string.
                                    _cV(videoComp, _uM("key" to 0, "class" to "pd-video", "src" to seg.src, "poster" to if (seg.poster.length > 0) {
                                        seg.poster
                                    } else {
                                        ""
                                    }, "controls" to true, "object-fit" to "contain"), null, 8, _uA(
                                        "src",
                                        "poster"
                                    ))
                                } else if (seg.type == "html" && seg.html.length > 0 && isRichContentSafe(seg.html)) {
                                    // Only HTML that passes isRichContentSafe reaches the web-mode
                                    // rich-text component; other HTML drops to the plain-text
                                    // branch below.
                                    _cV(richTextComp, _uM("key" to 1, "mode" to "web", "class" to "pd-rich", "nodes" to seg.html), null, 8, _uA("nodes"))
                                } else if (seg.type == "html" && seg.html.length > 0) {
                                    // Fallback for HTML that failed the check: htmlToPlainText
                                    // shows the text without rendering markup. Patch flag 5 (TEXT
                                    // | STYLE) means only the text and style are diffed.
                                    _cE("text", _uM("key" to 2, "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(htmlToPlainText(seg.html)), 5 /* TEXT, STYLE */)
                                } else {
                                    // A segment that is neither a non-empty video nor non-empty
                                    // HTML leaves a comment node, so the cell keeps its own slot.
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else if (hasRichDetail.value && richNodes.value.length > 0) {
                    // This branch needs both hasRichDetail and non-empty richNodes; either one
                    // alone falls through to the paragraphs.
                    _cE("view", _uM("key" to 1, "class" to "pd-desc-rich"), _uA(
                        _cV(richTextComp, _uM("mode" to "web", "class" to "pd-rich", "nodes" to richNodes.value), null, 8, _uA("nodes"))
                    ))
                } else if (paragraphs.value.length > 0) {
                    _cE("view", _uM("key" to 2, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(paragraphs.value, { p, i, _, _ ->
                            _cE("text", _uM("key" to "dp-" + i.toString(10), "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(p), 5 /* TEXT, STYLE */)
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else if (description.value.length > 0) {
                    _cE("text", _uM("key" to 3, "class" to "pd-desc", "style" to _nS(descTextStyle.value)), _tD(description.value), 5 /* TEXT, STYLE */)
                } else {
                    // Patch flag 4 (STYLE): the hint text is static, so only the style is diffed.
                    _cE("text", _uM("key" to 4, "class" to "pd-desc", "style" to _nS(emptyTextStyle.value)), "暂无详情", 4 /* STYLE */)
                }
            )
        }
        // Trade rules section: rich segments, rich nodes, or otherwise the paragraph list.
        private fun buildTradeRulesSection(titleComp: Any?, richSegmentList: ComputedRef<UTSArray<ProductRichSegment>>, hasRichDetail: ComputedRef<Boolean>, richNodes: ComputedRef<String>, richTextComp: Any?, paragraphs: ComputedRef<UTSArray<String>>, videoComp: Any?, isRichContentSafe: KFunction1<String, Boolean>, descTextStyle: ComputedRef<UTSJSONObject>, htmlToPlainText: KFunction1<String, String>): UTSArray<Any> {
            return _uA(
                _cV(titleComp, _uM("title" to "交易规则")),
                if (richSegmentList.value.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(richSegmentList.value, { seg, idx, _, _ ->
                            _cE("view", _uM("key" to "rs-" + idx.toString(10), "class" to "pd-seg"), _uA(
                                if (seg.type == "video" && seg.src.length > 0) {
                                    _cV(videoComp, _uM("key" to 0, "class" to "pd-video", "src" to seg.src, "poster" to if (seg.poster.length > 0) {
                                        seg.poster
                                    } else {
                                        ""
                                    }, "controls" to true, "object-fit" to "contain"), null, 8, _uA(
                                        "src",
                                        "poster"
                                    ))
                                } else if (seg.type == "html" && seg.html.length > 0 && isRichContentSafe(seg.html)) {
                                    // Same safety gate as in the description section; HTML that
                                    // fails it is shown as plain text.
                                    _cV(richTextComp, _uM("key" to 1, "mode" to "web", "class" to "pd-rich", "nodes" to seg.html), null, 8, _uA("nodes"))
                                } else if (seg.type == "html" && seg.html.length > 0) {
                                    _cE("text", _uM("key" to 2, "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(htmlToPlainText(seg.html)), 5 /* TEXT, STYLE */)
                                } else {
                                    // Unsupported or empty segments render a comment placeholder.
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else if (hasRichDetail.value && richNodes.value.length > 0) {
                    _cE("view", _uM("key" to 1, "class" to "pd-desc-rich"), _uA(
                        _cV(richTextComp, _uM("mode" to "web", "class" to "pd-rich", "nodes" to richNodes.value), null, 8, _uA("nodes"))
                    ))
                } else {
                    // There is no empty hint here; with no paragraphs the section shows only its
                    // title.
                    _cE("view", _uM("key" to 2, "class" to "pd-desc-blocks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(paragraphs.value, { p, i, _, _ ->
                            _cE("text", _uM("key" to "rp-" + i.toString(10), "class" to "pd-desc pd-desc-para", "style" to _nS(descTextStyle.value)), _tD(p), 5 /* TEXT, STYLE */)
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                }
            )
        }
        // One product card cell of a related-products grid row; the last cell gets an extra class.
        private fun buildProductCell(pageIdx: Number, row: UTSArray<HomeProductRow>, productCardComp: Any?, cardLayout: Ref<HomePixsoCardLayout>, cardCompactMode: ComputedRef<Boolean>, openProductDetail: KFunction1<HomeProductRow?, Unit>, item: HomeProductRow, colIdx: Number, rowIdx: Number, _cached: Any?): Any {
            // The key joins id, page and column, so the same product on two pages gets distinct
            // keys (id 42, page 1, column 0 gives "rp-42-1-0"). The last column is colIdx ==
            // row.length - 1, so in a two-item row the cell at column 1 gets pd-grid-cell--last.
            return _cE("view", _uM("key" to "rp-" + item.id.toString(10) + "-" + pageIdx.toString(10) + "-" + colIdx.toString(10), "class" to _nC(_uA("pd-grid-cell", if (numberEquals(colIdx, row.length - 1)) {
                "pd-grid-cell--last"
            } else {
                ""
            })), "onClick" to fun(){
                // The whole row item is passed, not only its id.
                openProductDetail(item)
            }
            ), _uA(
                _cV(productCardComp, _uM("name" to item.name, "subtitle" to item.institution, "image-url" to item.imageUrl, "sales-count" to item.salesCount, "price-cents" to item.priceCents, "is-package" to (item.hotKind == "package"), "category" to item.category, "cover-height" to cardLayout.value.coverHeight, "compact" to cardCompactMode.value), null, 8, _uA(
                    "name",
                    "subtitle",
                    "image-url",
                    "sales-count",
                    "price-cents",
                    "is-package",
                    "category",
                    "cover-height",
                    "compact"
                ))
            ), 10, _uA(
                "onClick"
            ))
        }
        // One album card cell of the related-albums horizontal scroll.
        private fun buildRelatedAlbumCell(relatedScrollStyle: ComputedRef<UTSJSONObject>, albumCardComp: Any?, relatedAlbumLayout: Ref<HomePixsoAlbumLayout>, openRelatedAlbum: KFunction1<RelatedAlbumResolved, Unit>, row: RelatedAlbumResolved, _rowIdx: Number, _colIdx: Number, _cached: Any?): Any {
            // Keyed by row.id, so ids must be unique within the list. Patch flag 4 (STYLE) means
            // only the shared scroll style is diffed on the wrapper.
            return _cE("view", _uM("key" to row.id, "class" to "pd-hscroll-cell", "style" to _nS(relatedScrollStyle.value)), _uA(
                _cV(albumCardComp, _uM("name" to row.name, "theme" to row.theme, "cover-url" to row.coverUrl, "goods-count" to row.goodsCount, "min-price-cents" to row.minPriceCents, "cover-height" to relatedAlbumLayout.value.coverHeight, "onClick" to fun(){
                    // The resolved album row is handed to the handler as is.
                    openRelatedAlbum(row)
                }
                ), null, 8, _uA(
                    "name",
                    "theme",
                    "cover-url",
                    "goods-count",
                    "min-price-cents",
                    "cover-height",
                    "onClick"
                ))
            ), 4 /* STYLE */)
        }
    }
}
