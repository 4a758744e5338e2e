/*
 * Function1 from an order id to Unit that forwards to the order list page's cancel-by-id handler
 * along with two captured functions: findBuyOrder, which returns an Order, and doCancelBuy, which
 * returns a UTSPromise.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to the order list page's local gen_onCancelBuyById_fn.
internal class OnCancelBuyByIdRef(private val findBuyOrder: KFunction<Order>, private val doCancelBuy: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onCancelBuyById_fn", "setup\$lambda\$24\$gen_onCancelBuyById_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(id: Number) {
        GenPagesOrderList.`setup$lambda$24$gen_onCancelBuyById_fn`(this.findBuyOrder, this.doCancelBuy, id);
    }
}
