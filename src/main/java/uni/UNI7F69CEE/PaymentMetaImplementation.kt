package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 支付一级通道
 */
open class PaymentMetaImplementation(
	@property:JsonNotNull
	open var field: String,
	@property:JsonNotNull
	open var name: String,
	@property:JsonNotNull
	open var description: String,
	@property:JsonNotNull
	open var methods: UTSArray<PaymentMetaSubMethod>,
	@property:JsonNotNull
	open var withdraw_fee_fixed_cents: Number,
	@property:JsonNotNull
	open var withdraw_fee_bps: Number,
	@property:JsonNotNull
	open var withdraw_options: UTSArray<WithdrawOptionMeta>
) : UTSObject() {
}
