// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Product detail and market favourites: a catalog product with its images, description and trade rules,
// specs, licence price rows and licence terms (seed/product-details.json over seed/catalog.json), as the
// mall sells it or as the market lists it; and each user's favourite products and packages.
package market.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** Detail extensions by product id; a product without an entry has plain defaults and is listed on the market. */
class ProductDetailStore(seed: JsonObject, private val catalog: CatalogStore) {
    private val details: Map<Int, JsonObject> =
        (seed.getAsJsonObject("details") ?: JsonObject()).entrySet().associate { it.key.toInt() to it.value.asJsonObject }

    /** Favourites of each user, newest first, as "product:101" / "package:3". */
    val favorites = ConcurrentHashMap<String, MutableList<String>>()

    fun extra(id: Int): JsonObject = details[id] ?: JsonObject()

    /** On sale in the catalog (the mall sells every on-sale product). */
    fun onSale(id: Int): JsonObject? = catalog.product(id)?.takeIf { it.str("status") == "on_sale" }

    /** Listed on the market: on sale and not marked "market": false. */
    fun onMarket(id: Int): JsonObject? = onSale(id)?.takeIf { extra(id).get("market")?.asBoolean != false }

    /** The licence price rows of a product: licenceMode -> unit price in cents, in seed order. */
    fun licensePrices(id: Int): List<Pair<String, Int>> =
        extra(id).objects("licensePrices").map { it.str("licenseMode") to it.int("unitPriceCents") }

    fun specs(id: Int): List<Pair<String, List<String>>> = extra(id).objects("specs").map { it.str("name") to it.strings("values") }
}

fun productDetailsOf(server: MarketServer): ProductDetailStore = server.shared("productDetails") {
    ProductDetailStore(Seed.loadObject("product-details"), catalogOf(server))
}

