/*
 * Stateless zero-argument function object that calls gen_goWalletOpen_fn on each invoke.
 */
package uni.UNI7F69CEE

internal class GoWalletOpenAdapter: () -> Unit {
    override fun invoke() {
        return gen_goWalletOpen_fn()
    }
}
