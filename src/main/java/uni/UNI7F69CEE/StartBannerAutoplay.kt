/*
 * Forwards the stop function, the banner list, the timer box and the index ref to
 * GenPagesIndexIndex.genStartBannerAutoplayFn. The timer box has the same ObjectRef<Number> type
 * that StopBannerAutoplay holds, so one box can serve both.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class StartBannerAutoplay(private val stopBannerAutoplay: KFunction<Unit>, private val activityBanners: Ref<UTSArray<HomeActivityBanner>>, private val bannerAutoplayTimer: ObjectRef<Number>, private val bannerIndex: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.genStartBannerAutoplayFn(stopBannerAutoplay, activityBanners, bannerAutoplayTimer, bannerIndex)
    }
}
