// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// The mall catalog: products, sub-categories, albums, activities, partner institutions, rights packages,
// goods search and click reports, all computed from seed/catalog.json (or the seed named by system
// property market.server.catalogSeed, e.g. "catalog-empty") and the request.
package market.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** The catalog of one server instance; other domains reach it through [catalogOf]. */
class CatalogStore(seed: JsonObject) {
    val products: List<JsonObject> = list(seed, "products")
    val packages: List<JsonObject> = list(seed, "packages")
    val subCategories: List<JsonObject> = list(seed, "subCategories")
    val institutions: List<JsonObject> = list(seed, "institutions")
    val albums: List<JsonObject> = list(seed, "albums")
    val activities: List<JsonObject> = list(seed, "activities")
    val channels: List<JsonObject> = list(seed, "channels")
    val home: JsonObject = seed.getAsJsonObject("home") ?: JsonObject()

    /** Click counts by "kind:id". */
    val clicks = ConcurrentHashMap<String, Int>()

    fun product(id: Int) = products.firstOrNull { it.int("id") == id }
    fun pkg(id: Int) = packages.firstOrNull { it.int("id") == id }
    fun institution(id: Int) = institutions.firstOrNull { it.int("id") == id }
    fun clickCount(kind: String, id: Int): Int = clicks["$kind:$id"] ?: 0

    private fun list(seed: JsonObject, key: String) = (seed.getAsJsonArray(key) ?: JsonArray()).map { it.asJsonObject }
}

fun catalogOf(server: MarketServer): CatalogStore = server.shared("catalog") {
    CatalogStore(Seed.loadObject(System.getProperty("market.server.catalogSeed") ?: "catalog"))
}

