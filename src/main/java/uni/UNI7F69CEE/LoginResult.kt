/*
 * Pairs a token string with its StoredUser, both marked non-null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginResult (
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var user: StoredUser,
) : UTSObject()
