/*
 * Binds the order ref, the error-message ref and the track-list ref, so the page can start the
 * GenPagesOrderDetail loader with no arguments and await the promise it returns.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class SetupLoadExpressTracking(private val order: Ref<Order>, private val expressTrackingErr: Ref<String>, private val expressTracks: Ref<UTSArray<ExpressTrack>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_loadExpressTracking_fn`(order, expressTrackingErr, expressTracks)
    }
}
