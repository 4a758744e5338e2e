/*
 * Forwards a picker change event to
 * GenPagesProfileIdentityVerify.setupLambda59GenOnExpiryDateChangeFn. It sends along a
 * toCompactDate function reference and the formExpiryDate and isLongTermExpiry refs, and returns
 * nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class GenPagesProfileIdentityVerifyCompanionSetup1OnExpiryDateChange1(private val toCompactDate: KFunction<String>, private val formExpiryDate: Ref<String>, private val isLongTermExpiry: Ref<Boolean>): (event: UniPickerChangeEvent) -> Unit {
    override fun invoke(event: UniPickerChangeEvent) {
        GenPagesProfileIdentityVerify.setupLambda59GenOnExpiryDateChangeFn(toCompactDate, formExpiryDate, isLongTermExpiry, event)
    }
}
