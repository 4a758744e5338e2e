/*
 * Stateless singleton mapping a MockDiscoverProductRow to a HomeProductRow through
 * GenPagesProductList.setupLambda31GenMockDiscoverRowToHomeFn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductListSetupMockDiscoverRowToHome : (MockDiscoverProductRow) -> HomeProductRow {
    override fun invoke(row: MockDiscoverProductRow): HomeProductRow {
        return GenPagesProductList.setupLambda31GenMockDiscoverRowToHomeFn(row)
    }
}
