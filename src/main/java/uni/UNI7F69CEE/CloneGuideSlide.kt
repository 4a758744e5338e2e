/*
 * A stateless singleton that returns the slide GenPagesEntranceIndex builds from an existing slide
 * and a JSON object of changes.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject

internal object CloneGuideSlide: Function2<uni.UNI7F69CEE.EntranceSlide, UTSJSONObject, uni.UNI7F69CEE.EntranceSlide> {
    override fun invoke(slide: uni.UNI7F69CEE.EntranceSlide, changes: UTSJSONObject): uni.UNI7F69CEE.EntranceSlide {
        return GenPagesEntranceIndex.genCloneGuideSlideFn(slide, changes)
    }
}
