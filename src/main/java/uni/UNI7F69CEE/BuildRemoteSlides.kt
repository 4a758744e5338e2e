/*
 * A stateless singleton that turns a remote EntryPage array into entrance slides by delegating to
 * GenPagesEntranceIndex.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal object BuildRemoteSlides: Function1<UTSArray<EntryPage>, UTSArray<uni.UNI7F69CEE.EntranceSlide>> {
    override fun invoke(remote: UTSArray<EntryPage>): UTSArray<uni.UNI7F69CEE.EntranceSlide> {
        return GenPagesEntranceIndex.genBuildRemoteSlidesFn(remote)
    }
}
