/*
 * Stateless singleton Function1 from an Order to a label string, forwarding to the order list
 * page's payPrimaryLabelOf function; nothing is captured, so one shared instance serves every
 * call.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order list page's local gen_payPrimaryLabelOf_fn.
internal object PayPrimaryLabelOfRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_payPrimaryLabelOf_fn", "setup\$lambda\$24\$gen_payPrimaryLabelOf_fn(Luni/UNI7F69CEE/Order;)Ljava/lang/String;", 0), Function1<Order, String> {
    override fun invoke(o: Order): String {
        return GenPagesOrderList.`setup$lambda$24$gen_payPrimaryLabelOf_fn`(o);
    }
}
