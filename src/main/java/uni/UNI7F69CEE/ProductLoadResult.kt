/*
 * Pairs a loaded ProductDetail with a fromMarket flag that defaults to false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ProductLoadResult(
    @JsonNotNull var detail: ProductDetail,
    @JsonNotNull var fromMarket: Boolean = false
) : UTSObject() {
}
