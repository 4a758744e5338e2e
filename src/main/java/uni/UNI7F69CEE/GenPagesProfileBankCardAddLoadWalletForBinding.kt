/*
 * Captures a function reference that yields a WalletItem and passes it to the page's wallet loader
 * on each call, returning a UTSPromise of WalletItem.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesProfileBankCardAddLoadWalletForBinding(private val fallbackWalletFromSession: KFunction<WalletItem>): () -> UTSPromise<WalletItem> {
    override fun invoke(): UTSPromise<WalletItem> {
        return GenPagesProfileBankCardAdd.setupLambda40GenLoadWalletForBindingFn(this.fallbackWalletFromSession)
    }
}
