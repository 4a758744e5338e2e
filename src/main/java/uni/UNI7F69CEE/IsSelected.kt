/*
 * Callable that answers for one id by passing the captured selectedIds ref and that id to
 * GenPagesCartIndex.genIsSelected.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class IsSelected (private val selectedIds: Ref<UTSArray<String>>): (id: String) -> Boolean {
    override fun invoke(id: String): Boolean {
        return GenPagesCartIndex.genIsSelected(this.selectedIds, id)
    }
}
