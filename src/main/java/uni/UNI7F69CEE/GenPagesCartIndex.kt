/*
 * Cart page for a uni-app app: it loads the cart, shows rows with selection and quantity controls,
 * and checks out the selected items. A setup function creates four reactive refs: loading,
 * refreshing, the cart list and the selected ids. Around them it builds theme-derived style
 * objects, selection helpers, cart operations and a render closure that reads those refs. The list
 * and the selected ids are kept in step: loadCart selects every loaded item, and doRemove drops
 * the id from both arrays. onShow reloads the cart each time the page is shown, and the template
 * switches between a skeleton, an empty state and the item list, with a footer showing the total
 * and a checkout button.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass; all behaviour lives in the companion's setup function and option fields, and the
 * instance carries no fields of its own.
 */
open class GenPagesCartIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * Runs once per page instance and returns the render closure, so the refs and closures
		 * below persist for the page's life and are shared by every render.
		 */
		var setup: (GenPagesCartIndex) -> Any? = fun(__props: GenPagesCartIndex): Any? {
			// The non-null assertion throws if no component instance is active, so this must run
			// during component setup.
			val vm = getCurrentInstance()!!
			val __ins = vm.proxy as GenPagesCartIndex
			val _ctx = vm.renderCache
			val loading = ref<Boolean>(false)
			val refreshing = ref<Boolean>(false)
			// Each CartItem here is also the object passed to row callbacks, so changeQty's
			// in-place quantity edit on an element of this array is what the rendered row shows.
			val list = ref<UTSArray<CartItem>>(UTSArray())
			// Holds ids of list items in toggle order without duplicates; it is replaced with a
			// new array on every change rather than pushed into, so dependants recompute.
			val selectedIds = ref<UTSArray<String>>(UTSArray())
			val themeTokens = useThemeTokens()
			// Depends on the theme mode ref; the computed styles below depend on themeTokens, so
			// all of them update when the theme changes.
			val rootStyle = computed(fun(): UTSJSONObject {
				return themeToPageStyle(getThemeModeRef().value)
			}
			)
			val titleStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.textMain)
			}
			)
			val textMutedStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.textMuted)
			}
			)
			val skStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
			}
			)
			val priceStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.brandAccent)
			}
			)
			val priceStyleRed = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.priceDown)
			}
			)
			val onPrimaryStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.onPrimary)
			}
			)
			val footerStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
			}
			)
			val footerLeftStyle = computed(fun(): UTSJSONObject {
				return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
			}
			)
			val navStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.textMain, "borderColor" to themeTokens.value.borderCard)
			}
			)
			val navActiveStyle = computed(fun(): UTSJSONObject {
				return _uO("color" to themeTokens.value.primary, "borderColor" to themeTokens.value.primary, "backgroundColor" to themeTokens.value.bgSoft)
			}
			)
			// Trims the raw type and maps only the exact values "physical" and "virtual" to a tag
			// label; anything else gives an empty string, which makes the render skip the tag.
			val itemTypeLabel = fun(item: CartItem): String {
				val t = item.type.trim()
				if (t == "physical") {
					return "实物"
				}
				if (t == "virtual") {
					return "虚拟"
				}
				return ""
			}
			// Counts selected rows, not units: two selected items with quantity 3 each give 2.
			val selectedCount = computed<Number>(fun(): Number {
				return selectedIds.value.length
			}
			)
			// Compares counts only, so it relies on selectedIds holding distinct ids of items
			// present in the list; an empty list is never "all selected".
			val isAllSelected = computed<Boolean>(fun(): Boolean {
				return (list.value.length > 0 && numberEquals(selectedIds.value.length, list.value.length))
			}
			)
			// Linear scan; it is called once per row in totalPrice and several times per row while
			// rendering.
			val isSelected = fun(id: String): Boolean {
				var i: Number = 0
				while(i < selectedIds.value.length){
					if (selectedIds.value[i] == id) {
						return true
					}
					i++
				}
				return false
			}
			// Converts yuan to whole cents before formatting, e.g. 19.99 becomes
			// Math.round(1999.0000…) = 1999 for formatPriceYuan.
			val formatItemPrice = fun(price: Number): String {
				return formatPriceYuan(Math.round(price * 100))
			}
			// A blank or whitespace-only cover falls back to PLACEHOLDER_IMAGE.
			val itemCoverUrl = fun(imageUrl: String): String {
				val src = imageUrl.trim()
				if (src.length > 0) {
					return src
				}
				return PLACEHOLDER_IMAGE
			}
			// Total of the selected items, summed in cents
			val totalPrice = computed<Number>(fun(): Number {
				// Each unit price is rounded to cents before multiplying, so the sum stays a whole
				// number; e.g. 12.5 × 2 plus 0.1 × 3 gives 1250·2 + 10·3 = 2530 cents.
				var total: Number = 0
				var i: Number = 0
				while(i < list.value.length){
					val item = list.value[i]
					if (isSelected(item.id)) {
						val price = Math.round(item.price * 100)
						total += price * item.quantity
					}
					i++
				}
				return total
			}
			)
			// Receives cents, matching the unit that formatItemPrice passes, so both prices go
			// through the same formatter.
			val totalPriceText = computed<String>(fun(): String {
				return formatPriceYuan(totalPrice.value)
			}
			)
			// A plain function rather than a computed because it needs a row id; it is
			// re-evaluated for each row on every render.
			val checkBoxStyle = fun(id: String): UTSJSONObject {
				val active = isSelected(id)
				return _uO("backgroundColor" to (if (active) {
					themeTokens.value.primary
				} else {
					"transparent"
				}), "borderColor" to (if (active) {
					themeTokens.value.primary
				} else {
					themeTokens.value.borderCard
				}))
			}
			// Same shape as checkBoxStyle but keyed on isAllSelected for the footer checkbox.
			val allCheckBoxStyle = computed(fun(): UTSJSONObject {
				val active = isAllSelected.value
				return _uO("backgroundColor" to (if (active) {
					themeTokens.value.primary
				} else {
					"transparent"
				}), "borderColor" to (if (active) {
					themeTokens.value.primary
				} else {
					themeTokens.value.borderCard
				}))
			}
			)
			// Sets loading, fetches the cart, replaces the list and then selects every returned
			// item, discarding any earlier selection. On an exception the list is emptied, which
			// shows the empty state. The finally block clears loading on both paths.
			val loadCart = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					loading.value = true
					try {
						val res = await(getCartList())
						list.value = res
						// Ids are collected into a fresh array and assigned in one step, so
						// dependants see a single change.
						val newIds = UTSArray<String>()
						var i: Number = 0
						while(i < res.length){
							newIds.push(res[i].id)
							i++
						}
						selectedIds.value = newIds
					}
					catch (e: Exception) {
						list.value = UTSArray()
					}
					finally {
						loading.value = false
					}
				})
			}
			// The refreshing flag blocks overlapping pulls and drives refresher-triggered.
			// Resetting it in finally closes the pull indicator even if loadCart rejects.
			val onRefresh = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (refreshing.value) {
						return@w
					}
					refreshing.value = true
					try {
						await(loadCart())
					}
					finally {
						refreshing.value = false
					}
				})
			}
			// Rebuilds the array without id and appends id only if it was absent; e.g. ["a","b"]
			// toggling "a" gives ["b"], toggling "c" gives ["a","b","c"].
			val toggleSelect = fun(id: String): Unit {
				val newIds = UTSArray<String>()
				var found = false
				var i: Number = 0
				while(i < selectedIds.value.length){
					if (selectedIds.value[i] == id) {
						found = true
					} else {
						newIds.push(selectedIds.value[i])
					}
					i++
				}
				if (!found) {
					newIds.push(id)
				}
				selectedIds.value = newIds
			}
			// Clears the selection when everything is selected; otherwise it selects every list id
			// in list order, replacing any partial selection.
			val toggleSelectAll = fun(): Unit {
				if (isAllSelected.value) {
					selectedIds.value = UTSArray()
				} else {
					val ids = UTSArray<String>()
					var i: Number = 0
					while(i < list.value.length){
						ids.push(list.value[i].id)
						i++
					}
					selectedIds.value = ids
				}
			}
			// Changes local state only when removeCartItem resolves true, and then drops the id
			// from both the list and the selection so the totals and the all-selected check stay
			// consistent. A false result leaves everything unchanged and shows nothing.
			val doRemove = fun(id: String): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val ok = await(removeCartItem(id))
					if (ok) {
						val newList = UTSArray<CartItem>()
						var i: Number = 0
						while(i < list.value.length){
							if (list.value[i].id != id) {
								newList.push(list.value[i])
							}
							i++
						}
						list.value = newList
						val newIds = UTSArray<String>()
						var j: Number = 0
						while(j < selectedIds.value.length){
							if (selectedIds.value[j] != id) {
								newIds.push(selectedIds.value[j])
							}
							j++
						}
						selectedIds.value = newIds
					}
				})
			}
			// Removal goes through a confirmation modal; doRemove starts only on confirm, and its
			// promise is not awaited here.
			val removeItem = fun(id: String): Unit {
				showModal(ShowModalOptions(title = "", content = "确定删除该商品？", success = fun(res: ShowModalSuccess){
					if (res.confirm) {
						doRemove(id)
					}
				}
				))
			}
			// A quantity that would fall below 1 (e.g. 1 with delta −1 gives 0) goes to the delete
			// confirmation instead of the server. Otherwise the new quantity is sent to the
			// server, and only on success is the first list entry with that id updated in place.
			val changeQty = fun(item: CartItem, delta: Number): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val newQty = item.quantity + delta
					if (newQty < 1) {
						removeItem(item.id)
						return@w
					}
					val ok = await(updateCartQuantity(item.id, newQty))
					if (ok) {
						var i: Number = 0
						while(i < list.value.length){
							if (list.value[i].id == item.id) {
								list.value[i].quantity = newQty
								break
							}
							i++
						}
					}
				})
			}
			// Action of the empty-state button.
			val goProducts = fun(): Unit {
				navigateTo(NavigateToOptions(url = "/pages/product/list"))
			}
			// Refuses with a toast when nothing is selected. Otherwise it joins the ids with
			// commas, e.g. ["a","b"] gives cartIds=a,b&market=1. When isLoggedIn is false, the
			// same URL goes to requireLoginRedirect instead of being navigated to.
			val checkout = fun(): Unit {
				if (numberEquals(selectedIds.value.length, 0)) {
					showToast(ShowToastOptions(title = "请选择商品", icon = "none"))
					return
				}
				val cartIds = selectedIds.value.join(",")
				val checkoutUrl = "/pages/order/confirm?cartIds=" + cartIds + "&market=1"
				if (!isLoggedIn()) {
					requireLoginRedirect(checkoutUrl)
					return
				}
				navigateTo(NavigateToOptions(url = checkoutUrl))
			}
			// Reloads on every show, so returning to this page refetches the cart and reselects
			// all items.
			onShow(fun(){
				loadCart()
			}
			)
			// Render closure; it re-runs when any ref or computed it reads changes and builds the
			// whole page tree each time.
			return fun(): Any? {
				val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
				val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
				val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
				val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
				// Root column: header, then a scroll area with pull-to-refresh, then the footer
				// when the list is non-empty.
				return _cE("view", _uM("class" to "cart-page", "style" to _nS(rootStyle.value)), _uA(
					_cV(_component_TabPageHeader, _uM("title" to "购物车")),
					_cE("scroll-view", _uM("direction" to "vertical", "class" to "cart-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
						_cE("view", _uM("class" to "cart-body"), _uA(
							if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
								// The skeleton appears only while loading with an empty list, so a
								// reload over existing items keeps the rows visible; it draws
								// three placeholder rows.
								_cE("view", _uM("key" to 0, "class" to "cart-skeleton"), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(3, fun(_item: Number, value: Number, __index: Number, _cached: Any?): Any {
										return _cE("view", _uM("class" to "cart-sk-item", "key" to "csk-" + value.toString(10)), _uA(
											_cE("view", _uM("class" to "cart-img", "style" to _nS(skStyle.value)), null, 4),
											_cE("view", _uM("class" to "cart-info"), _uA(
												_cE("view", _uM("class" to "cart-sk-name", "style" to _nS(skStyle.value)), null, 4),
												_cE("view", _uM("class" to "cart-sk-spec", "style" to _nS(skStyle.value)), null, 4),
												_cE("view", _uM("class" to "cart-sk-price", "style" to _nS(skStyle.value)), null, 4)
											), 0),
										), 0)
									}
									), 64),
								), 0)
							} else if (numberEquals(list.value.length, 0)) {
								// Reached when not loading, or loading finished, with zero items;
								// its action opens the product list.
								_cV(_component_AppEmptyState, _uM("key" to 1, "title" to "购物车空空如也", "subtitle" to "去看看心仪的好物吧", "action-label" to "去逛逛", "onAction" to goProducts))
							} else {
								// One SectionCard per cart item, keyed by item.id so rows keep
								// their identity across list replacements.
								_cE("view", _uM("key" to 2), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item: CartItem, idx: Number, __index: Number, _cached: Any?): Any {
										// Only the first card drops its top margin.
										return _cV(_component_SectionCard, _uM("key" to item.id, "padding" to "compact", "no-margin-top" to numberEquals(idx, 0)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE("view", _uM("class" to "cart-item"), _uA(
													_cE("view", _uM("class" to "cart-check-wrap", "onClick" to fun(){
														// Toggles this row in selectedIds; the checkbox
														// style and the mark re-evaluate on the next render.
														toggleSelect(item.id)
													}
													), _uA(
														_cE("view", _uM("class" to "cart-check", "style" to _nS(checkBoxStyle(item.id))), _uA(
															if (isTrue(isSelected(item.id))) {
																// The check mark is drawn only for selected rows;
																// unselected rows get a placeholder comment node.
																_cE("text", _uM("key" to 0, "class" to "cart-check-mark", "style" to _nS(onPrimaryStyle.value)), "✓", 4)
															} else {
																_cC("v-if", true)
															}
														), 4),
													), 8, _uA(
														"onClick"
													)),
													_cE("image", _uM("class" to "cart-img", "src" to itemCoverUrl(item.cover), "mode" to "aspectFill", "style" to _nS(footerLeftStyle.value)), null, 12, _uA(
														"src"
													)),
													_cE("view", _uM("class" to "cart-info"), _uA(
														_cE("view", _uM("class" to "cart-name-row"), _uA(
															_cE("text", _uM("class" to "cart-name", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(item.productName), 5),
															if (itemTypeLabel(item).length > 0) {
																// Calls itemTypeLabel again for the text after the
																// length check above.
																_cE("text", _uM("key" to 0, "class" to "cart-type-tag", "style" to _nS(navActiveStyle.value)), _tD(itemTypeLabel(item)), 5)
															} else {
																_cC("v-if", true)
															}
														)),
														if (item.spec.length > 0) {
															// The spec line is omitted for an empty spec.
															_cE("text", _uM("key" to 0, "class" to "cart-spec", "max-lines" to 1, "style" to _nS(textMutedStyle.value)), _tD(item.spec), 5)
														} else {
															_cC("v-if", true)
														},
														_cE("view", _uM("class" to "cart-row"), _uA(
															_cE("text", _uM("class" to "cart-price", "style" to _nS(priceStyle.value)), "¥" + _tD(formatItemPrice(item.price)), 5),
															_cE("view", _uM("class" to "cart-qty-wrap"), _uA(
																_cE("text", _uM("class" to "cart-qty-btn", "style" to _nS(navStyle.value), "onClick" to fun(){
																	// Decrement; at quantity 1 this becomes a removal
																	// prompt through changeQty.
																	changeQty(item, -1)
																}
																), "-", 12, _uA(
																	"onClick"
																)),
																_cE("text", _uM("class" to "cart-qty-num", "style" to _nS(titleStyle.value)), _tD(item.quantity), 5),
																_cE("text", _uM("class" to "cart-qty-btn", "style" to _nS(navStyle.value), "onClick" to fun(){
																	// Increment; sent to the server before the displayed
																	// number changes.
																	changeQty(item, 1)
																}
																), "+", 12, _uA(
																	"onClick"
																)),
															)),
														)),
														_cE("text", _uM("class" to "cart-remove", "style" to _nS(priceStyleRed.value), "onClick" to fun(){
															// Same confirmation path as decrementing below 1.
															removeItem(item.id)
														}
														), "删除", 12, _uA(
															"onClick"
														)),
													)),
												)),
											)
										}
										), "_" to 2), 1032, _uA(
											"no-margin-top"
										))
									}
									), 128),
								))
							},
							_cE("view", _uM("class" to "cart-scroll-tail"))
						)),
					), 40, _uA(
						"refresher-triggered"
					)),
					if (list.value.length > 0) {
						// Footer with select-all, the total and checkout, shown only when the list
						// has items. The button is disabled with no selection, and checkout
						// repeats that check itself.
						_cE("view", _uM("key" to 0, "class" to "cart-footer", "style" to _nS(footerStyle.value)), _uA(
							_cE("view", _uM("class" to "cart-footer-left", "onClick" to toggleSelectAll), _uA(
								_cE("view", _uM("class" to "cart-check", "style" to _nS(allCheckBoxStyle.value)), _uA(
									if (isTrue(isAllSelected.value)) {
										_cE("text", _uM("key" to 0, "class" to "cart-check-mark", "style" to _nS(onPrimaryStyle.value)), "✓", 4)
									} else {
										_cC("v-if", true)
									}
								), 4),
								_cE("text", _uM("class" to "cart-footer-text", "style" to _nS(titleStyle.value)), "全选", 4),
							)),
							_cE("view", _uM("class" to "cart-footer-right"), _uA(
								_cE("text", _uM("class" to "cart-total-label", "style" to _nS(textMutedStyle.value)), "合计", 4),
								_cE("text", _uM("class" to "cart-total-price", "style" to _nS(priceStyle.value)), "¥" + _tD(totalPriceText.value), 5),
								_cV(_component_AppButton, _uM("label" to ("结算(" + selectedCount.value.toString(10) + ")"), "variant" to "primary", "size" to "compact", "pill" to "", "disabled" to numberEquals(selectedIds.value.length, 0), "class" to "cart-checkout-action", "onClick" to checkout), null, 8, _uA(
									"label",
									"disabled"
								)),
							)),
						), 4)
					} else {
						_cC("v-if", true)
					},
				), 4)
			}
		}
		/**
		 * Computed once on first access from styles0 and then reused.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		/**
		 * Builds a fresh map on each access; the class names match those used in the render tree.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("cart-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "cart-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "cart-sk-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 8)), "cart-sk-name" to _pS(_uM("width" to "55%", "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 10)), "cart-sk-spec" to _pS(_uM("width" to "35%", "height" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 10)), "cart-sk-price" to _pS(_uM("width" to "30%", "height" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "cart-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "cart-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "cart-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")), "cart-check-wrap" to _pS(_uM("paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 0)), "cart-check" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center")), "cart-check-mark" to _pS(_uM("fontSize" to 12, "fontWeight" to 700)), "cart-img" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "cart-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "cart-name-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 4)), "cart-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to 14, "fontWeight" to 600, "marginRight" to 6, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "cart-type-tag" to _pS(_uM("fontSize" to 10, "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "flexShrink" to 0)), "cart-spec" to _pS(_uM("fontSize" to 12, "marginBottom" to 6)), "cart-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 6)), "cart-price" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "cart-qty-wrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "cart-qty-btn" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "textAlign" to "center", "lineHeight" to "22px", "fontSize" to 14, "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "cart-qty-num" to _pS(_uM("fontSize" to 14, "minWidth" to 24, "textAlign" to "center")), "cart-remove" to _pS(_uM("fontSize" to 12, "alignSelf" to "flex-start", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6)), "cart-scroll-tail" to _pS(_uM("height" to 88)), "cart-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")), "cart-footer-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "cart-footer-text" to _pS(_uM("fontSize" to 14, "marginLeft" to 8)), "cart-footer-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "cart-total-label" to _pS(_uM("fontSize" to 13, "marginRight" to 6)), "cart-total-price" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginRight" to 12)), "cart-checkout-action" to _pS(_uM("marginLeft" to 4)))
			}
		/**
		 * Component options: no props, emits or injections; child components are resolved by name
		 * inside the render closure rather than listed in components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
