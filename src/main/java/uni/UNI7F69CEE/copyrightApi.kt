/*
 * Runs the app side of the partner's OAuth2 authorization-code flow with PKCE, and fetches the
 * signed registration page address from the market backend. The generators produce a verifier, its
 * S256 challenge and a random state. savePkceSession keeps these with the client id under one
 * storage key, so a later page can readPkceSession, compare the state, and pass the stored
 * verifier to exchangeAuthorizationCode. The access token from that exchange then feeds
 * fetchBmarkOAuthUserinfo, and clearPkceSession ends the session. Every partner URL is built from
 * BMARK_OAUTH_AUTH_HOST__1, which is recomputed on each read.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

// 版权登记合作方（bmark）：登记页 H5 与其 OAuth2 授权（PKCE）。
// 合作方地址：系统属性 bmark.oauth.host，否则环境变量 BMARK_OAUTH_HOST，否则本机替身
// （后端替身在 /bmark 下托管的合作方替身）。
val BMARK_OAUTH_HOST_PATH = "/bmark"

// 合作方地址（授权、换票、用户信息都在其下），不带结尾斜杠
val BMARK_OAUTH_AUTH_HOST__1: String
    get() {
        // A property that is set but blank still beats the environment variable, because ?: only
        // skips null. Trimming then empties it, and the market API base plus /bmark is used.
        var host = System.getProperty("bmark.oauth.host") ?: System.getenv("BMARK_OAUTH_HOST") ?: ""
        host = host.trim()
        if (host.length == 0) {
            host = getMarketApiBase() + BMARK_OAUTH_HOST_PATH
        }
        // Removes every trailing slash, so "host//" becomes "host". Paths appended later, such as
        // "/oauth/token", then never produce a double slash.
        while (host.endsWith("/")) {
            host = host.substring(0, host.length - 1)
        }
        return host
    }

// 授权范围
val BMARK_OAUTH_SCOPE = "openid profile"

// 授权成功后在 web-view 中打开的合作方登记页
val COPYRIGHT_REGISTER_H5_URL__1: String
    get() {
        // This is a getter, so it follows the current host settings on every access rather than
        // the value at startup.
        return BMARK_OAUTH_AUTH_HOST__1 + "/register"
    }

// App 自己的 URL scheme：合作方授权后经它把 code 与 state 交回 App 的回调页
val BMARK_OAUTH_APP_SCHEME = "uni7f69cee"

// PKCE 会话（verifier、state、client_id）的存储键
val BMARK_PKCE_SESSION_STORAGE_KEY = "cdcee_bmark_pkce_session"

// OAuth redirect_uri：App scheme 下的授权回调页
fun getOAuthRedirectUri(): String {
    // The same string must be used when authorizing and when calling exchangeAuthorizationCode, so
    // both go through this one function.
    return BMARK_OAUTH_APP_SCHEME + "://pages/profile/copyright-bmark-oauth-callback"
}

// 同 getOAuthRedirectUri()，按属性读取（JVM 名另起，免与函数同签名）
@get:JvmName("readOAuthRedirectUri")
val oAuthRedirectUri: String
    get() {
        return getOAuthRedirectUri()
    }

// 发布构建不在回调页打印授权过程
fun isBmarkOAuthSilentLog(): Boolean {
    return !IS_DEV
}

private val oauthRandom = SecureRandom()

// n 个随机字节的 BASE64URL 文本（无补位）
private fun randomBase64Url(n: Int): String {
    // Unpadded BASE64URL turns n bytes into ceil(4n/3) characters: 32 bytes give 43 characters and
    // 16 bytes give 22.
    val bytes = ByteArray(n)
    oauthRandom.nextBytes(bytes)
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}

// PKCE code_verifier：32 个随机字节的 BASE64URL，43 个字符（RFC 7636 §4.1）
fun generateCodeVerifier(): String {
    return randomBase64Url(32)
}

// PKCE S256 code_challenge：BASE64URL(SHA-256(ASCII(verifier)))，无补位（RFC 7636 §4.2）
fun generateCodeChallenge(verifier: String): String {
    // The verifier only holds BASE64URL characters, so US-ASCII encoding loses nothing. The
    // 32-byte digest encodes to 43 characters.
    val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
    return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
}

// 随机 state：16 个随机字节的 BASE64URL
fun randomOAuthState(): String {
    return randomBase64Url(16)
}

// 保存发起授权时的 PKCE 会话，回调页据此校验 state 并换票
fun savePkceSession(verifier: String, state: String, clientId: String) {
    // Writes over any earlier session under the same key, so only the most recent authorization
    // attempt can be completed.
    uni_setStorageSync(BMARK_PKCE_SESSION_STORAGE_KEY, JSON.stringify(PkceSession(verifier = verifier, state = state, clientId = clientId)))
}

// 读出 PKCE 会话；没有或读不出时各字段为空串
fun readPkceSession(): PkceSession {
    val raw = uni_getStorageSync(BMARK_PKCE_SESSION_STORAGE_KEY)
    // A non-string value, an empty string or unparsable JSON all fall through to the blank session
    // below, so callers never get null.
    if (raw is String && raw.length > 0) {
        try {
            val s = JSON.parse<PkceSession>(raw, object : TypeToken<PkceSession>() {}.type)
            if (s != null) {
                return s
            }
        } catch (e: Throwable) {
        }
    }
    return PkceSession(verifier = "", state = "", clientId = "")
}

// 清除 PKCE 会话
fun clearPkceSession() {
    uni_removeStorageSync(BMARK_PKCE_SESSION_STORAGE_KEY)
}

// 后端签发的合作方登记页地址（带当前用户与签名）
fun buildCopyrightRegisterWebviewUrl(): UTSPromise<CopyrightRegisterUrlResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/copyright/register-url", method = "GET", needAuth = true)))
        val url = (data.getString("url") ?: "").trim()
        if (url.length == 0) {
            throw UTSError("未获取到登记页地址")
        }
        return@w CopyrightRegisterUrlResult(url = url)
    })
}

// 合作方应答体：字符串先按 JSON 解析，不是 JSON 对象时为 null
private fun bmarkResponseJson(res: RequestSuccess<Any>): UTSJSONObject? {
    // The body may arrive as text or already parsed. Text is parsed once, and anything that is not
    // a JSON object (an array, a number, bad text) ends as null.
    var payload: Any? = res.data
    if (payload is String) {
        payload = try {
            JSON.parse(payload)
        } catch (e: Throwable) {
            null
        }
    }
    return payload as? UTSJSONObject
}

// 合作方的错误说明：error_description，否则 error，否则 HTTP 状态
private fun bmarkErrorText(json: UTSJSONObject?, status: Number, what: String): String {
    // Example: a body of {"error":"invalid_grant"} gives "invalid_grant", while no JSON body with
    // status 502 gives "换取令牌失败（HTTP 502）".
    val desc = json?.getString("error_description") ?: ""
    if (desc.length > 0) {
        return desc
    }
    val err = json?.getString("error") ?: ""
    if (err.length > 0) {
        return err
    }
    return what + "（HTTP " + status.toString() + "）"
}

// 用授权码与 PKCE verifier 换取令牌（表单 POST 到合作方 /oauth/token）。合作方答出 error 时照样
// resolve（error 字段非空），网络故障时再试一次，仍失败则 reject。
fun exchangeAuthorizationCode(clientId: String, code: String, redirectUri: String, verifier: String): UTSPromise<BmarkTokenResponse> {
    val url = BMARK_OAUTH_AUTH_HOST__1 + "/oauth/token"
    // The form body is built by hand. Every variable value is percent-encoded, so characters such
    // as & or = inside the code cannot split fields.
    val form = "grant_type=authorization_code" +
        "&code=" + encodeURIComponent(code) +
        "&redirect_uri=" + encodeURIComponent(redirectUri) +
        "&client_id=" + encodeURIComponent(clientId) +
        "&code_verifier=" + encodeURIComponent(verifier)
    val header = _uO("Content-Type" to "application/x-www-form-urlencoded", "Accept" to "application/json")
    return UTSPromise(fun(resolve, reject) {
        val success = fun(res: RequestSuccess<Any>) {
            val json = bmarkResponseJson(res)
            val status = res.statusCode
            val error = json?.getString("error") ?: ""
            // Rejects when the body is not a JSON object, or when the status is 400 or higher and
            // no error field is present. A 400 carrying error "invalid_grant" resolves with error
            // set, so the caller can show the partner's reason.
            if (json == null || (status >= 400 && error.length == 0)) {
                reject(UTSError(bmarkErrorText(json, status, "换取令牌失败")))
                return
            }
            // Missing fields default to "" or 0 rather than failing.
            resolve(BmarkTokenResponse(
                accessToken = json.getString("access_token") ?: "",
                tokenType = json.getString("token_type") ?: "",
                expiresIn = json.getNumber("expires_in") ?: 0,
                refreshToken = json.getString("refresh_token") ?: "",
                scope = json.getString("scope") ?: "",
                error = error,
                errorDescription = json.getString("error_description") ?: ""
            ))
        }
        val fail = fun(err: RequestFail) {
            reject(UTSError("网络异常：" + err.errMsg))
        }
        // The first request fails over to retry, which sends the identical request with fail as
        // its handler. A network failure is therefore retried exactly once. HTTP error statuses
        // reach success and are never retried.
        val retry = fun(_err: RequestFail) {
            uni_request<Any>(RequestOptions(url = url, method = "POST", data = form, header = header, timeout = API_DEFAULT_TIMEOUT_MS, success = success, fail = fail), ExchangeAuthorizationCodeRequestType2().type)
        }
        uni_request<Any>(RequestOptions(url = url, method = "POST", data = form, header = header, timeout = API_DEFAULT_TIMEOUT_MS, success = success, fail = retry), ExchangeAuthorizationCodeRequestType1().type)
    })
}

// 用 access_token 取合作方用户信息（GET /oauth/userinfo）。非 2xx 时 reject 并带合作方的说明；
// 网络故障时再试一次。
fun fetchBmarkOAuthUserinfo(accessToken: String): UTSPromise<UTSJSONObject> {
    val url = BMARK_OAUTH_AUTH_HOST__1 + "/oauth/userinfo"
    val header = _uO("Authorization" to "Bearer " + accessToken, "Accept" to "application/json")
    return UTSPromise(fun(resolve, reject) {
        val success = fun(res: RequestSuccess<Any>) {
            val json = bmarkResponseJson(res)
            val status = res.statusCode
            // Stricter than the token exchange: any status of 300 or higher rejects, even when a
            // JSON body is present.
            if (json == null || status >= 300) {
                reject(UTSError(bmarkErrorText(json, status, "校验用户信息失败")))
                return
            }
            resolve(json)
        }
        val fail = fun(err: RequestFail) {
            reject(UTSError("网络异常：" + err.errMsg))
        }
        // Same single retry as in exchangeAuthorizationCode. The second failure rejects with the
        // network message.
        val retry = fun(_err: RequestFail) {
            uni_request<Any>(RequestOptions(url = url, method = "GET", header = header, timeout = API_DEFAULT_TIMEOUT_MS, success = success, fail = fail), FetchBmarkOAuthUserinfoRequestType2().type)
        }
        uni_request<Any>(RequestOptions(url = url, method = "GET", header = header, timeout = API_DEFAULT_TIMEOUT_MS, success = success, fail = retry), FetchBmarkOAuthUserinfoRequestType1().type)
    })
}
