/*
 * Packs the editing id, the saving flag and a delete callback into a no-argument function value
 * whose call forwards them to GenPagesProfileAddressEdit.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnDeleteFn (
    private val editingId: Ref<Number>,
    private val saving: Ref<Boolean>,
    private val doDelete: KFunction<UTSPromise<Unit>>
): () -> Unit {
    /**
     * The signature returns Unit, so a caller gets no promise to await from this call.
     */
    override fun invoke() {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onDelete_fn`(this.editingId, this.saving, this.doDelete)
    }
}
