/*
 * Holds a user's profile fields, with identityVerified defaulting to false. __v_create wraps this
 * same instance in a StoredUserReactiveObject with the given flags, so reactive reads and writes
 * reach these fields directly.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class StoredUser (
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var nickname: String,
  @JsonNotNull
  open var avatar: String,
  @JsonNotNull
  open var phone: String,
  @JsonNotNull
  open var identityVerified: Boolean = false,
  @JsonNotNull
  open var realName: String,
  @JsonNotNull
  open var zslNftKey: String
) : UTSReactiveObject() {
override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StoredUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
