/*
 * Stateless function object that returns the theme filter tag array by calling GenPagesProductList
 * with no input.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal object BuildThemeFilterTagsFn: () -> UTSArray<TagDef> {
    override fun invoke(): UTSArray<TagDef> {
        return GenPagesProductList.`setup$lambda$31$gen_buildThemeFilterTags_fn`();
    }
}
