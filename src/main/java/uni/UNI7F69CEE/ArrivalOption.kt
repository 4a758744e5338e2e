/*
 * Describes one arrival choice with its type, name, separate personal and enterprise fees in
 * cents, an estimate message and a preformatted yuan fee string, and can produce an
 * ArrivalOptionReactiveObject through __v_create.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArrivalOption(arrivalType: String, name: String, personalFeeCents: Number, enterpriseFeeCents: Number, estimatedMessage: String, feeYuanDisplay: String) : UTSReactiveObject() {
    @JsonNotNull
    open var arrivalType: String = arrivalType;
    @JsonNotNull
    open var name: String = name;
    @JsonNotNull
    open var personalFeeCents: Number = personalFeeCents;
    @JsonNotNull
    open var enterpriseFeeCents: Number = enterpriseFeeCents;
    @JsonNotNull
    open var estimatedMessage: String = estimatedMessage;
    /**
     * feeYuanDisplay is a separate string, not computed from either cents field, so changing a fee
     * here does not update the display text.
     */
    @JsonNotNull
    open var feeYuanDisplay: String = feeYuanDisplay;
    /**
     * This option itself becomes the wrapped raw object, so writes through the wrapper change this
     * instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArrivalOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    init {
        this.arrivalType = arrivalType;
        this.name = name;
        this.personalFeeCents = personalFeeCents;
        this.enterpriseFeeCents = enterpriseFeeCents;
        this.estimatedMessage = estimatedMessage;
        this.feeYuanDisplay = feeYuanDisplay;
    }
}
