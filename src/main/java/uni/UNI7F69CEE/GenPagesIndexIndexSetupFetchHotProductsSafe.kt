/*
 * Binds a timeout-wrapping function reference and a millisecond limit to
 * setupGenFetchHotProductsSafeFn. Only the category id changes from call to call, and the call
 * returns a promise of home product rows.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupFetchHotProductsSafe(
    withTimeoutHomeProducts: KFunction<UTSPromise<UTSArray<HomeProductRow>>>,
    homeRequestTimeoutMs: Number
): Function1<Number, UTSPromise<UTSArray<HomeProductRow>>> {
    val withTimeoutHomeProducts: KFunction<UTSPromise<UTSArray<HomeProductRow>>>
    val homeRequestTimeoutMs: Number
    /**
     * categoryId is passed last, after the two values fixed at construction, matching the static
     * function's parameter order.
     */
    override fun invoke(categoryId: Number): UTSPromise<UTSArray<HomeProductRow>> {
        return GenPagesIndexIndex.setupGenFetchHotProductsSafeFn(this.withTimeoutHomeProducts, this.homeRequestTimeoutMs, categoryId)
    }
    
    init {
        this.withTimeoutHomeProducts = withTimeoutHomeProducts
        this.homeRequestTimeoutMs = homeRequestTimeoutMs
    }
}
