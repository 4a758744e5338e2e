/*
 * Holds success and error fields of a token reply side by side; none has a default, so each must
 * be supplied.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BmarkTokenResponse (
	@JsonNotNull
	open var accessToken: String,
	@JsonNotNull
	open var tokenType: String,
	@JsonNotNull
	open var expiresIn: Number,
	@JsonNotNull
	open var refreshToken: String,
	@JsonNotNull
	open var scope: String,
	@JsonNotNull
	open var error: String,
	@JsonNotNull
	open var errorDescription: String,
): UTSObject()
