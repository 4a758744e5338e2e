/*
 * Holds one payment option row as seven non-null strings; as a UTSReactiveObject it can be wrapped
 * so its reads and writes go through the reactive layer.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 支付选项一行；带 reactive 装饰以触发重渲染
 */
open class PayOptionRow (
	@property:JsonNotNull
	open var value: String,
	@property:JsonNotNull
	open var label: String,
	@property:JsonNotNull
	open var desc: String,
	@property:JsonNotNull
	open var payField: String,
	@property:JsonNotNull
	open var paymentWay: String,
	@property:JsonNotNull
	open var implementationName: String,
	@property:JsonNotNull
	open var sub_app_id: String
) : UTSReactiveObject() {
	/**
	 * Builds the reactive wrapper for this row, passing the three flags unchanged and keeping this
	 * instance as its raw target.
	 */
	override fun __v_create(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): UTSReactiveObject {
					return PayOptionRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
				}
}
