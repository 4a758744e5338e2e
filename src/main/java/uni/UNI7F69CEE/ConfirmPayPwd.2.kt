/*
 * Invoking returns the UTSPromise from GenPagesProfileWithdraw's confirmPayPwd helper, which
 * receives the password, pending amount, arrival type, bank list and selected bank id refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * closePayPwd is held as a function reference, so the helper gets something it can call, not a
 * result.
 */
class ConfirmPayPwd(private val submitting: Ref<Boolean>, private val payPwd: Ref<String>, private val closePayPwd: KFunction<Unit>, private val pendingMoneyText: Ref<String>, private val selectedArrivalType: Ref<String>, private val bankList: Ref<UTSArray<BankRow>>, private val selectedBankId: Ref<Number>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_confirmPayPwd_fn`(submitting, payPwd, closePayPwd, pendingMoneyText, selectedArrivalType, bankList, selectedBankId)
    }
}
