/*
 * Stateless singleton that turns a card lookup Exception into a hint String by delegating to the
 * bank-card-add page.
 */
package uni.UNI7F69CEE

object GenPagesProfileBankCardAddCardLookupFailureHint: (error: Exception) -> String {
    override fun invoke(error: Exception): String {
        return GenPagesProfileBankCardAdd.setupLambda40GenCardLookupFailureHintFn(error)
    }
}
