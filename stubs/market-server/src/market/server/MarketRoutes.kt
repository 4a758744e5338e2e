// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// The secondary market: market products (catalog products traded between users, with T+N lock days and a
// price band of ±10% around the latest price), shards (numbered units of a product, each owned by one
// account), open buy and sell listings (a sell listing offers the seller's shards, a buy listing freezes its
// amount in the buyer's wallet), holdings per account and the holding count of the profile tab. Trades take a listing
// at its price: buying from a sell listing pays from the buyer's balance, selling into a buy listing is paid from its
// frozen amount; the shards change owner (locked for T+N days again) and the seller gets the amount less the
// product's fee (a seed-only account has no wallet: the market keeps what it would get). Seeded from
// seed/market.json with seed-only accounts' shards and listings; an account that signs up holds nothing.
package market.server

import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

const val DAY_MS = 24 * 3600 * 1000L

class MarketProduct(
    val productId: Int,
    /** T+N: days after acquiring a shard before it may be listed for sale. */
    val lockDays: Int,
    val baselinePriceCents: Long,
    /** The price of the last trade (seeded); the price band is set around it. */
    @Volatile var latestPriceCents: Long,
    val tradable: Boolean,
    /** Platform fee of a trade in basis points of its amount, paid out of the seller's proceeds. */
    val feeBps: Int = 0,
)

/** One numbered unit of a market product. */
class Shard(val id: Long, val productId: Int, val shardNo: Int, var ownerId: String, var acquiredAt: Long, var acquiredPriceCents: Long) {
    /** "active" while held; "exercising" while in a pending exercise application; "exercised" once used to exercise rights. */
    var status = "active"
    /** The open sell listing offering this shard, if any. */
    var listingId: Long? = null
}

class Listing(
    val id: Long,
    val userId: String,
    /** "sell" or "buy". */
    val side: String,
    val productId: Int,
    val quantity: Int,
    val priceCents: Long,
    val createdAt: Long,
) {
    var remaining = quantity
    /** "open", "partial" (part filled), "filled" or "cancelled". */
    var status = "open"
    var updatedAt = createdAt
    /** Sell side: the shards still offered. */
    val shardIds = CopyOnWriteArrayList<Long>()
    /** Buy side: the amount still held for it (in the buyer's wallet as lockedCents, or by the market for seed accounts). */
    var frozenCents = 0L

    val isOpen: Boolean get() = status == "open" || status == "partial"
}

/** A trade between two listings' owners (filled by the trading routes). */
class MarketTrade(val id: Long, val productId: Int, val buyListingId: Long?, val sellListingId: Long?, val quantity: Int, val priceCents: Long, val at: Long,
    val buyerId: String = "", val sellerId: String = "", val feeCents: Long = 0, val shardNos: List<Int> = emptyList(), val txNumber: String = "")

class MarketStore(private val users: UserStore, private val catalog: CatalogStore, private val wallets: WalletStore, seed: JsonObject) {
    private val ids = AtomicLong(5000)
    private val shardIds = AtomicLong(0)
    val seedAccounts: Map<String, String>
    val products = LinkedHashMap<Int, MarketProduct>()
    val shards = CopyOnWriteArrayList<Shard>()
    val listings = CopyOnWriteArrayList<Listing>()
    val trades = CopyOnWriteArrayList<MarketTrade>()
    /** Holding ids by "userId:productId", given on first acquisition. */
    private val holdingIds = LinkedHashMap<String, Long>()

    fun now(): Long = users.now()

