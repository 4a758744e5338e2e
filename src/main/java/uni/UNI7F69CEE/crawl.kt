/*
 * Runs a development page crawl that opens each route in turn and collects the errors raised along
 * the way. filterCrawlRoutes narrows CRAWL_ROUTE_TABLE by kind and tier. applyCrawlIds swaps
 * placeholder ids for real ones from resolveCrawlIds. startCrawlRunner loads the result into
 * module-level state, which tickCrawlRunner advances by relaunching one page per dwell period.
 * pushCrawlError stamps each error with the page hint current at that moment and marks
 * login-related noise as soft. Snapshots, counts and the text dump all read that same shared
 * state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.*

// 页面巡航（开发用）的运行状态；App 每 250 ms 调一次 tickCrawlRunner
var crawlRunning = false
/**
 * Replaced wholesale by startCrawlRunner. tickCrawlRunner reads it by index.
 */
var crawlRoutes = UTSArray<CrawlRoute>()
/**
 * Index of the next route to open. After a tick it points one past the page just opened, which is
 * why the snapshot reads crawlIndex - 1.
 */
var crawlIndex: Number = 0
var crawlDwellMs: Number = 3000
// 下一步的时间点（ms）
var crawlNextAt: Number = 0
/**
 * These two counters are bumped from reLaunch callbacks, so they can lag behind crawlIndex until
 * navigation completes.
 */
var crawlOpenedOk: Number = 0
var crawlNavFail: Number = 0
// 当前页，用于错误归属
private var crawlPageHint = ""
/**
 * Only startCrawlRunner and clearCrawlErrors empty it. Stopping the crawl keeps the list for
 * inspection.
 */
private val crawlErrors = UTSArray<CrawlErrorItem>()
fun isCrawlRunning(): Boolean {
    return crawlRunning
}
// 记录一条错误（App.onError 也会调用，不在巡航时同样记录）
fun pushCrawlError(source: String, message: String) {
    // soft is decided once, from the message text at push time.
    crawlErrors.push(CrawlErrorItem(at = Date.now(), page = crawlPageHint, source = source, message = message, soft = isSoftCrawlError(message)))
}
// 停留时间到了就打开下一页；全部走完回到巡航页
fun tickCrawlRunner() {
    if (!crawlRunning) {
        return
    }
    val now = Date.now()
    // The next step is scheduled before any navigation. With a dwell of 3000 and a tick at 10000,
    // the next page opens at the first tick at or after 13000, so the real dwell rounds up to the
    // tick interval.
    if (now < crawlNextAt) {
        return
    }
    crawlNextAt = now + crawlDwellMs
    // After the last route, one more dwell passes before returning to the crawl page. With three
    // routes, ticks open indexes 0, 1 and 2, and the fourth due tick relaunches the hub.
    // crawlIndex stays equal to the length, which the snapshot reports as done.
    if (crawlIndex >= crawlRoutes.length) {
        crawlRunning = false
        crawlPageHint = "/pages/dev/page-crawl"
        reLaunch(ReLaunchOptions(url = "/pages/dev/page-crawl"))
        return
    }
    val r = crawlRoutes[crawlIndex]
    crawlIndex = crawlIndex + 1
    // Example: "/pages/search/index" with query "type=goods" becomes
    // "/pages/search/index?type=goods". An empty query adds no "?".
    val url = r.path + (if (r.query.length > 0) "?" + r.query else "")
    // The hint is set before navigating, so errors raised while the new page loads are attributed
    // to it.
    crawlPageHint = r.path
    // reLaunch closes every open page before opening the target, so each route starts from a fresh
    // page stack.
    reLaunch(ReLaunchOptions(url = url, success = fun(_res) {
        crawlOpenedOk = crawlOpenedOk + 1
    }
    , fail = fun(_res) {
        crawlNavFail = crawlNavFail + 1
        pushCrawlError("navigate", "打开失败：" + url)
    }
    ))
}

// ---- 巡航路由、真实 id、错误列表 ----
val PAGE_CRAWL_PATH = "/pages/dev/page-crawl"

