/*
 * Binds six pieces of order detail page state into a zero-argument callback and forwards them all
 * to a static helper on GenPagesOrderDetail. The state covers the quick SMS flags, the pending
 * deposit, the entered code, the order and a timer-clearing function. The fields hold Ref objects
 * rather than their values, so each call sees what the refs contain when it runs, not what they
 * held when the callback was built.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the order detail setup's local cancelQuickSms function.
internal class SetupCancelQuickSms : FunctionReferenceImpl, Function0<Unit> {
    private val quickSmsSubmitting: Ref<Boolean>
    private val showQuickSms: Ref<Boolean>
    private val quickDepositPending: Ref<QuickDepositPending?>
    private val quickSmsCode: Ref<String>
    /**
     * Kept as a KFunction reference, so the helper can call it at whatever point it chooses.
     */
    private val clearQuickSmsTimer: KFunction<Unit>
    private val order: Ref<Order>
    constructor(quickSmsSubmitting: Ref<Boolean>, showQuickSms: Ref<Boolean>, quickDepositPending: Ref<QuickDepositPending?>, quickSmsCode: Ref<String>, clearQuickSmsTimer: KFunction<Unit>, order: Ref<Order>) : super(0, Intrinsics.Kotlin::class.java, "gen_cancelQuickSms_fn", "setup\$lambda\$76\$gen_cancelQuickSms_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.quickSmsSubmitting = quickSmsSubmitting
        this.showQuickSms = showQuickSms
        this.quickDepositPending = quickDepositPending
        this.quickSmsCode = quickSmsCode
        this.clearQuickSmsTimer = clearQuickSmsTimer
        this.order = order
    }
    override fun invoke() {
        // Argument order matches the parameter list in the signature string given to super.
        // Changing one without the other leaves them out of step.
        GenPagesOrderDetail.`setup$lambda$76$gen_cancelQuickSms_fn`(this@SetupCancelQuickSms.quickSmsSubmitting, this@SetupCancelQuickSms.showQuickSms, this@SetupCancelQuickSms.quickDepositPending, this@SetupCancelQuickSms.quickSmsCode, this@SetupCancelQuickSms.clearQuickSmsTimer, this@SetupCancelQuickSms.order)
    }
}