fun registerCatalogRoutes(r: Router, server: MarketServer) {
    val c = catalogOf(server)

    fun institutionName(id: Int) = c.institution(id)?.str("name") ?: ""

    /** A product as the app's HomeProductRow reads it. */
    fun productRow(p: JsonObject) = JsonObject().apply {
        addProperty("id", p.int("id")); addProperty("goodsId", p.int("id"))
        addProperty("name", p.str("name")); addProperty("priceCents", p.int("priceCents"))
        addProperty("imageUrl", p.str("imageUrl")); addProperty("institution", institutionName(p.int("institutionId")))
        addProperty("hotKind", "product"); addProperty("packageId", 0); addProperty("fromMarket", false)
        addProperty("category", p.str("category")); addProperty("subCategory", p.str("subCategory"))
        addProperty("salesCount", p.int("salesCount")); addProperty("partnerInstitutionId", p.int("institutionId"))
        addProperty("publisherName", p.str("publisherName")); addProperty("creatorName", p.str("creatorName"))
        addProperty("licenseRegion", p.str("licenseRegion")); addProperty("exerciseCount", p.int("exerciseCount"))
    }

    fun packageRow(k: JsonObject) = JsonObject().apply {
        addProperty("id", k.int("id")); addProperty("goodsId", 0)
        addProperty("name", k.str("name")); addProperty("priceCents", k.int("priceCents"))
        addProperty("imageUrl", k.str("coverUrl")); addProperty("institution", institutionName(k.int("institutionId")))
        addProperty("hotKind", "package"); addProperty("packageId", k.int("id")); addProperty("fromMarket", false)
        addProperty("category", ""); addProperty("subCategory", ""); addProperty("salesCount", 0)
        addProperty("partnerInstitutionId", k.int("institutionId")); addProperty("publisherName", "")
        addProperty("creatorName", ""); addProperty("licenseRegion", ""); addProperty("exerciseCount", 0)
    }

    /** Products on sale, filtered by the query: channelId, category, subCategory, tag/theme, q (words of the name). */
    fun filtered(q: Map<String, String>): List<JsonObject> {
        val channelId = q.num("channelId") ?: 0
        val category = q["category"].orEmpty().trim()
        val sub = q["subCategory"].orEmpty().trim()
        val tag = (q["tag"] ?: q["theme"]).orEmpty().trim()
        val words = q["q"].orEmpty().trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return c.products.filter { p ->
            p.str("status") == "on_sale" &&
                (channelId <= 0 || p.int("channelId") == channelId) &&
                (category.isEmpty() || p.str("category") == category) &&
                (sub.isEmpty() || p.str("subCategory") == sub) &&
                (tag.isEmpty() || p.strings("tags").contains(tag)) &&
                words.all { p.str("name").lowercase().contains(it) }
        }
    }

    fun sorted(list: List<JsonObject>, sort: String?): List<JsonObject> = when (sort) {
        "hot" -> list.sortedWith(compareByDescending<JsonObject> { it.int("salesCount") }.thenBy { it.int("id") })
        "latest" -> list.sortedWith(compareByDescending<JsonObject> { it.str("createdAt") }.thenByDescending { it.int("id") })
        "price_asc" -> list.sortedWith(compareBy<JsonObject> { it.int("priceCents") }.thenBy { it.int("id") })
        "price_desc" -> list.sortedWith(compareByDescending<JsonObject> { it.int("priceCents") }.thenBy { it.int("id") })
        else -> list.sortedBy { it.int("id") }
    }

    /** One page by page/pageSize (1-based) or offset/limit: {items, total, page, pageSize, hasMore}. */
    fun page(all: List<JsonElement>, q: Map<String, String>): JsonObject {
        val size = (q.num("pageSize") ?: q.num("limit"))?.coerceIn(1, 200) ?: 20
        val offset = q.num("offset")?.coerceAtLeast(0)
            ?: (((q.num("page") ?: 1).coerceAtLeast(1) - 1) * size)
        val items = JsonArray()
        all.drop(offset).take(size).forEach { items.add(it) }
        return JsonObject().apply {
            add("items", items); addProperty("total", all.size)
            addProperty("page", offset / size + 1); addProperty("pageSize", size)
            addProperty("hasMore", offset + items.size() < all.size)
        }
    }

    fun idParam(req: Req, name: String = "id"): Int = req.params[name]?.trim()?.toIntOrNull() ?: throw ApiError(400, "参数错误")

    // GET /api/v1/mall/products?sort=&page=&pageSize=|offset=&limit=&channelId=&category=&subCategory=&tag=&q=
    r.get("/api/v1/mall/products") { req ->
        page(sorted(filtered(req.query), req.query["sort"]).map { productRow(it) }, req.query)
    }

    // GET /api/v1/mall/recommendations/hot?limit=: recommended products by sales, then recommended packages
    r.get("/api/v1/mall/recommendations/hot") { req ->
        val limit = req.query.num("limit")?.coerceAtLeast(1) ?: 10
        val rows = sorted(c.products.filter { it.str("status") == "on_sale" && it.bool("recommended") }, "hot").map { productRow(it) } +
            c.packages.filter { it.str("status") == "on_sale" && it.bool("recommended") }.map { packageRow(it) }
        rows.take(limit)
    }

    // GET /api/v1/mall/goods/search?q=&page=&limit=: {list, total}
    r.get("/api/v1/mall/goods/search") { req ->
        val q = req.query["q"].orEmpty().trim()
        val all = if (q.isEmpty()) emptyList() else sorted(filtered(mapOf("q" to q)), "hot").map { productRow(it) }
        val p = page(all, req.query)
        JsonObject().apply { add("list", p.getAsJsonArray("items")); addProperty("total", all.size) }
    }

    // GET /api/v1/mall/sub-categories?parentCategory=&channelId=
    r.get("/api/v1/mall/sub-categories") { req ->
        val parent = req.query["parentCategory"].orEmpty().trim()
        val channelId = req.query.num("channelId") ?: 0
        c.subCategories.filter { s ->
            (parent.isEmpty() || s.str("parentCode") == parent) &&
                (channelId <= 0 || s.ints("channelIds").contains(channelId))
        }.map { s ->
            JsonObject().apply {
                addProperty("code", s.str("code")); addProperty("label", s.str("label"))
                addProperty("iconUrl", s.str("iconUrl")); addProperty("level", s.int("level"))
                addProperty("parentCode", s.str("parentCode"))
            }
        }
    }

    // ---- albums ----
    fun albumProducts(a: JsonObject) = a.ints("productIds").mapNotNull { c.product(it) }.filter { it.str("status") == "on_sale" }

    fun albumRow(a: JsonObject): JsonObject {
        val ps = albumProducts(a)
        return JsonObject().apply {
            addProperty("id", a.int("id")); addProperty("title", a.str("title")); addProperty("coverUrl", a.str("coverUrl"))
            addProperty("topicHtml", a.str("topicHtml")); addProperty("status", a.str("status"))
            addProperty("minPriceCents", ps.minOfOrNull { it.int("priceCents") } ?: 0); addProperty("goodsCount", ps.size)
        }
    }

    fun itemProduct(p: JsonObject) = JsonObject().apply {
        addProperty("id", p.int("id")); addProperty("name", p.str("name")); addProperty("unitPriceCents", p.int("priceCents"))
        addProperty("category", p.str("category")); addProperty("status", p.str("status")); addProperty("imageUrl", p.str("imageUrl"))
    }

    // GET /api/v1/mall/albums?limit=&offset=
    r.get("/api/v1/mall/albums") { req ->
        page(c.albums.filter { it.str("status") == "online" }.map { albumRow(it) }, req.query).getAsJsonArray("items")
    }

    // GET /api/v1/mall/albums/{id}: {album, products}
    r.get("/api/v1/mall/albums/{id}") { req ->
        val a = c.albums.firstOrNull { it.int("id") == idParam(req) && it.str("status") == "online" } ?: throw ApiError(404, "专辑不存在或已下架")
        JsonObject().apply {
            add("album", albumRow(a))
            add("products", JsonArray().also { arr -> albumProducts(a).forEach { arr.add(itemProduct(it)) } })
        }
    }

    // ---- activities ----
    fun activityProducts(a: JsonObject) = a.ints("productIds").mapNotNull { c.product(it) }.filter { it.str("status") == "on_sale" }

    /** An activity with products[offset, offset+limit) and whether more follow. */
    fun activityDetail(a: JsonObject, offset: Int, limit: Int): JsonObject {
        val ps = activityProducts(a)
        return JsonObject().apply {
            addProperty("id", a.int("id")); addProperty("homeTabLabel", a.str("homeTabLabel"))
            addProperty("titleText", a.str("title")); addProperty("titleHtml", a.str("titleHtml"))
            addProperty("titleImageUrl", a.str("titleImageUrl")); addProperty("description", a.str("description"))
            addProperty("detailHtml", a.str("detailHtml")); addProperty("startsAt", a.str("startsAt"))
            addProperty("endsAt", a.str("endsAt")); addProperty("status", a.str("status"))
            addProperty("productSource", "manual"); addProperty("productsTotal", ps.size)
            addProperty("productsHasMore", offset + limit < ps.size)
            add("products", JsonArray().also { arr -> ps.drop(offset).take(limit).forEach { arr.add(itemProduct(it)) } })
            add("packages", JsonArray().also { arr ->
                a.ints("packageIds").mapNotNull { c.pkg(it) }.forEach { k ->
                    arr.add(JsonObject().apply {
                        addProperty("id", k.int("id")); addProperty("name", k.str("name"))
                        addProperty("description", k.str("description")); addProperty("unitPriceCents", k.int("priceCents"))
                        addProperty("imageUrl", k.str("coverUrl"))
                    })
                }
            })
        }
    }

    fun activeActivities() = c.activities.filter { it.str("status") == "active" }.sortedBy { it.int("sort") }

    // GET /api/v1/mall/activities/recommendations?limit=
    r.get("/api/v1/mall/activities/recommendations") { req ->
        val limit = req.query.num("limit")?.coerceAtLeast(1) ?: 10
        activeActivities().take(limit).map { a ->
            JsonObject().apply {
                addProperty("id", a.int("id")); addProperty("title", a.str("title")); addProperty("subtitle", a.str("subtitle"))
                addProperty("imageUrl", a.str("imageUrl")); addProperty("linkUrl", a.str("linkUrl"))
            }
        }
    }

    // GET /api/v1/mall/activities/home?limit=: the home activity with its first products
    r.get("/api/v1/mall/activities/home") { req ->
        val a = activeActivities().firstOrNull { it.bool("home") }
        val h = c.home
        JsonObject().apply {
            addProperty("hasActivity", a != null)
            addProperty("homeTabLabel", a?.str("homeTabLabel") ?: h.str("homeTabLabel"))
            addProperty("homeTabImageUrl", h.str("homeTabImageUrl")); addProperty("homeTabStyle", h.str("homeTabStyle"))
            addProperty("homeTabUseImage", h.bool("homeTabUseImage")); addProperty("tabLabel", h.str("tabLabel"))
            if (a != null) add("activity", activityDetail(a, 0, req.query.num("limit")?.coerceAtLeast(1) ?: 10))
        }
    }

    // GET /api/v1/mall/activities/{id}?limit=: {activity} (no activity when missing or ended)
    r.get("/api/v1/mall/activities/{id}") { req ->
        val a = activeActivities().firstOrNull { it.int("id") == idParam(req) }
        JsonObject().apply { if (a != null) add("activity", activityDetail(a, 0, req.query.num("limit")?.coerceAtLeast(1) ?: 10)) }
    }

    // GET /api/v1/mall/activities/{id}/products?offset=&limit=
    r.get("/api/v1/mall/activities/{id}/products") { req ->
        val a = activeActivities().firstOrNull { it.int("id") == idParam(req) } ?: throw ApiError(404, "活动不存在或已结束")
        activityDetail(a, req.query.num("offset")?.coerceAtLeast(0) ?: 0, req.query.num("limit")?.coerceAtLeast(1) ?: 20)
    }

    // GET /api/v1/mall/products/{id}/related-albums
    r.get("/api/v1/mall/products/{id}/related-albums") { req ->
        val id = idParam(req)
        c.albums.filter { it.str("status") == "online" && it.ints("productIds").contains(id) }.map { a ->
            val row = albumRow(a)
            JsonObject().apply {
                addProperty("id", a.int("id")); addProperty("name", a.str("title")); addProperty("theme", a.str("theme"))
                addProperty("coverUrl", a.str("coverUrl")); add("goodsCount", row.get("goodsCount")); add("minPriceCents", row.get("minPriceCents"))
            }
        }
    }

    // GET /api/v1/mall/products/{id}/related-activities
    r.get("/api/v1/mall/products/{id}/related-activities") { req ->
        val id = idParam(req)
        activeActivities().filter { it.ints("productIds").contains(id) }.map { a ->
            JsonObject().apply {
                addProperty("id", a.int("id")); addProperty("title", a.str("title")); addProperty("desc", a.str("subtitle"))
                addProperty("cover", a.str("imageUrl")); addProperty("tag", a.str("tag"))
            }
        }
    }

    // ---- partner institutions and rights packages ----
    fun institutionProducts(id: Int) = c.products.filter { it.int("institutionId") == id && it.str("status") == "on_sale" }

    fun institutionSummary(i: JsonObject) = JsonObject().apply {
        addProperty("id", i.int("id")); addProperty("name", i.str("name")); addProperty("imageUrl", i.str("imageUrl"))
        addProperty("category", i.str("category")); addProperty("isCertified", i.bool("isCertified"))
        addProperty("goodsCount", institutionProducts(i.int("id")).size); addProperty("contact", i.str("contact"))
        addProperty("introduction", i.str("introduction"))
    }

    // GET /api/v1/mall/institutions?category=&q=&limit=&offset=
    r.get("/api/v1/mall/institutions") { req ->
        val cat = req.query["category"].orEmpty().trim()
        val q = req.query["q"].orEmpty().trim()
        val all = c.institutions.filter { i ->
            (cat.isEmpty() || i.str("category") == cat) &&
                (q.isEmpty() || i.str("name").contains(q) || i.strings("tags").contains(q))
        }.map { institutionSummary(it) }
        page(all, req.query).getAsJsonArray("items")
    }

    // GET /api/v1/mall/institutions/{id}: {institution, products, packages, entitlements}
    r.get("/api/v1/mall/institutions/{id}") { req ->
        val i = c.institution(idParam(req)) ?: throw ApiError(404, "机构不存在")
        val pkgs = c.packages.filter { it.int("institutionId") == i.int("id") }
        JsonObject().apply {
            add("institution", institutionSummary(i))
            add("products", JsonArray().also { arr ->
                institutionProducts(i.int("id")).forEach { p ->
                    arr.add(JsonObject().apply {
                        addProperty("id", p.int("id")); addProperty("name", p.str("name"))
                        addProperty("unitPriceCents", p.int("priceCents")); addProperty("latestPriceCents", p.int("latestPriceCents"))
                        addProperty("category", p.str("category")); addProperty("imageUrl", p.str("imageUrl"))
                    })
                }
            })
            add("packages", JsonArray().also { arr ->
                pkgs.filter { it.str("status") == "on_sale" }.forEach { k ->
                    arr.add(JsonObject().apply {
                        addProperty("id", k.int("id")); addProperty("name", k.str("name"))
                        addProperty("imageUrl", k.str("coverUrl")); addProperty("unitPriceCents", k.int("priceCents"))
                    })
                }
            })
            add("entitlements", JsonArray().also { arr ->
                pkgs.flatMap { it.objects("entitlements") }.forEach { e ->
                    arr.add(JsonObject().apply {
                        addProperty("id", e.int("id")); addProperty("name", e.str("name")); addProperty("provider", e.str("provider"))
                        addProperty("totalQuantity", e.int("totalQuantity")); addProperty("remainingQuantity", e.int("remainingQuantity"))
                    })
                }
            })
        }
    }

    // GET /api/v1/mall/packages/{id}: the rights package with its entitlement lines
    r.get("/api/v1/mall/packages/{id}") { req ->
        val k = c.pkg(idParam(req)) ?: throw ApiError(404, "权益包不存在")
        JsonObject().apply {
            for (key in listOf("id", "priceCents", "totalQuantity", "remainingQuantity")) addProperty(key, k.int(key))
            for (key in listOf("name", "description", "status", "coverUrl")) addProperty(key, k.str(key))
            add("imageUrls", k.get("imageUrls")?.deepCopy() ?: JsonArray())
            add("entitlements", JsonArray().also { arr ->
                k.objects("entitlements").forEach { e ->
                    arr.add(JsonObject().apply {
                        addProperty("id", e.int("id")); addProperty("name", e.str("name")); addProperty("provider", e.str("provider"))
                        addProperty("quantity", e.int("quantity")); addProperty("cover", e.str("cover"))
                    })
                }
            })
        }
    }

    // ---- click reports ----
    // POST /api/v1/mall/clicks {kind: "product"|"package", id}
    r.post("/api/v1/mall/clicks") { req ->
        val kind = req.form("kind").orEmpty()
        val id = req.form("id")?.toDoubleOrNull()?.toInt() ?: 0
        val known = when (kind) { "product" -> c.product(id) != null; "package" -> c.pkg(id) != null; else -> false }
        if (!known) throw ApiError(400, "参数错误")
        JsonObject().apply { addProperty("count", c.clicks.merge("$kind:$id", 1, Int::plus)) }
    }

    // GET /api/v1/mall/clicks?kind=&id=: the counts so far
    r.get("/api/v1/mall/clicks") { req ->
        val kind = req.query["kind"].orEmpty()
        val id = req.query.num("id")
        c.clicks.entries.map { (k, n) -> Triple(k.substringBefore(':'), k.substringAfter(':').toInt(), n) }
            .filter { (kd, i, _) -> (kind.isEmpty() || kd == kind) && (id == null || i == id) }
            .sortedWith(compareBy({ it.first }, { it.second }))
            .map { (kd, i, n) -> JsonObject().apply { addProperty("kind", kd); addProperty("id", i); addProperty("count", n) } }
    }
}
