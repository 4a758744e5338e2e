/*
 * Stateless singleton mapping a String to a String through the page's only-digits function.
 */
package uni.UNI7F69CEE

object GenPagesProfileBankCardAddOnlyDigits: (value: String) -> String {
    override fun invoke(value: String): String {
        return GenPagesProfileBankCardAdd.setupLambda40GenOnlyDigitsFn(value)
    }
}
