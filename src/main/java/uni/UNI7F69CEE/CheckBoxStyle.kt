/*
 * Callable that maps an id to a style object by passing the captured isSelected function and
 * tokens computed ref, plus the id, to GenPagesCartIndex.genCheckBoxStyle.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class CheckBoxStyle (private val isSelected: KFunction<Boolean>, private val tokens: ComputedRef<ThemeTokens>): (id: String) -> UTSJSONObject {
    override fun invoke(id: String): UTSJSONObject {
        return GenPagesCartIndex.genCheckBoxStyle(this.isSelected, this.tokens, id)
    }
}
