/*
 * Reactive form of the four-field card row, based on UTSReactiveObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BankRow (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var bankName: String,
    @JsonNotNull open var cardNoMasked: String,
    @JsonNotNull open var isDefault: Boolean = false
) : UTSReactiveObject() {

    /**
     * Returns a BankRowReactiveObject over this very row with the given flags, so proxy writes
     * land in this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BankRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
