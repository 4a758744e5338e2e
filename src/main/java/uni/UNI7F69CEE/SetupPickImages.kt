/*
 * Forwards a no-argument image-picking call to GenPagesAssetsExerciseApply, together with the
 * shared imageUrls ref and an uploadImages function returning UTSPromise<Unit>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupPickImages(
    private val imageUrls: Ref<UTSArray<String>>,
    private val uploadImages: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    override operator fun invoke(): Unit {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_pickImages_fn`(imageUrls, uploadImages)
    }
}
