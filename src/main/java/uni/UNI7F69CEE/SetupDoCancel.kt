/*
 * Turns the static doCancel helper of GenPagesOrderDetail into a zero-argument callback that
 * returns a UTSPromise. It is bound to the order ref, the submitting flag and the loadOrder
 * function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the order detail setup's local doCancel function.
internal class SetupDoCancel : FunctionReferenceImpl, Function0<UTSPromise<Unit>> {
    private val order: Ref<Order>
    private val submitting: Ref<Boolean>
    /**
     * Passed on so the helper can refresh the order. Its UTSPromise return type means that refresh
     * runs asynchronously.
     */
    private val loadOrder: KFunction<UTSPromise<Unit>>
    constructor(order: Ref<Order>, submitting: Ref<Boolean>, loadOrder: KFunction<UTSPromise<Unit>>) : super(0, Intrinsics.Kotlin::class.java, "gen_doCancel_fn", "setup\$lambda\$76\$gen_doCancel_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
        this.order = order
        this.submitting = submitting
        this.loadOrder = loadOrder
    }
    /**
     * Callers get the helper's promise unchanged, so they must chain on it to know when cancelling
     * has settled.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_doCancel_fn`(this.order, this.submitting, this.loadOrder)
    }
}