    init {
        seedAccounts = (seed.getAsJsonArray("accounts") ?: com.google.gson.JsonArray()).associate {
            val o = it.asJsonObject
            o.get("id").asString to (o.get("nickname")?.asString ?: "")
        }
        for (e in seed.getAsJsonArray("products") ?: com.google.gson.JsonArray()) {
            val o = e.asJsonObject
            val id = o.get("productId").asInt
            if (catalog.product(id) == null) continue
            products[id] = MarketProduct(id, o.get("lockDays")?.asInt ?: 5, o.get("baselinePriceCents").asLong,
                o.get("latestPriceCents")?.asLong ?: o.get("baselinePriceCents").asLong, o.get("tradable")?.asBoolean ?: true,
                o.get("platformFeeBps")?.asInt ?: 0)
        }
        val t0 = now()
        for (e in seed.getAsJsonArray("shards") ?: com.google.gson.JsonArray()) {
            val o = e.asJsonObject
            val owner = o.get("owner").asString
            require(owner in seedAccounts) { "seed shards belong to seed accounts only: $owner" }
            val pid = o.get("productId").asInt
            if (pid !in products) continue
            val at = t0 - (o.get("acquiredDaysAgo")?.asLong ?: 30) * DAY_MS
            for (n in o.getAsJsonArray("shardNos")) {
                shards.add(Shard(shardIds.incrementAndGet(), pid, n.asInt, owner, at, o.get("priceCents").asLong))
                holdingId(owner, pid)
            }
        }
        for (e in seed.getAsJsonArray("listings") ?: com.google.gson.JsonArray()) {
            val o = e.asJsonObject
            val owner = o.get("owner").asString
            require(owner in seedAccounts) { "seed listings belong to seed accounts only: $owner" }
            val pid = o.get("productId").asInt
            if (pid !in products) continue
            val side = o.get("side").asString
            val price = o.get("priceCents").asLong
            val at = t0 - (o.get("minutesAgo")?.asLong ?: 60) * 60000
            if (side == "sell") {
                val offered = o.getAsJsonArray("shardNos").map { n -> shardOf(pid, n.asInt) ?: error("no shard #$n of $pid") }
                val l = Listing(ids.incrementAndGet(), owner, "sell", pid, o.get("quantity")?.asInt ?: offered.size, price, at)
                offered.forEach { check(it.ownerId == owner && it.listingId == null); it.listingId = l.id; l.shardIds.add(it.id) }
                l.remaining = offered.size
                if (l.remaining < l.quantity) l.status = "partial"
                listings.add(l)
            } else {
                val l = Listing(ids.incrementAndGet(), owner, "buy", pid, o.get("quantity").asInt, price, at)
                l.frozenCents = price * l.quantity
                listings.add(l)
            }
        }
    }

    fun nextId(): Long = ids.incrementAndGet()

    fun shardOf(productId: Int, shardNo: Int): Shard? = shards.firstOrNull { it.productId == productId && it.shardNo == shardNo }

    @Synchronized
    fun holdingId(userId: String, productId: Int): Long = holdingIds.getOrPut("$userId:$productId") { ids.incrementAndGet() }

    fun product(productId: Int): MarketProduct? = products[productId]

    fun catalogProduct(productId: Int): JsonObject? = catalog.product(productId)

    /** The band a listing's unit price must sit in: floor(latest × 0.9) to ceil(latest × 1.1), as the app shows it. */
    fun priceBand(latestCents: Long): Pair<Long, Long> = (latestCents * 9 / 10) to ((latestCents * 11 + 9) / 10)

    /** Whether a shard bought or issued at acquiredAt is still in its T+N lock. */
    fun inLock(s: Shard, p: MarketProduct): Boolean = now() < s.acquiredAt + p.lockDays * DAY_MS

    /** Open listings by side/product, best price first for one side, newest first for both. */
    fun openListings(side: String?, productId: Int?): List<Listing> {
        val rows = listings.filter { it.isOpen && (side == null || it.side == side) && (productId == null || it.productId == productId) }
        return when (side) {
            "sell" -> rows.sortedWith(compareBy<Listing> { it.priceCents }.thenBy { it.createdAt })
            "buy" -> rows.sortedWith(compareByDescending<Listing> { it.priceCents }.thenBy { it.createdAt })
            else -> rows.sortedWith(compareByDescending<Listing> { it.createdAt }.thenByDescending { it.id })
        }
    }

    /** Shards that become the user's: the next free serial numbers of the product, acquired now (the T+N lock starts). */
    @Synchronized
    fun issueShards(userId: String, productId: Int, quantity: Int, unitPriceCents: Long): List<Shard> {
        product(productId) ?: throw ApiError(400, "该商品暂不支持二级市场交易")
        var next = (shards.filter { it.productId == productId }.maxOfOrNull { it.shardNo } ?: 0) + 1
        val out = (1..quantity).map { Shard(shardIds.incrementAndGet(), productId, next++, userId, now(), unitPriceCents) }
        shards.addAll(out)
        holdingId(userId, productId)
        return out
    }

    class Holding(val holdingId: Long, val product: MarketProduct, val total: Int, val available: Int, val locked: Int, val exercised: Int, val avgCostCents: Long)

