/*
 * Produces a UTSJSONObject for a shard id by forwarding the id, an isSelected function and the
 * computed ThemeTokens to GenPagesAssetsExerciseApply's shardItemStyle function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupShardItemStyle(
    private val isSelected: KFunction<Boolean>,
    private val tokens: ComputedRef<ThemeTokens>
) : (Number) -> UTSJSONObject {
    override operator fun invoke(id: Number): UTSJSONObject {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_shardItemStyle_fn`(isSelected, tokens, id)
    }
}
