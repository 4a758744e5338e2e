package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 二级通道
 */
open class PaymentMetaSubMethod(
	@property:JsonNotNull
	open var payment_way: String,
	@property:JsonNotNull
	open var name: String,
	@property:JsonNotNull
	open var payway_code: String,
	@property:JsonNotNull
	open var description: String,
	@property:JsonNotNull
	open var enabled: Boolean = false,
	@property:JsonNotNull
	open var sub_app_id: String
) : UTSObject() {
}
