/*
 * Optional query fields for listing open market entries, filtered by side, asset type, product or
 * package, with limit and offset paging.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

open class GetOpenMarketListingsParams(
    open var side: String? = null,
    open var assetType: String? = null,
    open var productId: Number? = null,
    open var packageId: Number? = null,
    open var limit: Number? = null,
    open var offset: Number? = null
) : UTSObject()
