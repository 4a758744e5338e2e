// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Accounts: sign-up and sign-in (password or SMS code), password reset, signed tokens, profile and avatar,
// pay password, service activation, account deletion, and the counts the profile tab shows.
package market.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

const val SMS_CODE_TTL_MS = 5 * 60 * 1000L
const val TOKEN_TTL_S = 7 * 24 * 3600L

class UserRecord(
    val userId: String,
    var nickname: String,
    var loginPassword: String,
    /** Changes on every sign-up, so tokens of a deleted account do not open a new one on the same phone. */
    val generation: String,
) {
    val phone: String get() = userId
    var avatar: String = ""
    var payPassword: String? = null
    /** SHA-256 hex of the six digits: what the app sends with a payment (see WalletStore). */
    var payPasswordSha: String? = null
    /** The phone the wallet enrollment SMS goes to. */
    var walletEnrollPhone: String = ""
    var realName: String = ""
    var realIdCard: String = ""
    /** "none", "pending" or "verified" (set by identity verification). */
    var identityStatus: String = "none"
    /** Stored-file ids of the verified identity's ID photos (0: none). */
    var identityFrontFileId: Long = 0
    var identityBackFileId: Long = 0
    var zslNftKey: String = ""
    val activatedFields = LinkedHashSet<String>()
    /** "not_opened", "pending_enrollment", "processing", "opened" (set by the wallet flows). */
    var walletOpenState: String = "not_opened"
    var walletDisabled: Boolean = false
    val walletEnabled: Boolean get() = walletOpenState == "opened" && !walletDisabled
    var balanceCents: Long = 0
    var lockedCents: Long = 0
}

class SmsSession(val key: String, val phone: String, val purpose: String, val code: String, val expiresAt: Long) {
    var used = false
}

/** The accounts of one server instance. */
class UserStore(val serviceField: String) {
    val users = ConcurrentHashMap<String, UserRecord>()
    val sms = ConcurrentHashMap<String, SmsSession>()
    /** Counts shown on the profile tab that live with other domains: name -> (userId -> count). */
    val counters = ConcurrentHashMap<String, (String) -> Int>()
    /** Clock in ms (tests move it forward to expire codes and tokens). */
    @Volatile var now: () -> Long = { System.currentTimeMillis() }
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }

    /** The signed-in caller's account. */
    fun signedIn(req: Req): UserRecord = users[req.requireUser()] ?: throw ApiError(401, "请先登录")

    fun newKey(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun sendCode(phone: String, purpose: String): SmsSession {
        val code = (random.nextInt(900000) + 100000).toString()
        val s = SmsSession(newKey(), phone, purpose, code, now() + SMS_CODE_TTL_MS)
        sms[s.key] = s
        SmsGateway.send(phone, code, purpose)
        return s
    }

    /** Checks a code against its session (or the phone's latest session of that purpose) and uses it up. */
    fun useCode(sessionKey: String?, phone: String, purpose: String, code: String) {
        val s = if (!sessionKey.isNullOrEmpty()) sms[sessionKey]
            else sms.values.filter { it.phone == phone && it.purpose == purpose }.maxByOrNull { it.expiresAt }
        if (s == null || s.phone != phone || s.purpose != purpose) throw ApiError(400, "请先获取验证码")
        if (s.used) throw ApiError(400, "验证码已使用，请重新获取")
        if (now() > s.expiresAt) throw ApiError(400, "验证码已过期，请重新获取")
        if (s.code != code.trim()) throw ApiError(400, "验证码错误")
        s.used = true
    }

    fun hashPassword(pwd: String): String {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        return "pbkdf2$" + b64(salt) + "$" + b64(pbkdf2(pwd, salt))
    }

    fun checkPassword(pwd: String, stored: String?): Boolean {
        val parts = stored?.split('$') ?: return false
        if (parts.size != 3) return false
        val salt = Base64.getUrlDecoder().decode(parts[1])
        return MessageDigest.isEqual(pbkdf2(pwd, salt), Base64.getUrlDecoder().decode(parts[2]))
    }

    private fun pbkdf2(pwd: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(pwd.toCharArray(), salt, 10000, 256)).encoded

    fun createUser(phone: String, password: String, nickname: String): UserRecord {
        val u = UserRecord(phone, nickname, hashPassword(password), newKey())
        users[phone] = u
        return u
    }

    /** A JWT (HS256) with userId, phone, name, serviceField, activatedFields, iat and exp. */
    fun issueToken(u: UserRecord): String {
        val nowS = now() / 1000
        val payload = JsonObject().apply {
            addProperty("userId", u.userId)
            addProperty("phone", u.phone)
            addProperty("name", u.nickname)
            addProperty("serviceField", serviceField)
            add("activatedFields", JsonArray().also { a -> u.activatedFields.forEach { a.add(it) } })
            addProperty("gen", u.generation)
            addProperty("iat", nowS)
            addProperty("exp", nowS + TOKEN_TTL_S)
        }
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray(StandardCharsets.UTF_8))
        val body = b64(payload.toString().toByteArray(StandardCharsets.UTF_8))
        return "$head.$body." + b64(sign("$head.$body"))
    }

    /** The user of a valid, unexpired token of an existing account. */
    fun resolve(token: String): String? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val sig = try { Base64.getUrlDecoder().decode(parts[2]) } catch (_: Exception) { return null }
        if (!MessageDigest.isEqual(sig, sign(parts[0] + "." + parts[1]))) return null
        val claims = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).asJsonObject
        } catch (_: Exception) { return null }
        if ((claims.get("exp")?.asLong ?: 0) * 1000 <= now()) return null
        val u = users[claims.get("userId")?.asString ?: return null] ?: return null
        return if (u.generation == claims.get("gen")?.asString) u.userId else null
    }

    private fun sign(s: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(secret, "HmacSHA256"))
        doFinal(s.toByteArray(StandardCharsets.UTF_8))
    }

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
}

