/*
 * Carries one card lookup's bank, card type and issuer values as a reactive object; all five
 * fields are required non-null.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CardLookupResult (
    @JsonNotNull
    open var bankCode: String,
    @JsonNotNull
    open var bankName: String,
    @JsonNotNull
    open var cardType: String,
    @JsonNotNull
    open var cardTypeLabel: String,
    @JsonNotNull
    open var issuerLabel: String,
) : UTSReactiveObject() {
    /**
     * Gives the runtime a wrapper whose raw state is this very instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CardLookupResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