fun registerProductRoutes(r: Router, server: MarketServer) {
    val c = catalogOf(server)
    val d = productDetailsOf(server)

    /** The product as the app's ProductDetail reads it. */
    fun detail(p: JsonObject, fromMarket: Boolean): JsonObject {
        val id = p.int("id")
        val x = d.extra(id)
        val stock = p.int("stock")
        return JsonObject().apply {
            addProperty("id", id); addProperty("name", p.str("name")); addProperty("priceCents", p.int("priceCents"))
            addProperty("originalPriceCents", x.int("originalPriceCents")); addProperty("imageUrl", p.str("imageUrl"))
            add("imageUrls", x.getAsJsonArray("imageUrls")?.deepCopy() ?: JsonArray().also { it.add(p.str("imageUrl")) })
            addProperty("category", p.str("category"))
            for (k in listOf("description", "contentHtml", "rulesHtml", "licenseMode", "licenseTerm", "copyrightOwnerName",
                "marketCopyrightMediaType", "marketLicenseStartDate", "marketLicenseEndDate")) addProperty(k, x.str(k))
            addProperty("totalQuantity", stock + p.int("salesCount")); addProperty("remainingQuantity", stock)
            addProperty("sellableQuantity", stock); addProperty("salesCount", p.int("salesCount"))
            addProperty("licenseRegion", if (x.has("licenseRegions")) x.get("licenseRegions").toString() else "")
            addProperty("partnerInstitutionName", c.institution(p.int("institutionId"))?.str("name") ?: "")
            addProperty("fromMarket", fromMarket)
            // a secondary-market product (seed/market.json) has its own trade fee, T+N lock days and tradability
            val mp = if (fromMarket) marketStore(server).product(id) else null
            addProperty("depositCents", x.int("depositCents")); addProperty("platformFeeBps", mp?.feeBps ?: x.int("platformFeeBps"))
            addProperty("secondaryTransferLockDays", mp?.lockDays ?: x.int("secondaryTransferLockDays"))
            addProperty("secondaryMarketTradable", mp?.tradable ?: x.bool("secondaryMarketTradable"))
            addProperty("marketCategory", x.str("marketCategory").ifEmpty { p.str("category") })
            addProperty("marketCurChannel", p.int("channelId"))
            add("marketLicensePrices", JsonArray().also { a ->
                d.licensePrices(id).forEach { (mode, cents) -> a.add(JsonObject().apply { addProperty("licenseMode", mode); addProperty("unitPriceCents", cents) }) }
            })
            // Another user's frozen deposit closes the subscription ("depositFrozen" in the seed).
            addProperty("investmentDepositAvailable", !x.bool("depositFrozen"))
            addProperty("isAuth", x.bool("isAuth"))
            addProperty("publisherName", p.str("publisherName")); addProperty("publisherNickname", "")
            addProperty("creatorName", p.str("creatorName"))
            val scopes = x.strings("authorizationScopes")
            add("authorizationScopes", JsonArray().also { a -> scopes.forEach { a.add(it) } })
            add("authorizationScopeIds", JsonArray().also { a -> scopes.indices.forEach { a.add(it + 1) } })
            addProperty("exerciseCount", p.int("exerciseCount"))
            add("specList", JsonArray().also { a ->
                d.specs(id).forEach { (name, values) ->
                    a.add(JsonObject().apply { addProperty("name", name); add("values", JsonArray().also { v -> values.forEach { v.add(it) } }) })
                }
            })
        }
    }

    fun idParam(req: Req): Int = req.params["id"]?.trim()?.toIntOrNull() ?: throw ApiError(400, "参数错误")

    // GET /api/v1/mall/products/{id}: a product the mall sells itself (market-listed ones answer on the market)
    r.get("/api/v1/mall/products/{id}") { req ->
        val id = idParam(req)
        val p = d.onSale(id)?.takeIf { d.onMarket(id) == null } ?: throw ApiError(404, "商品不存在或已下架")
        detail(p, false)
    }

    // GET /api/v1/market/products/{id}: a product listed on the market
    r.get("/api/v1/market/products/{id}") { req ->
        detail(d.onMarket(idParam(req)) ?: throw ApiError(404, "商品不存在或已下架"), true)
    }

    // ---- favourites ----
    fun favKey(req: Req): String {
        val target = req.form("target").orEmpty().trim()
        val id = req.form("targetId")?.toDoubleOrNull()?.toInt() ?: 0
        if ((target != "product" && target != "package") || id <= 0) throw ApiError(400, "参数错误")
        return "$target:$id"
    }

    fun favoritesOf(userId: String) = d.favorites.computeIfAbsent(userId) { mutableListOf() }

    // GET /api/v1/market/favorites/state?target=&targetId=: {favorited}
    r.get("/api/v1/market/favorites/state") { req ->
        val user = req.requireUser()
        linkedMapOf("favorited" to favoritesOf(user).contains(favKey(req)))
    }

    // POST /api/v1/market/favorites/toggle {target, targetId}: adds or removes, answers {favorited}
    r.post("/api/v1/market/favorites/toggle") { req ->
        val list = favoritesOf(req.requireUser())
        val key = favKey(req)
        if (list.remove(key)) return@post linkedMapOf("favorited" to false)
        val id = key.substringAfter(':').toInt()
        if (key.startsWith("product:")) {
            if (d.onSale(id) == null) throw ApiError(404, "商品不存在或已下架")
            if (d.onMarket(id) == null) throw ApiError(400, "当前商品暂不支持收藏")
        } else if (c.pkg(id)?.str("status") != "on_sale") throw ApiError(404, "权益包不存在或已下架")
        list.add(0, key)
        linkedMapOf("favorited" to true)
    }

    // GET /api/v1/market/favorites?limit=&offset=: {items, total}; an item no longer on sale is marked unavailable
    r.get("/api/v1/market/favorites") { req ->
        val all = favoritesOf(req.requireUser()).toList()
        val offset = req.query["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = req.query["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val items = JsonArray()
        all.drop(offset).take(limit).forEach { key ->
            val target = key.substringBefore(':')
            val id = key.substringAfter(':').toInt()
            val item = JsonObject().apply { addProperty("target", target); addProperty("targetId", id) }
            if (target == "product") {
                val p = c.product(id)
                if (p != null) item.add("product", JsonObject().apply {
                    addProperty("id", id); addProperty("name", p.str("name")); addProperty("imageUrl", p.str("imageUrl"))
                    addProperty("unitPriceCents", p.int("priceCents")); addProperty("latestPriceCents", p.int("latestPriceCents"))
                    addProperty("status", p.str("status")); addProperty("category", p.str("category"))
                })
                item.addProperty("unavailable", d.onMarket(id) == null)
            } else {
                val k = c.pkg(id)
                if (k != null) item.add("packageItem", JsonObject().apply {
                    addProperty("id", id); addProperty("name", k.str("name"))
                    addProperty("unitPriceCents", k.int("priceCents")); addProperty("status", k.str("status"))
                })
                item.addProperty("unavailable", k?.str("status") != "on_sale")
            }
            items.add(item)
        }
        JsonObject().apply { add("items", items); addProperty("total", all.size) }
    }
}
