package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The helpers receive all state as Ref and ComputedRef parameters and keep nothing between calls.
 * Each call reads the current values, so output changes as those refs change.
 */
open class GenPagesProfileIdentityVerify : Page {
    // Private helpers that build the view trees for the date field, the expiry row,
    // the password form, the status panel and the identity form.
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun renderDateField(picker: Any, formatDate: (value: String) -> String, dateValue: Ref<String>, onDateChange: () -> Unit, textStyle: ComputedRef<UTSJSONObject>, formatDisplay: (value: String) -> String, arrowStyle: ComputedRef<UTSJSONObject>): UTSArray<Any> {
            // The picker gets formatDate(dateValue), not the raw ref value, so the stored form and
            // the picker's form can differ. onDateChange takes no argument, so the caller writes
            // the picked date back into the ref.
            return _uA(
                _cV(picker, _uM("mode" to "date", "value" to formatDate(dateValue.value), "onChange" to onDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "iv-picker-like"), _uA(
                            _cE("text", _uM("class" to "iv-picker-text", "style" to _nS(textStyle.value)), _tD(if (dateValue.value.length == 8) {
                                    formatDisplay(dateValue.value)
                                } else {
                                    "请选择签发日期"
                                }), 5),
                            _cE("text", _uM("class" to "iv-picker-arrow", "style" to _nS(arrowStyle.value)), "›", 4)
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "value"
                ))
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun renderExpiryRow(picker: Any, formatDate: (value: String) -> String, dateValue: Ref<String>, onDateChange: () -> Unit, chipStyle: ComputedRef<UTSJSONObject>, onLongTermClick: () -> Unit, chipTextStyle: ComputedRef<UTSJSONObject>, longTerm: Ref<Boolean>, pickerTextStyle: ComputedRef<UTSJSONObject>, dateText: ComputedRef<String>, arrowStyle: ComputedRef<UTSJSONObject>): UTSArray<Any> {
            // The picker text always comes from dateText, whatever longTerm holds. Only the chip's
            // styles and label follow the flag, reading "✓ 长期" when it is set.
            return _uA(
                _cE("view", _uM("class" to "iv-expiry-row"), _uA(
                    _cE("view", _uM("class" to "iv-expiry-picker-wrap"), _uA(
                        _cV(picker, _uM("mode" to "date", "value" to formatDate(dateValue.value), "onChange" to onDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "iv-picker-like"), _uA(
                                    _cE("text", _uM("class" to "iv-picker-text", "style" to _nS(pickerTextStyle.value)), _tD(dateText.value), 5),
                                    _cE("text", _uM("class" to "iv-picker-arrow", "style" to _nS(arrowStyle.value)), "›", 4)
                                ))
                            )
                        }), "_" to 1), 8, _uA(
                            "value"
                        ))
                    )),
                    _cE("view", _uM("class" to "iv-longterm-chip", "style" to _nS(chipStyle.value), "onClick" to onLongTermClick), _uA(
                        _cE("text", _uM("class" to "iv-longterm-chip-text", "style" to _nS(chipTextStyle.value)), _tD(if (longTerm.value) {
                                "✓ 长期"
                            } else {
                                "长期"
                            }), 5)
                    ), 4)
                ))
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun renderPasswordForm(form: Any, formItem: Any, password: Ref<String>, inputStyle: ComputedRef<UTSJSONObject>, confirmPassword: Ref<String>): UTSArray<Any> {
            return _uA(
                _cV(form, _uM("title" to "支付密码", "variant" to "form", "show-line" to false)),
                _cV(formItem, _uM("label" to "6 位支付密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent){
                            password.value = event.detail.value
                        }, "type" to "password", "maxlength" to "6", "placeholder" to "开户时设置", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1)),
                _cV(formItem, _uM("label" to "确认支付密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to confirmPassword.value, "onInput" to fun(event: UniInputEvent){
                            confirmPassword.value = event.detail.value
                        }, "type" to "password", "maxlength" to "6", "placeholder" to "再次输入", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1))
            )
        }

        /**
         * The back button is always rendered, whatever the status and whether or not the meta
         * block shows.
         */
        @Suppress("UNCHECKED_CAST")
        private fun renderStatusPanel(status: Ref<String>, verifiedIconStyle: ComputedRef<UTSJSONObject>, pendingIconStyle: ComputedRef<UTSJSONObject>, titleStyle: ComputedRef<UTSJSONObject>, descStyle: ComputedRef<UTSJSONObject>, name: Ref<String>, idNumber: Ref<String>, maskedIdNumber: ComputedRef<String>, button: Any, onBack: () -> Unit): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "iv-status-ico-wrap"), _uA(
                    _cE("text", _uM("class" to "iv-status-ico", "style" to _nS(if (status.value == "verified") {
                            verifiedIconStyle.value
                        } else {
                            pendingIconStyle.value
                        })), _tD(if (status.value == "verified") {
                            "✓"
                        } else {
                            "⏳"
                        }), 5)
                )),
                _cE("text", _uM("class" to "iv-status-title", "style" to _nS(titleStyle.value)), _tD(if (status.value == "verified") {
                        "已完成实名认证"
                    } else {
                        "实名资料审核中"
                    }), 5),
                _cE("text", _uM("class" to "iv-status-desc", "style" to _nS(descStyle.value)), _tD(if (status.value == "verified") {
                        "您的实名信息已通过审核，无需重复提交。"
                    } else {
                        "您提交的姓名、证件号及身份证照片正在审核，请耐心等待。"
                    }), 5),
                if (isTrue(name.value.length > 0 || idNumber.value.length > 0)) {
                    // The meta block appears when at least one of name or idNumber is non-empty.
                    // Each line inside is then checked again on its own, so a missing name hides
                    // only the name line.
                    _cE("view", _uM("key" to 0, "class" to "iv-status-meta"), _uA(
                        if (name.value.length > 0) {
                            _cE("text", _uM("key" to 0, "class" to "iv-status-meta-line", "style" to _nS(descStyle.value)), "姓名：" + _tD(name.value), 5)
                        } else {
                            _cC("v-if", true)
                        },
                        if (idNumber.value.length > 0) {
                            // The raw idNumber is used only for the emptiness test. The text shown
                            // is always maskedIdNumber, never the full number.
                            _cE("text", _uM("key" to 1, "class" to "iv-status-meta-line", "style" to _nS(descStyle.value)), "证件号：" + _tD(maskedIdNumber.value), 5)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(button, _uM("label" to "返回", "variant" to "outline", "block" to "", "class" to "iv-tail-btn", "onClick" to onBack))
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun renderIdentityForm(form: Any, formItem: Any, name: Ref<String>, inputStyle: ComputedRef<UTSJSONObject>, idNumber: Ref<String>): UTSArray<Any> {
            return _uA(
                _cV(form, _uM("title" to "身份信息", "variant" to "form", "show-line" to false)),
                _cV(formItem, _uM("label" to "姓名"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Name and ID number take the raw input text on every event, with no trimming
                    // or length cap here. The 18-digit figure appears only in the placeholder.
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to name.value, "onInput" to fun(event: UniInputEvent){
                            name.value = event.detail.value
                        }, "placeholder" to "与身份证一致", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1)),
                _cV(formItem, _uM("label" to "身份证号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to idNumber.value, "onInput" to fun(event: UniInputEvent){
                            idNumber.value = event.detail.value
                        }, "placeholder" to "18 位身份证号", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1))
            )
        }
    }
}
