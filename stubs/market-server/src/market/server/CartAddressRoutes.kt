// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Shopping cart and shipping addresses per account: cart lines of catalog products with quantities kept
// within the product's stock, removal; addresses with validation, one default, edit and delete.
// Seeded accounts (seed/accounts.json) are made at start, each with its cart filled from the seed (no
// page adds to a cart, so the seed is what fills one).
package market.server

import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class CartLine(
    val id: String,
    val productId: Int,
    @Volatile var quantity: Int,
    val spec: String,
    val fromMarket: Boolean,
    val licenseMode: String,
)

class ShippingAddress(
    val id: Long,
    var name: String,
    var phone: String,
    var province: String,
    var city: String,
    var district: String,
    var detail: String,
    var tag: String,
    var isDefault: Boolean,
)

/** Carts and address books of one server instance; other domains (checkout, orders) reach them through [cartAddressStore]. */
class CartAddressStore(private val users: UserStore, private val catalog: CatalogStore, private val regions: List<JsonObject>) {
    private val ids = AtomicLong(0)
    // keyed by userId and the account's generation, so a deleted and re-registered phone starts empty
    private val carts = ConcurrentHashMap<String, CopyOnWriteArrayList<CartLine>>()
    private val books = ConcurrentHashMap<String, CopyOnWriteArrayList<ShippingAddress>>()

    private fun key(userId: String): String {
        val u = users.users[userId] ?: throw ApiError(401, "请先登录")
        return userId + ":" + u.generation
    }

    fun cart(userId: String): CopyOnWriteArrayList<CartLine> = carts.computeIfAbsent(key(userId)) { CopyOnWriteArrayList() }

    fun addresses(userId: String): CopyOnWriteArrayList<ShippingAddress> = books.computeIfAbsent(key(userId)) { CopyOnWriteArrayList() }

    fun line(userId: String, id: String): CartLine = cart(userId).firstOrNull { it.id == id } ?: throw ApiError(404, "购物车中没有该商品")

    fun address(userId: String, id: Long): ShippingAddress = addresses(userId).firstOrNull { it.id == id } ?: throw ApiError(404, "地址不存在")

    /** The most a line of this product may hold: its stock (0 when off sale or unknown). */
    fun maxQuantity(productId: Int): Int {
        val p = catalog.product(productId) ?: return 0
        if (p.get("status")?.asString != "on_sale") return 0
        return p.get("stock")?.asInt ?: 0
    }

    fun checkQuantity(productId: Int, quantity: Int) {
        if (quantity < 1) throw ApiError(400, "数量至少为 1")
        val max = maxQuantity(productId)
        if (max <= 0) throw ApiError(400, "商品已下架或售罄")
        if (quantity > max) throw ApiError(400, "库存不足，最多可购 $max 件")
    }

    /** Puts a product in the cart (adds to the line of the same product and spec). */
    fun addToCart(userId: String, productId: Int, quantity: Int, spec: String = "", fromMarket: Boolean = true, licenseMode: String = ""): CartLine {
        val lines = cart(userId)
        val same = lines.firstOrNull { it.productId == productId && it.spec == spec && it.licenseMode == licenseMode }
        checkQuantity(productId, (same?.quantity ?: 0) + quantity)
        if (same != null) {
            same.quantity += quantity
            return same
        }
        return CartLine("c" + ids.incrementAndGet(), productId, quantity, spec, fromMarket, licenseMode).also { lines.add(it) }
    }

    fun setQuantity(userId: String, id: String, quantity: Int): CartLine {
        val l = line(userId, id)
        checkQuantity(l.productId, quantity)
        l.quantity = quantity
        return l
    }

    /** Removes the lines with these ids (checkout takes the bought lines out); returns how many went. */
    fun removeLines(userId: String, lineIds: Collection<String>): Int {
        val lines = cart(userId)
        val gone = lines.filter { it.id in lineIds }
        lines.removeAll(gone.toSet())
        return gone.size
    }

