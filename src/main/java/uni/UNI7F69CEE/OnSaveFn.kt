/*
 * Forwards the saving flag, a validate callback that returns a String, and a save callback to
 * GenPagesProfileAddressEdit, as a no-argument function value.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnSaveFn (
    private val saving: Ref<Boolean>,
    private val validate: KFunction<String>,
    private val doSave: KFunction<UTSPromise<Unit>>
): () -> Unit {
    /**
     * Returns Unit, so callers cannot await any save work through this call.
     */
    override fun invoke() {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onSave_fn`(this.saving, this.validate, this.doSave)
    }
}
