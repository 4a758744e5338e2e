// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// The mall meta (service field, entrance guide pages, ...) from seed/meta.json, and the mall channels
// from the catalog's seed (seed/catalog.json, or the one named by system property market.server.catalogSeed).
package market.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun registerMetaRoutes(r: Router, server: MarketServer) {
    val meta = Seed.loadObject("meta")

    // GET /api/v1/mall/meta: the enabled entry pages in their order; the entry image is the first page's.
    // public_url defaults to the address the request came to.
    r.get("/api/v1/mall/meta") { req ->
        val out = JsonObject()
        for ((k, v) in meta.entrySet()) if (k != "entry_pages") out.add(k, v.deepCopy())
        val pages = (meta.getAsJsonArray("entry_pages") ?: JsonArray()).map { it.asJsonObject }
            .filter { it.get("enabled")?.asBoolean ?: true }
            .sortedBy { it.get("sort")?.asInt ?: 0 }
        val list = JsonArray()
        for (p in pages) {
            val o = JsonObject()
            for (key in listOf("image_url", "title", "description", "link")) o.addProperty(key, p.get(key)?.asString ?: "")
            o.addProperty("duration_seconds", p.get("duration_seconds")?.asInt ?: 3)
            list.add(o)
        }
        out.add("entry_pages", list)
        if ((out.get("entry_page_image_url")?.asString ?: "").isEmpty())
            out.addProperty("entry_page_image_url", pages.firstOrNull()?.get("image_url")?.asString ?: "")
        // the entry activity's title comes from the catalog
        val activityId = out.get("entry_activity_id")?.asInt ?: 0
        val activity = catalogOf(server).activities.firstOrNull { it.get("id")?.asInt == activityId }
        out.addProperty("entry_activity_title", activity?.get("title")?.asString ?: "")
        if ((out.get("public_url")?.asString ?: "").isEmpty())
            out.addProperty("public_url", "http://" + (req.header("host") ?: "localhost:${server.port}"))
        out
    }

    // GET /api/v1/mall/channels[?scope=home]: channels by sort order; scope=home keeps the home menu's.
    val channels = catalogOf(server).channels
    r.get("/api/v1/mall/channels") { req ->
        val homeOnly = req.query["scope"] == "home"
        channels.filter { !homeOnly || (it.get("home")?.asBoolean ?: true) }
            .sortedBy { it.get("sort")?.asInt ?: 0 }
            .map { c ->
                JsonObject().apply {
                    addProperty("id", c.get("id").asInt)
                    addProperty("code", c.get("code")?.asString ?: "")
                    addProperty("name", c.get("name")?.asString ?: "")
                }
            }
    }
}
