/*
 * Stateless transform that passes html to segmentPlain as raw and returns its result.
 */
package uni.UNI7F69CEE

class SegmentPlainFn : (String) -> String {
    override fun invoke(html: String): String {
        return GenPagesProductDetail.segmentPlain(raw = html)
    }
}
