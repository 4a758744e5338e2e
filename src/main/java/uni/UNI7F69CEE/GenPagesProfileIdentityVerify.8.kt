package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import kotlin.reflect.KFunction

// Builds the form fields of the identity verification page (phone, name, ID number,
// address, the region pickers and the validity dates) as virtual nodes.
open class GenPagesProfileIdentityVerify : Page {

    /**
     * The render helpers live in the companion object, so they hold no page state. Every ref and
     * handler comes in as a parameter, and each `.value` is read while the slot renders.
     */
    companion object {
        /**
         * Returns the section title followed by one form item per field, and the array order is
         * the order on screen. Each slot function reads its refs only when it runs, so changing a
         * ref re-renders just that field's content.
         */
        private fun renderBaseInfoFields(
            cellGroup: Any?,
            formItem: Any?,
            phone: Ref<String>,
            inputStyle: ComputedRef<UTSJSONObject>,
            realName: Ref<String>,
            idNumber: Ref<String>,
            address: Ref<String>,
            provinceList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            provinceRange: ComputedRef<UTSArray<String>>,
            provinceIndex: Ref<Number>,
            provinceChange: KFunction<UTSPromise<Unit>>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            provinceLoading: Ref<Boolean>,
            textStyle: ComputedRef<UTSJSONObject>,
            provinceLabel: ComputedRef<String>,
            cityList: Ref<UTSArray<BaseRegionItem>>,
            cityRange: ComputedRef<UTSArray<String>>,
            cityIndex: Ref<Number>,
            cityChange: KFunction<UTSPromise<Unit>>,
            cityPlaceholder: ComputedRef<String>,
            cityText: ComputedRef<String>,
            districtList: Ref<UTSArray<BaseRegionItem>>,
            districtRange: ComputedRef<UTSArray<String>>,
            districtIndex: Ref<Number>,
            districtChange: KFunction<Unit>,
            districtPlaceholder: ComputedRef<String>,
            districtText: ComputedRef<String>,
            dateBound: KFunction<String>,
            startDate: Ref<String>,
            onStartDateChange: KFunction<Unit>,
            startDisplay: KFunction<String>,
            endDate: Ref<String>,
            onEndDateChange: KFunction<Unit>,
            endPickerStyle: ComputedRef<UTSJSONObject>,
            onEndToggle: KFunction<Unit>,
            endToggleStyle: ComputedRef<UTSJSONObject>,
            endToggled: Ref<Boolean>,
            endDisplay: ComputedRef<String>
        ): UTSArray<Any?> {
            return _uA(
                _cV(cellGroup, _uM("title" to "基本信息", "variant" to "form", "show-line" to false)),
                _cV(formItem, _uM("label" to "手机号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The trailing list names the props that change between renders, and the
                    // renderer compares only those. A newly bound prop has to be added there as
                    // well, or updates to it are skipped.
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to phone.value,
                            "onInput" to fun(event: UniInputEvent) {
                                // `modelValue` only pushes the ref into the field. This handler
                                // carries typed text back into the ref, so without it the ref
                                // would keep its old value.
                                phone.value = event.detail.value
                            },
                            "type" to "number",
                            "maxlength" to "11",
                            "placeholder" to "11 位手机号",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "姓名"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to realName.value,
                            "onInput" to fun(event: UniInputEvent) {
                                // The name is stored exactly as typed, with no trimming or checks
                                // at this point.
                                realName.value = event.detail.value
                            },
                            "placeholder" to "与身份证一致",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "身份证号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to idNumber.value,
                            "onInput" to fun(event: UniInputEvent) {
                                // The ID number is stored as raw text. The placeholder's 18
                                // characters is a hint only, since this input sets no `maxlength`.
                                idNumber.value = event.detail.value
                            },
                            "placeholder" to "18 位身份证号",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "联系地址"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to address.value,
                            "onInput" to fun(event: UniInputEvent) {
                                // The address is stored exactly as typed.
                                address.value = event.detail.value
                            },
                            "placeholder" to "详细地址",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "省/直辖市"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The same `picker` component serves the province, city, district and both
                    // date fields. Only the props and slot content differ.
                    return renderProvinceSlot(provinceList, picker, provinceRange, provinceIndex, provinceChange,
                        pickerStyle, provinceLoading, textStyle, provinceLabel)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "市"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderCitySlot(cityList, picker, cityRange, cityIndex, cityChange,
                        pickerStyle, cityPlaceholder, textStyle, cityText)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "区/县"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderDistrictSlot(districtList, picker, districtRange, districtIndex, districtChange,
                        pickerStyle, districtPlaceholder, textStyle, districtText)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "证件有效期起"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // `dateBound` is shared by both date fields. The start date's shown text comes
                    // from `startDisplay`, not from `startDate` directly.
                    return renderStartDateSlot(picker, dateBound, startDate, onStartDateChange, textStyle,
                        startDisplay, pickerStyle)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "证件有效期止"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The end date slot also receives a toggle handler, its style and its state.
                    // It is the only field with a second control beside the picker.
                    return renderEndDateSlot(picker, dateBound, endDate, onEndDateChange, endPickerStyle,
                        onEndToggle, endToggleStyle, endToggled, textStyle, endDisplay, pickerStyle)
                }
                ), "_" to 1))
            )
        }

        // Shows the province picker once the list is loaded, otherwise a placeholder text.
        private fun renderProvinceSlot(
            provinceList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            provinceRange: ComputedRef<UTSArray<String>>,
            provinceIndex: Ref<Number>,
            provinceChange: KFunction<UTSPromise<Unit>>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            provinceLoading: Ref<Boolean>,
            textStyle: ComputedRef<UTSJSONObject>,
            provinceLabel: ComputedRef<String>
        ): UTSArray<Any?> {
            // An empty province list renders the placeholder, so a picker with an empty range is
            // never shown.
            return _uA(
                if (provinceList.value.length > 0) {
                    // Keys 0 and 1 give the picker and the placeholder different identities.
                    // Switching between them replaces the node instead of patching one into the
                    // other. `value` is the index of the selected entry within `range`. Both are
                    // listed as dynamic, so a reloaded list or a new selection reaches the picker.
                    _cV(picker, _uM(
                        "key" to 0,
                        "mode" to "selector",
                        "range" to provinceRange.value,
                        "value" to provinceIndex.value,
                        "onChange" to provinceChange
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        // The picker's own slot draws the visible control: the current label plus
                        // a "›" arrow. The arrow takes `pickerStyle` rather than `textStyle`.
                        return _uA(
                            _cE("view", _uM("class" to "iv-picker-like"), _uA<VNode>(
                                _cE("text", _uM(
                                    "class" to "iv-picker-text",
                                    "style" to _nS(textStyle.value)
                                ), _tD(provinceLabel.value), 5),
                                _cE("text", _uM(
                                    "class" to "iv-picker-arrow",
                                    "style" to _nS(pickerStyle.value)
                                ), "›", 4)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "range",
                        "value"
                    ))
                } else {
                    // `provinceLoading` separates a fetch in progress, which shows a loading text,
                    // from a list not yet requested, which shows a prompt to load. Both cases have
                    // an empty list.
                    _cE("text", _uM(
                        "key" to 1,
                        "class" to "iv-picker-ph",
                        "style" to _nS(pickerStyle.value)
                    ), _tD(if (provinceLoading.value) "加载中…" else "点击加载省列表"), 5)
                }
            )
        }

        // Shows the city picker once the list is loaded, otherwise a placeholder text.
        private fun renderCitySlot(
            cityList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            cityRange: ComputedRef<UTSArray<String>>,
            cityIndex: Ref<Number>,
            cityChange: KFunction<UTSPromise<Unit>>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            cityPlaceholder: ComputedRef<String>,
            textStyle: ComputedRef<UTSJSONObject>,
            cityText: ComputedRef<String>
        ): UTSArray<Any?> {
            // This follows the same rule as the province slot: no cities means placeholder text
            // instead of a picker.
            return _uA(
                if (cityList.value.length > 0) {
                    _cV(picker, _uM(
                        "key" to 0,
                        "mode" to "selector",
                        "range" to cityRange.value,
                        "value" to cityIndex.value,
                        "onChange" to cityChange
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cE("view", _uM("class" to "iv-picker-like"), _uA<VNode>(
                                _cE("text", _uM(
                                    "class" to "iv-picker-text",
                                    "style" to _nS(textStyle.value)
                                ), _tD(cityText.value), 5),
                                _cE("text", _uM(
                                    "class" to "iv-picker-arrow",
                                    "style" to _nS(pickerStyle.value)
                                ), "›", 4)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "range",
                        "value"
                    ))
                } else {
                    // The city placeholder wording comes from the caller's computed value and is
                    // not fixed here.
                    _cE("text", _uM(
                        "key" to 1,
                        "class" to "iv-picker-ph",
                        "style" to _nS(pickerStyle.value)
                    ), _tD(cityPlaceholder.value), 5)
                }
            )
        }

        // Shows the district picker once the list is loaded, otherwise a placeholder text.
        private fun renderDistrictSlot(
            districtList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            districtRange: ComputedRef<UTSArray<String>>,
            districtIndex: Ref<Number>,
            districtChange: KFunction<Unit>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            districtPlaceholder: ComputedRef<String>,
            textStyle: ComputedRef<UTSJSONObject>,
            districtText: ComputedRef<String>
        ): UTSArray<Any?> {
            // This follows the same rule again for districts, with the placeholder text also
            // coming from the caller.
            return _uA(
                if (districtList.value.length > 0) {
                    // The district change handler returns `Unit`, while the province and city
                    // handlers return promises. The picker accepts either as `onChange`.
                    _cV(picker, _uM(
                        "key" to 0,
                        "mode" to "selector",
                        "range" to districtRange.value,
                        "value" to districtIndex.value,
                        "onChange" to districtChange
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cE("view", _uM("class" to "iv-picker-like"), _uA<VNode>(
                                _cE("text", _uM(
                                    "class" to "iv-picker-text",
                                    "style" to _nS(textStyle.value)
                                ), _tD(districtText.value), 5),
                                _cE("text", _uM(
                                    "class" to "iv-picker-arrow",
                                    "style" to _nS(pickerStyle.value)
                                ), "›", 4)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "range",
                        "value"
                    ))
                } else {
                    _cE("text", _uM(
                        "key" to 1,
                        "class" to "iv-picker-ph",
                        "style" to _nS(pickerStyle.value)
                    ), _tD(districtPlaceholder.value), 5)
                }
            )
        }
    }
}
