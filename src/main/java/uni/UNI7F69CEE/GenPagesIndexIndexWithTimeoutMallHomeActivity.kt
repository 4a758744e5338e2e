/*
 * Function-object wrapper for gen_withTimeoutMallHomeActivity_fn. Unlike the other withTimeout
 * wrappers, it takes a third argument, a MallHomeActivityResponse, which it forwards along with
 * the promise and timeout.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise

internal object GenPagesIndexIndexWithTimeoutMallHomeActivity : (promise: UTSPromise<MallHomeActivityResponse>, timeout: Number, response: MallHomeActivityResponse) -> UTSPromise<MallHomeActivityResponse> {
    override fun invoke(promise: UTSPromise<MallHomeActivityResponse>, timeout: Number, response: MallHomeActivityResponse): UTSPromise<MallHomeActivityResponse> {
        return gen_withTimeoutMallHomeActivity_fn(promise, timeout, response)
    }
}
