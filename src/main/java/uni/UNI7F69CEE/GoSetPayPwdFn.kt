/*
 * A callback holding only a close-password function reference, which it passes to the shared
 * helper.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

internal class GoSetPayPwdFn(private val closePayPwd: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesProfileRecharge.setupLambda25GenGoSetPayPwdFn(this.`closePayPwd`)
    }
}
