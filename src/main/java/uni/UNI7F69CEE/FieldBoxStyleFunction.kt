/*
 * Binds a computed ThemeTokens ref once, so callers pass only the error flag and get back the
 * UTSJSONObject from gen_fieldBoxStyle_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class FieldBoxStyleFunction(
    private val tokens: ComputedRef<ThemeTokens>
) : (Boolean) -> UTSJSONObject {
    override fun invoke(error: Boolean): UTSJSONObject = GenPagesLoginIndex.gen_fieldBoxStyle_fn(tokens, error)
}
