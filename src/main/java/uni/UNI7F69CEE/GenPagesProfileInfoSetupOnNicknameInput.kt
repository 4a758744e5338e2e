/*
 * Closure object that keeps the nickname ref and, for each input event it receives, forwards that
 * event with the ref to setupLambda28_gen_onNicknameInput_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class GenPagesProfileInfoSetupOnNicknameInput : Function1<UniInputEvent, Unit> {
  private val nickname: Ref<String>
  constructor(nickname: Ref<String>) {
    this.nickname = nickname
  }
  override fun invoke(e: UniInputEvent): Unit {
    return GenPagesProfileInfo.setupLambda28_gen_onNicknameInput_fn(this.nickname, e)
  }
}
