/*
 * Produces a promise of ProductPageResult for a page number. It passes the active tag Ref, the
 * theme mode Ref and the row filter function to GenPagesProductList, which reads the Refs at call
 * time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadThemeProductPageFn(
    val activeTag: Ref<String>,
    val themeModeCode: Ref<String>,
    val filterRowsByTheme: KFunction<UTSArray<HomeProductRow>>
): (page: Number) -> UTSPromise<ProductPageResult> {
    override fun invoke(page: Number): UTSPromise<ProductPageResult> {
        return GenPagesProductList.`setup$lambda$31$gen_loadThemeProductPage_fn`(activeTag, themeModeCode, filterRowsByTheme, page);
    }
}
