/*
 * Binds a timeout-wrapping function reference and a millisecond limit to
 * setupGenFetchActivityRecommendationsSafeFn, producing a no-argument function object that returns
 * a promise of recommendation rows. Both values are fixed at construction, and every invocation
 * reuses them.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupFetchActivityRecommendationsSafe(
    withTimeoutActivityRecs: KFunction<UTSPromise<UTSArray<ActivityRecommendationRow>>>,
    homeRequestTimeoutMs: Number
): Function0<UTSPromise<UTSArray<ActivityRecommendationRow>>> {
    val withTimeoutActivityRecs: KFunction<UTSPromise<UTSArray<ActivityRecommendationRow>>>
    /**
     * This is a plain Number captured once, so changing the source value afterwards does not
     * affect an instance that already exists.
     */
    val homeRequestTimeoutMs: Number
    /**
     * Each call returns a new promise from the static function, and nothing is cached between
     * calls.
     */
    override fun invoke(): UTSPromise<UTSArray<ActivityRecommendationRow>> {
        return GenPagesIndexIndex.setupGenFetchActivityRecommendationsSafeFn(this.withTimeoutActivityRecs, this.homeRequestTimeoutMs)
    }
    
    init {
        this.withTimeoutActivityRecs = withTimeoutActivityRecs
        this.homeRequestTimeoutMs = homeRequestTimeoutMs
    }
}