// kind：page 直接打开，param 需要 id（占位 1，开始前换成真实 id）；tier：public / auth（需登录）/ risk（支付、资金、提交类）
// Tab 页、登录页、启动页与巡航页本身不在表里
val CRAWL_ROUTE_TABLE: UTSArray<CrawlRoute> = _uA(
    CrawlRoute("/pages/product/list", "page", "catalog=hot", "public", "商品列表"),
    CrawlRoute("/pages/product/list", "page", "catalog=goods", "public", "目录商品"),
    CrawlRoute("/pages/album/index", "page", "", "public", "专辑"),
    CrawlRoute("/pages/activity/index", "page", "", "public", "活动"),
    CrawlRoute("/pages/index/topic", "page", "", "public", "今日活动"),
    CrawlRoute("/pages/institution/index", "page", "", "public", "合作机构"),
    CrawlRoute("/pages/search/index", "page", "type=goods", "public", "搜索"),
    CrawlRoute("/pages/article/detail", "page", "", "public", "资讯详情"),
    CrawlRoute("/pages/common/user-agreement", "page", "", "public", "用户协议"),
    CrawlRoute("/pages/common/privacy-policy", "page", "", "public", "隐私政策"),
    CrawlRoute("/pages/profile/aboutus", "page", "", "public", "关于我们"),
    CrawlRoute("/pages/profile/service", "page", "", "public", "客服"),
    CrawlRoute("/pages/dev/theme-spike", "page", "", "public", "主题样例"),
    CrawlRoute("/pages/dev/components-spike", "page", "", "public", "组件样例"),
    CrawlRoute("/pages/dev/network-spike", "page", "", "public", "网络样例"),
    CrawlRoute("/pages/product/detail", "param", "id=1&posid1=1", "public", "商品详情"),
    CrawlRoute("/pages/package/detail", "param", "id=1", "public", "权益包"),
    CrawlRoute("/pages/album/detail", "param", "id=1", "public", "专辑详情"),
    CrawlRoute("/pages/activity/detail", "param", "id=1", "public", "活动详情"),
    CrawlRoute("/pages/institution/home", "param", "id=1", "public", "机构主页"),
    CrawlRoute("/pages/market/secondary-product", "param", "id=1", "public", "市场行情"),
    CrawlRoute("/pages/market/buy", "param", "productId=1", "public", "市场购买"),
    CrawlRoute("/pages/market/detail", "param", "id=1", "public", "市场详情"),
    CrawlRoute("/pages/market/exchange-detail", "param", "id=1", "public", "挂单详情"),
    CrawlRoute("/pages/cart/index", "page", "", "auth", "购物车"),
    CrawlRoute("/pages/order/list", "page", "", "auth", "订单"),
    CrawlRoute("/pages/trade/index", "page", "", "auth", "交易"),
    CrawlRoute("/pages/profile/virtual", "page", "", "auth", "我的资产"),
    CrawlRoute("/pages/assets/index", "page", "", "auth", "资产"),
    CrawlRoute("/pages/profile/favorites", "page", "", "auth", "收藏"),
    CrawlRoute("/pages/profile/my-resources", "page", "", "auth", "我的资源"),
    CrawlRoute("/pages/profile/exercise-review", "page", "", "auth", "行权审核"),
    CrawlRoute("/pages/profile/wallet", "page", "", "auth", "钱包"),
    CrawlRoute("/pages/profile/transactions", "page", "", "auth", "交易记录"),
    CrawlRoute("/pages/profile/transaction-detail", "page", "", "auth", "交易详情"),
    CrawlRoute("/pages/profile/bank-cards", "page", "", "auth", "银行卡"),
    CrawlRoute("/pages/profile/info", "page", "", "auth", "个人资料"),
    CrawlRoute("/pages/profile/settings", "page", "", "auth", "设置"),
    CrawlRoute("/pages/profile/address", "page", "", "auth", "收货地址"),
    CrawlRoute("/pages/profile/identity-verify", "page", "mode=identity", "auth", "实名认证"),
    CrawlRoute("/pages/profile/realname", "page", "", "auth", "实名信息"),
    CrawlRoute("/pages/profile/copyright-register-auth", "page", "", "auth", "版权登记"),
    CrawlRoute("/pages/service/activate", "page", "", "auth", "服务开通"),
    CrawlRoute("/pages/market/exchange-buy", "page", "", "auth", "发布求购"),
    CrawlRoute("/pages/market/sell", "page", "", "auth", "卖出"),
    CrawlRoute("/pages/order/detail", "param", "id=1", "auth", "订单详情"),
    CrawlRoute("/pages/assets/detail", "param", "productId=1", "auth", "资产详情"),
    CrawlRoute("/pages/assets/exercise-detail", "param", "id=1", "auth", "行权详情"),
    CrawlRoute("/pages/profile/exercise-review-detail", "param", "id=1", "auth", "审核详情"),
    CrawlRoute("/pages/market/buy-create", "param", "productId=1", "auth", "发起购买"),
    CrawlRoute("/pages/market/sell-create", "param", "productId=1", "auth", "发起卖出"),
    CrawlRoute("/pages/market/listing-sell", "param", "productId=1", "auth", "挂单卖出"),
    CrawlRoute("/pages/order/confirm", "param", "productId=1", "risk", "确认订单"),
    CrawlRoute("/pages/order/refund", "param", "id=1", "risk", "退款"),
    CrawlRoute("/pages/assets/exercise-apply", "param", "product_id=1", "risk", "行权申请"),
    CrawlRoute("/pages/profile/recharge", "page", "", "risk", "充值"),
    CrawlRoute("/pages/profile/recharge-pay-waiting", "page", "", "risk", "充值等待"),
    CrawlRoute("/pages/profile/withdraw", "page", "", "risk", "提现"),
    CrawlRoute("/pages/profile/payment-cashier-embed", "page", "", "risk", "收银台"),
    CrawlRoute("/pages/profile/set-pay-pwd", "page", "", "risk", "支付密码"),
    CrawlRoute("/pages/profile/set-login-pwd", "page", "", "risk", "登录密码"),
    CrawlRoute("/pages/profile/bank-card-add", "page", "", "risk", "添加银行卡"),
    CrawlRoute("/pages/profile/bank-card-verify", "page", "", "risk", "银行卡验证"),
    CrawlRoute("/pages/profile/bank-card-select", "page", "", "risk", "选择银行卡"),
    CrawlRoute("/pages/profile/address-edit", "page", "", "risk", "编辑地址"),
    CrawlRoute("/pages/profile/wallet-enroll-webview", "page", "", "risk", "钱包开户"),
    CrawlRoute("/pages/profile/wallet-open-processing", "page", "", "risk", "开户处理中"),
    CrawlRoute("/pages/profile/wallet-open-enroll-sms", "page", "", "risk", "开户短信"),
    CrawlRoute("/pages/profile/certificate-image-preview", "page", "", "risk", "证书预览"),
    CrawlRoute("/pages/profile/copyright-register-webview", "page", "", "risk", "版权登记网页"),
    CrawlRoute("/pages/profile/copyright-bmark-oauth-start", "page", "", "risk", "授权登录"),
    CrawlRoute("/pages/profile/copyright-bmark-oauth-callback", "page", "", "risk", "授权回调")
)

