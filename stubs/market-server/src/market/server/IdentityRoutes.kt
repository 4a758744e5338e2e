// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Identity and wallet opening: the user's stored files (ID photos), real-name verification, and the
// personal wallet opening with its enrollment SMS and signing page.
//
// Real-name verification and the payment channel's account opening are outside services. This
// replacement checks what it can without them: a name, an 18-character resident ID number whose
// ISO 7064 MOD 11-2 check digit holds, both ID photos, a valid phone, dates and region; then it
// approves. The enrollment SMS goes through SmsGateway (printed on the console); the signing page
// it serves signs the enrollment when opened with the phone and the code.
// The chain service that issues a verified user's authorisation key (授权标识, zslNftKey) is outside
// too: markVerified is a plain stand-in for it, giving each user a random hex key once.
package market.server

import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/** A file the user uploaded (ID photos); only its owner can read it back. */
class StoredFile(
    val id: Long,
    val ownerUserId: String,
    val category: String,
    val contentType: String,
    val bytes: ByteArray,
    val originalFilename: String,
    val createdAt: String,
)

/** An account-opening application waiting for (or done with) the enrollment signature. */
class WalletEnrollment(val applyNo: String, val userId: String, val phone: String) {
    @Volatile var signed = false
}

class IdentityStore(val wallets: WalletStore) {
    val files = ConcurrentHashMap<Long, StoredFile>()
    /** ID images the channel collected, by collection serial: (userId, front, back). */
    val credentials = ConcurrentHashMap<String, Triple<String, ByteArray, ByteArray>>()
    val enrollments = ConcurrentHashMap<String, WalletEnrollment>()
    /** Each user's latest application (a new one replaces the old). */
    private val latest = ConcurrentHashMap<String, WalletEnrollment>()

    fun saveFile(userId: String, category: String, name: String, bytes: ByteArray): StoredFile {
        val f = StoredFile(wallets.nextId(), userId, category, imageType(name), bytes, name, wallets.nowIso())
        files[f.id] = f
        return f
    }

    /** The user's own file, else null (another user's file does not exist for them). */
    fun ownFile(userId: String, id: Long): StoredFile? = files[id]?.takeIf { it.ownerUserId == userId }

    fun latestEnrollment(userId: String): WalletEnrollment? = latest[userId]

    fun addEnrollment(e: WalletEnrollment) {
        enrollments[e.applyNo] = e
        latest[e.userId] = e
    }
}

fun identityStore(server: MarketServer): IdentityStore = server.shared("identity") { IdentityStore(walletStore(server)) }

private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
private const val ID_CHECK_CHARS = "10X98765432"

/** An 18-character resident ID number: 17 digits and a check character (digit or X) that fits
 *  ISO 7064 MOD 11-2 over the first 17. */
fun residentIdWellFormed(id: String): Boolean {
    val s = id.trim().uppercase()
    if (!Regex("^\\d{17}[\\dX]$").matches(s)) return false
    val sum = (0 until 17).sumOf { (s[it] - '0') * ID_WEIGHTS[it] }
    return ID_CHECK_CHARS[sum % 11] == s[17]
}

private val IMAGE_EXTS = setOf("png", "jpg", "jpeg", "gif", "webp")

private fun imageType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
    else -> "application/octet-stream"
}

fun storedFileJson(f: StoredFile): LinkedHashMap<String, Any?> = linkedMapOf(
    "id" to f.id, "ownerUserId" to f.ownerUserId, "category" to f.category, "visibility" to "private",
    "publicUrl" to "", "contentType" to f.contentType, "byteSize" to f.bytes.size, "originalFilename" to f.originalFilename,
    "createdAt" to f.createdAt,
)

internal fun str(o: JsonObject?, name: String): String =
    o?.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""

private fun base64Bytes(s: String): ByteArray? =
    if (s.isEmpty()) null else try { Base64.getMimeDecoder().decode(s).takeIf { it.isNotEmpty() } } catch (_: IllegalArgumentException) { null }

