/*
 * Closure object that captures four page refs when it is built. On each invoke it hands those same
 * Ref instances to setupLambda28_gen_loadAuthStatus_fn and returns that function's promise
 * unchanged. Only references are stored, so anything that function writes into the refs is seen by
 * every other holder.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileInfoSetupLoadAuthStatus : Function0<UTSPromise<Unit>> {
  private val identityStatus: Ref<String>
  private val storedRealName: Ref<String>
  private val storedIdCard: Ref<String>
  private val chainAddress: Ref<String>
  /**
   * All four parameters share the type Ref<String>, so swapped arguments would still compile; keep
   * this order aligned with setupLambda28_gen_loadAuthStatus_fn.
   */
  constructor(identityStatus: Ref<String>, storedRealName: Ref<String>, storedIdCard: Ref<String>, chainAddress: Ref<String>) {
    this.identityStatus = identityStatus
    this.storedRealName = storedRealName
    this.storedIdCard = storedIdCard
    this.chainAddress = chainAddress
  }
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesProfileInfo.setupLambda28_gen_loadAuthStatus_fn(this.identityStatus, this.storedRealName, this.storedIdCard, this.chainAddress)
  }
}
