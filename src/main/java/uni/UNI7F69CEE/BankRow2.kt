/*
 * Reactive card row adding a signed flag and bindingTxSn; bindingTxSn has no default and comes
 * last, so callers skipping isDefault or signed must pass it by name.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BankRow2 (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var bankName: String,
    @JsonNotNull open var cardNoMasked: String,
    @JsonNotNull open var isDefault: Boolean = false,
    @JsonNotNull open var signed: Boolean = false,
    @JsonNotNull open var bindingTxSn: String
) : UTSReactiveObject() {

    /**
     * Wraps this row in a BankRow2ReactiveObject with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BankRow2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
