/*
 * Serializable result of sending a registration SMS: success flag, session key, expiry value and
 * message.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RegisterSmsSendResult(
  @JsonNotNull
  open var ok: Boolean = false,
  @JsonNotNull
  open var sessionKey: String,
  @JsonNotNull
  open var expiresIn: Number,
  @JsonNotNull
  open var message: String
) : UTSObject()
