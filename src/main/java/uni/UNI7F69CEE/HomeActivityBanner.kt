/*
 * Holds one home banner's image URL, title, subtitle, link and theme as required strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomeActivityBanner (
	@JsonNotNull
	var imageUrl: String,
	@JsonNotNull
	var title: String,
	@JsonNotNull
	var subtitle: String,
	@JsonNotNull
	var linkUrl: String,
	@JsonNotNull
	var theme: String
): UTSObject()
