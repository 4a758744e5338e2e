/*
 * Holds one activity record's values as a UTSReactiveObject. __v_create wraps this same instance
 * in a MallHomeActivityDetailReactiveObject that carries the readonly, shallow and skip flags, so
 * reactive access reads and writes these fields.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MallHomeActivityDetail(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var homeTabLabel: String,
    @JsonNotNull
    open var titleText: String,
    @JsonNotNull
    open var titleHtml: String,
    @JsonNotNull
    open var titleImageUrl: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var detailHtml: String,
    @JsonNotNull
    open var startsAt: String,
    @JsonNotNull
    open var endsAt: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var productSource: String,
    open var productDynamicCriteria: UTSJSONObject? = null,
    @JsonNotNull
    open var productsTotal: Number,
    @JsonNotNull
    open var productsHasMore: Boolean = false,
    @JsonNotNull
    open var products: UTSArray<MallHomeActivityProduct>,
    @JsonNotNull
    open var packages: UTSArray<MallHomeActivityPackage>

) : UTSReactiveObject() {

    /**
     * Passes this as the raw object rather than a copy, so the wrapper and this instance always
     * share the same data.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = MallHomeActivityDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
