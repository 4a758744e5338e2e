/*
 * Forwards a String to GenPagesAssetsExerciseApply's parseIntSafe function and returns the Number
 * it gives back.
 */
package uni.UNI7F69CEE

class SetupParseIntSafe() : (String) -> Number {
    override operator fun invoke(v: String): Number {
        return GenPagesAssetsExerciseApply.`setup$lambda$23$gen_parseIntSafe_fn`(v)
    }
}
