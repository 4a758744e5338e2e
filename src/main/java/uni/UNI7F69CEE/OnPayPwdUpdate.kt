package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Forwards pay-password input changes to the recharge page. */
internal class OnPayPwdUpdate(private val payPwd: Ref<String>): Function1<String, Unit> {
    /**
     * Passes the shared Ref itself, so every call sees current state.
     */
    override fun invoke(p0: String) {
        return GenPagesProfileRecharge.setupLambda25GenOnPayPwdUpdateFn(payPwd, p0)
    }
}
