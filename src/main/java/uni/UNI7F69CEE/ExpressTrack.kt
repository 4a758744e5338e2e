/*
 * Holds one express tracking entry (time, context and status, all required by the constructor),
 * and as a UTSReactiveObject it can produce a tracked wrapper of itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ExpressTrack: UTSReactiveObject {

    @JsonNotNull
    open var time: String

    @JsonNotNull
    open var context: String

    @JsonNotNull
    open var status: String
    constructor(time: String, context: String, status: String) : super() {
        this.time = time
        this.context = context
        this.status = status
    }

    /**
     * Returns an ExpressTrackReactiveObject over this entry, carrying the flags the caller passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ExpressTrackReactiveObject(__v_raw = this as ExpressTrack, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip) as UTSReactiveObject;
    }
}
