/*
 * Holds the icon source and tile colour used to draw a theme chip, both non-null strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invalid-override-by-assignment")
open class ThemeChipVisual(
    @JsonNotNull
    open var iconSrc: String,
    @JsonNotNull
    open var tileColor: String
) : UTSObject()
