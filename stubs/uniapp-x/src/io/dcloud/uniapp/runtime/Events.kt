// Stand-in for the uni-app x runtime: the element events template handlers receive, as the JVM
// host's driver creates them.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

/**
 * Each event carries its own propagationStopped flag, which stopPropagation sets. dispatching is a
 * single static slot shared by every event.
 */
open class UniEvent(open var type: String = "") {
    open var target: Any? = null
    open var currentTarget: Any? = null
    open var timeStamp: Number = System.currentTimeMillis()
    /** Set by stopPropagation: the event reaches no element further up the tree. */
    var propagationStopped = false
    open fun stopPropagation() { propagationStopped = true }
    open fun preventDefault() {}

    companion object {
        /** The tap the host is dispatching (a component's re-emitted click carries no event of its own). */
        var dispatching: UniEvent? = null
    }
}

/** What a tap/click handler receives. */
open class UniPointerEvent(type: String = "click", open var clientX: Number = 0, open var clientY: Number = 0) : UniEvent(type)

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length)
open class UniInputEvent(type: String = "input", open var detail: UniInputEventDetail) : UniEvent(type)

open class UniSwiperChangeEventDetail(open var current: Number, open var source: String = "touch")
open class UniSwiperChangeEvent(type: String = "change", open var detail: UniSwiperChangeEventDetail) : UniEvent(type)

open class UniTouch(
    open var identifier: Number = 0,
    open var clientX: Number = 0,
    open var clientY: Number = 0,
    open var pageX: Number = 0,
    open var pageY: Number = 0,
    open var screenX: Number = 0,
    open var screenY: Number = 0,
)
open class UniTouchEvent(
    type: String = "touchstart",
    open var touches: UTSArray<UniTouch> = UTSArray(),
    open var changedTouches: UTSArray<UniTouch> = UTSArray(),
) : UniEvent(type)

open class UniScrollEventDetail(
    open var scrollTop: Number = 0,
    open var scrollLeft: Number = 0,
    open var scrollHeight: Number = 0,
    open var scrollWidth: Number = 0,
    open var deltaX: Number = 0,
    open var deltaY: Number = 0,
)
open class UniScrollEvent(type: String = "scroll", open var detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent(type)
