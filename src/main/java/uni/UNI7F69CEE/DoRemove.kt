/*
 * Callable that takes an id and forwards the captured list and selectedIds refs with that id to
 * GenPagesCartIndex.genDoRemove, returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class DoRemove (private val list: Ref<UTSArray<CartItem>>, private val selectedIds: Ref<UTSArray<String>>): (id: String) -> UTSPromise<Unit> {
    override fun invoke(id: String): UTSPromise<Unit> {
        return GenPagesCartIndex.genDoRemove(this.list, this.selectedIds, id)
    }
}
