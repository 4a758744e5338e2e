/*
 * Takes the same Refs and helper functions as LoadListFn plus the loadingMore and refreshing
 * flags, and forwards all sixteen positionally to GenPagesProductList. Those flags, together with
 * loading, hasMore and currentPage, are shared Refs. Whatever that method reads or writes through
 * them reflects the live page state at call time, not the state when this object was built.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadMoreFn(
    val loadingMore: Ref<Boolean>,
    val hasMore: Ref<Boolean>,
    val loading: Ref<Boolean>,
    val refreshing: Ref<Boolean>,
    val currentPage: Ref<Number>,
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
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductList.`setup$lambda$31$gen_loadMore_fn`(loadingMore, hasMore, loading, refreshing, currentPage, usesCatalogFilterTags, resolveServerSubCategory, listMode, discoverTag, loadThemeProductPage, subModeCode, channelId, catalogShortcut, catalogChannelId, products, mockDiscoverRowToHome);
    }
}
