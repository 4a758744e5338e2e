/*
 * Groups a theme's named style values into one UTSObject whose fields are all plain strings, so a
 * whole set of tokens can be built, passed around and read as a single object. Every field is a
 * mutable var, so a caller can replace one token after construction without rebuilding the others.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ThemeTokens(
    @JsonNotNull
    var bgPage: String,
    @JsonNotNull
    var pageBg: String,
    @JsonNotNull
    var bgPageGradient: String,
    @JsonNotNull
    var bgCard: String,
    @JsonNotNull
    var cardBg: String,
    @JsonNotNull
    var sectionBg: String,
    @JsonNotNull
    var sectionCardSurface: String,
    @JsonNotNull
    var bgElevatedSoft: String,
    @JsonNotNull
    var surfaceRaised: String,
    @JsonNotNull
    var bgSoft: String,
    @JsonNotNull
    var bgInput: String,
    @JsonNotNull
    var tagBg: String,
    @JsonNotNull
    var borderCard: String,
    @JsonNotNull
    var cardBorder: String,
    @JsonNotNull
    var borderSoft: String,
    @JsonNotNull
    var divider: String,
    @JsonNotNull
    var textMain: String,
    @JsonNotNull
    var textMuted: String,
    @JsonNotNull
    var textSoft: String,
    @JsonNotNull
    var textSub: String,
    @JsonNotNull
    var textInverse: String,
    @JsonNotNull
    var primary: String,
    @JsonNotNull
    var primaryStrong: String,
    @JsonNotNull
    var primaryLight: String,
    @JsonNotNull
    var accent: String,
    @JsonNotNull
    var accentLight: String,
    @JsonNotNull
    var accentSoft: String,
    @JsonNotNull
    var tabbarBg: String,
    @JsonNotNull
    var priceDown: String,
    @JsonNotNull
    var onPrimary: String,
    @JsonNotNull
    var brandAccent: String,
    @JsonNotNull
    var ctaDisabled: String,
    @JsonNotNull
    var tabbarInactive: String,
    @JsonNotNull
    var tabbarSelected: String,
    @JsonNotNull
    var tabbarBorder: String
) : UTSObject()
