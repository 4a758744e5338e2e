package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/**
 * Binds the sort filter ref, so the page's sort handler can be called with no arguments.
 */
internal class OnSortTapFunction(val filterSort: Ref<String>) : () -> Unit {
    override fun invoke() {
        GenPagesActivityDetail.gen_onSortTap_fn(filterSort)
    }
}
