/*
 * Finds where value sits among the displayed options and emits select with the value, that index
 * and whether it is a quick-pay gateway.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

internal fun gen_emitSelectionForValue_fn(displayOptions: ComputedRef<UTSArray<PayOptionRow>>, instance: ComponentInternalInstance, value: String): Unit {
						// Stays -1 when no row matches; with duplicates the first match wins.
						var idx = -1;
						var i = 0;
						while(i < displayOptions.value.length){
							if (displayOptions.value[i].value == value) {
								idx = i
								break
							}
							i++
						}
						instance.emit("select", value, idx, isQuickPayGateway(value))
					}
