// Replacement backend: stands in for the app's backend for local runs and tests. In-memory, seeded from
// the JSON files in stubs/market-server/seed, on the JDK's HTTP server. Not the real service.
package market.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Thrown by a handler: answered as `{"code": status, "message": message}` with that HTTP status. */
class ApiError(val status: Int, override val message: String) : RuntimeException(message)

typealias Handler = (Req) -> Any?

/** What a handler returns to answer with a plain body (a web page) instead of the JSON envelope. */
class RawReply(val status: Int, val contentType: String, val bytes: ByteArray)

/** One request as the handlers see it. */
class Req(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonObject,
    val rawBody: ByteArray,
    private val headers: Map<String, String>,
    private val server: MarketServer,
) {
    fun header(name: String): String? = headers[name.lowercase()]

    /** The bearer token of the request, if any. */
    val token: String? get() = header("authorization")?.let {
        val t = if (it.startsWith("Bearer ", ignoreCase = true)) it.substring(7) else it
        t.trim().ifEmpty { null }
    }

    /** The user the bearer token belongs to (resolved by the server's tokenResolver). */
    val userId: String? by lazy { token?.let { server.tokenResolver(it) } }

    fun requireUser(): String = userId ?: throw ApiError(401, "请先登录")

    private val multipart: Multipart? by lazy {
        val ct = header("content-type") ?: return@lazy null
        if (!ct.startsWith("multipart/form-data", ignoreCase = true)) return@lazy null
        val boundary = ct.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=", true) }
            ?.substring(9)?.trim('"') ?: return@lazy null
        Multipart.parse(rawBody, boundary)
    }

    private val urlEncoded: Map<String, String> by lazy {
        val ct = header("content-type") ?: ""
        if (ct.startsWith("application/x-www-form-urlencoded", true)) parseQuery(String(rawBody, StandardCharsets.UTF_8)) else emptyMap()
    }

    /** A text field of a form (multipart or url-encoded), else of the JSON body, else of the query. */
    fun form(name: String): String? =
        multipart?.fields?.get(name) ?: urlEncoded[name]
            ?: body.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: query[name]

    /** An uploaded file of a multipart body: (file name, bytes). */
    fun multipartFile(name: String): Pair<String, ByteArray>? = multipart?.files?.get(name)

    /** The first uploaded file whatever its field name. */
    fun anyMultipartFile(): Pair<String, ByteArray>? = multipart?.files?.values?.firstOrNull()
}

/** Routes by method and path pattern; `{name}` segments become params. */
class Router {
    private class Route(val method: String, val parts: List<String>, val handler: Handler)
    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    fun add(method: String, pattern: String, handler: Handler) {
        synchronized(routes) { routes.add(Route(method, split(pattern), handler)) }
    }

    /** The best route for the request (literal segments win over params), with its params. */
    fun match(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val segs = split(path)
        var best: Pair<Handler, Map<String, String>>? = null
        var bestParams = Int.MAX_VALUE
        val list = synchronized(routes) { routes.toList() }
        for (r in list) {
            if (r.method != method || r.parts.size != segs.size) continue
            val params = LinkedHashMap<String, String>()
            var ok = true
            for (i in segs.indices) {
                val p = r.parts[i]
                if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = decode(segs[i])
                else if (p != segs[i]) { ok = false; break }
            }
            if (ok && params.size < bestParams) { best = r.handler to params; bestParams = params.size }
        }
        return best
    }

    fun hasPath(path: String): Boolean {
        val segs = split(path)
        return synchronized(routes) { routes.toList() }.any { r ->
            r.parts.size == segs.size && r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == segs[it] }
        }
    }

    private fun split(p: String) = p.trim('/').split('/').filter { it.isNotEmpty() }
}

/** Uploaded files, kept in memory and served at /files/{name}. */
class FileStore(private val baseUrl: () -> String) {
    private val files = ConcurrentHashMap<String, ByteArray>()

    /** Keeps the bytes and returns the URL they are served at. */
    fun save(bytes: ByteArray, ext: String): String {
        val e = ext.trimStart('.').ifEmpty { "bin" }
        val name = UUID.randomUUID().toString().replace("-", "") + "." + e
        files[name] = bytes
        return baseUrl() + "/files/" + name
    }

    fun read(name: String): ByteArray? = files[name]
}

