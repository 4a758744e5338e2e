/*
 * Optional page, limit and search-text parameters for a goods list request.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

open class GoodsListsParams(
    open var page: Number? = null,
    open var limit: Number? = null,
    open var search: String? = null
) : UTSObject()
