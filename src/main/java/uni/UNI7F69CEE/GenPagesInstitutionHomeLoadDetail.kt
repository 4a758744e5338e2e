/*
 * Captures six reactive refs and a page size, then forwards them with the given id to
 * gen_loadDetail_fn. Because the Ref objects themselves are passed, the callee works on the page's
 * live state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesInstitutionHomeLoadDetail(
    val loadErr: Ref<String>,
    val loading: Ref<Boolean>,
    val institutionId: Ref<Number>,
    val activeGoodsTab: Ref<String>,
    val productVisibleCount: Ref<Number>,
    val productPageShow: Number,
    val detail: Ref<MallPartnerInstitutionDetail>
) : (id: Number) -> UTSPromise<Unit> {
    override fun invoke(id: Number): UTSPromise<Unit> {
        return gen_loadDetail_fn(loadErr, loading, institutionId, activeGoodsTab, productVisibleCount, productPageShow, detail, id)
    }
}