    /** The user's holdings, one per product with shards: listed, T+N-locked or exercising shards count as locked. */
    fun holdings(userId: String): List<Holding> = shards.filter { it.ownerId == userId }.groupBy { it.productId }.mapNotNull { (pid, own) ->
        val p = product(pid) ?: return@mapNotNull null
        val exercised = own.count { it.status == "exercised" }
        val locked = own.count { it.status == "exercising" || (it.status == "active" && (it.listingId != null || inLock(it, p))) }
        Holding(holdingId(userId, pid), p, own.size, own.size - exercised - locked, locked, exercised, own.sumOf { it.acquiredPriceCents } / own.size)
    }.sortedBy { it.holdingId }

    fun hasHolding(userId: String, productId: Int): Boolean =
        shards.any { it.ownerId == userId && it.productId == productId && it.status == "active" }

    /** The user's shards of the product that may be sold now: active, not listed, past T+N; lowest serial number first. */
    fun sellableShards(userId: String, p: MarketProduct): List<Shard> =
        shards.filter { it.ownerId == userId && it.productId == p.productId && it.status == "active" && it.listingId == null && !inLock(it, p) }.sortedBy { it.shardNo }

    /** The user's shard #n of the product, which must be sellable now (owned, active, not listed, past T+N). */
    private fun sellableShard(userId: String, p: MarketProduct, n: Int): Shard {
        val s = shardOf(p.productId, n)
        if (s == null || s.ownerId != userId || s.status != "active") throw ApiError(400, "序列号 #$n 不在你的持仓中")
        if (s.listingId != null) throw ApiError(400, "序列号 #$n 已在出售中")
        if (inLock(s, p)) throw ApiError(400, "序列号 #$n 未满 T+${p.lockDays} 锁定期")
        return s
    }

    /** Places a listing for the user. Sell: the shards by serial number (owned, active, not listed, past T+N), or quantity of the free ones when none are named. Buy: freezes quantity × price of the available balance after the pay-password check. */
    fun createListing(userId: String, side: String, productId: Int, quantity: Int, priceCents: Long, shardNos: List<Int>, payPassHash: String?): Listing {
        if (side != "sell" && side != "buy") throw ApiError(400, "挂单方向错误")
        val p = product(productId)
        if (p == null || !p.tradable) throw ApiError(400, "该商品暂不支持二级市场交易")
        if (priceCents <= 0) throw ApiError(400, "请输入正确的单价")
        val (min, max) = priceBand(p.latestPriceCents)
        if (priceCents < min || priceCents > max) throw ApiError(400, "挂单价需在最新价上下 10% 内")
        synchronized(this) {
            if (side == "sell") {
                if (shardNos.isEmpty() && quantity < 1) throw ApiError(400, "请选择要出售的序列号")
                if (shardNos.toSet().size != shardNos.size) throw ApiError(400, "序列号重复")
                if (quantity > 0 && shardNos.isNotEmpty() && quantity != shardNos.size) throw ApiError(400, "出售份数与所选序列号不一致")
                // no serial numbers chosen: the user's lowest free ones past T+N
                val chosen = shardNos.ifEmpty {
                    val free = sellableShards(userId, p)
                    if (free.size < quantity) throw ApiError(400, "可出售份额不足（满 T+${p.lockDays} 且未挂单的仅 ${free.size} 份）")
                    free.take(quantity).map { it.shardNo }
                }
                val offered = chosen.map { n -> sellableShard(userId, p, n) }
                val l = Listing(nextId(), userId, "sell", productId, offered.size, priceCents, now())
                offered.forEach { it.listingId = l.id; l.shardIds.add(it.id) }
                listings.add(l)
                return l
            }
            if (quantity < 1) throw ApiError(400, "请输入求购数量")
            val u = wallets.user(userId)
            if (!u.walletEnabled) throw ApiError(400, "请先开通钱包")
            wallets.checkPayPasswordHash(userId, payPassHash ?: "")
            val amount = priceCents * quantity
            val l = Listing(nextId(), userId, "buy", productId, quantity, priceCents, now())
            synchronized(u) {
                if (u.balanceCents - u.lockedCents < amount) throw ApiError(400, "余额不足")
                u.lockedCents += amount
            }
            l.frozenCents = amount
            listings.add(l)
            return l
        }
    }

