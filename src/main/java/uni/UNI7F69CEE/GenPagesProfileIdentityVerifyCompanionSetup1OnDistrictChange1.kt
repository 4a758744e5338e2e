/*
 * Passes the captured district options, district index and district value refs, then the picker
 * event, to GenPagesProfileIdentityVerify.gen_onDistrictChange_fn. Unlike the city and province
 * handlers, it returns Unit rather than a promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class GenPagesProfileIdentityVerifyCompanionSetup1OnDistrictChange1(private val districtOptions: Ref<UTSArray<BaseRegionItem>>, private val districtIndex: Ref<Number>, private val formDistrict: Ref<String>): (UniPickerChangeEvent) -> Unit {
    override fun invoke(event: UniPickerChangeEvent) {
        GenPagesProfileIdentityVerify.gen_onDistrictChange_fn(districtOptions, districtIndex, formDistrict, event)
    }
}
