/*
 * Bundles the paging refs, the page size, apiCategory and discoverTag so that genFetchList can be
 * called with only shouldReset. The Ref objects themselves are passed, not their values, so each
 * call sees their current contents.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class FetchListAction(
    private val loading: Ref<Boolean>,
    private val list: Ref<UTSArray<MallPartnerInstitutionSummary>>,
    private val exhausted: Ref<Boolean>,
    private val pageSize: Number,
    private val apiCategory: KFunction<String>,
    private val discoverTag: Ref<String>,
) : Function1<Boolean, UTSPromise<Unit>> {
    /**
     * shouldReset is the only per-call input, and the promise from genFetchList goes back
     * unchanged.
     */
    override operator fun invoke(shouldReset: Boolean): UTSPromise<Unit> {
        return genFetchList(this@FetchListAction.loading, this@FetchListAction.list, this@FetchListAction.exhausted, this@FetchListAction.pageSize, this@FetchListAction.apiCategory, this@FetchListAction.discoverTag, shouldReset)
    }
}
