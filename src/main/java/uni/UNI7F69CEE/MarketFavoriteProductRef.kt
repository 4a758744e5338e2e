/*
 * Holds three required numeric identifiers as a UTSObject; each is marked @JsonNotNull and is set
 * only from the constructor arguments copied in init.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketFavoriteProductRef (
    id: Number,
    goodsSkuId: Number,
    showGoodsId: Number
, ) : UTSObject() {
    @JsonNotNull
    var id: Number
    @JsonNotNull
    var goodsSkuId: Number
    @JsonNotNull
    var showGoodsId: Number
    init {
        this.id = id
        this.goodsSkuId = goodsSkuId
        this.showGoodsId = showGoodsId
    }
}
