/*
 * Takes an Address and passes it to GenPagesProfileAddressEdit along with fourteen captured
 * values, returning that call's UTSPromise. The captured values are the three region name refs, an
 * option list and an index ref for each level, three loaders and two index lookup callbacks, all
 * shared with the page that built this object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SyncRegionPickersFromAddressFn (
    private val provinceName: Ref<String>,
    private val cityName: Ref<String>,
    private val districtName: Ref<String>,
    private val provinceOptions: Ref<UTSArray<BaseRegionItem>>,
    private val loadProvinceOptions: KFunction<UTSPromise<Unit>>,
    private val findIndexByName: KFunction<Number>,
    private val provinceIndex: Ref<Number>,
    private val loadCityOptions: KFunction<UTSPromise<Unit>>,
    private val findCityIndexForForm: KFunction<Number>,
    private val cityOptions: Ref<UTSArray<BaseRegionItem>>,
    private val cityIndex: Ref<Number>,
    private val loadDistrictOptions: KFunction<UTSPromise<Unit>>,
    private val districtOptions: Ref<UTSArray<BaseRegionItem>>,
    private val districtIndex: Ref<Number>
): (Address) -> UTSPromise<Unit> {
    /**
     * The Address goes last, after the fourteen captured values. Their order must match the
     * target's parameters, because several have the same Ref or KFunction type and a swap would
     * still compile.
     */
    override fun invoke(p0: Address): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_syncRegionPickersFromAddress_fn`(this.provinceName, this.cityName, this.districtName, this.provinceOptions, this.loadProvinceOptions, this.findIndexByName, this.provinceIndex, this.loadCityOptions, this.findCityIndexForForm, this.cityOptions, this.cityIndex, this.loadDistrictOptions, this.districtOptions, this.districtIndex, p0)
    }
}
