/*
 * Stateless one-argument callable returning the Boolean a static helper on
 * GenPagesProfileAddressEdit gives for the String.
 */
package uni.UNI7F69CEE

class IsAllDigitsFn: Function1<String, Boolean> {
    override fun invoke(value: String): Boolean {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_isAllDigits_fn(value);
    }
}
