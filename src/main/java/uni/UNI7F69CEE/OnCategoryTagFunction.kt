package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/**
 * Binds the category filter ref, so a tag id alone is enough to call the page's category handler.
 */
internal class OnCategoryTagFunction(val filterCategory: Ref<String>) : (String) -> Unit {
    override fun invoke(id: String) {
        GenPagesActivityDetail.gen_onCategoryTag_fn(filterCategory, id)
    }
}
