/*
 * Callable that hands each new password input string, with the payPwd ref, to the update helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class OnPayPwdUpdate(private val payPwd: Ref<String>) : (value: String) -> Unit {
    override fun invoke(value: String) {
        GenPagesProfileWithdraw.`setup$lambda$35$gen_onPayPwdUpdate_fn`(payPwd, value)
    }
}
