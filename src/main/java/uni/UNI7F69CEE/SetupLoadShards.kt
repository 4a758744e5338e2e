/*
 * Packs six page refs and a max-quantity sync function into a no-argument call that
 * GenPagesAssetsExerciseApply's loadShards function runs, returning its UTSPromise<Unit>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupLoadShards(
    private val productId: Ref<Number>,
    private val loadingShards: Ref<Boolean>,
    private val shardsNote: Ref<String>,
    private val syncMaxQtyFromHolding: KFunction<UTSPromise<Number>>,
    private val shards: Ref<UTSArray<ProductShardRow>>,
    private val selectedShardIds: Ref<UTSArray<Number>>
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_loadShards_fn`(productId, loadingShards, shardsNote, syncMaxQtyFromHolding, shards, selectedShardIds)
    }
}
