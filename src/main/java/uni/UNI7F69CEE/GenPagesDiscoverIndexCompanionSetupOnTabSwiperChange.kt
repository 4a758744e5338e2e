/*
 * Swiper change handler that keeps a reference to selectTopTab and passes it, with each
 * UniSwiperChangeEvent, to setupLambda34GenOnTabSwiperChangeFn on GenPagesDiscoverIndex.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.reflect.KFunction

internal class GenPagesDiscoverIndexCompanionSetupOnTabSwiperChange(
    private val selectTopTab: KFunction<Unit>
) : (UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent) {
        return GenPagesDiscoverIndex.setupLambda34GenOnTabSwiperChangeFn(selectTopTab, event)
    }
}
