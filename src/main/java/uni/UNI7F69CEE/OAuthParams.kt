/*
 * Holds code, state, error and error description strings, each required non-null for JSON.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OAuthParams (
	@JsonNotNull
	open var code: String,
	@JsonNotNull
	open var state: String,
	@JsonNotNull
	open var error: String,
	@JsonNotNull
	open var errorDescription: String
) : UTSObject()
