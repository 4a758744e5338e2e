/*
 * Closure object that captures an uploading flag, the user ref and two avatar string refs. On each
 * invoke it forwards them to setupLambda28_gen_onChangeAvatar_fn and returns that promise
 * unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileInfoSetupOnChangeAvatar : Function0<UTSPromise<Unit>> {
  /**
   * This Boolean ref is shared with the page; this class never reads or sets it, only passes it
   * along.
   */
  private val avatarUploading: Ref<Boolean>
  private val user: Ref<BaseUser>
  private val storedAvatar: Ref<String>
  private val avatarUrl: Ref<String>
  constructor(avatarUploading: Ref<Boolean>, user: Ref<BaseUser>, storedAvatar: Ref<String>, avatarUrl: Ref<String>) {
    this.avatarUploading = avatarUploading
    this.user = user
    this.storedAvatar = storedAvatar
    this.avatarUrl = avatarUrl
  }
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesProfileInfo.setupLambda28_gen_onChangeAvatar_fn(this.avatarUploading, this.user, this.storedAvatar, this.avatarUrl)
  }
}
