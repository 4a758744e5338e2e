/*
 * Turns a picker change event into a call to GenPagesProfileIdentityVerify.gen_onCityChange_fn. It
 * supplies six captured refs: the city options, index and value, plus the district value, options
 * and index.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class GenPagesProfileIdentityVerifyCompanionSetup1OnCityChange1(private val cityOptions: Ref<UTSArray<BaseRegionItem>>, private val cityIndex: Ref<Number>, private val formCity: Ref<String>, private val formDistrict: Ref<String>, private val districtOptions: Ref<UTSArray<BaseRegionItem>>, private val districtIndex: Ref<Number>): (UniPickerChangeEvent) -> UTSPromise<Unit> {
    /**
     * The event is the last argument, and the callee's promise is returned to whoever fired the
     * change. Several refs share a type, so swapping two of them here would still compile.
     */
    override fun invoke(event: UniPickerChangeEvent): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.gen_onCityChange_fn(cityOptions, cityIndex, formCity, formDistrict, districtOptions, districtIndex, event)
    }
}
