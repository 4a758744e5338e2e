/*
 * Defines a bank card record whose fields are all set through the constructor, where isDefault
 * alone may be omitted and then starts as false. Being a UTSReactiveObject, it produces its
 * reactive form through __v_create, which wraps the card itself in a BankCardItemReactiveObject
 * along with the requested readonly, shallow and skip flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BankCardItem (
    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var id: Number,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var bankCode: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var bankName: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var bankAccountNumber: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var bankAccountName: String,

    @JsonNotNull
    open var isDefault: Boolean = false,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var status: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var bindingTxSn: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var realBankId: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var realCardType: String,

    @JsonNotNull
    @Suppress("MUST_BE_INITIALIZED")
    open var protocolNo: String,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BankCardItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
