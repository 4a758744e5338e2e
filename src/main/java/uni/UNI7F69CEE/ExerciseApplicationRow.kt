/*
 * Holds one exercise application: its id, productId, quantity, description, status, a list of
 * shardIds, a list of imageUrls and a reviewRemark, all taken by the constructor. As a
 * UTSReactiveObject it supplies __v_create, which the reactivity system calls to get a tracked
 * view of the row.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ExerciseApplicationRow: UTSReactiveObject {

    @JsonNotNull
    open var id: Number

    @JsonNotNull
    open var productId: Number

    @JsonNotNull
    open var quantity: Number

    @JsonNotNull
    open var description: String

    @JsonNotNull
    open var status: String

    @JsonNotNull
    open var shardIds: UTSArray<Number>

    @JsonNotNull
    open var imageUrls: UTSArray<String>

    @JsonNotNull
    open var reviewRemark: String
    constructor(id: Number, productId: Number, quantity: Number, description: String, status: String, shardIds: UTSArray<Number>, imageUrls: UTSArray<String>, reviewRemark: String) : super() {
        this.id = id
        this.productId = productId
        this.quantity = quantity
        this.description = description
        this.status = status
        this.shardIds = shardIds
        this.imageUrls = imageUrls
        this.reviewRemark = reviewRemark
    }

    /**
     * Wraps this row in an ExerciseApplicationRowReactiveObject carrying the given flags; the
     * wrapper subclasses ExerciseApplicationRow, so it is a UTSReactiveObject, and its accessors
     * read and write this instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ExerciseApplicationRowReactiveObject(__v_raw = this as ExerciseApplicationRow, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip) as UTSReactiveObject;
    }
}
