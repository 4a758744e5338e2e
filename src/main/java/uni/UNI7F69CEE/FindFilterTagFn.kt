/*
 * Keeps a reactive Ref to the filter tag array, so each call resolves a code to a TagDef against
 * the array's current contents.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class FindFilterTagFn(
    val filterTags: Ref<UTSArray<TagDef>>
): (code: String) -> TagDef {
    override fun invoke(code: String): TagDef {
        return GenPagesProductList.`setup$lambda$31$gen_findFilterTag_fn`(filterTags, code);
    }
}
