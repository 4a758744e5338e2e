/*
 * Binds a timeout-wrapping function reference and a millisecond limit to
 * setupGenFetchHomeActivitySafeFn, producing a no-argument function object that returns a promise
 * of MallHomeActivityResponse.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupFetchHomeActivitySafe(
    withTimeoutMallHomeActivity: KFunction<UTSPromise<MallHomeActivityResponse>>,
    homeRequestTimeoutMs: Number
): Function0<UTSPromise<MallHomeActivityResponse>> {
    val withTimeoutMallHomeActivity: KFunction<UTSPromise<MallHomeActivityResponse>>
    val homeRequestTimeoutMs: Number
    /**
     * Each call returns a new promise, and both bound values stay the same across calls.
     */
    override fun invoke(): UTSPromise<MallHomeActivityResponse> {
        return GenPagesIndexIndex.setupGenFetchHomeActivitySafeFn(this.withTimeoutMallHomeActivity, this.homeRequestTimeoutMs)
    }
    
    init {
        this.withTimeoutMallHomeActivity = withTimeoutMallHomeActivity
        this.homeRequestTimeoutMs = homeRequestTimeoutMs
    }
}
