/*
 * Forwards API payment method items to the shared methodsRowsFromApi conversion unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal fun gen_methodsRowsFromApi_fn(items: UTSArray<PaymentMethodItem>): UTSArray<PayOptionRow> {
						return methodsRowsFromApi(items);
					}
