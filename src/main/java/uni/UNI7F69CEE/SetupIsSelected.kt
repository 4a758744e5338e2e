/*
 * Turns a shard id into a Boolean by forwarding it, with the shared selectedShardIds ref, to
 * GenPagesAssetsExerciseApply's isSelected function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupIsSelected(
    private val selectedShardIds: Ref<UTSArray<Number>>
) : (Number) -> Boolean {
    override operator fun invoke(id: Number): Boolean {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_isSelected_fn`(selectedShardIds, id)
    }
}
