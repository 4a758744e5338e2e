package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * listing-token 响应
 */
open class PartnerBmarkListingTokenResponse(
	@JsonNotNull
	open var token: String,
	@JsonNotNull
	open var expiresIn: Number,
	@JsonNotNull
	open var tokenType: String,
	@JsonNotNull
	open var userId: String
) : UTSObject() {
}
