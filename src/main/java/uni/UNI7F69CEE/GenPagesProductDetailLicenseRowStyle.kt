/*
 * Returns the UTSJSONObject from GenPagesProductDetail.licenseRowStyle for a selected flag, using
 * the PixsoHomeTokens computed ref captured at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal class GenPagesProductDetailLicenseRowStyle(
    private val tokens: ComputedRef<PixsoHomeTokens>
) : (Boolean) -> UTSJSONObject {
    override fun invoke(sel: Boolean): UTSJSONObject {
        return GenPagesProductDetail.licenseRowStyle(tokens, sel);
    }
}
