// Stand-in for the uni-app x runtime: uni.request, uni.uploadFile and the web-view page load over real HTTP
// (java.net.http) for the JVM host. The call runs on a background thread; its result is posted
// to the event loop, which counts it as an external operation until then.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.jsString
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Type
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.time.Duration
import java.util.concurrent.CompletableFuture

internal object Http {
    val client: HttpClient by lazy {
        HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).followRedirects(HttpClient.Redirect.NORMAL).build()
    }

    private val restricted = setOf("host", "connection", "content-length", "expect", "upgrade")

    fun entries(x: Any?): Map<String, Any?> = when (x) {
        is UTSJSONObject -> x.toMap()
        is Map<*, *> -> x.entries.associate { it.key.toString() to it.value }
        null -> emptyMap()
        else -> (JSON.parse(JSON.stringify(x)) as? UTSJSONObject)?.toMap() ?: emptyMap()
    }

    fun headers(b: HttpRequest.Builder, header: Any?) {
        for ((k, v) in entries(header)) if (v != null && k.lowercase() !in restricted) b.header(k, jsString(v))
    }

    fun responseHeader(r: HttpResponse<*>): UTSJSONObject =
        UTSJSONObject().also { o -> r.headers().map().forEach { (k, v) -> o[k] = v.firstOrNull() ?: "" } }

    /** Sends on a background thread; [done] runs on the loop with the response or the error. */
    fun <T> send(req: HttpRequest, handler: HttpResponse.BodyHandler<T>, done: (HttpResponse<T>?, Throwable?) -> Unit): CompletableFuture<HttpResponse<T>> {
        UTSEventLoop.beginExternal()
        val f = client.sendAsync(req, handler)
        f.whenComplete { r, e ->
            UniRuntime.post { done(r, e) }
            UTSEventLoop.endExternal()
        }
        return f
    }

    fun failure(e: Throwable?, api: String): Pair<Int, String> {
        val c = if (e is java.util.concurrent.CompletionException) e.cause ?: e else e
        return when (c) {
            is HttpTimeoutException -> 5 to "$api:fail timeout"
            is java.util.concurrent.CancellationException -> 600003 to "$api:fail abort"
            is java.net.ConnectException -> 600003 to "$api:fail connection refused"
            else -> 600003 to "$api:fail " + (c?.message?.takeIf { it.isNotBlank() } ?: c?.javaClass?.simpleName ?: "network error")
        }
    }
}

/**
 * `uni.request`. data: an object is sent as JSON (for GET it becomes the query string); the
 * response body is parsed as JSON when it is JSON (into [types]' first type when one is given).
 */
fun <T> request(options: RequestOptions<T>, vararg types: Any?): RequestTask? {
    val method = (options.method ?: "GET").uppercase()
    var url = options.url
    val data = options.data
    var body: String? = null
    val header = Http.entries(options.header)
    if (method == "GET" || method == "HEAD") {
        val q = when (data) {
            null -> ""
            is String -> data
            else -> Http.entries(data).entries.filter { it.value != null }.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(jsString(it.value), "UTF-8").replace("+", "%20")
            }
        }
        if (q.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + q
    } else if (data != null) {
        body = if (data is String) data else JSON.stringify(data)
    }
    val b = try {
        HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofMillis((options.timeout ?: 60000).toLong()))
    } catch (e: Exception) {
        val f = RequestFail(600009, "request:fail invalid url $url")
        UniRuntime.post { options.fail?.invoke(f); options.complete?.invoke(f) }
        return null
    }
    Http.headers(b, header)
    if (body != null && header.keys.none { it.equals("content-type", true) }) b.header("Content-Type", "application/json")
    b.method(method, if (body != null) HttpRequest.BodyPublishers.ofString(body) else HttpRequest.BodyPublishers.noBody())
    val type: Type? = types.firstOrNull().let { if (it is TypeToken<*>) it.type else it as? Type }
    val future = Http.send(b.build(), HttpResponse.BodyHandlers.ofString()) { r, e ->
        if (r == null) {
            val (code, msg) = Http.failure(e, "request")
            val f = RequestFail(code, msg)
            options.fail?.invoke(f); options.complete?.invoke(f)
            return@send
        }
        val text = r.body() ?: ""
        @Suppress("UNCHECKED_CAST")
        val parsed: Any? = when {
            options.dataType == "text" || (type != null && type == String::class.java) -> text
            type != null && type != Any::class.java && type != Object::class.java ->
                try { JSON.parse<Any?>(text, type) } catch (x: Exception) { text }
            else -> try { JSON.parse(text) ?: text } catch (x: Exception) { text }
        }
        @Suppress("UNCHECKED_CAST")
        val res = RequestSuccess(parsed as T?, r.statusCode(), Http.responseHeader(r))
        options.success?.invoke(res); options.complete?.invoke(res)
    }
    return object : RequestTask { override fun abort() { future.cancel(true) } }
}

