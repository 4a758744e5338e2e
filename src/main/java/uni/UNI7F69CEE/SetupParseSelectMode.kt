/*
 * Stateless singleton that returns the Boolean GenPagesProfileAddress's parseSelectMode function
 * derives from the page load options.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions

internal object SetupParseSelectMode: (options: OnLoadOptions) -> Boolean {
	override fun invoke(options: OnLoadOptions): Boolean {
		return GenPagesProfileAddress.`setup$lambda$23$gen_parseSelectMode_fn`(options);
	}
}
