/*
 * Function0 wrapper for the order list page's refresh handler. It holds the refreshing flag and
 * the loadBuyList function, and returns the handler's UTSPromise so a caller can wait for the
 * refresh to settle.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to the order list page's local gen_onRefresh_fn.
internal class OnRefreshRef(private val refreshing: Ref<Boolean>, private val loadBuyList: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onRefresh_fn", "setup\$lambda\$24\$gen_onRefresh_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderList.`setup$lambda$24$gen_onRefresh_fn`(this.refreshing, this.loadBuyList);
    }
}
