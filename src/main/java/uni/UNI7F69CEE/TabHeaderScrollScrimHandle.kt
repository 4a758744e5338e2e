/*
 * Groups a numeric Ref named headerSolidProgress with a scroll-event handler and a no-argument
 * reset callback into one object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import kotlin.Unit

open class TabHeaderScrollScrimHandle (
  @JsonNotNull
  var headerSolidProgress: Ref<Number>,
  var onHeaderScroll: (e: UniScrollEvent) -> Unit,
  var resetHeaderScroll: () -> Unit
) : UTSObject()
