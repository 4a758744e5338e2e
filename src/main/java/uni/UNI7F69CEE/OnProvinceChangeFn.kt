/*
 * Builds a picker change handler as a function value. It keeps refs for all three region levels
 * (names, option lists and indexes) plus the city loader. On each event it passes all of these,
 * with the event, to GenPagesProfileAddressEdit and returns that call's UTSPromise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

internal class OnProvinceChangeFn (
    private val provinceOptions: Ref<UTSArray<BaseRegionItem>>,
    private val provinceIndex: Ref<Number>,
    private val provinceName: Ref<String>,
    private val cityName: Ref<String>,
    private val districtName: Ref<String>,
    private val cityOptions: Ref<UTSArray<BaseRegionItem>>,
    private val districtOptions: Ref<UTSArray<BaseRegionItem>>,
    private val cityIndex: Ref<Number>,
    private val districtIndex: Ref<Number>,
    private val loadCityOptions: KFunction<UTSPromise<Unit>>
): (UniPickerChangeEvent) -> UTSPromise<Unit> {
    /**
     * The argument order differs from OnCityChangeFn's: here the names come before the option
     * lists, and both indexes come last. Each wrapper therefore has to follow its own target's
     * parameter list exactly.
     */
    override fun invoke(p0: UniPickerChangeEvent): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onProvinceChange_fn`(this.provinceOptions, this.provinceIndex, this.provinceName, this.cityName, this.districtName, this.cityOptions, this.districtOptions, this.cityIndex, this.districtIndex, this.loadCityOptions, p0)
    }
}
