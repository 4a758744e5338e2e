/*
 * Bundles the product id, loading flag, holding quantity, row list and selection refs with a
 * row-mapping function into a no-argument callback returning a UTSPromise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class LoadWantListRef(private val productId: Ref<Number>, private val loading: Ref<Boolean>, private val holdingQty: Ref<Number>, private val wantRows: Ref<UTSArray<WantRow>>, private val selectedWantId: Ref<Number?>, private val mapListingToWantRow: KFunction<WantRow>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketSell.`setup$lambda$34$gen_loadWantList_fn`(productId, loading, holdingQty, wantRows, selectedWantId, mapListingToWantRow)
    }
}
