/*
 * Captures the form's state refs and forwards a no-argument submit call to
 * GenPagesAssetsExerciseApply's onSubmit function, returning its UTSPromise<Unit>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class SetupOnSubmit(
    private val submitting: Ref<Boolean>,
    private val selectedShardIds: Ref<UTSArray<Number>>,
    private val description: Ref<String>,
    private val productId: Ref<Number>,
    private val imageUrls: Ref<UTSArray<String>>,
    private val holdingId: Ref<Number>
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        // The Ref objects themselves are passed, not their values, so the target sees what they
        // hold at submit time rather than at construction.
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_onSubmit_fn`(submitting, selectedShardIds, description, productId, imageUrls, holdingId)
    }
}
