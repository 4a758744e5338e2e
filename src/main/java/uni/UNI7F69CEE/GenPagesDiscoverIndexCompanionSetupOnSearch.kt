/*
 * Function object that holds the activeTab ref and forwards each call to
 * setupLambda34GenOnSearchFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesDiscoverIndexCompanionSetupOnSearch(
    private val activeTab: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        return GenPagesDiscoverIndex.setupLambda34GenOnSearchFn(activeTab)
    }
}
