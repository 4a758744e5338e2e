/*
 * Predicate that forwards a listing row, together with the computed current-user ID, to a static
 * setup helper and returns its Boolean.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef

internal class IsOwnOrderFunction(
    private val currentUserID: ComputedRef<String>
) : (row: MarketListingPublicRow) -> Boolean {
    override fun invoke(row: MarketListingPublicRow): Boolean {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_isOwnOrder_fn`(currentUserID, row)
    }
}
