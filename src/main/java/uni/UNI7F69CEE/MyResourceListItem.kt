/*
 * Describes one resource entry: a string id, a product id, a title, a preview, a resource URL and
 * a certificate URL.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MyResourceListItem (
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var productId: Number,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var preview: String,
	@JsonNotNull
	open var resourceUrl: String,
	@JsonNotNull
	open var certificateUrl: String
) : UTSReactiveObject() {
	/**
	 * Wraps this item in a MyResourceListItemReactiveObject with the given flags, so the wrapper
	 * reads and writes through to this instance.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MyResourceListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
