/*
 * Forwards a batch of temporary file paths, the shared imageUrls ref and a finishUpload function
 * to GenPagesAssetsExerciseApply's uploadImages function, returning its UTSPromise<Unit>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupUploadImages(
    private val finishUpload: KFunction<Unit>,
    private val imageUrls: Ref<UTSArray<String>>
) : (UTSArray<String>) -> UTSPromise<Unit> {
    override operator fun invoke(tempPaths: UTSArray<String>): UTSPromise<Unit> {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_uploadImages_fn`(finishUpload, imageUrls, tempPaths)
    }
}
