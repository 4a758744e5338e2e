/*
 * Closure object that bundles eleven values from the profile page's setup: nine refs plus the
 * isAllDigitsStr and loadAuthStatus callables. On every invoke it replays them to
 * setupLambda28_gen_loadProfile_fn and returns that function's promise. The refs are held by
 * reference, so state the forwarded call reads or writes is the same state the page uses.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesProfileInfoSetupLoadProfile : Function0<UTSPromise<Unit>> {
  private val loadErr: Ref<String>
  private val storedNickname: Ref<String>
  private val storedAvatar: Ref<String>
  private val storedPhone: Ref<String>
  private val storedRealName: Ref<String>
  private val nickname: Ref<String>
  private val avatarUrl: Ref<String>
  private val user: Ref<BaseUser>
  private val storedIdCard: Ref<String>
  /**
   * These are kept as KFunction references and forwarded uninvoked; this class never calls them
   * itself.
   */
  private val isAllDigitsStr: KFunction<Boolean>
  private val loadAuthStatus: KFunction<UTSPromise<Unit>>
  /**
   * Seven parameters are Ref<String>, so transposed arguments would compile silently; keep this
   * order matching setupLambda28_gen_loadProfile_fn.
   */
  constructor(loadErr: Ref<String>, storedNickname: Ref<String>, storedAvatar: Ref<String>, storedPhone: Ref<String>, storedRealName: Ref<String>, nickname: Ref<String>, avatarUrl: Ref<String>, user: Ref<BaseUser>, storedIdCard: Ref<String>, isAllDigitsStr: KFunction<Boolean>, loadAuthStatus: KFunction<UTSPromise<Unit>>) {
    this.loadErr = loadErr
    this.storedNickname = storedNickname
    this.storedAvatar = storedAvatar
    this.storedPhone = storedPhone
    this.storedRealName = storedRealName
    this.nickname = nickname
    this.avatarUrl = avatarUrl
    this.user = user
    this.storedIdCard = storedIdCard
    this.isAllDigitsStr = isAllDigitsStr
    this.loadAuthStatus = loadAuthStatus
  }
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesProfileInfo.setupLambda28_gen_loadProfile_fn(this.loadErr, this.storedNickname, this.storedAvatar, this.storedPhone, this.storedRealName, this.nickname, this.avatarUrl, this.user, this.storedIdCard, this.isAllDigitsStr, this.loadAuthStatus)
  }
}
