/*
 * Holds one package record as plain mutable fields. Its nested entitlements are
 * PackageEntitlementLine objects that follow the same pattern. When asked through __v_create, it
 * hands back a PackageDetailReactiveObject that reads and writes this instance in place rather
 * than copies.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PackageDetail(
    id: Number,
    name: String,
    description: String,
    priceCents: Number,
    totalQuantity: Number,
    remainingQuantity: Number,
    status: String,
    imageUrls: UTSArray<String>,
    coverUrl: String,
    entitlements: UTSArray<PackageEntitlementLine>,
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var description: String = description
    @JsonNotNull
    open var priceCents: Number = priceCents
    @JsonNotNull
    open var totalQuantity: Number = totalQuantity
    @JsonNotNull
    open var remainingQuantity: Number = remainingQuantity
    @JsonNotNull
    open var status: String = status
    @JsonNotNull
    open var imageUrls: UTSArray<String> = imageUrls
    @JsonNotNull
    open var coverUrl: String = coverUrl
    @JsonNotNull
    open var entitlements: UTSArray<PackageEntitlementLine> = entitlements
    /**
     * The three flags pass through unchanged, and the wrapper keeps this instance as its raw
     * target, so edits made through the wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PackageDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