    /** Cancels the user's own open listing: a sell listing's shards are free again, a buy listing's frozen amount goes back. */
    fun cancelListing(userId: String, id: Long): Listing = synchronized(this) {
        val l = listings.firstOrNull { it.id == id } ?: throw ApiError(404, "挂单不存在")
        if (l.userId != userId) throw ApiError(403, "只能撤销自己的挂单")
        if (!l.isOpen) throw ApiError(400, "挂单已结束，无法撤销")
        if (l.side == "sell") {
            shards.filter { it.listingId == l.id }.forEach { it.listingId = null }
            l.shardIds.clear()
        } else {
            val u = wallets.user(userId)
            synchronized(u) { u.lockedCents -= l.frozenCents }
            l.frozenCents = 0
        }
        l.status = "cancelled"
        l.updatedAt = now()
        l
    }

    /** The platform fee of a trade: floor(amount × bps / 10000), at least one cent once a fee applies. */
    fun tradeFee(amountCents: Long, bps: Int): Long {
        if (bps <= 0 || amountCents <= 0) return 0
        val fee = amountCents * bps / 10000
        return if (fee > 0) fee else 1
    }

    private fun openWalletOf(userId: String): UserRecord {
        val u = wallets.user(userId)
        if (!u.walletEnabled) throw ApiError(400, "请先开通钱包")
        return u
    }

    private fun takeableListing(id: Long, side: String, userId: String, quantity: Int): Pair<Listing, MarketProduct> {
        val l = listings.firstOrNull { it.id == id } ?: throw ApiError(404, "挂单不存在")
        if (l.side != side) throw ApiError(400, if (side == "sell") "该挂单不是卖单" else "该挂单不是买单")
        if (!l.isOpen) throw ApiError(400, "挂单已结束")
        if (l.userId == userId) throw ApiError(400, "不能与自己的挂单成交")
        val p = product(l.productId)
        if (p == null || !p.tradable) throw ApiError(400, "该商品暂不支持二级市场交易")
        if (quantity < 1 || quantity > l.remaining) throw ApiError(400, "数量为 1～${l.remaining}")
        return l to p
    }

    private fun fill(l: Listing, quantity: Int) {
        l.remaining -= quantity
        l.status = if (l.remaining == 0) "filled" else "partial"
        l.updatedAt = now()
    }

    /** Shards change hands: the new owner acquires them now at the trade price, so their T+N lock starts again. */
    private fun moveShards(moved: List<Shard>, toUserId: String, priceCents: Long) {
        moved.forEach { it.ownerId = toUserId; it.acquiredAt = now(); it.acquiredPriceCents = priceCents; it.listingId = null }
        holdingId(toUserId, moved.first().productId)
    }

    /** The seller's proceeds less the fee go to its wallet; a seed-only seller has none, so the market keeps them. */
    private fun paySeller(sellerId: String, amountCents: Long, feeCents: Long, txNumber: String, name: String, quantity: Int) {
        if (users.users[sellerId] == null) return
        val fee = if (feeCents > 0) "，手续费 ¥" + yuan(feeCents) else ""
        wallets.credit(sellerId, amountCents - feeCents, "market_sell", "二级市场卖出", txNumber, "$name × $quantity$fee")
    }

    /**
     * Buys quantity units of another user's open sell listing at its price: balance payment with the pay-password hash;
     * the buyer pays price × quantity (余额不足 when the available balance is short), gets the listing's lowest serial
     * numbers, locked for the product's T+N days; the seller gets the amount less the fee.
     */
    fun instantBuy(buyerId: String, listingId: Long, quantity: Int, payMode: String, payPassHash: String?): MarketTrade = synchronized(this) {
        val (l, p) = takeableListing(listingId, "sell", buyerId, quantity)
        if (payMode.isNotEmpty() && payMode != "balance") throw ApiError(400, "暂不支持该支付方式")
        openWalletOf(buyerId)
        wallets.checkPayPasswordHash(buyerId, payPassHash ?: "")
        val amount = l.priceCents * quantity
        val name = catalogProduct(l.productId)?.get("name")?.asString ?: ""
        val tx = wallets.newTxNumber("MT")
        wallets.debit(buyerId, amount, "market_buy", "二级市场买入", tx, "$name × $quantity")
        val moved = l.shardIds.mapNotNull { sid -> shards.firstOrNull { it.id == sid } }.sortedBy { it.shardNo }.take(quantity)
        l.shardIds.removeAll(moved.map { it.id }.toSet())
        moveShards(moved, buyerId, l.priceCents)
        fill(l, quantity)
        val fee = tradeFee(amount, p.feeBps)
        paySeller(l.userId, amount, fee, tx, name, quantity)
        p.latestPriceCents = l.priceCents
        MarketTrade(nextId(), l.productId, null, l.id, quantity, l.priceCents, now(), buyerId, l.userId, fee, moved.map { it.shardNo }, tx).also { trades.add(it) }
    }