/** Seed data: JSON files in stubs/market-server/seed (or the folder in system property market.server.seed). */
object Seed {
    val dir: File by lazy {
        System.getProperty("market.server.seed")?.let { return@lazy File(it) }
        System.getenv("MARKET_SERVER_SEED")?.let { return@lazy File(it) }
        var d: File? = File("").absoluteFile
        while (d != null) {
            val f = File(d, "stubs/market-server/seed")
            if (f.isDirectory) return@lazy f
            d = d.parentFile
        }
        File("stubs/market-server/seed")
    }

    /** A fresh parse of seed/<name>.json (each server instance gets its own copy). */
    fun load(name: String): JsonElement {
        val f = File(dir, if (name.endsWith(".json")) name else "$name.json")
        return f.reader(StandardCharsets.UTF_8).use { JsonParser.parseReader(it) }
    }

    fun loadObject(name: String): JsonObject = load(name).asJsonObject
}

class MarketServer private constructor(private val http: HttpServer, private val executor: ExecutorService) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://localhost:$port"
    val router = Router()
    val files = FileStore { baseUrl }
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** Maps a bearer token to a user id (set by the user routes). */
    @Volatile var tokenResolver: (String) -> String? = { null }

    private val shared = ConcurrentHashMap<String, Any>()

    /** Every request answered, as "METHOD /path" (tests read it). */
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Volatile private var stopped = false

    /** State shared between domains of this server instance, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> shared(key: String, init: () -> T): T = shared.computeIfAbsent(key) { init() } as T

    fun stop() {
        if (stopped) return
        stopped = true
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val method = ex.requestMethod.uppercase()
            val path = ex.requestURI.rawPath ?: "/"
            val query = parseQuery(ex.requestURI.rawQuery ?: "")
            val raw = ex.requestBody.readBytes()
            requests.add("$method $path")
            if (method == "OPTIONS") { send(ex, 204, ByteArray(0), null); return }
            if (method == "GET" && path.startsWith("/files/")) {
                val bytes = files.read(decode(path.removePrefix("/files/")))
                if (bytes == null) reply(ex, 404, error(404, "文件不存在")) else send(ex, 200, bytes, contentType(path))
                return
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val found = router.match(method, path)
            if (found == null) {
                val status = if (router.hasPath(path)) 405 else 404
                reply(ex, status, error(status, "接口不存在: $method $path"))
                return
            }
            val ct = headers["content-type"] ?: ""
            val body = if (raw.isNotEmpty() && !ct.startsWith("multipart/", true) &&
                !ct.startsWith("application/x-www-form-urlencoded", true)) {
                try { JsonParser.parseString(String(raw, StandardCharsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject } catch (_: Exception) { null }
            } else null
            val req = Req(method, path, found.second, query, body ?: JsonObject(), raw, headers, this)
            val data = try {
                found.first(req)
            } catch (e: ApiError) {
                reply(ex, e.status, error(e.status, e.message)); return
            }
            if (data is RawReply) { send(ex, data.status, data.bytes, data.contentType); return }
            val out = JsonObject()
            out.addProperty("code", 0)
            out.addProperty("message", "ok")
            out.add("data", wrapData(data))
            reply(ex, 200, out)
        } catch (e: Throwable) {
            try { reply(ex, 500, error(500, "服务器错误: " + (e.message ?: e.javaClass.simpleName))) } catch (_: Throwable) {}
        } finally {
            ex.close()
        }
    }

    /** `data` is always an object: lists become {"items": [...], "total": n}, nothing becomes {}. */
    private fun wrapData(data: Any?): JsonElement {
        if (data == null || data == Unit) return JsonObject()
        val tree = if (data is JsonElement) data else gson.toJsonTree(data)
        if (tree.isJsonObject) return tree
        val o = JsonObject()
        if (tree.isJsonArray) { o.add("items", tree); o.addProperty("total", tree.asJsonArray.size()) }
        else o.add("value", tree)
        return o
    }

    private fun error(status: Int, message: String) = JsonObject().apply {
        addProperty("code", status); addProperty("message", message)
    }

    private fun reply(ex: HttpExchange, status: Int, json: JsonObject) =
        send(ex, status, gson.toJson(json).toByteArray(StandardCharsets.UTF_8), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String?) {
        type?.let { ex.responseHeaders.set("Content-Type", it) }
        ex.responseHeaders.set("Access-Control-Allow-Origin", "*")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun contentType(path: String) = when (path.substringAfterLast('.', "").lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
        "json" -> "application/json"; "txt" -> "text/plain; charset=utf-8"
        else -> "application/octet-stream"
    }

    companion object {
        /** Port from system property market.server.port / env MARKET_SERVER_PORT, default 8790. */
        fun defaultPort(): Int = (System.getProperty("market.server.port") ?: System.getenv("MARKET_SERVER_PORT"))
            ?.trim()?.toIntOrNull() ?: 8790

        /** Starts a server (port 0 picks a free one). */
        fun start(port: Int = defaultPort()): MarketServer {
            val http = HttpServer.create(InetSocketAddress(port), 0)
            // one worker thread: handlers work on plain in-memory state
            val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "market-server").apply { isDaemon = true } }
            val server = MarketServer(http, executor)
            registerMetaRoutes(server.router, server)
            registerUserRoutes(server.router, server)
            registerCatalogRoutes(server.router, server)
            registerProductRoutes(server.router, server)
            registerWalletBaseRoutes(server.router, server)
            registerOrderRoutes(server.router, server)
            registerMarketRoutes(server.router, server)
            registerExerciseRoutes(server.router, server)
            registerHoldingRoutes(server.router, server)
            registerBankCardRoutes(server.router, server)
            registerIdentityRoutes(server.router, server)
            registerCartAddressRoutes(server.router, server)
            registerWalletRoutes(server.router, server)
            registerCopyrightRoutes(server.router, server)
            copyright.partner.mountCopyrightPartner(http, server)
            http.createContext("/") { server.handle(it) }
            http.executor = executor
            http.start()
            return server
        }
    }
}

