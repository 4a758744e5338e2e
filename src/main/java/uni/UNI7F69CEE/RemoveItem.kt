/*
 * Callable that passes the captured doRemove function and the given id to
 * GenPagesCartIndex.genRemoveItem; it returns Unit, so callers get nothing to await.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RemoveItem (private val doRemove: KFunction<UTSPromise<Unit>>): (id: String) -> Unit {
    override fun invoke(id: String) {
        return GenPagesCartIndex.genRemoveItem(this.doRemove, id)
    }
}
