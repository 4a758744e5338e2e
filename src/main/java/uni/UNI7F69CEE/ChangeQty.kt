/*
 * Callable that takes an item and a quantity and prepends the captured removeItem function and
 * list ref before forwarding all four to GenPagesCartIndex.genChangeQty, returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ChangeQty (private val removeItem: KFunction<Unit>, private val list: Ref<UTSArray<CartItem>>): (item: CartItem, qty: Number) -> UTSPromise<Unit> {
    override fun invoke(item: CartItem, qty: Number): UTSPromise<Unit> {
        return GenPagesCartIndex.genChangeQty(this.removeItem, this.list, item, qty)
    }
}
