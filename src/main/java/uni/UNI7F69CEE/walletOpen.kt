/*
 * Wraps the backend calls for opening the wallet as promises, and keeps the enrollment session in
 * local storage between pages. Each call goes through requestMarketApi, and its JSON answer is
 * turned back into a string and parsed into a typed result. saveWalletEnrollSession writes the
 * template and phone. restoreWalletEnrollSession reads them back, and can refill them by asking
 * for a new SMS code. buildWalletEnrollSignUrl then combines template, phone and code into the
 * signing URL. syncWalletOpenEnrollmentAfterSign is the last step: it clears all three keys once
 * the channel reports the wallet opened, and otherwise stores the refreshed session.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.openSchema as uni_openSchema
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

// Opening the payment wallet: ID images and the account-opening form go to the backend, which
// sends an enrollment SMS code and answers a signing-page URL template; the SMS page fills in the
// phone and code, the signing page opens, and the open state is synced afterwards.

// Storage keys of the enrollment session between the form, the SMS page and the signing page.
val STORAGE_WALLET_ENROLL_PHONE = "cdcee_wallet_enroll_phone"
val STORAGE_WALLET_ENROLL_SIGN_TEMPLATE = "cdcee_wallet_enroll_sign_template"
/**
 * This key is only read and removed in this file; saveWalletEnrollSession never writes it.
 */
val STORAGE_WALLET_ENROLL_SIGN_FULL_URL = "cdcee_wallet_enroll_sign_full_url"

// Largest ID photo the channel takes (the form says 单张不超过 1.8MB).
val WALLET_OPEN_IMAGE_MAX_BYTES: Number = 1887436

// Uploads both ID images (base64) to the payment channel and resolves with the collection serial.
fun uploadPersonalIdCredentials(frontBase64: String, backBase64: String): UTSPromise<String> {
    // Any failure of the request or of the checks below rejects the returned promise, carrying the
    // error.
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/id-credentials", method = "POST", body = _uO("id_card_portrait_base64" to frontBase64, "id_card_emblem_base64" to backBase64), needAuth = true)))
        val res = JSON.parse<UploadCredentialsResponse>(JSON.stringify(data), object : TypeToken<UploadCredentialsResponse>() {}.type)
        // A serial that is empty or only whitespace counts as a failed upload, the same as a
        // missing body.
        if (res == null || res.tx_sn.trim().length == 0) {
            throw UTSError("证件上传失败，请重试")
        }
        return@w res.tx_sn
    })
}

// Submits the personal account-opening form with the pay-password hash (and, when given, the
// identity bootstrap with the ID images); resolves with the signing URL and enrollment phone.
fun submitPersonalWalletOpen(txSn: String, form: PersonalWalletOpenForm, pwdSha: String, bootstrap: UTSJSONObject?): UTSPromise<WalletEnrollmentResendResult> {
    return wrapUTSPromise(suspend w@{
        val body = _uO("tx_sn" to txSn, "form" to form, "pay_password_sha" to pwdSha, "bootstrap" to bootstrap, "pay_field" to PAYMENT_FIELD, "service_field" to BASE_PRODUCT_SERVICE_FIELD)
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/personal/open", method = "POST", body = body, needAuth = true)))
        // The !! turns an answer that parses to null into a rejection rather than a null result.
        return@w JSON.parse<WalletEnrollmentResendResult>(JSON.stringify(data), object : TypeToken<WalletEnrollmentResendResult>() {}.type)!!
    })
}

// Asks for a new enrollment SMS code; resolves with the (possibly new) signing URL and phone.
fun resendWalletEnrollmentSms(payField: String, serviceField: String): UTSPromise<WalletEnrollmentResendResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/enrollment/resend", method = "POST", body = _uO("pay_field" to payField, "service_field" to serviceField), needAuth = true)))
        return@w JSON.parse<WalletEnrollmentResendResult>(JSON.stringify(data), object : TypeToken<WalletEnrollmentResendResult>() {}.type)!!
    })
}

// Syncs the enrollment with the channel after the user signed; resolves with the open status. Once
// opened, the stored enrollment session is dropped and the "我的" tab reads its summary again.
fun syncWalletOpenEnrollmentAfterSign(): UTSPromise<WalletOpenStatus> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/enrollment/sync", method = "POST", body = _uO("pay_field" to PAYMENT_FIELD), needAuth = true)))
        val r = JSON.parse<WalletEnrollmentSyncResult>(JSON.stringify(data), object : TypeToken<WalletEnrollmentSyncResult>() {}.type)!!
        // Only the exact state "opened" clears the session; every other state leaves the stored
        // keys in place.
        if (r.open_state == "opened") {
            uni_removeStorageSync(STORAGE_WALLET_ENROLL_SIGN_TEMPLATE)
            uni_removeStorageSync(STORAGE_WALLET_ENROLL_PHONE)
            uni_removeStorageSync(STORAGE_WALLET_ENROLL_SIGN_FULL_URL)
            profileRefreshedAt = 0
        } else if (r.sign_url.trim().length > 0 && r.enrollment_phone.trim().length > 0) {
            saveWalletEnrollSession(WalletEnrollSession(signTemplate = r.sign_url, phone = r.enrollment_phone))
        }
        // The status is built from the sync answer whichever branch ran above.
        return@w WalletOpenStatus(state = r.state, open_state = r.open_state, enrollment_status = r.enrollment_status, enabled = r.enabled)
    })
}

