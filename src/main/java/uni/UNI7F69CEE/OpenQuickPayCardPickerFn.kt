/*
 * Emits quickPayCardLinkClick with the bind-card method, but does nothing while either quick card
 * method is already the selected value.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal fun gen_openQuickPayCardPicker_fn(props: GenComponentsUiPaymentMethodSelect, instance: ComponentInternalInstance): Unit {
						if (props.selectedValue == PAYMENT_METHOD_QUICK_CARD || props.selectedValue == PAYMENT_METHOD_QUICK_CARD_BIND) {
							return
						}
						instance.emit("quickPayCardLinkClick", PAYMENT_METHOD_QUICK_CARD_BIND)
					}
