/*
 * Pairs a UTSArray of BalanceLogItem entries with a separate numeric total value.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BalanceLogListResult (
    @JsonNotNull
    open var list: UTSArray<BalanceLogItem>,

    @JsonNotNull
    open var total: Number,
): UTSObject()
