/*
 * A stateless singleton function value that forwards each call to
 * GenPagesLoginIndex.gen_goRegister_fn.
 */
package uni.UNI7F69CEE

object GoRegisterFunction : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_goRegister_fn()
    }
}
