package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * API：市场收藏列表 - 收藏条目数组
 */
open class FetchFavoritesResult (
    /**
     * 收藏条目数组
     */
    @JsonNotNull
    open var items: UTSArray<MarketFavoriteListItem>,
    /**
     * 总条目数
     */
    @JsonNotNull
    open var total: Number,
) : UTSObject()
