/*
 * Holds one page of HomeProductRow entries plus a hasMore flag, which is false unless set.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ProductPageResult(
    @JsonNotNull var rows: UTSArray<HomeProductRow>,
    @JsonNotNull var hasMore: Boolean = false
) : UTSObject() {
}
