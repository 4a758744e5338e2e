/*
 * Turns the static closePayPwd helper of GenPagesOrderDetail into a zero-argument callback. It is
 * bound to three refs: the submitting flag, the password dialog visibility and the entered
 * password.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local closePayPwd function.
internal class SetupClosePayPwd : FunctionReferenceImpl, Function0<Unit> {
    private val submitting: Ref<Boolean>
    private val showPayPwd: Ref<Boolean>
    private val payPwd: Ref<String>
    constructor(submitting: Ref<Boolean>, showPayPwd: Ref<Boolean>, payPwd: Ref<String>) : super(0, Intrinsics.Kotlin::class.java, "gen_closePayPwd_fn", "setup\$lambda\$76\$gen_closePayPwd_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0) {
        this.submitting = submitting
        this.showPayPwd = showPayPwd
        this.payPwd = payPwd
    }
    override fun invoke() {
        // Passes the refs themselves, so the helper reads and writes their current contents at
        // call time. Anything reacting to these refs sees the updates.
        GenPagesOrderDetail.`setup$lambda$76$gen_closePayPwd_fn`(this@SetupClosePayPwd.submitting, this@SetupClosePayPwd.showPayPwd, this@SetupClosePayPwd.payPwd)
    }
}
