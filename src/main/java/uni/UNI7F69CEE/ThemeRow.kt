/*
 * One row of theme chips, kept as a non-null UTSArray of DiscoverThemeChip items.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("invalid-override-by-assignment")
open class ThemeRow(
    @JsonNotNull
    open var tags: UTSArray<DiscoverThemeChip>
) : UTSObject()
