/*
 * Holds one item of an order: line type, product and package ids, quantity, unit price, title,
 * image URL and spec, all required. __v_create hands the instance and its three flags to
 * OrderLineReactiveObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderLine(@JsonNotNull open var lineType: String, @JsonNotNull open var productId: Number, @JsonNotNull open var packageId: Number, @JsonNotNull open var quantity: Number, @JsonNotNull open var unitPriceCents: Number, @JsonNotNull open var title: String, @JsonNotNull open var imageUrl: String, @JsonNotNull open var spec: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderLineReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
