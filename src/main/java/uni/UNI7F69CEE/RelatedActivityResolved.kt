/*
 * Plain activity record with id, title, description, cover and tag, which can be wrapped in a
 * reactive proxy.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_reference", "invisible_member")
open class RelatedActivityResolved(
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var desc: String,
  @JsonNotNull
  open var cover: String,
  @JsonNotNull
  open var tag: String
) : UTSReactiveObject() {
  /**
   * Passes this instance, not a copy, so writes through the proxy change these fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return RelatedActivityResolvedReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
