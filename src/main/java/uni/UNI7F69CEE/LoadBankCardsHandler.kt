/*
 * Callable that hands the bankList ref to the page's loadBankCards function and returns that
 * function's promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class LoadBankCardsHandler(
    private val bankList: Ref<UTSArray<BankRow>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesProfileWallet.`setup$lambda$28$gen_loadBankCards_fn`(this.bankList)
}
