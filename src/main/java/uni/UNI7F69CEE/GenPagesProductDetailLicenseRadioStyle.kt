/*
 * Returns the UTSJSONObject from GenPagesProductDetail.licenseRadioStyle for a selected flag,
 * using the PixsoHomeTokens computed ref captured at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal class GenPagesProductDetailLicenseRadioStyle(
    private val tokens: ComputedRef<PixsoHomeTokens>
) : (Boolean) -> UTSJSONObject {
    override fun invoke(sel: Boolean): UTSJSONObject {
        return GenPagesProductDetail.licenseRadioStyle(tokens, sel);
    }
}
