/*
 * Holds one wallet's id, owner id, balances, enrollment details, state strings and list of bank
 * cards, and can produce a reactive view of itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * enabled defaults to false; every other property must be given.
 */
open class WalletItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var user_id: String,
    @JsonNotNull
    open var field: String,
    @JsonNotNull
    open var balance: Number,
    @JsonNotNull
    open var available_balance: Number,
    @JsonNotNull
    open var locked_balance: Number,
    @JsonNotNull
    open var enabled: Boolean = false,
    @JsonNotNull
    open var open_state: String,
    @JsonNotNull
    open var enrollment_status: String,
    @JsonNotNull
    open var enrollment_phone: String,
    @JsonNotNull
    open var enrollment_apply_no: String,
    @JsonNotNull
    open var sign_url: String,
    @JsonNotNull
    open var state: String,
    @JsonNotNull
    open var bankCards: UTSArray<BankCardItem>,
) : UTSReactiveObject() {
    /**
     * Returns a WalletItemReactiveObject built from this instance and the three flags, passed
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WalletItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
