/*
 * Closure object that holds the computed canSave ref, the saving flag and the two nickname refs.
 * On every invoke it forwards all four to setupLambda28_gen_onSave_fn and returns the resulting
 * promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileInfoSetupOnSave : Function0<UTSPromise<Unit>> {
  /**
   * This is a ComputedRef, not a plain Ref, so its value derives from other reactive state instead
   * of being assigned here.
   */
  private val canSave: ComputedRef<Boolean>
  private val saving: Ref<Boolean>
  private val nickname: Ref<String>
  private val storedNickname: Ref<String>
  constructor(canSave: ComputedRef<Boolean>, saving: Ref<Boolean>, nickname: Ref<String>, storedNickname: Ref<String>) {
    this.canSave = canSave
    this.saving = saving
    this.nickname = nickname
    this.storedNickname = storedNickname
  }
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesProfileInfo.setupLambda28_gen_onSave_fn(this.canSave, this.saving, this.nickname, this.storedNickname)
  }
}
