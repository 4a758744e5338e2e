/*
 * No-argument function object that forwards captured callbacks, refs and a timer holder to a
 * static handler.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// autoAdvanceTimer is a captured mutable local shared with the page's setup scope
class StartAutoAdvance(private val clearAutoAdvance: KFunction<Unit>, private val enterAppInFlight: Ref<Boolean>, private val slideIndex: Ref<Number>, private val slides: Ref<UTSArray<EntranceSlide>>, private val autoAdvanceTimer: ObjectRef<Number>, private val enterApp: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        // The ObjectRef itself is passed, so any timer value the handler stores is visible to the
        // setup scope.
        GenPagesEntranceIndex.gen_startAutoAdvance_fn(clearAutoAdvance, enterAppInFlight, slideIndex, slides, autoAdvanceTimer, enterApp)
    }
}
