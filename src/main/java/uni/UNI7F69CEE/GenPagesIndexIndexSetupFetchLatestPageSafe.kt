/*
 * Function object that takes a page number and forwards it to GenPagesIndexIndex, together with
 * the captured timeout helper and timeout.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupFetchLatestPageSafe(private val withTimeoutProductPage: KFunction<UTSPromise<ProductPageResult>>, private val HOME_REQUEST_TIMEOUT_MS: Number): (page: Number) -> UTSPromise<ProductPageResult> {
    override fun invoke(page: Number): UTSPromise<ProductPageResult> {
        // The page argument goes last, after the captured values.
        return GenPagesIndexIndex.gen_fetchLatestPageSafe_fn(withTimeoutProductPage, HOME_REQUEST_TIMEOUT_MS, page);
    }
}
