/*
 * Zero-argument callback that holds six refs for search state, selection, results and keyword, and
 * forwards them to setupRunSearchFn on each call. The returned promise resolves to Unit and
 * carries no data. Because the refs are stored by reference, they remain the same objects the rest
 * of the page holds.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class GenPagesMarketExchangeBuyCompanionSetup1RunSearch1: Function0<UTSPromise<Unit>> {
    val searchLoading: Ref<Boolean>
    val searched: Ref<Boolean>
    val selectedId: Ref<Number>
    val selectedGoods: Ref<HomeProductRow>
    val searchResults: Ref<UTSArray<HomeProductRow>>
    val keyword: Ref<String>
    constructor(searchLoading: Ref<Boolean>, searched: Ref<Boolean>, selectedId: Ref<Number>, selectedGoods: Ref<HomeProductRow>, searchResults: Ref<UTSArray<HomeProductRow>>, keyword: Ref<String>) {
        this.searchLoading = searchLoading
        this.searched = searched
        this.selectedId = selectedId
        this.selectedGoods = selectedGoods
        this.searchResults = searchResults
        this.keyword = keyword
    }
    override fun invoke(): UTSPromise<Unit> {
        // searchLoading and searched are both Ref<Boolean>, so swapping them would still compile.
        return GenPagesMarketExchangeBuy.setupRunSearchFn(this.searchLoading, this.searched, this.selectedId, this.selectedGoods, this.searchResults, this.keyword)
    }
}
