/*
 * Wraps a PayOptionRow so that each property read and write goes to the raw row through the
 * reactive helpers. Each overridden getter hands the raw value, the property name and the readonly
 * and shallow flags to _tRG. Each setter writes only when __v_canSet allows that property name,
 * then passes the old and new values to _tRS.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.JsonNotNull

/**
 * 支付选项一行的 reactive 包装
 */
class PayOptionRowReactiveObject(
	__v_raw: PayOptionRow,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
): PayOptionRow(__v_raw.value, __v_raw.label, __v_raw.desc, __v_raw.payField, __v_raw.paymentWay, __v_raw.implementationName, __v_raw.sub_app_id), IUTSReactive<PayOptionRow> {
	/**
	 * This is the row that every accessor reads and writes, so the values copied into the
	 * superclass constructor are not what the getters return.
	 */
	override var __v_raw: PayOptionRow
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean

	/**
	 * These must be assigned before any accessor runs, because every getter and setter goes
	 * through __v_raw and the flags.
	 */
	init {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Explicitly picks the IUTSReactive implementation over the one inherited through
	 * PayOptionRow; the same applies to both logging methods below.
	 */
	override fun toJSON(): Any? {
		return super<IUTSReactive>.toJSON()
	}
	override fun toLog(): Any? {
		return super<IUTSReactive>.toLog()
	}
	override fun toLogV2Simple(): Any? {
		return super<IUTSReactive>.toLogV2Simple()
	}
	/**
	 * Reuses the same __v_raw instead of copying it, so a clone with other flags still sees writes
	 * made through this wrapper.
	 */
	override fun __v_clone(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): PayOptionRowReactiveObject {
		return PayOptionRowReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	@JsonNotNull
	override var value: String
		get() {
			// Reads __v_raw rather than the superclass copy, so the result reflects the latest
			// write made through any wrapper of this row.
			return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			// The old value is captured before assignment so _tRS gets both values; when
			// __v_canSet refuses, the write is dropped without error.
			if (__v_canSet("value")) {
				    			val oldValue = __v_raw.value
				    			__v_raw.value = newValue
				    			_tRS(__v_raw, "value", oldValue, newValue)
			}
		}
	@JsonNotNull
	override var label: String
		get() {
			return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			if (__v_canSet("label")) {
				    			val oldValue = __v_raw.label
				    			__v_raw.label = newValue
				    			_tRS(__v_raw, "label", oldValue, newValue)
			}
		}
	@JsonNotNull
	override var desc: String
		get() {
			return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			if (__v_canSet("desc")) {
				    			val oldValue = __v_raw.desc
				    			__v_raw.desc = newValue
				    			_tRS(__v_raw, "desc", oldValue, newValue)
			}
		}
	@JsonNotNull
	override var payField: String
		get() {
			return _tRG(__v_raw, "payField", __v_raw.payField, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			if (__v_canSet("payField")) {
				    			val oldValue = __v_raw.payField
				    			__v_raw.payField = newValue
				    			_tRS(__v_raw, "payField", oldValue, newValue)
			}
		}
	@JsonNotNull
	override var paymentWay: String
		get() {
			return _tRG(__v_raw, "paymentWay", __v_raw.paymentWay, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			if (__v_canSet("paymentWay")) {
				    			val oldValue = __v_raw.paymentWay
				    			__v_raw.paymentWay = newValue
				    			_tRS(__v_raw, "paymentWay", oldValue, newValue)
			}
		}
	@JsonNotNull
	override var implementationName: String
		get() {
			return _tRG(__v_raw, "implementationName", __v_raw.implementationName, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			if (__v_canSet("implementationName")) {
				    			val oldValue = __v_raw.implementationName
				    			__v_raw.implementationName = newValue
				    			_tRS(__v_raw, "implementationName", oldValue, newValue)
			}
		}
	@JsonNotNull
	override var sub_app_id: String
		get() {
			// Same pattern as value; the string key passed to each helper must match the property
			// name exactly.
			return _tRG(__v_raw, "sub_app_id", __v_raw.sub_app_id, __v_isReadonly, __v_isShallow)
		}
		set(newValue) {
			if (__v_canSet("sub_app_id")) {
				    			val oldValue = __v_raw.sub_app_id
				    			__v_raw.sub_app_id = newValue
				    			_tRS(__v_raw, "sub_app_id", oldValue, newValue)
			}
		}
}
