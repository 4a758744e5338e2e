/*
 * Holds one step's title and description, with active and done flags that start false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InvestStep (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var active: Boolean = false,
    @JsonNotNull
    open var done: Boolean = false,
) : UTSObject()
