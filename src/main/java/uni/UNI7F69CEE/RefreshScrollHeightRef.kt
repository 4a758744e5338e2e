/*
 * Function0 that forwards to the order list page's refreshScrollHeight function with the captured
 * scrollH Ref, so the target works on that same Ref instance each time rather than on a copied
 * number.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound callable reference to the order list page's local gen_refreshScrollHeight_fn.
internal class RefreshScrollHeightRef(private val scrollH: Ref<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshScrollHeight_fn", "setup\$lambda\$24\$gen_refreshScrollHeight_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesOrderList.`setup$lambda$24$gen_refreshScrollHeight_fn`(this.scrollH);
    }
}
