/*
 * Native payment outcome: success and cancelled default to false; message and kind are required.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NativePayResult (
	@JsonNotNull
	open var success: Boolean = false,
	@JsonNotNull
	open var cancelled: Boolean = false,
	@JsonNotNull
	open var message: String,
	@JsonNotNull
	open var kind: String
) : UTSObject()
