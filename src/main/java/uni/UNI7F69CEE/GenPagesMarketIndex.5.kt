package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction1

open class GenPagesMarketIndex : Page {
    companion object {

        // Keeps the refreshing flag set while the market tab reloads.
        fun gen_onRefresh_fn(refreshing: Ref<Boolean>, refreshMarketTab: KFunction1<Boolean, UTSPromise<Unit>>): UTSPromise<Unit> {
            // The promise settles only after the reload ends and the flag is reset.
            return wrapUTSPromise(suspend {
                refreshing.value = true
                try {
                    await(refreshMarketTab(true))
                } finally{
                    // Reset in finally so a rejected reload still clears the flag.
                    refreshing.value = false
                }
            })
        }
    }
}
