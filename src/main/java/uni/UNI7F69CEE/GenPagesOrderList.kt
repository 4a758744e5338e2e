/*
 * Shows the signed-in buyer's market-shop orders as a paged list of cards that supports
 * pull-to-refresh, with cancel, pay, refund and detail actions on each card. The setup function
 * keeps the fetched orders in buyOrders and pages through the server by offset, 20 rows at a time.
 * It derives one BuyRowView per order through buyRows, and the render function reads only those
 * views. Every onShow resets the list and loads again from offset 0, and scrolling to the bottom
 * appends the next page. A load sequence number lets only the newest reset write results and clear
 * the loading flags, so replies from older loads are dropped.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesOrderList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Builds all page state and handlers once per instance and returns the render function.
         * The lifecycle hooks registered inside run later, onLoad before the first onShow.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderList
            val _cache = __ins.renderCache
            // Server page size. A reply with fewer rows than this ends paging.
            val PAGE_SIZE: Number = 20
            // Starts true so the first render shows the loading text, not the empty state, before
            // onShow fetches.
            val loading = ref(true)
            // True only while a non-reset page load runs. It drives the footer text and blocks
            // overlapping page loads.
            val loadingMore = ref(false)
            val refreshing = ref(false)
            // Holds every loaded order in server order. Reset, append, cancel and a failed reset
            // all replace it with a new array rather than editing it in place.
            val buyOrders = ref<UTSArray<Order>>(UTSArray<Order>())
            // Counts rows the server has returned, not rows kept after de-duplication, so the next
            // request continues where the server stopped.
            val buyOffset = ref<Number>(0)
            // Set false once a reply has fewer rows than PAGE_SIZE. A reset sets it back to true.
            val buyServerHasMore = ref(true)
            // Placeholder height until refreshScrollHeight measures the window in onLoad and
            // onShow.
            val scrollHeight = ref<Number>(500)
            val themeTokens = useThemeTokens()
            val pageTextStyles = createPageTextStyles(themeTokens)
            val titleStyle = pageTextStyles.titleStyle
            val mutedStyle = pageTextStyles.mutedStyle
            val priceStyle = pageTextStyles.priceStyle
            // Recomputes when the theme mode changes, so the page background follows it without a
            // reload.
            val themeStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            // Card, image and divider colours come from theme tokens and recompute whenever the
            // tokens change.
            val cardStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.surfaceRaised)
            }
            )
            val imageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            val dividerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("borderTopColor" to themeTokens.value.divider)
            }
            )
            // Sets the scroll-view height. For example, a scrollHeight of 600 gives "600px".
            val scrollTailStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("height" to scrollHeight.value.toString(10) + "px")
            }
            )
            // Splits at the first "T" and keeps the date part plus the first five characters after
            // it, so "abcTdefghij" becomes "abc defgh". Without a "T", strings of 16 or more
            // characters are cut to 16 and shorter ones are returned trimmed. Blank input gives an
            // empty string.
            fun gen_formatTime_fn(s: String): String {
                val t = s.trim()
                if (t == "") {
                    return ""
                }
                val i = t.indexOf("T")
                if (i >= 0) {
                    val date = t.substring(0, i)
                    val rest = t.substring(i + 1)
                    var time = rest
                    if (time.length >= 5) {
                        time = time.substring(0, 5)
                    }
                    return "${date} ${time}"
                }
                if (t.length >= 16) {
                    return t.substring(0, 16)
                }
                return t
            }
            val formatTime = ::gen_formatTime_fn
            // A blank or whitespace-only image URL falls back to PLACEHOLDER_IMAGE, so every line
            // thumbnail has a source.
            fun gen_lineCover_fn(u: String): String {
                val t = u.trim()
                return if (t.length > 0) t else PLACEHOLDER_IMAGE
            }
            val lineCover = ::gen_lineCover_fn
            // Joins name and phone with spaces, then a separator character, then province, city
            // and district with nothing between them.
            fun gen_addressShort_fn(a: OrderAddress): String {
                return "${a.name} ${a.phone} \u00B7 ${a.province}${a.city}${a.district}"
            }
            val addressShort = ::gen_addressShort_fn
            // Investment-flow orders take their label from investmentListStatusLabel. All other
            // orders show the server's statusLabel unchanged.
            fun gen_buyStatusLabelOf_fn(o: Order): String {
                if (o.commercialFlow.trim() == "investment") {
                    return investmentListStatusLabel(o)
                }
                return o.statusLabel
            }
            val buyStatusLabelOf = ::gen_buyStatusLabelOf_fn
            // When investmentOrderAmountKind reports a kind, the text uses orderAmountLabel and
            // the investment amount. Otherwise it falls back to the order total after a fixed
            // prefix. Both amounts are in cents and are formatted by formatPriceYuan.
            fun gen_orderAmountTextOf_fn(o: Order): String {
                val kind = investmentOrderAmountKind(o)
                if (kind.length > 0) {
                    return "${orderAmountLabel(o)} \u00A5${formatPriceYuan(investmentOrderAmountCents(o))}"
                }
                return "\u5408\u8BA1 \u00A5${formatPriceYuan(o.totalCents)}"
            }
            val orderAmountTextOf = ::gen_orderAmountTextOf_fn
            // Only the two unpaid or in-flight payment statuses can be cancelled. The status is
            // trimmed first, so surrounding spaces do not hide the button.
            fun gen_canCancelBuy_fn(o: Order): Boolean {
                val s = o.status.trim()
                return s == "pending_payment" || s == "payment_processing"
            }
            val canCancelBuy = ::gen_canCancelBuy_fn
            // An order in payment_processing can be resumed if stored launch parameters exist for
            // its id or it already carries a payment reference. Any other order needs a positive
            // amount due on the current leg and a status that marketShopOrderRawStatusIsPending
            // accepts.
            fun gen_canPayBuy_fn(o: Order): Boolean {
                val s = o.status.trim()
                if (s == "payment_processing") {
                    if (hasMarketPayLaunchParams(readMarketOrderPayPending(o.id))) {
                        return true
                    }
                    return o.paymentRef.trim().length > 0
                }
                return o.currentLegDueCents > 0 && marketShopOrderRawStatusIsPending(s)
            }
            val canPayBuy = ::gen_canPayBuy_fn
            // Cancelled, refunded, refund-pending and in-payment orders never offer a refund.
            // Investment orders allow one in only two cases: partially paid, awaiting contract,
            // with a deposit above zero; or paid, awaiting delivery, with no deposit channel
            // transaction and a positive total. Other orders need shipping plus a paid, shipped or
            // fulfilled status with a positive total.
            fun gen_canRefundBuy_fn(o: Order): Boolean {
                val s = o.status.trim()
                if (s == "cancelled" || s == "refunded" || s == "payment_processing" || s == "refund_pending") {
                    return false
                }
                if (o.commercialFlow.trim() == "investment") {
                    if (s == "partially_paid" && o.workflowStage.trim() == "inv_await_contract" && o.depositTotalCents > 0) {
                        return true
                    }
                    if (s == "paid" && o.workflowStage.trim() == "inv_await_delivery") {
                        return o.depositChannelTxId.trim().length == 0 && o.totalCents > 0
                    }
                    return false
                }
                if (o.requiresShipping || o.commercialFlow.trim() == "investment") {
                    return (s == "paid" || s == "shipped" || s == "fulfilled") && o.totalCents > 0
                }
                return false
            }
            val canRefundBuy = ::gen_canRefundBuy_fn
            // The alternate label applies under the same flow, status and stage as the first
            // investment refund case in canRefundBuy, so the button text matches that case.
            fun gen_refundLabelOf_fn(o: Order): String {
                if (o.commercialFlow.trim() == "investment" && o.status.trim() == "partially_paid" && o.workflowStage.trim() == "inv_await_contract") {
                    return "\u89E3\u51BB\u4FDD\u8BC1\u91D1"
                }
                return "\u7533\u8BF7\u9000\u6B3E"
            }
            val refundLabelOf = ::gen_refundLabelOf_fn
            // The checks run in order, so a payment_processing order gets the resume label
            // whatever its workflow stage.
            fun gen_payPrimaryLabelOf_fn(o: Order): String {
                if (o.status.trim() == "payment_processing") return "\u7EE7\u7EED\u652F\u4ED8"
                if (o.workflowStage.trim() == "inv_await_balance" && o.status.trim() == "partially_paid") return "\u652F\u4ED8\u9879\u76EE\u6B3E"
                if (o.workflowStage.trim() == "inv_await_deposit") return "\u51BB\u7ED3\u4FDD\u8BC1\u91D1"
                return "\u53BB\u652F\u4ED8"
            }
            val payPrimaryLabelOf = ::gen_payPrimaryLabelOf_fn
            // The pending check runs first, so any status the helper treats as pending gets
            // priceDown. Statuses matched by no branch keep textMuted, and the background is
            // always bgElevatedSoft.
            fun gen_statusPillStyleOf_fn(o: Order): UTSJSONObject {
                val s = o.status.trim()
                var ink = themeTokens.value.textMuted
                if (marketShopOrderRawStatusIsPending(s)) {
                    ink = themeTokens.value.priceDown
                } else if (s == "paid" || s == "shipped") {
                    ink = themeTokens.value.primary
                } else if (s == "fulfilled" || s == "refunded") {
                    ink = themeTokens.value.primary
                } else if (s == "cancelled") {
                    ink = themeTokens.value.textSoft
                }
                return _uO("color" to ink, "backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            val statusPillStyleOf = ::gen_statusPillStyleOf_fn
            // At most the first three lines are shown on a card.
            fun gen_buildBuyLineViews_fn(lines: UTSArray<OrderLine>): UTSArray<BuyLineView> {
                val views = UTSArray<BuyLineView>()
                // lim is the smaller of 3 and the line count: 5 lines give 3 views and 2 lines
                // give 2. Keys are positional, "ln-0" to "ln-2", and are unique only within one
                // card.
                val lim: Number = if (lines.length > 3) 3 else lines.length
                var i: Number = 0
                while (i < lim) {
                    val line = lines[i]
                    views.push(BuyLineView("ln-" + i.toString(10), line.title, "x" + line.quantity.toString(10), lineCover(line.imageUrl)))
                    i++
                }
                return views
            }
            val buildBuyLineViews = ::gen_buildBuyLineViews_fn
            // Computes every field the card needs up front, so the render function only reads
            // values. The extra-count text appears only above three lines, matching the cap in
            // buildBuyLineViews. Orders without an address get an empty addressText, which hides
            // the address row.
            fun gen_buildBuyRowView_fn(o: Order): BuyRowView {
                val lineViews = buildBuyLineViews(o.lines)
                val linesMoreText = if (o.lines.length > 3) "\u5171 " + o.lines.length.toString(10) + " \u4EF6" else ""
                var addressText = ""
                if (o.address != null) {
                    addressText = addressShort(o.address!!)
                }
                return BuyRowView(o.id, buyStatusLabelOf(o), statusPillStyleOf(o), formatTime(o.createdAt), lineViews, linesMoreText, addressText, orderAmountTextOf(o), canCancelBuy(o), canPayBuy(o), canRefundBuy(o), payPrimaryLabelOf(o), refundLabelOf(o))
            }
            val buildBuyRowView = ::gen_buildBuyRowView_fn
            // Rebuilt from buyOrders, in the same order, whenever it changes, giving one row per
            // loaded order.
            val buyRows = computed<UTSArray<BuyRowView>>(fun(): UTSArray<BuyRowView> {
                val out = UTSArray<BuyRowView>()
                var j: Number = 0
                while (j < buyOrders.value.length) {
                    out.push(buildBuyRowView(buyOrders.value[j]))
                    j++
                }
                return out
            }
            )
            // Mirrors buyServerHasMore. onLoadMore reads it, and so does the footer that shows the
            // end-of-list text.
            val canLoadMore = computed(fun(): Boolean {
                return buyServerHasMore.value
            })
            // Linear search by id over the loaded orders. Returns null when the order is no longer
            // in the list, for example after a reset cleared it.
            fun gen_findBuyOrder_fn(id: Number): Order? {
                var i: Number = 0
                while (i < buyOrders.value.length) {
                    if (numberEquals(buyOrders.value[i].id, id)) {
                        return buyOrders.value[i]
                    }
                    i++
                }
                return null
            }
            val findBuyOrder = ::gen_findBuyOrder_fn
            // Adds a fetched page to the list, skipping orders whose id is already present.
            fun gen_appendBuyOrders_fn(add: UTSArray<Order>) {
                // An empty page returns early and leaves buyOrders untouched.
                if (numberEquals(add.length, 0)) {
                    return
                }
                val merged = UTSArray<Order>()
                var i: Number = 0
                while (i < buyOrders.value.length) {
                    merged.push(buyOrders.value[i])
                    i++
                }
                val until = add.length
                var a: Number = 0
                // Each new order is checked against merged, which already holds the additions
                // accepted so far. A repeated id within the same page is therefore also dropped,
                // and the first copy wins.
                while (a < until) {
                    val o = add[a]
                    var dup = false
                    var j: Number = 0
                    while (j < merged.length) {
                        if (numberEquals(merged[j].id, o.id)) {
                            dup = true
                            break
                        }
                        j++
                    }
                    if (!dup) {
                        merged.push(o)
                    }
                    a++
                }
                // Assigning one new array updates buyOrders in a single step, after the whole page
                // has been merged.
                buyOrders.value = merged
            }
            val appendBuyOrders = ::gen_appendBuyOrders_fn
            // Raised by every reset, so a page that answers after a newer reset is dropped.
            var buyLoadSeq: Number = 0
            // Fetches the next server page; a short page means there is nothing more to load.
            fun gen_fetchBuyServerPage_fn(): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    // Captures the sequence before awaiting. If a reset ran meanwhile, the reply
                    // is discarded and 0 is returned without touching the list, offset or paging
                    // state.
                    val seq = buyLoadSeq
                    val got = await(listOrders(PAGE_SIZE, buyOffset.value))
                    if (!numberEquals(seq, buyLoadSeq)) {
                        return@w 0
                    }
                    appendBuyOrders(got)
                    // With PAGE_SIZE 20, a full reply of 20 from offset 0 moves the offset to 20
                    // and keeps paging on. A reply of 7 moves it to 27 and ends paging. The offset
                    // grows by the server count even when duplicates were skipped.
                    buyOffset.value = buyOffset.value + got.length
                    buyServerHasMore.value = got.length >= PAGE_SIZE
                    return@w got.length
                })
            }
            val fetchBuyServerPage = ::gen_fetchBuyServerPage_fn
            // With reset true, the list is cleared and loading starts again from offset 0. With
            // reset false, the next page is appended.
            fun gen_loadBuyList_fn(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (reset) {
                        // Raising the sequence first invalidates any in-flight fetch. loadingMore
                        // is cleared here because that older load's finally block will no longer
                        // match the sequence.
                        buyLoadSeq++
                        loadingMore.value = false
                        loading.value = true
                        buyOrders.value = UTSArray<Order>()
                        buyOffset.value = 0
                        buyServerHasMore.value = true
                    } else {
                        // Non-reset calls are ignored while another page is loading or after the
                        // server has reported no more rows.
                        if (loadingMore.value || !buyServerHasMore.value) {
                            return@w
                        }
                        loadingMore.value = true
                    }
                    // Read after any increment, so this call owns the current sequence until a
                    // later reset.
                    val seq = buyLoadSeq
                    try {
                        await(fetchBuyServerPage())
                    } catch (e: Exception) {
                        // A failure from a load that a newer reset replaced is swallowed with no
                        // toast, and its finally block leaves the flags alone.
                        if (!numberEquals(seq, buyLoadSeq)) {
                            return@w
                        }
                        // A failed reset leaves an empty list, which the render shows as the empty
                        // state. A failed page append keeps the rows already loaded.
                        if (reset) {
                            buyOrders.value = UTSArray<Order>()
                        }
                        // The toast shows the exception message, or a fixed fallback text when
                        // there is none.
                        uni_showToast(ShowToastOptions(title = e.message ?: "\u52A0\u8F7D\u5931\u8D25", icon = "none"))
                    } finally {
                        // Both flags are cleared by the latest load whichever path set them, so
                        // neither indicator can stick after an error.
                        if (numberEquals(seq, buyLoadSeq)) {
                            loading.value = false
                            loadingMore.value = false
                        }
                    }
                })
            }
            val loadBuyList = ::gen_loadBuyList_fn
            // Blocks overlap with a first load, a refresh or another page load. loadBuyList
            // repeats the loadingMore and has-more checks itself.
            fun gen_onLoadMore_fn() {
                if (loading.value || refreshing.value || loadingMore.value || !canLoadMore.value) {
                    return
                }
                loadBuyList(false)
            }
            val onLoadMore = ::gen_onLoadMore_fn
            // refreshing is bound to the scroll-view's refresher-triggered, so clearing it in
            // finally ends the pull indicator even when the reload throws. A second pull while one
            // is running is ignored.
            fun gen_onRefresh_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        await(loadBuyList(true))
                    } finally {
                        refreshing.value = false
                    }
                })
            }
            val onRefresh = ::gen_onRefresh_fn
            // Both the detail and refund routes pass the id in base 10 together with marketShop=1.
            fun gen_goDetail_fn(id: Number) {
                uni_navigateTo(NavigateToOptions(url = "/pages/order/detail?id=" + id.toString(10) + "&marketShop=1"))
            }
            val goDetail = ::gen_goDetail_fn
            fun gen_goRefund_fn(id: Number) {
                uni_navigateTo(NavigateToOptions(url = "/pages/order/refund?id=" + id.toString(10) + "&marketShop=1"))
            }
            val goRefund = ::gen_goRefund_fn
            fun gen_goHome_fn() {
                uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            val goHome = ::gen_goHome_fn
            // Acts only on an order still in the list. If resumeMarketOrderPayment reports that it
            // handled the payment, nothing else happens. Otherwise, once requireLoginRedirect
            // passes for that target, the buyer goes to the detail page with autoPay=1.
            fun gen_onPayBuyById_fn(id: Number) {
                val o = findBuyOrder(id)
                if (o == null) {
                    return
                }
                if (resumeMarketOrderPayment(o.id, o.paymentRef)) {
                    return
                }
                val redirect = "/pages/order/detail?id=" + o.id.toString(10) + "&autoPay=1&marketShop=1"
                if (!requireLoginRedirect(redirect)) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = redirect))
            }
            val onPayBuyById = ::gen_onPayBuyById_fn
            fun gen_doCancelBuy_fn(id: Number, paymentRef: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Shows a loading indicator, which the finally block always hides, whether the
                    // cancel succeeds, is refused or throws.
                    uni_showLoading(ShowLoadingOptions(title = "\u5904\u7406\u4E2D\u2026"))
                    try {
                        val res = await(cancelLinkedShopPaymentFlow(id, paymentRef))
                        // On success, clears the stored pending-payment record, invalidates the
                        // pending payment count and marks only the matching order cancelled in a
                        // new array, without refetching. A refused or failed cancel leaves the
                        // list unchanged and only shows a toast.
                        if (linkedPaymentCancelOk(res)) {
                            clearMarketOrderPayPending(id)
                            invalidatePendingPaymentCount()
                            val next = UTSArray<Order>()
                            var i: Number = 0
                            while (i < buyOrders.value.length) {
                                val o = buyOrders.value[i]
                                if (numberEquals(o.id, id)) {
                                    next.push(orderWithStatus(o, "cancelled", "\u5DF2\u53D6\u6D88"))
                                } else {
                                    next.push(o)
                                }
                                i++
                            }
                            buyOrders.value = next
                            uni_showToast(ShowToastOptions(title = "\u5DF2\u53D6\u6D88", icon = "success"))
                        } else {
                            uni_showToast(ShowToastOptions(title = "\u53D6\u6D88\u5931\u8D25\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5", icon = "none"))
                        }
                    } catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "\u53D6\u6D88\u5931\u8D25", icon = "none"))
                    } finally {
                        uni_hideLoading(null)
                    }
                })
            }
            val doCancelBuy = ::gen_doCancelBuy_fn
            fun gen_onCancelBuyById_fn(id: Number) {
                // Captures the order when the dialog opens, so the id and payment reference sent
                // on confirm are the ones loaded at that moment. Dismissing the dialog sends
                // nothing.
                val o = findBuyOrder(id) ?: return
                uni_showModal(ShowModalOptions(title = "\u53D6\u6D88\u8BA2\u5355", content = "\u786E\u5B9A\u53D6\u6D88\u8BE5\u8BA2\u5355\u5417\uff1F", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        doCancelBuy(o.id, o.paymentRef)
                    }
                }))
            }
            val onCancelBuyById = ::gen_onCancelBuyById_fn
            // Scroll area fills the window below the status bar, header padding and the 44px header.
            fun gen_refreshScrollHeight_fn() {
                val lay = readWindowLayout()
                val headPt = getCachedStatusBarHeight() + HEADER_PAD_BELOW_STATUS + 44
                var h = lay.windowHeight - headPt
                // Floored at 160. For example, a 700px window under a 100px head gives 600, while
                // a 250px window with the same head gives 150, which is raised to 160.
                if (h <= 160) {
                    h = 160
                }
                scrollHeight.value = h
            }
            val refreshScrollHeight = ::gen_refreshScrollHeight_fn
            onLoad(fun(_options: OnLoadOptions) {
                // Measures before the list first renders. onShow measures again each time the page
                // is shown.
                refreshScrollHeight()
            }
            )
            onShow(fun() {
                refreshScrollHeight()
                // When the login check fails, loading is turned off so the empty state can show.
                // Otherwise every visit reloads from the first page.
                if (!requireLoginRedirect("/pages/order/list")) {
                    loading.value = false
                    return
                }
                loadBuyList(true)
            }
            )
            // The render branches on the loading flag and the row count. It shows the loading text
            // while a load runs with no rows, the empty state when no rows remain, and otherwise
            // the cards with a footer.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                return _cE("view", _uM("class" to "ord-page", "style" to _nS(themeStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "我的订单")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "ord-scroll", "style" to _nS(scrollTailStyle.value), "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore), _uA(
                        if (isTrue(loading.value && numberEquals(buyRows.value.length, 0))) {
                            // A reset empties buyOrders, so this loading view also appears during
                            // every pull-to-refresh and every onShow reload.
                            _cE("view", _uM("key" to 0, "class" to "ord-sk"), _uA(
                                _cE("text", _uM("style" to _nS(unref(mutedStyle))), "加载中…", 4)
                            ))
                        } else if (numberEquals(buyRows.value.length, 0)) {
                            // The empty state's action calls goHome, which switches to the
                            // /pages/index/index tab.
                            _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "暂无订单", "subtitle" to "下单后，订单会显示在这里", "action-label" to "去首页", "onAction" to goHome))
                        } else {
                            _cE("view", _uM("key" to 2), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(buyRows.value, fun(row, __key, __index, _cached): Any {
                                    // Keyed by order id, so existing cards keep their identity
                                    // when a page is appended or an order is marked cancelled.
                                    return _cE("view", _uM("key" to row.id, "class" to "ord-card", "style" to _nS(cardStyle.value)), _uA(
                                        _cE("view", _uM("class" to "ord-card-head"), _uA(
                                            _cE("view", _uM("class" to "ord-card-head-left"), _uA(
                                                _cE("text", _uM("class" to "ord-no-label", "style" to _nS(unref(mutedStyle))), "订单号", 4),
                                                _cE("text", _uM("class" to "ord-no-value", "style" to _nS(unref(titleStyle))), _tD(row.id), 5)
                                            )),
                                            _cE("text", _uM("class" to "ord-status-pill", "style" to _nS(row.statusStyle)), _tD(row.statusLabel), 5)
                                        )),
                                        _cE("text", _uM("class" to "ord-time", "style" to _nS(unref(mutedStyle))), _tD(row.timeText), 5),
                                        _cE("view", _uM("class" to "ord-lines", "onClick" to fun() {
                                            // Tapping the item lines opens the detail page for
                                            // that order.
                                            goDetail(row.id)
                                        }), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(row.lines, fun(line, __key, __index, _cached): Any {
                                                return _cE("view", _uM("key" to line.key, "class" to "ord-line"), _uA(
                                                    _cE("image", _uM("class" to "ord-line-img", "src" to line.cover, "mode" to "aspectFill", "style" to _nS(imageStyle.value)), null, 12, _uA("src")),
                                                    _cE("view", _uM("class" to "ord-line-meta"), _uA(
                                                        _cE("text", _uM("class" to "ord-line-title", "max-lines" to 2, "style" to _nS(unref(titleStyle))), _tD(line.title), 5),
                                                        _cE("text", _uM("class" to "ord-line-qty", "style" to _nS(unref(mutedStyle))), _tD(line.qtyText), 5)
                                                    ))
                                                ))
                                            }
                                            ), 128),
                                            if (row.linesMoreText.length > 0) {
                                                // Rendered only when the order has more than three
                                                // lines, using the total count that buildBuyRowView
                                                // prepared.
                                                _cE("view", _uM("key" to 0, "class" to "ord-line-more"), _uA(
                                                    _cE("text", _uM("class" to "ord-line-more-text", "style" to _nS(unref(mutedStyle))), _tD(row.linesMoreText), 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8, _uA("onClick")),
                                        if (row.addressText.length > 0) {
                                            // The address row appears only when the order has an
                                            // address.
                                            _cE("view", _uM("key" to 0, "class" to "ord-addr"), _uA(
                                                _cE("text", _uM("class" to "ord-addr-text", "style" to _nS(unref(mutedStyle))), _tD(row.addressText), 5)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "ord-card-foot", "style" to _nS(dividerStyle.value)), _uA(
                                            _cE("text", _uM("class" to "ord-amount", "style" to _nS(unref(priceStyle))), _tD(row.amountText), 5),
                                            _cE("view", _uM("class" to "ord-actions"), _uA(
                                                if (isTrue(row.canCancel)) {
                                                    // The stop modifier keeps each button tap from
                                                    // propagating to ancestor click handlers.
                                                    _cV(_component_AppButton, _uM("key" to 0, "label" to "取消", "variant" to "outline", "size" to "compact", "pill" to "", "class" to "ord-action-btn", "onClick" to withModifiers(fun() {
                                                        onCancelBuyById(row.id)
                                                    }
                                                    , _uA("stop"))), null, 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(row.canPay)) {
                                                    // The button label changes with the order's stage
                                                    // and status, as chosen by payPrimaryLabelOf.
                                                    _cV(_component_AppButton, _uM("key" to 1, "label" to row.payLabel, "variant" to "primary", "size" to "compact", "pill" to "", "class" to "ord-action-btn", "onClick" to withModifiers(fun() {
                                                        onPayBuyById(row.id)
                                                    }
                                                    , _uA("stop"))), null, 8, _uA("label", "onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(row.canRefund)) {
                                                    // Opens the refund page for the order. The label can
                                                    // differ for investment orders that are awaiting
                                                    // contract.
                                                    _cV(_component_AppButton, _uM("key" to 2, "label" to row.refundLabel, "variant" to "outline", "size" to "compact", "pill" to "", "class" to "ord-action-btn", "onClick" to withModifiers(fun() {
                                                        goRefund(row.id)
                                                    }
                                                    , _uA("stop"))), null, 8, _uA("label", "onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cV(_component_AppButton, _uM("label" to "详情", "variant" to "outline", "size" to "compact", "pill" to "", "class" to "ord-action-btn", "onClick" to withModifiers(fun() {
                                                    goDetail(row.id)
                                                }
                                                , _uA("stop"))), null, 8, _uA("onClick"))
                                            ))
                                        ), 4)
                                    ), 4)
                                }
                                ), 128),
                                if (isTrue(loadingMore.value)) {
                                    // Shows the loading-more text while a page loads, and the
                                    // end-of-list text only once rows exist and the server has no
                                    // more.
                                    _cE("view", _uM("key" to 0, "class" to "ord-foot"), _uA(
                                        _cE("text", _uM("style" to _nS(unref(mutedStyle))), "加载更多…", 4)
                                    ))
                                } else if (isTrue(buyRows.value.length > 0 && !canLoadMore.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "ord-foot"), _uA(
                                        _cE("text", _uM("style" to _nS(unref(mutedStyle))), "没有更多了", 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        },
                        _cE("view", _uM("class" to "ord-scroll-tail"))
                    ), 44, _uA("refresher-triggered"))
                ), 4)
            }
        }
        /**
         * Built once, on first access, from styles0. The styles0 getter builds a new map every
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ord-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "ord-scroll" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
                    "ord-sk" to _pS(_uM("paddingTop" to 32, "paddingRight" to 32, "paddingBottom" to 32, "paddingLeft" to 32, "alignItems" to "center")),
                    "ord-card" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 16)),
                    "ord-card-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to 8)),
                    "ord-card-head-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "ord-no-label" to _pS(_uM("fontSize" to 11, "marginBottom" to 2)),
                    "ord-no-value" to _pS(_uM("fontSize" to 14, "fontWeight" to 700)),
                    "ord-status-pill" to _pS(_uM("fontSize" to 12, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "ord-time" to _pS(_uM("fontSize" to 12, "marginBottom" to 10)),
                    "ord-line" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8)),
                    "ord-line-img" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)),
                    "ord-line-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "ord-line-title" to _pS(_uM("fontSize" to 13, "marginBottom" to 2)),
                    "ord-line-qty" to _pS(_uM("fontSize" to 12)),
                    "ord-line-more" to _pS(_uM("marginTop" to 2)),
                    "ord-line-more-text" to _pS(_uM("fontSize" to 12)),
                    "ord-addr" to _pS(_uM("marginBottom" to 8)),
                    "ord-addr-text" to _pS(_uM("fontSize" to 11)),
                    "ord-card-foot" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10, "paddingTop" to 10, "borderTopWidth" to 1, "borderTopStyle" to "solid", "flexWrap" to "wrap")),
                    "ord-amount" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "marginBottom" to 4)),
                    "ord-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap", "justifyContent" to "flex-end")),
                    "ord-action-btn" to _pS(_uM("marginLeft" to 8, "marginTop" to 4)),
                    "ord-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "alignItems" to "center")),
                    "ord-scroll-tail" to _pS(_uM("height" to 24))
                )
            }
        /**
         * Default component options: no props, emits, injections or locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
