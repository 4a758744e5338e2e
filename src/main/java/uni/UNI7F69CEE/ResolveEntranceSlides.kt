/*
 * No-argument function object that hands a committed flag and three callbacks to a static handler.
 * It returns that handler's promise unchanged, so callers can await it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class ResolveEntranceSlides(private val slidesCommitted: Ref<Boolean>, private val buildRemoteSlides: KFunction<UTSArray<EntranceSlide>>, private val commitSlides: KFunction<Unit>, private val enterApp: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesEntranceIndex.gen_resolveEntranceSlides_fn(slidesCommitted, buildRemoteSlides, commitSlides, enterApp)
    }
}
