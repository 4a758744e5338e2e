/*
 * Function1 from an order id to Unit that forwards to the order list page's pay-by-id handler with
 * the captured findBuyOrder function, which returns an Order; the id is passed last.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to the order list page's local gen_onPayBuyById_fn.
internal class OnPayBuyByIdRef(private val findBuyOrder: KFunction<Order>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onPayBuyById_fn", "setup\$lambda\$24\$gen_onPayBuyById_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(id: Number) {
        GenPagesOrderList.`setup$lambda$24$gen_onPayBuyById_fn`(this.findBuyOrder, id);
    }
}
