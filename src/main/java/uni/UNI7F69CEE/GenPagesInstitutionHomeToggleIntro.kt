/*
 * Keeps the intro-expanded ref and passes that same Ref to gen_toggleIntro_fn on every call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesInstitutionHomeToggleIntro(
    val introExpanded: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return gen_toggleIntro_fn(introExpanded)
    }
}
