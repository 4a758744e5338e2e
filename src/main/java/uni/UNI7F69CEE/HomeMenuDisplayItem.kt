/*
 * Describes one home menu item by key, label, icon, color and tint, all required strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomeMenuDisplayItem (
	@JsonNotNull
	var key: String,
	@JsonNotNull
	var label: String,
	@JsonNotNull
	var icon: String,
	@JsonNotNull
	var color: String,
	@JsonNotNull
	var tint: String
): UTSObject()