fun userStore(server: MarketServer): UserStore = server.shared("users") {
    val field = try { Seed.loadObject("meta").get("service_field")?.asString } catch (_: Exception) { null }
    UserStore(field ?: "ysmall")
}

/** Both user shapes in one object: the stored-user keys and the /me keys. */
fun userJson(u: UserRecord): Map<String, Any?> = linkedMapOf(
    "id" to u.userId, "nickname" to u.nickname, "avatar" to u.avatar, "phone" to u.phone,
    "identityVerified" to (u.identityStatus == "verified"), "realName" to u.realName, "zslNftKey" to u.zslNftKey,
    "userId" to u.userId, "name" to u.nickname, "gender" to "", "age" to 0, "role" to "user",
    "realIdCard" to u.realIdCard, "defaultRole" to "user", "identityFrontFileId" to u.identityFrontFileId, "identityBackFileId" to u.identityBackFileId,
)

private val PHONE = Regex("^1\\d{10}$")

fun registerUserRoutes(r: Router, server: MarketServer) {
    val store = userStore(server)
    server.tokenResolver = { store.resolve(it) }
    fun text(req: Req, name: String) = req.form(name) ?: ""
    fun phoneOf(req: Req, name: String): String {
        val p = text(req, name).trim()
        if (!PHONE.matches(p)) throw ApiError(400, "请输入正确的手机号")
        return p
    }
    fun me(req: Req) = store.signedIn(req)
    fun loginResult(u: UserRecord) = linkedMapOf("token" to store.issueToken(u), "user" to userJson(u))
    fun checkLoginPassword(pwd: String) {
        if (pwd.length < 8) throw ApiError(400, "密码至少 8 位")
    }

    r.post("/api/v1/auth/sms/send") { req ->
        val phone = phoneOf(req, "phone")
        val purpose = text(req, "purpose").ifEmpty { "login" }
        when (purpose) {
            "register" -> if (store.users.containsKey(phone)) throw ApiError(400, "该手机号已注册")
            "login", "reset" -> if (!store.users.containsKey(phone)) throw ApiError(400, "该手机号未注册")
            "pay" -> if (me(req).phone != phone) throw ApiError(400, "请使用账号绑定的手机号")
            else -> throw ApiError(400, "不支持的验证码类型")
        }
        val s = store.sendCode(phone, purpose)
        linkedMapOf("ok" to true, "sessionKey" to s.key, "expiresIn" to SMS_CODE_TTL_MS / 1000, "message" to "验证码已发送")
    }

    r.post("/api/v1/auth/register") { req ->
        val phone = phoneOf(req, "userId")
        val pwd = text(req, "password")
        if (store.users.containsKey(phone)) throw ApiError(400, "该手机号已注册")
        checkLoginPassword(pwd)
        store.useCode(text(req, "smsSessionKey"), phone, "register", text(req, "smsCode"))
        // signing up here opens this app's service at once (accounts from elsewhere activate it on first sign-in)
        val u = store.createUser(phone, pwd, text(req, "name").trim().ifEmpty { phone })
        u.activatedFields.add(store.serviceField)
        loginResult(u)
    }

    r.post("/api/v1/auth/login") { req ->
        val u = store.users[text(req, "account").trim()]
        if (u == null || !store.checkPassword(text(req, "password"), u.loginPassword)) throw ApiError(400, "账号或密码错误")
        loginResult(u)
    }

    r.post("/api/v1/auth/login/sms") { req ->
        val phone = phoneOf(req, "phone")
        val u = store.users[phone] ?: throw ApiError(400, "该手机号未注册")
        store.useCode(text(req, "smsSessionKey"), phone, "login", text(req, "smsCode"))
        loginResult(u)
    }

    r.post("/api/v1/auth/password/reset") { req ->
        val phone = phoneOf(req, "phone")
        val pwd = text(req, "password")
        val u = store.users[phone] ?: throw ApiError(400, "该手机号未注册")
        checkLoginPassword(pwd)
        store.useCode(text(req, "smsSessionKey"), phone, "reset", text(req, "smsCode"))
        u.loginPassword = store.hashPassword(pwd)
        null
    }

    r.post("/api/v1/auth/refresh") { req -> linkedMapOf("token" to store.issueToken(me(req))) }

    r.post("/api/v1/auth/service/activate") { req ->
        val u = me(req)
        val field = text(req, "serviceField").trim().ifEmpty { store.serviceField }
        if (field != store.serviceField) throw ApiError(400, "未知的服务：$field")
        u.activatedFields.add(field)
        linkedMapOf("token" to store.issueToken(u), "serviceField" to field)
    }

    r.get("/api/v1/user/me") { req -> userJson(me(req)) }

    r.put("/api/v1/user/me") { req ->
        val u = me(req)
        req.body.get("nickname")?.takeIf { !it.isJsonNull }?.asString?.let {
            val n = it.trim()
            if (n.isEmpty()) throw ApiError(400, "请填写昵称")
            if (n.length > 20) throw ApiError(400, "昵称不能超过 20 个字符")
            u.nickname = n
        }
        req.body.get("avatar")?.takeIf { !it.isJsonNull }?.asString?.let { u.avatar = it.trim() }
        userJson(u)
    }

    r.post("/api/v1/user/avatar") { req ->
        me(req)
        val (name, bytes) = req.anyMultipartFile() ?: throw ApiError(400, "请选择图片")
        val ext = name.substringAfterLast('.', "").lowercase()
        if (ext !in setOf("png", "jpg", "jpeg", "gif", "webp") || bytes.isEmpty()) throw ApiError(400, "仅支持图片文件")
        linkedMapOf("url" to server.files.save(bytes, ext))
    }

    r.delete("/api/v1/user/me") { req ->
        store.users.remove(me(req).userId)
        null
    }

    r.post("/api/v1/user/pay-password") { req ->
        val u = me(req)
        val pwd = text(req, "password")
        if (!Regex("^\\d{6}$").matches(pwd)) throw ApiError(400, "支付密码须为 6 位数字")
        store.useCode(req.form("smsSessionKey"), u.phone, "pay", text(req, "smsCode"))
        u.payPassword = store.hashPassword(pwd)
        u.payPasswordSha = sha256Hex(pwd)
        null
    }

    r.get("/api/v1/user/identity-status") { req ->
        val u = me(req)
        linkedMapOf("status" to u.identityStatus, "user" to userJson(u))
    }

    // The wallet state as the account holds it; the wallet flows (a later part) change these fields.
    r.get("/api/v1/wallet/summary") { req ->
        val u = me(req)
        val status = when {
            u.walletDisabled -> "disabled"
            u.walletOpenState == "opened" -> "normal"
            else -> u.walletOpenState
        }
        linkedMapOf("balanceCents" to u.balanceCents, "availableCents" to u.balanceCents - u.lockedCents,
            "lockedCents" to u.lockedCents, "status" to status)
    }

    r.get("/api/v1/wallet/open-status") { req ->
        val u = me(req)
        walletOpenStatusJson(u)
    }

    // Counts owned by orders and the market: each domain registers its counter in store.counters;
    // with none registered the account has none of them.
    fun count(req: Req, name: String) = store.counters[name]?.invoke(me(req).userId) ?: run { me(req); 0 }
    r.get("/api/v1/orders/pending-payment/count") { req ->
        val max = req.query["max"]?.toIntOrNull() ?: Int.MAX_VALUE
        linkedMapOf("count" to minOf(count(req, "pendingPaymentOrders"), max))
    }
    r.get("/api/v1/market/holdings/count") { req -> linkedMapOf("count" to count(req, "secondaryMarketHoldings")) }
    r.get("/api/v1/market/exercise-reviews/summary") { req -> linkedMapOf("pending" to count(req, "pendingExerciseReviews")) }
}

/** The wallet's open state as /api/v1/wallet/open-status and /api/v1/wallets give it. */
fun walletOpenStatusJson(u: UserRecord): LinkedHashMap<String, Any?> = linkedMapOf(
    "state" to u.walletOpenState, "open_state" to u.walletOpenState,
    "enrollment_status" to (if (u.walletOpenState == "pending_enrollment") "pending" else ""),
    "enabled" to u.walletEnabled,
)
