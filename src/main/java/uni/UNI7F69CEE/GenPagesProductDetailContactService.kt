/*
 * Stateless singleton callable that forwards each call to GenPagesProductDetail.contactService.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailContactService : () -> Unit {
    override fun invoke() {
        GenPagesProductDetail.contactService();
    }
}
