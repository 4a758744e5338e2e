/*
 * Callable that takes an id and forwards the captured selectedIds ref together with that id to
 * GenPagesCartIndex.genToggleSelect.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleSelect (private val selectedIds: Ref<UTSArray<String>>): (id: String) -> Unit {
    override fun invoke(id: String) {
        return GenPagesCartIndex.genToggleSelect(this.selectedIds, id)
    }
}
