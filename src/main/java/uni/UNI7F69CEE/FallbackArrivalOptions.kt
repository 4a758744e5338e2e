/*
 * Stateless singleton that returns the arrival option list built by the fallback helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

object FallbackArrivalOptions : () -> UTSArray<ArrivalOption> {
    override fun invoke(): UTSArray<ArrivalOption> {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_fallbackArrivalOptions_fn`()
    }
}
