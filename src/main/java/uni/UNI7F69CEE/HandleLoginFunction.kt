/*
 * Captures the refs and the clearFieldErrors callback that gen_handleLogin_fn needs, then returns
 * that function's UTSPromise on each call, so whoever holds this object passes no arguments.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleLoginFunction(
    private val submitting: Ref<Boolean>,
    private val clearFieldErrors: KFunction<Unit>,
    private val loginMode: Ref<String>,
    private val account: Ref<String>,
    private val accountError: Ref<String>,
    private val password: Ref<String>,
    private val passwordError: Ref<String>,
    private val phone: Ref<String>,
    private val phoneOk: ComputedRef<Boolean>,
    private val phoneError: Ref<String>,
    private val smsSessionKey: Ref<String>,
    private val smsCode: Ref<String>,
    private val smsError: Ref<String>
) : () -> UTSPromise<Unit> {
    /**
     * The arguments are positional and many share the type Ref<String>, so reordering them would
     * still compile but would send the wrong ref to each parameter.
     */
    override fun invoke(): UTSPromise<Unit> = GenPagesLoginIndex.gen_handleLogin_fn(submitting, clearFieldErrors, loginMode, account, accountError, password, passwordError, phone, phoneOk, phoneError, smsSessionKey, smsCode, smsError)
}
