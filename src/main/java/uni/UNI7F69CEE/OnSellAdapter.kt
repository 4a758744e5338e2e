/*
 * Captures a holding detail ref so that a no-argument callback can forward it to
 * GenPagesAssetsDetail.gen_onSell_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

class OnSellAdapter (private val detail: Ref<HoldingDetailView>): Function0<Unit> {
    override fun invoke() {
        return GenPagesAssetsDetail.gen_onSell_fn(this.detail);
    }
}
