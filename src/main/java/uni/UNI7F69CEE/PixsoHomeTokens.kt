package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** 首页主题令牌 */
open class PixsoHomeTokens(
    @JsonNotNull
    var pageBg: String,
    @JsonNotNull
    var sectionBg: String,
    @JsonNotNull
    var cardBg: String,
    @JsonNotNull
    var cardBorder: String,
    @JsonNotNull
    var cardShadow: String,
    @JsonNotNull
    var divider: String,
    @JsonNotNull
    var tagBg: String,
    @JsonNotNull
    var textMain: String,
    @JsonNotNull
    var textMuted: String,
    @JsonNotNull
    var textSub: String,
    @JsonNotNull
    var accent: String,
    @JsonNotNull
    var brandAccent: String,
    @JsonNotNull
    var accentSoft: String,
    @JsonNotNull
    var ctaDisabled: String,
    @JsonNotNull
    var priceDown: String,
    @JsonNotNull
    var onPrimary: String
): UTSObject() {}
