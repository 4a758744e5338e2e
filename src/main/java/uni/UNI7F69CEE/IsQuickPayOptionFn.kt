/*
 * Forwards the option to the shared isQuickPayOption check and returns its result.
 */
package uni.UNI7F69CEE

internal fun gen_isQuickPayOption_fn(option: PayOptionRow): Boolean {
						return isQuickPayOption(option);
					}
