/*
 * Emits select with only the value, unlike emitSelectionForValue, which also sends index and
 * gateway flag.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal fun gen_select_fn(instance: ComponentInternalInstance, value: String): Unit {
						instance.emit("select", value)
					}
