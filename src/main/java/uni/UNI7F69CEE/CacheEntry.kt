/*
 * Pairs a cached value of any type with its expireAt number.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CacheEntry (
	@JsonNotNull
	open var value: Any,
	@JsonNotNull
	open var expireAt: Number,
): UTSObject()
