/*
 * Describes one tab entry with its id, page path, label, and icon fields for normal and selected
 * states.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabItem (
  @JsonNotNull
  var id: String,
  @JsonNotNull
  var pagePath: String,
  @JsonNotNull
  var label: String,
  @JsonNotNull
  var iconName: String,
  @JsonNotNull
  var icon: String,
  @JsonNotNull
  var iconSelected: String
) : UTSObject()
