// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Rights exercise (行权): a holder applies to exercise rights on shards of a holding (own shards that are free:
// not listed, not in their T+N lock, not in another application) with a description and up to nine proof
// images. The shards are held ("exercising", counted as locked in the holding) while the application is
// pending, used ("exercised") once the product's rights holder approves, and free again when it is rejected
// (with a reason) or the applicant cancels it; a decided application takes no second decision. The rights
// holders are seed accounts (seed/accounts.json, "rightsHolderOf": market products of seed/market.json); each
// reviews the applications of its products, and the profile tab counts its pending ones.
// Purchased resources: per product the account bought (a digital line of a paid order, or shards it holds from the
// market), a download link and a licence certificate image (a blank placeholder, seed/certificate-blank.png), both
// behind a key of that account and product.
// Proof images are uploaded to the file store; the NFT-wallet sync answers the shards the market keeps for
// the account.
package market.server

import com.google.gson.JsonArray
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

const val EXERCISE_MAX_IMAGES = 9
const val EXERCISE_MAX_DESCRIPTION = 2000
const val MARKET_IMAGE_MAX_BYTES = 10 * 1024 * 1024

class ExerciseApplication(
    val id: Long,
    val userId: String,
    val productId: Int,
    val shardNos: List<Int>,
    val description: String,
    val imageUrls: List<String>,
    val createdAt: Long,
) {
    /** "pending", then once only "approved", "rejected" or "cancelled". */
    var status = "pending"
    var reviewRemark = ""
    var reviewerId = ""
    var decidedAt = 0L
}

class ExerciseStore(private val users: UserStore, private val market: MarketStore, private val orders: OrderStore, holders: Map<Int, String>) {
    private val ids = AtomicLong(0)
    val applications = CopyOnWriteArrayList<ExerciseApplication>()
    /** Rights holder (user id) of each market product that has one. */
    val rightsHolders: Map<Int, String> = holders
    private val random = SecureRandom()
    /** Resource keys: key -> (userId, productId), and back. */
    private val resourceKeys = ConcurrentHashMap<String, Pair<String, Int>>()
    private val keyOf = ConcurrentHashMap<String, String>()

    fun now(): Long = users.now()

    fun isRightsHolder(userId: String) = rightsHolders.values.contains(userId)

    /** A new pending application; its shards are held from now on. */
    fun create(userId: String, productId: Int, shardNos: List<Int>, description: String, imageUrls: List<String>): ExerciseApplication = synchronized(market) {
        val p = market.product(productId)
        if (p == null || rightsHolders[productId] == null) throw ApiError(400, "该商品暂不支持行权")
        val desc = description.trim()
        if (desc.isEmpty()) throw ApiError(400, "请填写行权说明")
        if (desc.length > EXERCISE_MAX_DESCRIPTION) throw ApiError(400, "行权说明不能超过 $EXERCISE_MAX_DESCRIPTION 字")
        if (shardNos.isEmpty()) throw ApiError(400, "请选择至少一份编号")
        if (shardNos.toSet().size != shardNos.size) throw ApiError(400, "份编号重复")
        if (imageUrls.size > EXERCISE_MAX_IMAGES) throw ApiError(400, "最多 $EXERCISE_MAX_IMAGES 张图片")
        if (imageUrls.any { !it.startsWith("http://") && !it.startsWith("https://") }) throw ApiError(400, "图片地址无效")
        val held = shardNos.map { n ->
            val s = market.shardOf(productId, n)
            if (s == null || s.ownerId != userId) throw ApiError(400, "序列号 #$n 不在你的持仓中")
            when {
                s.status == "exercising" -> throw ApiError(400, "序列号 #$n 已在行权申请中")
                s.status == "exercised" -> throw ApiError(400, "序列号 #$n 已行权")
                s.status != "active" -> throw ApiError(400, "序列号 #$n 不可行权")
                s.listingId != null -> throw ApiError(400, "序列号 #$n 已在出售中")
                market.inLock(s, p) -> throw ApiError(400, "序列号 #$n 未满 T+${p.lockDays} 锁定期，暂不可行权")
            }
            s
        }
        held.forEach { it.status = "exercising" }
        ExerciseApplication(ids.incrementAndGet(), userId, productId, shardNos.sorted(), desc, imageUrls, now()).also { applications.add(it) }
    }

    fun own(userId: String, id: Long): ExerciseApplication =
        applications.firstOrNull { it.id == id && it.userId == userId } ?: throw ApiError(404, "申请不存在")

    /** An application of a product the user is the rights holder of. */
    fun forReview(userId: String, id: Long): ExerciseApplication {
        val a = applications.firstOrNull { it.id == id } ?: throw ApiError(404, "申请不存在")
        if (rightsHolders[a.productId] != userId) throw ApiError(403, "无权审核该申请")
        return a
    }

    /** The rights holder's queue in one status (any when blank), newest first. */
    fun queue(userId: String, status: String): List<ExerciseApplication> =
        applications.filter { rightsHolders[it.productId] == userId && (status.isEmpty() || it.status == status) }.sortedByDescending { it.id }