fun filterCrawlRoutes(opts: CrawlFilterOptions): UTSArray<CrawlRoute> {
    // A route survives only if every gate it meets is open. param routes need includeParam, auth
    // routes need includeAuth and risk routes need includeRisk, while public page routes always
    // pass. With only includeParam set, /pages/product/detail stays but /pages/order/detail, an
    // auth route, is dropped.
    return CRAWL_ROUTE_TABLE.filter(fun(r: CrawlRoute): Boolean {
        if (r.kind == "param" && !opts.includeParam) {
            return false
        }
        if (r.tier == "auth" && !opts.includeAuth) {
            return false
        }
        return r.tier != "risk" || opts.includeRisk
    })
}

// 从目录接口取各类的第一个真实 id（取不到为 0）；全部请求都失败时报错，页面沿用占位 id
fun resolveCrawlIds(): UTSPromise<CrawlIdBag> {
    // The five catalog calls are awaited one after another, each in its own try. A failing source
    // leaves its id at 0 while the others still fill in. Only when all five throw does the promise
    // reject.
    return wrapUTSPromise(suspend w@{
        val ids = CrawlIdBag(0, 0, 0, 0, 0)
        var failed: Number = 0
        try {
            val rows = await(getMallHotProducts(1))
            if (rows.length > 0) {
                // Uses goodsId when it is positive, otherwise the row's own id.
                ids.productId = if (rows[0].goodsId > 0) rows[0].goodsId else rows[0].id
            }
        } catch (e: Throwable) {
            failed++
        }
        try {
            val rows = await(getMallActivityRecommendations(1))
            if (rows.length > 0) {
                ids.activityId = rows[0].id
            }
        } catch (e: Throwable) {
            failed++
        }
        try {
            val rows = await(listAlbums(1, 0))
            if (rows.length > 0) {
                ids.albumId = rows[0].id
            }
        } catch (e: Throwable) {
            failed++
        }
        try {
            val rows = await(fetchMallPartnerInstitutions(FetchInstitutionsParams(1, 0, null)))
            if (rows.length > 0) {
                ids.institutionId = rows[0].id
            }
        } catch (e: Throwable) {
            failed++
        }
        try {
            // Scans up to 20 hot recommendations for the first package entry with a positive
            // packageId. With none, packageId stays 0.
            for (row in await(getMallHotRecommendations(20))) {
                if (row.hotKind == "package" && row.packageId > 0) {
                    ids.packageId = row.packageId
                    break
                }
            }
        } catch (e: Throwable) {
            failed++
        }
        // Empty answers do not count as failures, so all-empty catalogs still resolve, with every
        // id at 0.
        if (numberEquals(failed, 5)) {
            throw UTSError("目录接口不可用")
        }
        return@w ids
    })
}

