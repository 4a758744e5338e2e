/*
 * Forwards an image index and the shared imageUrls ref to GenPagesAssetsExerciseApply's
 * removeImage function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupRemoveImage(
    private val imageUrls: Ref<UTSArray<String>>
) : (Number) -> Unit {
    override operator fun invoke(index: Number) {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_removeImage_fn`(imageUrls, index)
    }
}
