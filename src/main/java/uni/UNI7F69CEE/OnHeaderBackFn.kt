/*
 * Gives GenPagesProfileAddressEdit a no-argument function value, passing it the leave-confirmed
 * flag plus dirty-check and leave callbacks.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * isFormDirty and leavePage are held as KFunction references and are never called in this class;
 * only the target can use them.
 */
internal class OnHeaderBackFn (
    private val leaveConfirmed: Ref<Boolean>,
    private val isFormDirty: KFunction<Boolean>,
    private val leavePage: KFunction<Unit>
): () -> Unit {
    override fun invoke() {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onHeaderBack_fn`(this.leaveConfirmed, this.isFormDirty, this.leavePage)
    }
}
