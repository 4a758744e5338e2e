/*
 * Stateless back action that forwards every call to setupLambda116GenOnBackFn.
 */
package uni.UNI7F69CEE

class OnBackFn : () -> Unit {
    override fun invoke(): Unit {
        GenPagesProductDetail.setupLambda116GenOnBackFn()
    }
}
