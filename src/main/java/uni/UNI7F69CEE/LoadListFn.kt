/*
 * Loads the product list from state held entirely in captured Refs, including the loading flag,
 * current page, hasMore and products. It also captures helper functions as KFunction references,
 * such as the theme page loader and mockDiscoverRowToHome. It returns GenPagesProductList's
 * promise, and writes made through the Refs are seen by the page and by any other holder of the
 * same Refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadListFn(
    val loading: Ref<Boolean>,
    val currentPage: Ref<Number>,
    val hasMore: Ref<Boolean>,
    val usesCatalogFilterTags: KFunction<Boolean>,
    val resolveServerSubCategory: KFunction<String>,
    val listMode: Ref<String>,
    val discoverTag: Ref<String>,
    val loadThemeProductPage: KFunction<UTSPromise<ProductPageResult>>,
    val subModeCode: Ref<String>,
    val channelId: Ref<Number>,
    val catalogShortcut: Ref<String>,
    val catalogChannelId: Ref<Number>,
    val products: Ref<UTSArray<HomeProductRow>>,
    val mockDiscoverRowToHome: KFunction<HomeProductRow>
): () -> UTSPromise<Unit> {
    /**
     * All fourteen values are positional, so their order here must match the parameter order of
     * the GenPagesProductList method.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductList.`setup$lambda$31$gen_loadList_fn`(loading, currentPage, hasMore, usesCatalogFilterTags, resolveServerSubCategory, listMode, discoverTag, loadThemeProductPage, subModeCode, channelId, catalogShortcut, catalogChannelId, products, mockDiscoverRowToHome);
    }
}
