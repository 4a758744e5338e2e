/*
 * Turns a raw region string into an array of strings through the delegate. It also passes the
 * labelLicenseRegionId function reference.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseLicenseRegionJsonFn(private val labelLicenseRegionId: KFunction<String>) : (String) -> UTSArray<String> {
    override fun invoke(raw: String): UTSArray<String> {
        return GenPagesProductDetail.setupLambda116GenParseLicenseRegionJsonFn(labelLicenseRegionId = this.labelLicenseRegionId, raw = raw)
    }
}
