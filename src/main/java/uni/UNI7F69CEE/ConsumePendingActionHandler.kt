/*
 * Wraps the wallet page's consumePendingAction step as a no-argument callable that keeps the
 * pending action ref and the goRecharge and goWithdraw functions it needs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ConsumePendingActionHandler(
    private val pendingAction: Ref<String>,
    private val goRecharge: KFunction<Unit>,
    private val goWithdraw: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesProfileWallet.`setup$lambda$28$gen_consumePendingAction_fn`(this.pendingAction, this.goRecharge, this.goWithdraw)
    }
}
