package uni.UNI7F69CEE

// Reference to the setup-local mapListingToItem function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal object GenPagesMarketDetailSetupMapListingToItem : Function1<MarketListingPublicRow, OrderListItem> {
    /**
     * An object, because the mapping captures no state. One shared instance serves every call.
     */
    override operator fun invoke(row: MarketListingPublicRow): OrderListItem {
        return GenPagesMarketDetail.`setup$lambda$34$gen_mapListingToItem_fn`(row)
    }
}
