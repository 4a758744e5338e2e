package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

/**
 * Returns Unit, unlike the province and city handlers, so there is nothing to await.
 */
internal class GenPagesProfileIdentityVerifyCompanionSetup1OnDistrictChange1(private val districtOptions: Ref<UTSArray<BaseRegionItem>>, private val districtIndex: Ref<Number>, private val formDistrict: Ref<String>): (event: UniPickerChangeEvent) -> Unit {
    override fun invoke(event: UniPickerChangeEvent) {
        GenPagesProfileIdentityVerify.setupLambda59GenOnDistrictChangeFn(districtOptions, districtIndex, formDistrict, event)
    }
}
