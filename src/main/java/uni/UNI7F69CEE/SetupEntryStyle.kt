/*
 * Binds the isSelected function and the computed theme tokens into a callable that returns the
 * style object GenPagesProfileAddress's entryStyle function builds for an Address.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupEntryStyle(private val isSelected: KFunction<Boolean>, private val tokens: ComputedRef<ThemeTokens>): (addr: Address) -> UTSJSONObject {
	override fun invoke(addr: Address): UTSJSONObject {
		return GenPagesProfileAddress.`setup$lambda$23$gen_entryStyle_fn`(isSelected, tokens, addr);
	}
}
