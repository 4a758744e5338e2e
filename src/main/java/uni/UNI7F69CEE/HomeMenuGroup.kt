/*
 * Pairs two required lists of HomeMenuDisplayItem, channels and entries, on one UTSObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class HomeMenuGroup (
	@JsonNotNull
	var channels: UTSArray<HomeMenuDisplayItem>,
	@JsonNotNull
	var entries: UTSArray<HomeMenuDisplayItem>
): UTSObject()
