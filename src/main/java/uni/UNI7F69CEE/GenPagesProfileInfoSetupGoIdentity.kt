/*
 * Stateless singleton Function0 that forwards each call to setupLambda28_gen_goIdentity_fn.
 */
package uni.UNI7F69CEE

internal object GenPagesProfileInfoSetupGoIdentity : Function0<Unit> {

  override fun invoke() {
    return GenPagesProfileInfo.setupLambda28_gen_goIdentity_fn()
  }
}
