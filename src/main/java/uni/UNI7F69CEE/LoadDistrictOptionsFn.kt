/*
 * Holds a district list ref and its index ref and, given a city name, forwards them to an
 * asynchronous helper on GenPagesProfileAddressEdit, returning that UTSPromise. Unlike
 * LoadCityOptionsFn, it is given no city refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class LoadDistrictOptionsFn: Function1<String, UTSPromise<Unit>> {
    private val districtOptions: Ref<UTSArray<BaseRegionItem>>
    private val districtIndex: Ref<Number>
    constructor(districtOptions: Ref<UTSArray<BaseRegionItem>>, districtIndex: Ref<Number>){
        this.districtOptions = districtOptions
        this.districtIndex = districtIndex
    }
    override fun invoke(cityName: String): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_loadDistrictOptions_fn(this.districtOptions, this.districtIndex, cityName);
    }
}