// 需要目录 id 的页面用哪一个 id；0 表示不取目录 id（沿用占位）
private fun crawlIdForPath(path: String, ids: CrawlIdBag): Number? {
    // null means the path takes no catalog id, so its placeholder query is kept. A listed path
    // returns its id, which may be 0 when the catalog had none.
    when (path) {
        "/pages/product/detail", "/pages/market/secondary-product", "/pages/market/buy", "/pages/market/detail", "/pages/assets/detail", "/pages/market/buy-create", "/pages/market/sell-create", "/pages/market/listing-sell", "/pages/order/confirm", "/pages/assets/exercise-apply" -> return ids.productId
        "/pages/package/detail" -> return ids.packageId
        "/pages/album/detail" -> return ids.albumId
        "/pages/activity/detail" -> return ids.activityId
        "/pages/institution/home" -> return ids.institutionId
    }
    return null
}

// 把占位 1 换成真实 id；目录里没有对应 id 的页面去掉
fun applyCrawlIds(routes: UTSArray<CrawlRoute>, ids: CrawlIdBag): UTSArray<CrawlRoute> {
    val out = UTSArray<CrawlRoute>()
    for (r in routes) {
        // Page routes are never looked up. Param routes missing from the mapping, such as
        // /pages/order/detail, also get null and keep id 1.
        val id = if (r.kind == "param") crawlIdForPath(r.path, ids) else null
        if (id == null) {
            out.push(r)
            continue
        }
        // A mapped route whose catalog id is 0 is removed rather than opened with a placeholder.
        if (id <= 0) {
            continue
        }
        // 第一个参数是 id
        val eq = r.query.indexOf("=")
        val amp = r.query.indexOf("&")
        val rest = if (amp >= 0) r.query.substring(amp) else ""
        out.push(CrawlRoute(r.path, r.kind, r.query.substring(0, eq + 1) + id.toString(10) + rest, r.tier, r.label))
    }
    return out
}

fun crawlIdsSummary(ids: CrawlIdBag): String {
    val show = fun(n: Number): String {
        // Zero or negative ids are shown as "-", matching the 0 that resolveCrawlIds leaves for a
        // missing id.
        return if (n > 0) n.toString(10) else "-"
    }
    return "商品 " + show(ids.productId) + " · 活动 " + show(ids.activityId) + " · 专辑 " + show(ids.albumId) + " · 机构 " + show(ids.institutionId) + " · 权益包 " + show(ids.packageId)
}

