/*
 * Stateless singleton Function1 that maps an Order to a string through the order list page's
 * refundLabelOf function; the arity of 1 given to FunctionReferenceImpl matches the single Order
 * parameter.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order list page's local gen_refundLabelOf_fn.
internal object RefundLabelOfRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_refundLabelOf_fn", "setup\$lambda\$24\$gen_refundLabelOf_fn(Luni/UNI7F69CEE/Order;)Ljava/lang/String;", 0), Function1<Order, String> {
    override fun invoke(o: Order): String {
        return GenPagesOrderList.`setup$lambda$24$gen_refundLabelOf_fn`(o);
    }
}
