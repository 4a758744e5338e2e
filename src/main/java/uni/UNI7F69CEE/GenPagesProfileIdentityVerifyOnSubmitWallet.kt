/*
 * Turns the wallet submit step into a no-argument function that returns a UTSPromise. It holds a
 * Boolean Ref, two function references and thirteen String Refs, and each invoke hands all sixteen
 * to GenPagesProfileIdentityVerify.gen_onSubmitWallet_fn in constructor order. Nothing is read or
 * computed here, so all checks and side effects belong to the delegate.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesProfileIdentityVerifyOnSubmitWallet : () -> UTSPromise<Unit> {
    internal val submitting: Ref<Boolean>
    /**
     * Kept as a KFunction reference and passed on uncalled. invoke never runs it itself, so when
     * or whether validation happens is decided by the delegate.
     */
    internal val validateWalletForm: KFunction<String>
    /**
     * Also passed on uncalled. Its UTSPromise<UTSJSONObject> result is seen only by the delegate,
     * never by this class.
     */
    internal val buildWalletBootstrap: KFunction<UTSPromise<UTSJSONObject>>
    internal val idFrontPath: Ref<String>
    internal val idBackPath: Ref<String>
    internal val imageCollectionTxSn: Ref<String>
    internal val payPassword: Ref<String>
    internal val formPhone: Ref<String>
    internal val formName: Ref<String>
    internal val formIdNumber: Ref<String>
    internal val formIssDate: Ref<String>
    internal val formExpiryDate: Ref<String>
    internal val formAddress: Ref<String>
    internal val formProvince: Ref<String>
    internal val formCity: Ref<String>
    internal val formDistrict: Ref<String>
    /**
     * Constructor order matches the delegate's argument order in invoke. All the form values share
     * the type Ref<String>, so a swapped pair still compiles and silently feeds the wrong field.
     */
    constructor(submitting: Ref<Boolean>, validateWalletForm: KFunction<String>, buildWalletBootstrap: KFunction<UTSPromise<UTSJSONObject>>, idFrontPath: Ref<String>, idBackPath: Ref<String>, imageCollectionTxSn: Ref<String>, payPassword: Ref<String>, formPhone: Ref<String>, formName: Ref<String>, formIdNumber: Ref<String>, formIssDate: Ref<String>, formExpiryDate: Ref<String>, formAddress: Ref<String>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>) {
        this.submitting = submitting
        this.validateWalletForm = validateWalletForm
        this.buildWalletBootstrap = buildWalletBootstrap
        this.idFrontPath = idFrontPath
        this.idBackPath = idBackPath
        this.imageCollectionTxSn = imageCollectionTxSn
        this.payPassword = payPassword
        this.formPhone = formPhone
        this.formName = formName
        this.formIdNumber = formIdNumber
        this.formIssDate = formIssDate
        this.formExpiryDate = formExpiryDate
        this.formAddress = formAddress
        this.formProvince = formProvince
        this.formCity = formCity
        this.formDistrict = formDistrict
    }
    /**
     * The Refs themselves are forwarded, so one instance can be invoked again after the user edits
     * the form and will see the new values.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.gen_onSubmitWallet_fn(this.submitting, this.validateWalletForm, this.buildWalletBootstrap, this.idFrontPath, this.idBackPath, this.imageCollectionTxSn, this.payPassword, this.formPhone, this.formName, this.formIdNumber, this.formIssDate, this.formExpiryDate, this.formAddress, this.formProvince, this.formCity, this.formDistrict)
    }
}
