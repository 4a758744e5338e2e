package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

open class GenPagesProductDetail : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    // Spec chip: selected chips use the selected background and text styles.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private fun buildSpecChip(specIdx: Ref<UTSArray<String>>, idx: Number, selBgStyle: ComputedRef<UTSJSONObject>, dfBgStyle: ComputedRef<UTSJSONObject>, selTxtStyle: ComputedRef<UTSJSONObject>, dfSpecStyle: ComputedRef<UTSJSONObject>, selectSpec: KFunction2<Number, String, Unit>, value: String, sIdx: Number, fIdx: Number, item: Any): Any {
        // A chip counts as selected only when the stored choice for spec group idx equals this
        // chip's value. The background and the text both use that same test, so they change
        // together. Flag 12 marks style and the listed onClick prop as dynamic, so both are
        // patched on each render.
        return _cE("view", _uM("key" to sIdx, "class" to "pd-spec-chip", "style" to _nS(if (specIdx.value.get(idx) == value) {
            selBgStyle.value
        } else {
            dfBgStyle.value
        }), "onClick" to fun(){
            (selectSpec)(idx, value)
        }), _uA(_cE("text", _uM("class" to "pd-spec-chip-text", "style" to _nS(if (specIdx.value.get(idx) == value) {
            selTxtStyle.value
        } else {
            dfSpecStyle.value
        })), _tD(value), 5)), 12, _uA(
            "onClick"
        ))
    }
    // License row with a radio dot, the mode label and the unit price.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private fun buildLicenseRow(rowStyle: KFunction1<Boolean, UTSJSONObject>, licenseMode: Ref<String>, radioStyle: KFunction1<Boolean, UTSJSONObject>, radioDotStyle: ComputedRef<UTSJSONObject>, selectedPriceTxt: ComputedRef<UTSJSONObject>, modeDisplayText: KFunction1<String, String>, normalPriceTxt: ComputedRef<UTSJSONObject>, formatPrice: KFunction1<Number, String>, selectLicenseMode: KFunction1<String, Unit>, lp: LicensePriceRow, sIdx: Number, fIdx: Number, item: Any): Any {
        // Row, radio ring and dot all use the same licenseMode equality, so the whole row switches
        // at once. The key is "lp-" plus the index, for example "lp-2".
        return _cE("view", _uM("key" to "lp-" + sIdx.toString(10), "class" to "pd-license-row", "style" to _nS((rowStyle)(licenseMode.value == lp.licenseMode)), "onClick" to fun(){
            (selectLicenseMode)(lp.licenseMode)
        }), _uA(_cE("view", _uM("class" to "pd-license-radio", "style" to _nS((radioStyle)(licenseMode.value == lp.licenseMode))), _uA(if (licenseMode.value == lp.licenseMode) {
            _cE("view", _uM("key" to 0, "class" to "pd-license-radio-dot", "style" to _nS(radioDotStyle.value)), null, 4)
        } else {
            // When the row is not selected, a v-if comment node stands in for the dot.
            _cC("v-if", true)
        }), 4), _cE("view", _uM("class" to "pd-license-meta"), _uA(_cE("text", _uM("class" to "pd-license-mode", "style" to _nS(selectedPriceTxt.value)), _tD((modeDisplayText)(lp.licenseMode)), 5), _cE("text", _uM("class" to "pd-license-price", "style" to _nS(normalPriceTxt.value)), "¥" + _tD((formatPrice)(lp.unitPriceCents)), 5)))), 12, _uA(
            "onClick"
        ))
    }
    // Quantity section: title, minus button, current value, plus button.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private fun buildQuantityControl(QuantityControl: Any, qtyBtnStyle: ComputedRef<UTSJSONObject>, normalPriceTxt: ComputedRef<UTSJSONObject>, quantity: Ref<Number>, changeQuantity: KFunction1<Number, Unit>): UTSArray<Any> {
        // The buttons pass deltas of -1 and +1, and changeQuantity decides the resulting value.
        return _uA(_cV(QuantityControl, _uM("title" to "数量")), _cE("view", _uM("class" to "pd-qty-row"), _uA(_cE("view", _uM("class" to "pd-qty-btn", "style" to _nS(qtyBtnStyle.value), "onClick" to fun(){
            (changeQuantity)(-1)
        }), _uA(_cE("text", _uM("class" to "pd-qty-btn-text", "style" to _nS(normalPriceTxt.value)), "−", 4)), 12, _uA(
            "onClick"
        )), _cE("text", _uM("class" to "pd-qty-val", "style" to _nS(normalPriceTxt.value)), _tD(quantity.value), 5), _cE("view", _uM("class" to "pd-qty-btn", "style" to _nS(qtyBtnStyle.value), "onClick" to fun(){
            (changeQuantity)(1)
        }), _uA(_cE("text", _uM("class" to "pd-qty-btn-text", "style" to _nS(normalPriceTxt.value)), "+", 4)), 12, _uA(
            "onClick"
        )))))
    }
}
