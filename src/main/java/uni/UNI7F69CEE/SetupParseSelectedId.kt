/*
 * Binds the selectedId ref into a callable that passes it, together with the page load options, to
 * GenPagesProfileAddress's parseSelectedId function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

internal class SetupParseSelectedId(private val selectedId: Ref<Number>): (options: OnLoadOptions) -> Unit {
	override fun invoke(options: OnLoadOptions): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_parseSelectedId_fn`(selectedId, options);
	}
}
