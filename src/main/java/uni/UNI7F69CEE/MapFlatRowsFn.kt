/*
 * Copies each flat select row field by field into a PayOptionRow, keeping order and length.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal fun gen_mapFlatRows_fn(rows: UTSArray<PaymentSelectFlatRow>): UTSArray<PayOptionRow> {
						return rows.map(fun(r): PayOptionRow {
							return PayOptionRow(value = r.value, label = r.label, desc = r.desc, kind = r.kind, icon = r.icon);
						});
					}
