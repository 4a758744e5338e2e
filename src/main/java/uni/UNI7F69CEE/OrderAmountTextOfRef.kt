/*
 * Stateless singleton Function1 that maps an Order to its amount text by delegating to the order
 * list page's orderAmountTextOf function and returning the string unchanged.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order list page's local gen_orderAmountTextOf_fn.
internal object OrderAmountTextOfRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_orderAmountTextOf_fn", "setup\$lambda\$24\$gen_orderAmountTextOf_fn(Luni/UNI7F69CEE/Order;)Ljava/lang/String;", 0), Function1<Order, String> {
    override fun invoke(o: Order): String {
        return GenPagesOrderList.`setup$lambda$24$gen_orderAmountTextOf_fn`(o);
    }
}
