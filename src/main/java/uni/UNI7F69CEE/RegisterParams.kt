/*
 * Serializable registration request with the password, user id, SMS session key and code, and
 * name.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RegisterParams(
  @JsonNotNull
  open var password: String,
  @JsonNotNull
  open var userId: String,
  @JsonNotNull
  open var smsSessionKey: String,
  @JsonNotNull
  open var smsCode: String,
  @JsonNotNull
  open var name: String
) : UTSObject()
