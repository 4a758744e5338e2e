/*
 * Binds thirteen String Refs from the wallet form to
 * GenPagesProfileIdentityVerify.validateWalletForm and exposes the check as a no-argument function
 * returning a String. Each call reads the form as it stands at that moment, so the same instance
 * can be invoked again after edits. Whatever String the delegate produces is returned unchanged,
 * and nothing here inspects it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProfileIdentityVerifyValidateWalletForm : () -> String {
    internal val formPhone: Ref<String>
    internal val formName: Ref<String>
    internal val formIdNumber: Ref<String>
    internal val formAddress: Ref<String>
    internal val formProvince: Ref<String>
    internal val formCity: Ref<String>
    internal val formDistrict: Ref<String>
    /**
     * The dates stay as the strings the page holds. No parsing or format check happens in this
     * class.
     */
    internal val formIssDate: Ref<String>
    internal val formExpiryDate: Ref<String>
    internal val idFrontPath: Ref<String>
    internal val idBackPath: Ref<String>
    internal val payPassword: Ref<String>
    /**
     * Among these wrappers, only this one captures payPasswordConfirm alongside payPassword, so
     * any comparison of the two happens through this call.
     */
    internal val payPasswordConfirm: Ref<String>
    /**
     * Constructor order is the same as the forwarding order in invoke. Keep the two in step when
     * adding or removing a field.
     */
    constructor(formPhone: Ref<String>, formName: Ref<String>, formIdNumber: Ref<String>, formAddress: Ref<String>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>, formIssDate: Ref<String>, formExpiryDate: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, payPassword: Ref<String>, payPasswordConfirm: Ref<String>) {
        this.formPhone = formPhone
        this.formName = formName
        this.formIdNumber = formIdNumber
        this.formAddress = formAddress
        this.formProvince = formProvince
        this.formCity = formCity
        this.formDistrict = formDistrict
        this.formIssDate = formIssDate
        this.formExpiryDate = formExpiryDate
        this.idFrontPath = idFrontPath
        this.idBackPath = idBackPath
        this.payPassword = payPassword
        this.payPasswordConfirm = payPasswordConfirm
    }
    override fun invoke(): String {
        // All thirteen arguments are Ref<String> in the order validateWalletForm expects.
        // This order differs from the wallet submit handler's, so copying a list between them
        // misaligns fields.
        return GenPagesProfileIdentityVerify.validateWalletForm(this.formPhone, this.formName, this.formIdNumber, this.formAddress, this.formProvince, this.formCity, this.formDistrict, this.formIssDate, this.formExpiryDate, this.idFrontPath, this.idBackPath, this.payPassword, this.payPasswordConfirm)
    }
}
