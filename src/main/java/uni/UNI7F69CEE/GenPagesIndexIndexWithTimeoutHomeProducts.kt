/*
 * Adapts gen_withTimeoutHomeProducts_fn to a Kotlin function type so it can be passed around as a
 * value. The arguments and the resulting promise pass through untouched.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal object GenPagesIndexIndexWithTimeoutHomeProducts : (promise: UTSPromise<UTSArray<HomeProductRow>>, timeout: Number) -> UTSPromise<UTSArray<HomeProductRow>> {
    override fun invoke(promise: UTSPromise<UTSArray<HomeProductRow>>, timeout: Number): UTSPromise<UTSArray<HomeProductRow>> {
        return gen_withTimeoutHomeProducts_fn(promise, timeout)
    }
}
