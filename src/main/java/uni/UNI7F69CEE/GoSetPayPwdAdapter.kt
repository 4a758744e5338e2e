/*
 * Zero-argument function object forwarding its captured closePayPwd callback to
 * gen_goSetPayPwd_fn.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction0

internal class GoSetPayPwdAdapter(private val closePayPwd: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        return gen_goSetPayPwd_fn(closePayPwd)
    }
}