/** `uni.uploadFile`: a multipart POST of the local file plus formData; res.data is the body text. */
fun uploadFile(options: UploadFileOptions): UploadTask? {
    val boundary = "----uni-host-" + System.nanoTime()
    val out = ByteArrayOutputStream()
    fun w(s: String) = out.write(s.toByteArray())
    for ((k, v) in Http.entries(options.formData)) {
        w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${jsString(v)}\r\n")
    }
    val file = File(options.filePath ?: "")
    if (!file.isFile) {
        val f = UploadFileFail(1101001, "uploadFile:fail file not found: ${options.filePath}")
        UniRuntime.post { options.fail?.invoke(f); options.complete?.invoke(f) }
        return null
    }
    val mime = java.nio.file.Files.probeContentType(file.toPath()) ?: "application/octet-stream"
    w("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"\r\nContent-Type: $mime\r\n\r\n")
    out.write(file.readBytes())
    w("\r\n--$boundary--\r\n")
    val b = HttpRequest.newBuilder(URI.create(options.url)).timeout(Duration.ofMillis((options.timeout ?: 120000).toLong()))
    Http.headers(b, options.header)
    b.header("Content-Type", "multipart/form-data; boundary=$boundary")
    b.POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray()))
    val future = Http.send(b.build(), HttpResponse.BodyHandlers.ofString()) { r, e ->
        if (r == null) {
            val (code, msg) = Http.failure(e, "uploadFile")
            val f = UploadFileFail(code, msg)
            options.fail?.invoke(f); options.complete?.invoke(f)
        } else {
            val res = UploadFileSuccess(r.body() ?: "", r.statusCode())
            options.success?.invoke(res); options.complete?.invoke(res)
        }
    }
    return object : UploadTask { override fun abort() { future.cancel(true) } }
}

/** What a web-view does when it shows a page: an HTTP GET of [url] (the host has no browser engine
 *  to render it), printed as `web-view: GET url -> status`. Redirects between web pages are
 *  followed; a redirect to a link in another scheme leaves the web to the system, as on a phone:
 *  when the link names a page of this app (`scheme://pages/x/y?query`, the app's own URL scheme)
 *  the system hands it back to the app, which opens that page with the query in place of the
 *  web-view's page; any other link is printed as `navigate: openSchema`. */
internal fun loadWebViewPage(url: String) {
    val b = try {
        HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(30)).GET()
    } catch (e: Exception) {
        UniRuntime.event("web-view: invalid url $url"); return
    }
    Http.send(b.build(), HttpResponse.BodyHandlers.ofString()) { r, e ->
        val link = r?.takeIf { it.statusCode() in 300..399 }?.headers()?.firstValue("location")?.orElse(null)
            ?.takeIf { !it.startsWith("http:", true) && !it.startsWith("https:", true) && it.contains("://") }
        UniRuntime.event("web-view: GET $url -> " + (r?.statusCode()?.toString() ?: Http.failure(e, "web-view").second) +
            (if (link != null) " $link" else ""))
        if (link != null) {
            val target = link.substringAfter("://")
            if (UniRuntime.findRoute(target.substringBefore('?').trimStart('/')) != null) {
                UniRuntime.navigate("redirectTo", "/" + target.trimStart('/'), UniRuntime.Callbacks(null, null, null))
            } else {
                openSchema(link)
            }
        }
    }
}
