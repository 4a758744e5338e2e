/*
 * Handles a quick-pay card row tap by opening the card picker unless props.noLinkedlyGateway is
 * set.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction0

internal fun gen_onQuickPayCardRowClick_fn(props: GenComponentsUiPaymentMethodSelect, openQuickPayCardPicker: KFunction0<Unit>): Unit {
						if (props.noLinkedlyGateway) {
							return
						}
						openQuickPayCardPicker()
					}
