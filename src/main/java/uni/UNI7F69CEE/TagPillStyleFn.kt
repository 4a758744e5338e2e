/*
 * Maps a tag String to a UTSJSONObject by calling GenPagesProfileAddressEdit with the captured tag
 * ref and the theme tokens.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * The ComputedRef itself is held rather than its value, so each call hands the target a ref to the
 * current tokens.
 */
internal class TagPillStyleFn (
    private val tag: Ref<String>,
    private val tokens: ComputedRef<ThemeTokens>
): (String) -> UTSJSONObject {
    override fun invoke(p0: String): UTSJSONObject {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_tagPillStyle_fn`(this.tag, this.tokens, p0)
    }
}
