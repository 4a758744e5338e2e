/*
 * Keeps only rows whose trimmed value equals the plain quick card method or passes
 * isBalancePaymentMethod.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal fun gen_filterPayRows_fn(rows: UTSArray<PayOptionRow>): UTSArray<PayOptionRow> {
						return rows.filter(fun(row): Boolean {
							val v = row.value.trim();
							return v == PAYMENT_METHOD_QUICK_CARD || isBalancePaymentMethod(v);
						});
					}
