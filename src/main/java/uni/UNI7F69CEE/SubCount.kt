/*
 * Pairs a code string with a numeric count as a plain UTSObject record.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SubCount (
  @JsonNotNull
  var code: String,
  @JsonNotNull
  var count: Number
) : UTSObject()
