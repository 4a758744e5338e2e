/*
 * A stateless singleton callback whose every invocation runs the argument-free
 * GenPagesProfileRecharge helper.
 */
package uni.UNI7F69CEE

internal object GoWalletOpenFn: () -> Unit {
    override fun invoke() {
        GenPagesProfileRecharge.setupLambda25GenGoWalletOpenFn()
    }
}
