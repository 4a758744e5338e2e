/*
 * Loads the market meta and the home tab's channel list from the market API and keeps each in the
 * shared API cache under its own key. fetchMarketMeta checks the cache first unless forced, then
 * requests, parses and stores the meta. getCachedMarketMeta and getAppServiceFieldFromMetaCache
 * only read that cache, so they see data only after a fetch has succeeded. ensureMarketMetaLoaded
 * and prefetchMallChannelsForHomeTab start loads early and swallow any failure, so callers must
 * still cope with an empty cache.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// The market meta (/api/v1/mall/meta) and the home tab's mall channels, each kept for a few minutes.
val MARKET_META_CACHE_KEY = "market_meta"
/**
 * 300000 ms is five minutes, the lifetime handed to putApiCache for both keys.
 */
val MARKET_META_CACHE_MS: Number = 300000
val MALL_CHANNELS_CACHE_KEY = "mall_channels_home"
val MALL_CHANNELS_CACHE_MS: Number = 300000

// The wire uses snake_case keys; entry pages keep their server order.
fun parseMarketMeta(d: UTSJSONObject): MarketMeta {
    val pages = UTSArray<EntryPage>()
    // A missing entry_pages array gives an empty list rather than an error, and entries that are
    // not JSON objects are skipped by the continue below.
    val raw = d.getArray("entry_pages") ?: UTSArray<Any?>()
    for (item in raw) {
        val p = item as? UTSJSONObject ?: continue
        // Each missing field becomes "" or 0, so a partial entry still yields an EntryPage in its
        // server position.
        pages.push(EntryPage(p.getString("image_url") ?: "", p.getString("title") ?: "", p.getString("description") ?: "", p.getString("link") ?: "", p.getNumber("duration_seconds") ?: 0))
    }
    // Every top-level field has a default too, so a meta always comes back even from an empty
    // object; secondaryMarketEnabled is false unless the server sends true.
    return MarketMeta(serviceField = d.getString("service_field") ?: "", name = d.getString("name") ?: "", publicUrl = d.getString("public_url") ?: "", mallListSourceServiceField = d.getString("mall_list_source_service_field") ?: "", nativeMinimumBuild = d.getString("native_minimum_build") ?: "", entryPageImageUrl = d.getString("entry_page_image_url") ?: "", secondaryMarketEnabled = d.getBoolean("secondary_market_enabled") ?: false, entryActivityId = d.getNumber("entry_activity_id") ?: 0, entryActivityTitle = d.getString("entry_activity_title") ?: "", entryPages = pages)
}

// A fresh cached meta is returned as is unless force is set; timeoutMs bounds the request.
fun fetchMarketMeta(opts: FetchMarketMetaOptions? = null): UTSPromise<MarketMeta> {
    return wrapUTSPromise(suspend w@{
        if (opts?.force != true) {
            val hit = peekApiCache(MARKET_META_CACHE_KEY)
            // A stale entry is not returned here, but it stays in the cache and readable through
            // getCachedMarketMeta until the request below succeeds and replaces it.
            if (hit.value != null && !hit.isStale) {
                return@w hit.value as MarketMeta
            }
        }
        // A rejected request leaves the promise before putApiCache, so a failure never overwrites
        // what is cached; timeout is null when no timeoutMs was given.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/mall/meta", method = "GET", needAuth = false, timeout = opts?.timeoutMs)))
        val meta = parseMarketMeta(data)
        putApiCache(MARKET_META_CACHE_KEY, meta, MARKET_META_CACHE_MS)
        return@w meta
    })
}

// Splash's form: fetchMarketMeta(false).
fun fetchMarketMeta(force: Boolean): UTSPromise<MarketMeta> {
    return fetchMarketMeta(FetchMarketMetaOptions(force = force))
}

// The last meta fetched, fresh or not; null before the first success.
fun getCachedMarketMeta(): MarketMeta? {
    return peekApiCache(MARKET_META_CACHE_KEY).value as MarketMeta?
}

// Fetches the meta unless a fresh one is cached. A failed fetch is ignored: callers go on with
// what is cached (or nothing).
fun ensureMarketMetaLoaded(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        try {
            // Passing false means a fresh cached meta resolves this without any request.
            await(fetchMarketMeta(false))
        }
        catch (e: Throwable) {
            return@w
        }
        return@w
    })
}

// Service field of the cached meta ("" before it was loaded).
fun getAppServiceFieldFromMetaCache(): String {
    return getCachedMarketMeta()?.serviceField ?: ""
}

// Channels of the home menu, in server order; cached like the meta.
fun getMallChannelsForHomeTab(): UTSPromise<UTSArray<MallChannelRow>> {
    return wrapUTSPromise(suspend w@{
        val hit = peekApiCache(MALL_CHANNELS_CACHE_KEY)
        // The channel list has no force option, so a fresh cache entry is always returned.
        if (hit.value != null && !hit.isStale) {
            @Suppress("UNCHECKED_CAST")
            return@w hit.value as UTSArray<MallChannelRow>
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/mall/channels?scope=home", method = "GET", needAuth = false)))
        val rows = UTSArray<MallChannelRow>()
        // A missing items array caches an empty list, which is non-null and so counts as a hit
        // until it goes stale; items that are not objects are skipped.
        for (item in data.getArray("items") ?: UTSArray<Any?>()) {
            val c = item as? UTSJSONObject ?: continue
            rows.push(MallChannelRow(c.getNumber("id") ?: 0, c.getString("code") ?: "", c.getString("name") ?: ""))
        }
        putApiCache(MALL_CHANNELS_CACHE_KEY, rows, MALL_CHANNELS_CACHE_MS)
        return@w rows
    })
}

// Splash warm-up of the home channels; errors ignored.
fun prefetchMallChannelsForHomeTab() {
    // The rows are stored inside getMallChannelsForHomeTab, so the empty handlers only discard the
    // result and absorb rejections.
    getMallChannelsForHomeTab().then(fun(_rows: UTSArray<MallChannelRow>) {}).`catch`(fun(_e: Any?) {})
}
