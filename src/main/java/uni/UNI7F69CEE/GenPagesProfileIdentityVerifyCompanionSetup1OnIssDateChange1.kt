/*
 * Forwards a picker change event to
 * GenPagesProfileIdentityVerify.setupLambda59GenOnIssDateChangeFn, together with the toCompactDate
 * function reference and the formIssDate ref. It returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class GenPagesProfileIdentityVerifyCompanionSetup1OnIssDateChange1(private val toCompactDate: KFunction<String>, private val formIssDate: Ref<String>): (event: UniPickerChangeEvent) -> Unit {
    override fun invoke(event: UniPickerChangeEvent) {
        GenPagesProfileIdentityVerify.setupLambda59GenOnIssDateChangeFn(toCompactDate, formIssDate, event)
    }
}
