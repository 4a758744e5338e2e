/*
 * Holds one market's settings as a UTSObject: names, URLs, a minimum build string, an entry
 * activity and its EntryPage array.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * secondaryMarketEnabled defaults to false, but required parameters follow it, so leaving it out
 * needs named arguments.
 */
open class MarketMeta(
    @JsonNotNull open var serviceField: String,
    @JsonNotNull open var name: String,
    @JsonNotNull open var publicUrl: String,
    @JsonNotNull open var mallListSourceServiceField: String,
    @JsonNotNull open var nativeMinimumBuild: String,
    @JsonNotNull open var entryPageImageUrl: String,
    @JsonNotNull open var secondaryMarketEnabled: Boolean = false,
    @JsonNotNull open var entryActivityId: Number,
    @JsonNotNull open var entryActivityTitle: String,
    @JsonNotNull open var entryPages: UTSArray<EntryPage>,
) : UTSObject()