    fun pendingCount(userId: String): Int = applications.count { it.status == "pending" && rightsHolders[it.productId] == userId }

    private fun decide(a: ExerciseApplication, status: String, shardStatus: String, by: String, remark: String) = synchronized(market) {
        if (a.status != "pending") throw ApiError(400, "申请" + statusLabel(a.status) + "，不能再处理")
        a.shardNos.mapNotNull { market.shardOf(a.productId, it) }.filter { it.ownerId == a.userId && it.status == "exercising" }
            .forEach { it.status = shardStatus }
        a.status = status
        a.reviewerId = by
        a.reviewRemark = remark
        a.decidedAt = now()
        a
    }

    fun cancel(userId: String, id: Long) = decide(own(userId, id), "cancelled", "active", userId, "")

    fun approve(userId: String, id: Long) = decide(forReview(userId, id), "approved", "exercised", userId, "")

    fun reject(userId: String, id: Long, reason: String): ExerciseApplication {
        val a = forReview(userId, id)
        val r = reason.trim()
        if (r.isEmpty()) throw ApiError(400, "请填写拒绝原因")
        if (r.length > 500) throw ApiError(400, "拒绝原因不能超过 500 字")
        return decide(a, "rejected", "active", userId, r)
    }

    fun statusLabel(status: String) = when (status) {
        "pending" -> "待审核"; "approved" -> "已通过"; "rejected" -> "已拒绝"; "cancelled" -> "已取消"; else -> status
    }

    fun json(a: ExerciseApplication): Map<String, Any?> {
        val c = market.catalogProduct(a.productId)
        val applicant = users.users[a.userId]
        return linkedMapOf(
            "id" to a.id, "productId" to a.productId, "productName" to (c?.get("name")?.asString ?: ""),
            "quantity" to a.shardNos.size, "description" to a.description, "status" to a.status,
            "shardIds" to a.shardNos, "imageUrls" to a.imageUrls, "reviewRemark" to a.reviewRemark,
            "applicantName" to (applicant?.nickname ?: ""), "createdAt" to market.iso(a.createdAt),
            "decidedAt" to (if (a.decidedAt > 0) market.iso(a.decidedAt) else ""),
        )
    }

    /**
     * Products the user has bought, in the order it first got them: the digital (not shipped) product lines of its
     * paid orders (not refunded or cancelled) and the products it holds shards of.
     */
    fun purchasedProducts(userId: String): List<Int> {
        val paid = orders.ordersOf(userId).filter { it.status in setOf("paid", "shipped", "fulfilled", "refund_pending") }
            .flatMap { o -> o.lines.filter { it.lineType == "product" && !it.ships }.map { o.paidAt to it.productId } }
        val held = market.shards.filter { it.ownerId == userId }.map { it.acquiredAt to it.productId }
        return (paid + held).sortedBy { it.first }.map { it.second }.distinct()
    }

    /** The key behind the user's resource links of the product (made once). */
    fun resourceKey(userId: String, productId: Int): String = keyOf.computeIfAbsent("$userId:$productId") {
        val k = ByteArray(12).also { b -> random.nextBytes(b) }.joinToString("") { "%02x".format(it) }
        resourceKeys[k] = userId to productId
        k
    }

    /** The account and product of a resource key, while the account still has the product. */
    fun resourceOf(key: String): Pair<String, Int> {
        val (userId, productId) = resourceKeys[key] ?: throw ApiError(404, "资源不存在")
        if (productId !in purchasedProducts(userId)) throw ApiError(403, "未购买该资源")
        return userId to productId
    }
}

fun exerciseStore(server: MarketServer): ExerciseStore = server.shared("exercise") {
    val holders = LinkedHashMap<Int, String>()
    if (File(Seed.dir, "accounts.json").isFile) {
        for (el in Seed.loadObject("accounts").getAsJsonArray("accounts") ?: JsonArray()) {
            val o = el.asJsonObject
            for (p in o.getAsJsonArray("rightsHolderOf") ?: continue) holders[p.asInt] = o.get("phone").asString
        }
    }
    ExerciseStore(userStore(server), marketStore(server), orderStore(server), holders)
}

