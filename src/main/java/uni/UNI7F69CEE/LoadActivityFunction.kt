/*
 * Binds the detail page's loading, error, product and activity refs and the remaining-products
 * loader, so a caller passes only a number to start a load.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Forwards to the page's loader together with the page state it was created with.
internal class LoadActivityFunction(
    val loading: Ref<Boolean>,
    val loadError: Ref<String>,
    val appendedProducts: Ref<UTSArray<MallHomeActivityProduct>>,
    val loadingProducts: Ref<Boolean>,
    val activity: Ref<MallHomeActivityDetail>,
    val loadAllRemainingProducts: KFunction<UTSPromise<Unit>>
) : (Number) -> UTSPromise<Unit> {
    /**
     * The number goes last, after the captured state, and the page loader's promise is returned as
     * is.
     */
    override fun invoke(value: Number): UTSPromise<Unit> {
        return GenPagesActivityDetail.gen_loadActivity_fn(loading, loadError, appendedProducts, loadingProducts, activity, loadAllRemainingProducts, value)
    }
}
