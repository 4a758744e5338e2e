/*
 * Stateless singleton that maps a slide to a JSON style object through a static builder.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject

object TitleTextStyle : (EntranceSlide) -> UTSJSONObject {
    override fun invoke(slide: EntranceSlide): UTSJSONObject {
        return GenPagesEntranceIndex.gen_titleTextStyle_fn(slide)
    }
}
