/*
 * Stateless predicate that passes the html argument to segmentNeedsRich as raw.
 */
package uni.UNI7F69CEE

class SegmentNeedsRichFn : (String) -> Boolean {
    override fun invoke(html: String): Boolean {
        return GenPagesProductDetail.segmentNeedsRich(raw = html)
    }
}
