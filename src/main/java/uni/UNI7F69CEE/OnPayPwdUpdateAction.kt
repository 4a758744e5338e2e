/*
 * Forwards each new pay-password value, together with the payPwd ref, to GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnPayPwdUpdateAction(
  private val payPwd: Ref<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    return GenPagesOrderConfirm.setupLambda79GenOnPayPwdUpdateFn(payPwd = payPwd, `val` = value)
  }
}
