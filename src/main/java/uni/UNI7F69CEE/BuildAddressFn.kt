/*
 * Packages nine Ref holders into a no-argument callable that returns an Address, so it can be
 * passed where a Function0 is expected. Each Ref is kept as a shared holder rather than copied
 * out, so every invoke works from whatever the refs hold at that moment.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class BuildAddressFn: Function0<Address> {
    private val editingId: Ref<Number>
    private val name: Ref<String>
    private val phone: Ref<String>
    private val provinceName: Ref<String>
    private val cityName: Ref<String>
    private val districtName: Ref<String>
    private val detail: Ref<String>
    private val isDefault: Ref<Boolean>
    private val tag: Ref<String>
    constructor(editingId: Ref<Number>, name: Ref<String>, phone: Ref<String>, provinceName: Ref<String>, cityName: Ref<String>, districtName: Ref<String>, detail: Ref<String>, isDefault: Ref<Boolean>, tag: Ref<String>){
        this.editingId = editingId
        this.name = name
        this.phone = phone
        this.provinceName = provinceName
        this.cityName = cityName
        this.districtName = districtName
        this.detail = detail
        this.isDefault = isDefault
        this.tag = tag
    }
    /**
     * Passes every ref, in constructor order, to the static helper on GenPagesProfileAddressEdit
     * and returns the Address it produces unchanged.
     */
    override fun invoke(): Address {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_buildAddress_fn(this.editingId, this.name, this.phone, this.provinceName, this.cityName, this.districtName, this.detail, this.isDefault, this.tag);
    }
}
