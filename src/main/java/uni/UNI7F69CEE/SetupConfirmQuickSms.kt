/*
 * Builds the zero-argument callback that confirms a quick-pay SMS code on the order detail page.
 * It captures eight refs and three function references, among them the pending deposit, the
 * payment selection and quickPayBindingTxSn. All eleven are forwarded to a static helper on
 * GenPagesOrderDetail, and that helper's UTSPromise is returned.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the order detail setup's local confirmQuickSms function.
internal class SetupConfirmQuickSms : FunctionReferenceImpl, Function0<UTSPromise<Unit>> {
    /**
     * Nullable, so the ref may hold no pending deposit. The helper receives the ref either way, so
     * handling that empty case is left to it.
     */
    private val quickDepositPending: Ref<QuickDepositPending?>
    private val order: Ref<Order>
    private val quickSmsSubmitting: Ref<Boolean>
    private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>
    /**
     * paySel is nullable in the same way and is passed through without any check.
     */
    private val paySel: Ref<PaymentSelectionPayload?>
    private val quickSmsCode: Ref<String>
    private val quickPayBindingTxSn: Ref<String>
    private val showQuickSms: Ref<Boolean>
    private val clearQuickSmsTimer: KFunction<Unit>
    private val fromPay: Ref<Boolean>
    private val loadOrder: KFunction<UTSPromise<Unit>>
    /**
     * If the same Ref instances are passed here and to SetupCancelQuickSms, confirming and
     * cancelling read and change one shared set of SMS dialog values and one timer.
     */
    constructor(quickDepositPending: Ref<QuickDepositPending?>, order: Ref<Order>, quickSmsSubmitting: Ref<Boolean>, ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, paySel: Ref<PaymentSelectionPayload?>, quickSmsCode: Ref<String>, quickPayBindingTxSn: Ref<String>, showQuickSms: Ref<Boolean>, clearQuickSmsTimer: KFunction<Unit>, fromPay: Ref<Boolean>, loadOrder: KFunction<UTSPromise<Unit>>) : super(0, Intrinsics.Kotlin::class.java, "gen_confirmQuickSms_fn", "setup\$lambda\$76\$gen_confirmQuickSms_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
        this.quickDepositPending = quickDepositPending
        this.order = order
        this.quickSmsSubmitting = quickSmsSubmitting
        this.ensureWalletReadyForChannelPay = ensureWalletReadyForChannelPay
        this.paySel = paySel
        this.quickSmsCode = quickSmsCode
        this.quickPayBindingTxSn = quickPayBindingTxSn
        this.showQuickSms = showQuickSms
        this.clearQuickSmsTimer = clearQuickSmsTimer
        this.fromPay = fromPay
        this.loadOrder = loadOrder
    }
    /**
     * Returns the helper's promise directly. Nothing here resets flags or catches errors.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_confirmQuickSms_fn`(this.quickDepositPending, this.order, this.quickSmsSubmitting, this.ensureWalletReadyForChannelPay, this.paySel, this.quickSmsCode, this.quickPayBindingTxSn, this.showQuickSms, this.clearQuickSmsTimer, this.fromPay, this.loadOrder)
    }
}
