/*
 * Function1 from an Order to a UTSJSONObject style that forwards to the order list page's
 * statusPillStyleOf function together with the captured tokens, a computed ThemeTokens value. The
 * tokens go first and the order second, matching the target's parameter order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound callable reference to the order list page's local gen_statusPillStyleOf_fn.
internal class StatusPillStyleOfRef(private val tokens: ComputedRef<ThemeTokens>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_statusPillStyleOf_fn", "setup\$lambda\$24\$gen_statusPillStyleOf_fn(Lio/dcloud/uniapp/vue/ComputedRef;Luni/UNI7F69CEE/Order;)Lio/dcloud/uts/UTSJSONObject;", 0), Function1<Order, UTSJSONObject> {
    override fun invoke(o: Order): UTSJSONObject {
        return GenPagesOrderList.`setup$lambda$24$gen_statusPillStyleOf_fn`(this.tokens, o);
    }
}
