/*
 * Builds the fixed fallback list of three pay options (quick card, quick card with binding,
 * balance), each with an empty icon, which loadOptions uses when it has no user or listing fails.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal fun gen_defaultOptions_fn(): UTSArray<PayOptionRow> {
						return utsArrayOf(
							PayOptionRow(value = PAYMENT_METHOD_QUICK_CARD, label = "快捷支付", desc = "连连支付", kind = PAY_OPTION_KIND_GATEWAY, icon = ""),
							PayOptionRow(value = PAYMENT_METHOD_QUICK_CARD_BIND, label = "快捷支付·绑卡", desc = "新卡（连连）", kind = PAY_OPTION_KIND_GATEWAY, icon = ""),
							PayOptionRow(value = PAYMENT_METHOD_BALANCE, label = "余额支付", desc = "", kind = PAY_OPTION_KIND_BALANCE, icon = "")
						)
					}
