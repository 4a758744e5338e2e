/*
 * Function object that takes category rows and a category id and returns a TagDef array, passing
 * its three captured KFunction helpers and both arguments to
 * GenPagesProductList.setupLambda31GenMergeCatalogFilterTagsFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesProductListSetupMergeCatalogFilterTags(private val tagKeyExists: KFunction<Boolean>, private val catalogTagFromRow: KFunction<TagDef>, private val catalogTagFromFallback: KFunction<TagDef>, ): (UTSArray<ProductSubCategoryRow>, String) -> UTSArray<TagDef> {
    override fun invoke(rows: UTSArray<ProductSubCategoryRow>, categoryId: String): UTSArray<TagDef> {
        return GenPagesProductList.setupLambda31GenMergeCatalogFilterTagsFn(tagKeyExists, catalogTagFromRow, catalogTagFromFallback, rows, categoryId)
    }
}
