/*
 * Rechecks digital-license trading permission by handing the delegate the
 * isIpDigitalLicenseProduct ComputedRef and the writable ipDigitalTradeAllowed ref. OnBuyNowFn
 * also receives that writable ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class RefreshIpDigitalAllowedFn(private val isIpDigitalLicenseProduct: ComputedRef<Boolean>, private val ipDigitalTradeAllowed: Ref<Boolean>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductDetail.refreshIpDigitalAllowed(isIpDigitalLicenseProduct = this.isIpDigitalLicenseProduct, ipDigitalTradeAllowed = this.ipDigitalTradeAllowed)
    }
}
