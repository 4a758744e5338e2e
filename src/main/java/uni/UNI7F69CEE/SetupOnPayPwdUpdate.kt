/*
 * Binds the payPwd ref; each incoming string value goes with it to GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class SetupOnPayPwdUpdate(private val payPwd: Ref<String>): (String) -> Unit {
    override fun invoke(value: String) {
        return GenPagesOrderDetail.`setup$lambda$76$gen_onPayPwdUpdate_fn`(payPwd, value)
    }
}
