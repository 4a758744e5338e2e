/*
 * A stateless singleton function value that forwards each call to
 * GenPagesLoginIndex.gen_goForgotPassword_fn.
 */
package uni.UNI7F69CEE

object GoForgotPasswordFunction : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_goForgotPassword_fn()
    }
}
