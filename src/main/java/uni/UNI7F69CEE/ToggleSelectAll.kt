/*
 * Zero-argument callable that passes the captured allSelected computed ref, the selectedIds ref
 * and the list ref, in that order, to GenPagesCartIndex.genToggleSelectAll.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleSelectAll (private val allSelected: ComputedRef<Boolean>, private val selectedIds: Ref<UTSArray<String>>, private val list: Ref<UTSArray<CartItem>>): () -> Unit {
    override fun invoke() {
        return GenPagesCartIndex.genToggleSelectAll(this.allSelected, this.selectedIds, this.list)
    }
}
