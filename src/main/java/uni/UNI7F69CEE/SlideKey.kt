/*
 * Stateless singleton that forwards a slide and its index to a static key builder.
 */
package uni.UNI7F69CEE

object SlideKey : (EntranceSlide, Number) -> String {
    override fun invoke(slide: EntranceSlide, index: Number): String {
        return GenPagesEntranceIndex.gen_slideKey_fn(slide, index)
    }
}