    /**
     * Sells the user's shards (by serial number: owned, active, not listed, past T+N) into another user's open buy listing
     * at its price: they become the buyer's, the buyer's frozen amount pays for them, the seller gets the amount less the fee.
     */
    fun sellIntoBuy(sellerId: String, listingId: Long, quantity: Int, shardNos: List<Int>): MarketTrade = synchronized(this) {
        val (l, p) = takeableListing(listingId, "buy", sellerId, quantity)
        if (shardNos.size != quantity || shardNos.toSet().size != quantity) throw ApiError(400, "出售份数与所选序列号不一致")
        openWalletOf(sellerId)
        val moved = shardNos.map { n -> sellableShard(sellerId, p, n) }
        val amount = l.priceCents * quantity
        val name = catalogProduct(l.productId)?.get("name")?.asString ?: ""
        val tx = wallets.newTxNumber("MT")
        val buyer = users.users[l.userId]
        if (buyer != null) {
            synchronized(buyer) {
                buyer.lockedCents -= amount
                buyer.balanceCents -= amount
            }
            wallets.log(l.userId, "market_buy", "out", "二级市场买入", amount, tx, "$name × $quantity（买单成交）")
        }
        l.frozenCents -= amount
        moveShards(moved, l.userId, l.priceCents)
        fill(l, quantity)
        val fee = tradeFee(amount, p.feeBps)
        paySeller(sellerId, amount, fee, tx, name, quantity)
        p.latestPriceCents = l.priceCents
        MarketTrade(nextId(), l.productId, l.id, null, quantity, l.priceCents, now(), l.userId, sellerId, fee, moved.map { it.shardNo }, tx).also { trades.add(it) }
    }

    fun tradeJson(t: MarketTrade): Map<String, Any?> = linkedMapOf(
        "id" to t.id, "productId" to t.productId, "buyListingId" to (t.buyListingId ?: 0L), "sellListingId" to (t.sellListingId ?: 0L),
        "quantity" to t.quantity, "priceCents" to t.priceCents, "amountCents" to t.priceCents * t.quantity, "feeCents" to t.feeCents,
        "shardNos" to t.shardNos, "txNumber" to t.txNumber, "createdAt" to iso(t.at),
    )

    /** A shard as the app's ProductShardRow reads it: shardId is its serial number; listed shards are not "active". */
    fun shardJson(s: Shard): Map<String, Any?> {
        val c = catalogProduct(s.productId)
        val p = product(s.productId)
        val at = iso(s.acquiredAt)
        return linkedMapOf(
            "id" to s.id, "shardId" to s.shardNo, "assetId" to "${s.productId}-${s.shardNo}", "txHash" to "",
            "status" to (if (s.status != "active") s.status else if (s.listingId != null) "listed" else "active"),
            "issuePlatform" to "", "issuerId" to (c?.get("institutionId")?.asString ?: ""), "issuerName" to (c?.get("publisherName")?.asString ?: ""),
            "licenseMode" to "", "licenseTerm" to "", "licenseEndDate" to "",
            "issueQuantity" to shards.count { it.productId == s.productId }, "productName" to (c?.get("name")?.asString ?: ""),
            "createdAt" to at, "updatedAt" to at, "transferredAt" to at,
            "lockDays" to (p?.lockDays ?: 0), "unlockAt" to iso(s.acquiredAt + (p?.lockDays ?: 0) * DAY_MS),
        )
    }

