/*
 * Forwards each chosen Number id, with the selectedWantId ref, to the page's selection function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class SelectWantRef(private val selectedWantId: Ref<Number?>): (Number) -> Unit {
    override fun invoke(p0: Number) {
        GenPagesMarketSell.`setup$lambda$34$gen_selectWant_fn`(selectedWantId, p0)
    }
}
