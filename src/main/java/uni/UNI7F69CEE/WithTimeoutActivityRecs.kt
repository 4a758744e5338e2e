/*
 * A stateless singleton that takes a promise of activity recommendation rows and a number ms. It
 * returns the promise that GenPagesIndexIndex.genWithTimeoutActivityRecsFn builds from them.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

object WithTimeoutActivityRecs: (UTSPromise<UTSArray<ActivityRecommendationRow>>, Number) -> UTSPromise<UTSArray<ActivityRecommendationRow>> {
    override fun invoke(p: UTSPromise<UTSArray<ActivityRecommendationRow>>, ms: Number): UTSPromise<UTSArray<ActivityRecommendationRow>> {
        return GenPagesIndexIndex.genWithTimeoutActivityRecsFn(p, ms)
    }
}
