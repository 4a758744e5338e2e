package uni.UNI7F69CEE

import io.dcloud.uts.*

/**
 * API：市场收藏列表分页参数
 */
open class FetchFavoritesParams(
    @JsonNotNull
    open var limit: Number,
    @JsonNotNull
    open var offset: Number,
) : UTSObject()
