/*
 * Sends every JSON call to the market backend and turns its {code, message, data} envelope into
 * either a resolved data object or a UTSError. requestMarketApi builds the URL from
 * getMarketApiBase, adds the stored token, and drives runRequestOnce in a retry loop that only
 * GETs use. Identical GETs in flight share one promise through apiPendingRequests, and the entry
 * is cleared once that promise settles. apiCache, with peekApiCache and putApiCache, is a separate
 * time-limited store that callers fill and read themselves; requestMarketApi never reads it.
 */
package uni.UNI7F69CEE

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

// The backend this build talks to: system property market.api.base, else env MARKET_API_BASE,
// else the local replacement backend.
val MARKET_API_BASE_DEFAULT = "http://localhost:8790"
// Defaults of ApiRequestOptions: a null option means "not given".
val API_DEFAULT_TIMEOUT_MS: Number = 15000
/**
 * With 1 retry a GET gets at most two attempts, API_RETRY_DELAY_MS apart; non-GET requests always
 * get exactly one.
 */
val API_DEFAULT_GET_RETRY: Number = 1
val API_RETRY_DELAY_MS: Number = 100

fun getMarketApiBase(): String {
    // The system property is chosen before the environment and trimming happens only after the
    // choice. A property set to blanks therefore falls through to the default, not to the
    // environment variable.
    var base = System.getProperty("market.api.base") ?: System.getenv("MARKET_API_BASE") ?: ""
    base = base.trim()
    if (base.length == 0) {
        base = MARKET_API_BASE_DEFAULT
    }
    // Every trailing slash is stripped, so a base ending in "//" still joins a path that starts
    // with one slash without doubling it.
    while (base.endsWith("/")) {
        base = base.substring(0, base.length - 1)
    }
    return base
}

// In-flight GETs by key: a second identical GET shares the first one's promise.
internal val apiPendingRequests = Map<String, PendingEntry>()
// Short-lived results by key (market meta, home channels); see peekApiCache/putApiCache.
val apiCache = Map<String, CacheEntry>()

// 获取缓存: value is null when nothing was stored; isStale once expireAt has passed.
internal fun peekApiCache(key: String): PeekResult {
    val entry = apiCache.get(key)
    if (entry == null) {
        return PeekResult(null, false)
    }
    // A value is stale once now >= expireAt: one put at 1000 ms with a ttl of 60000 is stale from
    // 61000 on. peek still returns the value, and the caller decides whether to use it.
    return PeekResult(entry.value, Date.now() >= entry.expireAt)
}

internal fun putApiCache(key: String, value: Any, ttlMs: Number) {
    // Overwrites any earlier entry for the key and restarts its lifetime from now.
    apiCache.set(key, CacheEntry(value, Date.now() + ttlMs))
}

// One HTTP attempt. Resolves with the envelope's data; rejects with an ApiAttemptError that says
// whether another attempt may help (network failure or HTTP 5xx).
private fun runRequestOnce(url: String, method: String, body: UTSJSONObject?, header: UTSJSONObject, timeout: Number): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject) {
        val success = fun(res: RequestSuccess<Any>) {
            var payload: Any? = res.data
            // A string body is parsed as JSON. Text that does not parse becomes null and is then
            // treated as a malformed response, unless the status is already an error.
            if (payload is String) {
                payload = try {
                    JSON.parse(payload)
                } catch (e: Throwable) {
                    null
                }
            }
            val json = payload as? UTSJSONObject
            val status = res.statusCode
            val message = json?.getString("message") ?: ""
            // The HTTP status is checked before the envelope, so an error page with no JSON still
            // fails with its status. A 503 gives "请求失败（HTTP 503）" and may be retried; a 404 may
            // not.
            if (status >= 400) {
                val text = if (message.length > 0) message else "请求失败（HTTP " + status.toString() + "）"
                reject(ApiAttemptError(text, status >= 500))
                return
            }
            if (json == null) {
                reject(ApiAttemptError("响应格式错误", false))
                return
            }
            // A missing code counts as success. Any non-zero code rejects with the server's
            // message and is never retried.
            val code = json.getNumber("code")
            if (code != null && code.toDouble() != 0.0) {
                reject(ApiAttemptError(if (message.length > 0) message else "请求失败（" + code.toString() + "）", false))
                return
            }
            val data = json.get("data")
            // A data field that is absent or not an object, such as a bare list or a string,
            // resolves as an empty object. Callers therefore always get a UTSJSONObject, and list
            // endpoints nest their arrays under a key.
            resolve(if (data is UTSJSONObject) data else UTSJSONObject())
        }
        val fail = fun(err: RequestFail) {
            reject(ApiAttemptError("网络异常：" + err.errMsg, true))
        }
        if (method == "GET") {
            // GETs send no data. Other methods always send a body, an empty object when none was
            // given.
            uni_request<Any>(RequestOptions(url = url, method = method, header = header, timeout = timeout, success = success, fail = fail), RunRequestOnceRequestType1().type)
        } else {
            uni_request<Any>(RequestOptions(url = url, method = method, data = body ?: _uO(), header = header, timeout = timeout, success = success, fail = fail), RunRequestOnceRequestType2().type)
        }
    })
}

