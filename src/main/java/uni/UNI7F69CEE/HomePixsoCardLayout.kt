/*
 * Same three sizes as HomePixsoAlbumLayout plus a column count, all required numbers.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomePixsoCardLayout (
	@JsonNotNull
	var cardWidth: Number,
	@JsonNotNull
	var coverHeight: Number,
	@JsonNotNull
	var columnGap: Number,
	@JsonNotNull
	var columns: Number
): UTSObject()
