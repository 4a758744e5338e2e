/*
 * No-argument function returning a String; it passes its captured findFilterTag function and
 * activeTag ref to GenPagesProductList.setupLambda31GenResolveServerSubCategoryFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesProductListSetupResolveServerSubCategory(private val findFilterTag: KFunction<TagDef>, private val activeTag: Ref<String>, ): () -> String {
    override fun invoke(): String {
        return GenPagesProductList.setupLambda31GenResolveServerSubCategoryFn(findFilterTag, activeTag)
    }
}
