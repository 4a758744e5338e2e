/*
 * Binds the password ref so that each new input value is forwarded to onPayPwdUpdate.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMarketBuyCreateOnPayPwdUpdate(private val payPwd: Ref<String>): (String) -> Unit {
    override fun invoke(pwd: String) {
        GenPagesMarketBuyCreate.onPayPwdUpdate(payPwd, pwd)
    }
}
