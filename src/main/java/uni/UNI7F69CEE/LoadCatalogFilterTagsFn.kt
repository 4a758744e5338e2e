/*
 * Captures the list mode, the catalog shortcut, two channel id Refs, the filter tag Ref and a
 * merge function, and returns GenPagesProductList's promise. Because the inputs are Refs, each
 * call reads their values at that moment rather than at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadCatalogFilterTagsFn(
    val listMode: Ref<String>,
    val catalogShortcut: Ref<String>,
    val catalogChannelId: Ref<Number>,
    val channelId: Ref<Number>,
    val filterTags: Ref<UTSArray<TagDef>>,
    val mergeCatalogFilterTags: KFunction<UTSArray<TagDef>>
): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductList.`setup$lambda$31$gen_loadCatalogFilterTags_fn`(listMode, catalogShortcut, catalogChannelId, channelId, filterTags, mergeCatalogFilterTags);
    }
}
