/*
 * Async loader bound to the bankList and selectedBankId refs; callers can await the returned
 * promise before reading them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class LoadBankList(private val bankList: Ref<UTSArray<BankRow>>, private val selectedBankId: Ref<Number>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_loadBankList_fn`(bankList, selectedBankId)
    }
}
