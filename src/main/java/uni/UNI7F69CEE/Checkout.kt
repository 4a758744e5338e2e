/*
 * Zero-argument callable that hands its captured selectedIds ref to GenPagesCartIndex.genCheckout.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class Checkout (private val selectedIds: Ref<UTSArray<String>>): () -> Unit {
    override fun invoke() {
        return GenPagesCartIndex.genCheckout(this.selectedIds)
    }
}
