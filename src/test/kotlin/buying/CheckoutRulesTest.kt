/*
 * Calls the confirm page's own functions through its companion, with no host or server. Cart lines
 * are turned into checkout items, items into checkout request lines, and items into a total in
 * cents, with the investment flag switching the total to deposits. A second test checks how the
 * offered licence rows are filtered. It also checks how a route mode, the item's mode or a single
 * offer settles the chosen mode and reprices the item.
 */
package buying

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.CartItem
import uni.UNI7F69CEE.CheckoutItem
import uni.UNI7F69CEE.GenPagesOrderConfirm
import uni.UNI7F69CEE.LicensePriceRow

/** What the checkout page computes itself: items from cart lines, checkout lines, totals, licence price choice. */
class CheckoutRulesTest {
    private val page = GenPagesOrderConfirm.Companion

    /**
     * Builds a market item with neutral defaults, so each case sets only price, quantity, licence
     * mode, offers or deposit.
     */
    private fun item(productId: Int, packageId: Int, priceCents: Int, qty: Int, licenseMode: String = "", prices: UTSArray<LicensePriceRow> = UTSArray(), depositCents: Int = 0) =
        CheckoutItem(productId = productId, packageId = packageId, name = "p$productId", cover = "", priceCents = priceCents, quantity = qty, licenseMode = licenseMode, spec = "",
            sellableQuantity = 0, fromMarket = true, marketCategory = "data", depositCentsPerUnit = depositCents, channelId = 0, platformFeeBps = 0,
            marketLicensePrices = prices, marketLicenseMode = licenseMode, investmentDepositAvailable = true, productType = "virtual")

    @Test
    fun cartLinesBecomeCheckoutLinesAndTotals() {
        // cart prices are yuan: 19.99 is 1999 cents, whatever the float error
        val fromCart = page.gen_checkoutItemFromCart_fn(CartItem("c1", "106", "书签", "", 19.99, 3, "", "physical", true, "goods", 0, 0, 0, " personal ", ""))
        // 19.99 yuan becomes 1999 cents, and the licence mode " personal " is trimmed.
        assertEquals(listOf<Any>(106, 1999, 3, "personal", "physical"), listOf(fromCart.productId, fromCart.priceCents, fromCart.quantity, fromCart.licenseMode, fromCart.productType))
        val items = _uA(fromCart, item(0, 7, 5000, 2, licenseMode = "commercial"))
        val lines = page.gen_buildMarketCheckoutLines_fn(ref(items))
        // a package line carries neither a product id nor a licence mode
        assertEquals(listOf("product|106|0|3|personal", "package|0|7|2|"), lines.map { "${it.lineType}|${it.productId}|${it.packageId}|${it.quantity}|${it.licenseMode}" })
        // 1999 × 3 + 5000 × 2 = 15997 cents.
        assertEquals(1999 * 3 + 5000 * 2, page.gen_checkoutTotalCents_fn(items, false).toInt())
        // an investment checkout pays the deposit per unit
        assertEquals(3 * 800, page.gen_checkoutTotalCents_fn(_uA(item(120, 0, 320000, 3, depositCents = 800)), true).toInt())
    }

    @Test
    fun licenceModeIsChosenFromWhatIsOnOfferAndSetsThePrice() {
        val rows = _uA(LicensePriceRow("personal", 120000), LicensePriceRow(" commercial ", 360000), LicensePriceRow("", 1), LicensePriceRow("free", 0), LicensePriceRow("personal", 99))
        // blank modes, prices of 0 and repeated modes are not on offer
        assertEquals(listOf("personal:120000", "commercial:360000"), page.setupLambda79GenToLicensePriceInputFn(rows).map { "${it.licenseMode}:${it.unitPriceCents}" })
        // Runs the page's licence setup on one item of product 107 listed at 120000 and returns
        // the chosen mode with the item's resulting price.
        fun choose(routeMode: String, itemMode: String, offer: UTSArray<LicensePriceRow>): Pair<String, Number> {
            val items = ref(_uA(item(107, 0, 120000, 1, licenseMode = itemMode, prices = offer)))
            val selected = ref(routeMode)
            // Stands in for the page's selection handler: it records the mode and reprices the
            // item against the options built from its offers.
            fun select(mode: String) {
                selected.value = mode
                page.gen_repriceForLicenseMode_fn(items.value, page.gen_licenseOptionsOf_fn(items.value), mode)
            }
            page.gen_applyLicenseModeToCheckoutItem_fn(items, selected, page::setupLambda79GenToLicensePriceInputFn, ::select, "p107")
            return selected.value to items.value[0].priceCents
        }
        // A route mode on offer is taken and sets the price to 360000.
        assertEquals("commercial" to 360000, choose("commercial", "", rows).let { it.first to it.second.toInt() })
        // a route mode not on offer falls back to the item's own
        assertEquals("commercial" to 360000, choose("exclusive", "commercial", rows).let { it.first to it.second.toInt() })
        // several on offer and none named: the user must pick, the list price stays
        assertEquals("" to 120000, choose("", "", rows).let { it.first to it.second.toInt() })
        // one on offer: that one
        assertEquals("commercial" to 260000, choose("", "", _uA(LicensePriceRow("commercial", 260000))).let { it.first to it.second.toInt() })
    }
}