    /** A holding as the app's MarketProductHoldingRow / UserProductHoldingRow read it, with its product edge. */
    fun productHoldingJson(h: Holding): Map<String, Any?> {
        val c = catalogProduct(h.product.productId)
        return linkedMapOf(
            "id" to h.holdingId, "productId" to h.product.productId, "quantityAvailable" to h.available, "quantityLocked" to h.locked,
            "quantityRightsExercised" to h.exercised, "quantityTotal" to h.total,
            "product" to linkedMapOf(
                "id" to h.product.productId, "name" to (c?.get("name")?.asString ?: ""), "category" to (c?.get("category")?.asString ?: ""),
                "unitPriceCents" to h.avgCostCents, "latestPriceCents" to h.product.latestPriceCents,
                "publisherName" to (c?.get("publisherName")?.asString ?: ""), "imageUrl" to (c?.get("imageUrl")?.asString ?: ""),
                "secondaryMarketTradable" to h.product.tradable, "secondaryTransferLockDays" to h.product.lockDays,
            ),
        )
    }

    /** A market product as the app's HomeProductRow reads it; the price is the latest trade price. */
    fun searchRowJson(p: MarketProduct): Map<String, Any?> {
        val c = catalogProduct(p.productId) ?: JsonObject()
        fun str(k: String) = c.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        fun int(k: String) = c.get(k)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
        return linkedMapOf(
            "id" to p.productId, "goodsId" to p.productId, "name" to str("name"), "priceCents" to p.latestPriceCents,
            "imageUrl" to str("imageUrl"), "institution" to (catalog.institution(int("institutionId"))?.get("name")?.asString ?: ""),
            "hotKind" to "product", "packageId" to 0, "fromMarket" to true, "category" to str("category"), "subCategory" to str("subCategory"),
            "salesCount" to int("salesCount"), "partnerInstitutionId" to int("institutionId"), "publisherName" to str("publisherName"),
            "creatorName" to str("creatorName"), "licenseRegion" to str("licenseRegion"), "exerciseCount" to int("exerciseCount"),
        )
    }

    fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

    /** A listing as the app's MarketListingPublicRow reads it (sell listings add their serial numbers). */
    fun listingJson(l: Listing): Map<String, Any?> {
        val c = catalogProduct(l.productId)
        return linkedMapOf(
            "id" to l.id, "createdAt" to iso(l.createdAt), "updatedAt" to iso(l.updatedAt), "userId" to l.userId,
            "side" to l.side, "assetType" to "product", "productId" to l.productId, "packageId" to 0,
            "quantity" to l.quantity, "remainingQuantity" to l.remaining, "priceCents" to l.priceCents,
            "matchMode" to "manual", "status" to l.status,
            "assetName" to (c?.get("name")?.asString ?: ""), "assetImageUrl" to (c?.get("imageUrl")?.asString ?: ""),
            "shardNos" to l.shardIds.mapNotNull { sid -> shards.firstOrNull { it.id == sid }?.shardNo }.sorted(),
        )
    }

    /** A market product as the app's SecondaryMarketProductRow reads it, with the best five of each side. */
    fun productJson(p: MarketProduct): Map<String, Any?> {
        val c = catalogProduct(p.productId)
        val sells = openListings("sell", p.productId)
        val buys = openListings("buy", p.productId)
        val dayStart = now() - Math.floorMod(now() + 8 * 3600 * 1000L, DAY_MS)
        val (min, max) = priceBand(p.latestPriceCents)
        return linkedMapOf(
            "productId" to p.productId, "name" to (c?.get("name")?.asString ?: ""),
            "description" to (c?.get("description")?.asString ?: ""), "imageUrl" to (c?.get("imageUrl")?.asString ?: ""),
            "latestPriceCents" to p.latestPriceCents, "baselinePriceCents" to p.baselinePriceCents,
            "lowestSellPriceCents" to (sells.firstOrNull()?.priceCents ?: 0L), "highestBuyPriceCents" to (buys.firstOrNull()?.priceCents ?: 0L),
            "sellRemainingQuantity" to sells.sumOf { it.remaining }, "buyRemainingQuantity" to buys.sumOf { it.remaining },
            "todayTradeQuantity" to trades.filter { it.productId == p.productId && it.at >= dayStart }.sumOf { it.quantity },
            "sellOrders" to sells.take(5).map { listingJson(it) }, "buyOrders" to buys.take(5).map { listingJson(it) },
            "category" to (c?.get("category")?.asString ?: ""), "secondaryTransferLockDays" to p.lockDays,
            "secondaryMarketTradable" to p.tradable, "priceMinCents" to min, "priceMaxCents" to max,
        )
    }

