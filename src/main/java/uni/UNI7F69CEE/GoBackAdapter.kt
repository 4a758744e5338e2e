/*
 * Stateless zero-argument function object that calls gen_goBack_fn on each invoke.
 */
package uni.UNI7F69CEE

internal class GoBackAdapter: () -> Unit {
    override fun invoke() {
        return gen_goBack_fn()
    }
}
