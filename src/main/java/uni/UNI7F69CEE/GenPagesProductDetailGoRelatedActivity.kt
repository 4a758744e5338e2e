package uni.UNI7F69CEE

/**
 * Captures nothing, so one shared instance forwards every activity unchanged.
 */
internal object GenPagesProductDetailGoRelatedActivity : (it: RelatedActivityResolved) -> Unit {
    override fun invoke(it: RelatedActivityResolved) {
        GenPagesProductDetail.`setup$lambda$116$gen_goRelatedActivity_fn`(it);
    }
}
