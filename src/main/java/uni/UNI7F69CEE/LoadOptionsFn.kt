/*
 * Fills options asynchronously, setting loading around each fetch. A props.loadOptions function is
 * tried first, and a non-null result is mapped, filtered and used. Otherwise an empty userId gives
 * the defaults, and any other user gets methods listed from PayApiService, flattened with linked
 * cards, then mapped and filtered, with defaults on error.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

internal fun gen_loadOptions_fn(props: GenComponentsUiPaymentMethodSelect, options: Ref<UTSArray<PayOptionRow>>, loading: Ref<Boolean>, filterPayRows: KFunction1<UTSArray<PayOptionRow>, UTSArray<PayOptionRow>>, mapFlatRows: KFunction1<UTSArray<PaymentSelectFlatRow>, UTSArray<PayOptionRow>>, methodsRowsFromApi: KFunction1<UTSArray<PaymentMethodItem>, UTSArray<PayOptionRow>>, defaultOptions: KFunction0<UTSArray<PayOptionRow>>): UTSPromise<Unit> {
						return wrapUTSPromise(suspend w@{
							// A caller-supplied loader takes precedence over the payment API
							if (UTSAndroid.`typeof`(props.loadOptions) == "function") {
								loading.value = true
								try {
									// The scene key comes from props.action; a null promise or a
									// null result falls through to the built-in path.
									val extReq = props.loadOptions!!(props.userId, Demos.resolvePaySceneKey(props.action));
									if (extReq != null) {
										val extRaw = await(extReq);
										if (extRaw != null) {
											options.value = filterPayRows(mapFlatRows(extRaw));
											return@w
										}
									}
								}
								catch (e: Throwable) {
									// A throwing loader is only logged, and control continues to
									// the path below.
									console.warn("[payment-method-select] loadOptions failed", e);
								} finally {
									// Runs on the early return too, so loading is reset before the
									// API branch may set it again.
									loading.value = false
								}
							}
							// With no user there is no API call, and the defaults are set without
							// toggling loading.
							if (props.userId == "") {
								options.value = defaultOptions();
								return@w
							}
							loading.value = true
							try {
								val apiRes = await(PayApiService.listMethods(props.userId));
								val flat = mapFlatRows(Demos.flattenPaymentSelectByApiMethods(methodsRowsFromApi(apiRes.data), apiRes.linkedlyCards));
								options.value = filterPayRows(flat);
							}
							catch (e: Throwable) {
								console.warn("[payment-method-select] list methods failed", e);
								// Any failure in listing or mapping replaces options with the
								// defaults rather than keeping earlier rows.
								options.value = defaultOptions();
							} finally {
								loading.value = false
							}
						})
					}
