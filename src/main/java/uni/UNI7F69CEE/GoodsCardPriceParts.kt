/*
 * Price display for a goods card, split into a flag for showing the yuan symbol and the amount
 * text.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GoodsCardPriceParts(
    @JsonNotNull
    open var showYuanSymbol: Boolean = false,
    @JsonNotNull
    open var amountText: String
) : UTSObject()
