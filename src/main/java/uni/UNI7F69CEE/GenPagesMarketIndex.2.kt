package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("VIRTUAL_MEMBER_HIDDEN", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMarketIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys: UTSArray<String> = UTSArray();
		var components: Map<String, CreateVueComponent> = _uM();
		private fun coverOfListing(row: MarketListingPublicRow): String {
			return listingCoverUrl(row)
		}
		private fun assetTypeOfListing(row: MarketListingPublicRow): String {
			return listingAssetTypeLabel(row)
		}
		private fun priceOfListing(row: MarketListingPublicRow): String {
			return listingPriceYuan(row)
		}
		private fun remainPctOfListing(row: MarketListingPublicRow): Number {
			return listingRemainPercent(row)
		}
		private fun loadSecondary(secondaryAccess: Ref<Boolean>, secondaryProducts: Ref<UTSArray<SecondaryMarketProductRow>>, secOffset: Ref<Number>, secHasMore: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, refreshing: Ref<Boolean>, secLoading: Ref<Boolean>, secLoadingMore: Ref<Boolean>, secPageSize: Number, reset: Boolean): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				// Access is checked again on every call. Without it, the list and paging state are
				// cleared and no request is made.
				secondaryAccess.value = supportsSecondaryMarketAccess();
				if (!secondaryAccess.value) {
					secondaryProducts.value = UTSArray<SecondaryMarketProductRow>();
					secOffset.value = 0;
					secHasMore.value = false;
					return@w;
				}
				if (reset) {
					secOffset.value = 0;
					secHasMore.value = true;
					// During a refresh the main loading flag is not raised.
					if (!exchangeRefreshing.value && !refreshing.value) {
						secLoading.value = true;
					}
				} else {
					// A load-more is ignored while any load is still running or the last page has
					// been reached, so two page requests never overlap.
					if (!secHasMore.value || secLoadingMore.value || secLoading.value) {
						return@w;
					}
					secLoadingMore.value = true;
				}
				try {
					val res = await(getSecondaryMarketProducts(secPageSize, secOffset.value));
					if (reset) {
						secondaryProducts.value = res;
					} else {
						// The current rows are copied into a new array, which then replaces the
						// ref value in one assignment.
						val next = UTSArray<SecondaryMarketProductRow>();
						var i: Number = 0;
						while (i < secondaryProducts.value.length) {
							next.push(secondaryProducts.value[i]);
							i++;
						}
						// Append the new page, skipping products already in the list
						var k: Number = 0;
						while (k < res.length) {
							val r = res[k];
							var dup = false;
							var j: Number = 0;
							while (j < next.length) {
								if (numberEquals(next[j].productId, r.productId)) {
									dup = true;
									break;
								}
								j++;
							}
							if (!dup) {
								next.push(r);
							}
							k++;
						}
						secondaryProducts.value = next;
					}
					// The offset advances by the number of rows returned, including any dropped as
					// duplicates.
					secOffset.value += res.length;
					// A short page ends paging. For example, with a page size of 20, a reply of 12
					// rows sets secHasMore to false.
					secHasMore.value = res.length >= secPageSize;
				}
				catch (e: Exception) {
					// A failed reset empties the list. A failed load-more keeps the rows already
					// shown but stops further paging.
					if (reset) {
						secondaryProducts.value = UTSArray<SecondaryMarketProductRow>();
					}
					secHasMore.value = false;
				}
				finally {
					secLoading.value = false;
					secLoadingMore.value = false;
				}
			})
		}
		private fun loadExchangeList(exchangeOffset: Ref<Number>, exchangeHasMore: Ref<Boolean>, exchangeRefreshing: Ref<Boolean>, exchangeLoading: Ref<Boolean>, exchangeLoadingMore: Ref<Boolean>, exchangePageSize: Number, exchangeSide: Ref<String>, exchangeList: Ref<UTSArray<MarketListingPublicRow>>, exchangeLoadedOnce: Ref<Boolean>, reset: Boolean): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				if (reset) {
					exchangeOffset.value = 0;
					exchangeHasMore.value = true;
					if (!exchangeRefreshing.value) {
						exchangeLoading.value = true;
					}
				} else {
					// Same guard as the secondary list: no overlapping page requests, and nothing
					// after the last page.
					if (!exchangeHasMore.value || exchangeLoadingMore.value || exchangeLoading.value) {
						return@w;
					}
					exchangeLoadingMore.value = true;
				}
				try {
					var params: GetOpenMarketListingsParams = GetOpenMarketListingsParams(limit = exchangePageSize, offset = exchangeOffset.value);
					// "all" sends no side filter.
					if (exchangeSide.value != "all") {
						params.side = exchangeSide.value;
					}
					val res = await(getOpenMarketListings(params));
					// Package listings are not shown here
					val rows = UTSArray<MarketListingPublicRow>();
					var f: Number = 0;
					while (f < res.length) {
						if (res[f].assetType != "package") {
							rows.push(res[f]);
						}
						f++;
					}
					if (reset) {
						exchangeList.value = rows;
					} else {
						val next = UTSArray<MarketListingPublicRow>();
						var i: Number = 0;
						while (i < exchangeList.value.length) {
							next.push(exchangeList.value[i]);
							i++;
						}
						// Append the new page, skipping listings already in the list
						var k: Number = 0;
						while (k < rows.length) {
							val r = rows[k];
							var dup = false;
							var j: Number = 0;
							while (j < next.length) {
								if (numberEquals(next[j].id, r.id)) {
									dup = true;
									break;
								}
								j++;
							}
							if (!dup) {
								next.push(r);
							}
							k++;
						}
						exchangeList.value = next;
					}
					exchangeOffset.value += rows.length;
					exchangeHasMore.value = rows.length >= exchangePageSize;
					// Set only after a successful load.
					exchangeLoadedOnce.value = true;
				}
				catch (e: Exception) {
					// Rows already shown stay in place after a failed load-more.
					if (reset) {
						exchangeList.value = UTSArray<MarketListingPublicRow>();
					}
					showToast(ShowToastOptions(title = "挂单列表加载失败", icon = "none"));
				}
				finally {
					exchangeLoading.value = false;
					exchangeLoadingMore.value = false;
					// The refresh flag is cleared whether the request succeeded or failed.
					if (exchangeRefreshing.value) {
						exchangeRefreshing.value = false;
					}
				}
			})
		}
	}
}
