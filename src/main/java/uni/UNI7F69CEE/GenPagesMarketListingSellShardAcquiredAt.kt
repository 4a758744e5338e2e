/*
 * Stateless singleton that gets an acquired-at number for a shard row through
 * GenPagesMarketListingSell.
 */
package uni.UNI7F69CEE

internal object GenPagesMarketListingSellShardAcquiredAt: (ProductShardRow) -> Number {
    override fun invoke(row: ProductShardRow): Number {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_shardAcquiredAt_fn`(row)
    }
}
