/*
 * Plain UTSObject record of a card's id, bank name, masked number and default flag, which starts
 * false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BankCardRow (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var bankName: String,
    @JsonNotNull open var cardNoMasked: String,
    @JsonNotNull open var isDefault: Boolean = false
) : UTSObject()
