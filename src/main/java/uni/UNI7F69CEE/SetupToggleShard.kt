/*
 * Forwards a shard id, the shared selectedShardIds ref and the maxQty ref to
 * GenPagesAssetsExerciseApply's toggleShard function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupToggleShard(
    private val selectedShardIds: Ref<UTSArray<Number>>,
    private val maxQty: Ref<Number>
) : (Number) -> Unit {
    override operator fun invoke(id: Number) {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_toggleShard_fn`(selectedShardIds, maxQty, id)
    }
}
