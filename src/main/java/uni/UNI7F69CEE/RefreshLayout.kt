/*
 * No-argument function object that passes two captured numeric refs to a static layout handler.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class RefreshLayout(private val statusPad: Ref<Number>, private val safeBottom: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenPagesEntranceIndex.gen_refreshLayout_fn(statusPad, safeBottom)
    }
}
