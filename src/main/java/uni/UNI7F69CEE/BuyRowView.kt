/*
 * Holds one purchase row ready for display: formatted texts, a style object, its item lines and
 * flags for allowed actions.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * canCancel, canPay and canRefund default to false, so an action stays off unless set; every other
 * field must be given.
 */
open class BuyRowView (
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var statusLabel: String,
	@JsonNotNull
	open var statusStyle: UTSJSONObject,
	@JsonNotNull
	open var timeText: String,
	@JsonNotNull
	open var lines: UTSArray<BuyLineView>,
	@JsonNotNull
	open var linesMoreText: String,
	@JsonNotNull
	open var addressText: String,
	@JsonNotNull
	open var amountText: String,
	@JsonNotNull
	open var canCancel: Boolean = false,
	@JsonNotNull
	open var canPay: Boolean = false,
	@JsonNotNull
	open var canRefund: Boolean = false,
	@JsonNotNull
	open var payLabel: String,
	@JsonNotNull
	open var refundLabel: String,
): UTSObject()
