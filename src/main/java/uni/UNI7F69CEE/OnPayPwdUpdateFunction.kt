package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

// Callable that stores the entered payment password in its ref.
internal class OnPayPwdUpdateFunction (
    private val payPwd: Ref<String>
) : Function1<String, Unit> {
    /**
     * The new password is passed alongside its ref rather than assigned here.
     */
    override fun invoke(pwd: String) {
        GenPagesMarketExchangeDetail.gen_onPayPwdUpdate_fn(this.payPwd, pwd)
    }
}
