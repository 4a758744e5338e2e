// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// The 我的资产 (my assets) list: what the signed-in account holds, read from the secondary market's shard state
// (MarketRoutes): one row per product with shards, the most recently acquired first, with its available, locked
// (listed for sale or still in the product's T+N lock) and exercised units. An account that signs up holds nothing.
package market.server

fun registerHoldingRoutes(r: Router, server: MarketServer) {
    val m = marketStore(server)
    val store = userStore(server)

    // GET /api/v1/market/assets: {list, total} of the user's assets, newest acquisition first
    r.get("/api/v1/market/assets") { req ->
        val userId = store.signedIn(req).userId
        val lastAcquired = m.shards.filter { it.ownerId == userId }.groupBy { it.productId }.mapValues { (_, own) -> own.maxOf { it.acquiredAt } }
        val rows = m.holdings(userId).sortedWith(compareByDescending<MarketStore.Holding> { lastAcquired[it.product.productId] ?: 0L }.thenByDescending { it.holdingId })
        linkedMapOf("list" to rows.map { m.holdingJson(it) }, "total" to rows.size)
    }
}
