/*
 * Captures the active-tab ref, the visible-count ref and a page size, and forwards them with the
 * chosen tab to gen_switchGoodsTab_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesInstitutionHomeSwitchGoodsTab(
    val activeGoodsTab: Ref<String>,
    val productVisibleCount: Ref<Number>,
    val productPageShow: Number
) : (tab: String) -> Unit {
    override fun invoke(tab: String) {
        return gen_switchGoodsTab_fn(activeGoodsTab, productVisibleCount, productPageShow, tab)
    }
}
