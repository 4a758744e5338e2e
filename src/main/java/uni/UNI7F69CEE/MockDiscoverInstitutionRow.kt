/*
 * Plain record for one discover-listing institution, with its search tags held in a UTSArray.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MockDiscoverInstitutionRow(
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var imageUrl: String,
    @JsonNotNull
    var category: String,
    @JsonNotNull
    var isCertified: Boolean = false,
    @JsonNotNull
    var goodsCount: Number,
    @JsonNotNull
    var searchTags: UTSArray<String>
) : UTSObject()
