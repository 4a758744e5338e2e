package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

// Callable that closes the payment password dialog using the page's state refs.
internal class ClosePayPwdFunction (
    private val buying: Ref<Boolean>,
    private val showPayPwd: Ref<Boolean>,
    private val payPwd: Ref<String>
) : Function0<Unit> {
    /**
     * Passes the refs themselves, so the handler reads and writes the page's current state.
     */
    override fun invoke() {
        GenPagesMarketExchangeDetail.gen_closePayPwd_fn(this.buying, this.showPayPwd, this.payPwd)
    }
}
