/*
 * Keeps the boundCards ref and, when invoked, hands it to the page's loader, returning that
 * loader's UTSPromise<Unit> to the caller.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class GenPagesProfileBankCardAddLoadBoundCards(private val boundCards: Ref<UTSArray<BankCardItem>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBankCardAdd.setupLambda40GenLoadBoundCardsFn(this.boundCards)
    }
}
