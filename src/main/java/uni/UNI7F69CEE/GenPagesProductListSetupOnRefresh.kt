/*
 * No-argument callback returning a UTSPromise<Unit>; each call hands the captured refreshing and
 * loading refs and loadList to GenPagesProductList.setupLambda31GenOnRefreshFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesProductListSetupOnRefresh(private val refreshing: Ref<Boolean>, private val loading: Ref<Boolean>, private val loadList: KFunction<UTSPromise<Unit>>, ): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductList.setupLambda31GenOnRefreshFn(refreshing, loading, loadList)
    }
}
