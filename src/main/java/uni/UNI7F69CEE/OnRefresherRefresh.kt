/*
 * Returns the promise from GenPagesIndexIndex.genOnRefresherRefreshFn, built from the
 * refresherTriggered ref and the loadInitial function, so callers can await it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class OnRefresherRefresh(private val refresherTriggered: Ref<Boolean>, private val loadInitial: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.genOnRefresherRefreshFn(refresherTriggered, loadInitial)
    }
}
