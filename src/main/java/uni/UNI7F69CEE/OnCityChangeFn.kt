/*
 * Turns a picker change event into a call on GenPagesProfileAddressEdit, handing over the city and
 * district refs and the district loader it was built with. The target's UTSPromise comes back, so
 * a caller can wait on it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

/**
 * These are the page's own Ref instances, not copies, so any write the target makes to them is
 * seen by the page at once.
 */
internal class OnCityChangeFn (
    private val cityOptions: Ref<UTSArray<BaseRegionItem>>,
    private val cityIndex: Ref<Number>,
    private val cityName: Ref<String>,
    private val districtName: Ref<String>,
    private val districtOptions: Ref<UTSArray<BaseRegionItem>>,
    private val districtIndex: Ref<Number>,
    private val loadDistrictOptions: KFunction<UTSPromise<Unit>>
): (UniPickerChangeEvent) -> UTSPromise<Unit> {
    override fun invoke(p0: UniPickerChangeEvent): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onCityChange_fn`(this.cityOptions, this.cityIndex, this.cityName, this.districtName, this.districtOptions, this.districtIndex, this.loadDistrictOptions, p0)
    }
}
