/*
 * Stateless singleton function that turns a LicensePriceRow array into a LicensePriceInput array
 * by delegating entirely to GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal object ToLicensePriceInputFunction : (UTSArray<LicensePriceRow>) -> UTSArray<LicensePriceInput> {
	override fun invoke(arr: UTSArray<LicensePriceRow>): UTSArray<LicensePriceInput> {
		return GenPagesOrderConfirm.setupLambda79GenToLicensePriceInputFn(arr);
	}
}
