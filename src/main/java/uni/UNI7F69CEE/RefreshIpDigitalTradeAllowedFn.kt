package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/** Callable that refreshes whether IP digital trading is allowed for this checkout. */
class RefreshIpDigitalTradeAllowedFn(
    private val isIpDigitalMarketCheckout: ComputedRef<Boolean>,
    private val ipDigitalTradeAllowed: Ref<Boolean>,
) : Function0<UTSPromise<Unit>> {
    /**
     * ipDigitalTradeAllowed is passed as the Ref itself, so the handler can write the refreshed
     * flag where the submit check reads it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderConfirm.`setup$lambda$79$gen_refreshIpDigitalTradeAllowed_fn`(this.isIpDigitalMarketCheckout, this.ipDigitalTradeAllowed)
    }
}
