/*
 * Stateless singleton that forwards a home product row unchanged to GenPagesIndexIndex.
 */
package uni.UNI7F69CEE

object GenPagesIndexIndexSetupGoProductDetail: (item: HomeProductRow) -> Unit {
    override fun invoke(item: HomeProductRow) {
        GenPagesIndexIndex.gen_goProductDetail_fn(item);
    }
}
