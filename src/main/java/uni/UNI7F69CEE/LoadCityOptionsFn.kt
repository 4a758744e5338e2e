/*
 * Holds two region-list refs and two index refs and, given a province name, forwards all of them
 * to an asynchronous helper on GenPagesProfileAddressEdit, returning its UTSPromise. The district
 * list and index refs are passed along with the city ones, so the helper has both levels of
 * options to hand in a single call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class LoadCityOptionsFn: Function1<String, UTSPromise<Unit>> {
    private val cityOptions: Ref<UTSArray<BaseRegionItem>>
    private val districtOptions: Ref<UTSArray<BaseRegionItem>>
    private val cityIndex: Ref<Number>
    private val districtIndex: Ref<Number>
    constructor(cityOptions: Ref<UTSArray<BaseRegionItem>>, districtOptions: Ref<UTSArray<BaseRegionItem>>, cityIndex: Ref<Number>, districtIndex: Ref<Number>){
        this.cityOptions = cityOptions
        this.districtOptions = districtOptions
        this.cityIndex = cityIndex
        this.districtIndex = districtIndex
    }
    /**
     * Only the province name changes from call to call. Every call receives the same four ref
     * objects, so calls that overlap in time share them.
     */
    override fun invoke(provinceName: String): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_loadCityOptions_fn(this.cityOptions, this.districtOptions, this.cityIndex, this.districtIndex, provinceName);
    }
}
