/*
 * Packs the activeType ref into a no-argument callable that returns the category string
 * GenPagesDiscoverIndex derives from it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class SetupApiCategory(
    private val activeType: Ref<String>
) : Function0<String> {
    override fun invoke(): String {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_apiCategory_fn`(this.activeType)
    }
}
