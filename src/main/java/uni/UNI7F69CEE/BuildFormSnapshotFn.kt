/*
 * Holds eight Ref holders and, when invoked with no arguments, hands them to a static helper on
 * GenPagesProfileAddressEdit that yields a String. The refs themselves are stored, so two calls
 * made before and after the refs change can give different strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class BuildFormSnapshotFn: Function0<String> {
    private val name: Ref<String>
    private val phone: Ref<String>
    private val provinceName: Ref<String>
    private val cityName: Ref<String>
    private val districtName: Ref<String>
    private val detail: Ref<String>
    private val tag: Ref<String>
    private val isDefault: Ref<Boolean>
    constructor(name: Ref<String>, phone: Ref<String>, provinceName: Ref<String>, cityName: Ref<String>, districtName: Ref<String>, detail: Ref<String>, tag: Ref<String>, isDefault: Ref<Boolean>){
        this.name = name
        this.phone = phone
        this.provinceName = provinceName
        this.cityName = cityName
        this.districtName = districtName
        this.detail = detail
        this.tag = tag
        this.isDefault = isDefault
    }
    /**
     * Argument order differs from BuildAddressFn: tag comes before isDefault here, and no
     * editingId is passed.
     */
    override fun invoke(): String {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_buildFormSnapshot_fn(this.name, this.phone, this.provinceName, this.cityName, this.districtName, this.detail, this.tag, this.isDefault);
    }
}
