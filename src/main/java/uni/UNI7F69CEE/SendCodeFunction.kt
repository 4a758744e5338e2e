/*
 * Bundles the countdown, phone and session refs with a startCountdown callback, so a call with no
 * arguments returns the UTSPromise from gen_sendCode_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SendCodeFunction(
    private val countdown: Ref<Number>,
    private val phoneOk: ComputedRef<Boolean>,
    private val phone: Ref<String>,
    private val smsSessionKey: Ref<String>,
    private val startCountdown: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesLoginIndex.gen_sendCode_fn(countdown, phoneOk, phone, smsSessionKey, startCountdown)
}
