/*
 * Singleton callable passing a RelatedActivityResolved item to
 * GenPagesProductDetail.genGoRelatedActivityFn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailGoRelatedActivity : (RelatedActivityResolved) -> Unit {
    override fun invoke(it: RelatedActivityResolved) {
        GenPagesProductDetail.genGoRelatedActivityFn(it);
    }
}
