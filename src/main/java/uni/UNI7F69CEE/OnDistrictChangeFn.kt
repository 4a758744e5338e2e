/*
 * Forwards a picker change event to GenPagesProfileAddressEdit together with the district option
 * list, index and name refs, and returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent

/**
 * Unlike the province and city handlers, this one captures no loader, and invoke returns Unit
 * rather than a promise.
 */
internal class OnDistrictChangeFn (
    private val districtOptions: Ref<UTSArray<BaseRegionItem>>,
    private val districtIndex: Ref<Number>,
    private val districtName: Ref<String>
): (UniPickerChangeEvent) -> Unit {
    override fun invoke(p0: UniPickerChangeEvent) {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onDistrictChange_fn`(this.districtOptions, this.districtIndex, this.districtName, p0)
    }
}
