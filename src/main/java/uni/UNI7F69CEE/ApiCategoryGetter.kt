/*
 * Holds the activeType ref and passes it to genApiCategory each time the function is invoked.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class ApiCategoryGetter(
    private val activeType: Ref<String>,
) : Function0<String> {
    override operator fun invoke(): String {
        return genApiCategory(this@ApiCategoryGetter.activeType)
    }
}
