/*
 * A list of HomeProductRow items paired with a total number, both fields marked JsonNotNull.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GoodsListsResult(
    @JsonNotNull
    open var list: UTSArray<HomeProductRow>,
    @JsonNotNull
    open var total: Number
) : UTSObject()
