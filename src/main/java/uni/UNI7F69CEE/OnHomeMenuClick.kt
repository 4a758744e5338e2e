/*
 * Passes a clicked menu row, the goHomeCatalogList function and the showHomeTopicTab ref to
 * GenPagesIndexIndex.genOnHomeMenuClickFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnHomeMenuClick(private val goHomeCatalogList: KFunction<Unit>, private val showHomeTopicTab: Ref<Boolean>): (HomeMenuDisplayItem) -> Unit {
    override fun invoke(row: HomeMenuDisplayItem) {
        GenPagesIndexIndex.genOnHomeMenuClickFn(goHomeCatalogList, showHomeTopicTab, row)
    }
}
