/*
 * Forwards each incoming string, together with the shared payPwd ref, to a static setup helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnPayPwdUpdateFunction(
    private val payPwd: Ref<String>
) : (value: String) -> Unit {
    override fun invoke(value: String) {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_onPayPwdUpdate_fn`(payPwd, value)
    }
}
