/*
 * Forwards each incoming string, with the payPwd ref, to the page's update handler.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class OnPayPwdUpdateRef(private val payPwd: Ref<String>): (String) -> Unit {
    override fun invoke(p0: String) {
        GenPagesMarketSell.`setup$lambda$34$gen_onPayPwdUpdate_fn`(payPwd, p0)
    }
}