internal class ApiAttemptError(message: String, val retryable: Boolean) : UTSError(message)

/**
 * Resolves after ms milliseconds through setTimeout and never rejects.
 */
private fun sleepMs(ms: Number): UTSPromise<Unit> {
    return UTSPromise(fun(resolve, _reject) {
        setTimeout(fun() {
            resolve(Unit)
        }, ms)
    })
}

// Generic JSON request to the market backend. Resolves with the envelope's data; rejects with a
// UTSError carrying the server's message, the HTTP status or "网络异常：…".
// Defaults: GET, token sent when one is stored (needAuth=false leaves it out), 15 s timeout,
// GETs retried once after a network failure or 5xx, identical in-flight GETs shared.
fun requestMarketApi(opts: ApiRequestOptions): UTSPromise<UTSJSONObject> {
    // The method is upper-cased, so "get" also counts as a GET for retrying and sharing.
    val method = (opts.method ?: "GET").uppercase()
    // A path with or without its leading slash gives the same URL: "api/v1/cart" and
    // "/api/v1/cart" both join as base + "/api/v1/cart".
    val url = getMarketApiBase() + (if (opts.path.startsWith("/")) opts.path else "/" + opts.path)
    val header = _uO("Content-Type" to "application/json")
    // Only an explicit false leaves the token out; null or true sends it. An empty stored token
    // sends no Authorization header at all.
    if (opts.needAuth != false) {
        val token = getToken()
        if (token.length > 0) {
            header.set("Authorization", "Bearer " + token)
        }
    }
    val isGet = method == "GET"
    val timeout = opts.timeout ?: API_DEFAULT_TIMEOUT_MS
    // opts.retry is read only for GETs, so a POST with retry 3 still gets one attempt.
    val retry: Number = if (isGet) (opts.retry ?: API_DEFAULT_GET_RETRY) else 0
    // The key includes the Authorization header, so the same GET under two different tokens is
    // never shared.
    val dedupeKey = method + " " + url + " " + (header.getString("Authorization") ?: "")
    val dedupe = isGet && opts.dedupe != false
    if (dedupe) {
        // A second caller gets the very promise of the first, including its rejection, and starts
        // no request of its own.
        val pending = apiPendingRequests.get(dedupeKey)
        if (pending != null) {
            @Suppress("UNCHECKED_CAST")
            return pending.promise as UTSPromise<UTSJSONObject>
        }
    }
    val task = wrapUTSPromise(suspend w@{
        var attempt: Number = 0
        var result: UTSJSONObject? = null
        // runRequestOnce only ever resolves with an object, so the loop ends on the first success.
        // Each failure either throws or counts one more attempt.
        while (result == null) {
            try {
                result = await(runRequestOnce(url, method, if (isGet) null else opts.body, header, timeout))
            }
            catch (e: ApiAttemptError) {
                // The thrown UTSError keeps only the message, so callers never see retryable.
                // Trace with retry 1: the first 5xx finds attempt 0 < 1, waits 100 ms and sets
                // attempt to 1; the second 5xx finds 1 >= 1 and throws.
                if (!e.retryable || attempt >= retry) {
                    throw UTSError(e.message)
                }
                attempt = attempt + 1
                await(sleepMs(API_RETRY_DELAY_MS))
            }
        }
        return@w result
    })
    // The entry is stored right after the task is created and removed on either outcome, so a
    // later identical GET starts afresh once this one settles.
    if (dedupe) {
        @Suppress("UNCHECKED_CAST")
        apiPendingRequests.set(dedupeKey, PendingEntry(task as UTSPromise<Any?>))
        task.then(fun(_r: UTSJSONObject) {
            apiPendingRequests.delete(dedupeKey)
        }, fun(_e: Any?) {
            apiPendingRequests.delete(dedupeKey)
        })
    }
    return task
}
