/*
 * Binds nine refs for the province, city and district options, indexes and values. On a picker
 * change event it passes them, with the event last, to
 * GenPagesProfileIdentityVerify.gen_onProvinceChange_fn and returns that promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class GenPagesProfileIdentityVerifyCompanionSetup1OnProvinceChange1(private val provinceOptions: Ref<UTSArray<BaseRegionItem>>, private val provinceIndex: Ref<Number>, private val formProvince: Ref<String>, private val formCity: Ref<String>, private val formDistrict: Ref<String>, private val cityOptions: Ref<UTSArray<BaseRegionItem>>, private val districtOptions: Ref<UTSArray<BaseRegionItem>>, private val cityIndex: Ref<Number>, private val districtIndex: Ref<Number>): (UniPickerChangeEvent) -> UTSPromise<Unit> {
    /**
     * Three refs are Ref<String>, two are Ref<Number> and three hold region lists. A misordered
     * argument here or where this class is built would compile yet send values to the wrong level.
     */
    override fun invoke(event: UniPickerChangeEvent): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.gen_onProvinceChange_fn(provinceOptions, provinceIndex, formProvince, formCity, formDistrict, cityOptions, districtOptions, cityIndex, districtIndex, event)
    }
}
