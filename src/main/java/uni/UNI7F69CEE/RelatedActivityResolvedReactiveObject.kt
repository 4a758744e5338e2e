/*
 * Reactive proxy for a RelatedActivityResolved that sends every property read and write to the
 * wrapped raw object. Getters pass the raw value, together with the readonly and shallow flags, to
 * _tRG. Setters check __v_canSet, store the value on the raw object, and then call _tRS with the
 * old and new values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass fields are filled from the raw object only to satisfy its constructor; the
 * overrides below never read them, so they go stale.
 */
@Suppress("invisible_reference", "invisible_member")
class RelatedActivityResolvedReactiveObject(
  override var __v_raw: RelatedActivityResolved,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : RelatedActivityResolved(__v_raw.id, __v_raw.title, __v_raw.desc, __v_raw.cover, __v_raw.tag), IUTSReactive<RelatedActivityResolved> {
  /**
   * The clone shares the same raw object, so clones differ only in their flags and see each
   * other's writes.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RelatedActivityResolvedReactiveObject {
    return RelatedActivityResolvedReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var id: Number
    get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("id")) {
        return
      }
      // The old value is read before the write so that _tRS gets both values; when __v_canSet
      // refuses, the write is dropped with no error.
      val oldValue = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id", oldValue, value)
    }
  override var title: String
    get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("title")) {
        return
      }
      val oldValue = __v_raw.title
      __v_raw.title = value
      _tRS(__v_raw, "title", oldValue, value)
    }
  override var desc: String
    get() = _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("desc")) {
        return
      }
      val oldValue = __v_raw.desc
      __v_raw.desc = value
      _tRS(__v_raw, "desc", oldValue, value)
    }
  override var cover: String
    get() = _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("cover")) {
        return
      }
      val oldValue = __v_raw.cover
      __v_raw.cover = value
      _tRS(__v_raw, "cover", oldValue, value)
    }
  override var tag: String
    get() = _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("tag")) {
        return
      }
      val oldValue = __v_raw.tag
      __v_raw.tag = value
      _tRS(__v_raw, "tag", oldValue, value)
    }
}
