/*
 * Holds token claim fields, each nullable and defaulting to null, with exp and iat kept as
 * numbers.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class JwtPayload (
    open var userId: String? = null,
    open var name: String? = null,
    open var serviceField: String? = null,
    open var activatedFields: UTSArray<String>? = null,
    open var exp: Number? = null,
    open var iat: Number? = null,
) : UTSObject()
