/*
 * Singleton building a String key from a HomeProductRow and its index via
 * setupLambda31GenProductRowKeyFn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductListSetupProductRowKey : (HomeProductRow, Number) -> String {
    override fun invoke(item: HomeProductRow, index: Number): String {
        return GenPagesProductList.setupLambda31GenProductRowKeyFn(item, index)
    }
}
