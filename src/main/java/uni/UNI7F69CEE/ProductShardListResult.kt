/*
 * Pairs a list of ProductShardRow items with a note string, both marked @JsonNotNull.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ProductShardListResult (
    @JsonNotNull
    open var items: UTSArray<ProductShardRow>,
    @JsonNotNull
    open var note: String
) : UTSObject()
