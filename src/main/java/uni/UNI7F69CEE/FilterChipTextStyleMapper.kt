/*
 * Captures the theme tokens and the activeType ref, then forwards both with the chip type string
 * to genFilterChipTextStyle, so one instance serves every chip type.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class FilterChipTextStyleMapper(
    private val tokens: ComputedRef<ThemeTokens>,
    private val activeType: Ref<String>,
) : Function1<String, UTSJSONObject> {
    override operator fun invoke(type: String): UTSJSONObject {
        return genFilterChipTextStyle(this@FilterChipTextStyleMapper.tokens, this@FilterChipTextStyleMapper.activeType, type)
    }
}
