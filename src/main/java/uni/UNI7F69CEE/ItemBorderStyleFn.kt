/*
 * Returns the inline border style for an option item: solid and 1 wide, accent colored when
 * selected, soft border colored otherwise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal fun gen_itemBorderStyle_fn(tokens: ComputedRef<ThemeTokens>, selected: Boolean): UTSJSONObject {
						if (selected) {
							// A new object is built on each call, reading the current tokens at
							// that moment.
							return object : UTSJSONObject() {
								var borderStyle = "solid"
								var borderWidth = 1
								var borderColor = tokens.value.accent
							}
						}
						return object : UTSJSONObject() {
							var borderStyle = "solid"
							var borderWidth = 1
							var borderColor = tokens.value.borderSoft
						}
					}
