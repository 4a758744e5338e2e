/*
 * Holds one tag definition as five strings: key, label, mode, subCategory and keywords. __v_create
 * passes this instance and the readonly, shallow and skip flags to TagDefReactiveObject to build
 * its reactive form.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TagDef (
  @JsonNotNull
  open var key: String,
  @JsonNotNull
  open var label: String,
  @JsonNotNull
  open var mode: String,
  @JsonNotNull
  open var subCategory: String,
  @JsonNotNull
  open var keywords: String
) : UTSReactiveObject() {
override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TagDefReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
