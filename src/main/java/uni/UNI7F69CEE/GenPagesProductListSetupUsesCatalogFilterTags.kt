/*
 * No-argument Boolean function that passes its captured listMode ref to
 * GenPagesProductList.setupLambda31GenUsesCatalogFilterTagsFn on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProductListSetupUsesCatalogFilterTags(private val listMode: Ref<String>, ): () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesProductList.setupLambda31GenUsesCatalogFilterTagsFn(listMode)
    }
}
