/*
 * Submit handler for adding a bank card that stores the payment flag, submission state, wallet,
 * validator, lookup result, form fields and channel constants. Each invocation forwards all
 * thirteen values in one call to the page's submit function and returns its UTSPromise<Unit>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * useBasePayment and the two channel strings are plain values fixed at construction, while the Ref
 * and ComputedRef fields are shared objects, so changes made through them after construction are
 * visible to the submit function.
 */
class GenPagesProfileBankCardAddOnSubmit(private val useBasePayment: Boolean, private val submitting: Ref<Boolean>, private val resolvedWallet: Ref<WalletItem>, private val validate: KFunction<String>, private val lookupResult: Ref<CardLookupResult>, private val bankAccountName: Ref<String>, private val cardDigits: ComputedRef<String>, private val bankPhoneNumber: Ref<String>, private val CHANNEL_BANK_ACCOUNT_TYPE: String, private val CHANNEL_BINDING_WAY: String, private val CREDENTIAL_TYPE_OPTIONS: UTSArray<CredentialTypeOption>, private val credentialTypeIndex: Ref<Number>, private val credentialNumber: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBankCardAdd.setupLambda40GenOnSubmitFn(this.useBasePayment, this.submitting, this.resolvedWallet, this.validate, this.lookupResult, this.bankAccountName, this.cardDigits, this.bankPhoneNumber, this.CHANNEL_BANK_ACCOUNT_TYPE, this.CHANNEL_BINDING_WAY, this.CREDENTIAL_TYPE_OPTIONS, this.credentialTypeIndex, this.credentialNumber)
    }
}
