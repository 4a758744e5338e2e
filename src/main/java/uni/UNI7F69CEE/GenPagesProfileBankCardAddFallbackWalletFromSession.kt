/*
 * Stateless singleton with no input that delegates to the bank-card-add page to build a
 * WalletItem.
 */
package uni.UNI7F69CEE

object GenPagesProfileBankCardAddFallbackWalletFromSession: () -> WalletItem {
    override fun invoke(): WalletItem {
        return GenPagesProfileBankCardAdd.setupLambda40GenFallbackWalletFromSessionFn()
    }
}
