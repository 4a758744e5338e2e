/*
 * Builds the balance row description: the fixed label alone for blank text, otherwise label, a
 * space and the trimmed text.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.*

internal fun gen_formatBalancePayDesc_fn(balanceText: String): String {
						val t = balanceText.trim();
						if (t == "") {
							return "\u4F59\u989D\u6D41\u6C34\u8D26\u6237"
						}
						return "\u4F59\u989D\u6D41\u6C34\u8D26\u6237 ".concat(t);
					}
