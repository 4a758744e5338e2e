/*
 * Stateless wrapper that forwards a product-page promise and timeout to
 * gen_withTimeoutProductPage_fn and returns the promise that function gives back.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise

internal object GenPagesIndexIndexWithTimeoutProductPage : (promise: UTSPromise<ProductPageResult>, timeout: Number) -> UTSPromise<ProductPageResult> {
    override fun invoke(promise: UTSPromise<ProductPageResult>, timeout: Number): UTSPromise<ProductPageResult> {
        return gen_withTimeoutProductPage_fn(promise, timeout)
    }
}