    /** A holding as the app's HoldingListItem reads it; gain is the latest price against the average cost, in %. */
    fun holdingJson(h: Holding): Map<String, Any?> {
        val c = catalogProduct(h.product.productId)
        val latest = h.product.latestPriceCents
        val gain = if (h.avgCostCents > 0) Math.round((latest - h.avgCostCents) * 10000.0 / h.avgCostCents) / 100.0 else 0.0
        return linkedMapOf(
            "id" to "h" + h.holdingId, "title" to (c?.get("name")?.asString ?: ""), "cover" to (c?.get("imageUrl")?.asString ?: ""),
            "price" to yuan(latest), "gain" to gain, "gainLabel" to (if (gain > 0) "+" else "") + String.format("%.2f%%", gain),
            "productId" to h.product.productId, "packageId" to 0, "holdingId" to h.holdingId, "assetKind" to "product",
            "publisherName" to (c?.get("publisherName")?.asString ?: ""), "latestPriceCents" to latest,
            "quantityAvailable" to h.available, "quantityLocked" to h.locked, "quantityRightsExercised" to h.exercised,
            "quantityTotal" to h.total, "secondaryMarketTradable" to h.product.tradable,
            "secondaryTransferLockDays" to h.product.lockDays, "category" to (c?.get("category")?.asString ?: ""),
        )
    }

    private fun yuan(cents: Long) = String.format("%d.%02d", cents / 100, cents % 100)
}

fun marketStore(server: MarketServer): MarketStore = server.shared("market") {
    MarketStore(userStore(server), catalogOf(server), walletStore(server), Seed.loadObject("market"))
}

