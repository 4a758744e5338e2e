/*
 * Holds one product row for a discover listing, with every field marked non-null for JSON.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The price is held as a Number named priceCents, and searchTags is a UTSArray of strings.
 */
open class MockDiscoverProductRow (
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var goodsId: Number,
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var priceCents: Number,
	@JsonNotNull
	open var imageUrl: String,
	@JsonNotNull
	open var institution: String,
	@JsonNotNull
	open var category: String,
	@JsonNotNull
	open var subCategory: String,
	@JsonNotNull
	open var salesCount: Number,
	@JsonNotNull
	open var searchTags: UTSArray<String>
) : UTSObject()
