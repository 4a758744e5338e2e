/*
 * Callback taking a tag key and returning nothing; each call forwards the key with the captured
 * refs and functions to GenPagesProductList.setupLambda31GenOnTagFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * The four Ref fields carry the page's tag, sub-category, list mode and theme state, while
 * loadList, usesCatalogFilterTags and resolveServerSubCategory are passed on as callables.
 */
internal class GenPagesProductListSetupOnTag(private val activeTag: Ref<String>, private val serverSubCategory: Ref<String>, private val listMode: Ref<String>, private val themeModeCode: Ref<String>, private val loadList: KFunction<UTSPromise<Unit>>, private val usesCatalogFilterTags: KFunction<Boolean>, private val resolveServerSubCategory: KFunction<String>, ): (String) -> Unit {
    override fun invoke(key: String) {
        GenPagesProductList.setupLambda31GenOnTagFn(activeTag, serverSubCategory, listMode, themeModeCode, loadList, usesCatalogFilterTags, resolveServerSubCategory, key)
    }
}