fun registerMarketRoutes(r: Router, server: MarketServer) {
    val m = marketStore(server)
    val store = userStore(server)
    store.counters["secondaryMarketHoldings"] = { userId -> m.holdings(userId).size }

    fun me(req: Req): String = store.signedIn(req).userId
    fun num(q: Map<String, String>, key: String): Int? = q[key]?.trim()?.toDoubleOrNull()?.toInt()
    fun <T> page(all: List<T>, q: Map<String, String>): List<T> =
        all.drop(num(q, "offset")?.coerceAtLeast(0) ?: 0).take(num(q, "limit")?.coerceIn(1, 100) ?: 20)

    // GET /api/v1/market/secondary-products?limit=&offset=: {list, total} of tradable market products
    r.get("/api/v1/market/secondary-products") { req ->
        val all = m.products.values.filter { it.tradable }
        linkedMapOf("list" to page(all, req.query).map { m.productJson(it) }, "total" to all.size)
    }

    // GET /api/v1/market/listings?side=&assetType=&productId=&packageId=&limit=&offset=: {list, total} of open listings
    r.get("/api/v1/market/listings") { req ->
        val side = req.query["side"]?.trim()?.takeIf { it.isNotEmpty() }
        if (side != null && side != "sell" && side != "buy") throw ApiError(400, "挂单方向错误")
        val assetType = req.query["assetType"]?.trim().orEmpty()
        val pid = num(req.query, "productId")?.takeIf { it > 0 }
        // only product listings exist here: a package filter finds none
        val all = if ((assetType.isNotEmpty() && assetType != "product") || (num(req.query, "packageId") ?: 0) > 0) emptyList()
            else m.openListings(side, pid)
        linkedMapOf("list" to page(all, req.query).map { m.listingJson(it) }, "total" to all.size)
    }

    // GET /api/v1/market/listings/{id}: one listing in any state
    r.get("/api/v1/market/listings/{id}") { req ->
        val id = req.params["id"]?.toLongOrNull() ?: throw ApiError(400, "参数错误")
        m.listingJson(m.listings.firstOrNull { it.id == id } ?: throw ApiError(404, "挂单不存在"))
    }

    // POST /api/v1/market/listings {side, assetType, productId, packageId, quantity, unitPriceCents, pricingMode, shardIds, payment}
    r.post("/api/v1/market/listings") { req ->
        val userId = me(req)
        val b = req.body
        if ((b.get("assetType")?.takeIf { it.isJsonPrimitive }?.asString ?: "product") != "product") throw ApiError(400, "暂不支持该类资产挂单")
        val shardNos = b.getAsJsonArray("shardIds")?.map { it.asInt } ?: emptyList()
        val payHash = b.get("payment")?.takeIf { it.isJsonObject }?.asJsonObject?.get("paymentPassHash")?.takeIf { it.isJsonPrimitive }?.asString
        val l = m.createListing(userId, b.get("side")?.asString ?: "", b.get("productId")?.asInt ?: 0, b.get("quantity")?.asInt ?: 0,
            b.get("unitPriceCents")?.asLong ?: 0, shardNos, payHash)
        m.listingJson(l)
    }

    // POST /api/v1/market/listings/{id}/cancel: the user's own open listing
    r.post("/api/v1/market/listings/{id}/cancel") { req ->
        val id = req.params["id"]?.toLongOrNull() ?: throw ApiError(400, "参数错误")
        m.listingJson(m.cancelListing(me(req), id))
    }

    // POST /api/v1/market/listings/{id}/buy {quantity, payment}: buy from another user's open sell listing with the balance
    r.post("/api/v1/market/listings/{id}/buy") { req ->
        val id = req.params["id"]?.toLongOrNull() ?: throw ApiError(400, "参数错误")
        val b = req.body
        val pay = b.get("payment")?.takeIf { it.isJsonObject }?.asJsonObject
        val t = m.instantBuy(me(req), id, b.get("quantity")?.asInt ?: 0, pay?.get("mode")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
            pay?.get("paymentPassHash")?.takeIf { it.isJsonPrimitive }?.asString)
        linkedMapOf("trade" to m.tradeJson(t), "payment" to linkedMapOf("txNumber" to t.txNumber, "payType" to "balance",
            "amountCents" to t.priceCents * t.quantity, "status" to "success"))
    }

    // POST /api/v1/market/listings/{id}/sell {quantity, shardIds, payField}: sell own shards (serial numbers) into another user's open buy listing
    r.post("/api/v1/market/listings/{id}/sell") { req ->
        val id = req.params["id"]?.toLongOrNull() ?: throw ApiError(400, "参数错误")
        val b = req.body
        val t = m.sellIntoBuy(me(req), id, b.get("quantity")?.asInt ?: 0, b.getAsJsonArray("shardIds")?.map { it.asInt } ?: emptyList())
        m.tradeJson(t)
    }

    // GET /api/v1/market/products/search?keyword=&limit=: {list} of tradable market products whose name has the keyword
    r.get("/api/v1/market/products/search") { req ->
        val kw = req.query["keyword"]?.trim().orEmpty()
        val all = m.products.values.filter { p -> p.tradable && (kw.isEmpty() || (m.catalogProduct(p.productId)?.get("name")?.asString ?: "").contains(kw, ignoreCase = true)) }
        linkedMapOf("list" to all.take(num(req.query, "limit")?.coerceIn(1, 100) ?: 20).map { m.searchRowJson(it) })
    }

    // GET /api/v1/market/shards?productId=: {items, note, lockDays} of the user's shards of the product by serial number, free ones first
    r.get("/api/v1/market/shards") { req ->
        val userId = me(req)
        val pid = num(req.query, "productId") ?: throw ApiError(400, "参数错误")
        val p = m.product(pid) ?: throw ApiError(400, "该商品暂不支持二级市场交易")
        // free shards (active, past T+N) first: the exercise page keeps the first quantityAvailable rows
        val own = m.shards.filter { it.ownerId == userId && it.productId == pid }
            .sortedWith(compareBy({ !(it.status == "active" && it.listingId == null && !m.inLock(it, p)) }, { it.shardNo }))
        linkedMapOf("items" to own.map { m.shardJson(it) }, "note" to "买入或发行后 T+${p.lockDays} 天可挂单出售", "lockDays" to p.lockDays)
    }

    // GET /api/v1/market/holdings/products: {list} of the user's holdings with their product
    r.get("/api/v1/market/holdings/products") { req -> linkedMapOf("list" to m.holdings(me(req)).map { m.productHoldingJson(it) }) }

    // GET /api/v1/market/holdings: {list} of the user's holdings
    r.get("/api/v1/market/holdings") { req -> linkedMapOf("list" to m.holdings(me(req)).map { m.holdingJson(it) }) }

    // GET /api/v1/market/holdings/check?productId=: whether the user holds any active shard of the product
    r.get("/api/v1/market/holdings/check") { req ->
        val pid = num(req.query, "productId") ?: throw ApiError(400, "参数错误")
        linkedMapOf("hasHolding" to m.hasHolding(me(req), pid))
    }
}
