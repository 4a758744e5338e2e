/*
 * One item line of a purchase, with its key, title, preformatted quantity text and cover.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BuyLineView (
	@JsonNotNull
	open var key: String,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var qtyText: String,
	@JsonNotNull
	open var cover: String,
): UTSObject()
