/*
 * Stateless singleton Function1 that passes its string to setupLambda28_gen_isAllDigitsStr_fn and
 * returns that result.
 */
package uni.UNI7F69CEE

internal object GenPagesProfileInfoSetupIsAllDigitsStr : Function1<String, Boolean> {
  override fun invoke(s: String): Boolean {
    return GenPagesProfileInfo.setupLambda28_gen_isAllDigitsStr_fn(s)
  }
}
