/*
 * Wraps a zero-argument call as a function object that carries the timeout helper, the fetch count
 * and the timeout in milliseconds.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupFetchHotRecommendationsSafe(private val withTimeoutHomeProducts: KFunction<UTSPromise<UTSArray<HomeProductRow>>>, private val HOME_HOT_FETCH: Number, private val HOME_REQUEST_TIMEOUT_MS: Number): () -> UTSPromise<UTSArray<HomeProductRow>> {
    override fun invoke(): UTSPromise<UTSArray<HomeProductRow>> {
        // Each call passes the three captured values unchanged, in constructor order, and returns
        // the promise from GenPagesIndexIndex as is.
        return GenPagesIndexIndex.gen_fetchHotRecommendationsSafe_fn(withTimeoutHomeProducts, HOME_HOT_FETCH, HOME_REQUEST_TIMEOUT_MS);
    }
}
