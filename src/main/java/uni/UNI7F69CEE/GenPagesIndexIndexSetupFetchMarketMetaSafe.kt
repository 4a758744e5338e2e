/*
 * Stateless singleton that forwards each call to GenPagesIndexIndex and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise

object GenPagesIndexIndexSetupFetchMarketMetaSafe: () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.gen_fetchMarketMetaSafe_fn();
    }
}
