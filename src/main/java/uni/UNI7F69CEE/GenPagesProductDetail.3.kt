package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction4
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesProductDetail : Page {
    companion object {
        /**
         * Loads the product, resets per-product state and starts the follow-up refreshes. loading
         * is cleared in finally on both success and failure.
         */
        fun genLoadProductFn(loading: Ref<Boolean>, fromMarket: Ref<Boolean>, product: Ref<ProductDetail?>, quantity: Ref<Number>, initSelectedSpecs: KFunction1<ProductDetail, Unit>, selectedLicenseMode: Ref<String>, fireProductClickReport: KFunction1<Number, UTSPromise<Unit>>, refreshFavoriteState: KFunction0<UTSPromise<Unit>>, refreshIpDigitalAllowed: KFunction0<UTSPromise<Unit>>, loadRelated: KFunction1<Number, UTSPromise<Unit>>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                loading.value = true
                try {
                    // The fallback result can change fromMarket, so the stored flag is overwritten
                    // with the source that actually answered.
                    val result = await(loadProductWithFallback(id, fromMarket.value))
                    fromMarket.value = result.fromMarket
                    product.value = result.detail
                    // Quantity always restarts at 1 for each newly loaded product.
                    quantity.value = 1
                    initSelectedSpecs(result.detail)
                    val marketLicensePrices = result.detail.marketLicensePrices
                    // A single license price is preselected; otherwise the user has to pick one
                    if (numberEquals(marketLicensePrices.length, 1)) {
                        selectedLicenseMode.value = marketLicensePrices[0].licenseMode
                    } else {
                        selectedLicenseMode.value = ""
                    }
                    // These four calls return promises that are not awaited. They run after
                    // loading is cleared, and their failures are not caught here.
                    fireProductClickReport(id)
                    refreshFavoriteState()
                    refreshIpDigitalAllowed()
                    loadRelated(id)
                } catch (e: Exception) {
                    // On any load failure the page drops the previous product, so stale data is
                    // not shown.
                    product.value = null
                    uni_showToast(ShowToastOptions(title = e.message ?: "商品加载失败", icon = "none"))
                } finally{
                    loading.value = false
                }
            }
            )
        }
        fun genOnBuyNowFn(product: Ref<ProductDetail?>, investmentSubscribeBlocked: ComputedRef<Boolean>, isNegotiablePrice: ComputedRef<Boolean>, isIpDigitalLicenseProduct: ComputedRef<Boolean>, ipDigitalTradeAllowed: Ref<Boolean>, checkSpec: KFunction0<Boolean>, showLicensePicker: ComputedRef<Boolean>, selectedLicenseMode: Ref<String>, normalizedMarketCategory: ComputedRef<String>, selectedCheckoutPriceCents: ComputedRef<Number>, getSpecStr: KFunction0<String>, stashBuyNowProduct: KFunction4<ProductDetail, Number, String, String, Unit>, isInvestment: ComputedRef<Boolean>, quantity: Ref<Number>, fromMarket: Ref<Boolean>, posid1: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The guards run in order and stop at the first one that fails. Without a loaded
                // product nothing happens.
                val p: ProductDetail = product.value ?: return@w
                if (investmentSubscribeBlocked.value) {
                    uni_showToast(ShowToastOptions(title = "该项目已有用户冻结保证金，暂不可认购", icon = "none"))
                    return@w
                }
                if (isNegotiablePrice.value) {
                    uni_showToast(ShowToastOptions(title = "面议商品请先联系客服", icon = "none"))
                    return@w
                }
                // This early block applies only when a token is present. The awaited
                // guardIpDigitalTrade check below still runs after login.
                if (isIpDigitalLicenseProduct.value && token.length > 0 && !ipDigitalTradeAllowed.value) {
                    uni_showToast(ShowToastOptions(title = IP_DIGITAL_TRADE_BLOCK_MESSAGE, icon = "none"))
                    return@w
                }
                if (!checkSpec()) {
                    return@w
                }
                if (showLicensePicker.value && p.marketLicensePrices.length > 1 && selectedLicenseMode.value.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请选择授权方式", icon = "none"))
                    return@w
                }
                val needsDateRange = needsIpLicenseDateRange(normalizedMarketCategory.value)
                // A license mode is sent only for categories using license prices without a date
                // range. Otherwise it is empty and omitted from the query.
                val encoded = if (!needsDateRange && needsLicensePrices(normalizedMarketCategory.value)) {
                    selectedLicenseMode.value.trim()
                } else {
                    ""
                }
                // Converts cents to units, e.g. 1999 becomes 19.99.
                val price = (selectedCheckoutPriceCents.value / 100.0)
                val spec = getSpecStr()
                // The product is stashed before the login check, so it is already saved when login
                // redirects back to the confirm page.
                stashBuyNowProduct(p, price, encoded, spec)
                // Investment orders are always placed with quantity 1.
                val qty = if (isInvestment.value) {
                    1
                } else {
                    quantity.value
                }
                val query = _uA(
                    "productId=" + p.id.toString(10),
                    "qty=" + qty.toString(10)
                )
                if (fromMarket.value) {
                    query.push("market=1")
                }
                if (encoded.length > 0) {
                    query.push("licenseMode=" + encodeURIComponent(encoded))
                }
                if (spec.length > 0) {
                    query.push("spec=" + encodeURIComponent(spec))
                }
                // posid1 is added only when it is positive.
                if (posid1.value > 0) {
                    query.push("posid1=" + posid1.value.toString(10))
                }
                val redirectUrl = "/pages/order/confirm?" + query.join("&")
                // The full confirm URL is built first so login can return to it.
                if (!isLoggedIn()) {
                    requireLoginRedirect(redirectUrl)
                    return@w
                }
                if (isIpDigitalLicenseProduct.value) {
                    val allowed = await(guardIpDigitalTrade())
                    if (!allowed) {
                        return@w
                    }
                }
                uni_navigateTo(NavigateToOptions(url = redirectUrl))
            }
            )
        }
        fun genGoRelatedProductFn(row: HomeProductRow): Unit {
            // A package row with a positive packageId wins, then goodsId, then id. If none is
            // positive, nothing happens.
            if (row.hotKind == "package" && row.packageId > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + row.packageId.toString(10)))
                return
            }
            if (row.goodsId > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + row.goodsId.toString(10)))
                return
            }
            if (row.id > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + row.id.toString(10)))
            }
        }
        fun genGoRelatedAlbumFn(resolved: RelatedAlbumResolved): Unit {
            // A non-positive id is ignored.
            if (resolved.id <= 0) {
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/album/detail?id=" + resolved.id.toString(10)))
        }
        fun genGoRelatedActivityFn(resolved: RelatedActivityResolved): Unit {
            if (resolved.id <= 0) {
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/activity/detail?id=" + resolved.id.toString(10)))
        }
    }
}