fun main() {
    val server = MarketServer.start()
    println("market-server listening on http://localhost:${server.port}")
    Thread.currentThread().join()
}

internal fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)

internal fun parseQuery(q: String): Map<String, String> {
    val m = LinkedHashMap<String, String>()
    if (q.isEmpty()) return m
    for (part in q.split('&')) {
        if (part.isEmpty()) continue
        val i = part.indexOf('=')
        val k = if (i < 0) part else part.substring(0, i)
        val v = if (i < 0) "" else part.substring(i + 1)
        m[URLDecoder.decode(k, StandardCharsets.UTF_8)] = URLDecoder.decode(v, StandardCharsets.UTF_8)
    }
    return m
}

/** A parsed multipart/form-data body. */
internal class Multipart(val fields: Map<String, String>, val files: Map<String, Pair<String, ByteArray>>) {
    companion object {
        fun parse(body: ByteArray, boundary: String): Multipart {
            val fields = LinkedHashMap<String, String>()
            val files = LinkedHashMap<String, Pair<String, ByteArray>>()
            val delim = ("--$boundary").toByteArray(StandardCharsets.ISO_8859_1)
            var pos = indexOf(body, delim, 0)
            while (pos >= 0) {
                var start = pos + delim.size
                if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
                if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
                val next = indexOf(body, delim, start)
                if (next < 0) break
                var end = next
                if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
                val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
                if (headEnd in start until end) {
                    val head = String(body, start, headEnd - start, StandardCharsets.UTF_8)
                    val content = body.copyOfRange(headEnd + 4, end)
                    val disp = head.lines().firstOrNull { it.startsWith("content-disposition", true) } ?: ""
                    val name = Regex("""\bname="([^"]*)"""").find(disp)?.groupValues?.get(1) ?: ""
                    val fileName = Regex("""filename="([^"]*)"""").find(disp)?.groupValues?.get(1)
                    if (fileName != null) files[name] = fileName to content
                    else fields[name] = String(content, StandardCharsets.UTF_8)
                }
                pos = next
            }
            return Multipart(fields, files)
        }

        private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
            outer@ for (i in from..hay.size - needle.size) {
                for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

// Reading seed and request JSON: a missing or non-primitive field reads as empty, 0 or false.
internal fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
internal fun JsonObject.int(key: String): Int = get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
internal fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
internal fun JsonObject.strings(key: String): List<String> = getAsJsonArray(key)?.map { it.asString } ?: emptyList()
internal fun JsonObject.ints(key: String): List<Int> = getAsJsonArray(key)?.map { it.asInt } ?: emptyList()
internal fun JsonObject.objects(key: String): List<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()
internal fun Map<String, String>.num(key: String): Int? = this[key]?.trim()?.toDoubleOrNull()?.toInt()
