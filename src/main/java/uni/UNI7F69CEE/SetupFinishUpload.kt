/*
 * Wraps a (Number, String) callback that forwards both arguments unchanged to
 * GenPagesAssetsExerciseApply's finishUpload function.
 */
package uni.UNI7F69CEE

class SetupFinishUpload() : (Number, String) -> Unit {
    override operator fun invoke(success: Number, fail: String): Unit {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_finishUpload_fn`(success, fail)
    }
}
