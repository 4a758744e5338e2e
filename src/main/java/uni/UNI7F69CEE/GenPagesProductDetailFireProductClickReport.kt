/*
 * Singleton callable that returns the UTSPromise from
 * GenPagesProductDetail.gen_fireProductClickReport_fn for the given product id.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise

internal object GenPagesProductDetailFireProductClickReport : (Number) -> UTSPromise<Unit> {
    override fun invoke(productId: Number): UTSPromise<Unit> {
        return GenPagesProductDetail.gen_fireProductClickReport_fn(productId);
    }
}
