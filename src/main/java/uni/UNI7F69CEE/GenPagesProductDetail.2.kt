package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction

// Setup helpers for the product detail page: favourite toggling, buy-now stashing,
// licence labels, price formatting, quantity changes, click reporting and related-item loading.
open class GenPagesProductDetail : Page {
    companion object {
        fun gen_toggleFavorite_fn(product: Ref<ProductDetail?>, favBusy: Ref<Boolean>, fromMarket: Ref<Boolean>, favoriteRefFromProduct: KFunction<MarketFavoriteProductRef>, isFav: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise {
                val p = product.value
                if (p == null || favBusy.value) {
                    return@wrapUTSPromise
                }
                if (!isLoggedIn()) {
                    // The return path keeps the decimal id and the market flag, so after login the
                    // user lands on the same page in the same mode.
                    requireLoginRedirect("/pages/product/detail?id=" + p.id.toString(10) + if (fromMarket.value) {
                        "&market=1"
                    } else {
                        ""
                    })
                    return@wrapUTSPromise
                }
                // Only market products can be favourited; others get a toast before any busy flag
                // or request.
                if (!fromMarket.value) {
                    showToast(ShowToastOptions(title = "当前商品暂不支持收藏", icon = "none"))
                    return@wrapUTSPromise
                }
                // favBusy is set only after the login and market checks pass, so an early return
                // never leaves it stuck; it blocks repeat taps while the toggle is in flight.
                favBusy.value = true
                try {
                    // The awaited result is taken as the new favourite state; isFav changes only
                    // when the call succeeds.
                    val next = await(toggleMarketProductFavorite((favoriteRefFromProduct as (ProductDetail) -> MarketFavoriteProductRef)(p))) as Boolean
                    isFav.value = next
                    showToast(ShowToastOptions(title = if (next) {
                        "已收藏"
                    } else {
                        "已取消收藏"
                    }, icon = if (next) {
                        "success"
                    } else {
                        "none"
                    }))
                }
                catch (e: Exception) {
                    showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"))
                }
                finally {
                    // Cleared in finally so a failed toggle does not lock the button for good.
                    favBusy.value = false
                }
            }
        }
        /**
         * Any failure while building or writing the snapshot is swallowed, leaving storage
         * unchanged.
         */
        fun gen_stashBuyNowProduct_fn(typeLabel: ComputedRef<String>, fromMarket: Ref<Boolean>, storageKey: String, detail: ProductDetail, price: Number, licenseMode: String, spec: String) {
            try {
                val obj = _uO()
                obj.set("id", detail.id)
                obj.set("name", detail.name)
                obj.set("cover", productCoverUrl(detail))
                obj.set("price", price)
                // Any label other than "实物" is stored as virtual.
                obj.set("type", if (typeLabel.value == "实物") {
                    "physical"
                } else {
                    "virtual"
                })
                obj.set("isAuth", detail.isAuth)
                obj.set("fromMarket", fromMarket.value)
                obj.set("depositCents", detail.depositCents)
                obj.set("platformFeeBps", detail.platformFeeBps)
                // An empty market category falls back to the plain category.
                obj.set("marketCategory", if (detail.marketCategory.length > 0) {
                    detail.marketCategory
                } else {
                    detail.category
                })
                obj.set("channelId", detail.marketCurChannel)
                obj.set("licenseMode", licenseMode)
                obj.set("marketLicenseMode", licenseMode)
                obj.set("spec", spec)
                setStorageSync(storageKey, JSON.stringify(obj))
            }
            catch (e: Exception) {}
        }
        fun gen_licenseLabel_fn(mode: String): String {
            val label = labelLicenseMode(mode)
            if (label.length > 0) {
                return label
            }
            // Fallback when the mode has no known label.
            return "授权"
        }
        fun gen_formatPrice_fn(price: Number): String {
            return formatPriceYuan(price)
        }
        /**
         * Clamps to at least 1 and, when sellableQuantity is positive, at most that. Example: qty
         * 3, delta -5 gives 1; qty 3, delta +2 with sellableQuantity 4 gives 4.
         */
        fun gen_changeQty_fn(qty: Ref<Number>, product: Ref<ProductDetail?>, delta: Number) {
            var next = qty.value + delta
            if (next < 1) {
                next = 1
            }
            val p = product.value
            // A sellableQuantity of 0 or less means no upper cap.
            if (p != null && p.sellableQuantity > 0 && next > p.sellableQuantity) {
                next = p.sellableQuantity
            }
            qty.value = next
        }
        fun gen_selectLicense_fn(licenseMode: Ref<String?>, mode: String) {
            licenseMode.value = mode
        }
        fun gen_fireProductClickReport_fn(id: Number): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    await(reportMallClick("product", id))
                }
                catch (e: Exception) {}
            }
        }
        fun gen_loadRelated_fn(relatedProducts: Ref<UTSArray<HomeProductRow>>, relatedAlbums: Ref<UTSArray<RelatedAlbumResolved>>, relatedActivities: Ref<UTSArray<RelatedActivityResolved>>, productId: Number): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    val hits = await(getMallHotRecommendations(8)) as UTSArray<HomeProductRow>
                    val filtered = UTSArray<HomeProductRow>()
                    run {
                        var i: Number = 0
                        while (i < hits.length) {
                            // A hit is dropped if either its id or goodsId equals the current
                            // product, so fewer than 8 may remain.
                            if (!numberEquals(hits[i].id, productId) && !numberEquals(hits[i].goodsId, productId)) {
                                filtered.push(hits[i])
                            }
                            i++
                        }
                    }
                    relatedProducts.value = filtered
                }
                catch (e: Exception) {
                    relatedProducts.value = UTSArray<HomeProductRow>()
                }
                // Each list loads in its own try, so one failure empties only that list.
                try {
                    relatedAlbums.value = await(findRelatedAlbumsByProduct(productId)) as UTSArray<RelatedAlbumResolved>
                }
                catch (e: Exception) {
                    relatedAlbums.value = UTSArray<RelatedAlbumResolved>()
                }
                try {
                    relatedActivities.value = await(findRelatedActivitiesByProduct(productId)) as UTSArray<RelatedActivityResolved>
                }
                catch (e: Exception) {
                    relatedActivities.value = UTSArray<RelatedActivityResolved>()
                }
            }
        }
    }
}
