/*
 * Plain record for one catalog product row. All nine fields are marked @JsonNotNull and none has a
 * default, so each constructor call must supply every one.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MockCatalogProductRow(
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var goodsId: Number,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var priceCents: Number,
    @JsonNotNull
    var imageUrl: String,
    @JsonNotNull
    var institution: String,
    @JsonNotNull
    var category: String,
    @JsonNotNull
    var subCategory: String,
    @JsonNotNull
    var salesCount: Number
) : UTSObject()
