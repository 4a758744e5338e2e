/*
 * Packages what the order detail page needs to confirm a payment password into one zero-argument
 * callback that returns a UTSPromise. The constructor stores six refs and six function references.
 * On invoke, all twelve are handed, in declaration order, to a static helper on
 * GenPagesOrderDetail, and its promise is returned unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the order detail setup's local confirmPwdAction function.
internal class SetupConfirmPwdAction : FunctionReferenceImpl, Function0<UTSPromise<Unit>> {
    private val order: Ref<Order>
    private val submitting: Ref<Boolean>
    private val payPwd: Ref<String>
    private val pwdMode: Ref<String>
    private val showPayPwd: Ref<Boolean>
    /**
     * These six KFunction fields carry the other page-local operations the helper may call. Their
     * declared return types show which are asynchronous (UTSPromise) and which return at once
     * (String or Unit).
     */
    private val runMarketChannelPay: KFunction<UTSPromise<Unit>>
    private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>
    private val marketBalancePayField: KFunction<String>
    private val buildGoodsName: KFunction<String>
    private val fromPay: Ref<Boolean>
    private val loadOrder: KFunction<UTSPromise<Unit>>
    private val goSetPayPwd: KFunction<Unit>
    /**
     * Every value is only stored here. No check is made, and any work happens when invoke runs.
     */
    constructor(order: Ref<Order>, submitting: Ref<Boolean>, payPwd: Ref<String>, pwdMode: Ref<String>, showPayPwd: Ref<Boolean>, runMarketChannelPay: KFunction<UTSPromise<Unit>>, ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, marketBalancePayField: KFunction<String>, buildGoodsName: KFunction<String>, fromPay: Ref<Boolean>, loadOrder: KFunction<UTSPromise<Unit>>, goSetPayPwd: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_confirmPwdAction_fn", "setup\$lambda\$76\$gen_confirmPwdAction_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
        this.order = order
        this.submitting = submitting
        this.payPwd = payPwd
        this.pwdMode = pwdMode
        this.showPayPwd = showPayPwd
        this.runMarketChannelPay = runMarketChannelPay
        this.ensureWalletReadyForChannelPay = ensureWalletReadyForChannelPay
        this.marketBalancePayField = marketBalancePayField
        this.buildGoodsName = buildGoodsName
        this.fromPay = fromPay
        this.loadOrder = loadOrder
        this.goSetPayPwd = goSetPayPwd
    }
    /**
     * Nothing is awaited here. The caller receives the helper's promise and must attach its own
     * handlers to learn when the password flow finishes or fails.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_confirmPwdAction_fn`(this.order, this.submitting, this.payPwd, this.pwdMode, this.showPayPwd, this.runMarketChannelPay, this.ensureWalletReadyForChannelPay, this.marketBalancePayField, this.buildGoodsName, this.fromPay, this.loadOrder, this.goSetPayPwd)
    }
}
