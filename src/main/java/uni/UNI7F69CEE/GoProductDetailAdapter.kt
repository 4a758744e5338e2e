/*
 * Captures a holding detail ref so that a no-argument callback can hand it to
 * GenPagesAssetsDetail.gen_goProductDetail_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

class GoProductDetailAdapter (private val detail: Ref<HoldingDetailView>): Function0<Unit> {
    override fun invoke() {
        return GenPagesAssetsDetail.gen_goProductDetail_fn(this.detail);
    }
}