private val COMPACT_DATE = DateTimeFormatter.BASIC_ISO_DATE

private fun compactDate(s: String): LocalDate? = if (s == "99991231") LocalDate.MAX else
    try { LocalDate.parse(s, COMPACT_DATE) } catch (_: Exception) { null }

private fun page(status: Int, title: String, text: String): RawReply {
    val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
        "<body><h1>$title</h1><p>$text</p></body></html>"
    return RawReply(status, "text/html; charset=utf-8", html.toByteArray(StandardCharsets.UTF_8))
}

fun registerIdentityRoutes(r: Router, server: MarketServer) {
    val ids = identityStore(server)
    val users = userStore(server)
    val regions = Seed.load("regions").asJsonArray.map { it.asJsonObject }.associateBy { it.get("code").asString }
    fun me(req: Req) = users.signedIn(req)

    fun checkName(name: String) {
        if (name.isEmpty()) throw ApiError(400, "请输入姓名")
        if (name.length > 30) throw ApiError(400, "姓名过长，请核对")
    }
    fun checkIdNumber(id: String) {
        if (!residentIdWellFormed(id)) throw ApiError(400, "身份证号码有误，请核对后重新输入")
    }
    // Stand-in for the chain service: the key is random hex, nothing secret and nothing derived from a secret.
    fun markVerified(u: UserRecord) {
        u.identityStatus = "verified"
        if (u.zslNftKey.isEmpty()) u.zslNftKey = users.newKey()
    }

    // POST /api/v1/user/files?category= (multipart, field file): keeps an image of the user.
    r.post("/api/v1/user/files") { req ->
        val u = me(req)
        val (name, bytes) = req.anyMultipartFile() ?: throw ApiError(400, "请选择图片")
        if (name.substringAfterLast('.', "").lowercase() !in IMAGE_EXTS || bytes.isEmpty()) throw ApiError(400, "仅支持图片文件")
        storedFileJson(ids.saveFile(u.userId, (req.form("category") ?: "").trim().ifEmpty { "general" }, name, bytes))
    }

    // GET /api/v1/user/files/{id}/raw: the user's own file with its content (base64).
    r.get("/api/v1/user/files/{id}/raw") { req ->
        val u = me(req)
        val f = req.params["id"]?.toLongOrNull()?.let { ids.ownFile(u.userId, it) } ?: throw ApiError(404, "文件不存在")
        storedFileJson(f).also { it["content_base64"] = Base64.getEncoder().encodeToString(f.bytes) }
    }

    // POST /api/v1/user/identity {real_name, real_id_card, front_file_id, back_file_id}
    r.post("/api/v1/user/identity") { req ->
        val u = me(req)
        if (u.identityStatus == "verified") throw ApiError(400, "您已完成实名认证，无需重复提交")
        val name = (req.form("real_name") ?: "").trim()
        val idNo = (req.form("real_id_card") ?: "").trim().uppercase()
        checkName(name)
        checkIdNumber(idNo)
        val front = req.form("front_file_id")?.toDoubleOrNull()?.toLong()?.let { ids.ownFile(u.userId, it) }
        val back = req.form("back_file_id")?.toDoubleOrNull()?.toLong()?.let { ids.ownFile(u.userId, it) }
        if (front == null || back == null || front.id == back.id) throw ApiError(400, "请上传身份证正反面")
        u.realName = name
        u.realIdCard = idNo
        u.identityFrontFileId = front.id
        u.identityBackFileId = back.id
        markVerified(u)
        linkedMapOf("status" to u.identityStatus)
    }

    // POST /api/v1/wallet/id-credentials {id_card_portrait_base64, id_card_emblem_base64}: {tx_sn}
    r.post("/api/v1/wallet/id-credentials") { req ->
        val u = me(req)
        val front = base64Bytes(req.form("id_card_portrait_base64") ?: "")
        val back = base64Bytes(req.form("id_card_emblem_base64") ?: "")
        if (front == null || back == null) throw ApiError(400, "请上传身份证正反面")
        val tx = ids.wallets.newTxNumber("IC")
        ids.credentials[tx] = Triple(u.userId, front, back)
        linkedMapOf("tx_sn" to tx)
    }

    fun signTemplate(e: WalletEnrollment) = server.baseUrl + "/api/v1/wallet/enrollment/sign?apply_no=" + e.applyNo + "&phone={A}&code={B}"
    fun enrollmentJson(u: UserRecord, e: WalletEnrollment?): Map<String, Any?> {
        val pending = u.walletOpenState == "pending_enrollment" && e != null && !e.signed
        return linkedMapOf(
            "sign_url" to (if (pending) signTemplate(e!!) else ""), "enrollment_phone" to (e?.phone ?: u.walletEnrollPhone),
            "enrollment_apply_no" to (e?.applyNo ?: ""),
            "enrollment_status" to (when { e == null -> ""; e.signed -> "signed"; else -> "pending" }),
            "enabled" to u.walletEnabled,
            "open_state" to u.walletOpenState, "state" to u.walletOpenState,
        )
    }

    // POST /api/v1/wallet/personal/open {tx_sn, form, pay_password_sha, bootstrap}: checks the form,
    // takes the ID images (collected serial, bootstrap images or the verified identity's photos),
    // keeps the pay password if the user has none, and sends the enrollment SMS code.
    r.post("/api/v1/wallet/personal/open") { req ->
        val u = me(req)
        if (u.walletDisabled) throw ApiError(400, "该账户钱包已被停用")
        if (u.walletOpenState == "opened") throw ApiError(400, "钱包已开通，无需重复开户")
        val form = req.body.get("form")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "请填写开户信息")
        val boot: JsonObject? = req.body.get("bootstrap")?.takeIf { it.isJsonObject }?.asJsonObject
        val phone = str(form, "phone")
        if (!Regex("^1\\d{10}$").matches(phone)) throw ApiError(400, "请输入有效手机号")
        val name = str(form, "userName")
        val idNo = str(form, "credentialNumber").uppercase()
        if (u.identityStatus == "verified") {
            if (name != u.realName || idNo != u.realIdCard.uppercase()) throw ApiError(400, "开户信息须与实名信息一致")
        } else {
            checkName(name)
            checkIdNumber(idNo)
        }
        if (str(form, "indAddress").isEmpty()) throw ApiError(400, "请输入联系地址")
        val province = regions[str(form, "province")]
        val city = regions[str(form, "city")]
        val district = regions[str(form, "district")]
        if (province == null || city == null || district == null || province.get("level").asInt != 1 ||
            city.get("parent_code").asString != province.get("code").asString ||
            district.get("parent_code").asString != city.get("code").asString) throw ApiError(400, "请选择所在地区")
        val iss = compactDate(str(form, "issDate")) ?: throw ApiError(400, "请选择证件签发日期")
        val exp = compactDate(str(form, "expiryDate")) ?: throw ApiError(400, "请选择证件有效期")
        val today = LocalDate.ofEpochDay(users.now() / DAY_MS)
        if (iss.isAfter(today)) throw ApiError(400, "证件签发日期有误")
        if (!exp.isAfter(iss)) throw ApiError(400, "证件有效期须晚于签发日期")
        if (exp.isBefore(today)) throw ApiError(400, "证件已过期")
        // The ID images: a collection serial of this user, the images in the bootstrap, or the
        // verified identity's saved photos.
        val tx = (req.form("tx_sn") ?: "").trim()
        val collected = if (tx.isNotEmpty()) ids.credentials[tx]?.takeIf { it.first == u.userId } else null
        if (tx.isNotEmpty() && collected == null) throw ApiError(400, "证件照片已失效，请重新上传")
        val bootFront = base64Bytes(str(boot, "id_card_portrait_base64"))
        val bootBack = base64Bytes(str(boot, "id_card_emblem_base64"))
        val savedPhotos = boot?.get("use_saved_id_images")?.takeIf { it.isJsonPrimitive }?.asBoolean == true &&
            ids.ownFile(u.userId, u.identityFrontFileId) != null && ids.ownFile(u.userId, u.identityBackFileId) != null
        val images: Pair<ByteArray, ByteArray>? = when {
            collected != null -> collected.second to collected.third
            bootFront != null && bootBack != null -> bootFront to bootBack
            else -> null
        }
        if (images == null && !savedPhotos) throw ApiError(400, "请上传身份证正反面")
        val sha = (req.form("pay_password_sha") ?: "").trim().lowercase()
        if (!Regex("^[0-9a-f]{64}$").matches(sha)) throw ApiError(400, "请设置 6 位支付密码")
        // The channel's account opening checks the identity too: an unverified user with
        // well-formed data comes out verified, with these images as the identity's photos.
        if (u.identityStatus != "verified" && images != null) {
            u.realName = name
            u.realIdCard = idNo
            u.identityFrontFileId = ids.saveFile(u.userId, "identity_front", "front.jpg", images.first).id
            u.identityBackFileId = ids.saveFile(u.userId, "identity_back", "back.jpg", images.second).id
            markVerified(u)
        }
        if (u.payPasswordSha == null) u.payPasswordSha = sha
        val e = WalletEnrollment(ids.wallets.newTxNumber("EA"), u.userId, phone)
        ids.addEnrollment(e)
        u.walletEnrollPhone = phone
        u.walletOpenState = "pending_enrollment"
        users.sendCode(phone, "wallet_enroll")
        enrollmentJson(u, e)
    }

    // POST /api/v1/wallet/enrollment/resend: a new enrollment SMS code for the pending application.
    r.post("/api/v1/wallet/enrollment/resend") { req ->
        val u = me(req)
        val e = ids.latestEnrollment(u.userId)
        if (u.walletOpenState != "pending_enrollment" || e == null || e.signed) throw ApiError(400, "当前没有待签约的开户申请")
        users.sendCode(e.phone, "wallet_enroll")
        enrollmentJson(u, e)
    }

    // GET /api/v1/wallet/enrollment/sign?apply_no=&phone=&code=: the signing page. Opening it with the
    // enrollment phone and its SMS code signs the agreement, and the wallet is opened.
    r.get("/api/v1/wallet/enrollment/sign") { req ->
        val e = ids.enrollments[req.query["apply_no"] ?: ""] ?: return@get page(404, "签约失败", "签约申请不存在，请返回应用重新开户。")
        val u = users.users[e.userId] ?: return@get page(404, "签约失败", "账户不存在。")
        if (e.signed) return@get page(200, "已完成签约", "您已签署开户协议，请返回应用。")
        if (ids.latestEnrollment(u.userId) !== e || u.walletOpenState != "pending_enrollment") return@get page(400, "签约失败", "该签约链接已失效，请返回应用重新获取验证码。")
        val phone = (req.query["phone"] ?: "").trim()
        if (phone != e.phone) return@get page(400, "签约失败", "手机号与签约手机号不一致。")
        try {
            users.useCode(null, phone, "wallet_enroll", req.query["code"] ?: "")
        } catch (x: ApiError) {
            return@get page(400, "签约失败", x.message + "，请返回应用重试。")
        }
        e.signed = true
        u.walletOpenState = "opened"
        page(200, "签约成功", "您已签署开户协议，钱包已开通，请返回应用。")
    }

    // POST /api/v1/wallet/enrollment/sync: the enrollment and open state after signing.
    r.post("/api/v1/wallet/enrollment/sync") { req ->
        val u = me(req)
        enrollmentJson(u, ids.latestEnrollment(u.userId))
    }
}
