/*
 * Promise-returning search callback that passes the keyword, result state and a fetch function to
 * GenPagesSearchIndex.gen_onSearch_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnSearchAction(
    private val keyword: Ref<String>,
    private val hasSearched: Ref<Boolean>,
    private val list: Ref<UTSArray<HomeProductRow>>,
    private val total: Ref<Number>,
    private val page: Ref<Number>,
    private val fetchList: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    /**
     * Arguments go in constructor order, which must match the delegate's parameter list.
     */
    override fun invoke(): UTSPromise<Unit> = GenPagesSearchIndex.gen_onSearch_fn(keyword, hasSearched, list, total, page, fetchList)
}
