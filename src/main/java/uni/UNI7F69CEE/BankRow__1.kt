/*
 * A reactive row of the withdraw page's bank-card list. It pairs display fields with the signing
 * state and binding serial that a withdrawal uses. isDefault and signed start false when omitted.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * 提现页银行卡行：signed 表示已完成渠道签约，bindingTxSn 为提交提现时带上的绑卡流水号。
 */
open class BankRow__1 (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var bankName: String,
    @JsonNotNull open var cardNoMasked: String,
    @JsonNotNull open var isDefault: Boolean = false,
    @JsonNotNull open var signed: Boolean = false,
    @JsonNotNull open var bindingTxSn: String
) : UTSReactiveObject() {

    /**
     * Returns the generated reactive wrapper for this row and passes the readonly, shallow and
     * skip flags through, so the page's reactivity tracks field changes.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BankRow__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
