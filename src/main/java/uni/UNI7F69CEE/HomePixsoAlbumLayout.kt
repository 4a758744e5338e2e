/*
 * Carries three required numbers: card width, cover height and column gap.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomePixsoAlbumLayout (
	@JsonNotNull
	var cardWidth: Number,
	@JsonNotNull
	var coverHeight: Number,
	@JsonNotNull
	var columnGap: Number
): UTSObject()
