/*
 * Stateless zero-argument function object that calls gen_goRecharge_fn on each invoke.
 */
package uni.UNI7F69CEE

internal class GoRechargeAdapter: () -> Unit {
    override fun invoke() {
        return gen_goRecharge_fn()
    }
}
