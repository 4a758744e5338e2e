/*
 * Handler for the confirm tap that captures the form's computed values (canSubmit, amountNumber,
 * availableNumber, feeAmount) and its mutable refs, and returns the promise from
 * GenPagesProfileWithdraw's onConfirmTap helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * withdrawPath is a plain String fixed at construction; every other argument is passed as a ref,
 * not as a value taken once.
 */
class OnConfirmTap(private val canSubmit: ComputedRef<Boolean>, private val submitting: Ref<Boolean>, private val withdrawPath: String, private val amountNumber: ComputedRef<Number>, private val minWithdrawText: Ref<String>, private val availableNumber: ComputedRef<Number>, private val feeAmount: ComputedRef<Number>, private val selectedBankId: Ref<Number>, private val pendingMoneyText: Ref<String>, private val payPwd: Ref<String>, private val showPayPwd: Ref<Boolean>, private val bankList: Ref<UTSArray<BankRow>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_onConfirmTap_fn`(canSubmit, submitting, withdrawPath, amountNumber, minWithdrawText, availableNumber, feeAmount, selectedBankId, pendingMoneyText, payPwd, showPayPwd, bankList)
    }
}
