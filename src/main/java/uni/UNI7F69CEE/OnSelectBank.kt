/*
 * Callable that forwards a chosen bank id and the selectedBankId ref to the onSelectBank helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class OnSelectBank(private val selectedBankId: Ref<Number>) : (id: Number) -> Unit {
    override fun invoke(id: Number) {
        GenPagesProfileWithdraw.`setup$lambda$35$gen_onSelectBank_fn`(selectedBankId, id)
    }
}
