/*
 * Adapts a Number-returning lookup into a two-argument callable that takes a city name and a list
 * of region items. It keeps only the lookup reference and passes it, with both arguments, to a
 * static helper on GenPagesProfileAddressEdit.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class FindCityIndexForFormFn: Function2<String, UTSArray<BaseRegionItem>, Number> {
    private val findIndexByName: KFunction<Number>
    constructor(findIndexByName: KFunction<Number>){
        this.findIndexByName = findIndexByName
    }
    /**
     * Arguments arrive as (name, list), the reverse of FindIndexByNameFn's (list, name).
     */
    override fun invoke(cityName: String, cities: UTSArray<BaseRegionItem>): Number {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_findCityIndexForForm_fn(this.findIndexByName, cityName, cities);
    }
}
