/*
 * Zero-argument callable that forwards the captured refreshing ref and loadCart function to
 * GenPagesCartIndex.genOnRefresh, returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnRefresh (private val refreshing: Ref<Boolean>, private val loadCart: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesCartIndex.genOnRefresh(this.refreshing, this.loadCart)
    }
}
