package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 合作机构分页查询；category 为 null 时不按分类过滤
 */
open class FetchInstitutionsParams(
    @JsonNotNull
    open var limit: Number,
    @JsonNotNull
    open var offset: Number,
    open var category: String? = null
) : UTSObject()
