/*
 * Carries an optional token, forceMeta flag and serviceField, all defaulting to null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

open class ServiceActivationOptions(
    open var token: String? = null,
    open var forceMeta: Boolean? = null,
    open var serviceField: String? = null
): UTSObject()