fun registerExerciseRoutes(r: Router, server: MarketServer) {
    val ex = exerciseStore(server)
    val m = marketStore(server)
    val store = userStore(server)
    store.counters["pendingExerciseReviews"] = { userId -> ex.pendingCount(userId) }
    val certificate: ByteArray by lazy { File(Seed.dir, "certificate-blank.png").readBytes() }

    fun me(req: Req): String = store.signedIn(req).userId
    fun id(req: Req): Long = req.params["id"]?.trim()?.toLongOrNull() ?: throw ApiError(400, "参数错误")

    // POST /api/v1/market/exercise-applications {productId, shardIds (serial numbers), description, imageUrls}
    r.post("/api/v1/market/exercise-applications") { req ->
        val userId = me(req)
        val b = req.body
        val pid = b.get("productId")?.takeIf { it.isJsonPrimitive }?.asInt ?: throw ApiError(400, "参数错误")
        val shardNos = (b.getAsJsonArray("shardIds") ?: JsonArray()).map { it.asInt }
        val images = (b.getAsJsonArray("imageUrls") ?: JsonArray()).map { it.asString.trim() }
        ex.json(ex.create(userId, pid, shardNos, b.get("description")?.takeIf { it.isJsonPrimitive }?.asString ?: "", images))
    }

    // GET /api/v1/market/exercise-applications/{id}: one of the user's own applications
    r.get("/api/v1/market/exercise-applications/{id}") { req -> ex.json(ex.own(me(req), id(req))) }

    // POST /api/v1/market/exercise-applications/{id}/cancel: withdraws a pending one; its shards are free again
    r.post("/api/v1/market/exercise-applications/{id}/cancel") { req -> ex.json(ex.cancel(me(req), id(req))) }

    // GET /api/v1/market/exercise-reviews?status=: {list} of the rights holder's queue (none for other accounts)
    r.get("/api/v1/market/exercise-reviews") { req ->
        val userId = me(req)
        val status = req.query["status"]?.trim().orEmpty()
        if (status.isNotEmpty() && status !in setOf("pending", "approved", "rejected", "cancelled")) throw ApiError(400, "状态参数错误")
        linkedMapOf("list" to ex.queue(userId, status).map { ex.json(it) })
    }

    // GET /api/v1/market/exercise-reviews/{id}: one application of the rights holder's products
    r.get("/api/v1/market/exercise-reviews/{id}") { req -> ex.json(ex.forReview(me(req), id(req))) }

    // POST /api/v1/market/exercise-reviews/{id}/approve: the shards are used
    r.post("/api/v1/market/exercise-reviews/{id}/approve") { req -> ex.json(ex.approve(me(req), id(req))) }

    // POST /api/v1/market/exercise-reviews/{id}/reject {reason}: the shards are free again
    r.post("/api/v1/market/exercise-reviews/{id}/reject") { req ->
        ex.json(ex.reject(me(req), id(req), req.body.get("reason")?.takeIf { it.isJsonPrimitive }?.asString ?: ""))
    }

    // POST /api/v1/market/me/images (multipart, field file): a proof image of the user's; answers {url}
    r.post("/api/v1/market/me/images") { req ->
        me(req)
        val (name, bytes) = req.anyMultipartFile() ?: throw ApiError(400, "请选择图片")
        val ext = name.substringAfterLast('.', "").lowercase()
        if (ext !in setOf("png", "jpg", "jpeg", "gif", "webp") || bytes.isEmpty()) throw ApiError(400, "仅支持图片文件")
        if (bytes.size > MARKET_IMAGE_MAX_BYTES) throw ApiError(400, "图片不能超过 10MB")
        linkedMapOf("url" to server.files.save(bytes, ext))
    }

    // POST /api/v1/market/nft-wallet/sync: the shards the market keeps for the user, by state
    r.post("/api/v1/market/nft-wallet/sync") { req ->
        val userId = me(req)
        val own = m.shards.filter { it.ownerId == userId }
        linkedMapOf("shards" to own.size, "exercised" to own.count { it.status == "exercised" },
            "exercising" to own.count { it.status == "exercising" }, "syncedAt" to m.iso(ex.now()))
    }

    // GET /api/v1/market/resources: {list} of the user's purchased resources with download and certificate links
    r.get("/api/v1/market/resources") { req ->
        val userId = me(req)
        linkedMapOf("list" to ex.purchasedProducts(userId).map { pid ->
            val c = m.catalogProduct(pid)
            val key = ex.resourceKey(userId, pid)
            val base = server.baseUrl + "/api/v1/market/resources/" + key
            val image = c?.get("imageUrl")?.asString ?: ""
            linkedMapOf(
                "id" to "product-$pid", "productId" to pid, "title" to (c?.get("name")?.asString ?: ""),
                "preview" to (if (image.startsWith("/")) server.baseUrl + image else image),
                "resourceUrl" to "$base/package.txt", "certificateUrl" to "$base/certificate.png",
            )
        })
    }

    // GET /api/v1/market/resources/{key}/package.txt: the resource package of a purchased product
    r.get("/api/v1/market/resources/{key}/package.txt") { req ->
        val (userId, pid) = ex.resourceOf(req.params["key"] ?: "")
        val c = m.catalogProduct(pid)
        val nos = m.shards.filter { it.ownerId == userId && it.productId == pid }.map { it.shardNo }.sorted()
        val text = "资源：${c?.get("name")?.asString ?: ""}\n商品编号：$pid\n发行方：${c?.get("publisherName")?.asString ?: ""}\n" +
            (if (nos.isEmpty()) "" else "持有序列号：${nos.joinToString(", ") { "#$it" }}\n")
        RawReply(200, "text/plain; charset=utf-8", text.toByteArray(StandardCharsets.UTF_8))
    }

    // GET /api/v1/market/resources/{key}/certificate.png: the licence certificate image (a blank placeholder)
    r.get("/api/v1/market/resources/{key}/certificate.png") { req ->
        ex.resourceOf(req.params["key"] ?: "")
        RawReply(200, "image/png", certificate)
    }
}
