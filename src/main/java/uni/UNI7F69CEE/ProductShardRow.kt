/*
 * Holds one shard row as sixteen mutable fields, each marked @JsonNotNull and set from the
 * constructor parameter of the same name. The class extends UTSReactiveObject, and __v_create
 * hands back a ProductShardRowReactiveObject that wraps this very instance, so reads and writes
 * made through the reactive view land on this object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The class and all its fields are open so ProductShardRowReactiveObject can override each field
 * with accessors that forward to a wrapped row.
 */
@Suppress("USELESS_CAST")
open class ProductShardRow (
    id: Number,
    shardId: Number,
    assetId: String,
    txHash: String,
    status: String,
    issuePlatform: String,
    issuerId: String,
    issuerName: String,
    licenseMode: String,
    licenseTerm: String,
    licenseEndDate: String,
    issueQuantity: Number,
    productName: String,
    createdAt: String,
    updatedAt: String,
    transferredAt: String
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var shardId: Number = shardId
    @JsonNotNull
    open var assetId: String = assetId
    @JsonNotNull
    open var txHash: String = txHash
    @JsonNotNull
    open var status: String = status
    @JsonNotNull
    open var issuePlatform: String = issuePlatform
    @JsonNotNull
    open var issuerId: String = issuerId
    @JsonNotNull
    open var issuerName: String = issuerName
    @JsonNotNull
    open var licenseMode: String = licenseMode
    @JsonNotNull
    open var licenseTerm: String = licenseTerm
    @JsonNotNull
    open var licenseEndDate: String = licenseEndDate
    @JsonNotNull
    open var issueQuantity: Number = issueQuantity
    @JsonNotNull
    open var productName: String = productName
    @JsonNotNull
    open var createdAt: String = createdAt
    @JsonNotNull
    open var updatedAt: String = updatedAt
    @JsonNotNull
    open var transferredAt: String = transferredAt
    /**
     * The wrapper is handed this row itself, not a copy, together with the three flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductShardRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
