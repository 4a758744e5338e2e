/*
 * Bank card form validator that captures the name, card digits, minimum lookup length, lookup
 * result, duplicate flag and hint, phone, credential number and credential selection. On each call
 * it forwards them to the page's validation function and returns its String.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * cardLookupMinDigits is a Number fixed at construction, unlike the refs beside it, so a threshold
 * change made elsewhere afterwards would not reach this validator.
 */
class GenPagesProfileBankCardAddValidate(private val bankAccountName: Ref<String>, private val cardDigits: ComputedRef<String>, private val cardLookupMinDigits: Number, private val lookupResult: Ref<CardLookupResult>, private val duplicateBound: ComputedRef<Boolean>, private val duplicateHint: ComputedRef<String>, private val bankPhoneNumber: Ref<String>, private val credentialNumber: Ref<String>, private val CREDENTIAL_TYPE_OPTIONS: UTSArray<CredentialTypeOption>, private val credentialTypeIndex: Ref<Number>): () -> String {
    override fun invoke(): String {
        return GenPagesProfileBankCardAdd.setupLambda40GenValidateFn(this.bankAccountName, this.cardDigits, this.cardLookupMinDigits, this.lookupResult, this.duplicateBound, this.duplicateHint, this.bankPhoneNumber, this.credentialNumber, this.CREDENTIAL_TYPE_OPTIONS, this.credentialTypeIndex)
    }
}