// 开始巡航：清空上次的错误与计数，下一次 tick 打开第一页
fun startCrawlRunner(routes: UTSArray<CrawlRoute>, dwellMs: Number) {
    crawlRoutes = routes
    crawlIndex = 0
    crawlDwellMs = dwellMs
    // Resetting crawlNextAt to 0 makes the very next tick open the first route at once.
    crawlNextAt = 0
    crawlOpenedOk = 0
    crawlNavFail = 0
    clearCrawlErrors()
    // An empty route list leaves the runner stopped, and the snapshot reports it as idle.
    crawlRunning = routes.length > 0
}

fun stopCrawlRunner() {
    // Index and counters are kept, so the snapshot shows 已停止 with the last page reached. If the
    // stop happens after the last page has opened, it shows 已完成 instead.
    crawlRunning = false
}

fun getCrawlRunnerSnapshot(): CrawlRunnerSnapshot {
    val total = crawlRoutes.length
    // done requires the runner to be stopped with every route opened. Status is checked in this
    // order: running, done, stopped with routes loaded, then idle.
    val done = !crawlRunning && total > 0 && crawlIndex >= total
    // cur is the most recently opened route. It is null before the first tick, while crawlIndex is
    // 0.
    val cur: CrawlRoute? = if (crawlIndex > 0 && crawlIndex <= total) crawlRoutes[crawlIndex - 1] else null
    val status = if (crawlRunning) {
        "巡航中"
    } else if (done) {
        "已完成"
    } else if (total > 0) {
        "已停止"
    } else {
        "空闲"
    }
    // index 从 0 起：正在看的是第 index + 1 页
    val index: Number = if (crawlIndex > 0) crawlIndex - 1 else 0
    return CrawlRunnerSnapshot(running = crawlRunning, done = done, index = index, total = total, currentPath = cur?.path ?: "", currentLabel = cur?.label ?: "", statusText = status, openedOk = crawlOpenedOk, navFail = crawlNavFail, errorCount = crawlErrors.length)
}

// 预期噪音：未登录、需登录的接口与页面
fun isSoftCrawlError(message: String): Boolean {
    // Plain substring checks. A message containing "HTTP 401" or "请先登录" counts as soft, while a
    // network timeout counts as hard.
    return message.indexOf("登录") >= 0 || message.indexOf("401") >= 0 || message.indexOf("Unauthorized") >= 0
}

fun getCrawlErrors(): UTSArray<CrawlErrorItem> {
    // Returns a copy, so callers cannot change the stored list.
    return crawlErrors.slice()
}

fun getCrawlHardErrorCount(): Number {
    var n: Number = 0
    for (e in crawlErrors) {
        if (!e.soft) {
            n++
        }
    }
    return n
}

fun clearCrawlErrors() {
    // Empties the array in place, keeping the same instance that crawlErrors refers to.
    crawlErrors.splice(0, crawlErrors.length)
}

// 每条一行：时间 [需关注/噪音] 页面 来源: 内容
fun dumpCrawlErrorsText(): String {
    if (numberEquals(crawlErrors.length, 0)) {
        return "无报错"
    }
    val lines = UTSArray<String>()
    for (e in crawlErrors) {
        // Example line: an ISO timestamp, "[需关注]", the page path (or "-" when no hint was set),
        // then "navigate: 打开失败：…".
        lines.push(Date(e.at).toISOString() + " [" + (if (e.soft) "噪音" else "需关注") + "] " + (if (e.page.length > 0) e.page else "-") + " " + e.source + ": " + e.message)
    }
    return lines.join("\n")
}

fun setCrawlPageHint(path: String) {
    crawlPageHint = path
}

// 巡航页出现：之后的报错归到巡航页
fun onCrawlHubShow() {
    // Errors raised after the hub reappears are no longer attributed to the last crawled page.
    crawlPageHint = PAGE_CRAWL_PATH
}