    fun cartJson(l: CartLine): Map<String, Any?> {
        val p = catalog.product(l.productId) ?: JsonObject()
        val category = p.get("category")?.asString ?: ""
        return linkedMapOf(
            "id" to l.id, "productId" to l.productId.toString(), "productName" to (p.get("name")?.asString ?: ""),
            "cover" to (p.get("imageUrl")?.asString ?: ""), "price" to (p.get("priceCents")?.asInt ?: 0) / 100.0,
            "quantity" to l.quantity, "spec" to l.spec, "type" to (if (category == "goods") "physical" else "virtual"),
            "fromMarket" to l.fromMarket, "marketCategory" to category, "depositCentsPerUnit" to 0, "platformFeeBps" to 0,
            "channelId" to (p.get("channelId")?.asInt ?: 0), "licenseMode" to l.licenseMode, "marketLicenseMode" to l.licenseMode,
        )
    }

    /** Checks a submitted address; the messages are the ones the address form shows. */
    fun validAddress(b: JsonObject): ShippingAddress {
        fun s(k: String) = b.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
        val name = s("name")
        if (name.isEmpty()) throw ApiError(400, "请输入收货人姓名")
        if (name.length > 20) throw ApiError(400, "收货人姓名不能超过 20 个字符")
        val phone = s("phone")
        if (!Regex("^1\\d{10}$").matches(phone)) throw ApiError(400, "请输入正确的 11 位手机号")
        val province = s("province")
        val city = s("city")
        val district = s("district")
        if (province.isEmpty() || district.isEmpty()) throw ApiError(400, "请选择完整省市区")
        checkRegion(province, city, district)
        val detail = s("detail")
        if (detail.isEmpty()) throw ApiError(400, "请输入详细地址")
        if (detail.length > 120) throw ApiError(400, "详细地址不能超过 120 个字符")
        val tag = s("tag")
        if (tag.length > 10) throw ApiError(400, "标签不能超过 10 个字符")
        val isDefault = b.get("isDefault")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        return ShippingAddress(0, name, phone, province, city, district, detail, tag, isDefault)
    }

    /** The province, city (may be empty for a municipality) and district must be one branch of the region table. */
    private fun checkRegion(province: String, city: String, district: String) {
        fun at(level: Int) = regions.filter { it.get("level").asInt == level }
        val p = at(1).firstOrNull { it.get("name").asString == province } ?: throw ApiError(400, "所在地区不存在")
        val cities = at(2).filter { it.get("parent_code").asString == p.get("code").asString }
        val inCity = if (city.isEmpty()) cities else cities.filter { it.get("name").asString == city }
        if (inCity.isEmpty()) throw ApiError(400, "所在地区不存在")
        val codes = inCity.map { it.get("code").asString }.toSet()
        if (at(3).none { it.get("parent_code").asString in codes && it.get("name").asString == district }) throw ApiError(400, "所在地区不存在")
    }

    fun addAddress(userId: String, a: ShippingAddress): ShippingAddress {
        val book = addresses(userId)
        val made = ShippingAddress(ids.incrementAndGet(), a.name, a.phone, a.province, a.city, a.district, a.detail, a.tag, false)
        book.add(made)
        // the first address of a book is its default
        if (a.isDefault || book.size == 1) setDefault(userId, made.id)
        return made
    }

    fun updateAddress(userId: String, id: Long, a: ShippingAddress): ShippingAddress {
        val cur = address(userId, id)
        cur.name = a.name; cur.phone = a.phone; cur.province = a.province; cur.city = a.city
        cur.district = a.district; cur.detail = a.detail; cur.tag = a.tag
        if (a.isDefault) setDefault(userId, id) else cur.isDefault = false
        return cur
    }

    /** Makes this address the only default. */
    fun setDefault(userId: String, id: Long) {
        address(userId, id)
        addresses(userId).forEach { it.isDefault = it.id == id }
    }

    /** Deletes an address; when it was the default, the newest remaining one becomes the default. */
    fun deleteAddress(userId: String, id: Long) {
        val book = addresses(userId)
        val a = address(userId, id)
        book.remove(a)
        if (a.isDefault) book.maxByOrNull { it.id }?.let { setDefault(userId, it.id) }
    }

    /** The book as the app lists it: the default first, then the newest. */
    fun listAddresses(userId: String): List<ShippingAddress> =
        addresses(userId).sortedWith(compareByDescending<ShippingAddress> { it.isDefault }.thenByDescending { it.id })
}

