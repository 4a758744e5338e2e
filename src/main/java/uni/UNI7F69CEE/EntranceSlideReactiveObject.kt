/*
 * Wraps one EntranceSlide so that every field read and write on the wrapper is forwarded to the
 * wrapped raw slide. Each getter hands the raw value, the field name and the readonly and shallow
 * flags to _tRG and returns its result. Each setter first asks __v_canSet, then stores the new
 * value on the raw slide and passes the old and new values to _tRS. Wrappers that __v_clone builds
 * over one raw slide share its data and differ only in their flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class EntranceSlideReactiveObject: EntranceSlide, IUTSReactive<EntranceSlide> {
    /**
     * The slide that all ten overridden properties read from and write to; it is a var, so
     * reassigning it sends every later access to another slide.
     */
    override var __v_raw: EntranceSlide
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor requires all ten values, so the raw slide's current ones are
     * forwarded; the overridden accessors never read those inherited values and go to __v_raw
     * instead.
     */
    constructor(__v_raw: EntranceSlide, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.kind, __v_raw.imageUrl, __v_raw.title, __v_raw.subtitle, __v_raw.description, __v_raw.ctaLabel, __v_raw.jumpType, __v_raw.jumpUrl, __v_raw.titleSize, __v_raw.durationSeconds) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Makes a new wrapper over the same raw slide with the given flags, so a readonly clone still
     * sees writes made through the writable original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EntranceSlideReactiveObject {
        return EntranceSlideReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    // Reads and writes are routed through the raw object so the reactivity system can track them.
    override var kind: String
        get() {
            return _tRG(this.__v_raw, "kind", this.__v_raw.kind, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw slide keeps
            // its value, nothing is thrown and _tRS is not called.
            if (!this.__v_canSet("kind")) {
                return;
            }
            val targetRaw = this.__v_raw;
            // The old value must be captured before the assignment; read afterwards, it would
            // equal the new value and _tRS could not see the change.
            val oldValue = targetRaw.kind;
            targetRaw.kind = value;
            // _tRS receives the raw slide rather than this wrapper, and every clone over that
            // slide passes the same object.
            _tRS(targetRaw, "kind", oldValue, value);
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("imageUrl")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.imageUrl;
            targetRaw.imageUrl = value;
            _tRS(targetRaw, "imageUrl", oldValue, value);
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.title;
            targetRaw.title = value;
            // The key string must match the property name exactly; setting title from "Hi" to
            // "Welcome" passes ("title", "Hi", "Welcome") with the raw slide.
            _tRS(targetRaw, "title", oldValue, value);
        }
    override var subtitle: String
        get() {
            return _tRG(this.__v_raw, "subtitle", this.__v_raw.subtitle, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("subtitle")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.subtitle;
            targetRaw.subtitle = value;
            _tRS(targetRaw, "subtitle", oldValue, value);
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.description;
            targetRaw.description = value;
            _tRS(targetRaw, "description", oldValue, value);
        }
    override var ctaLabel: String
        get() {
            return _tRG(this.__v_raw, "ctaLabel", this.__v_raw.ctaLabel, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("ctaLabel")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.ctaLabel;
            targetRaw.ctaLabel = value;
            _tRS(targetRaw, "ctaLabel", oldValue, value);
        }
    override var jumpType: String
        get() {
            return _tRG(this.__v_raw, "jumpType", this.__v_raw.jumpType, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("jumpType")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.jumpType;
            targetRaw.jumpType = value;
            _tRS(targetRaw, "jumpType", oldValue, value);
        }
    override var jumpUrl: String
        get() {
            return _tRG(this.__v_raw, "jumpUrl", this.__v_raw.jumpUrl, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("jumpUrl")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.jumpUrl;
            targetRaw.jumpUrl = value;
            _tRS(targetRaw, "jumpUrl", oldValue, value);
        }
    override var titleSize: Number
        get() {
            // Whatever Number is assigned, such as an Int 24 or a Double 24.5, is stored on the
            // raw slide as given.
            return _tRG(this.__v_raw, "titleSize", this.__v_raw.titleSize, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("titleSize")) {
                return;
            }
            val targetRaw = this.__v_raw;
            val oldValue = targetRaw.titleSize;
            targetRaw.titleSize = value;
            _tRS(targetRaw, "titleSize", oldValue, value);
        }
    override var durationSeconds: Number
        get() {
            return _tRG(this.__v_raw, "durationSeconds", this.__v_raw.durationSeconds, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("durationSeconds")) {
                return;
            }
            val targetRaw = this.__v_raw;
            // Changing durationSeconds from 5 to 8 stores 8 on the raw slide and passes 5 and 8 to
            // _tRS, in the same guard, capture, store, report order.
            val oldValue = targetRaw.durationSeconds;
            targetRaw.durationSeconds = value;
            _tRS(targetRaw, "durationSeconds", oldValue, value);
        }
}
