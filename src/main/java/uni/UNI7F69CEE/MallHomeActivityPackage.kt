/*
 * Holds five values as a UTSReactiveObject. All of them are @JsonNotNull constructor parameters
 * without defaults.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MallHomeActivityPackage(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var unitPriceCents: Number,
    @JsonNotNull
    open var imageUrl: String

) : UTSReactiveObject() {

    /**
     * Passes this instance and the three flags to MallHomeActivityPackageReactiveObject, and
     * returns that object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = MallHomeActivityPackageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
