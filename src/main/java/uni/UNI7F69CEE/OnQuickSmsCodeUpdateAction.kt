/*
 * Handler that passes each new SMS code string, along with the quickSmsCode ref, to
 * GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnQuickSmsCodeUpdateAction(
  private val quickSmsCode: Ref<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    return GenPagesOrderConfirm.setupLambda79GenOnQuickSmsCodeUpdateFn(quickSmsCode = quickSmsCode, `val` = value)
  }
}
