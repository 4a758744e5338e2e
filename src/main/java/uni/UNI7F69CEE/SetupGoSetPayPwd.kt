/*
 * Wraps the static goSetPayPwd helper of GenPagesOrderDetail as a zero-argument callback bound to
 * a closePayPwd function reference.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the order detail setup's local goSetPayPwd function.
internal class SetupGoSetPayPwd : FunctionReferenceImpl, Function0<Unit> {
    /**
     * SetupClosePayPwd provides the shape this field expects, and SetupConfirmPwdAction takes a
     * goSetPayPwd of this class's shape. That lets these callbacks be nested one inside another.
     */
    private val closePayPwd: KFunction<Unit>
    constructor(closePayPwd: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_goSetPayPwd_fn", "setup\$lambda\$76\$gen_goSetPayPwd_fn(Lkotlin/reflect/KFunction;)V", 0) {
        this.closePayPwd = closePayPwd
    }
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_goSetPayPwd_fn`(this.closePayPwd)
    }
}
