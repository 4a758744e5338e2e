/*
 * Picker change handler that keeps the credential option list and the selected-index ref, and
 * forwards both with each UniPickerChangeEvent to the page function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

/**
 * The index ref is a shared object, so any change the page function makes through it is visible
 * wherever else that ref is read.
 */
class GenPagesProfileBankCardAddOnCredentialTypeChange(private val CREDENTIAL_TYPE_OPTIONS: UTSArray<CredentialTypeOption>, private val credentialTypeIndex: Ref<Number>): (evt: UniPickerChangeEvent) -> Unit {
    override fun invoke(evt: UniPickerChangeEvent) {
        return GenPagesProfileBankCardAdd.setupLambda40GenOnCredentialTypeChangeFn(this.CREDENTIAL_TYPE_OPTIONS, this.credentialTypeIndex, evt)
    }
}
