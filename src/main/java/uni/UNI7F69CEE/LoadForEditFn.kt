/*
 * Wraps a method of GenPagesProfileAddressEdit as a function value that takes a Number. It holds
 * six form refs and two callbacks, and hands them to that method on each call, so the refs stay
 * shared with whoever built this object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class LoadForEditFn (
    private val editingId: Ref<Number>,
    private val name: Ref<String>,
    private val phone: Ref<String>,
    private val detail: Ref<String>,
    private val tag: Ref<String>,
    private val isDefault: Ref<Boolean>,
    private val syncRegionPickersFromAddress: KFunction<UTSPromise<Unit>>,
    private val captureFormSnapshot: KFunction<Unit>
): (Number) -> UTSPromise<Unit> {
    /**
     * The argument p0 goes last, after the captured values in constructor order, and the target's
     * UTSPromise is returned unchanged for the caller to await.
     */
    override fun invoke(p0: Number): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_loadForEdit_fn`(this.editingId, this.name, this.phone, this.detail, this.tag, this.isDefault, this.syncRegionPickersFromAddress, this.captureFormSnapshot, p0)
    }
}