fun addressJson(a: ShippingAddress): Map<String, Any?> = linkedMapOf(
    "id" to a.id, "name" to a.name, "phone" to a.phone, "province" to a.province, "city" to a.city,
    "district" to a.district, "detail" to a.detail, "isDefault" to a.isDefault, "tag" to a.tag,
)

fun cartAddressStore(server: MarketServer): CartAddressStore = server.shared("cartAddress") {
    CartAddressStore(userStore(server), catalogOf(server), Seed.load("regions").asJsonArray.map { it.asJsonObject })
}

/** Makes the accounts of seed/accounts.json (when the seed folder has one), their service opened, and fills their carts. */
private fun loadSeedAccounts(server: MarketServer, store: CartAddressStore) {
    if (!File(Seed.dir, "accounts.json").isFile) return
    val users = userStore(server)
    for (el in Seed.loadObject("accounts").getAsJsonArray("accounts") ?: return) {
        val o = el.asJsonObject
        val u = users.createUser(o.get("phone").asString, o.get("password").asString, o.get("nickname").asString)
        u.activatedFields.add(users.serviceField)
        for (c in o.getAsJsonArray("cart") ?: continue) {
            val line = c.asJsonObject
            // a line whose product the running catalog lacks (or cannot stock) is left out
            try {
                store.addToCart(u.userId, line.get("productId").asInt, line.get("quantity")?.asInt ?: 1,
                    line.get("spec")?.asString ?: "", line.get("fromMarket")?.asBoolean ?: true, line.get("licenseMode")?.asString ?: "")
            } catch (_: ApiError) {}
        }
    }
}

fun registerCartAddressRoutes(r: Router, server: MarketServer) {
    val store = cartAddressStore(server)
    loadSeedAccounts(server, store)

    fun lineId(req: Req) = req.params["id"]?.trim()?.ifEmpty { null } ?: throw ApiError(400, "参数错误")
    fun addressId(req: Req) = req.params["id"]?.trim()?.toLongOrNull() ?: throw ApiError(400, "参数错误")

    // GET /api/v1/cart: {list} of the user's cart lines, oldest first.
    r.get("/api/v1/cart") { req -> linkedMapOf("list" to store.cart(req.requireUser()).map { store.cartJson(it) }) }

    // PUT /api/v1/cart/{id} {quantity}: a new quantity, 1 to the product's stock.
    r.put("/api/v1/cart/{id}") { req ->
        val q = req.body.get("quantity")?.takeIf { it.isJsonPrimitive }?.asDouble ?: throw ApiError(400, "请填写数量")
        if (q != Math.floor(q)) throw ApiError(400, "数量须为整数")
        val l = store.setQuantity(req.requireUser(), lineId(req), q.toInt())
        linkedMapOf("ok" to true, "item" to store.cartJson(l))
    }

    // DELETE /api/v1/cart/{id}: takes the line out of the cart.
    r.delete("/api/v1/cart/{id}") { req ->
        val user = req.requireUser()
        store.line(user, lineId(req))
        linkedMapOf("ok" to (store.removeLines(user, listOf(lineId(req))) == 1))
    }

    // GET /api/v1/addresses: {list} of the user's addresses, the default first.
    r.get("/api/v1/addresses") { req -> linkedMapOf("list" to store.listAddresses(req.requireUser()).map { addressJson(it) }) }

    // POST /api/v1/addresses {name, phone, province, city, district, detail, tag, isDefault}: a new address.
    r.post("/api/v1/addresses") { req ->
        val user = req.requireUser()
        addressJson(store.addAddress(user, store.validAddress(req.body)))
    }

    // PUT /api/v1/addresses/{id} (same body): changes an address.
    r.put("/api/v1/addresses/{id}") { req ->
        val user = req.requireUser()
        val id = addressId(req)
        store.address(user, id)
        addressJson(store.updateAddress(user, id, store.validAddress(req.body)))
    }

    // DELETE /api/v1/addresses/{id}
    r.delete("/api/v1/addresses/{id}") { req ->
        store.deleteAddress(req.requireUser(), addressId(req))
        linkedMapOf("ok" to true)
    }

    // POST /api/v1/addresses/{id}/default: makes it the one default address.
    r.post("/api/v1/addresses/{id}/default") { req ->
        store.setDefault(req.requireUser(), addressId(req))
        linkedMapOf("ok" to true)
    }
}
