/*
 * Zero-argument callable that passes its three captured refs, loading, list and selectedIds, in
 * that order to GenPagesCartIndex.genLoadCart and returns the resulting promise; the refs are held
 * by reference, so state is shared with other holders.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class LoadCart (private val loading: Ref<Boolean>, private val list: Ref<UTSArray<CartItem>>, private val selectedIds: Ref<UTSArray<String>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesCartIndex.genLoadCart(this.loading, this.list, this.selectedIds)
    }
}
