/*
 * Function object taking a pay type code. Each call forwards the captured refs and the
 * unpaid-order callback in constructor order, followed by that code, to gen_doSubmitMallOrder_fn
 * and returns the resulting promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

internal class DoSubmitMallOrderAdapter(private val submitting: Ref<Boolean>, private val cartIds: Ref<UTSArray<String>>, private val handleUnpaidOrderPrompt: KFunction1<String, UTSPromise<Unit>>, private val items: Ref<UTSArray<CheckoutItem>>): (payTypeCode: String) -> UTSPromise<Unit> {
    override fun invoke(payTypeCode: String): UTSPromise<Unit> {
        // payTypeCode is the only per-call argument, so it goes last.
        return gen_doSubmitMallOrder_fn(submitting, cartIds, handleUnpaidOrderPrompt, items, payTypeCode)
    }
}
