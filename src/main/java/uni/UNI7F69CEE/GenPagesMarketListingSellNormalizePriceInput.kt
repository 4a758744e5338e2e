/*
 * Keeps the price text ref, so a no-argument callback can hand it to GenPagesMarketListingSell.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMarketListingSellNormalizePriceInput(private val priceYuan: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_normalizePriceInput_fn`(priceYuan)
    }
}
