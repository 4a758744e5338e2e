/*
 * Takes no arguments and returns nothing. Everything it uses comes from what it captured: a
 * Boolean check function, the filter tag Ref, the catalog tag loader and a fixed craft tag array,
 * which it forwards to GenPagesProductList. Any result shows up only through the Ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class InitFilterTagsForModeFn(
    val usesCatalogFilterTags: KFunction<Boolean>,
    val filterTags: Ref<UTSArray<TagDef>>,
    val loadCatalogFilterTags: KFunction<UTSPromise<Unit>>,
    val craftTags: UTSArray<TagDef>
): () -> Unit {
    override fun invoke() {
        GenPagesProductList.`setup$lambda$31$gen_initFilterTagsForMode_fn`(usesCatalogFilterTags, filterTags, loadCatalogFilterTags, craftTags);
    }
}
