/*
 * Wraps a single non-null UTSPromise<Any?> in a UTSObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

internal open class PendingEntry (
    @JsonNotNull
    open var promise: UTSPromise<Any?>
) : UTSObject()