// Lets the user pick one ID photo and checks it (JPG/PNG, at most 1.8MB); resolves with its local
// path. Rejects with 未选择图片 when the pick was cancelled.
fun pickAndValidateWalletOpenImage(): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        val res = await(pickWalletOpenImage())
        // A cancelled pick comes back as an empty path list, which is why this rejects with the
        // cancel message.
        if (res.tempFilePaths.length == 0) {
            throw UTSError("未选择图片")
        }
        val path = res.tempFilePaths[0]
        val dot = path.lastIndexOf('.')
        // The extension is taken after the last dot. "/tmp/a.b/photo.JPG" gives "jpg", while
        // "/tmp/a.dir/photo" gives "dir/photo" and a path with no dot gives "", and both of those
        // are rejected.
        val ext = if (dot >= 0) path.substring(dot + 1).lowercase() else ""
        if (ext != "jpg" && ext != "jpeg" && ext != "png") {
            throw UTSError("仅支持 JPG、PNG 格式的图片")
        }
        // A missing file entry counts as size 0 and is reported as a read failure.
        val size: Number = if (res.tempFiles.length > 0) res.tempFiles[0].size else 0
        if (size.toDouble() <= 0) {
            throw UTSError("读取图片失败，请重新选择")
        }
        // The comparison is strict, so a file of exactly WALLET_OPEN_IMAGE_MAX_BYTES passes.
        if (size.toDouble() > WALLET_OPEN_IMAGE_MAX_BYTES.toDouble()) {
            throw UTSError("图片不能超过 1.8MB")
        }
        return@w path
    })
}

// Fills the signing URL template: {A} is the signer's phone, {B} the enrollment SMS code.
fun buildWalletEnrollSignUrl(template: String, phone: String, code: String): String {
    val t = template.trim()
    if (t.length == 0) {
        throw UTSError("签约地址已失效，请重新获取验证码")
    }
    // Phone and code are trimmed and URL-encoded; a null result from encoding becomes "".
    val p = encodeURIComponent(phone.trim()) ?: ""
    val c = encodeURIComponent(code.trim()) ?: ""
    if (t.indexOf("{A}") < 0 && t.indexOf("{B}") < 0) {
        return t + (if (t.indexOf("?") >= 0) "&" else "?") + "phone=" + p + "&code=" + c
    }
    // Kotlin's replace swaps every occurrence, so a placeholder repeated in the template is filled
    // everywhere.
    return t.replace("{A}", p).replace("{B}", c)
}

// The phone that signs: the one the channel enrolled, else the phone typed in the form.
fun resolveWalletEnrollSignPhone(formPhone: String, enrollmentPhone: String): String {
    val e = enrollmentPhone.trim()
    return if (e.length > 0) e else formPhone.trim()
}

// Keeps the signing URL template and phone for the SMS and processing pages.
fun saveWalletEnrollSession(s: WalletEnrollSession) {
    // Only template and phone are written; the full-URL key keeps whatever it held.
    uni_setStorageSync(STORAGE_WALLET_ENROLL_SIGN_TEMPLATE, s.signTemplate)
    uni_setStorageSync(STORAGE_WALLET_ENROLL_PHONE, s.phone)
}

private fun readStoredString(key: String): String {
    val v = uni_getStorageSync(key)
    // A missing key or a non-string value reads as "".
    return if (v is String) v.trim() else ""
}

// The stored enrollment session; when none is stored and resendIfMissing, a new SMS code is asked
// for and its session kept. Resolves null when there is none to be had.
fun restoreWalletEnrollSession(resendIfMissing: Boolean): UTSPromise<WalletEnrollSession?> {
    return wrapUTSPromise(suspend w@{
        val template = readStoredString(STORAGE_WALLET_ENROLL_SIGN_TEMPLATE)
        val phone = readStoredString(STORAGE_WALLET_ENROLL_PHONE)
        // Both values must be present; a lone template or lone phone is treated as no session.
        if (template.length > 0 && phone.length > 0) {
            return@w WalletEnrollSession(signTemplate = template, phone = phone)
        }
        if (!resendIfMissing) {
            return@w null
        }
        try {
            val r = await(resendWalletEnrollmentSms(PAYMENT_FIELD, BASE_PRODUCT_SERVICE_FIELD))
            // A resend answer missing URL or phone yields null and stores nothing.
            if (r.sign_url.trim().length == 0 || r.enrollment_phone.trim().length == 0) {
                return@w null
            }
            val s = WalletEnrollSession(signTemplate = r.sign_url.trim(), phone = r.enrollment_phone.trim())
            saveWalletEnrollSession(s)
            return@w s
        } catch (e: Exception) {
            return@w null
        }
    })
}

// The full signing URL the SMS page stored ("" when none).
fun readWalletEnrollSignFullUrl(): String {
    return readStoredString(STORAGE_WALLET_ENROLL_SIGN_FULL_URL)
}

// Whether signing opens in the system browser (true) or in the app's own web-view (false): the
// web-view keeps the user in the app, and the signing page syncs the open state when it closes.
fun shouldUseExternalFlowForWalletEnroll(): Boolean {
    // Always false, so callers using this switch always take the web-view path.
    return false
}

// Opens the signing page in the system browser; false when the URL cannot be opened that way.
fun openWalletEnrollExternally(url: String): Boolean {
    val u = url.trim()
    // Only http and https URLs reach openSchema; any other scheme returns false without opening
    // anything.
    if (!u.startsWith("http://") && !u.startsWith("https://")) {
        return false
    }
    uni_openSchema(u)
    return true
}
