/*
 * Wraps the static wallet-readiness helper of GenPagesOrderDetail as a zero-argument callback that
 * yields a UTSPromise of Boolean. Its only bound state is the wallet status ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local ensureWalletReadyForChannelPay function.
internal class SetupEnsureWalletReadyForChannelPay : FunctionReferenceImpl, Function0<UTSPromise<Boolean>> {
    /**
     * A nullable String ref. The helper receives the ref rather than its value, so a null or
     * later-updated status is read at call time.
     */
    private val walletStatusKind: Ref<String?>
    constructor(walletStatusKind: Ref<String?>) : super(0, Intrinsics.Kotlin::class.java, "gen_ensureWalletReadyForChannelPay_fn", "setup\$lambda\$76\$gen_ensureWalletReadyForChannelPay_fn(Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;", 0) {
        this.walletStatusKind = walletStatusKind
    }
    /**
     * SetupConfirmPwdAction and SetupConfirmQuickSms both accept a function of this shape as
     * ensureWalletReadyForChannelPay.
     */
    override fun invoke(): UTSPromise<Boolean> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_ensureWalletReadyForChannelPay_fn`(this.walletStatusKind)
    }
}
