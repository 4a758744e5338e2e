package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

// Product detail page; buildParamRows builds the product parameter rows of the page from the
// values of its computed references.
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_LOCAL_VARIABLE")
open class GenPagesProductDetail : Page {
    constructor() : super()

    private fun buildParamRows(
        _ctx: Any,
        publisher_name: ComputedRef<String>,
        info_label_style: ComputedRef<UTSJSONObject>,
        info_value_style: ComputedRef<UTSJSONObject>,
        ressource_name: ComputedRef<String>,
        sales_count: ComputedRef<String>,
        auth_want: ComputedRef<String>,
        have_scope: ComputedRef<Boolean>,
        auth_ip: ComputedRef<String>,
        auth_stylemap: ComputedRef<String>,
        have_auth_duration: ComputedRef<Boolean>,
        auth_time_long: ComputedRef<String>,
        auth_time_start: ComputedRef<String>,
        auth_time_end: ComputedRef<String>,
        auth_max_account: ComputedRef<String>,
        LongRegions: ComputedRef<UTSArray<String>>,
        ShortCommunes: ComputedRef<UTSArray<String>>,
        auth_equal: ComputedRef<String>,
        short_region_style: ComputedRef<UTSJSONObject>,
    ): UTSArray<Any> {
        // Each optional row appears only when its value is non-empty; an empty string or empty
        // list hides it. The title and the next two rows are always present, even when their
        // values are empty.
        return _uA(
            _cV(_ctx, _uM("title" to "商品参数")),
            if (publisher_name.value.length > 0) {
                // Flag 4 on the label marks only its style as dynamic, since the label text is
                // fixed. Flag 5 on the value is text (1) plus style (4), because both come from
                // computed values.
                _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                    _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "发行方", 4),
                    _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(publisher_name.value), 5)
                ))
            } else {
                // When the publisher name is empty, a comment placeholder fills this slot. The
                // array then always has the same number of children, so the rows after it keep
                // their positions between renders.
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "pd-info-row"), _uA(
                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), _tD(ressource_name.value), 5),
                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(sales_count.value), 5)
            )),
            _cE("view", _uM("class" to "pd-info-row"), _uA(
                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "已售份数", 4),
                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_want.value), 5)
            )),
            if (isTrue(have_scope.value)) {
                // When have_scope is false, this whole block becomes one placeholder and none of
                // the inner references is read. Its key 1 and the inner keys 0 to 8 let a row that
                // appears or disappears be matched by key rather than by position.
                _cE("view", _uM("key" to 1), _uA(
                    if (auth_ip.value.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "资源类型", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_ip.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (auth_stylemap.value.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "IP版权方", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_stylemap.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(have_auth_duration.value)) {
                        // This row is gated by the have_auth_duration flag, not by the length of
                        // auth_time_long. When the flag is true, the row shows even if that text
                        // is empty.
                        _cE("view", _uM("key" to 2, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权方式", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_time_long.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (auth_time_start.value.length > 0) {
                        _cE("view", _uM("key" to 3, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权期限", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_time_start.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (auth_time_end.value.length > 0) {
                        _cE("view", _uM("key" to 4, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权开始时间", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_time_end.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (auth_max_account.value.length > 0) {
                        _cE("view", _uM("key" to 5, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权结束时间", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_max_account.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (LongRegions.value.length > 0) {
                        // The tags sit in a keyed fragment (flag 128), so every child needs a key
                        // that is unique within it.
                        _cE("view", _uM("key" to 6, "class" to "pd-info-row pd-info-row--tags"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权地域", 4),
                            _cE("view", _uM("class" to "pd-info-tags"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(LongRegions.value, fun(it, index, __index, _cached): Any {
                                    // Keys come from the position, not the text: the first two
                                    // tags get "lrg-0" and "lrg-1". Changing a region's text at
                                    // the same index reuses that tag's node instead of replacing
                                    // it.
                                    return _cE("text", _uM("key" to "lrg-" + index.toString(10), "class" to "pd-info-tag", "style" to _nS(short_region_style.value)), _tD(it), 5)
                                }), 128)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (ShortCommunes.value.length > 0) {
                        // Same layout as the region tags, but keyed with the "lsc-" prefix and
                        // drawn from ShortCommunes.
                        _cE("view", _uM("key" to 7, "class" to "pd-info-row pd-info-row--tags"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "授权范围", 4),
                            _cE("view", _uM("class" to "pd-info-tags"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(ShortCommunes.value, fun(it, index, __index, _cached): Any {
                                    return _cE("text", _uM("key" to "lsc-" + index.toString(10), "class" to "pd-info-tag", "style" to _nS(short_region_style.value)), _tD(it), 5)
                                }), 128)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (auth_equal.value.length > 0) {
                        _cE("view", _uM("key" to 8, "class" to "pd-info-row"), _uA(
                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(info_label_style.value)), "行权数", 4),
                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(info_value_style.value)), _tD(auth_equal.value), 5)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            } else {
                // The placeholder keeps this last slot filled, so the array length does not depend
                // on have_scope.
                _cC("v-if", true)
            }

        )
    }
}
