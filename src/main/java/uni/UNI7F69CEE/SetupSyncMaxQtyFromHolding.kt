/*
 * Forwards a no-argument call, with the holdingId, productId and maxQty refs, to
 * GenPagesAssetsExerciseApply's syncMaxQtyFromHolding function, returning its UTSPromise<Number>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class SetupSyncMaxQtyFromHolding(
    private val holdingId: Ref<Number>,
    private val productId: Ref<Number>,
    private val maxQty: Ref<Number>
) : () -> UTSPromise<Number> {
    override operator fun invoke(): UTSPromise<Number> {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_syncMaxQtyFromHolding_fn`(holdingId, productId, maxQty)
    }
}
