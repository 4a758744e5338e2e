/*
 * Holds one payment method entry with a numeric id, field, name and description strings, and an
 * enabled flag that defaults to false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PaymentMethodItem(
	@property:JsonNotNull
	open var id: Number,
	@property:JsonNotNull
	open var field: String,
	@property:JsonNotNull
	open var name: String,
	@property:JsonNotNull
	open var description: String,
	@property:JsonNotNull
	open var enabled: Boolean = false
) : UTSObject() {
}
